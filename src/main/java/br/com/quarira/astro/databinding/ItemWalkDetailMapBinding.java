/*
 * Binds the item_walk_detail_map layout, whose root is a LinearLayout, to direct references for an
 * address text, map containers, two button rows, a stats RecyclerView and a track image. Either
 * inflate overload inflates the layout and hands its root to bind; bind also accepts a view
 * inflated elsewhere. bind looks up all nine children by id in a fixed order and throws on the
 * first that is missing, so every field of a constructed binding is non-null.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemWalkDetailMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayout finishedMapContainer;

  /**
   * Typed as ConstraintLayout, so the view with id finished_walk_image must be one; a view of
   * another type fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final ConstraintLayout finishedWalkImage;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final RelativeLayout mapHolder;

  @NonNull
  public final LinearLayout realTimeButton;

  @NonNull
  public final LinearLayout replayButton;

  @NonNull
  public final RecyclerView statsRecyclerView;

  @NonNull
  public final ImageView trackImage;

  /**
   * Private so that only bind, after checking all nine views, can create an instance.
   */
  private ItemWalkDetailMapBinding(@NonNull LinearLayout rootView, @NonNull TextView addressText,
      @NonNull LinearLayout finishedMapContainer, @NonNull ConstraintLayout finishedWalkImage,
      @NonNull RelativeLayout mapContainer, @NonNull RelativeLayout mapHolder,
      @NonNull LinearLayout realTimeButton, @NonNull LinearLayout replayButton,
      @NonNull RecyclerView statsRecyclerView, @NonNull ImageView trackImage) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.finishedMapContainer = finishedMapContainer;
    this.finishedWalkImage = finishedWalkImage;
    this.mapContainer = mapContainer;
    this.mapHolder = mapHolder;
    this.realTimeButton = realTimeButton;
    this.replayButton = replayButton;
    this.statsRecyclerView = statsRecyclerView;
    this.trackImage = trackImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalkDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout_ attributes until a container
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalkDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the returned view is this layout's root, which bind
    // requires, while parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_walk_detail_map, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalkDetailMapBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // The order below fixes which id is reported: with both map_holder and track_image absent,
    // map_holder is named.
    missingId: {
      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.finished_map_container;
      LinearLayout finishedMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (finishedMapContainer == null) {
        break missingId;
      }

      id = R.id.finished_walk_image;
      ConstraintLayout finishedWalkImage = ViewBindings.findChildViewById(rootView, id);
      if (finishedWalkImage == null) {
        break missingId;
      }

      id = R.id.map_container;
      RelativeLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.map_holder;
      RelativeLayout mapHolder = ViewBindings.findChildViewById(rootView, id);
      if (mapHolder == null) {
        break missingId;
      }

      id = R.id.real_time_button;
      LinearLayout realTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (realTimeButton == null) {
        break missingId;
      }

      id = R.id.replay_button;
      LinearLayout replayButton = ViewBindings.findChildViewById(rootView, id);
      if (replayButton == null) {
        break missingId;
      }

      id = R.id.stats_recycler_view;
      RecyclerView statsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (statsRecyclerView == null) {
        break missingId;
      }

      id = R.id.track_image;
      ImageView trackImage = ViewBindings.findChildViewById(rootView, id);
      if (trackImage == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemWalkDetailMapBinding((LinearLayout) rootView, addressText, finishedMapContainer,
          finishedWalkImage, mapContainer, mapHolder, realTimeButton, replayButton,
          statsRecyclerView, trackImage);
    }
    // getResourceName yields package:id/entry, so a missing stats list is reported with a name
    // ending in id/stats_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes out of bind and both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
