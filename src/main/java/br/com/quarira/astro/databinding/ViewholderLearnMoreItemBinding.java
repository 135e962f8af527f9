/*
 * Holds typed references to the image view and two text views of viewholder_learn_more_item.
 * Either inflate path ends in bind, which checks for all three views. It builds the instance only
 * when each is present and otherwise throws with the missing id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

/**
 * Has the same three fields and ids as ViewholderLearnMoreLargeItemBinding but inflates a
 * different layout.
 */
public final class ViewholderLearnMoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView txtInfoContent;

  @NonNull
  public final TextView txtInfoTitle;

  private ViewholderLearnMoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgInfo, @NonNull TextView txtInfoContent,
      @NonNull TextView txtInfoTitle) {
    this.rootView = rootView;
    this.imgInfo = imgInfo;
    this.txtInfoContent = txtInfoContent;
    this.txtInfoTitle = txtInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderLearnMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderLearnMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the item root; when attachToParent is
    // true the root is added to parent manually, which requires a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_learn_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderLearnMoreItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order img_info, txt_info_content, txt_info_title; the first null breaks
    // out with id still set to that view's id, e.g. a missing title leaves id =
    // R.id.txt_info_title.
    missingId: {
      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.txt_info_content;
      TextView txtInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoContent == null) {
        break missingId;
      }

      id = R.id.txt_info_title;
      TextView txtInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ViewholderLearnMoreItemBinding((ConstraintLayout) rootView, imgInfo,
          txtInfoContent, txtInfoTitle);
    }
    // The exception is unchecked, so a layout lacking one of these views fails here at bind time
    // rather than on later field use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
