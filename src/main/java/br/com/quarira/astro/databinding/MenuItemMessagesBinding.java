/*
 * Binds the menu_item_messages layout, a FrameLayout root holding an ImageView and a FrameLayout
 * named messages_count_layout. bind finds both by id in that order and builds the binding, or
 * throws a NullPointerException naming the first one missing, and both inflate overloads end in
 * bind.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class MenuItemMessagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final FrameLayout messagesCountLayout;

  private MenuItemMessagesBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView3,
      @NonNull FrameLayout messagesCountLayout) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.messagesCountLayout = messagesCountLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root with parent LayoutParams but leaves it
    // unattached unless attachToParent, which then requires a non-null parent, is true.
    View root = inflater.inflate(R.layout.menu_item_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemMessagesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If imageView3 resolves but messages_count_layout does not, id is R.id.messages_count_layout
    // at the break and that name goes into the exception message.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.messages_count_layout;
      FrameLayout messagesCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (messagesCountLayout == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException when the root is another class.
      return new MenuItemMessagesBinding((FrameLayout) rootView, imageView3, messagesCountLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
