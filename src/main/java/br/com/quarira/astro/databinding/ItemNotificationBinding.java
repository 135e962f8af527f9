/*
 * Binds the views of the item_notification layout to typed fields so callers do not repeat ID
 * lookups. Both inflate overloads build the layout and pass its root to bind. bind checks that
 * each of six required child views is present and only then calls the private constructor. bind
 * can also wrap a root that was inflated elsewhere. Every field is final, so a binding stays tied
 * to the one view tree it was built from.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemNotificationBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the root to LinearLayout before
   * storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button notificationActionButton;

  @NonNull
  public final RelativeLayout notificationContainer;

  @NonNull
  public final CircleImageView notificationIcon;

  @NonNull
  public final TextView notificationMessage;

  @NonNull
  public final RelativeLayout notificationMessageContainer;

  @NonNull
  public final TextView notificationTimestamp;

  private ItemNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button notificationActionButton, @NonNull RelativeLayout notificationContainer,
      @NonNull CircleImageView notificationIcon, @NonNull TextView notificationMessage,
      @NonNull RelativeLayout notificationMessageContainer,
      @NonNull TextView notificationTimestamp) {
    this.rootView = rootView;
    this.notificationActionButton = notificationActionButton;
    this.notificationContainer = notificationContainer;
    this.notificationIcon = notificationIcon;
    this.notificationMessage = notificationMessage;
    this.notificationMessageContainer = notificationMessageContainer;
    this.notificationTimestamp = notificationTimestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes get no parent LayoutParams until a
    // caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams of the
    // parent's type; false stops the inflater from attaching it, which is done by hand below.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the ID that was not
    // found. The lookup order below decides which ID is reported when several views are absent.
    missingId: {
      id = R.id.notification_action_button;
      Button notificationActionButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationActionButton == null) {
        break missingId;
      }

      id = R.id.notification_container;
      RelativeLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      CircleImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_message;
      TextView notificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.notification_message_container;
      RelativeLayout notificationMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessageContainer == null) {
        break missingId;
      }

      id = R.id.notification_timestamp;
      TextView notificationTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (notificationTimestamp == null) {
        break missingId;
      }

      // This cast runs only after every lookup succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemNotificationBinding((LinearLayout) rootView, notificationActionButton,
          notificationContainer, notificationIcon, notificationMessage,
          notificationMessageContainer, notificationTimestamp);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
