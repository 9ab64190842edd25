package view;

import model.ActivePackage;
import model.PackageAcitvation;

/**
 * Package screen, told the reply of an activation and the user's active package.
 */
public interface ActivePackageView {
    void showProgress();
    void hideProgress();
    void onPackageActiveSuccess(ActivePackage activePackage);
    void onActivePackageReciveSuccess(PackageAcitvation packageAcitvation);
}
