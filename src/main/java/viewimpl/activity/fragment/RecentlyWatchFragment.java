/*
 * Shows the signed-in user's recently watched files in a grid and opens a player when one is
 * tapped. onCreateView inflates and binds the layout, creates the presenter with this fragment as
 * its view, reads the user id from private preferences, and asks for the list only when the
 * network is available. The list comes back through onRecentlyWatchObtain, which fills the grid
 * and installs the tap handler. showProgress and hideProgress share a single
 * ProgressDialogFragment created in onCreateView.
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

import model.AppCons;
import model.Demofile;
import model.Inputrequest.RecentlyWatchInp;
import model.Utility;

import presenter.RecentalyWatchPresenter;

import presenterimpl.RecentalyWatchPresenterImpl;

import view.RecentlyWatchView;

import viewimpl.activity.VideoPlayActivity;
import viewimpl.activity.YouTubeVideoPlayActivity;
import viewimpl.activity.adapter.CategoryListAdapterView;
import viewimpl.activity.dialogfragment.ProgressDialogFragment;

public class RecentlyWatchFragment extends Fragment implements RecentlyWatchView {

    @BindView(R.id.gv_recently_watch)
    GridView gvRecentalyWatch;
    private ProgressDialogFragment progress;
    private SharedPreferences spUserPref;
    private RecentalyWatchPresenter recentalyWatchPresenter;
    private Utility utility;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_recently_watch, container, false);
        // Binding must happen before the request below, so gvRecentalyWatch is set by the time a
        // result callback uses it.
        ButterKnife.bind(this, view);

        progress = new ProgressDialogFragment();
        recentalyWatchPresenter = new RecentalyWatchPresenterImpl(this);
        // A missing user id is read as an empty string and sent to the presenter as is.
        spUserPref = getActivity().getSharedPreferences(AppCons.SP_KEY_USER_INFO, Context.MODE_PRIVATE);

        utility = new Utility(getActivity());
        // When offline, no request is made and no message is shown, so the grid stays empty.
        if (utility.isNetworkAvailable()) {
            recentalyWatchPresenter.getRecentlyWatch(spUserPref.getString(AppCons.KEY_USER_ID, ""));
        }


        return view;
    }

    /**
     * Intentionally does nothing; this screen only reads the list.
     */
    @Override
    public void onRecentlyWatchSubmitSuccess(RecentlyWatchInp inp) {


    }

    @Override
    public void onRecentlyWatchObtain(final List<Demofile> demofileList) {
        // A null list and an empty list both end in the same toast.
        if (demofileList != null) {
            if (demofileList.size() > 0) {

                CategoryListAdapterView adapter = new CategoryListAdapterView(getActivity(), demofileList);
                gvRecentalyWatch.setAdapter(adapter);

                // The listener captures the same final list given to the adapter, so position i
                // matches the tapped grid cell.
                gvRecentalyWatch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        Demofile demofile = demofileList.get(i);
                        // A fileTypeId of 1 opens VideoPlayActivity; any other value, such as 2,
                        // opens YouTubeVideoPlayActivity. Both receive the file under the "FILE"
                        // extra, which putExtra accepts only as a Parcelable or Serializable.
                        if(demofile.getFileTypeId()==1) {
                            Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
                            intent.putExtra("FILE", demofile);
                            startActivity(intent);
                        }else{
                            Intent intent = new Intent(getActivity(), YouTubeVideoPlayActivity.class);
                            intent.putExtra("FILE", demofile);
                            startActivity(intent);
                        }
                    }
                });
            } else {
                Toast.makeText(getActivity(), "No Vedio Found", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(getActivity(), "No Vedio Found", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void showProgress() {
        // The same dialog instance is shown each time, with an empty tag.
        progress.showProgress(getFragmentManager(), "");
    }

    @Override
    public void hideProgress() {
        progress.dismiss();
    }
}
