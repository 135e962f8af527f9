/*
 * Gives typed access to the views of the profile pets layout: a LinearLayout root with an inner
 * layout, a title text and a "more" text. Both inflate overloads end in bind, which finds each
 * child by id and builds the object through the private constructor. A missing child throws
 * instead of yielding a partial binding, so every field is non-null once an instance exists.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class FragmentProfilePetsContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listPetsLayout;

  @NonNull
  public final TextView listPetsMoreTextview;

  @NonNull
  public final TextView listPetsTitleTextview;

  private FragmentProfilePetsContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listPetsLayout, @NonNull TextView listPetsMoreTextview,
      @NonNull TextView listPetsTitleTextview) {
    this.rootView = rootView;
    this.listPetsLayout = listPetsLayout;
    this.listPetsMoreTextview = listPetsMoreTextview;
    this.listPetsTitleTextview = listPetsTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePetsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePetsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes layout params, and addView below does
    // the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_pets_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePetsContainerBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.list_pets_layout;
      LinearLayout listPetsLayout = ViewBindings.findChildViewById(rootView, id);
      if (listPetsLayout == null) {
        break missingId;
      }

      id = R.id.list_pets_more_textview;
      TextView listPetsMoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (listPetsMoreTextview == null) {
        break missingId;
      }

      id = R.id.list_pets_title_textview;
      TextView listPetsTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (listPetsTitleTextview == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout; this is the only caller of
      // the private constructor.
      return new FragmentProfilePetsContainerBinding((LinearLayout) rootView, listPetsLayout,
          listPetsMoreTextview, listPetsTitleTextview);
    }
    // id holds the first failed lookup; with list_pets_more_textview and list_pets_title_textview
    // both absent, the message names the more text, as it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
