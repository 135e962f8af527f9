/*
 * Binds the item_resume_value_per_walk layout: a RelativeLayout root holding a side text and a
 * main text. The root is also exposed as the text container. inflate delegates to bind, which
 * throws as soon as a required child is missing, so a returned instance always has all four fields
 * set.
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

public final class ItemResumeValuePerWalkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemResumeTextContainer;

  @NonNull
  public final TextView sideText;

  @NonNull
  public final TextView text;

  private ItemResumeValuePerWalkBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemResumeTextContainer, @NonNull TextView sideText,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.itemResumeTextContainer = itemResumeTextContainer;
    this.sideText = sideText;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeValuePerWalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeValuePerWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true, the view is added
    // by hand below, and parent must not be null.
    View root = inflater.inflate(R.layout.item_resume_value_per_walk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeValuePerWalkBinding bind(@NonNull View rootView) {
    // The root view doubles as the text container.
    RelativeLayout itemResumeTextContainer = (RelativeLayout) rootView;

    // Declared outside the labelled block so the failure path after it can still read the id of
    // the lookup that failed.
    int id;
    missingId: {
      id = R.id.sideText;
      TextView sideText = ViewBindings.findChildViewById(rootView, id);
      if (sideText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView and itemResumeTextContainer are the same object, so getRoot() and the container
      // field return one view.
      return new ItemResumeValuePerWalkBinding((RelativeLayout) rootView, itemResumeTextContainer,
          sideText, text);
    }
    // Only sideText or text can reach this point, because the container comes from the cast and is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
