/*
 * Callbacks the registration presenter drives: showProgress and hideProgress around requests, then
 * one method for each reply type.
 */
package view;

import java.util.List;

import model.Category;
import model.Demofile;
import model.District;
import model.Language;
import model.RegisterUser;
import model.State;
import model.Tahashil;
import model.Village;

/**
 * Registration form: the registration reply and the lists of the location chain, categories and
 * languages.
 */
public interface RegisterView {
    void showProgress();
    void hideProgress();
    void onRegisterSuccess(RegisterUser registerUser);
    void OnStateObtain(List<State> stateList);
    void onDistrictObtain(List<District> districtList);
    void onTahashilObtain(List<Tahashil> tahashilList);
    void onVillageObtain(List<Village> villageList);
    void onCategoryObtain(List<Category> categoryList);
    /**
     * Unlike the location and category lists, a null language list is still passed here, so
     * implementations must handle null.
     */
    void onLanguageObtain(List<Language> languageList);
    void onDemoFileObtain(List<Demofile> demofileList);
}
