/*
 * Holds the chevron, icon, label and thumbnail of the ds_chip_action layout. inflate attaches the
 * layout's views to a required parent and binds against that parent, so getRoot returns the
 * parent. bind resolves four ids in order and either returns an instance with every field set or
 * throws a NullPointerException naming the first missing id.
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
import br.com.qualanix.designsystem.thumbnail.DesignSystemThumbnail;

public final class DsChipActionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final DesignSystemTextView label;

  @NonNull
  public final DesignSystemThumbnail thumbnail;

  private DsChipActionBinding(@NonNull View rootView, @NonNull AppCompatImageView chevron,
      @NonNull AppCompatImageView icon, @NonNull DesignSystemTextView label,
      @NonNull DesignSystemThumbnail thumbnail) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.icon = icon;
    this.label = label;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsChipActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent attaches the views immediately, which is what lets bind find them
    // under parent.
    inflater.inflate(R.layout.ds_chip_action, parent);
    return bind(parent);
  }

  @NonNull
  public static DsChipActionBinding bind(@NonNull View rootView) {
    int id;
    // chevron is checked first, then icon, label and thumbnail. With only thumbnail absent, three
    // lookups succeed and the message ends in id/thumbnail.
    missingId: {
      id = R.id.chevron;
      AppCompatImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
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

      id = R.id.thumbnail;
      DesignSystemThumbnail thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // chevron and icon share the type AppCompatImageView, so the argument order here must match
      // the constructor's parameters. If it does not, the two views are swapped with no error.
      return new DsChipActionBinding((View) rootView, chevron, icon, label, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
