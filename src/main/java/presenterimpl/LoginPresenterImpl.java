/*
 * Passes login and device registration requests from a LoginView to a new LoginServiceImpl holding
 * this presenter. onLoginSuccess hides progress and forwards the result only when it is not null.
 */
package presenterimpl;

import model.AddDevice;
import model.Login;

import presenter.LoginPresenter;

import serviceimpl.LoginServiceImpl;

import view.LoginView;

public class LoginPresenterImpl implements LoginPresenter {
    private LoginView mLoginView;

    public LoginPresenterImpl(LoginView loginView) {
        mLoginView = loginView;
    }

    @Override
    public void getLogin(Login mLogin) {
        new LoginServiceImpl(this).getLogin(mLogin);
    }

    @Override
    public void onLoginSuccess(Login mLogin) {
        mLoginView.hideProgress();
        // A null login result still clears progress but never reaches the view's onLoginSuccess.
        if (mLogin != null) {
            mLoginView.onLoginSuccess(mLogin);
        }
    }

    @Override
    public void preserviceCall() {
        mLoginView.showProgress();
    }

    @Override
    public void registerDevice(AddDevice mAddDevice) {
        new LoginServiceImpl(this).registerDevice(mAddDevice);
    }

    @Override
    public void onRegisterSuccess(AddDevice mAddDevice) {

    }
}
