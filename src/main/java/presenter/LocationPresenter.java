package presenter;

import java.util.List;

import model.Category;
import model.District;
import model.State;
import model.Tahashil;
import model.Village;

/**
 * The location chain and category lookups that the registration and the profile edit share.
 */
public interface LocationPresenter {
    void preserviceCall();
    void onSateObatain(List<State> list);
    void onDistrictObatin(List<District> list);
    void onTahashilObtain(List<Tahashil> list);
    void onVillageObatin(List<Village> list);
    void onCategoryObtain(List<Category> list);
}
