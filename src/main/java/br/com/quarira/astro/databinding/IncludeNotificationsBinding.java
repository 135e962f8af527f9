/*
 * Binds the include_notifications layout, a RelativeLayout root holding a TextView with id
 * emptyTextView and an EndlessRecyclerView, so callers get both without their own lookups. inflate
 * creates the layout and delegates to bind. bind requires both views and throws a
 * NullPointerException naming the first one it finds missing.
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
import br.com.quarira.astro.component.EndlessRecyclerView;

public final class IncludeNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyTextView;

  /**
   * Typed as the project's EndlessRecyclerView. bind's lookup casts to this class, so a view of
   * another class under this id throws ClassCastException.
   */
  @NonNull
  public final EndlessRecyclerView notificationsRecyclerView;

  private IncludeNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyTextView,
      @NonNull EndlessRecyclerView notificationsRecyclerView) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.notificationsRecyclerView = notificationsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNotificationsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This id is named emptyTextView in camelCase, unlike notifications_recycler_view. The
      // reference must match the name exactly as it is declared in the layout.
      id = R.id.emptyTextView;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.notifications_recycler_view;
      EndlessRecyclerView notificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecyclerView == null) {
        break missingId;
      }

      return new IncludeNotificationsBinding((RelativeLayout) rootView, emptyTextView,
          notificationsRecyclerView);
    }
    // Reached only through a break. If both views are missing, id names emptyTextView, because
    // that check runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
