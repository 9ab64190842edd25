package view;

import java.util.List;

import model.AddFavourite;
import model.Demofile;

/**
 * A screen that adds favourites or lists them.
 */
public interface FavouriteView {
    void showProgress();
    void hideProgress();
    void onFavouriteAdded(AddFavourite addFavourite);
    void onFAvouriteObtain(List<Demofile> demofileList);
}
