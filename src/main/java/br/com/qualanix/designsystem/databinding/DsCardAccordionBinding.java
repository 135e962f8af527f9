/*
 * Gives typed access to the expandable content container, icon and title of the ds_card_accordion
 * layout. inflate adds the layout's views into an existing parent and binds against it, so the
 * parent is the root. bind resolves three ids in sequence and either returns a complete instance
 * or throws a NullPointerException naming the first id it could not find.
 */
package br.com.qualanix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.R;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

public final class DsCardAccordionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout expandableContent;

  @NonNull
  public final AppCompatImageView expandableIcon;

  @NonNull
  public final DesignSystemTextView expandableTitle;

  private DsCardAccordionBinding(@NonNull View rootView,
      @NonNull ConstraintLayout expandableContent, @NonNull AppCompatImageView expandableIcon,
      @NonNull DesignSystemTextView expandableTitle) {
    this.rootView = rootView;
    this.expandableContent = expandableContent;
    this.expandableIcon = expandableIcon;
    this.expandableTitle = expandableTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsCardAccordionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is discarded because inflating with a parent attaches the views there. bind
    // then searches parent for the ids.
    inflater.inflate(R.layout.ds_card_accordion, parent);
    return bind(parent);
  }

  @NonNull
  public static DsCardAccordionBinding bind(@NonNull View rootView) {
    int id;
    // Order is expandable_content, expandable_icon, expandable_title. If the icon were missing, id
    // would still hold expandable_icon at the break, and the message would end in
    // id/expandable_icon.
    missingId: {
      id = R.id.expandable_content;
      ConstraintLayout expandableContent = ViewBindings.findChildViewById(rootView, id);
      if (expandableContent == null) {
        break missingId;
      }

      id = R.id.expandable_icon;
      AppCompatImageView expandableIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandableIcon == null) {
        break missingId;
      }

      id = R.id.expandable_title;
      DesignSystemTextView expandableTitle = ViewBindings.findChildViewById(rootView, id);
      if (expandableTitle == null) {
        break missingId;
      }

      return new DsCardAccordionBinding((View) rootView, expandableContent, expandableIcon,
          expandableTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
