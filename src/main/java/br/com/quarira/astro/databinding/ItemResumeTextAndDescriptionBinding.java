/*
 * Gives typed access to the two text views of the item_resume_text_and_description layout and to
 * its RelativeLayout root, which is also exposed as itemResumeTextContainer. bind checks sideText
 * and then text, and builds the binding only when both exist.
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

public final class ItemResumeTextAndDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root view.
   */
  @NonNull
  public final RelativeLayout itemResumeTextContainer;

  @NonNull
  public final TextView sideText;

  @NonNull
  public final TextView text;

  private ItemResumeTextAndDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemResumeTextContainer, @NonNull TextView sideText,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.itemResumeTextContainer = itemResumeTextContainer;
    this.sideText = sideText;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeTextAndDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeTextAndDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects; the parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.item_resume_text_and_description, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeTextAndDescriptionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // Runs before id is first set, which compiles because no break can happen before the first
      // lookup assigns id.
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

      return new ItemResumeTextAndDescriptionBinding((RelativeLayout) rootView,
          itemResumeTextContainer, sideText, text);
    }
    // With sideText present and text absent, id is R.id.text and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
