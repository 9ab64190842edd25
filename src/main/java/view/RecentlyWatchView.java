package view;

import java.util.List;

import model.Demofile;
import model.Inputrequest.RecentlyWatchInp;

/**
 * A screen that records recently watched videos or lists them.
 */
public interface RecentlyWatchView {
    void showProgress();
    void hideProgress();
    void onRecentlyWatchObtain(List<Demofile> demofileList);
    void onRecentlyWatchSubmitSuccess(RecentlyWatchInp recentlyWatchInp);
}
