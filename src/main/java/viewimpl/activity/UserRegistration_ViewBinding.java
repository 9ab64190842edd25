/*
 * Connects the registration screen's views to fields of the UserRegistration activity and later
 * disconnects them. The one-argument constructor searches the activity's whole window. The
 * two-argument constructor searches under the given source view, looking up each id and casting it
 * to the field's type. A view that is missing or of another type makes the lookup fail at once.
 * unbind nulls the seven fields and forgets the activity, so a second call throws.
 */
package viewimpl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gerasim.escholar.com.escholarfoi.R;

public class UserRegistration_ViewBinding implements Unbinder {
  private UserRegistration target;

  @UiThread
  public UserRegistration_ViewBinding(UserRegistration target) {
    // The decor view is the window's root, so any id in the activity's content layout is found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRegistration_ViewBinding(UserRegistration target, View source) {
    this.target = target;

    // Each lookup uses the quoted field name only to build its error message when the id is
    // missing or has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edt_first_name, "field 'edtFirstName'", EditText.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'edtLastName'", EditText.class);
    target.edtMobileNo = Utils.findRequiredViewAsType(source, R.id.edt_mob_no, "field 'edtMobileNo'", EditText.class);
    target.edtEmailId = Utils.findRequiredViewAsType(source, R.id.edt_email_id, "field 'edtEmailId'", EditText.class);
    target.tvDob = Utils.findRequiredViewAsType(source, R.id.tv_dob, "field 'tvDob'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRegistration target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any later call fails at the check
    // above instead of nulling again.
    this.target = null;

    target.toolbar = null;
    target.btnRegister = null;
    target.edtFirstName = null;
    target.edtLastName = null;
    target.edtMobileNo = null;
    target.edtEmailId = null;
    target.tvDob = null;
  }
}
