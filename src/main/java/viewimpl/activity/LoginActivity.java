/*
 * Login screen. It prefills the username with the saved mobile number. On submit it checks input
 * and network, builds a Login request and hands it to the login presenter. The presenter calls
 * back showProgress, hideProgress and onLoginSuccess. A valid reply registers the device, saves
 * the profile to the user-info preferences, opens MainActivity and closes this screen. The other
 * two buttons open the registration and corporate login screens.
 */
package viewimpl.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import gerasim.escholar.com.escholarfoi.MainActivity;
import gerasim.escholar.com.escholarfoi.R;

import model.AddDevice;
import model.AppCons;
import model.Login;
import model.Utility;

import presenter.LoginPresenter;

import presenterimpl.LoginPresenterImpl;

import view.LoginView;

import viewimpl.activity.dialogfragment.ProgressDialogFragment;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener, LoginView {

    private LoginPresenter mLoginPresenter;
    private ProgressDialogFragment progress;
    private SharedPreferences spUserPref;
    private Utility utility;
    private String TAG = "Login";

    @BindView(R.id.btn_login_submit)
    Button btnLogin;

    @BindView(R.id.btn_corporate_login)
    Button btnCorporateLogin;

    @BindView(R.id.btn_register)
    Button btnRegister;

    @BindView(R.id.edt_login_username)
    EditText edtUserName;

    @BindView(R.id.edt_login_password)
    EditText edtPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Set UI Layout Flags to make the window appear right up to its edges
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.activity_login);

        // Binds after setContentView, since the binding searches the window's decor view for the
        // ids.
        ButterKnife.bind(this);
        // The same preferences file that Dashboard and ProfileActivity read the user id and
        // profile from.
        spUserPref = getSharedPreferences(AppCons.SP_KEY_USER_INFO, MODE_PRIVATE);
        progress = new ProgressDialogFragment();
        mLoginPresenter = new LoginPresenterImpl(this);
        btnRegister.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        btnCorporateLogin.setOnClickListener(this);
        utility = new Utility(this);

        // The mobile number stored at the last successful login, if any, fills in the username
        // field.
        String mobileNo =spUserPref.getString(AppCons.KEY_MOBILE_NO, "");
        if(!mobileNo.equals("")){
            edtUserName.setText(mobileNo);
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_login_submit:
                // Only the username is checked; an empty password is still sent.
                if (edtUserName.getText().toString().trim().equals("")){
                    edtUserName.setError("Enter Valid Mobile No");
                }else if(utility.isNetworkAvailable()) {
                    Login login = new Login();
                    // A placeholder id. A reply still carrying "0" is treated as a failed login in
                    // onLoginSuccess.
                    login.setUserId("0");
                    // The emptiness check trims, but the value sent is only lowercased: "Ab " is
                    // sent as "ab ".
                    login.setUserName(edtUserName.getText().toString().toLowerCase());
                    login.setPassword(edtPassword.getText().toString().trim());
                    mLoginPresenter.getLogin(login);
                }else{
                    Toast.makeText(this, "Please Check Network Connection", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.btn_register:
                startActivity(new Intent(this, UserRegistration.class));
                break;

            case R.id.btn_corporate_login:
                startActivity(new Intent(this, CorporateLoginActivity.class));
                break;
        }
    }

    @Override
    public void showProgress() {
        // Guarded against a null dialog; showProgress passes an empty tag.
        if (progress != null) {
            progress.showProgress(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void hideProgress() {
        progress.dismiss();
    }


    @Override
    public void onLoginSuccess(Login login) {
        // A null reply does nothing at all, not even the invalid-login toast.
        if (login != null) {

            // Success needs both result "true" and a numeric user id other than "0". Only then is
            // the device registered and the reply stored, so a refusal keeps the saved profile.
            if("true".equals(login.getResult()) && login.getUserId() != null
                    && login.getUserId().matches("\\d+") && !login.getUserId().equals("0")) {
                // Starts device registration before the profile is saved, without waiting for its
                // result. The digit check above is what lets registerDevice parse the id, though a
                // digit string beyond int range would still make parseInt throw.
                registerDevice(login);
                spUserPref = getSharedPreferences(AppCons.SP_KEY_USER_INFO, MODE_PRIVATE);

                SharedPreferences.Editor spEditor = spUserPref.edit();
                spEditor.putString(AppCons.KEY_USER_ID,login.getUserId());
                spEditor.putString(AppCons.KEY_USER_NAME,login.getUserName());
                spEditor.putString(AppCons.KEY_FIRST_NAME,login.getFirstName());
                spEditor.putString(AppCons.KEY_LAST_NAME,login.getLastName());
                spEditor.putString(AppCons.KEY_MOBILE_NO,login.getMobNo());
                spEditor.putString(AppCons.KEY_DOB,login.getDateOfBirth());
                spEditor.putString(AppCons.KEY_EMAIL,login.getEmail());
                spEditor.putBoolean(AppCons.KEY_ISACTIVE,login.isActive());
                spEditor.putString(AppCons.KEY_EXPIARYDATE,login.getExpiryDate());

                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so screens opened next already see these values.
                spEditor.apply();

                startActivity(new Intent(this, MainActivity.class));
                // Removes login from the task, so Back from MainActivity does not come back here.
                finish();
            }else{
                Toast.makeText(this, getString(R.string.invalid_user_password), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void registerDevice(Login login) {
        // The secure ANDROID_ID is sent both as the device id and as the device info.
        String android_id = Settings.Secure.getString(getContentResolver(),Settings.Secure.ANDROID_ID);
        AddDevice addDevice = new AddDevice();

        // Safe to parse only because onLoginSuccess has already checked that the id is digits.
        addDevice.setUserId(Integer.parseInt(login.getUserId()));
        addDevice.setMobile(login.getMobNo());
        addDevice.setDeviceId(android_id);
        addDevice.setDeviceInfo(android_id);

        mLoginPresenter.registerDevice(addDevice);
    }

}
