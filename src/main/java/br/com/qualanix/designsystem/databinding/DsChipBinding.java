/*
 * Holds typed references to the chip layout's close image, icon image and label text, so callers
 * reach them without repeated lookups. inflate inflates the layout directly into a required
 * non-null parent and binds that parent as the root. bind also works on any view that already
 * contains the three children. Either way, bind throws a NullPointerException naming the first
 * child it cannot find.
 */
package br.com.qualanix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.R;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

public final class DsChipBinding implements ViewBinding {
  private final View rootView;

  public final AppCompatImageView close;

  public final AppCompatImageView icon;

  public final DesignSystemTextView label;

  private DsChipBinding(View rootView, AppCompatImageView close, AppCompatImageView icon,
      DesignSystemTextView label) {
    this.rootView = rootView;
    this.close = close;
    this.icon = icon;
    this.label = label;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DsChipBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so parent itself, not a new
    // child, becomes the binding root.
    inflater.inflate(R.layout.ds_chip, parent);
    return DsChipBinding.bind(parent);
  }

  public static DsChipBinding bind(View rootView) {
    int id;
    // id keeps the last id tried, so a break lands below with the first missing one; if both icon
    // and label are absent, the message names icon.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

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

      return new DsChipBinding(rootView, close, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
