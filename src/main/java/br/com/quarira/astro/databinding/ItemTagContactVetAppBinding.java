/*
 * Gives typed access to the root of the item_tag_contact_vet_app layout, a FrameLayout that
 * exposes no child views. Inflating goes through bind, which rejects null and casts the root.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.quarira.astro.R;

public final class ItemTagContactVetAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemTagContactVetAppBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagContactVetAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagContactVetAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView call below, not by the inflater, so parent here only
    // shapes layout parameters. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_tag_contact_vet_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagContactVetAppBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for any root other than a FrameLayout.
    return new ItemTagContactVetAppBinding((FrameLayout) rootView);
  }
}
