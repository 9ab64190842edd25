/*
 * Routes the branch list request from a ContactUsView to a new ContactUsServiceImpl that receives
 * this presenter; preserviceCall shows the view's progress, and onBranchesObtain hides it before
 * passing the list on unchanged, whether empty or null.
 */
package presenterimpl;

import java.util.List;

import model.Branches;

import presenter.ContactUsPresenter;

import serviceimpl.ContactUsServiceImpl;

import view.ContactUsView;

public class ContactUsPresenterImpl implements ContactUsPresenter {
    ContactUsView contactUsView;

    public ContactUsPresenterImpl(ContactUsView contactUsView) {
        this.contactUsView = contactUsView;
    }

    @Override
    public void getBranches() {
        new ContactUsServiceImpl(this).getBranches();
    }

    @Override
    public void onBranchesObtain(List<Branches> list) {
        contactUsView.hideProgress();
        contactUsView.onBranchesObtain(list);
    }

    @Override
    public void preserviceCall() {
        contactUsView.showProgress();
    }
}
