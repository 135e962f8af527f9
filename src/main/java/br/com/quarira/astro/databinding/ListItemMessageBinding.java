/*
 * Gives typed access to the list_item_message layout: its LinearLayout root and one required
 * TextView, text_date_separator_textview. inflate creates the tree and hands its root to bind,
 * which returns the binding or throws, naming the absent id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ListItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDateSeparatorTextview;

  private ListItemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textDateSeparatorTextview) {
    this.rootView = rootView;
    this.textDateSeparatorTextview = textDateSeparatorTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the item view itself; attaching to parent, which must
    // then be non-null, is done just below.
    View root = inflater.inflate(R.layout.list_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.text_date_separator_textview;
      TextView textDateSeparatorTextview = ViewBindings.findChildViewById(rootView, id);
      if (textDateSeparatorTextview == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root, so a layout with a different root type fails here
      // after the lookup succeeded.
      return new ListItemMessageBinding((LinearLayout) rootView, textDateSeparatorTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
