/*
 * Extends LocationPresenter with the user update request and cascading state, district, tahashil
 * and village lookups, each keyed by its parent's id, plus a category lookup; each get method has
 * a matching on callback that receives the fetched list.
 */
package presenter;

import java.util.List;

import model.Category;
import model.District;
import model.RegisterUser;
import model.State;
import model.Tahashil;
import model.Village;

public interface EditUserPresnter extends LocationPresenter {
    void updateUser( RegisterUser mRegisterUser);
    void onUpdateSuccess(RegisterUser mRegisterUser);
    void preserviceCall();
    void onSateObatain(List<State> list);
    void getState();
    void getDistrict(String StateID);
    void getTahashil(String districtID);
    void getVillage(String tahashilID);
    void onDistrictObatin(List<District> list);
    void onTahashilObtain(List<Tahashil> list);
    void onVillageObatin(List<Village> list);
    void getCategory();
    void onCategoryObtain(List<Category> list);

}
