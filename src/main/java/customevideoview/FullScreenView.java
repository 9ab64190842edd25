package customevideoview;

/**
 * A screen that switches between full screen (fullScreen false: landscape) and back (fullScreen
 * true: portrait).
 */
public interface FullScreenView {
    void onScreenChange(boolean fullScreen);
}
