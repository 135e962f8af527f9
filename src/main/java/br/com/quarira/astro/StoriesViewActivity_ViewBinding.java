/*
 * Looks up the activity's views by id, stores them in its annotated fields and attaches click
 * handlers that call its methods. Every lookup uses Butter Knife's required-view helpers, which
 * throw if an id is missing from the layout; the quoted text names the field or method for that
 * error. Clicks go through DebouncingOnClickListener, which drops a repeat click that arrives
 * right after another. unbind may run only once: it nulls the fields and detaches the listeners,
 * and a second call throws.
 */
package br.com.quarira.astro;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StoriesViewActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private StoriesViewActivity target;

  /**
   * Each of these views is kept only so that unbind can remove the click listener set on it.
   */
  private View view7f0a057e;

  private View view7f0a0583;

  private View view7f0a0249;

  private View view7f0a02e3;

  private View view7f0a02e2;

  public StoriesViewActivity_ViewBinding(StoriesViewActivity target) {
    // Searches the whole window, starting at its decor view, for the ids below.
    this(target, target.getWindow().getDecorView());
  }

  public StoriesViewActivity_ViewBinding(final StoriesViewActivity target, View source) {
    this.target = target;

    View view;
    // The avatar and the name each get a field and a click handler, and both handlers open the
    // host profile.
    view = Utils.findRequiredView(source, R.id.host_imageview, "field 'mImgHost' and method 'openHostProfile'");
    target.mImgHost = Utils.castView(view, R.id.host_imageview, "field 'mImgHost'", ImageView.class);
    view7f0a057e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openHostProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.host_name_textview, "field 'mTxtHostName' and method 'openHostProfile'");
    target.mTxtHostName = Utils.castView(view, R.id.host_name_textview, "field 'mTxtHostName'", TextView.class);
    view7f0a0583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openHostProfile();
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mProgressBarsRecyclerView = Utils.findRequiredViewAsType(source, R.id.progress_bars_recycler_view, "field 'mProgressBarsRecyclerView'", RecyclerView.class);
    // These three views are bound as plain View, so no type cast is checked.
    target.mViewVideoControls = Utils.findRequiredView(source, R.id.video_controls_view, "field 'mViewVideoControls'");
    target.startChatButton = Utils.findRequiredView(source, R.id.component_stories_control_btn_start_chat, "field 'startChatButton'");
    target.buttonsContainerView = Utils.findRequiredView(source, R.id.component_stories_view_buttons_container, "field 'buttonsContainerView'");
    // Close, save and delete only get click handlers; no field on the activity is set for them.
    view = Utils.findRequiredView(source, R.id.close_imageview, "method 'close'");
    view7f0a0249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.component_stories_view_btn_save, "method 'onSaveClick'");
    view7f0a02e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.component_stories_view_btn_delete, "method 'onDeleteClick'");
    view7f0a02e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local first, so the field can be nulled before the activity's fields
    // are cleared.
    StoriesViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHost = null;
    target.mTxtHostName = null;
    target.mViewPager = null;
    target.mProgressBarsRecyclerView = null;
    target.mViewVideoControls = null;
    target.startChatButton = null;
    target.buttonsContainerView = null;

    // Removing the listeners stops the released views from calling back into the activity.
    view7f0a057e.setOnClickListener(null);
    view7f0a057e = null;
    view7f0a0583.setOnClickListener(null);
    view7f0a0583 = null;
    view7f0a0249.setOnClickListener(null);
    view7f0a0249 = null;
    view7f0a02e3.setOnClickListener(null);
    view7f0a02e3 = null;
    view7f0a02e2.setOnClickListener(null);
    view7f0a02e2 = null;
  }
}
