/*
 * Gives typed access to the item_resume_text layout: an arrow image and a text view under a
 * RelativeLayout root, which is also exposed as itemResumeTextContainer. inflate creates the view
 * and passes it to bind, which returns a binding only after both children are found.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemResumeTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * The root view itself, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout itemResumeTextContainer;

  @NonNull
  public final TextView text;

  private ItemResumeTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull RelativeLayout itemResumeTextContainer, @NonNull TextView text) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.itemResumeTextContainer = itemResumeTextContainer;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding to it happens below so bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.item_resume_text, parent, false);
    if (attachToParent) {
      // parent must not be null once attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // No lookup, so this step cannot fail; id still holds R.id.arrow_icon.
      RelativeLayout itemResumeTextContainer = (RelativeLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new ItemResumeTextBinding((RelativeLayout) rootView, arrowIcon,
          itemResumeTextContainer, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
