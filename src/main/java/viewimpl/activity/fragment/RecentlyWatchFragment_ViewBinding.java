/*
 * Performs ButterKnife view binding for RecentlyWatchFragment. The constructor looks up the
 * required GridView in the inflated view and assigns it to the fragment's grid field. unbind
 * clears that field along with its own reference to the fragment.
 */
package viewimpl.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gerasim.escholar.com.escholarfoi.R;

public class RecentlyWatchFragment_ViewBinding implements Unbinder
{
    private RecentlyWatchFragment target;
    
    @UiThread
    public RecentlyWatchFragment_ViewBinding(final RecentlyWatchFragment target, final View source) {
        this.target = target;
        // Throws if the view is missing or is not a GridView; the quoted field name is used only
        // in that error message.
        target.gvRecentalyWatch = Utils.findRequiredViewAsType(source, R.id.gv_recently_watch, "field 'gvRecentalyWatch'", GridView.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        final RecentlyWatchFragment target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.gvRecentalyWatch = null;
    }
}
