/*
 * Wires the fragment's RecyclerView field to the view with id rv_branches when ButterKnife.bind
 * runs, and clears it again on unbind.
 */
package viewimpl.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gerasim.escholar.com.escholarfoi.R;

public class ContactUsFragment_ViewBinding implements Unbinder {
    private ContactUsFragment target;

    @UiThread
    public ContactUsFragment_ViewBinding(ContactUsFragment target, View source) {
        this.target = target;

        // The lookup fails if the id is missing or belongs to another widget type, and it names
        // the field in the error.
        target.rvBranchesList = Utils.findRequiredViewAsType(source, R.id.rv_branches, "field 'rvBranchesList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactUsFragment target = this.target;
        // Unbind may run only once; a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvBranchesList = null;
    }
}
