/*
 * Wraps the fragment_payment_success layout in a binding: inflate builds the tree and passes it to
 * bind, which finds each required view by id and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. Instances exist only through bind,
 * and getRoot returns the RelativeLayout they were built from.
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

public final class FragmentPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Button exitButton;

  @NonNull
  public final ImageView paymentSuccessCongratulationsImageview;

  @NonNull
  public final TextView paymentSuccessMessageTextview;

  @NonNull
  public final ImageView paymentSuccessTimelineImageview;

  private FragmentPaymentSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button actionButton, @NonNull Button exitButton,
      @NonNull ImageView paymentSuccessCongratulationsImageview,
      @NonNull TextView paymentSuccessMessageTextview,
      @NonNull ImageView paymentSuccessTimelineImageview) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.exitButton = exitButton;
    this.paymentSuccessCongratulationsImageview = paymentSuccessCongratulationsImageview;
    this.paymentSuccessMessageTextview = paymentSuccessMessageTextview;
    this.paymentSuccessTimelineImageview = paymentSuccessTimelineImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or parent.addView throws; false goes to the
   * inflater so it returns the layout's root rather than parent, and the root is then attached by
   * hand.
   */
  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; that cast runs only after all lookups succeed, so a missing
   * view is reported before a wrong root type.
   */
  @NonNull
  public static FragmentPaymentSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each search so that, after a break, it holds the id of the missing
    // view; the lookup order decides which id is reported when several are absent.
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.exit_button;
      Button exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.payment_success_congratulations_imageview;
      ImageView paymentSuccessCongratulationsImageview = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessCongratulationsImageview == null) {
        break missingId;
      }

      id = R.id.payment_success_message_textview;
      TextView paymentSuccessMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessMessageTextview == null) {
        break missingId;
      }

      id = R.id.payment_success_timeline_imageview;
      ImageView paymentSuccessTimelineImageview = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessTimelineImageview == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, which is what backs the @NonNull fields.
      return new FragmentPaymentSuccessBinding((RelativeLayout) rootView, actionButton, exitButton,
          paymentSuccessCongratulationsImageview, paymentSuccessMessageTextview,
          paymentSuccessTimelineImageview);
    }
    // The message carries the full resource name, such as "br.com.quarira.astro:id/exit_button".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding with a null field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
