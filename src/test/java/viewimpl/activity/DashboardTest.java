/*
 * Drives the main screen's dashboard fragment and navigation drawer through Robolectric against
 * the test backend that AppTest provides. Each UI test saves a signed-in profile and adjusts
 * shared preferences or backend data before main() builds MainActivity. It then reads the fragment
 * held in R.id.navigation_frame and its public views. Started intents are read with
 * getNextStartedActivity, which takes each intent off the shadow's queue, so each check sees only
 * the next start. The greeting test instead moves the default time zone, and restoreZone puts it
 * back after every test.
 */
package viewimpl.activity;

import android.content.Context;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.TimeZone;

import gerasim.escholar.com.escholarfoi.MainActivity;
import gerasim.escholar.com.escholarfoi.R;
import model.AppCons;
import model.Inputrequest.RecentlyWatchInp;
import testsupport.AppTest;
import viewimpl.activity.fragment.PackageFragment;
import viewimpl.activity.fragment.VideoFileFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DashboardTest extends AppTest {
    /**
     * Captured when JUnit creates the instance for a test, before atHour can change the default
     * zone.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        // Without this, a zone left behind by greetingFollowsTheHourOfTheDay would shift the local
        // time seen by later tests in the same JVM.
        TimeZone.setDefault(zone);
    }

    private MainActivity main() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the work started while the activity came up finish, so the views read next show
        // loaded data.
        settle();
        return activity;
    }

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.navigation_frame);
    }

    @Test
    public void dashboardGreetsShowsTheUserTheSlidesAndRecentlyWatched() throws Exception {
        signedIn();
        // The expiry date must be saved before main() builds the activity, because the dashboard
        // copies it into tvExpiaryDate.
        app.getSharedPreferences(AppCons.SP_KEY_USER_INFO, Context.MODE_PRIVATE).edit()
                .putString(AppCons.KEY_EXPIARYDATE, "2027-12-17").commit();
        RecentlyWatchInp watched = new RecentlyWatchInp();
        watched.setUserId("1");
        watched.setVideoId("11");
        // Records video 11 as watched by user 1 through the API, so the recently watched row has
        // exactly one entry to click.
        api().submitRecentlyWatch(watched).execute();
        MainActivity activity = main();
        Dashboard dashboard = (Dashboard) shown(activity);
        assertEquals("Dashboard", activity.getSupportActionBar().getTitle());
        assertEquals(dashboard.getMessage(), dashboard.tvMessage.getText().toString());
        assertEquals("Asha Patil", dashboard.tvUserName.getText().toString());
        assertEquals("2027-12-17", dashboard.tvExpiaryDate.getText().toString());
        assertEquals(View.VISIBLE, dashboard.btnActivePackage.getVisibility());

        RecyclerView.Adapter adapter = dashboard.rvRecentlyWatch.getAdapter();
        assertEquals(1, adapter.getItemCount());
        // The holder is created and bound directly, so the click does not depend on the
        // RecyclerView having laid out its children.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(dashboard.rvRecentlyWatch, 0);
        adapter.bindViewHolder(holder, 0);
        holder.itemView.performClick();
        // This consumes the row's intent, so the check after the first slide click sees only that
        // slide's start.
        assertEquals(VideoPlayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The slider's first child is taken as its ViewPager, which must hold two slides.
        ViewPager slides = (ViewPager) dashboard.bannerSlider.getChildAt(0);
        assertEquals(2, slides.getAdapter().getCount());
        // Slide 0 starts ReferActivity, while slide 1 swaps in PackageFragment through a fragment
        // transaction, hence settle() before the frame is checked.
        slides.getChildAt(0).performClick();
        assertEquals(ReferActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        slides.getChildAt(1).performClick();
        settle();
        assertTrue(shown(activity) instanceof PackageFragment);
    }

    @Test
    public void activeUsersGetNoActivateButtonAndNoRecentVideosHidesTheRow() {
        signedIn();
        app.getSharedPreferences(AppCons.SP_KEY_USER_INFO, Context.MODE_PRIVATE).edit()
                .putBoolean(AppCons.KEY_ISACTIVE, true).commit();
        MainActivity activity = main();
        Dashboard dashboard = (Dashboard) shown(activity);
        assertEquals(View.GONE, dashboard.btnActivePackage.getVisibility());
        assertEquals(View.GONE, dashboard.lblRecentlyWatch.getVisibility());
        assertEquals("No Vedio Found", toast());
        dashboard.btnGoToVedio.performClick();
        settle();
        assertTrue(shown(activity) instanceof VideoFileFragment);
    }

    @Test
    public void greetingFollowsTheHourOfTheDay() {
        // The fragment is never attached, so getMessage() can depend only on the clock.
        Dashboard dashboard = new Dashboard();
        // Hours pair with greetings by index and cover the first and last hour of each band: 0–11
        // morning, 12–15 afternoon, 16–20 evening, 21–23 night.
        String[] expected = {"GOOD MORNING", "GOOD MORNING", "GOOD AFTERNOON", "GOOD AFTERNOON", "GOOD EVENING",
                "GOOD EVENING", "GOOD NIGHT", "GOOD NIGHT"};
        int[] hours = {0, 11, 12, 15, 16, 20, 21, 23};
        for (int i = 0; i < hours.length; i++) {
            atHour(hours[i]);
            assertEquals("hour " + hours[i], expected[i], dashboard.getMessage());
        }
    }

    /** Sets the default time zone so that the local hour now is the given one. */
    private static void atHour(int hour) {
        // Current UTC hour taken from the epoch milliseconds, where 3600000 ms is one hour.
        int utcHour = (int) (System.currentTimeMillis() / 3600000 % 24);
        // The shortest signed shift, from -12 to +11, from the UTC hour to the wanted hour; for
        // example, wanted 0 at UTC 15 gives floorMod(-3, 24) - 12 = 9, and 15 + 9 wraps to 0.
        int offset = Math.floorMod(hour - utcHour + 12, 24) - 12;
        // %+03d writes a sign and two digits, such as GMT+09:00 or GMT-03:00, a custom ID that
        // TimeZone accepts.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    /**
     * Runs a drawer item's handler as if it were tapped, through the menu's identifier action,
     * without opening the drawer.
     */
    private static void select(MainActivity activity, int item) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void drawerReachesEveryScreen() {
        signedIn();
        MainActivity activity = main();
        // Items and fragment names pair by index, and the list ends on the dashboard so the loop
        // also checks the return to the start screen.
        int[] items = {R.id.nav_category, R.id.nav_recently_watch, R.id.nav_favourite, R.id.nav_package,
                R.id.nav_feedback, R.id.nav_contact_us, R.id.nav_dashboard};
        String[] fragments = {"VideoFileFragment", "RecentlyWatchFragment", "FavouriteFragment", "PackageFragment",
                "FeedbackFragment", "ContactUsFragment", "Dashboard"};
        for (int i = 0; i < items.length; i++) {
            select(activity, items[i]);
            settle();
            assertEquals(fragments[i], shown(activity).getClass().getSimpleName());
        }
        // Profile and refer start activities instead of replacing the fragment, so no settle() is
        // needed before their intents are read.
        select(activity, R.id.nav_profile);
        assertEquals(ProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        select(activity, R.id.nav_refer);
        assertEquals(ReferActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
