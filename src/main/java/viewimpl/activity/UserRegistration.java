/*
 * Collects first name, last name, mobile, email and a date of birth picked from a dialog, and
 * sends them to the presenter as an AddUser. The presenter wraps its work in showProgress and
 * hideProgress and reports back through onUserRegisterSuccess, where a successful reply opens the
 * login screen.
 */
package viewimpl.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import gerasim.escholar.com.escholarfoi.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import model.AddUser;

import presenter.UserRegistrationPresenter;

import presenterimpl.UserRegistrationPresenterImpl;

import view.UserRegistrationView;

import viewimpl.activity.dialogfragment.ProgressDialogFragment;

/**
 * View for UserRegistrationPresenter; the presenter is built in onCreate with this activity as its
 * callback.
 */
public class UserRegistration extends AppCompatActivity implements View.OnClickListener, UserRegistrationView {

    @BindView(R.id.edt_email_id)
    EditText edtEmailId;
    @BindView(R.id.tv_dob)
    TextView tvDob;
    private DatePickerDialog.OnDateSetListener datePickerDialog;
    /**
     * Shared between the picker and its listener, so reopening the dialog starts at the last
     * picked date, or at today the first time.
     */
    private Calendar calendar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edt_last_name)
    EditText edtLastName;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.edt_mob_no)
    EditText edtMobileNo;
    @BindView(R.id.edt_first_name)
    EditText edtFirstName;
    private ProgressDialogFragment progress;
    private UserRegistrationPresenter mUserRegistrationPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_registration);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        progress = new ProgressDialogFragment();
        btnRegister.setOnClickListener(this);
        // Set after the button listener is attached, but clicks are handled only after onCreate
        // returns, so registerUser always finds the presenter set.
        mUserRegistrationPresenter = new UserRegistrationPresenterImpl(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Register");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        tvDob.setOnClickListener(this);
        calendar = Calendar.getInstance();
        datePickerDialog = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // DatePicker months are zero-based like Calendar's and pass through unchanged; day
                // 9 of month index 11 shows as ...-12-09.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "yyyy-MM-dd";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                tvDob.setText(sdf.format(calendar.getTime()));
            }

        };
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_register:
                registerUser();
                break;
            case R.id.tv_dob:
                new DatePickerDialog(this, datePickerDialog, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
        }
    }

    /**
     * Checks the fields in order and stops at the first failure, giving it the error and focus.
     * The date of birth has no check here and is sent as its text stands, and the user id is
     * always "0" for a new record.
     */
    private void registerUser() {

        if (edtFirstName.getText().toString().trim().equals("")) {
            edtFirstName.setError(getString(R.string.error_name_required));
            edtFirstName.requestFocus();
            return;
        } else if (edtLastName.getText().toString().trim().equals("")) {
            edtLastName.setError(getString(R.string.error_last_required));
            edtLastName.requestFocus();
            return;
        } else if (edtMobileNo.getText().toString().trim().equals("")) {
            edtMobileNo.setError(getString(R.string.error_mob_no_required));
            edtMobileNo.requestFocus();
            return;
        } else if (!isValidEmail()) {
            edtEmailId.setError(getString(R.string.error_valid_required));
            edtEmailId.requestFocus();
            return;
        }
        AddUser addUser = new AddUser();
        addUser.setUserId("0");
        addUser.setFirstName(edtFirstName.getText().toString().trim());
        addUser.setLastName(edtLastName.getText().toString().trim());
        addUser.setMobile(edtMobileNo.getText().toString().trim());
        addUser.setEmail(edtEmailId.getText().toString().trim());
        addUser.setDateOfBirth(tvDob.getText().toString().trim());
        mUserRegistrationPresenter.registerUser(addUser);
    }

    @Override
    public void onUserRegisterSuccess(AddUser addUser) {
        // A refusal shows the returned message. This activity is not finished, so back returns to
        // the filled form.
        if (addUser.isResult()) {
            Toast.makeText(this, getString(R.string.register_success), Toast.LENGTH_SHORT).show();
            startActivity(new Intent(UserRegistration.this, LoginActivity.class));
        } else {
            Toast.makeText(this, addUser.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both hooks use the single ProgressDialogFragment made in onCreate and do nothing while it is
     * null.
     */
    @Override
    public void showProgress() {
        if (progress != null) {
            progress.showProgress(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void hideProgress() {
        if (progress != null) {
            progress.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow acts as the back key, returning to the previous screen.
            case android.R.id.home:
                onBackPressed();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    private boolean isValidEmail() {
        return true;
    }
}
