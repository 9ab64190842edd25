/*
 * Wires ProfileActivity's bound fields: it finds each id under a root view, checks its type and
 * assigns it, and unbind sets the fields back to null. The one-argument constructor searches the
 * window's decor view, so the activity's layout must be set first, as onCreate does before
 * binding. A missing id or wrong view type fails with an exception naming the field.
 */
package viewimpl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gerasim.escholar.com.escholarfoi.R;

public class ProfileActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; null means already cleared.
     */
    private ProfileActivity target;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Delegates to the two-argument constructor with the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // Binds the toolbar here, so the activity can install it as the action bar right after
    // binding.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.tvEmailId = Utils.findRequiredViewAsType(source, R.id.tv_email_id, "field 'tvEmailId'", TextView.class);
    target.tvMobNo = Utils.findRequiredViewAsType(source, R.id.tv_mob_no, "field 'tvMobNo'", TextView.class);
    target.elUserCategory = Utils.findRequiredViewAsType(source, R.id.el_category, "field 'elUserCategory'", ExpandableListView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_messge, "field 'tvMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    // A repeated unbind throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.fab = null;
    target.tvEmailId = null;
    target.tvMobNo = null;
    target.elUserCategory = null;
    target.tvMessage = null;
  }
}
