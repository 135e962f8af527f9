/*
 * Binds R.layout.item_simple_title_and_subtitle, a LinearLayout row with subtitle and title
 * TextViews. bind aliases the root as itemContainer, then finds subtitle before title and throws
 * naming the first missing one. Callers can then set both texts through final fields.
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

public final class ItemSimpleTitleAndSubtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root; bind assigns it without a lookup.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView subtitleTxt;

  @NonNull
  public final TextView titleTxt;

  private ItemSimpleTitleAndSubtitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainer, @NonNull TextView subtitleTxt,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.subtitleTxt = subtitleTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleTitleAndSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleTitleAndSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_simple_title_and_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleTitleAndSubtitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is ever set, so a root that is not a LinearLayout throws
      // ClassCastException here. The missing-view path below only follows a break, and by then id
      // is always assigned.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.subtitle_txt;
      TextView subtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTxt == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      return new ItemSimpleTitleAndSubtitleBinding((LinearLayout) rootView, itemContainer,
          subtitleTxt, titleTxt);
    }
    // Example: if subtitle_txt is absent, id holds R.id.subtitle_txt, and title_txt is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
