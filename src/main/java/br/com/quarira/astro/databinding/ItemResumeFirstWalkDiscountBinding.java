/*
 * Binds the item_resume_first_walk_discount layout: a RelativeLayout holding an applied-credits
 * row and a subtotal row, each a RelativeLayout container with a title and value TextView. inflate
 * creates the view and defers to bind. bind resolves six children by id in a fixed order and also
 * stores the root itself as itemResumeTextContainer. If any child is absent, bind throws a
 * NullPointerException naming it instead of returning a partial binding.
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

public final class ItemResumeFirstWalkDiscountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field and its id share the spelling aplied, so the layout must define
   * aplied_credits_container exactly as written.
   */
  @NonNull
  public final RelativeLayout apliedCreditsContainer;

  @NonNull
  public final TextView appliedCreditsText;

  @NonNull
  public final TextView appliedCreditsValue;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout itemResumeTextContainer;

  @NonNull
  public final RelativeLayout subTotalContainer;

  @NonNull
  public final TextView subtotalTitle;

  @NonNull
  public final TextView subtotalValue;

  private ItemResumeFirstWalkDiscountBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout apliedCreditsContainer, @NonNull TextView appliedCreditsText,
      @NonNull TextView appliedCreditsValue, @NonNull RelativeLayout itemResumeTextContainer,
      @NonNull RelativeLayout subTotalContainer, @NonNull TextView subtotalTitle,
      @NonNull TextView subtotalValue) {
    this.rootView = rootView;
    this.apliedCreditsContainer = apliedCreditsContainer;
    this.appliedCreditsText = appliedCreditsText;
    this.appliedCreditsValue = appliedCreditsValue;
    this.itemResumeTextContainer = itemResumeTextContainer;
    this.subTotalContainer = subTotalContainer;
    this.subtotalTitle = subtotalTitle;
    this.subtotalValue = subtotalValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeFirstWalkDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeFirstWalkDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even though attaching is skipped during inflation. The flag
    // below decides whether addView runs.
    View root = inflater.inflate(R.layout.item_resume_first_walk_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeFirstWalkDiscountBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a break reports the missing one.
    int id;
    missingId: {
      // Lookup order is the credits container, text and value, then the subtotal container, title
      // and value. The first absent one is the id reported.
      id = R.id.aplied_credits_container;
      RelativeLayout apliedCreditsContainer = ViewBindings.findChildViewById(rootView, id);
      if (apliedCreditsContainer == null) {
        break missingId;
      }

      id = R.id.applied_credits_text;
      TextView appliedCreditsText = ViewBindings.findChildViewById(rootView, id);
      if (appliedCreditsText == null) {
        break missingId;
      }

      id = R.id.applied_credits_value;
      TextView appliedCreditsValue = ViewBindings.findChildViewById(rootView, id);
      if (appliedCreditsValue == null) {
        break missingId;
      }

      // No lookup and no id change here, so a failure in a later lookup still reports that later
      // child.
      RelativeLayout itemResumeTextContainer = (RelativeLayout) rootView;

      // Resource ids are case-sensitive, and these mix camelCase and snake_case, so
      // subTotalContainer and subtotalTitle must match the layout exactly.
      id = R.id.subTotalContainer;
      RelativeLayout subTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (subTotalContainer == null) {
        break missingId;
      }

      id = R.id.subtotalTitle;
      TextView subtotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTitle == null) {
        break missingId;
      }

      id = R.id.subtotal_value;
      TextView subtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (subtotalValue == null) {
        break missingId;
      }

      // Several parameters share a type, so swapping two TextView or RelativeLayout arguments
      // would still compile but bind the wrong views to the fields. Their order must follow the
      // constructor's.
      return new ItemResumeFirstWalkDiscountBinding((RelativeLayout) rootView,
          apliedCreditsContainer, appliedCreditsText, appliedCreditsValue, itemResumeTextContainer,
          subTotalContainer, subtotalTitle, subtotalValue);
    }
    // Each break leaves id at the failed lookup. A missing subtotal value gives a message ending
    // in :id/subtotal_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
