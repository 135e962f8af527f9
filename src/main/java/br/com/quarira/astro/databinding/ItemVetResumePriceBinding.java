/*
 * Binds the item_vet_resume_price layout, a ConstraintLayout root holding two TextViews for a
 * price and a service. Either inflate overload ends in bind, which finds both views by id in a
 * fixed order. Construction happens only when both are present; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemVetResumePriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemVetResumePriceText;

  @NonNull
  public final TextView itemVetResumeServiceText;

  private ItemVetResumePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemVetResumePriceText, @NonNull TextView itemVetResumeServiceText) {
    this.rootView = rootView;
    this.itemVetResumePriceText = itemVetResumePriceText;
    this.itemVetResumeServiceText = itemVetResumeServiceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVetResumePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVetResumePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater uses parent only for layout parameters. addView does the attaching
    // and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_vet_resume_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVetResumePriceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it at the failing view's id. For
    // example, if the price text is found but the service text is not, id holds
    // item_vet_resume_service_text, and the message names that resource.
    missingId: {
      id = R.id.item_vet_resume_price_text;
      TextView itemVetResumePriceText = ViewBindings.findChildViewById(rootView, id);
      if (itemVetResumePriceText == null) {
        break missingId;
      }

      // Runs only once the price text has been found, so the price text's absence is always
      // reported first.
      id = R.id.item_vet_resume_service_text;
      TextView itemVetResumeServiceText = ViewBindings.findChildViewById(rootView, id);
      if (itemVetResumeServiceText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemVetResumePriceBinding((ConstraintLayout) rootView, itemVetResumePriceText,
          itemVetResumeServiceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
