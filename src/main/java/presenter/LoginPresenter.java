/*
 * Declares login and device registration requests, each paired with a success callback, plus a
 * pre-call hook.
 */
package presenter;

import model.AddDevice;
import model.Login;

public interface LoginPresenter {
    void getLogin(Login mLogin);
    void onLoginSuccess(Login mLogin);
    void registerDevice(AddDevice mAddDevice);
    void onRegisterSuccess(AddDevice mAddDevice);
    void preserviceCall();
}
