/*
 * Connects six views of the video player layout to fields of VideoPlayActivity and later
 * disconnects them. The views are the error message text, the title, the message block, the back
 * image, the header and the favourite box. The video view and progress bar are not among them; the
 * activity finds those itself. A missing id or a view of the wrong type makes construction fail.
 * unbind nulls the six fields and forgets the activity, so calling it twice throws.
 */
package viewimpl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gerasim.escholar.com.escholarfoi.R;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    // Uses the window's root view so every id in the activity's content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
    this.target = target;

    target.tvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'tvErrorMsg'", TextView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoName'", TextView.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    target.imgBackButton = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBackButton'", ImageView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.ckAddToFavourite = Utils.findRequiredViewAsType(source, R.id.ck_add_to_favourite, "field 'ckAddToFavourite'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayActivity target = this.target;
    // A null target means the fields were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so a repeated call fails at the check above.
    this.target = null;

    target.tvErrorMsg = null;
    target.tvVideoName = null;
    target.llMessage = null;
    target.imgBackButton = null;
    target.llHeader = null;
    target.ckAddToFavourite = null;
  }
}
