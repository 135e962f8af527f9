/*
 * Binds the item_walk_detail_cellphone_walker layout, a LinearLayout root with a call Button, a
 * phone number TextView, a title ImageView and a title TextView. Both inflate overloads end in
 * bind. bind resolves the four ids in order and constructs the binding only when all exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemWalkDetailCellphoneWalkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cellphoneCallButton;

  @NonNull
  public final TextView cellphoneText;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView titleText;

  private ItemWalkDetailCellphoneWalkerBinding(@NonNull LinearLayout rootView,
      @NonNull Button cellphoneCallButton, @NonNull TextView cellphoneText,
      @NonNull ImageView titleIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cellphoneCallButton = cellphoneCallButton;
    this.cellphoneText = cellphoneText;
    this.titleIcon = titleIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalkDetailCellphoneWalkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalkDetailCellphoneWalkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout parameters because false is passed. addView then
    // attaches and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_walk_detail_cellphone_walker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalkDetailCellphoneWalkerBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its null check, so a break leaves id on the first view not
    // found. For example, if cellphone_call_button resolves but cellphone_text does not, the
    // message names cellphone_text.
    missingId: {
      id = R.id.cellphone_call_button;
      // A view with this id that is not a Button throws ClassCastException here instead of being
      // reported as missing.
      Button cellphoneCallButton = ViewBindings.findChildViewById(rootView, id);
      if (cellphoneCallButton == null) {
        break missingId;
      }

      id = R.id.cellphone_text;
      TextView cellphoneText = ViewBindings.findChildViewById(rootView, id);
      if (cellphoneText == null) {
        break missingId;
      }

      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // cellphoneText and titleText are both TextViews, so swapping their positions here would
      // compile and silently mix up the fields.
      return new ItemWalkDetailCellphoneWalkerBinding((LinearLayout) rootView, cellphoneCallButton,
          cellphoneText, titleIcon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
