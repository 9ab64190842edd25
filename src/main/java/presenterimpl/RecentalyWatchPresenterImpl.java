/*
 * Bridges a RecentlyWatchView and RecentlyWatchServiceImpl for recording a watched item and
 * fetching a user's recent list; each request builds a new service holding this presenter.
 * preservoceCall shows progress and onRecentlyWatchObtain hides it, while the submit callback
 * forwards its input without touching progress.
 */
package presenterimpl;

import java.util.List;

import model.Demofile;
import model.Inputrequest.RecentlyWatchInp;

import presenter.RecentalyWatchPresenter;

import serviceimpl.RecentlyWatchServiceImpl;

import view.RecentlyWatchView;

public class RecentalyWatchPresenterImpl implements RecentalyWatchPresenter {
    RecentlyWatchView recentlyWatchView;

    public RecentalyWatchPresenterImpl(RecentlyWatchView recentlyWatchView) {
        this.recentlyWatchView = recentlyWatchView;
    }

    @Override
    public void submitRecentlyWatch(RecentlyWatchInp inp) {
        new RecentlyWatchServiceImpl(this).submitRecentlyWatch(inp);
    }

    @Override
    public void onRecentlyWatchSubmitSuccess(RecentlyWatchInp inp) {
        recentlyWatchView.onRecentlyWatchSubmitSuccess(inp);
    }

    @Override
    public void getRecentlyWatch(String userId) {
        new RecentlyWatchServiceImpl(this).getRecentlyWatch(userId);
    }

    @Override
    public void onRecentlyWatchObtain(List<Demofile> list) {
        // The list is passed on as received, with no null or empty check.
        recentlyWatchView.hideProgress();
        recentlyWatchView.onRecentlyWatchObtain(list);
    }

    @Override
    public void preservoceCall() {
        recentlyWatchView.showProgress();
    }
}
