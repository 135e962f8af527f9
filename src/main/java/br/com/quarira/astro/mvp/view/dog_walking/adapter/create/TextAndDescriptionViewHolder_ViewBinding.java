/*
 * Finds the main and side text views inside a TextAndDescriptionViewHolder's item view and stores
 * them in the holder. unbind nulls both and throws if called again.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter.create;

import android.view.View;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views annotated in TextAndDescriptionViewHolder, as ButterKnife's processor would;
 * unbind undoes it.
 */
public class TextAndDescriptionViewHolder_ViewBinding implements Unbinder {
  private TextAndDescriptionViewHolder target;

  /**
   * source is the holder's item view; both ids must be inside it, or construction throws.
   */
  public TextAndDescriptionViewHolder_ViewBinding(TextAndDescriptionViewHolder target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text, "field 'mTextView'", TextView.class);
    target.mSideTextView = Utils.findRequiredViewAsType(source, R.id.sideText, "field 'mSideTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TextAndDescriptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.mSideTextView = null;
  }
}
