/*
 * Screen that loads the signed-in user's referrals on creation and submits new ones by mobile
 * number. The user id is read once from the user-info preferences and reused for both requests;
 * after a successful submit the field is cleared and the list is fetched again. Progress is shown
 * through one ProgressDialogFragment created per activity.
 */
package viewimpl.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import gerasim.escholar.com.escholarfoi.R;

import java.util.List;

import model.AppCons;
import model.Refer;
import model.ReferList;

import presenter.ReferPresenter;

import presenterimpl.ReferPresenterImpl;

import view.ReferView;

import viewimpl.activity.adapter.ReferAdapter;
import viewimpl.activity.dialogfragment.ProgressDialogFragment;

/**
 * Refers a friend by mobile number and lists the user's referrals.
 */
public class ReferActivity extends AppCompatActivity implements ReferView, View.OnClickListener {

    private EditText edtMobileNo;
    private RecyclerView rvRefer;
    private ProgressDialogFragment progress;
    private ReferPresenter referPresenter;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Refer a Friend");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        edtMobileNo = findViewById(R.id.edt_mob_no);
        rvRefer = findViewById(R.id.rv_refer);
        rvRefer.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.btn_submit).setOnClickListener(this);
        progress = new ProgressDialogFragment();
        referPresenter = new ReferPresenterImpl(this);
        SharedPreferences spUserPref = getSharedPreferences(AppCons.SP_KEY_USER_INFO, MODE_PRIVATE);
        // Falls back to an empty id when no user is stored; the requests are sent with it
        // unchanged.
        userId = spUserPref.getString(AppCons.KEY_USER_ID, "");
        referPresenter.getRefer(userId);
    }

    @Override
    public void onClick(View view) {
        // Trimmed, so input of only spaces counts as empty and is rejected below.
        String mobileNo = edtMobileNo.getText().toString().trim();
        if (mobileNo.equals("")) {
            edtMobileNo.setError("Enter Valid Mobile No");
            return;
        }
        Refer refer = new Refer();
        refer.setUserId(userId);
        refer.setMobileNo(mobileNo);
        referPresenter.submitRefer(refer);
    }

    @Override
    public void onReferSubmitSuccess(Refer refer) {
        // The server's message is shown whether or not the referral was accepted; only an accepted
        // one clears the field and reloads the list. refer is never null here, since the submit
        // callback skips empty bodies.
        Toast.makeText(this, refer.getMessage(), Toast.LENGTH_SHORT).show();
        if (refer.isResult()) {
            edtMobileNo.setText("");
            referPresenter.getRefer(userId);
        }
    }

    @Override
    public void onReferListObtainSuccess(List<ReferList> referLists) {
        // A failed list request arrives as null and leaves the previous adapter in place.
        if (referLists != null) {
            rvRefer.setAdapter(new ReferAdapter(this, referLists));
        }
    }

    @Override
    public void showProgress() {
        progress.showProgress(getSupportFragmentManager(), "");
    }

    @Override
    public void hideProgress() {
        progress.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
