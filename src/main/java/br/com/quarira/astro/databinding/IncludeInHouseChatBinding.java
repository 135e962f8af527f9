/*
 * Binds the include_in_house_chat layout, a FrameLayout root with thirteen views looked up by id.
 * Twelve of them are stored directly, and the thirteenth is an included chat input bar held as a
 * nested binding. inflate builds the tree and calls bind. bind checks every id in field order and
 * returns only when all are present. The included bar's view is passed to
 * IncludeChatInputsBinding.bind and that binding is stored, so callers reach the bar through
 * includeNewMessageBar rather than as a raw view.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.ConnectionBar;
import br.com.quarira.astro.new_structure.custom.component.CountDownView;

public final class IncludeInHouseChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout chatReservationExternalCardContainer;

  /**
   * Declared as plain View, so whatever view class carries this id is accepted without a type
   * check.
   */
  @NonNull
  public final View chatReservationExternalCardDivider;

  @NonNull
  public final ConnectionBar connectionBar;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout inHouseChatMessagesContainer;

  @NonNull
  public final LinearLayout inHouseChatMessagesTypingContainer;

  /**
   * Holds the nested binding object, not the raw included view found under
   * include_new_message_bar.
   */
  @NonNull
  public final IncludeChatInputsBinding includeNewMessageBar;

  @NonNull
  public final LinearLayout loadingBarLayout;

  @NonNull
  public final TextView loadingBarMessageTextview;

  @NonNull
  public final RecyclerView messagesContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final CountDownView viewCountdown;

  private IncludeInHouseChatBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout chatReservationExternalCardContainer,
      @NonNull View chatReservationExternalCardDivider, @NonNull ConnectionBar connectionBar,
      @NonNull RelativeLayout container, @NonNull RelativeLayout inHouseChatMessagesContainer,
      @NonNull LinearLayout inHouseChatMessagesTypingContainer,
      @NonNull IncludeChatInputsBinding includeNewMessageBar,
      @NonNull LinearLayout loadingBarLayout, @NonNull TextView loadingBarMessageTextview,
      @NonNull RecyclerView messagesContainer, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBar4, @NonNull CountDownView viewCountdown) {
    this.rootView = rootView;
    this.chatReservationExternalCardContainer = chatReservationExternalCardContainer;
    this.chatReservationExternalCardDivider = chatReservationExternalCardDivider;
    this.connectionBar = connectionBar;
    this.container = container;
    this.inHouseChatMessagesContainer = inHouseChatMessagesContainer;
    this.inHouseChatMessagesTypingContainer = inHouseChatMessagesTypingContainer;
    this.includeNewMessageBar = includeNewMessageBar;
    this.loadingBarLayout = loadingBarLayout;
    this.loadingBarMessageTextview = loadingBarMessageTextview;
    this.messagesContainer = messagesContainer;
    this.progressBar = progressBar;
    this.progressBar4 = progressBar4;
    this.viewCountdown = viewCountdown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInHouseChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root comes back detached and the caller adds it
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInHouseChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root for bind; attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_in_house_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInHouseChatBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id set.
    int id;
    // id is reassigned before each of the thirteen lookups, so a break leaves the id of the first
    // missing view in field order; the later views are then not checked at all.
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
      // The generic lookup infers its type from the variable, so a view with this id that is not a
      // ConnectionBar fails with ClassCastException here rather than producing null.
      ConnectionBar connectionBar = ViewBindings.findChildViewById(rootView, id);
      if (connectionBar == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.in_house_chat_messages_container;
      RelativeLayout inHouseChatMessagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (inHouseChatMessagesContainer == null) {
        break missingId;
      }

      id = R.id.in_house_chat_messages_typing_container;
      LinearLayout inHouseChatMessagesTypingContainer = ViewBindings.findChildViewById(rootView, id);
      if (inHouseChatMessagesTypingContainer == null) {
        break missingId;
      }

      id = R.id.include_new_message_bar;
      // Looked up as a plain View because its children are resolved by the nested bind below
      // rather than by this class.
      View includeNewMessageBar = ViewBindings.findChildViewById(rootView, id);
      if (includeNewMessageBar == null) {
        break missingId;
      }
      // Runs only after the included view was found; if this nested call throws, the loading bar
      // and every later lookup are never reached.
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

      // The id is used exactly as the layout spells it, e.g. messagesContainer and progressBar4,
      // so renaming an id in the layout changes the R.id constant these lookups depend on.
      id = R.id.messagesContainer;
      RecyclerView messagesContainer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.view_countdown;
      CountDownView viewCountdown = ViewBindings.findChildViewById(rootView, id);
      if (viewCountdown == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here, after
      // all lookups have passed.
      return new IncludeInHouseChatBinding((FrameLayout) rootView,
          chatReservationExternalCardContainer, chatReservationExternalCardDivider, connectionBar,
          container, inHouseChatMessagesContainer, inHouseChatMessagesTypingContainer,
          binding_includeNewMessageBar, loadingBarLayout, loadingBarMessageTextview,
          messagesContainer, progressBar, progressBar4, viewCountdown);
    }
    // Turns the id left by the break into a resource name, e.g. one ending in id/view_countdown
    // when only the countdown is missing, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
