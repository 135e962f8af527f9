/*
 * Binds the link layout, made of a leading icon and a text label. inflate puts the views into the
 * caller's parent and binds them there. bind requires both ids, checks icon before label, and
 * throws a NullPointerException naming the first one that is absent.
 */
package br.com.qualanix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.R;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

public final class DsLinkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final DesignSystemTextView label;

  private DsLinkBinding(@NonNull View rootView, @NonNull AppCompatImageView icon,
      @NonNull DesignSystemTextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsLinkBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The layout's views are attached to parent, which also becomes the root returned by getRoot.
    // A null parent is therefore rejected up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_link, parent);
    return bind(parent);
  }

  @NonNull
  public static DsLinkBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches only the root's descendants, not the root itself,
    // and returns null when the root is not a ViewGroup. In that case the first lookup fails and
    // the error names icon.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      DesignSystemTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new DsLinkBinding(rootView, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
