/*
 * Shows one form that either registers a new user or edits an existing one, chosen by whether the
 * starting intent carries a RegisterUser under "USERINFO". The presenter loads states, languages
 * and, for a new user, categories; each callback turns its list into a name-to-id LinkedHashMap
 * and shows the names in a spinner or in the village autocomplete. Picking a state, district or
 * tahsil asks the presenter for the next level, so villages load only after that chain has run
 * down. On submit the form is checked field by field, the chosen names are mapped back to ids, and
 * the built RegisterUser goes to the presenter, whose success callback moves on to login or
 * profile.
 */
package viewimpl.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import gerasim.escholar.com.escholarfoi.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import model.AppCons;
import model.Category;
import model.ChildCategory;
import model.Demofile;
import model.District;
import model.Language;
import model.RegisterUser;
import model.State;
import model.Tahashil;
import model.Village;

import presenter.RegisterPresenter;

import presenterimpl.RegisterPresenterImpl;

import view.RegisterView;

import viewimpl.activity.adapter.CategoryAdapter;
import viewimpl.activity.dialogfragment.ProgressDialogFragment;

/**
 * Acts as the presenter's view: the presenter calls back the list-obtain methods with loaded data
 * and wraps its requests in showProgress and hideProgress. The activity itself listens to the
 * register button, the DOB text and the three location spinners.
 */
