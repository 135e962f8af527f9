/*
 * Binds the dialog_list_badges layout: a main badge and three numbered badges, each an image
 * paired with a text, plus a list. inflate creates the LinearLayout root and passes it to bind.
 * bind resolves all nine children by id in the order the fields are declared and throws on the
 * first one it cannot find. Callers therefore get every view at once or an exception, never a
 * partly filled binding.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class DialogListBadgesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * badge1, badge2, badge3 and the main badge each have one ImageView field and one TextView
   * field.
   */
  @NonNull
  public final ImageView badge1Image;

  @NonNull
  public final TextView badge1Text;

  @NonNull
  public final ImageView badge2Image;

  @NonNull
  public final TextView badge2Text;

  @NonNull
  public final ImageView badge3Image;

  @NonNull
  public final TextView badge3Text;

  @NonNull
  public final ImageView badgeMainImage;

  @NonNull
  public final TextView badgeMainText;

  /**
   * Unlike the other children, this one uses the platform id android.R.id.list.
   */
  @NonNull
  public final ListView list;

  private DialogListBadgesBinding(@NonNull LinearLayout rootView, @NonNull ImageView badge1Image,
      @NonNull TextView badge1Text, @NonNull ImageView badge2Image, @NonNull TextView badge2Text,
      @NonNull ImageView badge3Image, @NonNull TextView badge3Text,
      @NonNull ImageView badgeMainImage, @NonNull TextView badgeMainText, @NonNull ListView list) {
    this.rootView = rootView;
    this.badge1Image = badge1Image;
    this.badge1Text = badge1Text;
    this.badge2Image = badge2Image;
    this.badge2Text = badge2Text;
    this.badge3Image = badge3Image;
    this.badge3Text = badge3Text;
    this.badgeMainImage = badgeMainImage;
    this.badgeMainText = badgeMainText;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind gets the layout root rather than parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_list_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListBadgesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run through each badge's image and then its text, badge1 to badge3, then the main
    // badge, then the list. For example, with badge2_text and the list both absent, three lookups
    // succeed and badge2_text fails. The break leaves id at badge2_text, and the list is never
    // checked.
    missingId: {
      id = R.id.badge1_image;
      ImageView badge1Image = ViewBindings.findChildViewById(rootView, id);
      if (badge1Image == null) {
        break missingId;
      }

      id = R.id.badge1_text;
      TextView badge1Text = ViewBindings.findChildViewById(rootView, id);
      if (badge1Text == null) {
        break missingId;
      }

      id = R.id.badge2_image;
      ImageView badge2Image = ViewBindings.findChildViewById(rootView, id);
      if (badge2Image == null) {
        break missingId;
      }

      id = R.id.badge2_text;
      TextView badge2Text = ViewBindings.findChildViewById(rootView, id);
      if (badge2Text == null) {
        break missingId;
      }

      id = R.id.badge3_image;
      ImageView badge3Image = ViewBindings.findChildViewById(rootView, id);
      if (badge3Image == null) {
        break missingId;
      }

      id = R.id.badge3_text;
      TextView badge3Text = ViewBindings.findChildViewById(rootView, id);
      if (badge3Text == null) {
        break missingId;
      }

      id = R.id.badge_main_image;
      ImageView badgeMainImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeMainImage == null) {
        break missingId;
      }

      id = R.id.badge_main_text;
      TextView badgeMainText = ViewBindings.findChildViewById(rootView, id);
      if (badgeMainText == null) {
        break missingId;
      }

      // This is the last lookup, so a missing list is reported only when every badge view was
      // found.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new DialogListBadgesBinding((LinearLayout) rootView, badge1Image, badge1Text,
          badge2Image, badge2Text, badge3Image, badge3Text, badgeMainImage, badgeMainText, list);
    }
    // The id is reported in package:type/entry form; for the list, that name falls under the
    // android package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
