/*
 * Builds the home-info step layout and exposes seven views: a continue button, a title, a scroll
 * view, a yes-or-no selector, and a how-to-enter-house group made of a container, a title and a
 * MaterialEditText input. The root is a RelativeLayout. inflate hands the new hierarchy to bind,
 * which searches for each view once and builds the instance only after all seven are found. The
 * fields are then fixed for the binding's life, so later code uses them directly instead of
 * calling findViewById.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectYesOrNoComponent;

import com.rengwuxian.materialedittext.MaterialEditText;

public final class DogWalkingCreateHomeInfoLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button continueButton;

  public final TextView homeInfoTitle;

  public final LinearLayout howToEnterHouseContainer;

  public final MaterialEditText howToEnterHouseText;

  public final TextView howToEnterHouseTitle;

  public final NestedScrollView infoScroll;

  public final SelectYesOrNoComponent yesOrNoComponent;

  private DogWalkingCreateHomeInfoLayoutBinding(RelativeLayout rootView, Button continueButton,
      TextView homeInfoTitle, LinearLayout howToEnterHouseContainer,
      MaterialEditText howToEnterHouseText, TextView howToEnterHouseTitle,
      NestedScrollView infoScroll, SelectYesOrNoComponent yesOrNoComponent) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.homeInfoTitle = homeInfoTitle;
    this.howToEnterHouseContainer = howToEnterHouseContainer;
    this.howToEnterHouseText = howToEnterHouseText;
    this.howToEnterHouseTitle = howToEnterHouseTitle;
    this.infoScroll = infoScroll;
    this.yesOrNoComponent = yesOrNoComponent;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DogWalkingCreateHomeInfoLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DogWalkingCreateHomeInfoLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params; the view joins
    // parent solely through the addView call, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dog_walking_create_home_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DogWalkingCreateHomeInfoLayoutBinding bind(View rootView) {
    int id;
    // Lookups run in ID-name order from continue_button to yes_or_no_component; a layout lacking
    // only info_scroll passes five searches and breaks with id equal to R.id.info_scroll.
    missingId: {
      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.home_info_title;
      TextView homeInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeInfoTitle == null) {
        break missingId;
      }

      id = R.id.how_to_enter_house_container;
      LinearLayout howToEnterHouseContainer = ViewBindings.findChildViewById(rootView, id);
      if (howToEnterHouseContainer == null) {
        break missingId;
      }

      id = R.id.how_to_enter_house_text;
      // findChildViewById is generic, so the expected class comes from this declaration; a view of
      // another class under this ID throws ClassCastException here instead of returning null.
      MaterialEditText howToEnterHouseText = ViewBindings.findChildViewById(rootView, id);
      if (howToEnterHouseText == null) {
        break missingId;
      }

      id = R.id.how_to_enter_house_title;
      TextView howToEnterHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (howToEnterHouseTitle == null) {
        break missingId;
      }

      id = R.id.info_scroll;
      NestedScrollView infoScroll = ViewBindings.findChildViewById(rootView, id);
      if (infoScroll == null) {
        break missingId;
      }

      id = R.id.yes_or_no_component;
      SelectYesOrNoComponent yesOrNoComponent = ViewBindings.findChildViewById(rootView, id);
      if (yesOrNoComponent == null) {
        break missingId;
      }

      // All seven references are known non-null at this point; the root itself must be a
      // RelativeLayout for the cast to succeed.
      return new DogWalkingCreateHomeInfoLayoutBinding((RelativeLayout) rootView, continueButton,
          homeInfoTitle, howToEnterHouseContainer, howToEnterHouseText, howToEnterHouseTitle,
          infoScroll, yesOrNoComponent);
    }
    // Reached only through a break, with id holding the ID that was not found; the resource name
    // makes the message readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
