/*
 * Binds the walk_detail_pet_events_client layout, whose root is a LinearLayout holding a list, an
 * icon and a title. Callers inflate the layout or pass an existing root to bind. bind finds the
 * three children in order, naming the first missing one in an exception, and returns a holder
 * typed to the LinearLayout root.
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

/**
 * The root is a LinearLayout, so getRoot returns that type without a caller-side cast.
 */
public final class WalkDetailPetEventsClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView petEventsRecyclerView;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so the only way to an instance is through bind.
   */
  private WalkDetailPetEventsClientBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView petEventsRecyclerView, @NonNull ImageView titleIcon,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.petEventsRecyclerView = petEventsRecyclerView;
    this.titleIcon = titleIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkDetailPetEventsClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached, without a parent or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkDetailPetEventsClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the LinearLayout root, so the cast in bind can
    // succeed.
    View root = inflater.inflate(R.layout.walk_detail_pet_events_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkDetailPetEventsClientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order pet_events_recycler_view, title_icon, title_text decides which id is
    // reported when several are missing.
    missingId: {
      id = R.id.pet_events_recycler_view;
      RecyclerView petEventsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (petEventsRecyclerView == null) {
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

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new WalkDetailPetEventsClientBinding((LinearLayout) rootView, petEventsRecyclerView,
          titleIcon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
