/*
 * Binds the terms text view and connects the agree and disagree buttons to onMainCtaClick and
 * onOtherCtaClick through debouncing listeners. unbind clears the field and both listeners, and
 * calling it again throws IllegalStateException.
 */
package br.com.quarira.astro;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpdatedTermsActivity_ViewBinding implements Unbinder {
  private UpdatedTermsActivity target;

  /**
   * Button references kept only so that unbind can detach their listeners; the activity has no
   * fields for them.
   */
  private View agreeButtonView;
  private View disagreeButtonView;

  public UpdatedTermsActivity_ViewBinding(UpdatedTermsActivity target) {
    // The lookups are rooted at the window's decor view, which must already hold the layout.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatedTermsActivity_ViewBinding(final UpdatedTermsActivity target, View source) {
    this.target = target;

    View view;
    target.mTxtContent = Utils.findRequiredViewAsType(source, R.id.updated_terms_content_textview, "field 'mTxtContent'", TextView.class);
    // Found only for its click handler; if the id is missing, the lookup throws with the handler
    // method named in the message.
    view = Utils.findRequiredView(source, R.id.updated_terms_agree_button, "method 'onMainCtaClick'");
    agreeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainCtaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.updated_terms_disagree_button, "method 'onOtherCtaClick'");
    disagreeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherCtaClick();
      }
    });
  }

  @Override
  public void unbind() {
    UpdatedTermsActivity target = this.target;
    // Rejects a repeated unbind before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtContent = null;

    // Each listener holds target, so it is removed before the view reference is released.
    agreeButtonView.setOnClickListener(null);
    agreeButtonView = null;
    disagreeButtonView.setOnClickListener(null);
    disagreeButtonView = null;
  }
}
