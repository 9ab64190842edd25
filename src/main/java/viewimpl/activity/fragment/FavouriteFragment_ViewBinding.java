/*
 * Assigns the fragment's GridView field from the view with id gv_favourite at bind time and nulls
 * it on unbind, so the grid is usable only between those calls.
 */
package viewimpl.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gerasim.escholar.com.escholarfoi.R;

public class FavouriteFragment_ViewBinding implements Unbinder {
    private FavouriteFragment target;

    @UiThread
    public FavouriteFragment_ViewBinding(FavouriteFragment target, View source) {
        this.target = target;

        target.gvFaourite = Utils.findRequiredViewAsType(source, R.id.gv_favourite, "field 'gvFaourite'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FavouriteFragment target = this.target;
        // A second unbind throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gvFaourite = null;
    }
}
