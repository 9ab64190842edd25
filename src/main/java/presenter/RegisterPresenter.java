/*
 * Extends LocationPresenter with user registration and the lookups a sign-up form needs: states,
 * then districts by state id, tahashils by district id and villages by tahashil id, plus
 * categories and languages; each get method has an on callback receiving the fetched list.
 */
package presenter;

import java.util.List;

import model.Category;
import model.District;
import model.Language;
import model.RegisterUser;
import model.State;
import model.Tahashil;
import model.Village;

public interface RegisterPresenter extends LocationPresenter {
    void registerUser(RegisterUser mRegisterUser);
    void onRegisterSuccess(RegisterUser mRegisterUser);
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
    void getLanguage();
    void onLanguageObtain(List<Language> list);
}
