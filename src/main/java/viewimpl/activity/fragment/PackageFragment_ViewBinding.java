/*
 * Fills the seven view fields of PackageFragment from the inflated layout by id when
 * ButterKnife.bind runs, and sets every one of them back to null on unbind. The fragment's click
 * handler and callbacks read these fields, so they work only between bind and unbind. After
 * unbind, any call touching them finds null.
 */
package viewimpl.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gerasim.escholar.com.escholarfoi.R;

public class PackageFragment_ViewBinding implements Unbinder {
    private PackageFragment target;

    @UiThread
    public PackageFragment_ViewBinding(PackageFragment target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a widget of the wrong class makes the bind
        // fail, with the quoted field name in the error.
        target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
        target.edtExeCode = Utils.findRequiredViewAsType(source, R.id.edt_exe_code, "field 'edtExeCode'", EditText.class);
        target.btnActivePackage = Utils.findRequiredViewAsType(source, R.id.btn_submit_code, "field 'btnActivePackage'", Button.class);
        target.rvActivePackage = Utils.findRequiredViewAsType(source, R.id.rv_active_package_list, "field 'rvActivePackage'", RecyclerView.class);
        target.llActivePackage = Utils.findRequiredViewAsType(source, R.id.ll_active_package, "field 'llActivePackage'", LinearLayout.class);
        target.llDisplayPackage = Utils.findRequiredViewAsType(source, R.id.ll_display_package, "field 'llDisplayPackage'", LinearLayout.class);
        target.tvPackageCode = Utils.findRequiredViewAsType(source, R.id.tv_package_code, "field 'tvPackageCode'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PackageFragment target = this.target;
        // target is cleared before the fields, so a second unbind throws at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtCode = null;
        target.edtExeCode = null;
        target.btnActivePackage = null;
        target.rvActivePackage = null;
        target.llActivePackage = null;
        target.llDisplayPackage = null;
        target.tvPackageCode = null;
    }
}
