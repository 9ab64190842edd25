/*
 * Declares referral submission and fetching a user's ReferList entries, each with a success
 * callback, plus a pre-call hook.
 */
package presenter;

import java.util.List;

import model.Refer;
import model.ReferList;

public interface ReferPresenter {
    void submitRefer(Refer mRefer);
    void onReferSubmitSuccess(Refer mRefer);
    void getRefer(String userId);
    void onReferObtainSuccess(List<ReferList>list);
    void onpreserviceCall();
}
