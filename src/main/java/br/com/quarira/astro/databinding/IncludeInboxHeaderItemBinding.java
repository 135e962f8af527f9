/*
 * Wraps the inbox header item layout, whose LinearLayout root holds one title TextView. inflate
 * builds the layout and hands its root to bind, which checks for the title view and throws if it
 * is absent.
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

public final class IncludeInboxHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerItemLayout;

  @NonNull
  public final TextView headerTitleTextview;

  private IncludeInboxHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerItemLayout, @NonNull TextView headerTitleTextview) {
    this.rootView = rootView;
    this.headerItemLayout = headerItemLayout;
    this.headerTitleTextview = headerTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInboxHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInboxHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false; the root is attached through addView only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.include_inbox_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInboxHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as headerItemLayout; the cast fails with ClassCastException if the root
      // is not a LinearLayout, before any id is checked.
      LinearLayout headerItemLayout = (LinearLayout) rootView;

      id = R.id.header_title_textview;
      TextView headerTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTextview == null) {
        break missingId;
      }

      return new IncludeInboxHeaderItemBinding((LinearLayout) rootView, headerItemLayout,
          headerTitleTextview);
    }
    // header_title_textview is the only id assigned before the break, so this message always names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
