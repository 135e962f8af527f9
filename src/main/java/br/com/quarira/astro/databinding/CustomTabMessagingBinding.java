/*
 * Binds the custom_tab_messaging layout: a RelativeLayout root that doubles as the tab container,
 * a tab label and an unread indicator view. inflate produces the root and passes it to bind. bind
 * checks the two child ids in order and throws on the first one it cannot find.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class CustomTabMessagingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout tabContainer;

  @NonNull
  public final TextView tabText;

  /**
   * Typed as a plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View unreadIndicatorView;

  private CustomTabMessagingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout tabContainer, @NonNull TextView tabText,
      @NonNull View unreadIndicatorView) {
    this.rootView = rootView;
    this.tabContainer = tabContainer;
    this.tabText = tabText;
    this.unreadIndicatorView = unreadIndicatorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabMessagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the inflater returns this layout's root for bind to cast.
    // Attachment, if requested, follows through parent.addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.custom_tab_messaging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabMessagingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The container is the root itself and is taken before any lookup. A root of another type
      // therefore fails here with ClassCastException, and the missing-id path is never reached.
      RelativeLayout tabContainer = (RelativeLayout) rootView;

      id = R.id.tabText;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      id = R.id.unread_indicator_view;
      View unreadIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (unreadIndicatorView == null) {
        break missingId;
      }

      return new CustomTabMessagingBinding((RelativeLayout) rootView, tabContainer, tabText,
          unreadIndicatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
