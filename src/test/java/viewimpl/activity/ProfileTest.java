/*
 * Covers the profile screen, the UpdateProfile form in edit and register modes, and the form's
 * checks, all against the test backend. ProfileActivity must show the saved user and its
 * categories and pass that user to the form. form() builds UpdateProfile with or without a user,
 * which decides between "Edit Profile" and "Register". Submissions are verified through the
 * backend's stored users and request log rather than the screen. A second registration with the
 * same mobile number must be refused.
 */
package viewimpl.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListAdapter;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.Robolectric;

import gerasim.escholar.com.escholarfoi.R;
import model.Login;
import model.RegisterUser;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AppTest {

    private static CheckBox category(ExpandableListAdapter adapter, int group, int child) {
        // Asks the adapter for a fresh child row with no recycled view or parent, so the box
        // reflects the adapter's state for that group and child rather than a row on screen.
        return adapter.getChildView(group, child, false, null, null).findViewById(R.id.ck_is_select);
    }

    private static String item(Spinner spinner, int position) {
        // Reads an entry straight from the spinner's adapter, whatever is currently selected.
        return spinner.getAdapter().getItem(position).toString();
    }

    @Test
    public void profileShowsTheUserAndItsCategoriesAndOpensTheEditForm() {
        signedIn();
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        settle();
        assertEquals("asha@example.com", activity.tvEmailId.getText().toString());
        assertEquals("9876543210", activity.tvMobNo.getText().toString());
        assertEquals("Asha", activity.getSupportActionBar().getTitle());
        assertEquals(View.GONE, activity.tvMessage.getVisibility());
        // Group 0, child 0 is a category the user already holds: it is shown ticked and disabled,
        // while its neighbour stays unticked.
        CheckBox class10 = category(activity.elUserCategory.getExpandableListAdapter(), 0, 0);
        assertTrue(class10.isChecked());
        assertFalse(class10.isEnabled());
        assertFalse(category(activity.elUserCategory.getExpandableListAdapter(), 0, 1).isChecked());

        activity.fab.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpdateProfile.class.getName(), next.getComponent().getClassName());
        // The form receives the whole user as a serialized RegisterUser under "USERINFO", here
        // user 1.
        assertEquals("1", ((RegisterUser) next.getSerializableExtra("USERINFO")).getUserId());
    }

    private UpdateProfile form(RegisterUser user) {
        // With a null user the extra is null and the form opens in register mode, as the
        // "Register" title check shows.
        UpdateProfile activity = Robolectric.buildActivity(UpdateProfile.class, new Intent().putExtra("USERINFO", user))
                .setup().get();
        settle();
        return activity;
    }

    @Test
    public void editingPrefillsCascadesTheLocationAndUpdatesTheSameUser() throws Exception {
        signedIn();
        // Prefills from user 1's profile as the API returns it, the same kind of object
        // ProfileActivity passes.
        UpdateProfile activity = form(api().getUserProfile("1").execute().body());
        assertEquals("Edit Profile", activity.getSupportActionBar().getTitle());
        assertEquals("Asha", activity.edtFirstName.getText().toString());
        // In edit mode the mobile number cannot be changed and the password field is hidden.
        assertFalse(activity.edtMobileNo.isEnabled());
        assertEquals(View.GONE, activity.edtPassword.getVisibility());
        assertEquals("2001-03-09", activity.tvDob.getText().toString());
        // The location lists start from the saved address: district Pune, tahsil Haveli, and two
        // villages.
        assertEquals("Pune", item(activity.spiDistrict, 0));
        assertEquals("Haveli", item(activity.spiTahsil, 0));
        assertEquals(2, activity.autoCompleteTextViewVillege.getAdapter().getCount());

        // Choosing state 1 reloads each level below it in turn, so settle() must run before the
        // new district, tahsil and village lists are read.
        activity.spiState.setSelection(1);
        settle();
        assertEquals("Belagavi", item(activity.spiDistrict, 0));
        assertEquals("Gokak", item(activity.spiTahsil, 0));
        assertEquals("Ghataprabha", activity.autoCompleteTextViewVillege.getAdapter().getItem(0));

        activity.edtLastName.setText("Patil-Shinde");
        // The village is chosen by its typed name, and the form maps it to the backend id stored
        // as VillageId 5.
        activity.autoCompleteTextViewVillege.setText("Ghataprabha");
        activity.btnRegister.performClick();
        settle();
        assertEquals(ProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Patil-Shinde", backend.user("1").get("LastName").getAsString());
        assertEquals("5", backend.user("1").get("VillageId").getAsString());
        // Although the password field was hidden, the stored password is still "secret", so an
        // update leaves it as it was.
        assertEquals("secret", backend.user("1").get("Password").getAsString());
    }

    private static void fillNewUser(UpdateProfile activity) {
        activity.edtFirstName.setText("Meera");
        activity.edtLastName.setText("Joshi");
        activity.edtMobileNo.setText("9000000002");
        activity.edtPassword.setText("pw1");
        activity.edtConfPassword.setText("pw1");
        activity.tvDob.setText("2002-05-01");
        // Ticks group 1, child 0, which the backend stores as category 21, as checked after
        // sign-in.
        category(activity.elCategory.getExpandableListAdapter(), 1, 0).performClick();
        activity.autoCompleteTextViewVillege.setText("Wagholi");
    }

    @Test
    public void fullRegistrationSendsANewUserWhoCanThenSignIn() throws Exception {
        UpdateProfile activity = form(null);
        assertEquals("Register", activity.getSupportActionBar().getTitle());
        assertEquals("Marathi", item(activity.spiLanguage, 0));
        assertEquals(2, activity.elCategory.getExpandableListAdapter().getGroupCount());
        fillNewUser(activity);
        activity.btnRegister.performClick();
        settle();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The registration request is a POST to /api/RegisterUser with UserId "0" as a string, and
        // the backend creates a new user from it.
        assertTrue(backend.requests.stream().anyMatch(r -> r.startsWith("POST /api/RegisterUser") && r.contains("\"UserId\":\"0\"")));

        Login login = new Login();
        login.setUserName("9000000002");
        login.setPassword("pw1");
        // Signing in through the API with the new number and password proves the account exists
        // and returns its id.
        Login reply = api().getLogin(login).execute().body();
        assertEquals("true", reply.getResult());
        // The date entered as 2002-05-01 comes back as 05/01/2002.
        assertEquals("05/01/2002", reply.getDateOfBirth());
        String userId = reply.getUserId();
        assertEquals("[\"21\"]", backend.user(userId).get("Categories").toString());

        // A fresh form with identical data must be refused because of the mobile number, and
        // nothing is started.
        UpdateProfile again = form(null);
        fillNewUser(again);
        again.btnRegister.performClick();
        settle();
        assertEquals("Mobile number already registered", toast());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void theFormIsCheckedInItsFixedOrder() {
        UpdateProfile activity = form(null);
        // The request count is taken before any press and must be unchanged at the end, since each
        // failed check stops the submit.
        int sent = backend.requestCount();
        // Each press reports only the first missing input, so fields are filled one at a time in
        // the form's order: first name, last name, mobile, password, confirmation, date of birth,
        // category, village.
        activity.btnRegister.performClick();
        assertNotNull(activity.edtFirstName.getError());
        activity.edtFirstName.setText("Meera");
        activity.btnRegister.performClick();
        assertNotNull(activity.edtLastName.getError());
        activity.edtLastName.setText("Joshi");
        activity.btnRegister.performClick();
        assertNotNull(activity.edtMobileNo.getError());
        activity.edtMobileNo.setText("9000000002");
        activity.btnRegister.performClick();
        assertNotNull(activity.edtPassword.getError());
        activity.edtPassword.setText("pw1");
        activity.btnRegister.performClick();
        assertNotNull(activity.edtConfPassword.getError());
        activity.edtConfPassword.setText("pw1");
        activity.btnRegister.performClick();
        assertNotNull(activity.tvDob.getError());
        activity.tvDob.setText("2002-05-01");
        activity.btnRegister.performClick();
        assertEquals("Please select at least one category", toast());
        category(activity.elCategory.getExpandableListAdapter(), 0, 1).performClick();
        activity.btnRegister.performClick();
        assertEquals("Please Select Village", toast());
        // An unknown village name fails the same check as an empty one.
        activity.autoCompleteTextViewVillege.setText("Nowhere");
        activity.btnRegister.performClick();
        assertEquals("Please Select Village", toast());
        // settle() lets any stray request reach the backend before the count is compared.
        settle();
        assertEquals(sent, backend.requestCount());
    }
}
