/*
 * Lists the top-level categories in a grid and opens SubCategoryActivity for the tapped entry.
 * onCreateView binds the layout, creates the presenter with this fragment as its view, reads the
 * user id, sets the action bar title and, only when online, requests the files for id "0". Results
 * arrive in onVediFileObtain, which stores the list, sets the adapter and installs the tap
 * handler. onError and the progress methods report back to the user, and the progress methods
 * reuse one dialog instance.
 */
package viewimpl.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import gerasim.escholar.com.escholarfoi.R;

import java.util.List;

import model.AppCons;
import model.Demofile;
import model.Utility;

import presenter.VideoFilePresenter;

import presenterimpl.VideoFilePresenterImpl;

import view.VideoFileView;

import viewimpl.activity.SubCategoryActivity;
import viewimpl.activity.adapter.CategoryListAdapterView;
import viewimpl.activity.dialogfragment.ProgressDialogFragment;

public class VideoFileFragment extends Fragment implements VideoFileView {
    @BindView(R.id.lv_category)
    GridView lvCategoryList;
    private VideoFilePresenter mVideoFilePresenter;
    /**
     * Set once and never changed in this class, so each request asks for the same level.
     */
    private String id = "0";
    ProgressDialogFragment progress;
    List<Demofile> demofileList;
    SharedPreferences spUserPref;
    Utility utility;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_category, container, false);
        ButterKnife.bind(this, view);

        utility=new Utility(getActivity());

        progress = new ProgressDialogFragment();
        mVideoFilePresenter = new VideoFilePresenterImpl(this);
        spUserPref=getActivity().getSharedPreferences(AppCons.SP_KEY_USER_INFO, Context.MODE_PRIVATE);
        // The host activity must be an AppCompatActivity, or this cast throws ClassCastException.
        ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
        // getSupportActionBar returns null when the activity has no action bar, and the title is
        // then skipped.
        if (ab != null)
            ab.setTitle("Category");

        if (utility.isNetworkAvailable()) {
            // id "0" asks for the top folders. A missing user id is sent as an empty string.
            mVideoFilePresenter.getVideoFile(id,spUserPref.getString(AppCons.KEY_USER_ID,""));
        }


        return view;
    }

    @Override
    public void onVediFileObtain(List<Demofile> demofileList) {
        if (demofileList != null)
        {
            if (demofileList.size() > 0)
            {
                // The field and the parameter refer to the same list, so the index used in the
                // listener matches the adapter's rows.
                this.demofileList = demofileList;
                CategoryListAdapterView adapter = new CategoryListAdapterView(getActivity(), this.demofileList);
                lvCategoryList.setAdapter(adapter);


                lvCategoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        Demofile demofile = demofileList.get(i);
                        Intent intent = new Intent(getActivity(), SubCategoryActivity.class);
                        // The next screen receives the category's id under "id" and its name under
                        // "title".
                        intent.putExtra("id",demofile.getId());
                        intent.putExtra("title",demofile.getName());
                        startActivity(intent);
                    }
                });
            }
            else
            {
                // An empty list gets the same toast as a null list below.
                Toast.makeText(getActivity(),"No Vedio Found",Toast.LENGTH_SHORT).show();
            }

        }
        else
        {
            Toast.makeText(getActivity(),"No Vedio Found",Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onError(int errorCode, String message) {
        // errorCode is ignored; only the message text is shown.
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        // An empty tag is passed to the shared dialog.
        progress.showProgress(getFragmentManager(),"");
    }

    @Override
    public void hideProgress() {
        progress.dismiss();
    }
}
