/*
 * Declares recording a watched item and fetching a user's recently watched Demofile list, each
 * with its callback, plus the progress hook preservoceCall.
 */
package presenter;

import java.util.List;

import model.Demofile;
import model.Inputrequest.RecentlyWatchInp;

public interface RecentalyWatchPresenter {
    void submitRecentlyWatch(RecentlyWatchInp inp);
    void onRecentlyWatchSubmitSuccess(RecentlyWatchInp inp);
    void getRecentlyWatch(String userId);
    void onRecentlyWatchObtain(List<Demofile>list);
    void preservoceCall();
}
