/*
 * Connects a RegisterView to RegisterServiceImpl for sign-up: registering the user, filling the
 * cascading state, district, tahashil and village pickers, and loading categories and languages.
 * Each request creates a new service holding this presenter. preserviceCall shows progress, which
 * only onRegisterSuccess and onSateObatain hide. The location and category callbacks drop null or
 * empty lists, and onLanguageObtain forwards its list unchecked.
 */
package presenterimpl;

import java.util.List;

import model.Category;
import model.District;
import model.Language;
import model.RegisterUser;
import model.State;
import model.Tahashil;
import model.Village;

import presenter.RegisterPresenter;

import serviceimpl.RegisterServiceImpl;

import view.RegisterView;

public class RegisterPresenterImpl implements RegisterPresenter {
    RegisterView registerView;

    public RegisterPresenterImpl(RegisterView registerView) {
        this.registerView = registerView;
    }

    @Override
    public void registerUser(RegisterUser mRegisterUser) {
        new RegisterServiceImpl(this).registerUser(mRegisterUser);
    }

    @Override
    public void onRegisterSuccess(RegisterUser mRegisterUser) {
        registerView.hideProgress();
        registerView.onRegisterSuccess(mRegisterUser);
    }

    @Override
    public void preserviceCall() {
        registerView.showProgress();
    }

    @Override
    public void getState() {
        new RegisterServiceImpl(this).getState();
    }

    @Override
    public void onSateObatain(List<State> list) {
        // Hiding progress comes before the empty check, so even a null state list clears the
        // indicator.
        registerView.hideProgress();

        // The view's OnStateObtain is called only for a list with at least one state.
        if (list != null && list.size() > 0) {
            registerView.OnStateObtain(list);

        }
    }

    @Override
    public void getDistrict(String StateID) {
        // The selected state's id keys the district lookup; tahashils and villages follow the same
        // parent-id chain.
        new RegisterServiceImpl(this).getDistrict(StateID);
    }

    @Override
    public void getTahashil(String districtID) {
        new RegisterServiceImpl(this).getTahashil(districtID);

    }

    @Override
    public void getVillage(String tahashilID) {
        new RegisterServiceImpl(this).getVillage(tahashilID);
    }

    @Override
    public void onDistrictObatin(List<District> list) {
        // Districts, like the tahashils and villages after them, are forwarded only when
        // non-empty, and progress is not changed here.
        if (list != null && list.size() > 0) {
            registerView.onDistrictObtain(list);

        }
    }

    @Override
    public void onTahashilObtain(List<Tahashil> list) {
        if (list != null && list.size() > 0) {
            registerView.onTahashilObtain(list);

        }
    }

    @Override
    public void onVillageObatin(List<Village> list) {
        if (list != null && list.size() > 0) {
            registerView.onVillageObtain(list);

        }
    }

    @Override
    public void getCategory() {
        new RegisterServiceImpl(this).getCategory();
    }

    @Override
    public void onCategoryObtain(List<Category> list) {
        if (list != null && list.size() > 0) {
            registerView.onCategoryObtain(list);

        }
    }

    @Override
    public void getLanguage() {
        new RegisterServiceImpl(this).getLanguage();
    }

    @Override
    public void onLanguageObtain(List<Language> list) {
        // Unlike the other list callbacks, this passes the language list on without a null or size
        // check.
        registerView.onLanguageObtain(list);
    }
}
