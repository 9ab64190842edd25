/*
 * Plays one video file passed in the intent as "FILE", and reports it as watched and, on request,
 * as a favourite. onCreate reads the saved user id and decides whether the file may play. getVedio
 * then asks the Vimeo API for the file's links with a bearer token, and onVimeoFileObtain plays
 * the first link in a custom video view with a full-screen media controller. HTTP 404 and network
 * failures show a message block. The two presenters carry the watched and favourite reports, and
 * their callbacks here do nothing. Switching full screen changes orientation and seeks to a shared
 * static position.
 */
package viewimpl.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import customevideoview.CustomVideoView;
import customevideoview.FullScreenMediaController;
import customevideoview.FullScreenView;

import gerasim.escholar.com.escholarfoi.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import model.AddFavourite;
import model.AppCons;
import model.Demofile;
import model.Inputrequest.RecentlyWatchInp;
import model.Utility;
import model.VideoFiles;
import model.VimeoVedioFile;

import presenter.FavouritePresenter;
import presenter.RecentalyWatchPresenter;

import presenterimpl.FavouritePresenterImpl;
import presenterimpl.RecentalyWatchPresenterImpl;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import serviceimpl.ApiInterface;
import serviceimpl.ApiVimeoClient;

import view.FavouriteView;
import view.RecentlyWatchView;

/**
 * The activity passes itself to the presenters as their views and to the media controller as the
 * full-screen listener.
 */
