/*
 * Wires Dashboard's bound view fields: the constructor looks up each id in the inflated source
 * view, checks its type and stores it in the fragment's field. unbind later sets each field back
 * to null. findRequiredViewAsType fails with an exception naming the field if a view is missing or
 * has another type. Dashboard's onCreateView triggers the constructor through ButterKnife.bind.
 */
package viewimpl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gerasim.escholar.com.escholarfoi.R;

import ss.com.bannerslider.Slider;

public class Dashboard_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as already cleared.
     */
    private Dashboard target;

  @UiThread
  public Dashboard_ViewBinding(Dashboard target, View source) {
    this.target = target;

    // The quoted field description only appears in the error raised when the id is missing from
    // the layout.
    target.rvRecentlyWatch = Utils.findRequiredViewAsType(source, R.id.rv_recently_watch, "field 'rvRecentlyWatch'", RecyclerView.class);
    target.btnGoToVedio = Utils.findRequiredViewAsType(source, R.id.btn_go_to_vedio, "field 'btnGoToVedio'", Button.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvExpiaryDate = Utils.findRequiredViewAsType(source, R.id.tv_expiary_date, "field 'tvExpiaryDate'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.lblRecentlyWatch = Utils.findRequiredViewAsType(source, R.id.lbl_recently_watch, "field 'lblRecentlyWatch'", TextView.class);
    target.btnActivePackage = Utils.findRequiredViewAsType(source, R.id.btn_active, "field 'btnActivePackage'", Button.class);
    target.bannerSlider = Utils.findRequiredViewAsType(source, R.id.banner_slider, "field 'bannerSlider'", Slider.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dashboard target = this.target;
    // A second unbind throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.rvRecentlyWatch = null;
    target.btnGoToVedio = null;
    target.tvUserName = null;
    target.tvExpiaryDate = null;
    target.tvMessage = null;
    target.lblRecentlyWatch = null;
    target.btnActivePackage = null;
    target.bannerSlider = null;
  }
}
