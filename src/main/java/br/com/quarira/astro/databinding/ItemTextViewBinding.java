/*
 * Binds the item_text_view layout, whose root is itself a TextView. No child lookup is needed.
 * Both inflate overloads end in bind, which can fail only on a null or non-TextView root, never on
 * a missing id.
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

public final class ItemTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemTextView;

  private ItemTextViewBinding(@NonNull TextView rootView, @NonNull TextView itemTextView) {
    this.rootView = rootView;
    this.itemTextView = itemTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. Attaching happens via addView, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The exposed TextView is the root itself, so itemTextView and rootView always refer to the
    // same object. A non-TextView root throws ClassCastException.
    TextView itemTextView = (TextView) rootView;

    return new ItemTextViewBinding((TextView) rootView, itemTextView);
  }
}
