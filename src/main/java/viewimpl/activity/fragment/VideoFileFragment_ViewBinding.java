/*
 * Performs ButterKnife view binding for VideoFileFragment. The constructor finds the required
 * GridView by id and stores it in the fragment's lvCategoryList field. unbind clears that field
 * along with its own reference to the fragment.
 */
package viewimpl.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gerasim.escholar.com.escholarfoi.R;

public class VideoFileFragment_ViewBinding implements Unbinder
{
    private VideoFileFragment target;
    
    @UiThread
    public VideoFileFragment_ViewBinding(final VideoFileFragment target, final View source) {
        this.target = target;
        // Throws when no view with this id exists or it is not a GridView; the quoted text only
        // labels that error.
        target.lvCategoryList = Utils.findRequiredViewAsType(source, R.id.lv_category, "field 'lvCategoryList'", GridView.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        final VideoFileFragment target = this.target;
        // Calling unbind twice throws, because the reference was nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.lvCategoryList = null;
    }
}
