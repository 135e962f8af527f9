/*
 * Ties the activity_generic_success layout, which has a ScrollView root, to typed fields. inflate
 * builds the tree and hands it to bind. bind first casts the root, then finds each required child
 * by id and passes them all to the private constructor. A returned binding has every field
 * non-null; otherwise bind throws a NullPointerException naming the first id it could not find.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.view.base.WhatsappOptinComponent;

public final class ActivityGenericSuccessBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This is the same object as rootView, so this field and getRoot give the same view.
   */
  @NonNull
  public final ScrollView genericSuccess;

  @NonNull
  public final ImageView genericSuccessImageview;

  @NonNull
  public final Button genericSuccessMainCtaButton;

  @NonNull
  public final Button genericSuccessOtherCtaButton;

  @NonNull
  public final TextView genericSuccessSubtitleTxt;

  @NonNull
  public final TextView genericSuccessTitleAccessoryTxt;

  @NonNull
  public final TextView genericSuccessTitleTxt;

  /**
   * Typed as the app's WhatsappOptinComponent, so bind throws a ClassCastException if another view
   * class carries this id.
   */
  @NonNull
  public final WhatsappOptinComponent genericSuccessWhatsappCheckbox;

  private ActivityGenericSuccessBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView genericSuccess, @NonNull ImageView genericSuccessImageview,
      @NonNull Button genericSuccessMainCtaButton, @NonNull Button genericSuccessOtherCtaButton,
      @NonNull TextView genericSuccessSubtitleTxt,
      @NonNull TextView genericSuccessTitleAccessoryTxt, @NonNull TextView genericSuccessTitleTxt,
      @NonNull WhatsappOptinComponent genericSuccessWhatsappCheckbox) {
    this.rootView = rootView;
    this.genericSuccess = genericSuccess;
    this.genericSuccessImageview = genericSuccessImageview;
    this.genericSuccessMainCtaButton = genericSuccessMainCtaButton;
    this.genericSuccessOtherCtaButton = genericSuccessOtherCtaButton;
    this.genericSuccessSubtitleTxt = genericSuccessSubtitleTxt;
    this.genericSuccessTitleAccessoryTxt = genericSuccessTitleAccessoryTxt;
    this.genericSuccessTitleTxt = genericSuccessTitleTxt;
    this.genericSuccessWhatsappCheckbox = genericSuccessWhatsappCheckbox;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenericSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenericSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent.
    // When attachToParent is true, the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_generic_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenericSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken by a cast, not a lookup, and this happens before any lookup, so a root
      // that is not a ScrollView throws a ClassCastException at once. No id is set for this step,
      // so the root can never be the reported missing id.
      ScrollView genericSuccess = (ScrollView) rootView;

      id = R.id.generic_success_imageview;
      ImageView genericSuccessImageview = ViewBindings.findChildViewById(rootView, id);
      if (genericSuccessImageview == null) {
        break missingId;
      }

      id = R.id.generic_success_main_cta_button;
      Button genericSuccessMainCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (genericSuccessMainCtaButton == null) {
        break missingId;
      }

      id = R.id.generic_success_other_cta_button;
      Button genericSuccessOtherCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (genericSuccessOtherCtaButton == null) {
        break missingId;
      }

      id = R.id.generic_success_subtitle_txt;
      TextView genericSuccessSubtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (genericSuccessSubtitleTxt == null) {
        break missingId;
      }

      id = R.id.generic_success_title_accessory_txt;
      TextView genericSuccessTitleAccessoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (genericSuccessTitleAccessoryTxt == null) {
        break missingId;
      }

      id = R.id.generic_success_title_txt;
      TextView genericSuccessTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (genericSuccessTitleTxt == null) {
        break missingId;
      }

      id = R.id.generic_success_whatsapp_checkbox;
      WhatsappOptinComponent genericSuccessWhatsappCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (genericSuccessWhatsappCheckbox == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as genericSuccess.
      return new ActivityGenericSuccessBinding((ScrollView) rootView, genericSuccess,
          genericSuccessImageview, genericSuccessMainCtaButton, genericSuccessOtherCtaButton,
          genericSuccessSubtitleTxt, genericSuccessTitleAccessoryTxt, genericSuccessTitleTxt,
          genericSuccessWhatsappCheckbox);
    }
    // id holds whichever lookup broke out. For example, if only generic_success_title_txt is
    // absent, the first five lookups pass, and the message names generic_success_title_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
