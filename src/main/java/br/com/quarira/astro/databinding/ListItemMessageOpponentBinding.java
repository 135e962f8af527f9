/*
 * Gives typed access to the list_item_message_opponent layout in the same way as the
 * list_item_message binding, looking up the same id, text_date_separator_textview. Only the layout
 * being inflated differs, so both item kinds can fill that TextView by the same field name.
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

public final class ListItemMessageOpponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDateSeparatorTextview;

  private ListItemMessageOpponentBinding(@NonNull LinearLayout rootView,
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
  public static ListItemMessageOpponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessageOpponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root, not the parent; an attach
    // is then done only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_message_opponent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessageOpponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.text_date_separator_textview;
      TextView textDateSeparatorTextview = ViewBindings.findChildViewById(rootView, id);
      if (textDateSeparatorTextview == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; bind may also be handed a tree inflated
      // elsewhere, provided it meets that rule.
      return new ListItemMessageOpponentBinding((LinearLayout) rootView, textDateSeparatorTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
