/*
 * Declares adding a favourite and fetching a user's favourites as Demofile lists, with their
 * callbacks and a pre-call hook.
 */
package presenter;

import java.util.List;

import model.AddFavourite;
import model.Demofile;

public interface FavouritePresenter {
    void addToFavourite(AddFavourite mAddFavourite);
    void onFavouriteAdded(AddFavourite mAddFavourite);
    void getFavourite(String userId);
    void onFavouriteObtain(List<Demofile>list);
    void preserviceCall();
}
