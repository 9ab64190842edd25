package serviceimpl;

import model.RegisterUser;

import presenter.EditUserPresnter;

/**
 * Requests of the profile edit. An update is a registration that keeps the user's id.
 */
public class EditUserServiceImpl extends LocationServiceImpl {
    private final EditUserPresnter presenter;

    public EditUserServiceImpl(EditUserPresnter presenter) {
        super(presenter);
        this.presenter = presenter;
    }

    public void updateUser(RegisterUser registerUser) {
        presenter.preserviceCall();
        api.registerUser(registerUser).enqueue(new ServiceCallback<RegisterUser>(false) {
            @Override
            void onResult(RegisterUser result) {
                presenter.onUpdateSuccess(result);
            }
        });
    }
}
