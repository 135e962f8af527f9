/*
 * Wraps a titled list section: a LinearLayout root with a title, a subtitle and a RecyclerView for
 * the section's items. inflate creates the views and bind resolves the three children by id. bind
 * throws, naming the first missing one, if any child is absent.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class HomeContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView containerSubtitleText;

  @NonNull
  public final TextView containerTitleText;

  @NonNull
  public final RecyclerView contentRecyclerView;

  private HomeContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView containerSubtitleText, @NonNull TextView containerTitleText,
      @NonNull RecyclerView contentRecyclerView) {
    this.rootView = rootView;
    this.containerSubtitleText = containerSubtitleText;
    this.containerTitleText = containerTitleText;
    this.contentRecyclerView = contentRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent: the root is neither given parent layout
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only when attachToParent is true. This way the
    // method always binds the new root, not parent.
    View root = inflater.inflate(R.layout.home_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeContainerBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is subtitle, title, then the list. id is updated before each lookup so the
    // throw below can name whichever one is missing.
    missingId: {
      id = R.id.container_subtitle_text;
      TextView containerSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (containerSubtitleText == null) {
        break missingId;
      }

      id = R.id.container_title_text;
      TextView containerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (containerTitleText == null) {
        break missingId;
      }

      id = R.id.content_recycler_view;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The three children are passed in constructor order:
      // subtitle before title.
      return new HomeContainerBinding((LinearLayout) rootView, containerSubtitleText,
          containerTitleText, contentRecyclerView);
    }
    // getResourceName converts the failing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
