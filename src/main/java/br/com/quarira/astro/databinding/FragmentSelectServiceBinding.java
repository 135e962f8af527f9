/*
 * Maps the service selection layout onto final fields: hosting and walking blocks, each with a
 * button, a container, a title and a description, plus a header title, a nested services container
 * and an ongoing walk view. Construction runs one way, from an inflate overload that inflates
 * R.layout.fragment_select_service, through bind, to the private constructor. bind builds no
 * instance unless all eleven child views are present. Once built, the fields do not change, so one
 * binding serves the whole life of its view tree.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.view.components.dog_walking.OnGoingWalkView;

public final class FragmentSelectServiceBinding implements ViewBinding {
  /**
   * The view passed to bind. It is not the same field as servicesContainer, which is a
   * RelativeLayout found by its own ID lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnServiceHosting;

  @NonNull
  public final ImageButton btnServiceWalking;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView hostingDescription;

  @NonNull
  public final ConstraintLayout hostingServiceContainer;

  @NonNull
  public final TextView hostingTitle;

  /**
   * The app's own view class. The view with ID on_going_walk_view must be an OnGoingWalkView, or
   * the generic lookup in bind throws ClassCastException on assignment.
   */
  @NonNull
  public final OnGoingWalkView onGoingWalkView;

  @NonNull
  public final RelativeLayout servicesContainer;

  @NonNull
  public final TextView walkerDescription;

  @NonNull
  public final TextView walkerTitle;

  @NonNull
  public final ConstraintLayout walkingServiceContainer;

  private FragmentSelectServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnServiceHosting, @NonNull ImageButton btnServiceWalking,
      @NonNull TextView headerTitle, @NonNull TextView hostingDescription,
      @NonNull ConstraintLayout hostingServiceContainer, @NonNull TextView hostingTitle,
      @NonNull OnGoingWalkView onGoingWalkView, @NonNull RelativeLayout servicesContainer,
      @NonNull TextView walkerDescription, @NonNull TextView walkerTitle,
      @NonNull ConstraintLayout walkingServiceContainer) {
    this.rootView = rootView;
    this.btnServiceHosting = btnServiceHosting;
    this.btnServiceWalking = btnServiceWalking;
    this.headerTitle = headerTitle;
    this.hostingDescription = hostingDescription;
    this.hostingServiceContainer = hostingServiceContainer;
    this.hostingTitle = hostingTitle;
    this.onGoingWalkView = onGoingWalkView;
    this.servicesContainer = servicesContainer;
    this.walkerDescription = walkerDescription;
    this.walkerTitle = walkerTitle;
    this.walkingServiceContainer = walkingServiceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no parent layout params; the caller
    // adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes the layout params; the root is added through
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The eleven lookups run in the order of the fields, and the first null leaves the block with
    // id set to that view's ID. For example, if on_going_walk_view is absent, the first six
    // lookups succeed, the seventh breaks out, and the last four views are never looked up.
    missingId: {
      id = R.id.btn_service_hosting;
      ImageButton btnServiceHosting = ViewBindings.findChildViewById(rootView, id);
      if (btnServiceHosting == null) {
        break missingId;
      }

      id = R.id.btn_service_walking;
      ImageButton btnServiceWalking = ViewBindings.findChildViewById(rootView, id);
      if (btnServiceWalking == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.hosting_description;
      TextView hostingDescription = ViewBindings.findChildViewById(rootView, id);
      if (hostingDescription == null) {
        break missingId;
      }

      id = R.id.hosting_service_container;
      ConstraintLayout hostingServiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (hostingServiceContainer == null) {
        break missingId;
      }

      id = R.id.hosting_title;
      TextView hostingTitle = ViewBindings.findChildViewById(rootView, id);
      if (hostingTitle == null) {
        break missingId;
      }

      id = R.id.on_going_walk_view;
      OnGoingWalkView onGoingWalkView = ViewBindings.findChildViewById(rootView, id);
      if (onGoingWalkView == null) {
        break missingId;
      }

      id = R.id.services_container;
      RelativeLayout servicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (servicesContainer == null) {
        break missingId;
      }

      id = R.id.walker_description;
      TextView walkerDescription = ViewBindings.findChildViewById(rootView, id);
      if (walkerDescription == null) {
        break missingId;
      }

      id = R.id.walker_title;
      TextView walkerTitle = ViewBindings.findChildViewById(rootView, id);
      if (walkerTitle == null) {
        break missingId;
      }

      id = R.id.walking_service_container;
      ConstraintLayout walkingServiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (walkingServiceContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or it throws ClassCastException
      // before any binding exists.
      return new FragmentSelectServiceBinding((RelativeLayout) rootView, btnServiceHosting,
          btnServiceWalking, headerTitle, hostingDescription, hostingServiceContainer, hostingTitle,
          onGoingWalkView, servicesContainer, walkerDescription, walkerTitle, walkingServiceContainer);
    }
    // The message carries the resource name rather than the raw integer, so the missing view can
    // be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
