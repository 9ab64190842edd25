package viewimpl.activity;

import android.webkit.WebView;

import gerasim.escholar.com.escholarfoi.R;

/**
 * Plays the YouTube file (any file type but 1) of the "FILE" extra, whose path is its YouTube
 * video id, in YouTube's embedded player. Everything else is VideoPlayActivity's: the package/demo
 * rule from a category, the recently-watched record and the favourite box.
 */
public class YouTubeVideoPlayActivity extends VideoPlayActivity {

    static final String EMBED_URL = "https://www.youtube.com/embed/";

    @Override
    int layout() {
        return R.layout.activity_youtube_video_play;
    }

    @Override
    boolean plays(int fileTypeId) {
        return fileTypeId != 1;
    }

    @Override
    public void getVedio(String url) {
        WebView webVideo = findViewById(R.id.web_video);
        webVideo.getSettings().setJavaScriptEnabled(true);
        webVideo.loadUrl(EMBED_URL + url.trim());
    }
}
