/*
 * Binds the text screen's views to typed fields. inflate builds the view tree from
 * R.layout.activity_text_shower and hands its root to bind. bind finds each required child by id
 * and wraps the included toolbar in its own ToolbarBinding. Callers then read the public fields,
 * and getRoot returns the tree's top RelativeLayout.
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

public final class ActivityTextShowerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textShowerBtn;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * The constructor is private, so an instance comes only from bind, and only after every child
   * lookup returned non-null.
   */
  private ActivityTextShowerBinding(@NonNull RelativeLayout rootView, @NonNull TextView text,
      @NonNull TextView textShowerBtn, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.text = text;
    this.textShowerBtn = textShowerBtn;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextShowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextShowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's layout params, while the false flag
    // holds off attaching until attachToParent asks for it; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_text_shower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextShowerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches, so a break out of this block leaves id naming the
    // first view not found, in the order text, text_shower_btn, toolbar_layout. For example, a
    // layout with text but no text_shower_btn reports text_shower_btn.
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_shower_btn;
      TextView textShowerBtn = ViewBindings.findChildViewById(rootView, id);
      if (textShowerBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The cast requires the layout's root to be a RelativeLayout; any other root class throws
      // ClassCastException here, after every child was found.
      return new ActivityTextShowerBinding((RelativeLayout) rootView, text, textShowerBtn,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
