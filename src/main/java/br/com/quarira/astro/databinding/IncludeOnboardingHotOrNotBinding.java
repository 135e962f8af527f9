/*
 * Binds a FrameLayout-rooted onboarding notice with a close image and an OK button. It looks these
 * up under the same ids and field names as IncludeMessageAdviceBinding, but inflates its own
 * layout. bind checks the two ids in order and throws a NullPointerException naming the first
 * absent one. The container field is filled with the root itself rather than found by id. The
 * inflate overloads create the tree, optionally attach it, and delegate to bind.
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

public final class IncludeOnboardingHotOrNotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView messageAdviceBtnClose;

  @NonNull
  public final Button messageAdviceBtnOk;

  /**
   * Same object as rootView and getRoot.
   */
  @NonNull
  public final FrameLayout messageAdviceContainer;

  private IncludeOnboardingHotOrNotBinding(@NonNull FrameLayout rootView,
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
  public static IncludeOnboardingHotOrNotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout parameters are not applied until the view
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOnboardingHotOrNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this line differs from IncludeMessageAdviceBinding's inflate; inflating detached keeps
    // the result as this layout's root. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_onboarding_hot_or_not, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOnboardingHotOrNotBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The ids are shared with IncludeMessageAdviceBinding, so a missing-view message alone does
      // not tell which of the two layouts was being bound.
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

      // The root is passed for both rootView and messageAdviceContainer and must be a FrameLayout,
      // or the cast throws ClassCastException.
      return new IncludeOnboardingHotOrNotBinding((FrameLayout) rootView, messageAdviceBtnClose,
          messageAdviceBtnOk, (FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
