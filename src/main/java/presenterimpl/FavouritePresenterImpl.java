/*
 * Forwards favourite requests from a FavouriteView to a new FavouriteServiceImpl holding this
 * presenter, and passes results back to the view. Only the fetched-list path hides progress;
 * onFavouriteAdded passes the added item straight through.
 */
package presenterimpl;

import java.util.List;

import model.AddFavourite;
import model.Demofile;

import presenter.FavouritePresenter;

import serviceimpl.FavouriteServiceImpl;

import view.FavouriteView;

public class FavouritePresenterImpl implements FavouritePresenter {
    FavouriteView favouriteView;

    public FavouritePresenterImpl(FavouriteView favouriteView) {
        this.favouriteView = favouriteView;
    }

    @Override
    public void addToFavourite(AddFavourite mAddFavourite) {
        new FavouriteServiceImpl(this).addToFavourite(mAddFavourite);
    }

    @Override
    public void onFavouriteAdded(AddFavourite mAddFavourite) {
        favouriteView.onFavouriteAdded(mAddFavourite);
    }

    @Override
    public void getFavourite(String userId) {
        new FavouriteServiceImpl(this).getFavourite(userId);
    }

    @Override
    public void onFavouriteObtain(List<Demofile> list) {
        // Progress is hidden first, then the list goes to the view as received, even if it is
        // null.
        favouriteView.hideProgress();
        favouriteView.onFAvouriteObtain(list);
    }

    @Override
    public void preserviceCall() {
        favouriteView.showProgress();
    }

}
