/*
 * Gives typed access to the header layout's nine views: the avatar, the start and end icon
 * buttons, the link, the default title, the custom title and subtitle, a ConstraintLayout Group
 * and a logo image. inflate requires a non-null parent, inflates the layout into it and binds the
 * parent as root. bind alone accepts any view tree holding all nine ids. Every id is required, so
 * a layout that drops any of them, even one a caller never shows, makes bind throw. The class only
 * finds views and sets no visibility or content.
 */
package br.com.qualanix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.R;
import br.com.qualanix.designsystem.avatar.DesignSystemAvatar;
import br.com.qualanix.designsystem.button_icon.DesignSystemButtonIcon;
import br.com.qualanix.designsystem.link.DesignSystemLink;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

public final class DsHeaderBinding implements ViewBinding {
  /**
   * Root handed to bind; after inflate it is the parent ViewGroup.
   */
  private final View rootView;

  public final DesignSystemAvatar avatar;

  public final DesignSystemButtonIcon buttonIconEnd;

  public final DesignSystemButtonIcon buttonIconStart;

  public final DesignSystemLink customLink;

  public final DesignSystemTextView customTextSubtitle;

  public final DesignSystemTextView customTextTitle;

  public final DesignSystemTextView defaultTextTitle;

  /**
   * A ConstraintLayout Group draws nothing itself and applies visibility and elevation to the
   * views it references; it is still looked up and null-checked like the real views.
   */
  public final Group groupTitleAndSubtitle;

  public final AppCompatImageView logoImage;

  private DsHeaderBinding(View rootView, DesignSystemAvatar avatar,
      DesignSystemButtonIcon buttonIconEnd, DesignSystemButtonIcon buttonIconStart,
      DesignSystemLink customLink, DesignSystemTextView customTextSubtitle,
      DesignSystemTextView customTextTitle, DesignSystemTextView defaultTextTitle,
      Group groupTitleAndSubtitle, AppCompatImageView logoImage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.buttonIconEnd = buttonIconEnd;
    this.buttonIconStart = buttonIconStart;
    this.customLink = customLink;
    this.customTextSubtitle = customTextSubtitle;
    this.customTextTitle = customTextTitle;
    this.defaultTextTitle = defaultTextTitle;
    this.groupTitleAndSubtitle = groupTitleAndSubtitle;
    this.logoImage = logoImage;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DsHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent is rejected up front because bind below runs on parent, not on the inflated
    // result.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_header, parent);
    return DsHeaderBinding.bind(parent);
  }

  public static DsHeaderBinding bind(View rootView) {
    int id;
    // Nine lookups run in field order; id always holds the one being tried, so the first null
    // breaks here with the right id for the message below.
    missingId: {
      id = R.id.avatar;
      DesignSystemAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.button_icon_end;
      DesignSystemButtonIcon buttonIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (buttonIconEnd == null) {
        break missingId;
      }

      id = R.id.button_icon_start;
      DesignSystemButtonIcon buttonIconStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonIconStart == null) {
        break missingId;
      }

      id = R.id.custom_link;
      DesignSystemLink customLink = ViewBindings.findChildViewById(rootView, id);
      if (customLink == null) {
        break missingId;
      }

      id = R.id.custom_text_subtitle;
      DesignSystemTextView customTextSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (customTextSubtitle == null) {
        break missingId;
      }

      id = R.id.custom_text_title;
      DesignSystemTextView customTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTextTitle == null) {
        break missingId;
      }

      id = R.id.default_text_title;
      DesignSystemTextView defaultTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (defaultTextTitle == null) {
        break missingId;
      }

      id = R.id.group_title_and_subtitle;
      Group groupTitleAndSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleAndSubtitle == null) {
        break missingId;
      }

      id = R.id.logo_image;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // Reached only after all nine checks pass, so none of the public fields can be null.
      return new DsHeaderBinding(rootView, avatar, buttonIconEnd, buttonIconStart, customLink, customTextSubtitle, customTextTitle, defaultTextTitle, groupTitleAndSubtitle, logoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
