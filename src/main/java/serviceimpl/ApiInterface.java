/*
 * Retrofit turns this interface into a client: each method yields a Call that runs once, and @Body
 * objects go out and replies come back through the Gson converter. Most paths are joined to the
 * creating client's base URL; getPrivateVimeoVideo's @Url replaces the relative path. An instance
 * made by one client reaches only that client's host, so Vimeo calls need the ApiVimeoClient-made
 * instance and the rest need ApiClient's.
 */
package serviceimpl;

import java.util.List;
import java.util.Map;

import model.ActivePackage;
import model.AddDevice;
import model.AddFavourite;
import model.AddUser;
import model.Branches;
import model.Category;
import model.Demofile;
import model.District;
import model.Feedback;
import model.Inputrequest.RecentlyWatchInp;
import model.Language;
import model.Login;
import model.PackageAcitvation;
import model.Refer;
import model.ReferList;
import model.RegisterUser;
import model.State;
import model.Tahashil;
import model.Village;
import model.VimeoVedioFile;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

/**
 * The backend's endpoints, relative to ApiClient's base URL, and the Vimeo file lookup, relative
 * to ApiVimeoClient's.
 */
public interface ApiInterface {
    /**
     * Login is both the credentials sent and the profile returned.
     */
    @POST("Login")
    Call<Login> getLogin(@Body Login login);

    @POST("Device")
    Call<AddDevice> registerDevice(@Body AddDevice addDevice);

    @POST("AddUser")
    Call<AddUser> addUser(@Body AddUser addUser);

    /** Registers a user with id "0", else updates that user. */
    @POST("RegisterUser")
    Call<RegisterUser> registerUser(@Body RegisterUser registerUser);

    /**
     * The profile comes back in the same RegisterUser type used for registration.
     */
    @GET("UserProfile/{userId}")
    Call<RegisterUser> getUserProfile(@Path("userId") String userId);

    @GET("State")
    Call<List<State>> getState();

    /**
     * The location lookups form a chain, each taking the id picked one level up: state, then
     * district, tahashil and village. Retrofit refuses a null path value when the call is built.
     */
    @GET("District/{stateId}")
    Call<List<District>> getDistrict(@Path("stateId") String stateId);

    @GET("Tahashil/{districtId}")
    Call<List<Tahashil>> getTahashil(@Path("districtId") String districtId);

    @GET("Village/{tahashilId}")
    Call<List<Village>> getVillage(@Path("tahashilId") String tahashilId);

    @GET("Category")
    Call<List<Category>> getCategory();

    @GET("Language")
    Call<List<Language>> getLanguage();

    /** The children of a folder of the video tree ("0" for the top folders). */
    @GET("VideoFile/{contentId}/{userId}")
    Call<List<Demofile>> getVideoFile(@Path("contentId") String contentId, @Path("userId") String userId);

    @POST("Favourite")
    Call<AddFavourite> addToFavourite(@Body AddFavourite addFavourite);

    /**
     * Favourites and recent views come back as Demofile entries, the same type as the video tree.
     */
    @GET("Favourite/{userId}")
    Call<List<Demofile>> getFavourite(@Path("userId") String userId);

    /**
     * The reply is read into RecentlyWatchInp as well.
     */
    @POST("RecentlyWatch")
    Call<RecentlyWatchInp> submitRecentlyWatch(@Body RecentlyWatchInp recentlyWatchInp);

    @GET("RecentlyWatch/{userId}")
    Call<List<Demofile>> getRecentlyWatch(@Path("userId") String userId);

    @POST("Refer")
    Call<Refer> submitRefer(@Body Refer refer);

    @GET("Refer/{userId}")
    Call<List<ReferList>> getRefer(@Path("userId") String userId);

    @POST("Feedback")
    Call<Feedback> submitFeedback(@Body Feedback feedback);

    @GET("Branches")
    Call<List<Branches>> getBranches();

    @POST("ActivePackage")
    Call<ActivePackage> activePackage(@Body ActivePackage activePackage);

    /**
     * Returns a PackageAcitvation whose Result tells whether any package is active.
     */
    @GET("ActivePackage/{userId}")
    Call<PackageAcitvation> getActivePackage(@Path("userId") String userId);

    /** A Vimeo video's files; the path is the file's path, such as "videos/76979871". */
    @GET
    Call<VimeoVedioFile> getPrivateVimeoVideo(@HeaderMap Map<String, String> headers, @Url String path);
}
