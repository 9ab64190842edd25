/*
 * Both requests follow one pattern: tell the presenter a call is starting, enqueue the Retrofit
 * call, and forward the body that ServiceCallback hands to onResult to the matching presenter
 * method. The calls run asynchronously, so each method returns before any reply arrives.
 */
package serviceimpl;

import model.ActivePackage;
import model.PackageAcitvation;

import presenter.ActivePackagePresenter;

/**
 * Package activation and the user's active package; both replies hide the indicator.
 */
public class ActivePackageServiceImpl {
    /**
     * Each instance builds its own Retrofit client through ApiClient.
     */
    private final ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
    private final ActivePackagePresenter presenter;

    public ActivePackageServiceImpl(ActivePackagePresenter presenter) {
        this.presenter = presenter;
    }

    public void activePackage(ActivePackage activePackage) {
        presenter.preServiceCall();
        api.activePackage(activePackage).enqueue(new ServiceCallback<ActivePackage>(false) {
            @Override
            void onResult(ActivePackage result) {
                presenter.onPackageActiveSuccess(result);
            }
        });
    }

    public void getActivePackage(String userId) {
        presenter.preServiceCall();
        api.getActivePackage(userId).enqueue(new ServiceCallback<PackageAcitvation>(false) {
            @Override
            void onResult(PackageAcitvation result) {
                presenter.onActivePackageReciveSuccess(result);
            }
        });
    }
}
