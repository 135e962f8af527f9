/*
 * Connects a ReplayActivity to its view tree. It looks up the distance text, progress bar and
 * replay button and stores them in the activity's fields, then attaches debounced click listeners
 * that call replayButtonPressed and onCloseButtonTapped. The clicked views are kept so that unbind
 * can detach their listeners. unbind also nulls the activity's fields and may be called only once.
 */
package br.com.quarira.astro.mvp.ui.activities.dog_walking;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReplayActivity_ViewBinding implements Unbinder {
  private ReplayActivity target;

  private View view2131364403;

  private View view2131362373;

  public ReplayActivity_ViewBinding(ReplayActivity target) {
    // Uses the window's decor view as the root of the search.
    this(target, target.getWindow().getDecorView());
  }

  public ReplayActivity_ViewBinding(final ReplayActivity target, View source) {
    this.target = target;

    View view;
    target.mDistanceText = Utils.findRequiredViewAsType(source, R.id.distance_text, "field 'mDistanceText'", TextView.class);
    target.mReplayProgress = Utils.findRequiredViewAsType(source, R.id.replay_progress, "field 'mReplayProgress'", ProgressBar.class);
    // One lookup serves both the field and the click handler, and it throws if the view is absent.
    view = Utils.findRequiredView(source, R.id.replay_button, "field 'mReplayButton' and method 'replayButtonPressed'");
    target.mReplayButton = Utils.castView(view, R.id.replay_button, "field 'mReplayButton'", Button.class);
    view2131364403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replayButtonPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.closeButton, "method 'onCloseButtonTapped'");
    view2131362373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonTapped(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReplayActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDistanceText = null;
    target.mReplayProgress = null;
    target.mReplayButton = null;

    view2131364403.setOnClickListener(null);
    view2131364403 = null;
    view2131362373.setOnClickListener(null);
    view2131362373 = null;
  }
}
