/*
 * Wraps the views of the fragment_chat_default_buttons layout: three Buttons, a LinearLayout and a
 * FrameLayout under a RelativeLayout root. Both inflate overloads end in bind, and callers may
 * also call bind directly on a root they already have. bind looks up every view by ID and calls
 * the private constructor only after all of them are found. After that the object just holds fixed
 * references and does no more lookups.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class FragmentChatDefaultButtonsBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private, while the child views are public final fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button chatDefaultButtonsBtnQuote;

  @NonNull
  public final Button chatDefaultButtonsBtnRequest;

  @NonNull
  public final Button chatDefaultButtonsBtnViewProfile;

  @NonNull
  public final LinearLayout chatDefaultButtonsContainer;

  @NonNull
  public final FrameLayout reservationCardLayoutMain;

  private FragmentChatDefaultButtonsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button chatDefaultButtonsBtnQuote, @NonNull Button chatDefaultButtonsBtnRequest,
      @NonNull Button chatDefaultButtonsBtnViewProfile,
      @NonNull LinearLayout chatDefaultButtonsContainer,
      @NonNull FrameLayout reservationCardLayoutMain) {
    this.rootView = rootView;
    this.chatDefaultButtonsBtnQuote = chatDefaultButtonsBtnQuote;
    this.chatDefaultButtonsBtnRequest = chatDefaultButtonsBtnRequest;
    this.chatDefaultButtonsBtnViewProfile = chatDefaultButtonsBtnViewProfile;
    this.chatDefaultButtonsContainer = chatDefaultButtonsContainer;
    this.reservationCardLayoutMain = reservationCardLayoutMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentChatDefaultButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatDefaultButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach but still gets the parent so it can build the
    // root's layout params; attaching is done by hand so bind receives the inflated root, not the
    // parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_default_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatDefaultButtonsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step stores the ID in id before searching, so a break leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.chat_default_buttons_btn_quote;
      Button chatDefaultButtonsBtnQuote = ViewBindings.findChildViewById(rootView, id);
      if (chatDefaultButtonsBtnQuote == null) {
        break missingId;
      }

      id = R.id.chat_default_buttons_btn_request;
      Button chatDefaultButtonsBtnRequest = ViewBindings.findChildViewById(rootView, id);
      if (chatDefaultButtonsBtnRequest == null) {
        break missingId;
      }

      id = R.id.chat_default_buttons_btn_view_profile;
      Button chatDefaultButtonsBtnViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (chatDefaultButtonsBtnViewProfile == null) {
        break missingId;
      }

      id = R.id.chat_default_buttons_container;
      LinearLayout chatDefaultButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatDefaultButtonsContainer == null) {
        break missingId;
      }

      id = R.id.reservation_card_layout_main;
      FrameLayout reservationCardLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardLayoutMain == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentChatDefaultButtonsBinding((RelativeLayout) rootView,
          chatDefaultButtonsBtnQuote, chatDefaultButtonsBtnRequest, chatDefaultButtonsBtnViewProfile,
          chatDefaultButtonsContainer, reservationCardLayoutMain);
    }
    // getResourceName returns the full name, so a failed first lookup gives
    // br.com.quarira.astro:id/chat_default_buttons_btn_quote in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
