package view;

import java.util.List;

import model.Refer;
import model.ReferList;

/**
 * Refer screen, told the reply of a referral and given the user's referrals.
 */
public interface ReferView {
    void showProgress();
    void hideProgress();
    void onReferSubmitSuccess(Refer refer);
    void onReferListObtainSuccess(List<ReferList> referLists);
}
