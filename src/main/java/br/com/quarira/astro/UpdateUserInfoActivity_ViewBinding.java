/*
 * Binds UpdateUserInfoActivity's phone field and routes clicks on the update_info view to
 * updateUserInfo through a debouncing listener. unbind clears the field and removes the listener,
 * and calling it twice throws IllegalStateException.
 */
package br.com.quarira.astro;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpdateUserInfoActivity_ViewBinding implements Unbinder {
  private UpdateUserInfoActivity target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View updateInfoView;

  public UpdateUserInfoActivity_ViewBinding(UpdateUserInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateUserInfoActivity_ViewBinding(final UpdateUserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mPhoneTxtField = Utils.findRequiredViewAsType(source, R.id.phone_text_field, "field 'mPhoneTxtField'", EditText.class);
    view = Utils.findRequiredView(source, R.id.update_info, "method 'updateUserInfo'");
    updateInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateUserInfo();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateUserInfoActivity target = this.target;
    // Rejects a repeated unbind before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneTxtField = null;

    // The listener captures target, so it is removed before the reference is dropped.
    updateInfoView.setOnClickListener(null);
    updateInfoView = null;
  }
}
