/*
 * Binds the item_walk_detail_pet_client layout, a LinearLayout root with a title icon, a title
 * text and a pets RecyclerView. Either inflate overload inflates the layout and calls bind, or a
 * caller passes an already inflated view to bind directly. bind finds all three children before
 * building the object, so every field is non-null afterwards.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemWalkDetailPetClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView petsRecyclerView;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Private so that only bind, after its null checks, creates instances.
   */
  private ItemWalkDetailPetClientBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView petsRecyclerView, @NonNull ImageView titleIcon,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.petsRecyclerView = petsRecyclerView;
    this.titleIcon = titleIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalkDetailPetClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalkDetailPetClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; attachToRoot stays false so the returned view
    // is the item root that bind expects.
    View root = inflater.inflate(R.layout.item_walk_detail_pet_client, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalkDetailPetClientBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // Checked in this order, so when both pets_recycler_view and title_text are absent,
    // pets_recycler_view is reported.
    missingId: {
      id = R.id.pets_recycler_view;
      RecyclerView petsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (petsRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemWalkDetailPetClientBinding((LinearLayout) rootView, petsRecyclerView,
          titleIcon, titleText);
    }
    // The name has the form package:id/entry, which makes the exception message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
