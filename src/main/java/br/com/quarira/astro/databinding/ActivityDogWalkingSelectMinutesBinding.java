/*
 * Binds the walking-minutes selection layout, giving typed access to its button, image, containers
 * and a SelectRequestConfigComponent. inflate builds the tree from
 * R.layout.activity_dog_walking_select_minutes and passes the root to bind, which looks up five
 * children by id and throws on the first one missing. transparentBackground differs from the other
 * fields: it is the root view itself, so it and getRoot return the same object.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectRequestConfigComponent;

public final class ActivityDogWalkingSelectMinutesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEnterOnDemandFunnel;

  @NonNull
  public final ImageView onDemandImage;

  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * Same object as rootView, so changes made through this field, such as visibility or background,
   * apply to the whole layout root.
   */
  @NonNull
  public final RelativeLayout transparentBackground;

  @NonNull
  public final RelativeLayout walkingMinutesContainer;

  @NonNull
  public final SelectRequestConfigComponent walkingMinutesSelector;

  private ActivityDogWalkingSelectMinutesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnEnterOnDemandFunnel, @NonNull ImageView onDemandImage,
      @NonNull RelativeLayout titleContainer, @NonNull RelativeLayout transparentBackground,
      @NonNull RelativeLayout walkingMinutesContainer,
      @NonNull SelectRequestConfigComponent walkingMinutesSelector) {
    this.rootView = rootView;
    this.btnEnterOnDemandFunnel = btnEnterOnDemandFunnel;
    this.onDemandImage = onDemandImage;
    this.titleContainer = titleContainer;
    this.transparentBackground = transparentBackground;
    this.walkingMinutesContainer = walkingMinutesContainer;
    this.walkingMinutesSelector = walkingMinutesSelector;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDogWalkingSelectMinutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDogWalkingSelectMinutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params here; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_dog_walking_select_minutes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDogWalkingSelectMinutesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in field order and each sets id first, so a break reports the first absent
      // view, for example the walking_minutes_container id if that were the only one missing.
      id = R.id.btn_enter_on_demand_funnel;
      Button btnEnterOnDemandFunnel = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterOnDemandFunnel == null) {
        break missingId;
      }

      id = R.id.on_demand_image;
      ImageView onDemandImage = ViewBindings.findChildViewById(rootView, id);
      if (onDemandImage == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The root is taken with a cast instead of a lookup, so id is not updated and no
      // missing-view check applies to it; a root that is not a RelativeLayout fails here with
      // ClassCastException before the later lookups run.
      RelativeLayout transparentBackground = (RelativeLayout) rootView;

      id = R.id.walking_minutes_container;
      RelativeLayout walkingMinutesContainer = ViewBindings.findChildViewById(rootView, id);
      if (walkingMinutesContainer == null) {
        break missingId;
      }

      id = R.id.walking_minutes_selector;
      SelectRequestConfigComponent walkingMinutesSelector = ViewBindings.findChildViewById(rootView, id);
      if (walkingMinutesSelector == null) {
        break missingId;
      }

      // The root is cast again here and passed both as rootView and as transparentBackground.
      return new ActivityDogWalkingSelectMinutesBinding((RelativeLayout) rootView,
          btnEnterOnDemandFunnel, onDemandImage, titleContainer, transparentBackground,
          walkingMinutesContainer, walkingMinutesSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
