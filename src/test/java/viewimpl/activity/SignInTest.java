/*
 * Exercises sign-in, corporate sign-in and quick registration against the test backend. signIn
 * builds a LoginActivity or subclass, types the mobile number and password, and presses the login
 * button. Tests then wait with await for the asynchronous reply and check saved preferences,
 * started intents, toasts and the backend's request log. onLoginSuccess is also called directly
 * with hand-made Login replies to pin down which replies count as a successful sign-in.
 */
package viewimpl.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

import gerasim.escholar.com.escholarfoi.MainActivity;
import gerasim.escholar.com.escholarfoi.R;
import model.AppCons;
import model.Login;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignInTest extends AppTest {

    /**
     * Typed on LoginActivity subclasses so CorporateLoginActivity goes through the same fields and
     * button.
     */
    private LoginActivity signIn(Class<? extends LoginActivity> screen, String mobile, String password) {
        LoginActivity activity = Robolectric.buildActivity(screen).setup().get();
        activity.edtUserName.setText(mobile);
        activity.edtPassword.setText(password);
        activity.btnLogin.performClick();
        return activity;
    }

    @Test
    public void signInStoresTheProfileRegistersTheDeviceAndOpensMain() {
        LoginActivity activity = signIn(LoginActivity.class, "9876543210", "secret");
        // The reply arrives asynchronously, and the activity finishing marks a completed sign-in.
        await(() -> activity.isFinishing());
        SharedPreferences prefs = app.getSharedPreferences(AppCons.SP_KEY_USER_INFO, Context.MODE_PRIVATE);
        // The saved profile comes from the login reply: user id 1 and first name Asha for this
        // number.
        assertEquals("1", prefs.getString(AppCons.KEY_USER_ID, ""));
        assertEquals("Asha", prefs.getString(AppCons.KEY_FIRST_NAME, ""));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Device registration is a separate request after sign-in, so settle() lets it reach the
        // backend first; its body carries UserId as the number 1, not a quoted string.
        settle();
        assertTrue(backend.requests.stream().anyMatch(r -> r.startsWith("POST /api/Device") && r.contains("\"UserId\":1")));
        // The saved number is prefilled on the next start.
        assertEquals("9876543210", Robolectric.buildActivity(LoginActivity.class).setup().get().edtUserName.getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheErrorAndKeepsTheSavedProfile() {
        // A profile is saved first so the test can show that a failed sign-in leaves it unchanged.
        signedIn();
        LoginActivity activity = signIn(LoginActivity.class, "9876543210", "wrong");
        // The failure reply is also asynchronous, so the test waits for the error toast.
        await(() -> toast() != null);
        assertEquals(app.getString(R.string.invalid_user_password), toast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        SharedPreferences prefs = app.getSharedPreferences(AppCons.SP_KEY_USER_INFO, Context.MODE_PRIVATE);
        assertEquals("1", prefs.getString(AppCons.KEY_USER_ID, ""));
        assertEquals("Asha", prefs.getString(AppCons.KEY_FIRST_NAME, ""));
        settle();
        // No device registration follows a failed sign-in.
        assertTrue(backend.requests.stream().noneMatch(r -> r.startsWith("POST /api/Device")));
    }

    @Test
    public void blankMobileIsMarkedAndNothingIsSent() {
        // A mobile number of two spaces counts as blank, so the field is marked and the backend
        // sees no request at all.
        LoginActivity activity = signIn(LoginActivity.class, "  ", "secret");
        settle();
        assertNotNull(activity.edtUserName.getError());
        assertEquals(0, backend.requestCount());
    }

    @Test
    public void aFailedRequestHidesTheIndicatorSoSignInCanBeTriedAgain() {
        // With the backend stopped, the login request fails instead of getting a reply.
        backend.stop();
        LoginActivity activity = signIn(LoginActivity.class, "9876543210", "secret");
        // The wait treats an empty fragment list as the progress indicator being gone, and the
        // second press shows the button still works after a failure.
        await(() -> activity.getSupportFragmentManager().getFragments().isEmpty());
        activity.btnLogin.performClick();
        await(() -> activity.getSupportFragmentManager().getFragments().isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void onlyResultTrueWithARealUserIdSignsIn() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // UserId "0" with Result "true" is still rejected with the invalid-credentials toast.
        activity.onLoginSuccess(new Gson().fromJson("{\"UserId\":\"0\",\"Result\":\"true\"}", Login.class));
        assertEquals(app.getString(R.string.invalid_user_password), toast());
        activity.onLoginSuccess(new Gson().fromJson("{\"UserId\":\"7\",\"Result\":\"false\"}", Login.class));
        // Result "false" or a missing UserId starts nothing, and the null check below covers all
        // three replies.
        activity.onLoginSuccess(new Gson().fromJson("{\"Result\":\"true\"}", Login.class));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Only a non-zero UserId together with Result "true" opens MainActivity.
        activity.onLoginSuccess(new Gson().fromJson("{\"UserId\":\"7\",\"Result\":\"true\"}", Login.class));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void corporateSignInOpensFromLoginAndSignsInTheSameWay() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The corporate button starts CorporateLoginActivity, and the same helper then signs in on
        // that screen.
        login.btnCorporateLogin.performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(CorporateLoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity corporate = signIn(CorporateLoginActivity.class, "9876543210", "secret");
        await(() -> corporate.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(corporate).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void quickRegistrationStoresTheUserAndOpensLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.btnRegister.performClick();
        assertEquals(UserRegistration.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // Built separately because Robolectric only records the started intent and does not launch
        // the activity.
        UserRegistration activity = Robolectric.buildActivity(UserRegistration.class).setup().get();
        activity.edtFirstName.setText("Ravi");
        activity.edtLastName.setText("More");
        activity.edtMobileNo.setText("9000000001");
        activity.edtEmailId.setText("ravi@example.com");
        // Email is filled here, but the next test shows a request is sent without it.
        activity.btnRegister.performClick();
        await(() -> toast() != null);
        assertEquals(app.getString(R.string.register_success), toast());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The AddUser request must carry the new mobile number.
        assertTrue(backend.requests.stream().anyMatch(r -> r.startsWith("POST /api/AddUser") && r.contains("9000000001")));
    }

    @Test
    public void quickRegistrationChecksTheFormAndRefusesAKnownNumber() {
        UserRegistration activity = Robolectric.buildActivity(UserRegistration.class).setup().get();
        // An empty form stops at first name, because each press reports only the first missing
        // field.
        activity.btnRegister.performClick();
        assertNotNull(activity.edtFirstName.getError());
        activity.edtFirstName.setText("Asha");
        activity.btnRegister.performClick();
        assertEquals(app.getString(R.string.error_last_required), activity.edtLastName.getError().toString());
        // Failed checks send nothing to the backend.
        assertEquals(0, backend.requestCount());

        activity.edtLastName.setText("Patil");
        // 9876543210 is the number the backend already knows, the one the sign-in tests use.
        activity.edtMobileNo.setText("9876543210");
        activity.btnRegister.performClick();
        await(() -> toast() != null);
        // With email left empty the form still sends exactly one request, and the refusal comes
        // back from the backend as a toast.
        assertEquals(1, backend.requestCount());
        assertEquals("Mobile number already registered", toast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
