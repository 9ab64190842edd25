/*
 * Follows videos from the category grid down to the players and to the recently watched and
 * favourites lists. Backend data is read through api() as user 1, and file() picks one entry so
 * the same Demofile a grid would pass can go to a player in the "FILE" extra. The "CATEGORY" extra
 * decides whether the lock rule applies. From a category, only demo files, or any file once the
 * user's package is active, may play, while lists reached outside a category pass false. Players
 * are checked through shadow views for the loaded path or URL, and through the backend for what
 * they recorded.
 */
package viewimpl.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import gerasim.escholar.com.escholarfoi.MainActivity;
import gerasim.escholar.com.escholarfoi.R;
import model.AddFavourite;
import model.Demofile;
import testsupport.AppTest;
import viewimpl.activity.fragment.FavouriteFragment;
import viewimpl.activity.fragment.RecentlyWatchFragment;
import viewimpl.activity.fragment.VideoFileFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VideoTest extends AppTest {

    /** The entries of a folder as the backend gives them to user 1. */
    private List<Demofile> folder(String contentId) throws Exception {
        return api().getVideoFile(contentId, "1").execute().body();
    }

    private Demofile file(String contentId, String id) throws Exception {
        // Linear search over the folder; an id that is not present fails the test with that id as
        // the message instead of returning null.
        for (Demofile demofile : folder(contentId)) {
            if (demofile.getId().equals(id)) {
                return demofile;
            }
        }
        throw new AssertionError(id);
    }

    private static String name(GridView grid, int position) {
        // Builds a fresh cell from the grid's adapter and reads its name label, without relying on
        // laid-out children.
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.tv_category_name)).getText().toString();
    }

    @Test
    public void categoriesShowTheTopFoldersAndOpenOne() {
        signedIn();
        VideoFileFragment fragment = new VideoFileFragment();
        // showing() hosts the fragment in a MainActivity, and the intents that activity starts are
        // read afterwards.
        MainActivity main = showing(fragment);
        GridView grid = fragment.getView().findViewById(R.id.lv_category);
        assertEquals(2, grid.getCount());
        assertEquals("Science", name(grid, 0));
        // performItemClick with a null view goes straight to the grid's item listener.
        grid.performItemClick(null, 0, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SubCategoryActivity.class.getName(), next.getComponent().getClassName());
        // The folder's id and title travel to the next screen as the string extras "id" and
        // "title".
        assertEquals("1", next.getStringExtra("id"));
        assertEquals("Science", next.getStringExtra("title"));
    }

    private SubCategoryActivity category(String id, String title) {
        Intent intent = new Intent().putExtra("id", id).putExtra("title", title);
        SubCategoryActivity activity = Robolectric.buildActivity(SubCategoryActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void aCategoryOpensFoldersAndFilesWithTheirPlayer() {
        signedIn();
        SubCategoryActivity science = category("1", "Science");
        assertEquals("Science", science.getSupportActionBar().getTitle());
        GridView grid = science.findViewById(R.id.lv_category);
        assertEquals(2, grid.getCount());

        // Position 0 in Science is folder 3, which opens another SubCategoryActivity, and position
        // 1 is file 14, which goes to the YouTube player.
        grid.performItemClick(null, 0, 0);
        Intent next = shadowOf(science).getNextStartedActivity();
        assertEquals(SubCategoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("id"));

        grid.performItemClick(null, 1, 0);
        next = shadowOf(science).getNextStartedActivity();
        assertEquals(YouTubeVideoPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("14", ((Demofile) next.getSerializableExtra("FILE")).getId());
        // CATEGORY is true for files opened from a category, so the player applies the lock rule.
        assertTrue(next.getBooleanExtra("CATEGORY", false));

        // Position 0 in folder 3 is a file that goes to VideoPlayActivity, again with CATEGORY
        // true.
        SubCategoryActivity physics = category("3", "Physics");
        ((GridView) physics.findViewById(R.id.lv_category)).performItemClick(null, 0, 0);
        next = shadowOf(physics).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("CATEGORY", false));
    }

    /**
     * Controller of the last player built, kept so a test can send it a configuration change after
     * play() returns.
     */
    private ActivityController<VideoPlayActivity> player;

    private VideoPlayActivity play(Demofile demofile, boolean fromCategory) {
        Intent intent = new Intent().putExtra("FILE", demofile).putExtra("CATEGORY", fromCategory);
        // setup() takes the activity to resumed, and the controller is stored before settle() so
        // it refers to this player.
        player = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup();
        settle();
        return player.get();
    }

    @Test
    public void aDemoFilePlaysItsVimeoLinkAndIsRecordedAndAddedToFavourites() throws Exception {
        signedIn();
        VideoPlayActivity activity = play(file("3", "11"), true);
        String path = shadowOf(activity.video).getVideoPath();
        // The path points at the local test backend rather than the file's own link.
        assertTrue(path, path.startsWith("http://localhost:") && path.endsWith("/media/1001.mp4"));
        assertEquals("Motion (demo)", activity.tvVideoName.getText().toString());
        // Opening the player is enough to record file 11 as the user's latest recently watched
        // entry.
        assertEquals("11", api().getRecentlyWatch("1").execute().body().get(0).getId());

        // Ticking the box sends the favourite, and settle() lets it arrive before favourites are
        // read.
        activity.ckAddToFavourite.setChecked(true);
        settle();
        assertEquals("11", api().getFavourite("1").execute().body().get(0).getId());

        // The full-screen button turns the screen; the same activity keeps the same video.
        activity.onScreenChange(false);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        Configuration portrait = activity.getResources().getConfiguration();
        // A landscape configuration is made by copying the current one and swapping its width and
        // height.
        Configuration landscape = new Configuration(portrait);
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        landscape.screenWidthDp = portrait.screenHeightDp;
        landscape.screenHeightDp = portrait.screenWidthDp;
        player.configurationChange(landscape);
        // assertSame holds only if the controller passes the change to the running activity
        // instead of recreating it.
        assertSame(activity, player.get());
    }

    @Test
    public void withNoSavedUserTheFavouriteBoxSendsNothing() throws Exception {
        // Without signedIn() no user is saved; the player still opens, but the ticked box must not
        // post.
        VideoPlayActivity activity = play(file("3", "11"), true);
        activity.ckAddToFavourite.setChecked(true);
        settle();
        assertTrue(backend.requests.stream().noneMatch(r -> r.startsWith("POST /api/Favourite")));
    }

    @Test
    public void fromACategoryOnlyPackageOrDemoFilesPlay() throws Exception {
        signedIn();
        // File 12 is neither a demo file nor covered by a package, so the message shows, no path
        // is set and no /vimeo/ lookup is made.
        VideoPlayActivity locked = play(file("3", "12"), true);
        assertEquals(View.VISIBLE, locked.llMessage.getVisibility());
        assertNull(shadowOf(locked.video).getVideoPath());
        assertTrue(backend.requests.stream().noneMatch(r -> r.contains("/vimeo/")));

        // Outside a category the same file plays; a video/webm file gets ".webm".
        VideoPlayActivity direct = play(file("3", "12"), false);
        assertTrue(shadowOf(direct.video).getVideoPath().endsWith("/media/1002.webm"));

        // Once user 1's package is active, the same file plays from a category and the message is
        // hidden.
        backend.activatePackage("1");
        VideoPlayActivity paid = play(file("3", "12"), true);
        assertEquals(View.GONE, paid.llMessage.getVisibility());
        assertTrue(shadowOf(paid.video).getVideoPath().endsWith("/media/1002.webm"));
    }

    @Test
    public void anUnknownVimeoFileShowsFileNotFound() throws Exception {
        signedIn();
        // File 13 passes the lock rule but its link is unknown, so the message reads "File not
        // found".
        VideoPlayActivity activity = play(file("3", "13"), true);
        assertEquals(View.VISIBLE, activity.llMessage.getVisibility());
        assertEquals("File not found", activity.tvErrorMsg.getText().toString());
    }

    private YouTubeVideoPlayActivity youTube(Demofile demofile) {
        // CATEGORY is always true here, so every YouTube file goes through the lock rule.
        Intent intent = new Intent().putExtra("FILE", demofile).putExtra("CATEGORY", true);
        return Robolectric.buildActivity(YouTubeVideoPlayActivity.class, intent).setup().get();
    }

    @Test
    public void aYouTubeFilePlaysUnderTheSameRule() throws Exception {
        signedIn();
        YouTubeVideoPlayActivity demo = youTube(file("2", "21"));
        WebView web = demo.findViewById(R.id.web_video);
        // A playable file loads the embed URL followed by the file's video key.
        assertEquals(YouTubeVideoPlayActivity.EMBED_URL + "yt-fractions-01", shadowOf(web).getLastLoadedUrl());
        settle();
        // settle() lets the recently watched record reach the backend before the list is read.
        assertEquals("21", api().getRecentlyWatch("1").execute().body().get(0).getId());

        // File 14 is locked: nothing is loaded and, as the size check shows, nothing is added to
        // recently watched.
        YouTubeVideoPlayActivity locked = youTube(file("1", "14"));
        assertEquals(View.VISIBLE, locked.llMessage.getVisibility());
        assertNull(shadowOf((WebView) locked.findViewById(R.id.web_video)).getLastLoadedUrl());
        settle();
        assertEquals(1, api().getRecentlyWatch("1").execute().body().size());
    }

    @Test
    public void recentlyWatchedAndFavouritesListTheUsersFiles() throws Exception {
        signedIn();
        RecentlyWatchFragment recent = new RecentlyWatchFragment();
        showing(recent);
        assertEquals("No Vedio Found", toast());

        AddFavourite favourite = new AddFavourite();
        favourite.setUserId(1);
        // File 11 is added through the API and file 21 through the YouTube player's box, and
        // opening that player also records 21 as watched.
        favourite.setVideoId(11);
        api().addToFavourite(favourite).execute();
        youTube(file("2", "21")).ckAddToFavourite.setChecked(true);
        settle();

        // A new fragment is shown so the list loads again with the new data.
        recent = new RecentlyWatchFragment();
        MainActivity main = showing(recent);
        GridView grid = recent.getView().findViewById(R.id.gv_recently_watch);
        assertEquals("Fractions (demo)", name(grid, 0));
        grid.performItemClick(null, 0, 0);
        assertEquals(YouTubeVideoPlayActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        FavouriteFragment favourites = new FavouriteFragment();
        main = showing(favourites);
        grid = favourites.getView().findViewById(R.id.gv_favourite);
        assertEquals(2, grid.getCount());
        // File 21 comes first although 11 was added first, so the second entry is file 11.
        assertEquals("Fractions (demo)", name(grid, 0));
        grid.performItemClick(null, 0, 0);
        assertEquals(YouTubeVideoPlayActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        grid.performItemClick(null, 1, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), next.getComponent().getClassName());
        // Lists outside categories pass CATEGORY false, so their files skip the lock rule.
        assertFalse(next.getBooleanExtra("CATEGORY", false));
    }
}
