/*
 * Binds the item_hot_or_not_negative layout, a LinearLayout root containing one RelativeLayout
 * with id hot_or_not_btn_thumbs_down. Both inflate paths end in bind, which either returns a
 * holder with that view or throws naming its id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemHotOrNotNegativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout hotOrNotBtnThumbsDown;

  /**
   * Private; bind is the only caller, and only after the lookup has succeeded.
   */
  private ItemHotOrNotNegativeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout hotOrNotBtnThumbsDown) {
    this.rootView = rootView;
    this.hotOrNotBtnThumbsDown = hotOrNotBtnThumbsDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotOrNotNegativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotOrNotNegativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with false so that the root itself is returned. It is added to the
    // parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_or_not_negative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotOrNotNegativeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.hot_or_not_btn_thumbs_down;
      RelativeLayout hotOrNotBtnThumbsDown = ViewBindings.findChildViewById(rootView, id);
      if (hotOrNotBtnThumbsDown == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ItemHotOrNotNegativeBinding((LinearLayout) rootView, hotOrNotBtnThumbsDown);
    }
    // Only one lookup exists, so this message always names hot_or_not_btn_thumbs_down.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
