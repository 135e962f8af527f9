/*
 * Finds the text, arrow_icon and resumeTextContainer views inside a
 * TextResumeFieldDetailViewHolder's item view and stores them in the holder. unbind nulls all
 * three and refuses a second call.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter.create;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views annotated in TextResumeFieldDetailViewHolder, as ButterKnife's processor would;
 * unbind undoes it.
 */
public class TextResumeFieldDetailViewHolder_ViewBinding implements Unbinder {
  private TextResumeFieldDetailViewHolder target;

  public TextResumeFieldDetailViewHolder_ViewBinding(TextResumeFieldDetailViewHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.arrow_icon = Utils.findRequiredViewAsType(source, R.id.arrow_icon, "field 'arrow_icon'", ImageView.class);
    // The view with this id is cast to RelativeLayout. A different container type in the layout
    // makes the lookup throw.
    target.resumeTextContainer = Utils.findRequiredViewAsType(source, R.id.item_resume_text_container, "field 'resumeTextContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TextResumeFieldDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the holder's fields are null, so using the holder again needs a new binding.
    target.text = null;
    target.arrow_icon = null;
    target.resumeTextContainer = null;
  }
}
