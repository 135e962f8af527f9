/*
 * Binds the host intake outro layout's two close controls and its finished-description text to
 * typed fields. Callers can inflate the layout, which hands the new tree to bind, or call bind on
 * a tree they already have. bind checks close_big_button, close_button and the description in that
 * order. The first one that is absent stops it with a NullPointerException naming that id.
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

public final class ActivityHostIntakeOutroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A Button, unlike closeButton, which is an ImageView. The two are separate views with separate
   * ids.
   */
  @NonNull
  public final Button closeBigButton;

  /**
   * Uses the same id name as the intro layout's binding, but it is a separate field here. Each
   * binding holds its own views.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView hostIntakeOutroTxtFinishedDescription;

  private ActivityHostIntakeOutroBinding(@NonNull RelativeLayout rootView,
      @NonNull Button closeBigButton, @NonNull ImageView closeButton,
      @NonNull TextView hostIntakeOutroTxtFinishedDescription) {
    this.rootView = rootView;
    this.closeBigButton = closeBigButton;
    this.closeButton = closeButton;
    this.hostIntakeOutroTxtFinishedDescription = hostIntakeOutroTxtFinishedDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHostIntakeOutroBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). There is no parent, so nothing is attached and
    // no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHostIntakeOutroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the value returned is the layout's root, which bind then
    // checks.
    View root = inflater.inflate(R.layout.activity_host_intake_outro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHostIntakeOutroBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order of the checks below decides which id the error names when several views are
    // missing. For example, with both buttons gone, it reports close_big_button.
    missingId: {
      id = R.id.close_big_button;
      Button closeBigButton = ViewBindings.findChildViewById(rootView, id);
      if (closeBigButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.host_intake_outro_txt_finished_description;
      TextView hostIntakeOutroTxtFinishedDescription = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeOutroTxtFinishedDescription == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other root class throws a ClassCastException
      // here.
      return new ActivityHostIntakeOutroBinding((RelativeLayout) rootView, closeBigButton,
          closeButton, hostIntakeOutroTxtFinishedDescription);
    }
    // getResourceName turns the int id back into its name, for example
    // "br.com.quarira.astro:id/close_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
