/*
 * Gives typed access to the icon, label and loading indicator in the ds_button layout. inflate
 * adds the layout's views directly into an existing parent and binds against that parent, so the
 * parent becomes the root. bind either returns an instance with all three fields set or throws.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class DsButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final DesignSystemTextView label;

  @NonNull
  public final CircularProgressIndicator loading;

  private DsButtonBinding(@NonNull View rootView, @NonNull AppCompatImageView icon,
      @NonNull DesignSystemTextView label, @NonNull CircularProgressIndicator loading) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.loading = loading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, LayoutInflater attaches the inflated views to
    // parent. That is why bind receives parent rather than the return value.
    inflater.inflate(R.layout.ds_button, parent);
    return bind(parent);
  }

  @NonNull
  public static DsButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on break it names the first view not found. Lookups run
    // icon, label, loading, so if both label and loading are missing the message names label.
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

      id = R.id.loading;
      CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new DsButtonBinding((View) rootView, icon, label, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
