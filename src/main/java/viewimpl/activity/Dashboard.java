/*
 * Shows the dashboard: it inflates the layout, binds its views and fills the greeting, user name
 * and expiry date from the user-info shared preferences that login writes. When the network is up
 * it asks the recently-watched presenter for the stored user's videos. The presenter answers
 * through onRecentlyWatchObtain, which fills a horizontal list or hides its label. Banner slides
 * and the two buttons either start ReferActivity or swap another fragment into the
 * navigation_frame container. The progress callbacks do nothing here.
 */
package viewimpl.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import gerasim.escholar.com.escholarfoi.R;

import java.util.Calendar;
import java.util.List;

import model.AppCons;
import model.Demofile;
import model.Inputrequest.RecentlyWatchInp;
import model.Utility;

import presenter.RecentalyWatchPresenter;

import presenterimpl.RecentalyWatchPresenterImpl;

import service.PicassoImageLoadingService;

import ss.com.bannerslider.Slider;
import ss.com.bannerslider.event.OnSlideClickListener;

import view.RecentlyWatchView;

import viewimpl.activity.adapter.MainSliderAdapter;
import viewimpl.activity.adapter.RecentlyWatchAdapter;
import viewimpl.activity.dialogfragment.ProgressDialogFragment;
import viewimpl.activity.fragment.PackageFragment;
import viewimpl.activity.fragment.VideoFileFragment;

public class Dashboard extends Fragment implements RecentlyWatchView, View.OnClickListener {

    /**
     * Built with this fragment as its view, so results come back through onRecentlyWatchObtain.
     */
    private RecentalyWatchPresenter recentalyWatchPresenter;
    /**
     * User-info preferences file; it supplies the user id, names, active flag and expiry date read
     * in onCreateView.
     */
    private SharedPreferences spUserPref;
    private ProgressDialogFragment progress;
    private Utility utility;

    @BindView(R.id.rv_recently_watch)
    RecyclerView rvRecentlyWatch;

    @BindView(R.id.btn_go_to_vedio)
    Button btnGoToVedio;

    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    @BindView(R.id.tv_expiary_date)
    TextView tvExpiaryDate;

    @BindView(R.id.tv_message)
    TextView tvMessage;

    @BindView(R.id.lbl_recently_watch)
    TextView lblRecentlyWatch;

    @BindView(R.id.btn_active)
    Button btnActivePackage;

    @BindView(R.id.banner_slider)
    Slider bannerSlider;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_dashboard, container, false);
        // Fills every @BindView field through Dashboard_ViewBinding, so it must run before any of
        // those fields is touched below.
        ButterKnife.bind(this, view);

        // implementation of click listern on button
        btnGoToVedio.setOnClickListener(this);
        btnActivePackage.setOnClickListener(this);

        // Horizontal with reverseLayout true, so the adapter's first item is laid out at the end
        // edge of the row.
        rvRecentlyWatch.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, true));
        progress = new ProgressDialogFragment();
        recentalyWatchPresenter = new RecentalyWatchPresenterImpl(this);
        spUserPref = getActivity().getSharedPreferences(AppCons.SP_KEY_USER_INFO, Context.MODE_PRIVATE);
        utility = new Utility(getActivity());

        // Installs the Picasso-based image loader on the Slider before the adapter is set, so
        // slides can load their images.
        Slider.init(new PicassoImageLoadingService(getActivity()));
        bannerSlider.setAdapter(new MainSliderAdapter());
        bannerSlider.setOnSlideClickListener(new OnSlideClickListener() {
            @Override
            public void onSlideClick(int position) {

                // Slide 0 opens ReferActivity, slide 1 shows PackageFragment, and any other
                // position is ignored.
                if (position == 0) {
                    startActivity(new Intent(getActivity(), ReferActivity.class));
                } else if (position == 1) {
                    Fragment fragment  = new PackageFragment();
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    // Uses replace without addToBackStack, so Back does not return to this
                    // dashboard.
                    ft.replace(R.id.navigation_frame, fragment);
                    ft.commit();
                }
            }
        });

        ActionBar ab = ((AppCompatActivity)getActivity()).getSupportActionBar();
        if(ab!=null) {
            ab.setTitle("Dashboard");
        }
           // Defaults to false when nothing was stored. An active user gets no activate button,
           // and the expiry text is centred instead.
           boolean isActive = spUserPref.getBoolean(AppCons.KEY_ISACTIVE, false);
           if (isActive) {
            btnActivePackage.setVisibility(View.GONE);
            tvExpiaryDate.setGravity(Gravity.CENTER);
           }
           // Shows an empty string if no expiry date was stored.
           tvExpiaryDate.setText(spUserPref.getString(AppCons.KEY_EXPIARYDATE, ""));
           tvMessage.setText(getMessage());
           // Missing names fall back to "", so with neither name stored the label shows a single
           // space.
           tvUserName.setText(spUserPref.getString(AppCons.KEY_FIRST_NAME, "") + " " + spUserPref.getString(AppCons.KEY_LAST_NAME, ""));

        // When offline no request is made, and the list stays empty with its label still visible.
        if (utility.isNetworkAvailable()) {
            recentalyWatchPresenter.getRecentlyWatch(spUserPref.getString(AppCons.KEY_USER_ID, ""));
        }

        return view;
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void onRecentlyWatchObtain(List<Demofile> demofileList) {

        // A null list and an empty list are handled the same way: the label is hidden and a toast
        // is shown.
        if (demofileList != null) {
            if (demofileList.size() > 0) {
                RecentlyWatchAdapter recentlyWatchAdapter = new RecentlyWatchAdapter(getActivity(), demofileList);
                rvRecentlyWatch.setAdapter(recentlyWatchAdapter);
            } else {
                lblRecentlyWatch.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "No Vedio Found", Toast.LENGTH_SHORT).show();
            }
        } else {
            lblRecentlyWatch.setVisibility(View.GONE);
            Toast.makeText(getActivity(), "No Vedio Found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRecentlyWatchSubmitSuccess(RecentlyWatchInp recentlyWatchInp) {
    }


    /**
     * Maps the clicked view id to a fragment. An unmatched id leaves it null, so nothing happens.
     * Exceptions from the switch or the transaction are caught and dropped, so a failed swap
     * leaves the screen unchanged.
     */
    @Override
    public void onClick(View view) {
        Fragment fragment = null;
        try {
            switch (view.getId()) {
                case R.id.btn_go_to_vedio:
                    fragment = new VideoFileFragment();
                    break;

                case R.id.btn_active:
                    fragment = new PackageFragment();
                    break;
            }
        } catch (Exception ex) {

        }
        if (fragment != null) {
            try {
                // Same replace-without-back-stack swap as the slide click, into navigation_frame.
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.replace(R.id.navigation_frame, fragment);
                ft.commit();
            } catch (Exception ex) {
            }
        }

    }

    // greeting for the current hour of the day
    String getMessage() {
        // HOUR_OF_DAY runs 0–23, so every hour matches a branch. For example, 15 gives GOOD
        // AFTERNOON and 21 gives GOOD NIGHT.
        Calendar c = Calendar.getInstance();
        int timeOfDay = c.get(Calendar.HOUR_OF_DAY);
        if (timeOfDay >= 0 && timeOfDay < 12) {
            return "GOOD MORNING";
        } else if (timeOfDay >= 12 && timeOfDay < 16) {
            return "GOOD AFTERNOON";
        } else if (timeOfDay >= 16 && timeOfDay < 21) {
            return "GOOD EVENING";
        } else if (timeOfDay >= 21 && timeOfDay < 24) {
            return "GOOD NIGHT";
        }
        return "";
    }

}
