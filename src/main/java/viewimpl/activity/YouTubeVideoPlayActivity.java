package viewimpl.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import gerasim.escholar.com.escholarfoi.R;

import model.Demofile;

/**
 * Plays the YouTube file of the "FILE" extra, whose path is its YouTube video id, in YouTube's
 * embedded player. Opened from a category, only a package-active or demo file plays; any other
 * shows the message instead.
 */
public class YouTubeVideoPlayActivity extends AppCompatActivity {

    static final String EMBED_URL = "https://www.youtube.com/embed/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_video_play);
        Demofile demofile = (Demofile) getIntent().getSerializableExtra("FILE");
        boolean fromCategory = getIntent().getBooleanExtra("CATEGORY", false);
        ((TextView) findViewById(R.id.tv_video_title)).setText(demofile.getName());
        if (fromCategory && !(demofile.isPackageActive() || demofile.isDemo())) {
            findViewById(R.id.ll_message).setVisibility(View.VISIBLE);
            return;
        }
        WebView webVideo = findViewById(R.id.web_video);
        webVideo.getSettings().setJavaScriptEnabled(true);
        webVideo.loadUrl(EMBED_URL + demofile.getFilePath().trim());
    }
}
