/*
 * Lets the user submit a package activation code and shows their active packages. On view creation
 * it binds views, titles the action bar and asks the presenter for the user's active package.
 * onActivePackageReciveSuccess then shows either the code with its package list or the entry form.
 * A button tap validates the code, builds an ActivePackage with the stored user id and, when
 * online, sends it; onPackageActiveSuccess reports the outcome. showProgress and hideProgress wrap
 * both requests through one shared dialog.
 */
package viewimpl.activity.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import gerasim.escholar.com.escholarfoi.R;

import model.ActivePackage;
import model.AppCons;
import model.PackageAcitvation;
import model.Utility;

import presenter.ActivePackagePresenter;

import presenterimpl.ActivePackagePresenterImpl;

import view.ActivePackageView;

import viewimpl.activity.adapter.ActivePackageAdapter;
import viewimpl.activity.dialogfragment.ProgressDialogFragment;

public class PackageFragment extends Fragment implements View.OnClickListener, ActivePackageView {


    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.edt_exe_code)
    EditText edtExeCode;
    @BindView(R.id.btn_submit_code)
    Button btnActivePackage;
    @BindView(R.id.rv_active_package_list)
    RecyclerView rvActivePackage;
    @BindView(R.id.ll_active_package)
    LinearLayout llActivePackage;
    @BindView(R.id.ll_display_package)
    LinearLayout llDisplayPackage;

    @BindView(R.id.tv_package_code)
    TextView tvPackageCode;

    /**
     * The presenter takes this fragment as its view, and both requests go through it.
     */
    private ActivePackagePresenter presenter;
    private ProgressDialogFragment progress;
    private SharedPreferences spUserPref;


    public PackageFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_package, container, false);
        ButterKnife.bind(this, view);
        btnActivePackage.setOnClickListener(this);
        // The cast requires the host activity to be an AppCompatActivity, and a missing action bar
        // just skips the title.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle("Active Package");
        progress = new ProgressDialogFragment();
        presenter = new ActivePackagePresenterImpl(this);
        spUserPref = getActivity().getSharedPreferences(AppCons.SP_KEY_USER_INFO, Context.MODE_PRIVATE);
        // This request runs on each view creation, using "" when no user id is stored.
        presenter.getActivePackage(spUserPref.getString(AppCons.KEY_USER_ID, ""));
        spUserPref = getActivity().getSharedPreferences(AppCons.SP_KEY_USER_INFO, Context.MODE_PRIVATE);
        return view;
    }

    @Override
    public void onClick(View view) {

        // Only edtCode is checked: a blank or whitespace-only code sets an inline error and stops
        // before any request.
        if (edtCode.getText().toString().trim().equals("")) {
            edtCode.setError("Enter your code");
            return;
        }
        ActivePackage activePackage = new ActivePackage();
        // The untrimmed text is sent, so surrounding spaces reach the presenter.
        activePackage.setCode(edtCode.getText().toString());
        activePackage.setUserId(spUserPref.getString(AppCons.KEY_USER_ID, ""));
        //Add Active Package
        if (new Utility(getActivity()).isNetworkAvailable()) {
            presenter.activePackage(activePackage);
        } else {
            Toast.makeText(getActivity(), getString(R.string.error_no_internet), Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onPackageActiveSuccess(ActivePackage activePackage) {
        // Success clears the code box, and both outcomes toast the returned message.
        if (activePackage.isResult()) {
            edtCode.setText("");
            Toast.makeText(getActivity(), activePackage.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), activePackage.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivePackageReciveSuccess(PackageAcitvation packageAcitvation) {

        // The result flag picks which panel is visible. True hides the entry form and shows the
        // code with its list, and false shows the form again.
        if (packageAcitvation.isResult()) {
            llActivePackage.setVisibility(View.GONE);
            llDisplayPackage.setVisibility(View.VISIBLE);
            tvPackageCode.setText(packageAcitvation.getActivationCode());
            // A true result with a null or empty list still shows the code panel, with a
            // no-package toast and no adapter.
            if (packageAcitvation.getActivationPackageLists() != null && packageAcitvation.getActivationPackageLists().size() > 0) {
                ActivePackageAdapter activePackageAdapter = new ActivePackageAdapter(getActivity(), packageAcitvation.getActivationPackageLists());
                rvActivePackage.setLayoutManager(new LinearLayoutManager(getActivity()));
                rvActivePackage.setAdapter(activePackageAdapter);
            } else {
                Toast.makeText(getActivity(), getString(R.string.error_no_package_found), Toast.LENGTH_SHORT).show();
            }

        } else {
            llDisplayPackage.setVisibility(View.GONE);
            llActivePackage.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showProgress() {
        // progress stays null until onCreateView runs.
        if (progress != null)
            progress.showProgress(getFragmentManager(), "");
    }

    @Override
    public void hideProgress() {
        if (progress != null) {
            progress.dismiss();
        }
    }
}
