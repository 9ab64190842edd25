/*
 * Adds the registration and language requests to the inherited location lookups, sending both
 * through the api proxy of LocationServiceImpl. The presenter is kept twice: the superclass holds
 * it as a LocationPresenter, and this class holds it as a RegisterPresenter for the extra
 * callbacks.
 */
package serviceimpl;

import java.util.List;

import model.Language;
import model.RegisterUser;

import presenter.RegisterPresenter;

/**
 * Requests of the full registration form. The registration reply hides the indicator; the
 * language list does not.
 */
public class RegisterServiceImpl extends LocationServiceImpl {
    private final RegisterPresenter presenter;

    public RegisterServiceImpl(RegisterPresenter presenter) {
        super(presenter);
        this.presenter = presenter;
    }

    public void registerUser(RegisterUser registerUser) {
        presenter.preserviceCall();
        api.registerUser(registerUser).enqueue(new ServiceCallback<RegisterUser>(false) {
            @Override
            void onResult(RegisterUser result) {
                presenter.onRegisterSuccess(result);
            }
        });
    }

    public void getLanguage() {
        // No preserviceCall, and a null or failed list calls nothing.
        api.getLanguage().enqueue(new ServiceCallback<List<Language>>(false) {
            @Override
            void onResult(List<Language> result) {
                presenter.onLanguageObtain(result);
            }
        });
    }
}
