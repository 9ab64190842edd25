package view;

import java.util.List;

import model.Category;
import model.District;
import model.RegisterUser;
import model.State;
import model.Tahashil;
import model.Village;

/**
 * Profile edit form: the update reply and the lists of the location chain and categories.
 */
public interface EditUserView {
    void showProgress();
    void hideProgress();
    void onUpdateSuccess(RegisterUser registerUser);
    void OnStateObtain(List<State> stateList);
    void onDistrictObtain(List<District> districtList);
    void onTahashilObtain(List<Tahashil> tahashilList);
    void onVillageObtain(List<Village> villageList);
    void onCategoryObtain(List<Category> categoryList);
}
