/*
 * Submits a referral and fetches the user's referral list through a per-instance API proxy,
 * calling onpreserviceCall before each. The submit forwards only non-null bodies; the list
 * forwards null on failure.
 */
package serviceimpl;

import java.util.List;

import model.Refer;
import model.ReferList;

import presenter.ReferPresenter;

/**
 * Referral submit and the user's referrals; both replies hide the indicator, and a failed list
 * request hands on null.
 */
public class ReferServiceImpl {
    private final ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
    private final ReferPresenter presenter;

    public ReferServiceImpl(ReferPresenter presenter) {
        this.presenter = presenter;
    }

    public void submitRefer(Refer refer) {
        presenter.onpreserviceCall();
        // With passNull false, an empty body or a failure leaves onReferSubmitSuccess uncalled, so
        // the presenter never receives a null Refer.
        api.submitRefer(refer).enqueue(new ServiceCallback<Refer>(false) {
            @Override
            void onResult(Refer result) {
                presenter.onReferSubmitSuccess(result);
            }
        });
    }

    public void getRefer(String userId) {
        presenter.onpreserviceCall();
        api.getRefer(userId).enqueue(new ServiceCallback<List<ReferList>>(true) {
            @Override
            void onResult(List<ReferList> result) {
                presenter.onReferObtainSuccess(result);
            }
        });
    }
}
