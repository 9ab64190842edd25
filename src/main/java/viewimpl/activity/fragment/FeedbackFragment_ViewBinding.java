/*
 * Fills the fragment's button, two text boxes and spinner from the inflated view by id on bind,
 * and nulls all four on unbind. The fragment's onCreateView relies on these fields being set right
 * after ButterKnife.bind.
 */
package viewimpl.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gerasim.escholar.com.escholarfoi.R;

public class FeedbackFragment_ViewBinding implements Unbinder {
    private FeedbackFragment target;

    @UiThread
    public FeedbackFragment_ViewBinding(FeedbackFragment target, View source) {
        this.target = target;

        // Each lookup fails at once if its id is absent from the layout or has a different widget
        // type.
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
        target.edtMessage = Utils.findRequiredViewAsType(source, R.id.edt_message, "field 'edtMessage'", EditText.class);
        target.spiSelectType = Utils.findRequiredViewAsType(source, R.id.spi_select_type, "field 'spiSelectType'", Spinner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackFragment target = this.target;
        // Clearing target first makes a repeated unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSubmit = null;
        target.edtTitle = null;
        target.edtMessage = null;
        target.spiSelectType = null;
    }
}
