/*
 * Binds UpdateProfile's view fields to views found in a source view and clears them again on
 * unbind. Each lookup is by resource id and expected class, and the label string names the field
 * in the error raised when the view is missing or of another type.
 */
package viewimpl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gerasim.escholar.com.escholarfoi.R;

/**
 * Holds the bound activity until unbind; a null target marks the bindings as already cleared.
 */
public class UpdateProfile_ViewBinding implements Unbinder {
  private UpdateProfile target;

  /**
   * Uses the window's decor view as the source, so ids are searched across the whole layout; this
   * must run after setContentView or the required views are not found.
   */
  @UiThread
  public UpdateProfile_ViewBinding(UpdateProfile target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns the fields one by one; the first required view that is missing or of the wrong class
   * stops binding with an exception, leaving later fields unset.
   */
  @UiThread
  public UpdateProfile_ViewBinding(UpdateProfile target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edt_first_name, "field 'edtFirstName'", EditText.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'edtLastName'", EditText.class);
    target.edtMobileNo = Utils.findRequiredViewAsType(source, R.id.edt_mob_no, "field 'edtMobileNo'", EditText.class);
    target.edtEmailId = Utils.findRequiredViewAsType(source, R.id.edt_email_id, "field 'edtEmailId'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.spiState = Utils.findRequiredViewAsType(source, R.id.spi_state, "field 'spiState'", Spinner.class);
    target.spiDistrict = Utils.findRequiredViewAsType(source, R.id.spi_district, "field 'spiDistrict'", Spinner.class);
    target.spiTahsil = Utils.findRequiredViewAsType(source, R.id.spi_tahsil, "field 'spiTahsil'", Spinner.class);
    target.autoCompleteTextViewVillege = Utils.findRequiredViewAsType(source, R.id.autocomplete_villege, "field 'autoCompleteTextViewVillege'", AutoCompleteTextView.class);
    target.spiLanguage = Utils.findRequiredViewAsType(source, R.id.spi_language, "field 'spiLanguage'", Spinner.class);
    target.edtConfPassword = Utils.findRequiredViewAsType(source, R.id.edt_conf_password, "field 'edtConfPassword'", EditText.class);
    target.tvDob = Utils.findRequiredViewAsType(source, R.id.tv_dob, "field 'tvDob'", TextView.class);
    target.elCategory = Utils.findRequiredViewAsType(source, R.id.el_category, "field 'elCategory'", ExpandableListView.class);
    target.tvLblPassword = Utils.findRequiredViewAsType(source, R.id.tv_lbl_password, "field 'tvLblPassword'", TextView.class);
    target.tvLblConfPass = Utils.findRequiredViewAsType(source, R.id.tv_lbl_confpass, "field 'tvLblConfPass'", TextView.class);
  }

  /**
   * Nulls each bound field so the activity drops its view references; a second call throws because
   * target is already null. Fields not bound here, such as the maps and presenter, are left as
   * they are.
   */
  @Override
  @CallSuper
  public void unbind() {
    UpdateProfile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnRegister = null;
    target.edtFirstName = null;
    target.edtLastName = null;
    target.edtMobileNo = null;
    target.edtEmailId = null;
    target.edtPassword = null;
    target.spiState = null;
    target.spiDistrict = null;
    target.spiTahsil = null;
    target.autoCompleteTextViewVillege = null;
    target.spiLanguage = null;
    target.edtConfPassword = null;
    target.tvDob = null;
    target.elCategory = null;
    target.tvLblPassword = null;
    target.tvLblConfPass = null;
  }
}
