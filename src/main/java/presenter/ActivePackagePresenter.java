/*
 * Declares the package activation and lookup requests, their success callbacks, and
 * preServiceCall, which implementations use to show progress.
 */
package presenter;

import model.ActivePackage;
import model.PackageAcitvation;

public interface ActivePackagePresenter {
    void activePackage(ActivePackage input);
    void onPackageActiveSuccess(ActivePackage mActivePackage);
    void getActivePackage(String userId);
    void onActivePackageReciveSuccess(PackageAcitvation acitvation);
    void preServiceCall();
}
