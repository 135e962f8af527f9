/*
 * Binds the item_hot_or_not_positive layout, a LinearLayout root with one RelativeLayout looked up
 * by the id hot_or_not_btn_thumbs_down and exposed as hotOrNotBtnThumbsDown. Both inflate methods
 * end in bind, which returns the holder only when that view exists.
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

public final class ItemHotOrNotPositiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout hotOrNotBtnThumbsDown;

  /**
   * Private; only bind builds holders, once the RelativeLayout has been found.
   */
  private ItemHotOrNotPositiveBinding(@NonNull LinearLayout rootView,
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
  public static ItemHotOrNotPositiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotOrNotPositiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the call returns this layout's root, not the parent. addView then
    // runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_or_not_positive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotOrNotPositiveBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.hot_or_not_btn_thumbs_down;
      RelativeLayout hotOrNotBtnThumbsDown = ViewBindings.findChildViewById(rootView, id);
      if (hotOrNotBtnThumbsDown == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemHotOrNotPositiveBinding((LinearLayout) rootView, hotOrNotBtnThumbsDown);
    }
    // The single lookup means the message here always names hot_or_not_btn_thumbs_down.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
