/*
 * Records watched videos and fetches the user's recently watched list through a per-instance API
 * proxy. Submission forwards only non-null reply bodies and announces nothing beforehand; the list
 * request calls preservoceCall first and forwards null on failure, so every list attempt ends in a
 * presenter call.
 */
package serviceimpl;

import java.util.List;

import model.Demofile;
import model.Inputrequest.RecentlyWatchInp;

import presenter.RecentalyWatchPresenter;

/**
 * Recording a watched video, which shows no indicator, and the recently watched list, which does;
 * a failed list request hands on null.
 */
public class RecentlyWatchServiceImpl {
    private final ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
    private final RecentalyWatchPresenter presenter;

    public RecentlyWatchServiceImpl(RecentalyWatchPresenter presenter) {
        this.presenter = presenter;
    }

    public void submitRecentlyWatch(RecentlyWatchInp recentlyWatchInp) {
        // With passNull false, an empty body or a failed request calls no presenter method.
        api.submitRecentlyWatch(recentlyWatchInp).enqueue(new ServiceCallback<RecentlyWatchInp>(false) {
            @Override
            void onResult(RecentlyWatchInp result) {
                presenter.onRecentlyWatchSubmitSuccess(result);
            }
        });
    }

    public void getRecentlyWatch(String userId) {
        presenter.preservoceCall();
        api.getRecentlyWatch(userId).enqueue(new ServiceCallback<List<Demofile>>(true) {
            @Override
            void onResult(List<Demofile> result) {
                presenter.onRecentlyWatchObtain(result);
            }
        });
    }
}
