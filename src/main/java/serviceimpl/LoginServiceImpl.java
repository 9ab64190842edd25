/*
 * Sends sign-in and device registration through a per-instance API proxy to one presenter.
 * getLogin calls preserviceCall before queuing and forwards any reply body, null included on
 * failure; registerDevice calls onRegisterSuccess only with a non-null body.
 */
package serviceimpl;

import model.AddDevice;
import model.Login;

import presenter.LoginPresenter;

/**
 * Sign-in, whose reply (null when the request failed) hides the indicator, and the device
 * registration, which shows none.
 */
public class LoginServiceImpl {
    private final ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
    private final LoginPresenter presenter;

    public LoginServiceImpl(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public void getLogin(Login login) {
        presenter.preserviceCall();
        api.getLogin(login).enqueue(new ServiceCallback<Login>(true) {
            @Override
            void onResult(Login result) {
                presenter.onLoginSuccess(result);
            }
        });
    }

    public void registerDevice(AddDevice addDevice) {
        // A failed device registration reaches the presenter as no call at all.
        api.registerDevice(addDevice).enqueue(new ServiceCallback<AddDevice>(false) {
            @Override
            void onResult(AddDevice result) {
                presenter.onRegisterSuccess(result);
            }
        });
    }
}
