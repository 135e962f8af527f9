/*
 * Wraps the include_chat_reservation_external_card_container layout, exposing a ProgressBar and a
 * ViewPager under a RelativeLayout root. The inflate overloads build the tree and call bind. bind
 * finds both children in order, progress bar first, and builds the binding or throws naming the
 * first one that is absent.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.com.quarira.astro.R;

public final class IncludeChatReservationExternalCardContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar chatReservationExternalCardLoadingView;

  @NonNull
  public final ViewPager chatReservationExternalCardViewpager;

  /**
   * Called only from bind, which has already null-checked both views.
   */
  private IncludeChatReservationExternalCardContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar chatReservationExternalCardLoadingView,
      @NonNull ViewPager chatReservationExternalCardViewpager) {
    this.rootView = rootView;
    this.chatReservationExternalCardLoadingView = chatReservationExternalCardLoadingView;
    this.chatReservationExternalCardViewpager = chatReservationExternalCardViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatReservationExternalCardContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatReservationExternalCardContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_chat_reservation_external_card_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatReservationExternalCardContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.chat_reservation_external_card_loading_view;
      ProgressBar chatReservationExternalCardLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (chatReservationExternalCardLoadingView == null) {
        break missingId;
      }

      id = R.id.chat_reservation_external_card_viewpager;
      // The found view is cast to ViewPager on assignment. A view of another type with this id
      // throws ClassCastException rather than reaching the missing-view error.
      ViewPager chatReservationExternalCardViewpager = ViewBindings.findChildViewById(rootView, id);
      if (chatReservationExternalCardViewpager == null) {
        break missingId;
      }

      return new IncludeChatReservationExternalCardContainerBinding((RelativeLayout) rootView,
          chatReservationExternalCardLoadingView, chatReservationExternalCardViewpager);
    }
    // If both children are absent, only chat_reservation_external_card_loading_view is reported,
    // because the search stops at the first failure and the ViewPager lookup is never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
