package view;

import model.AddUser;

/**
 * Quick registration screen, told the reply of a registration.
 */
public interface UserRegistrationView {
    void showProgress();
    void hideProgress();
    void onUserRegisterSuccess(AddUser addUser);
}
