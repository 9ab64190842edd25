/*
 * Fetches a user's profile by id through a new UserProfileServiceImpl holding this presenter;
 * preserviceCall shows the view's progress, and onUserProfileObtain hides it before handing the
 * RegisterUser result to the UserProfileView unchanged.
 */
package presenterimpl;

import model.RegisterUser;

import presenter.UserProfilePresenter;

import serviceimpl.UserProfileServiceImpl;

import view.UserProfileView;

public class UserProfilePresenterImpl implements UserProfilePresenter {
UserProfileView userProfileView;

    public UserProfilePresenterImpl(UserProfileView userProfileView) {
        this.userProfileView = userProfileView;
    }


    @Override
    public void getUserProfile(String userId) {
        new UserProfileServiceImpl(this).getUserProfile(userId);
    }

    @Override
    public void onUserProfileObtain(RegisterUser mRegisterUser) {
        userProfileView.hideProgress();
        userProfileView.onUserProfileObtain(mRegisterUser);
    }

    @Override
    public void preserviceCall() {
        userProfileView.showProgress();
    }
}
