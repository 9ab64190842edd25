/*
 * Mediates between an ActivePackageView and ActivePackageServiceImpl: each request builds a fresh
 * service holding this presenter, and both success callbacks hide the view's progress indicator
 * before handing the result to the view. preServiceCall is the only method here that shows
 * progress.
 */
package presenterimpl;

import model.ActivePackage;
import model.PackageAcitvation;

import presenter.ActivePackagePresenter;

import serviceimpl.ActivePackageServiceImpl;

import view.ActivePackageView;

public class ActivePackagePresenterImpl implements ActivePackagePresenter {
    ActivePackageView mActivePackageView;

    public ActivePackagePresenterImpl(ActivePackageView activePackageView) {
        mActivePackageView = activePackageView;
    }


    @Override
    public void activePackage(ActivePackage input) {
        // A new service instance is created on every call and given this presenter as its callback
        // target.
        new ActivePackageServiceImpl(this).activePackage(input);
    }

    @Override
    public void onPackageActiveSuccess(ActivePackage mActivePackage) {
        mActivePackageView.hideProgress();
        mActivePackageView.onPackageActiveSuccess(mActivePackage);
    }

    @Override
    public void getActivePackage(String userId) {
        new ActivePackageServiceImpl(this).getActivePackage(userId);
    }

    @Override
    public void onActivePackageReciveSuccess(PackageAcitvation acitvation) {
        mActivePackageView.hideProgress();
        mActivePackageView.onActivePackageReciveSuccess(acitvation);

    }


    @Override
    public void preServiceCall() {
        mActivePackageView.showProgress();
    }
}
