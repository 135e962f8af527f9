/*
 * Looks up the component's title and list views in its own tree and stores them in its fields.
 * unbind clears those fields and can run only once.
 */
package br.com.quarira.astro.component;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HeroReviewFeedbackComponent_ViewBinding implements Unbinder {
  private HeroReviewFeedbackComponent target;

  /**
   * The component is its own view root, so it serves as both the target and the source.
   */
  public HeroReviewFeedbackComponent_ViewBinding(HeroReviewFeedbackComponent target) {
    this(target, target);
  }

  public HeroReviewFeedbackComponent_ViewBinding(HeroReviewFeedbackComponent target, View source) {
    this.target = target;

    target.mHeroReviewFeedbackRecyclerView = Utils.findRequiredViewAsType(source, R.id.hero_review_feedback_recycler_view, "field 'mHeroReviewFeedbackRecyclerView'", RecyclerView.class);
    target.mHeroReviewFeedbackTitle = Utils.findRequiredViewAsType(source, R.id.hero_review_feedback_title, "field 'mHeroReviewFeedbackTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HeroReviewFeedbackComponent target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeroReviewFeedbackRecyclerView = null;
    target.mHeroReviewFeedbackTitle = null;
  }
}
