/*
 * Gives typed access to the activity_replay layout: a RelativeLayout root with a map container, a
 * replay button and its progress bar, a distance label, a close button and a walking container.
 * inflate builds the tree and passes it to bind. bind treats the root itself as
 * activitySearchResultMap, then checks six children in order and throws for the first one that is
 * absent. Once construction returns, every widget field is non-null.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityReplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root: the layout's root view carries this id, so bind reuses rootView
   * instead of searching for it.
   */
  @NonNull
  public final RelativeLayout activitySearchResultMap;

  @NonNull
  public final FloatingActionButton closeButton;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final Button replayButton;

  @NonNull
  public final ProgressBar replayProgress;

  @NonNull
  public final LinearLayout walkingContainer;

  private ActivityReplayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySearchResultMap,
      @NonNull FloatingActionButton closeButton, @NonNull TextView distanceText,
      @NonNull RelativeLayout mapContainer, @NonNull Button replayButton,
      @NonNull ProgressBar replayProgress, @NonNull LinearLayout walkingContainer) {
    this.rootView = rootView;
    this.activitySearchResultMap = activitySearchResultMap;
    this.closeButton = closeButton;
    this.distanceText = distanceText;
    this.mapContainer = mapContainer;
    this.replayButton = replayButton;
    this.replayProgress = replayProgress;
    this.walkingContainer = walkingContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns this layout's root rather than the parent; attaching
    // is left to addView below.
    View root = inflater.inflate(R.layout.activity_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // No lookup is needed because this view is the root. If the root is not a RelativeLayout,
      // this cast throws ClassCastException rather than the missing-view error.
      RelativeLayout activitySearchResultMap = (RelativeLayout) rootView;

      id = R.id.closeButton;
      // This typed local and the ones below are unchecked. A view with the right id but a
      // different class fails with ClassCastException at the assignment, not with the missing-view
      // message.
      FloatingActionButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.distance_text;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      RelativeLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.replay_button;
      Button replayButton = ViewBindings.findChildViewById(rootView, id);
      if (replayButton == null) {
        break missingId;
      }

      id = R.id.replay_progress;
      ProgressBar replayProgress = ViewBindings.findChildViewById(rootView, id);
      if (replayProgress == null) {
        break missingId;
      }

      id = R.id.walking_container;
      LinearLayout walkingContainer = ViewBindings.findChildViewById(rootView, id);
      if (walkingContainer == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as activitySearchResultMap, so
      // getRoot() and that field reach the same RelativeLayout.
      return new ActivityReplayBinding((RelativeLayout) rootView, activitySearchResultMap,
          closeButton, distanceText, mapContainer, replayButton, replayProgress, walkingContainer);
    }
    // Example: if only replay_progress is missing, closeButton through replay_button are found and
    // id is left at R.id.replay_progress. The message names replay_progress, and walking_container
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
