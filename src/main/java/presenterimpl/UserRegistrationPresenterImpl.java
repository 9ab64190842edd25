/*
 * Sends an AddUser from a UserRegistrationView to a new UserRegistrationServiceImpl that holds
 * this presenter. preServiceCall shows progress; onUserRegistrationSuccess hides it and passes the
 * result to the view's onUserRegisterSuccess.
 */
package presenterimpl;

import model.AddUser;

import presenter.UserRegistrationPresenter;

import serviceimpl.UserRegistrationServiceImpl;

import view.UserRegistrationView;

public class UserRegistrationPresenterImpl implements UserRegistrationPresenter {
    UserRegistrationView mUserRegistrationView;

    public UserRegistrationPresenterImpl(UserRegistrationView userRegistrationView) {
        mUserRegistrationView = userRegistrationView;
    }


    @Override
    public void registerUser(AddUser input) {
        new UserRegistrationServiceImpl(this).registerUser(input);
    }

    @Override
    public void onUserRegistrationSuccess(AddUser mAddUser) {
        mUserRegistrationView.hideProgress();
        mUserRegistrationView.onUserRegisterSuccess(mAddUser);
    }

    @Override
    public void preServiceCall() {
        mUserRegistrationView.showProgress();
    }
}
