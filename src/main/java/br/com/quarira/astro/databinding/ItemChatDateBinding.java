/*
 * Binds the layout item_chat_date, a LinearLayout root with a single TextView, to a typed field.
 * Both inflate overloads end in bind, which returns an instance or throws a NullPointerException
 * naming the missing text view.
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

public final class ItemChatDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemChatMessageTxt;

  private ItemChatDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemChatMessageTxt) {
    this.rootView = rootView;
    this.itemChatMessageTxt = itemChatMessageTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the LinearLayout root; parent only supplies layout
    // params unless attachToParent adds the root explicitly.
    View root = inflater.inflate(R.layout.item_chat_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so the one possible failure message names item_chat_message_txt.
      id = R.id.item_chat_message_txt;
      TextView itemChatMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemChatMessageTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemChatDateBinding((LinearLayout) rootView, itemChatMessageTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
