/*
 * Binds R.layout.item_generic_text_with_icon, whose root is itself a TextView. inflate creates the
 * view and optionally attaches it, then bind returns a binding in which getRoot and itemTextView
 * reference the same TextView.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.quarira.astro.R;

public final class ItemGenericTextWithIconBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Always the same object as rootView, so setting text or an icon through either reference
   * changes the one view.
   */
  @NonNull
  public final TextView itemTextView;

  private ItemGenericTextWithIconBinding(@NonNull TextView rootView,
      @NonNull TextView itemTextView) {
    this.rootView = rootView;
    this.itemTextView = itemTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenericTextWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenericTextWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_generic_text_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenericTextWithIconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The item's id sits on the root, so the view is taken by cast instead of a child search; any
    // other root type throws ClassCastException.
    TextView itemTextView = (TextView) rootView;

    return new ItemGenericTextWithIconBinding((TextView) rootView, itemTextView);
  }
}
