/*
 * Declares a category request taking a user id and a parameterless result callback.
 */
package presenter;

public interface CategoryPresenter {
    void getCategory(String userId);
    void onCategoryObtain();
}
