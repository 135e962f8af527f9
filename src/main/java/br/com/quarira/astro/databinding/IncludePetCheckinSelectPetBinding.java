/*
 * Binds a LinearLayout-rooted layout to a TextView and a RecyclerView. Both inflate overloads end
 * in bind, which looks up the two ids in order and throws naming the first one it cannot find.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludePetCheckinSelectPetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView petCheckinChoosePetTextView;

  /**
   * Only the reference is bound. This class sets no adapter or layout manager, so the caller must
   * attach them before any items appear.
   */
  @NonNull
  public final RecyclerView petCheckinPetRecyclerView;

  private IncludePetCheckinSelectPetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView petCheckinChoosePetTextView,
      @NonNull RecyclerView petCheckinPetRecyclerView) {
    this.rootView = rootView;
    this.petCheckinChoosePetTextView = petCheckinChoosePetTextView;
    this.petCheckinPetRecyclerView = petCheckinPetRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePetCheckinSelectPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePetCheckinSelectPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_pet_checkin_select_pet, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePetCheckinSelectPetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.pet_checkin_choose_pet_text_view;
      TextView petCheckinChoosePetTextView = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinChoosePetTextView == null) {
        break missingId;
      }

      id = R.id.pet_checkin_pet_recycler_view;
      RecyclerView petCheckinPetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinPetRecyclerView == null) {
        break missingId;
      }

      // Both children were found. The root is cast to LinearLayout here, so passing bind a view of
      // another type fails at this point.
      return new IncludePetCheckinSelectPetBinding((LinearLayout) rootView,
          petCheckinChoosePetTextView, petCheckinPetRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
