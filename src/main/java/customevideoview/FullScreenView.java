package customevideoview;

/**
 * A screen that switches between full screen (flag false: landscape) and back (flag true:
 * portrait).
 */
public interface FullScreenView {
    void onScreenChange(boolean flag);
}
