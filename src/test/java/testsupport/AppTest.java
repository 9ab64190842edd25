package testsupport;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import gerasim.escholar.com.escholarfoi.MainActivity;
import gerasim.escholar.com.escholarfoi.R;
import model.AppCons;
import serviceimpl.ApiClient;
import serviceimpl.ApiInterface;
import stub.BackendStub;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against a fresh backend stand-in for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendStub backend;
    protected Application app;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStub();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Stores user 1 of the seed data as signed in, as LoginActivity does. */
    protected void signedIn() {
        app.getSharedPreferences(AppCons.SP_KEY_USER_INFO, Context.MODE_PRIVATE).edit()
                .putString(AppCons.KEY_USER_ID, "1")
                .putString(AppCons.KEY_FIRST_NAME, "Asha")
                .putString(AppCons.KEY_LAST_NAME, "Patil")
                .putString(AppCons.KEY_MOBILE_NO, "9876543210")
                .putString(AppCons.KEY_DOB, "03/09/2001")
                .commit();
    }

    /** Signed-in screen showing the fragment in its navigation frame, once the replies are in. */
    protected MainActivity showing(Fragment fragment) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.navigation_frame, fragment).commitNow();
        settle();
        return main;
    }

    /** The app's own client of the backend, for a test to set data up with. */
    protected static ApiInterface api() {
        return ApiClient.getClient().create(ApiInterface.class);
    }

    /** Runs the main looper, where replies arrive, until the condition holds. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            sleep(20);
        }
    }

    /** Runs the main looper until the backend has seen no request for a while. */
    protected void settle() {
        int seen = -1;
        while (seen != backend.requestCount()) {
            seen = backend.requestCount();
            for (int i = 0; i < 10; i++) {
                shadowOf(getMainLooper()).idle();
                sleep(40);
            }
        }
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
