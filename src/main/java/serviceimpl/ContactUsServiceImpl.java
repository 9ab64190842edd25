/*
 * Builds one API proxy per instance and forwards the branch list reply to the presenter it was
 * given; preserviceCall runs before the request is queued, and both a missing body and a transport
 * failure arrive as null.
 */
package serviceimpl;

import java.util.List;

import model.Branches;

import presenter.ContactUsPresenter;

/**
 * Branch list request; a failed request hands on null.
 */
public class ContactUsServiceImpl {
    private final ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
    private final ContactUsPresenter presenter;

    public ContactUsServiceImpl(ContactUsPresenter presenter) {
        this.presenter = presenter;
    }

    public void getBranches() {
        presenter.preserviceCall();
        api.getBranches().enqueue(new ServiceCallback<List<Branches>>(true) {
            @Override
            void onResult(List<Branches> result) {
                presenter.onBranchesObtain(result);
            }
        });
    }
}
