/*
 * Binds the stories explanation layout, whose RelativeLayout root holds a close control, an OK
 * button, a fake host container, and title and description labels. The close control is typed as a
 * RelativeLayout rather than a Button. inflate builds the root detached, adds it to parent when
 * asked, and passes it to bind. bind looks up the children in order and throws a
 * NullPointerException naming the first missing ID. The container field is the root itself and
 * needs no lookup.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludeStoriesExplanationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a RelativeLayout, so the view under this ID must be a RelativeLayout, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout storiesExplanationBtnClose;

  @NonNull
  public final Button storiesExplanationBtnOk;

  /**
   * Same object as rootView; bind assigns it from the root, not from an ID.
   */
  @NonNull
  public final RelativeLayout storiesExplanationContainer;

  @NonNull
  public final RelativeLayout storiesExplanationFakeHostContainer;

  @NonNull
  public final TextView storiesExplanationLblDescription;

  @NonNull
  public final TextView storiesExplanationLblTitle;

  /**
   * Called only from bind once all five ID lookups have returned non-null views.
   */
  private IncludeStoriesExplanationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout storiesExplanationBtnClose, @NonNull Button storiesExplanationBtnOk,
      @NonNull RelativeLayout storiesExplanationContainer,
      @NonNull RelativeLayout storiesExplanationFakeHostContainer,
      @NonNull TextView storiesExplanationLblDescription,
      @NonNull TextView storiesExplanationLblTitle) {
    this.rootView = rootView;
    this.storiesExplanationBtnClose = storiesExplanationBtnClose;
    this.storiesExplanationBtnOk = storiesExplanationBtnOk;
    this.storiesExplanationContainer = storiesExplanationContainer;
    this.storiesExplanationFakeHostContainer = storiesExplanationFakeHostContainer;
    this.storiesExplanationLblDescription = storiesExplanationLblDescription;
    this.storiesExplanationLblTitle = storiesExplanationLblTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStoriesExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStoriesExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false; parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.include_stories_explanation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStoriesExplanationBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID for the error path after the block.
    int id;
    missingId: {
      id = R.id.stories_explanation_btn_close;
      RelativeLayout storiesExplanationBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (storiesExplanationBtnClose == null) {
        break missingId;
      }

      id = R.id.stories_explanation_btn_ok;
      Button storiesExplanationBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (storiesExplanationBtnOk == null) {
        break missingId;
      }

      // The container is taken from the root by cast, with no null check; a root that is not a
      // RelativeLayout throws ClassCastException here, before the remaining lookups run.
      RelativeLayout storiesExplanationContainer = (RelativeLayout) rootView;

      // Lookups resume after the container and id is reassigned, so a failure from here on names
      // this ID or a later one.
      id = R.id.stories_explanation_fake_host_container;
      RelativeLayout storiesExplanationFakeHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (storiesExplanationFakeHostContainer == null) {
        break missingId;
      }

      id = R.id.stories_explanation_lbl_description;
      TextView storiesExplanationLblDescription = ViewBindings.findChildViewById(rootView, id);
      if (storiesExplanationLblDescription == null) {
        break missingId;
      }

      id = R.id.stories_explanation_lbl_title;
      TextView storiesExplanationLblTitle = ViewBindings.findChildViewById(rootView, id);
      if (storiesExplanationLblTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; rootView is passed both as the root and as the
      // container.
      return new IncludeStoriesExplanationBinding((RelativeLayout) rootView,
          storiesExplanationBtnClose, storiesExplanationBtnOk, storiesExplanationContainer,
          storiesExplanationFakeHostContainer, storiesExplanationLblDescription,
          storiesExplanationLblTitle);
    }
    // Turns the failing ID into its resource name for the exception message; for example, a
    // missing OK button leaves id at stories_explanation_btn_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
