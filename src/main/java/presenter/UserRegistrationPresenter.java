/*
 * Declares AddUser registration, its success callback, and the pre-call progress hook.
 */
package presenter;

import model.AddUser;

public interface UserRegistrationPresenter {
    void registerUser(AddUser input);
    void onUserRegistrationSuccess(AddUser mAddUser);
    void preServiceCall();
}
