/*
 * Routes referral submission and listing from a ReferView to a new ReferServiceImpl that holds
 * this presenter. onpreserviceCall shows progress, and both success callbacks hide it before
 * forwarding their result; the fetched list goes to the view's onReferListObtainSuccess.
 */
package presenterimpl;

import java.util.List;

import model.Refer;
import model.ReferList;

import presenter.ReferPresenter;

import serviceimpl.ReferServiceImpl;

import view.ReferView;

public class ReferPresenterImpl implements ReferPresenter {
    ReferView referView;

    public ReferPresenterImpl(ReferView referView) {
        this.referView = referView;
    }

    @Override
    public void submitRefer(Refer mRefer) {
        new ReferServiceImpl(this).submitRefer(mRefer);
    }

    @Override
    public void onReferSubmitSuccess(Refer mRefer) {
        referView.hideProgress();
        referView.onReferSubmitSuccess(mRefer);
    }

    @Override
    public void getRefer(String userId) {
        new ReferServiceImpl(this).getRefer(userId);
    }

    @Override
    public void onReferObtainSuccess(List<ReferList> list) {
        referView.hideProgress();
        // The list is forwarded unchecked, so null or empty lists reach the view.
        referView.onReferListObtainSuccess(list);
    }

    @Override
    public void onpreserviceCall() {
        referView.showProgress();
    }
}
