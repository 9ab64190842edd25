/*
 * Queues the location lookups (states, then districts, tahashils and villages by parent id) and
 * the category list, handing every reply to one presenter. Every callback here passes null on an
 * empty body or a failure, so the presenter must accept null lists. The constructor is
 * package-private, so only subclasses or classes in this package build one.
 */
package serviceimpl;

import java.util.List;

import model.Category;
import model.District;
import model.State;
import model.Tahashil;
import model.Village;

import presenter.LocationPresenter;

/**
 * Location chain and category requests for a registration or a profile edit. Of these, only the
 * state list hides the indicator, so only it announces itself with preserviceCall.
 */
public class LocationServiceImpl {
    /**
     * Package-visible so subclasses send their own requests through this same proxy.
     */
    final ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
    private final LocationPresenter presenter;

    /**
     * Keeps the presenter that receives every lookup reply; subclasses pass theirs up, so both
     * levels report to the same object.
     */
    LocationServiceImpl(LocationPresenter presenter) {
        this.presenter = presenter;
    }

    public void getState() {
        presenter.preserviceCall();
        api.getState().enqueue(new ServiceCallback<List<State>>(true) {
            @Override
            void onResult(List<State> result) {
                presenter.onSateObatain(result);
            }
        });
    }

    public void getDistrict(String stateId) {
        api.getDistrict(stateId).enqueue(new ServiceCallback<List<District>>(true) {
            @Override
            void onResult(List<District> result) {
                presenter.onDistrictObatin(result);
            }
        });
    }

    public void getTahashil(String districtId) {
        api.getTahashil(districtId).enqueue(new ServiceCallback<List<Tahashil>>(true) {
            @Override
            void onResult(List<Tahashil> result) {
                presenter.onTahashilObtain(result);
            }
        });
    }

    public void getVillage(String tahashilId) {
        api.getVillage(tahashilId).enqueue(new ServiceCallback<List<Village>>(true) {
            @Override
            void onResult(List<Village> result) {
                presenter.onVillageObatin(result);
            }
        });
    }

    public void getCategory() {
        api.getCategory().enqueue(new ServiceCallback<List<Category>>(true) {
            @Override
            void onResult(List<Category> result) {
                presenter.onCategoryObtain(result);
            }
        });
    }
}
