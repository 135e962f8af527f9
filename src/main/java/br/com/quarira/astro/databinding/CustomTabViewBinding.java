/*
 * Gives typed access to a tab view laid out as a LinearLayout root holding an image and a text.
 * Both inflate overloads inflate the layout detached, optionally add it to a parent, then call
 * bind. bind reuses the root as tabContainer, looks up tabImage and then tabText, and throws
 * NullPointerException naming the first id that is absent.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class CustomTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final ImageView tabImage;

  @NonNull
  public final TextView tabText;

  private CustomTabViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tabContainer,
      @NonNull ImageView tabImage, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabContainer = tabContainer;
    this.tabImage = tabImage;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // tabContainer is the root itself and not a looked-up child, so it and getRoot() return the
      // same LinearLayout; a root of another type throws ClassCastException here.
      LinearLayout tabContainer = (LinearLayout) rootView;

      id = R.id.tabImage;
      ImageView tabImage = ViewBindings.findChildViewById(rootView, id);
      if (tabImage == null) {
        break missingId;
      }

      id = R.id.tabText;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      return new CustomTabViewBinding((LinearLayout) rootView, tabContainer, tabImage, tabText);
    }
    // Only the two child lookups can break to here, so the message names either tabImage or
    // tabText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
