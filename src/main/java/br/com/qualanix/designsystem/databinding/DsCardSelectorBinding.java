/*
 * Gives typed access to the radio button, text, icon and image views of the ds_card_selector
 * layout. inflate merges the layout into a required parent and binds against it, so the parent is
 * the root. bind resolves six ids one after another and returns an instance only when all exist.
 * The first missing id stops the lookups and is reported by resource name in a
 * NullPointerException.
 */
package br.com.qualanix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.R;
import br.com.qualanix.designsystem.radio_button.DesignSystemRadioButton;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import br.com.qualanix.designsystem.thumbnail.DesignSystemThumbnail;

public final class DsCardSelectorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final DesignSystemRadioButton radioButton;

  @NonNull
  public final DesignSystemTextView textLabel;

  @NonNull
  public final DesignSystemTextView textSubtitle;

  @NonNull
  public final DesignSystemThumbnail thumb;

  private DsCardSelectorBinding(@NonNull View rootView, @NonNull AppCompatImageView icon,
      @NonNull FrameLayout imageContainer, @NonNull DesignSystemRadioButton radioButton,
      @NonNull DesignSystemTextView textLabel, @NonNull DesignSystemTextView textSubtitle,
      @NonNull DesignSystemThumbnail thumb) {
    this.rootView = rootView;
    this.icon = icon;
    this.imageContainer = imageContainer;
    this.radioButton = radioButton;
    this.textLabel = textLabel;
    this.textSubtitle = textSubtitle;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsCardSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent attaches the inflated views to it, and bind then reads the ids from parent's
    // subtree.
    inflater.inflate(R.layout.ds_card_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static DsCardSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, image_container, radio_button, text_label, text_subtitle, thumb. For
    // example, with radio_button and thumb both missing, the block breaks at radio_button, thumb
    // is never searched, and the message ends in id/radio_button.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.radio_button;
      DesignSystemRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.text_label;
      DesignSystemTextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      DesignSystemTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.thumb;
      DesignSystemThumbnail thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      // Every lookup succeeded here, so all six fields receive non-null views.
      return new DsCardSelectorBinding((View) rootView, icon, imageContainer, radioButton, textLabel,
          textSubtitle, thumb);
    }
    // getResourceName converts the numeric id into a package:type/entry name. It throws
    // Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
