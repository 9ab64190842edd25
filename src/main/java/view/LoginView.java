package view;

import model.Login;

/**
 * Sign-in screen, told the reply of a sign-in.
 */
public interface LoginView {
    void showProgress();
    void hideProgress();
    void onLoginSuccess(Login login);
}
