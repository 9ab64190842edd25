/*
 * Adds a full-screen button to the stock MediaController once the controller is anchored. A click
 * stores the video's position, calls the FullScreenView with the current mode, flips the mode and
 * relabels the button, so the flag and the label move together.
 */
package customevideoview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.MediaController;

import model.Utility;

/**
 * Media controls with a full-screen toggle. The toggle keeps the playback position in
 * Utility.videoPosition, so that the screen can resume there, and tells the screen to switch.
 */
public class FullScreenMediaController extends MediaController {
    private CustomVideoView video;
    private FullScreenView fullScreenView;
    /**
     * Starts false, matching the first "Full screen" label; after two clicks it is false again.
     */
    private boolean fullScreen = false;

    public FullScreenMediaController(Context context, CustomVideoView video, FullScreenView fullScreenView) {
        super(context);
        this.video = video;
        this.fullScreenView = fullScreenView;
    }

    @Override
    public void setAnchorView(View view) {
        super.setAnchorView(view);
        final Button btnFullScreen = new Button(getContext());
        btnFullScreen.setText("Full screen");
        btnFullScreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before onScreenChange so the screen finds the position already set when
                // it switches.
                Utility.videoPosition = video.getCurrentPosition();
                // Passes the mode before the flip: the first click passes false, the second true.
                fullScreenView.onScreenChange(fullScreen);
                fullScreen = !fullScreen;
                btnFullScreen.setText(fullScreen ? "Exit full screen" : "Full screen");
            }
        });
        addView(btnFullScreen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
    }
}
