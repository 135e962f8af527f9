/*
 * Gives typed access to three text views of the item_resume_total_walks_per_plan layout and to its
 * RelativeLayout root, exposed a second time as itemResumeTextContainer. The inflate methods
 * create the view and call bind. bind checks sideText, text and text_accessory in that order and
 * throws on the first one absent.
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

public final class ItemResumeTotalWalksPerPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Points to the root view, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemResumeTextContainer;

  @NonNull
  public final TextView sideText;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textAccessory;

  private ItemResumeTotalWalksPerPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemResumeTextContainer, @NonNull TextView sideText,
      @NonNull TextView text, @NonNull TextView textAccessory) {
    this.rootView = rootView;
    this.itemResumeTextContainer = itemResumeTextContainer;
    this.sideText = sideText;
    this.text = text;
    this.textAccessory = textAccessory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeTotalWalksPerPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeTotalWalksPerPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.item_resume_total_walks_per_plan, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeTotalWalksPerPlanBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // Assigned before id is first set; this compiles because every break follows an assignment
      // to id.
      RelativeLayout itemResumeTextContainer = (RelativeLayout) rootView;

      id = R.id.sideText;
      TextView sideText = ViewBindings.findChildViewById(rootView, id);
      if (sideText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_accessory;
      TextView textAccessory = ViewBindings.findChildViewById(rootView, id);
      if (textAccessory == null) {
        break missingId;
      }

      return new ItemResumeTotalWalksPerPlanBinding((RelativeLayout) rootView,
          itemResumeTextContainer, sideText, text, textAccessory);
    }
    // If sideText and text exist but text_accessory does not, id is R.id.text_accessory and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
