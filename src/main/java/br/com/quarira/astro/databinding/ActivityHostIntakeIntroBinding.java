/*
 * Binds the host intake intro layout's close button, continue button and description label to
 * typed fields. inflate builds the tree and passes it to bind. bind checks the three ids in order
 * and either returns a binding over the root RelativeLayout or throws a NullPointerException that
 * names the first id it could not find.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ActivityHostIntakeIntroBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot so a caller can place the whole layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as ImageView, so the view with id close_button must be an ImageView or a subclass of
   * it, or the assignment in bind fails.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView hostIntakeDescriptionLabel;

  private ActivityHostIntakeIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull Button continueButton,
      @NonNull TextView hostIntakeDescriptionLabel) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.continueButton = continueButton;
    this.hostIntakeDescriptionLabel = hostIntakeDescriptionLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHostIntakeIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHostIntakeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here even when attachToParent is true. Attaching follows as a
    // separate step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_host_intake_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHostIntakeIntroBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this block skips the return and leads to the throw, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.host_intake_description_label;
      TextView hostIntakeDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeDescriptionLabel == null) {
        break missingId;
      }

      // Reached only after all three views were found, so the constructor never receives null.
      return new ActivityHostIntakeIntroBinding((RelativeLayout) rootView, closeButton,
          continueButton, hostIntakeDescriptionLabel);
    }
    // For example, if continue_button is absent, the message ends with
    // "br.com.quarira.astro:id/continue_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
