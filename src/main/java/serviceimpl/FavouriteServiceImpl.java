/*
 * Sends favourite requests for one presenter through its own API proxy. addToFavourite passes on
 * only non-null bodies, so a failed add reaches the presenter as no call at all, while
 * getFavourite calls preserviceCall first and forwards whatever list arrives.
 */
package serviceimpl;

import java.util.List;

import model.AddFavourite;
import model.Demofile;

import presenter.FavouritePresenter;

/**
 * Adding a favourite, which shows no indicator, and the favourite list, which does; a failed list
 * request hands on null.
 */
public class FavouriteServiceImpl {
    private final ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
    private final FavouritePresenter presenter;

    public FavouriteServiceImpl(FavouritePresenter presenter) {
        this.presenter = presenter;
    }

    public void addToFavourite(AddFavourite addFavourite) {
        // With passNull false, an empty or failed reply calls no presenter method.
        api.addToFavourite(addFavourite).enqueue(new ServiceCallback<AddFavourite>(false) {
            @Override
            void onResult(AddFavourite result) {
                presenter.onFavouriteAdded(result);
            }
        });
    }

    public void getFavourite(String userId) {
        presenter.preserviceCall();
        api.getFavourite(userId).enqueue(new ServiceCallback<List<Demofile>>(true) {
            @Override
            void onResult(List<Demofile> result) {
                presenter.onFavouriteObtain(result);
            }
        });
    }
}
