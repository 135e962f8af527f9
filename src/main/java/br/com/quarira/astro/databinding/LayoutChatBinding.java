/*
 * Binds the layout_chat screen, whose FrameLayout root holds a message ListView, a connection
 * status bar, a reservation card container and divider, loading indicators and an included message
 * input bar. bind looks up ten children in order. The included bar is wrapped in its own
 * IncludeChatInputsBinding, so callers reach its inner views through includeNewMessageBar rather
 * than through raw lookups. A missing child stops binding with a NullPointerException that names
 * its id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.ConnectionBar;

public final class LayoutChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout chatReservationExternalCardContainer;

  @NonNull
  public final View chatReservationExternalCardDivider;

  /**
   * A ConnectionBar from the app's component package. The view with this id must be that type, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConnectionBar connectionBar;

  @NonNull
  public final RelativeLayout container;

  /**
   * A nested binding rather than a View: it wraps the include's root and exposes the included
   * layout's children as fields.
   */
  @NonNull
  public final IncludeChatInputsBinding includeNewMessageBar;

  @NonNull
  public final LinearLayout loadingBarLayout;

  @NonNull
  public final TextView loadingBarMessageTextview;

  @NonNull
  public final ListView messagesContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * progressBar and progressBar4 are separate views with separate ids.
   */
  @NonNull
  public final ProgressBar progressBar4;

  private LayoutChatBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout chatReservationExternalCardContainer,
      @NonNull View chatReservationExternalCardDivider, @NonNull ConnectionBar connectionBar,
      @NonNull RelativeLayout container, @NonNull IncludeChatInputsBinding includeNewMessageBar,
      @NonNull LinearLayout loadingBarLayout, @NonNull TextView loadingBarMessageTextview,
      @NonNull ListView messagesContainer, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBar4) {
    this.rootView = rootView;
    this.chatReservationExternalCardContainer = chatReservationExternalCardContainer;
    this.chatReservationExternalCardDivider = chatReservationExternalCardDivider;
    this.connectionBar = connectionBar;
    this.container = container;
    this.includeNewMessageBar = includeNewMessageBar;
    this.loadingBarLayout = loadingBarLayout;
    this.loadingBarMessageTextview = loadingBarMessageTextview;
    this.messagesContainer = messagesContainer;
    this.progressBar = progressBar;
    this.progressBar4 = progressBar4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only provides layout params. With true, it must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checks stop at the first missing view. For example, if connection_bar is absent, container
    // and the views after it are never searched.
    missingId: {
      id = R.id.chat_reservation_external_card_container;
      RelativeLayout chatReservationExternalCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatReservationExternalCardContainer == null) {
        break missingId;
      }

      id = R.id.chat_reservation_external_card_divider;
      View chatReservationExternalCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (chatReservationExternalCardDivider == null) {
        break missingId;
      }

      id = R.id.connection_bar;
      ConnectionBar connectionBar = ViewBindings.findChildViewById(rootView, id);
      if (connectionBar == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.include_new_message_bar;
      // This only confirms that the include's root exists under this layout.
      View includeNewMessageBar = ViewBindings.findChildViewById(rootView, id);
      if (includeNewMessageBar == null) {
        break missingId;
      }
      // The include's own children are checked by IncludeChatInputsBinding.bind, not by the id
      // steps in this block.
      IncludeChatInputsBinding binding_includeNewMessageBar = IncludeChatInputsBinding.bind(includeNewMessageBar);

      id = R.id.loading_bar_layout;
      LinearLayout loadingBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingBarLayout == null) {
        break missingId;
      }

      id = R.id.loading_bar_message_textview;
      TextView loadingBarMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (loadingBarMessageTextview == null) {
        break missingId;
      }

      id = R.id.messagesContainer;
      ListView messagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (messagesContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      // The nested binding, not the raw include view, is stored, which matches the field's type.
      return new LayoutChatBinding((FrameLayout) rootView, chatReservationExternalCardContainer,
          chatReservationExternalCardDivider, connectionBar, container, binding_includeNewMessageBar,
          loadingBarLayout, loadingBarMessageTextview, messagesContainer, progressBar, progressBar4);
    }
    // id names the last lookup attempted, which is the one that returned null. A failure raised
    // inside the nested bind never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
