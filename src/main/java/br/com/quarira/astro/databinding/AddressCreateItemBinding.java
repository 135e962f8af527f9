/*
 * Binds the address_create_item layout, a RelativeLayout with two TextViews, to typed fields.
 * inflate builds the tree and passes it to bind, which finds both views by id and throws, naming
 * the id, if one is missing.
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

/**
 * Instances come only from bind, with both text views already found.
 */
@SuppressWarnings("ALL")
public final class AddressCreateItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private AddressCreateItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressCreateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressCreateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params. attachToParent true
    // then calls addView on it.
    View root = inflater.inflate(R.layout.address_create_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressCreateItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // subtitle is resolved first, so if both are absent only subtitle is named in the error.
    missingId: {
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // This id is read from com.appboy.R rather than the app's R class, so the layout's title
      // view must carry that id.
      id = com.appboy.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AddressCreateItemBinding((RelativeLayout) rootView, subtitle, title);
    }
    // The name is resolved from the id taken from com.appboy.R, so the reported package comes from
    // that resource rather than the app's own ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