public class VideoPlayActivity extends AppCompatActivity implements
        FullScreenView, View.OnClickListener, RecentlyWatchView,FavouriteView {

    /**
     * ButterKnife.bind in onCreate fills these annotated fields through
     * VideoPlayActivity_ViewBinding.
     */
    @BindView(R.id.img_back)
    ImageView imgBackButton;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.tv_error_msg)
    TextView tvErrorMsg;
    @BindView(R.id.tv_video_title)
    TextView tvVideoName;
    @BindView(R.id.ck_add_to_favourite)
    CheckBox ckAddToFavourite;

    /**
     * These two views are not bound by annotation; onCreate looks them up only when a file is
     * present.
     */
    CustomVideoView video;
    /**
     * Cleared when the timer's message hides the header.
     */
    private boolean flag = false;
    ProgressBar progressBar;
    private SharedPreferences spUserPref;
    /**
     * Read from the "CATEGORY" extra; getBoolean gives false when the key is absent.
     */
    boolean fromCategory = false;
    String url;
    private Demofile demofile;
    RecentalyWatchPresenter recentalyWatchPresenter;
    private String userId;
    private FavouritePresenter favouritePresenter;
    // Hides the header when the timer posts a message with arg1 == 1
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.arg1 == 1) {
                llHeader.setVisibility(View.GONE);
                flag = false;
            }
            super.handleMessage(msg);
        }
    };
    MediaController mediaController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature has to be requested before content is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(layout());
        ButterKnife.bind(this);
        spUserPref = getSharedPreferences(AppCons.SP_KEY_USER_INFO, Activity.MODE_PRIVATE);
        // An empty string when no user id is saved; addToFavourite then sends nothing.
        userId = spUserPref.getString(AppCons.KEY_USER_ID,"");
        recentalyWatchPresenter = new RecentalyWatchPresenterImpl(this);
        favouritePresenter = new FavouritePresenterImpl(this);
        imgBackButton.setOnClickListener(this);
        // With no file, none of the setup below runs and the screen stays empty.
        demofile = (Demofile) getIntent().getSerializableExtra("FILE");
        fromCategory = getIntent().getExtras().getBoolean("CATEGORY");
        if (demofile != null) {
            tvVideoName.setText(demofile.getName());
            // A null or empty path starts no request and sends no watched report, but the
            // favourite box is still wired.
            if (demofile.getFilePath() != null && !demofile.getFilePath().equals("")) {
                // From a category, playback needs an active package or demo flag plus a file type
                // this player plays; an inactive file shows the message, an active file of another
                // type shows nothing. Otherwise it always plays.
                if (fromCategory) {
                    if (demofile.isPackageActive() || demofile.isDemo()) {
                        if(plays(demofile.getFileTypeId())){
                            getVedio(demofile.getFilePath());
                            recentlyView();
                        }

                    } else {
                        llMessage.setVisibility(View.VISIBLE);
                    }
                } else {
                    getVedio(demofile.getFilePath());
                    recentlyView();
                }

            }

            ckAddToFavourite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    addToFavourite();
                }
            });


            // onVimeoFileObtain uses these views; the request started above is asynchronous, so
            // its response arrives after these lookups.
            progressBar = findViewById(R.id.video_progress);
            video = findViewById(R.id.video);
        }


    }

    /** The player's layout; it holds every view that the binding and onCreate look up. */
    int layout() {
        return R.layout.activity_video_play;
    }

    /** Whether this player plays the file type: Vimeo files are type 1. */
    boolean plays(int fileTypeId) {
        return fileTypeId == 1;
    }

    private void addToFavourite() {
        // The user id is skipped when it is empty; otherwise both ids must parse as integers, e.g.
        // "42" and "7" give user 42, video 7.
        if(demofile!=null && !userId.equals("")){
            AddFavourite addFavourite = new AddFavourite();
            addFavourite.setUserId(Integer.parseInt(userId));
            addFavourite.setVideoId(Integer.parseInt(demofile.getId()));
            favouritePresenter.addToFavourite(addFavourite);

        }

    }

    public void recentlyView() {
        // Sends the user id, the video id and today's date as strings, for example the date as
        // yyyy-MM-dd.
        if (userId != null && demofile.getId() != null) {
            RecentlyWatchInp recentlyWatchInp = new RecentlyWatchInp();
            recentlyWatchInp.setUserId(userId);
            recentlyWatchInp.setVideoId(demofile.getId());
            recentlyWatchInp.setDate(getDate());
            recentalyWatchPresenter.submitRecentlyWatch(recentlyWatchInp);

        }
    }

    @Override
    public void onScreenChange(boolean fullScreen) {

        // True requests portrait and false landscape; the seek then resumes from the shared
        // position.
        if (fullScreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        video.seekTo(Utility.videoPosition);

    }

    public void getVedio(String url) {
        String accessToken;

        // Files flagged by isCbse use a separate access-token string resource.
        if (demofile.isCbse()) {
            accessToken = getString(R.string.access_token_for_cbsc);
        } else {
            accessToken = getString(R.string.access_token);
        }

        Map<String, String> header = new HashMap<>();
        header.put("Authorization", "Bearer " + accessToken);
        // This Accept value asks for version 3.2 of the Vimeo JSON response.
        header.put("Accept", "application/vnd.vimeo.*+json;version=3.2");
        ApiInterface apiService =
                ApiVimeoClient.getClient().create(ApiInterface.class);
        // The path is trimmed, so stray spaces stored with it do not reach the request.
        Call<VimeoVedioFile> call = apiService.getPrivateVimeoVideo(header, url.trim());
        // A network failure shows the message block with a note to check the connection.
        call.enqueue(new Callback<VimeoVedioFile>() {
            @Override
            public void onResponse(Call<VimeoVedioFile> call, Response<VimeoVedioFile> response) {
                // isSuccessful covers HTTP 2xx codes; any other code goes to onError.
                if (response.isSuccessful()) {
                    onVimeoFileObtain(response.body());
                } else {

                    int statusCode = response.code();
                    onError(statusCode);
                }
            }

            @Override
            public void onFailure(Call<VimeoVedioFile> call, Throwable t) {
                llMessage.setVisibility(View.VISIBLE);
                tvErrorMsg.setText("Please Check Network Connection");
            }
        });
    }

    /**
     * Only 404 shows a message; other error codes leave the screen unchanged.
     */
    private void onError(int statusCode) {
        if (statusCode == 404) {
            llMessage.setVisibility(View.VISIBLE);
            tvErrorMsg.setText("File not found");
        }
    }

    private void onVimeoFileObtain(VimeoVedioFile file) {
        List<VideoFiles> videoFiles = file.getFiles();
        // Only the first file entry is played.
        VideoFiles vedioFile = videoFiles.get(0);
        String videoUrl;
        String type = vedioFile.getType();
        // File extension is taken from the part of the MIME type after the last '/'
        String extension = type.substring(type.lastIndexOf("/") + 1);
        String link = vedioFile.getLinkSecure();
        // A type "video/mp4" yields extension "mp4", so the URL becomes the secure link followed
        // by ".mp4".
        videoUrl = link + "." + extension;
        video.setVideoPath(videoUrl);
        // Passing this activity as the full-screen listener lets the controller's toggle reach
        // onScreenChange.
        mediaController = new FullScreenMediaController(this, video, this);
        mediaController.setAnchorView(video);
        video.setMediaController(mediaController);
        // Playback is started now and again once prepared, and the spinner stays visible until
        // onPrepared hides it.
        video.start();
        progressBar.setVisibility(View.VISIBLE);
        video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                progressBar.setVisibility(View.GONE);
                video.start();
            }
        });
        video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Resetting the shared position keeps a later screen change from seeking back to
                // the end.
                Utility.videoPosition = 0;
                video.seekTo(0);
            }

        });

    }

    private void invizibleHeader() {
        Timer timer = new Timer();
        // The timer thread must not touch views, so it only posts a message that the handler's
        // thread handles.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = handler.obtainMessage();
                message.arg1 = 1;
                handler.sendMessage(message);
            }
        };
        // The first message is sent after 4000 ms, and one more every 4000 ms after that.
        timer.scheduleAtFixedRate(timerTask, 4000, 4000);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * The presenter results are ignored; these callbacks only satisfy the view interfaces.
     */
    @Override
    public void onFavouriteAdded(AddFavourite addFavourite) {

    }

    @Override
    public void onFAvouriteObtain(List<Demofile> demofileList) {

    }

    @Override
    public void onRecentlyWatchObtain(List<Demofile> demofileList) {

    }

    @Override
    public void onRecentlyWatchSubmitSuccess(RecentlyWatchInp inp) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            // The back image goes through the activity's normal back handling.
            super.onBackPressed();
        }

    }

    public String getDate() {
        Date date = new Date();
        // The date is formatted in the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }
}
