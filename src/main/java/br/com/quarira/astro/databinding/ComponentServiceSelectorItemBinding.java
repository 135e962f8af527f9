/*
 * Maps the views of the service selector item layout onto typed final fields, so callers can reach
 * them without repeating id lookups. inflate adds the layout's views directly into a parent the
 * caller supplies and then hands that parent to bind, so the parent becomes the binding's root.
 * bind looks up seven views by id in a fixed order. It builds an instance only when every view is
 * found; otherwise it throws, naming the first missing id. Each field is set once in the private
 * constructor, so an instance keeps the same views for its whole life.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ComponentServiceSelectorItemBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view bind was given, which after inflate is the
   * caller's parent rather than a view of a fixed layout type.
   */
  @NonNull
  private final View rootView;

  /**
   * Outer container of the item. The two groups below each pair a ConstraintLayout, a
   * CircleImageView and a TextView, and every one of them is found by its own id.
   */
  @NonNull
  public final ConstraintLayout componentServiceSelectorContainer;

  @NonNull
  public final ConstraintLayout componentServiceSelectorDisabledContainer;

  @NonNull
  public final CircleImageView componentServiceSelectorDisabledImage;

  @NonNull
  public final TextView componentServiceSelectorDisabledText;

  @NonNull
  public final ConstraintLayout componentServiceSelectorEnabledContainer;

  @NonNull
  public final CircleImageView componentServiceSelectorEnabledImage;

  @NonNull
  public final TextView componentServiceSelectorEnabledText;

  /**
   * Private, so instances come only from bind, which passes a view here only after finding it.
   */
  private ComponentServiceSelectorItemBinding(@NonNull View rootView,
      @NonNull ConstraintLayout componentServiceSelectorContainer,
      @NonNull ConstraintLayout componentServiceSelectorDisabledContainer,
      @NonNull CircleImageView componentServiceSelectorDisabledImage,
      @NonNull TextView componentServiceSelectorDisabledText,
      @NonNull ConstraintLayout componentServiceSelectorEnabledContainer,
      @NonNull CircleImageView componentServiceSelectorEnabledImage,
      @NonNull TextView componentServiceSelectorEnabledText) {
    this.rootView = rootView;
    this.componentServiceSelectorContainer = componentServiceSelectorContainer;
    this.componentServiceSelectorDisabledContainer = componentServiceSelectorDisabledContainer;
    this.componentServiceSelectorDisabledImage = componentServiceSelectorDisabledImage;
    this.componentServiceSelectorDisabledText = componentServiceSelectorDisabledText;
    this.componentServiceSelectorEnabledContainer = componentServiceSelectorEnabledContainer;
    this.componentServiceSelectorEnabledImage = componentServiceSelectorEnabledImage;
    this.componentServiceSelectorEnabledText = componentServiceSelectorEnabledText;
  }

  /**
   * After inflate, this returns the parent passed in, not a freshly created layout root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentServiceSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is the parameter name,
    // before any inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated views to parent itself,
    // so no addView call is needed afterwards.
    inflater.inflate(R.layout.component_service_selector_item, parent);
    // bind runs on parent, so its lookups cover everything under parent, including any children
    // parent held before this call.
    return bind(parent);
  }

  @NonNull
  public static ComponentServiceSelectorItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id naming exactly the
    // view that was absent. For example, if the disabled image and the enabled text are both
    // missing, the exception names the disabled image, because it is checked third.
    missingId: {
      id = R.id.component_service_selector_container;
      ConstraintLayout componentServiceSelectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (componentServiceSelectorContainer == null) {
        break missingId;
      }

      id = R.id.component_service_selector_disabled_container;
      ConstraintLayout componentServiceSelectorDisabledContainer = ViewBindings.findChildViewById(rootView, id);
      if (componentServiceSelectorDisabledContainer == null) {
        break missingId;
      }

      id = R.id.component_service_selector_disabled_image;
      CircleImageView componentServiceSelectorDisabledImage = ViewBindings.findChildViewById(rootView, id);
      if (componentServiceSelectorDisabledImage == null) {
        break missingId;
      }

      id = R.id.component_service_selector_disabled_text;
      TextView componentServiceSelectorDisabledText = ViewBindings.findChildViewById(rootView, id);
      if (componentServiceSelectorDisabledText == null) {
        break missingId;
      }

      id = R.id.component_service_selector_enabled_container;
      ConstraintLayout componentServiceSelectorEnabledContainer = ViewBindings.findChildViewById(rootView, id);
      if (componentServiceSelectorEnabledContainer == null) {
        break missingId;
      }

      id = R.id.component_service_selector_enabled_image;
      CircleImageView componentServiceSelectorEnabledImage = ViewBindings.findChildViewById(rootView, id);
      if (componentServiceSelectorEnabledImage == null) {
        break missingId;
      }

      id = R.id.component_service_selector_enabled_text;
      TextView componentServiceSelectorEnabledText = ViewBindings.findChildViewById(rootView, id);
      if (componentServiceSelectorEnabledText == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ComponentServiceSelectorItemBinding(rootView, componentServiceSelectorContainer,
          componentServiceSelectorDisabledContainer, componentServiceSelectorDisabledImage,
          componentServiceSelectorDisabledText, componentServiceSelectorEnabledContainer,
          componentServiceSelectorEnabledImage, componentServiceSelectorEnabledText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
