/*
 * Checks presenter behaviour without a device by handing each presenter a proxy view that records
 * method names in call order. The tests assert on the exact sequence, so an added or reordered
 * view call fails them.
 */
package presenterimpl;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.State;
import view.EditUserView;
import view.LoginView;
import view.RegisterView;
import view.VideoFileView;

import static org.junit.Assert.assertEquals;

/**
 * What the presenters pass on to their views, and when they hide the indicator.
 */
public class PresenterRulesTest {
    /**
     * JUnit creates a fresh test instance for each method, so this list starts empty in each test.
     */
    private final List<String> calls = new ArrayList<>();

    /** A view that records the names of the methods called on it. */
    private <T> T view(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName());
            // Null suits every call, since the views passed here declare only void methods.
            return null;
        }));
    }

    @Test
    public void registrationListsDropNullAndEmptyButTheStateListAlwaysHidesTheIndicator() {
        RegisterPresenterImpl presenter = new RegisterPresenterImpl(view(RegisterView.class));
        presenter.onSateObatain(null);
        presenter.onSateObatain(Collections.<State>emptyList());
        presenter.onDistrictObatin(null);
        presenter.onTahashilObtain(Collections.emptyList());
        presenter.onVillageObatin(null);
        presenter.onCategoryObtain(Collections.emptyList());
        // Six null or empty lists produce just two hideProgress calls, both from the state list;
        // the district, tahashil, village and category replies leave no trace.
        assertEquals(Collections.nCopies(2, "hideProgress"), calls);
        presenter.onSateObatain(Collections.singletonList(new State()));
        presenter.onLanguageObtain(null);
        // A non-empty state list gives hideProgress at index 2 and OnStateObtain at 3, and the
        // null language list is still forwarded, at 4.
        assertEquals(3, calls.indexOf("OnStateObtain"));
        assertEquals("onLanguageObtain", calls.get(4));
    }

    @Test
    public void profileEditListsFollowTheSameRule() {
        EditUserPresenterImpl presenter = new EditUserPresenterImpl(view(EditUserView.class));
        presenter.onSateObatain(null);
        presenter.onDistrictObatin(Collections.emptyList());
        presenter.onVillageObatin(null);
        presenter.onCategoryObtain(null);
        assertEquals(Collections.singletonList("hideProgress"), calls);
    }

    @Test
    public void aFailedSignInOrListOnlyHidesTheIndicator() {
        new LoginPresenterImpl(view(LoginView.class)).onLoginSuccess(null);
        assertEquals(Collections.singletonList("hideProgress"), calls);
        calls.clear();
        new VideoFilePresenterImpl(view(VideoFileView.class)).onError(404, "Not Found");
        // An error response hides the indicator before reporting the error, in that order.
        assertEquals(java.util.Arrays.asList("hideProgress", "onError"), calls);
    }
}
