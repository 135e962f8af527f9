/*
 * Binds a FrameLayout-rooted notice with a close image and an OK button. bind checks the two ids
 * in order and throws a NullPointerException naming the first absent one. The container field is
 * not looked up but set to the root itself, so it is the same object getRoot returns. The inflate
 * overloads create the tree, optionally attach it, and delegate to bind.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludeMessageAdviceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView messageAdviceBtnClose;

  @NonNull
  public final Button messageAdviceBtnOk;

  /**
   * Same instance as rootView; hiding or removing it affects the whole notice.
   */
  @NonNull
  public final FrameLayout messageAdviceContainer;

  private IncludeMessageAdviceBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView messageAdviceBtnClose, @NonNull Button messageAdviceBtnOk,
      @NonNull FrameLayout messageAdviceContainer) {
    this.rootView = rootView;
    this.messageAdviceBtnClose = messageAdviceBtnClose;
    this.messageAdviceBtnOk = messageAdviceBtnOk;
    this.messageAdviceContainer = messageAdviceContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMessageAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root element's layout parameters unapplied for now.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMessageAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the layout's root. attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_message_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMessageAdviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The close control is checked before the OK button, so if both are absent,
      // message_advice_btn_close is the id reported.
      id = R.id.message_advice_btn_close;
      ImageView messageAdviceBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (messageAdviceBtnClose == null) {
        break missingId;
      }

      id = R.id.message_advice_btn_ok;
      Button messageAdviceBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (messageAdviceBtnOk == null) {
        break missingId;
      }

      // The root is cast once and passed for both rootView and messageAdviceContainer; a root that
      // is not a FrameLayout throws ClassCastException.
      return new IncludeMessageAdviceBinding((FrameLayout) rootView, messageAdviceBtnClose,
          messageAdviceBtnOk, (FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
