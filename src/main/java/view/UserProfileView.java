package view;

import model.RegisterUser;

/**
 * Profile screen, given the user's profile (null when the request failed).
 */
public interface UserProfileView {
    void showProgress();
    void hideProgress();
    void onUserProfileObtain(RegisterUser registerUser);
}
