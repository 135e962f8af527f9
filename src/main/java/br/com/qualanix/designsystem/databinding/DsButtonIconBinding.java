/*
 * Binds the icon and loading indicator of the ds_button_icon layout. inflate places the layout's
 * views into the given parent and binds against that parent, so getRoot returns the caller's own
 * container. bind either yields both views or throws, naming the missing one.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class DsButtonIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final CircularProgressIndicator loading;

  private DsButtonIconBinding(@NonNull View rootView, @NonNull AppCompatImageView icon,
      @NonNull CircularProgressIndicator loading) {
    this.rootView = rootView;
    this.icon = icon;
    this.loading = loading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsButtonIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent as part of inflation; the returned view is not kept.
    inflater.inflate(R.layout.ds_button_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static DsButtonIconBinding bind(@NonNull View rootView) {
    int id;
    // If icon is absent, the loading lookup is never reached. The thrown message, for example one
    // ending in id/icon, comes from getResourceName on the last id assigned.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loading;
      CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new DsButtonIconBinding((View) rootView, icon, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
