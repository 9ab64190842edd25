/*
 * Declares a profile fetch by user id, its callback, and a pre-call hook.
 */
package presenter;

import model.RegisterUser;

public interface UserProfilePresenter {
    void getUserProfile(String userId);
    void onUserProfileObtain(RegisterUser mRegisterUser);
    void preserviceCall();
}
