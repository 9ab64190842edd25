/*
 * Hosts the signed-in screens. onCreate sets up the toolbar, ties the drawer toggle to it and
 * listens to the navigation menu, and on a fresh start puts the Dashboard in navigation_frame.
 * Each selected item closes the drawer, then either replaces the frame's fragment and sets the
 * toolbar title, or starts another activity and returns before the title is touched.
 */
package gerasim.escholar.com.escholarfoi;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import model.AppCons;
import model.RegisterUser;
import viewimpl.activity.Dashboard;
import viewimpl.activity.ProfileActivity;
import viewimpl.activity.ReferActivity;
import viewimpl.activity.fragment.ContactUsFragment;
import viewimpl.activity.fragment.FavouriteFragment;
import viewimpl.activity.fragment.FeedbackFragment;
import viewimpl.activity.fragment.HomeFragment;
import viewimpl.activity.fragment.PackageFragment;
import viewimpl.activity.fragment.RecentlyWatchFragment;
import viewimpl.activity.fragment.VideoFileFragment;

/**
 * The screen after sign-in: a toolbar, the drawer, and navigation_frame, which shows the Dashboard
 * first and then the fragment picked in the drawer. Profile and Refer open as activities.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawer = findViewById(R.id.drawer_layout);
        // The two strings are the toggle's accessibility descriptions; added as a listener, the
        // toggle animates the toolbar icon as the drawer slides.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Matches the icon to the drawer's current state instead of waiting for the drawer to move
        // first.
        toggle.syncState();
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
        // On recreation the fragment manager restores the fragment that was showing; replacing it
        // here would send the user back to the Dashboard.
        if (savedInstanceState == null) {
            showFragment(new Dashboard());
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Closed first for every item, including those that start another activity.
        drawer.closeDrawers();
        // An id matching no case shows no new fragment, yet the title below still changes to that
        // item's.
        switch (item.getItemId()) {
            case R.id.nav_dashboard:
                showFragment(new Dashboard());
                break;
            case R.id.nav_category:
                showFragment(new VideoFileFragment());
                break;
            case R.id.nav_recently_watch:
                showFragment(new RecentlyWatchFragment());
                break;
            case R.id.nav_favourite:
                showFragment(new FavouriteFragment());
                break;
            case R.id.nav_package:
                showFragment(new PackageFragment());
                break;
            case R.id.nav_feedback:
                showFragment(new FeedbackFragment());
                break;
            case R.id.nav_contact_us:
                showFragment(new ContactUsFragment());
                break;
            case R.id.nav_home:
                // HomeFragment greets the signed-in user by the name LoginActivity stored.
                SharedPreferences spUserPref = getSharedPreferences(AppCons.SP_KEY_USER_INFO, MODE_PRIVATE);
                // Only the two names are filled; a key missing from the file gives an empty name,
                // not null.
                RegisterUser registerUser = new RegisterUser();
                registerUser.setFirstName(spUserPref.getString(AppCons.KEY_FIRST_NAME, ""));
                registerUser.setLastName(spUserPref.getString(AppCons.KEY_LAST_NAME, ""));
                Bundle args = new Bundle();
                // HomeFragment must read this same "UserInfo" key; putSerializable works because
                // RegisterUser is Serializable.
                args.putSerializable("UserInfo", registerUser);
                HomeFragment homeFragment = new HomeFragment();
                homeFragment.setArguments(args);
                showFragment(homeFragment);
                break;
            // Returns early, so the frame and the title keep what they showed before.
            case R.id.nav_profile:
                startActivity(new Intent(this, ProfileActivity.class));
                return true;
            case R.id.nav_refer:
                startActivity(new Intent(this, ReferActivity.class));
                return true;
        }
        // Fragments that set no title of their own show the item's.
        getSupportActionBar().setTitle(item.getTitle());
        // Returning true marks the item as handled, so the menu shows it as selected.
        return true;
    }

    /**
     * Nothing goes on the back stack, so Back does not return to the fragment that was replaced.
     */
    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.navigation_frame, fragment).commit();
    }
}
