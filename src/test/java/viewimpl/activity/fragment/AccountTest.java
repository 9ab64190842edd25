/*
 * Drives the account screens (package activation, feedback, contact branches, referrals and the
 * home greeting) through Robolectric against the test backend, and checks what each screen shows
 * and which requests reach the backend. Most tests sign in first. They then show a fragment or
 * build an activity, act through clicks and typed text, and call settle() before reading anything
 * that depends on a reply. The request count is taken before an action and compared after it,
 * which tells a check made on the device (no request) from a refusal by the backend (one request).
 */
package viewimpl.activity.fragment;

import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import gerasim.escholar.com.escholarfoi.MainActivity;
import gerasim.escholar.com.escholarfoi.R;
import testsupport.AppTest;
import viewimpl.activity.ReferActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class AccountTest extends AppTest {

    /**
     * Creates a fresh holder of view type 0 and binds the given position into it, so a row's text
     * can be read without the list being laid out; this suits only lists whose rows all use type 0
     * and contain a TextView with that id.
     */
    private static String text(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void anUnpaidUserGetsTheActivationFormAndEveryCodeIsRefused() {
        signedIn();
        PackageFragment fragment = new PackageFragment();
        showing(fragment);
        assertEquals(View.VISIBLE, fragment.llActivePackage.getVisibility());
        assertEquals(View.GONE, fragment.llDisplayPackage.getVisibility());

        // The first click, with the code field empty, only sets a field error and sends nothing.
        // The second click sends exactly one request, so the count ends at before + 1.
        int before = backend.requestCount();
        fragment.btnActivePackage.performClick();
        assertNotNull(fragment.edtCode.getError());
        fragment.edtCode.setText("FREE-2026");
        fragment.btnActivePackage.performClick();
        settle();
        assertEquals(before + 1, backend.requestCount());
        assertEquals("Invalid activation code", toast());
        assertEquals("FREE-2026", fragment.edtCode.getText().toString());
    }

    @Test
    public void aPaidUserSeesTheActivePackage() {
        signedIn();
        // Marks user 1's package active before the fragment loads. The backend then builds the
        // shown code as "PKG" plus the user id, giving PKG1.
        backend.activatePackage("1");
        PackageFragment fragment = new PackageFragment();
        MainActivity main = showing(fragment);
        assertEquals("Active Package", main.getSupportActionBar().getTitle());
        assertEquals(View.VISIBLE, fragment.llDisplayPackage.getVisibility());
        assertEquals("PKG1", fragment.tvPackageCode.getText().toString());
        assertEquals("Annual Plan", text(fragment.rvActivePackage, 0, R.id.tv_package_name));
        assertEquals("Rs.1500", text(fragment.rvActivePackage, 0, R.id.tv_amount));
    }

    @Test
    public void feedbackIsSentAndClearedOnlyWhenComplete() {
        signedIn();
        FeedbackFragment fragment = new FeedbackFragment();
        showing(fragment);
        // With only the title filled, the submit click must send nothing, so the count still
        // equals before after settle().
        int before = backend.requestCount();
        fragment.edtTitle.setText("Video");
        fragment.btnSubmit.performClick();
        settle();
        assertEquals(before, backend.requestCount());

        fragment.edtMessage.setText("Sound is low");
        fragment.btnSubmit.performClick();
        settle();
        assertEquals("Thank you for your feedback", toast());
        assertEquals("", fragment.edtTitle.getText().toString());
        assertEquals("", fragment.edtMessage.getText().toString());
        // The incomplete click sent nothing, so the entry at index before is the first request
        // after the count was taken, which is the feedback POST.
        String sent = backend.requests.get(before);
        // The body must carry the user's Id as the number 1 and the typed message, and its Issue
        // field must hold the literal string Issue, not the typed title. Passing sent as the
        // message prints the whole request if the check fails.
        assertTrue(sent, sent.startsWith("POST /api/Feedback") && sent.contains("\"Id\":1")
                && sent.contains("Sound is low") && sent.contains("\"Issue\":\"Issue\""));
    }

    @Test
    public void contactUsListsTheBranches() {
        ContactUsFragment fragment = new ContactUsFragment();
        showing(fragment);
        assertEquals(2, fragment.rvBranchesList.getAdapter().getItemCount());
        assertEquals("Head Office", text(fragment.rvBranchesList, 0, R.id.tv_office));
        assertEquals("12, FC Road, Pune", text(fragment.rvBranchesList, 0, R.id.tv_address));
    }

    @Test
    public void referringSendsTheNumberAndListsTheReferrals() {
        signedIn();
        // The activity is built on its own, outside MainActivity, and asks for the referral list
        // as it starts; that is the one request counted before any submit.
        ReferActivity activity = Robolectric.buildActivity(ReferActivity.class).setup().get();
        settle();
        EditText mobile = activity.findViewById(R.id.edt_mob_no);
        // An empty number is refused on the device: a field error is set and the count stays at 1.
        activity.findViewById(R.id.btn_submit).performClick();
        assertNotNull(mobile.getError());
        assertEquals(1, backend.requestCount()); // the referral list only

        mobile.setText("9000000009");
        activity.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("Referral sent", toast());
        RecyclerView list = activity.findViewById(R.id.rv_refer);
        assertEquals("Mobile No : 9000000009", text(list, 0, R.id.tv_mobile_no));

        // The same number is refused by the backend because it already holds that referral, and
        // the list keeps its single row.
        mobile.setText("9000000009");
        activity.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("This number is already referred", toast());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void homeGreetsTheUserPassedToIt() {
        signedIn();
        // Home is reached through the drawer menu's item, as a tap would reach it. The fragment is
        // then looked up in the navigation frame once settle() has let it load.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_home, 0);
        settle();
        HomeFragment fragment = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.navigation_frame);
        assertEquals("Asha Patil", fragment.tvName.getText().toString());
        assertEquals("Home", main.getSupportActionBar().getTitle());
    }
}
