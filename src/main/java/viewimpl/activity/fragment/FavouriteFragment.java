/*
 * Shows the user's favourite files in a grid and opens a player when one is tapped. On view
 * creation it reads the user id from the user-info preferences and, if the network is up, passes
 * it to the presenter. The presenter reports back through showProgress, hideProgress and
 * onFAvouriteObtain. That last callback builds the grid adapter and the click handler from the
 * returned list.
 */
package viewimpl.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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

import model.AddFavourite;
import model.AppCons;
import model.Demofile;
import model.Utility;

import presenter.FavouritePresenter;

import presenterimpl.FavouritePresenterImpl;

import view.FavouriteView;

import viewimpl.activity.VideoPlayActivity;
import viewimpl.activity.YouTubeVideoPlayActivity;
import viewimpl.activity.adapter.CategoryListAdapterView;
import viewimpl.activity.dialogfragment.ProgressDialogFragment;

public class FavouriteFragment extends Fragment implements FavouriteView {


    @BindView(R.id.gv_favourite)
    GridView gvFaourite;


    private FavouritePresenter favouritePresenter;
    private SharedPreferences spUserPref;
    private Utility utility;
    private ProgressDialogFragment progress;


    public FavouriteFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favourite, container, false);

        ButterKnife.bind(this, view);
        progress = new ProgressDialogFragment();
        favouritePresenter = new FavouritePresenterImpl(this);
        // The id stored under KEY_USER_ID is read from these preferences; a missing key yields "".
        spUserPref = getActivity().getSharedPreferences(AppCons.SP_KEY_USER_INFO, Context.MODE_PRIVATE);
        utility = new Utility(getActivity());
        // With no network nothing is requested and no message is shown, so the grid stays empty.
        if (utility.isNetworkAvailable()) {
            favouritePresenter.getFavourite(spUserPref.getString(AppCons.KEY_USER_ID, ""));
        }
        return view;
    }


    @Override
    public void onFAvouriteObtain(final List<Demofile> demofileList) {


        // Null and empty lists both fall to the toast below and leave any earlier adapter in
        // place.
        if (demofileList != null && demofileList.size() > 0) {
            CategoryListAdapterView categoryListAdapterView = new CategoryListAdapterView(getActivity(), demofileList);
            gvFaourite.setAdapter(categoryListAdapterView);
            gvFaourite.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Grid positions match indexes in demofileList, because the adapter was built
                    // from the same list.
                    Demofile demofile = demofileList.get(position);
                    // File type id 1 opens VideoPlayActivity, and every other id opens
                    // YouTubeVideoPlayActivity. Both receive the Demofile under the extra key
                    // "FILE", so putExtra needs Demofile to be Serializable or Parcelable.
                    if (demofile.getFileTypeId() == 1) {
                        Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
                        intent.putExtra("FILE", demofile);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), YouTubeVideoPlayActivity.class);
                        intent.putExtra("FILE", demofile);
                        startActivity(intent);
                    }
                }
            });
        } else {
            Toast.makeText(getActivity(), "No Vedio Found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFavouriteAdded(AddFavourite addFavourite) {

    }

    @Override
    public void showProgress() {
        progress.showProgress(getFragmentManager(), "");
    }

    @Override
    public void hideProgress() {
        progress.dismiss();
    }
}
