/*
 * Connects an EditUserView to EditUserServiceImpl for updating a user and filling the cascading
 * location and category pickers. Every request creates a new service that holds this presenter,
 * and the callbacks then update the view. Progress is shown by preserviceCall and hidden only in
 * onUpdateSuccess and onSateObatain. The list callbacks drop null or empty lists instead of
 * passing them on.
 */
package presenterimpl;

import java.util.List;

import model.Category;
import model.District;
import model.RegisterUser;
import model.State;
import model.Tahashil;
import model.Village;

import presenter.EditUserPresnter;

import serviceimpl.EditUserServiceImpl;

import view.EditUserView;

public class EditUserPresenterImpl implements EditUserPresnter {
    EditUserView editUserView;

    public EditUserPresenterImpl(EditUserView editUserView) {
        this.editUserView = editUserView;
    }

    @Override
    public void updateUser(RegisterUser mRegisterUser) {
        new EditUserServiceImpl(this).updateUser(mRegisterUser);
    }

    @Override
    public void onUpdateSuccess(RegisterUser mRegisterUser) {
        editUserView.hideProgress();
        editUserView.onUpdateSuccess(mRegisterUser);
    }

    @Override
    public void preserviceCall() {
        editUserView.showProgress();
    }

    @Override
    public void getState() {
        new EditUserServiceImpl(this).getState();
    }

    @Override
    public void onSateObatain(List<State> list) {
        // Progress is hidden before the empty check, so even a null or empty state list clears the
        // indicator.
        editUserView.hideProgress();

        // The view's OnStateObtain is called only for a list with at least one state.
        if (list != null && list.size() > 0) {
            editUserView.OnStateObtain(list);

        }
    }

    @Override
    public void getDistrict(String StateID) {
        // The selected state's id keys the district lookup; tahashils and villages follow the same
        // parent-id chain.
        new EditUserServiceImpl(this).getDistrict(StateID);
    }

    @Override
    public void getTahashil(String districtID) {
        new EditUserServiceImpl(this).getTahashil(districtID);

    }

    @Override
    public void getVillage(String tahashilID) {
        new EditUserServiceImpl(this).getVillage(tahashilID);
    }

    @Override
    public void onDistrictObatin(List<District> list) {
        // Unlike onSateObatain, this does not hide progress, whatever the list holds.
        if (list != null && list.size() > 0) {
            editUserView.onDistrictObtain(list);

        }
    }

    @Override
    public void onTahashilObtain(List<Tahashil> list) {
        if (list != null && list.size() > 0) {
            editUserView.onTahashilObtain(list);

        }
    }

    @Override
    public void onVillageObatin(List<Village> list) {
        if (list != null && list.size() > 0) {
            editUserView.onVillageObtain(list);

        }
    }

    @Override
    public void getCategory() {
        new EditUserServiceImpl(this).getCategory();
    }

    @Override
    public void onCategoryObtain(List<Category> list) {
        if (list != null && list.size() > 0) {
            editUserView.onCategoryObtain(list);

        }
    }
}
