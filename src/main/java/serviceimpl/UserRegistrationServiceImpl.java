/*
 * Sends a quick registration through a per-instance API proxy, calling preServiceCall before
 * queuing and onUserRegistrationSuccess only with a non-null reply body; an empty body or a failed
 * request calls no presenter method after the first.
 */
package serviceimpl;

import model.AddUser;

import presenter.UserRegistrationPresenter;

/**
 * Quick registration request.
 */
public class UserRegistrationServiceImpl {
    private final ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
    private final UserRegistrationPresenter presenter;

    public UserRegistrationServiceImpl(UserRegistrationPresenter presenter) {
        this.presenter = presenter;
    }

    public void registerUser(AddUser addUser) {
        presenter.preServiceCall();
        api.addUser(addUser).enqueue(new ServiceCallback<AddUser>(false) {
            @Override
            void onResult(AddUser result) {
                presenter.onUserRegistrationSuccess(result);
            }
        });
    }
}
