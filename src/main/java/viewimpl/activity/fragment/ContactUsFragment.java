/*
 * Lists branch entries in a vertical RecyclerView. On view creation it binds views and builds the
 * presenter with this fragment as its view. It asks for branches only when the network is up, and
 * otherwise shows a toast. The presenter then calls showProgress and hideProgress around the
 * request, and onBranchesObtain with the result, which fills the list.
 */
package viewimpl.activity.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import gerasim.escholar.com.escholarfoi.R;

import java.util.List;

import model.Branches;
import model.Utility;

import presenter.ContactUsPresenter;

import presenterimpl.ContactUsPresenterImpl;

import view.ContactUsView;

import viewimpl.activity.adapter.ContactUsAdapter;
import viewimpl.activity.dialogfragment.ProgressDialogFragment;

public class ContactUsFragment extends Fragment implements ContactUsView {


    @BindView(R.id.rv_branches)
    RecyclerView rvBranchesList;

    private ContactUsPresenter contactUsPresenter;
    private ProgressDialogFragment progress;
    private Utility utility;


    public ContactUsFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);

        ButterKnife.bind(this, view);

        // The presenter receives this fragment as its ContactUsView, so its callbacks land on the
        // methods below.
        contactUsPresenter = new ContactUsPresenterImpl(this);
        // One dialog instance is made per view creation and reused by showProgress and
        // hideProgress.
        progress = new ProgressDialogFragment();
        utility = new Utility(getActivity());
        if (utility.isNetworkAvailable()) {
            contactUsPresenter.getBranches();
        } else {
            Toast.makeText(getActivity(), getString(R.string.error_no_internet), Toast.LENGTH_SHORT).show();
        }


        return view;
    }

    @Override
    public void onBranchesObtain(List<Branches> branchesList) {

        // A null list leaves the RecyclerView without an adapter, so nothing is shown and no
        // message appears.
        if (branchesList != null) {
            ContactUsAdapter contactUsAdapter = new ContactUsAdapter(getActivity(), branchesList);
            rvBranchesList.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvBranchesList.setAdapter(contactUsAdapter);
        }
    }

    @Override
    public void showProgress() {
        // The dialog gets an empty title and is shown through the fragment manager that hosts this
        // fragment.
        progress.showProgress(getFragmentManager(), "");
    }

    @Override
    public void hideProgress() {
        progress.dismiss();
    }
}
