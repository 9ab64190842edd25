/*
 * Wires LoginActivity's bound fields: it finds each id under a root view, checks its type and
 * assigns it, and unbind sets the fields back to null. The one-argument constructor uses the
 * activity's window decor view as the root, so the layout must already be set. A missing or
 * mistyped view fails with an exception naming the field.
 */
package viewimpl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gerasim.escholar.com.escholarfoi.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as cleared.
     */
    private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window, which only works after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login_submit, "field 'btnLogin'", Button.class);
    target.btnCorporateLogin = Utils.findRequiredViewAsType(source, R.id.btn_corporate_login, "field 'btnCorporateLogin'", Button.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
    target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edt_login_username, "field 'edtUserName'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_login_password, "field 'edtPassword'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLogin = null;
    target.btnCorporateLogin = null;
    target.btnRegister = null;
    target.edtUserName = null;
    target.edtPassword = null;
  }
}