public class UpdateProfile extends AppCompatActivity implements View.OnClickListener, RegisterView,
        AdapterView.OnItemSelectedListener {
    /**
     * Read only in update mode, for the stored date of birth.
     */
    private SharedPreferences spUserPref;
    @BindView(R.id.el_category)
    ExpandableListView elCategory;
    @BindView(R.id.spi_tahsil)
    Spinner spiTahsil;
    @BindView(R.id.spi_district)
    Spinner spiDistrict;
    ProgressDialogFragment progress;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Each map is keyed by display name with the server id as value, and insertion order follows
     * the loaded list, so spinner positions match it. A repeated name keeps its first position but
     * takes the id of its last occurrence, e.g. villages (A,1),(B,2),(A,3) give A→3, B→2.
     */
    LinkedHashMap<String, String> stateMap;
    LinkedHashMap<String, String> districtMap;
    LinkedHashMap<String, String> villageMap;
    LinkedHashMap<String, String> tahsilMap;
    LinkedHashMap<String, String> languageMap;

    RegisterPresenter mRegisterPresenter;
    @BindView(R.id.edt_first_name)
    EditText edtFirstName;
    @BindView(R.id.edt_last_name)
    EditText edtLastName;
    @BindView(R.id.edt_mob_no)
    EditText edtMobileNo;
    @BindView(R.id.edt_conf_password)
    EditText edtConfPassword;
    @BindView(R.id.edt_email_id)
    EditText edtEmailId;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.spi_state)
    Spinner spiState;
    @BindView(R.id.autocomplete_villege)
    AutoCompleteTextView autoCompleteTextViewVillege;
    @BindView(R.id.spi_language)
    Spinner spiLanguage;
    @BindView(R.id.tv_dob)
    TextView tvDob;

    @BindView(R.id.tv_lbl_password)
    TextView tvLblPassword;

    @BindView(R.id.tv_lbl_confpass)
    TextView tvLblConfPass;
    @BindView(R.id.btn_register)
    Button btnRegister;
    /**
     * The same list object is handed to the category adapter and later read by registerUser for
     * selected children and sent with the user.
     */
    List<Category> categoriesList;
    List<Category> categoriesListRequest;
    private DatePickerDialog.OnDateSetListener datePickerDialog;
    private Calendar calendar;
    /**
     * Set when the intent carries a user; isUpdate then keeps that user's id on submit and sends
     * success to the profile screen instead of login.
     */
    private RegisterUser registerUserForUpdate;
    private boolean isUpdate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        progress = new ProgressDialogFragment();
        // Built before any presenter call below; it reports back into this activity as its
        // RegisterView.
        mRegisterPresenter = new RegisterPresenterImpl(this);
        btnRegister.setOnClickListener(this);
        spiState.setOnItemSelectedListener(this);
        spiDistrict.setOnItemSelectedListener(this);
        spiTahsil.setOnItemSelectedListener(this);
        // Must be set before setData runs below, which reads the stored DOB from it.
        spUserPref = getSharedPreferences(AppCons.SP_KEY_USER_INFO, MODE_PRIVATE);
        tvDob.setOnClickListener(this);
        // Shared by the picker and its listener, so reopening the dialog starts at the last picked
        // date, or at today the first time.
        calendar = Calendar.getInstance();
        datePickerDialog = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // DatePicker months are zero-based like Calendar's, so they go in unchanged; day 5
                // of month index 2 prints as ...-03-05.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "yyyy-MM-dd";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                tvDob.setText(sdf.format(calendar.getTime()));
            }

        };
        // States and languages load in both modes; categories load only for a new user, since an
        // edited user brings its own.
        mRegisterPresenter.getState();
        mRegisterPresenter.getLanguage();
        registerUserForUpdate = (RegisterUser) getIntent().getSerializableExtra("USERINFO");
        if (registerUserForUpdate != null) {
            isUpdate = true;
            getSupportActionBar().setTitle("Edit Profile");
            btnRegister.setText("Update");
            setData(registerUserForUpdate);
        } else {
            getSupportActionBar().setTitle("Register");
            mRegisterPresenter.getCategory();
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * Fills the form for editing. Mobile is locked and the password rows hidden, yet both password
     * boxes still get the stored password, so registerUser's non-empty and match checks pass and
     * the same password is sent back. Categories come from the user itself rather than the
     * presenter.
     */
    private void setData(RegisterUser registerUserUpdate) {
        edtMobileNo.setEnabled(false);
        tvLblPassword.setVisibility(View.GONE);
        tvLblConfPass.setVisibility(View.GONE);
        edtPassword.setVisibility(View.GONE);
        edtConfPassword.setVisibility(View.GONE);
        edtFirstName.setText(registerUserUpdate.getFirstName());
        edtLastName.setText(registerUserUpdate.getLastName());
        edtMobileNo.setText(registerUserUpdate.getMobile());
        edtEmailId.setText(registerUserUpdate.getEmail());
        edtConfPassword.setText(registerUserUpdate.getPassword());
        edtPassword.setText(registerUserUpdate.getPassword());
        // The stored DOB string is parsed by Date(String) and rewritten as yyyy-MM-dd.
        tvDob.setText(getformatedDate(spUserPref.getString(AppCons.KEY_DOB, "")));
        categoriesList = registerUserUpdate.getParentCatagoryViews();
        CategoryAdapter categoryAdapter = new CategoryAdapter(UpdateProfile.this, categoriesList);
        elCategory.setAdapter(categoryAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the back key.
            case android.R.id.home:
                onBackPressed();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Validates the form, builds a RegisterUser and hands it to the presenter. Any exception while
     * reading fields, spinners or maps is caught and logged, and nothing is sent in that case.
     */
    public void registerUser() {

        try {
            // Counts selected children across all parent categories; a parent without a child list
            // adds nothing, and a null list gives zero, which later blocks submit.
            int selectedCategoryCount = 0;
            if (categoriesList != null) {
                for (Category category : categoriesList) {
                    if (category.getChildCatagoryViews() != null) {
                        for (ChildCategory childCategory : category.getChildCatagoryViews()) {
                            if (childCategory.isSelected()) {
                                selectedCategoryCount++;
                            }
                        }
                    }
                }
            }

            // Checks run in order and stop at the first failure, which gets the error text and
            // focus, so only one problem shows per tap.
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
            } else if (!isEmailValid()) {
                edtEmailId.setError(getString(R.string.error_valid_required));
                edtEmailId.requestFocus();
                return;
            } else if (edtPassword.getText().toString().trim().equals("")) {
                edtPassword.setError(getString(R.string.error_password_required));
                edtPassword.requestFocus();
                return;
            } else if (!edtPassword.getText().toString().trim().equals(edtConfPassword.getText().toString().trim())) {
                edtConfPassword.setError(getString(R.string.error_password_not_match));
                edtConfPassword.requestFocus();
                return;
            } else if (tvDob.getText().toString().trim().equals("")) {
                tvDob.setError("Please Select DOB");
                tvDob.requestFocus();
                return;
            } else if (selectedCategoryCount == 0) {
                Toast.makeText(this, "Please select at least one category", Toast.LENGTH_SHORT).show();
                return;
            } else if (villageMap == null || villageMap.get(autoCompleteTextViewVillege.getText().toString().trim()) == null) {
                Toast.makeText(this, "Please Select Village", Toast.LENGTH_SHORT).show();
                return;
            }
            RegisterUser registerUser = new RegisterUser();
            // An update keeps the server's user id; a new user is sent with id "0".
            if (isUpdate) {
                registerUser.setUserId(registerUserForUpdate.getUserId());
            } else {
                registerUser.setUserId("0");
            }
            registerUser.setFirstName(edtFirstName.getText().toString().trim());
            registerUser.setLastName(edtLastName.getText().toString().trim());
            registerUser.setMobile(edtMobileNo.getText().toString().trim());
            registerUser.setEmail(edtEmailId.getText().toString().trim());
            registerUser.setPassword(edtPassword.getText().toString().trim());
            registerUser.setParentCatagoryViews(categoriesList);
            // The village id is looked up by the typed text, which the check above matched to a
            // loaded village name.
            registerUser.setVillageId(villageMap.get(autoCompleteTextViewVillege.getText().toString().trim()));
            registerUser.setActive("1");
            // District and tahsil ids are looked up by the spinners' shown names; an empty spinner
            // has no selected item, so toString throws and the catch below ends the submit.
            registerUser.setDistrictId(districtMap.get(spiDistrict.getSelectedItem().toString()));
            registerUser.setTahsilId(tahsilMap.get(spiTahsil.getSelectedItem().toString()));
            registerUser.setDateOfBirth(tvDob.getText().toString().trim());
            registerUser.setCreatedBy("1");
            registerUser.setSid("1");
            // Created and modified dates are both today's date from getDate.
            registerUser.setCreatedDate(getDate());
            registerUser.setModifiedBy("1");
            registerUser.setModifiedDate(getDate());
            registerUser.setMessage("");
            registerUser.setPackageId("1");
            registerUser.setResult("");
            registerUser.setLanguageId(languageMap.get(spiLanguage.getSelectedItem().toString()));
            mRegisterPresenter.registerUser(registerUser);
        } catch (Exception e) {
            Log.v("Exception", e.getMessage());
        }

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
     * Called by the presenter with the server reply; only a result of exactly "true" counts as
     * success. Then fields are cleared, login (after registering) or profile (after editing)
     * opens, and this activity finishes so back does not return to it. Otherwise the reply message
     * is toasted and the form stays.
     */
    @Override
    public void onRegisterSuccess(RegisterUser registerUser) {
        if (registerUser.getResult().equals("true")) {
            edtFirstName.setText("");
            edtLastName.setText("");
            edtMobileNo.setText("");
            edtEmailId.setText("");
            edtPassword.setText("");
            edtConfPassword.setText("");
            Intent intent;
            if (!isUpdate) {
                intent = new Intent(this, LoginActivity.class);
            } else {
                intent = new Intent(this, ProfileActivity.class);
            }
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(this, registerUser.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Replaces the state map and spinner; once a state is selected, onItemSelected uses this map
     * to load its districts.
     */
    @Override
    public void OnStateObtain(List<State> stateList) {
        stateMap = new LinkedHashMap<>();
        for (State state : stateList) {
            stateMap.put(state.getStateName(), state.getStateId());
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
                this, android.R.layout.simple_spinner_item, new ArrayList<>(stateMap.keySet()));
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spiState.setAdapter(arrayAdapter);
    }

    /**
     * Replaces districtMap; the tahsil and village maps keep their old contents until their next
     * loads arrive.
     */
    @Override
    public void onDistrictObtain(List<District> districtList) {
        districtMap = new LinkedHashMap<>();
        for (District district : districtList) {
            districtMap.put(district.getDistrictName(), district.getDistrictId());
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
                this, android.R.layout.simple_spinner_item, new ArrayList<>(districtMap.keySet()));
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spiDistrict.setAdapter(arrayAdapter);
    }

    @Override
    public void onDemoFileObtain(List<Demofile> demofileList) {

    }

    /**
     * Replaces villageMap with the villages of the chosen tahsil. AutoCompleteTextView raises a
     * threshold of 0 to 1, so suggestions appear after one typed character.
     */
    @Override
    public void onVillageObtain(List<Village> villageList) {
        villageMap = new LinkedHashMap<>();
        for (Village village : villageList) {
            villageMap.put(village.getVillageName(), village.getVillageId());
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
                this, android.R.layout.select_dialog_item, new ArrayList<>(villageMap.keySet()));
        autoCompleteTextViewVillege.setThreshold(0);
        autoCompleteTextViewVillege.setAdapter(arrayAdapter);
    }

    @Override
    public void onTahashilObtain(List<Tahashil> tahashilList) {
        tahsilMap = new LinkedHashMap<>();
        for (Tahashil tahashil : tahashilList) {
            tahsilMap.put(tahashil.getTahasilName(), tahashil.getTahashilId());
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
                this, android.R.layout.simple_spinner_item, new ArrayList<>(tahsilMap.keySet()));
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spiTahsil.setAdapter(arrayAdapter);
    }

    /**
     * Runs only for a new user. SuppressLint covers setNestedScrollingEnabled, which the framework
     * view class has only from API 21.
     */
    @SuppressLint("NewApi")
    @Override
    public void onCategoryObtain(List<Category> categoriesList) {
        this.categoriesList = categoriesList;
        CategoryAdapter categoryAdapter;
        categoryAdapter = new CategoryAdapter(UpdateProfile.this, this.categoriesList);

        elCategory.setNestedScrollingEnabled(true);
        elCategory.setAdapter(categoryAdapter);
    }

    /**
     * Language ids are looked up at submit by the spinner's shown name.
     */
    @Override
    public void onLanguageObtain(List<Language> languageList) {

        languageMap = new LinkedHashMap<>();
        for (Language language : languageList) {
            languageMap.put(language.getLanguage(), language.getLanguageId());
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
                this, android.R.layout.simple_spinner_item, new ArrayList<>(languageMap.keySet()));
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spiLanguage.setAdapter(arrayAdapter);
    }

    /**
     * Both hooks use the single ProgressDialogFragment made in onCreate.
     */
    @Override
    public void showProgress() {
        progress.showProgress(getSupportFragmentManager(), "");
    }

    @Override
    public void hideProgress() {
        progress.dismiss();
    }

    /**
     * Each level's selection asks the presenter for the next level by id: state to districts,
     * district to tahsils, tahsil to villages. The id is found by the spinner's shown name, so the
     * map must be the one that filled that spinner.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        switch (adapterView.getId()) {
            case R.id.spi_state:
                String stateId = stateMap.get(spiState.getSelectedItem().toString());
                mRegisterPresenter.getDistrict(stateId);
                break;
            case R.id.spi_district:
                String districtId = districtMap.get(spiDistrict.getSelectedItem().toString());
                mRegisterPresenter.getTahashil(districtId);
                break;
            case R.id.spi_tahsil:
                String tahshilId = tahsilMap.get(spiTahsil.getSelectedItem().toString());
                mRegisterPresenter.getVillage(tahshilId);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Today's date from the device clock in the default time zone, as yyyy-MM-dd.
     */
    public String getDate() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        Date date = new Date();
        return sdf.format(date);
    }

    /**
     * The legacy Date(String) constructor throws IllegalArgumentException on text it cannot read;
     * a parsed date is formatted as yyyy-MM-dd.
     */
    public String getformatedDate(String dateStr) {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        Date date = new Date(dateStr);
        return sdf.format(date);
    }

    private boolean isEmailValid() {
        return true;
    }
}
