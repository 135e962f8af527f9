/*
 * Wires the quiz screen's send button to onButtonSendClick through a debounced listener and
 * removes it on unbind; unbinding twice throws.
 */
package br.com.quarira.astro;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HeroesSchoolQuizActivity_ViewBinding implements Unbinder {
  private HeroesSchoolQuizActivity target;

  private View sendButtonView;

  public HeroesSchoolQuizActivity_ViewBinding(HeroesSchoolQuizActivity target) {
    // Looks up views in the whole window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HeroesSchoolQuizActivity_ViewBinding(final HeroesSchoolQuizActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the send button id.
    view = Utils.findRequiredView(source, R.id.heroes_school_quiz_btn_send, "method 'onButtonSendClick'");
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonSendClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener drops the view's reference to the activity.
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
  }
}
