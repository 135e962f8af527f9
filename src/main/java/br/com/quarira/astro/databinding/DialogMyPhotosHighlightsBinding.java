/*
 * Binds the LinearLayout root of the dialog_my_photos_highlights layout together with its single
 * AutoCompleteTextView, found by the highlight_text ID. Both inflate overloads end in bind, so
 * every instance comes from a successful lookup.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class DialogMyPhotosHighlightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView highlightText;

  private DialogMyPhotosHighlightsBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView highlightText) {
    this.rootView = rootView;
    this.highlightText = highlightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyPhotosHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyPhotosHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true the view is
    // added afterwards, and a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.dialog_my_photos_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyPhotosHighlightsBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the break path always reports highlight_text as the missing ID.
    missingId: {
      id = R.id.highlight_text;
      AutoCompleteTextView highlightText = ViewBindings.findChildViewById(rootView, id);
      if (highlightText == null) {
        break missingId;
      }

      // Casting to LinearLayout means a root of another view type throws ClassCastException.
      return new DialogMyPhotosHighlightsBinding((LinearLayout) rootView, highlightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
