/*
 * Binds a RelativeLayout-rooted layout to two buttons, a footer, a progress container, a progress
 * view and a RecyclerView. Both inflate overloads end in bind, which finds the six children by id,
 * stops at the first one that is absent, and only then builds the binding. The progress view is
 * held as a plain View, so any widget type carrying that id satisfies the lookup.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludePetCheckinQuestionBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, and getRoot returns that exact type, so callers need no cast to
   * use RelativeLayout methods on it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button petCheckinButtonLeft;

  @NonNull
  public final Button petCheckinButtonRight;

  @NonNull
  public final LinearLayout petCheckinQuestionFooter;

  /**
   * Typed as View, so only the base View methods are available on it without a cast.
   */
  @NonNull
  public final View petCheckinQuestionProgressCompleted;

  @NonNull
  public final LinearLayout petCheckinQuestionProgressContainer;

  @NonNull
  public final RecyclerView petCheckinQuestionRecyclerView;

  private IncludePetCheckinQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button petCheckinButtonLeft, @NonNull Button petCheckinButtonRight,
      @NonNull LinearLayout petCheckinQuestionFooter,
      @NonNull View petCheckinQuestionProgressCompleted,
      @NonNull LinearLayout petCheckinQuestionProgressContainer,
      @NonNull RecyclerView petCheckinQuestionRecyclerView) {
    this.rootView = rootView;
    this.petCheckinButtonLeft = petCheckinButtonLeft;
    this.petCheckinButtonRight = petCheckinButtonRight;
    this.petCheckinQuestionFooter = petCheckinQuestionFooter;
    this.petCheckinQuestionProgressCompleted = petCheckinQuestionProgressCompleted;
    this.petCheckinQuestionProgressContainer = petCheckinQuestionProgressContainer;
    this.petCheckinQuestionRecyclerView = petCheckinQuestionRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePetCheckinQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePetCheckinQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, the root's container-dependent attributes, such as its layout sizes, are
    // not turned into layout params.
    View root = inflater.inflate(R.layout.include_pet_checkin_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePetCheckinQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.pet_checkin_button_left;
      Button petCheckinButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinButtonLeft == null) {
        break missingId;
      }

      id = R.id.pet_checkin_button_right;
      Button petCheckinButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinButtonRight == null) {
        break missingId;
      }

      id = R.id.pet_checkin_question_footer;
      LinearLayout petCheckinQuestionFooter = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinQuestionFooter == null) {
        break missingId;
      }

      id = R.id.pet_checkin_question_progress_completed;
      // findChildViewById is generic and returns whatever type the local variable declares. For a
      // plain View no narrowing takes place, while the other locals assume the id belongs to a
      // widget of their declared class.
      View petCheckinQuestionProgressCompleted = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinQuestionProgressCompleted == null) {
        break missingId;
      }

      id = R.id.pet_checkin_question_progress_container;
      LinearLayout petCheckinQuestionProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinQuestionProgressContainer == null) {
        break missingId;
      }

      id = R.id.pet_checkin_question_recycler_view;
      RecyclerView petCheckinQuestionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinQuestionRecyclerView == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens after all six lookups, so a root of another type throws
      // a ClassCastException instead of the missing-view error.
      return new IncludePetCheckinQuestionBinding((RelativeLayout) rootView, petCheckinButtonLeft,
          petCheckinButtonRight, petCheckinQuestionFooter, petCheckinQuestionProgressCompleted,
          petCheckinQuestionProgressContainer, petCheckinQuestionRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking the recycler view yields a message ending in
    // id/pet_checkin_question_recycler_view, provided the five ids before it were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
