/*
 * Binds the item_pet_checkin_question_title layout, a RelativeLayout holding a title TextView and
 * a subtitle TextView. Either inflate overload creates the view tree and hands it to bind, which
 * resolves both children by id before building the object. When a child is absent, nothing is
 * returned and a NullPointerException carrying that child's resource name is thrown instead.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemPetCheckinQuestionTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView petCheckinQuestionTitleSubtitle;

  @NonNull
  public final TextView petCheckinQuestionTitleTitle;

  /**
   * Field order here differs from the layout's visual order: subtitle comes first, matching the
   * order bind resolves them.
   */
  private ItemPetCheckinQuestionTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView petCheckinQuestionTitleSubtitle,
      @NonNull TextView petCheckinQuestionTitleTitle) {
    this.rootView = rootView;
    this.petCheckinQuestionTitleSubtitle = petCheckinQuestionTitleSubtitle;
    this.petCheckinQuestionTitleTitle = petCheckinQuestionTitleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetCheckinQuestionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetCheckinQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params during inflation even when attaching is declined.
    // Attachment is done separately with addView, so the caller's flag decides whether the row
    // joins parent now or later.
    View root = inflater.inflate(R.layout.item_pet_checkin_question_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetCheckinQuestionTitleBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a break reports the missing one.
    int id;
    missingId: {
      // The subtitle is resolved first, so if both text views are absent the exception names
      // pet_checkin_question_title_subtitle, not the title.
      id = R.id.pet_checkin_question_title_subtitle;
      TextView petCheckinQuestionTitleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinQuestionTitleSubtitle == null) {
        break missingId;
      }

      id = R.id.pet_checkin_question_title_title;
      TextView petCheckinQuestionTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinQuestionTitleTitle == null) {
        break missingId;
      }

      return new ItemPetCheckinQuestionTitleBinding((RelativeLayout) rootView,
          petCheckinQuestionTitleSubtitle, petCheckinQuestionTitleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, guarantees a caller never holds an instance with
    // an unset @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
