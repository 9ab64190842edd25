/*
 * Fetches one user's profile by id through a per-instance API proxy, calling preserviceCall before
 * queuing; the reply reaches onUserProfileObtain, which gets null when the body is empty or the
 * request fails.
 */
package serviceimpl;

import model.RegisterUser;

import presenter.UserProfilePresenter;

/**
 * Profile request; a failed request hands on null.
 */
public class UserProfileServiceImpl {
    private final ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
    private final UserProfilePresenter presenter;

    public UserProfileServiceImpl(UserProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public void getUserProfile(String userId) {
        presenter.preserviceCall();
        api.getUserProfile(userId).enqueue(new ServiceCallback<RegisterUser>(true) {
            @Override
            void onResult(RegisterUser result) {
                presenter.onUserProfileObtain(result);
            }
        });
    }
}
