/*
 * Profile screen. It makes the toolbar the action bar with an up arrow and requests the stored
 * user's profile when the network is up. The presenter returns it through onUserProfileObtain,
 * which keeps the RegisterUser, fills the email, mobile and title, and shows the category list.
 * The floating button passes the kept RegisterUser to UpdateProfile as a serializable extra. An
 * app-bar offset listener tracks whether the bar is fully collapsed.
 */
package viewimpl.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import gerasim.escholar.com.escholarfoi.R;

import model.AppCons;
import model.RegisterUser;
import model.Utility;

import presenter.UserProfilePresenter;

import presenterimpl.UserProfilePresenterImpl;

import view.UserProfileView;

import viewimpl.activity.adapter.UserCategoryAdapter;
import viewimpl.activity.dialogfragment.ProgressDialogFragment;

public class ProfileActivity extends AppCompatActivity implements UserProfileView {

    private SharedPreferences spUserPref;
    private ProgressDialogFragment progress;
    UserProfilePresenter userProfilePresenter;
    private Utility utility;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.fab)
    FloatingActionButton fab;

    @BindView(R.id.tv_email_id)
    TextView tvEmailId;

    @BindView(R.id.tv_mob_no)
    TextView tvMobNo;

    @BindView(R.id.el_category)
    ExpandableListView elUserCategory;

    @BindView(R.id.tv_messge)
    TextView tvMessage;

    /**
     * Null until the presenter answers. The floating button sends whatever this holds at click
     * time.
     */
    private RegisterUser registerUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);
        // The toolbar must be installed before getSupportActionBar can return it for the title and
        // up arrow.
        setSupportActionBar(mToolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setTitle("Profile");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        progress = new ProgressDialogFragment();


        spUserPref = getSharedPreferences(AppCons.SP_KEY_USER_INFO, MODE_PRIVATE);
        utility = new Utility(this);
        userProfilePresenter = new UserProfilePresenterImpl(this);

        // When offline no request is made, and the fields keep their layout defaults.
        if (utility.isNetworkAvailable()) {
            userProfilePresenter.getUserProfile(spUserPref.getString(AppCons.KEY_USER_ID, ""));
        }

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(ProfileActivity.this,UpdateProfile.class);
                Bundle bundle = new Bundle();
                // If the profile has not arrived yet, the USERINFO extra is null.
                bundle.putSerializable("USERINFO",registerUser);
                mIntent.putExtras(bundle);
                startActivity(mIntent);
            }
        });
        final AppBarLayout appBarLayout = findViewById(R.id.app_bar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // True while the bar is fully collapsed.
            boolean isShow = false;
            // -1 means not yet measured; the range is read once, on the first callback, and reused
            // after that.
            int scrollRange = -1;

            // tracks whether the app bar is fully collapsed
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset becomes more negative as the bar collapses. With a range of 300,
                // an offset of -300 sums to 0 and counts as collapsed, while -120 does not.
                if (scrollRange + verticalOffset == 0) {
                    isShow = true;
                } else if(isShow) {
                    isShow = false;
                }
            }
        });
    }

    @Override
    public void onUserProfileObtain(RegisterUser registerUser) {
        // Stored even when null, so a later fab click sends null.
        this.registerUser = registerUser;
        if (registerUser != null) {
            tvEmailId.setText(registerUser.getEmail());
            tvMobNo.setText(registerUser.getMobile());
            getSupportActionBar().setTitle(registerUser.getFirstName());
            // The list is shown and the message hidden only when categories exist; otherwise both
            // keep their layout visibility.
            if (registerUser.getParentCatagoryViews() != null) {
                elUserCategory.setVisibility(View.VISIBLE);
                tvMessage.setVisibility(View.GONE);
                UserCategoryAdapter userCategoryAdapter = new UserCategoryAdapter(this, registerUser.getParentCatagoryViews());
                elUserCategory.setAdapter(userCategoryAdapter);
            }
        }
    }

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
        if (item.getItemId() == android.R.id.home) {
            // The up arrow acts like Back, and the call still falls through to super.
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
