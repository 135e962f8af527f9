/*
 * Binds the share-walk screen layout: a RelativeLayout root with two LinearLayout containers, a
 * title, two toggle buttons, a share button inside its own container, an image, a RecyclerView of
 * share options and an included toolbar. Callers obtain it through inflate or bind. bind looks up
 * each of the ten required children in a fixed order and stops at the first one missing, throwing
 * a NullPointerException that names it. The toolbar child is not stored as a plain view: it is
 * handed to ToolbarWhiteBinding.bind, and the resulting nested binding is kept, so toolbar views
 * are reached through toolbarLayout.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ShareWalkActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chooseButtonsContainer;

  @NonNull
  public final LinearLayout chooseImageContainer;

  @NonNull
  public final TextView chooseImageTitle;

  /**
   * chooseMapButton and choosePhotoButton are separate ToggleButtons; nothing in this binding
   * links their checked states.
   */
  @NonNull
  public final ToggleButton chooseMapButton;

  @NonNull
  public final ToggleButton choosePhotoButton;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final RelativeLayout shareButtonContainer;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final RecyclerView shareOptionsRecyclerView;

  /**
   * A nested binding rather than a View: bind passes the view found under toolbar_layout to
   * ToolbarWhiteBinding.bind and stores the result.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  private ShareWalkActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chooseButtonsContainer, @NonNull LinearLayout chooseImageContainer,
      @NonNull TextView chooseImageTitle, @NonNull ToggleButton chooseMapButton,
      @NonNull ToggleButton choosePhotoButton, @NonNull Button shareButton,
      @NonNull RelativeLayout shareButtonContainer, @NonNull ImageView shareImage,
      @NonNull RecyclerView shareOptionsRecyclerView, @NonNull ToolbarWhiteBinding toolbarLayout) {
    this.rootView = rootView;
    this.chooseButtonsContainer = chooseButtonsContainer;
    this.chooseImageContainer = chooseImageContainer;
    this.chooseImageTitle = chooseImageTitle;
    this.chooseMapButton = chooseMapButton;
    this.choosePhotoButton = choosePhotoButton;
    this.shareButton = shareButton;
    this.shareButtonContainer = shareButtonContainer;
    this.shareImage = shareImage;
    this.shareOptionsRecyclerView = shareOptionsRecyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareWalkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareWalkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with parent used only for layout parameters; the root is added to parent
    // by addView when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.share_walk_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareWalkActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // Lookups run in the order below and each assigns id first, so the exception names the
      // earliest missing view. For example, with both containers present and choose_image_title
      // absent, the message names choose_image_title and none of the later seven views is searched
      // for.
      id = R.id.choose_buttons_container;
      LinearLayout chooseButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (chooseButtonsContainer == null) {
        break missingId;
      }

      id = R.id.choose_image_container;
      LinearLayout chooseImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (chooseImageContainer == null) {
        break missingId;
      }

      id = R.id.choose_image_title;
      TextView chooseImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseImageTitle == null) {
        break missingId;
      }

      id = R.id.choose_map_button;
      ToggleButton chooseMapButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseMapButton == null) {
        break missingId;
      }

      id = R.id.choose_photo_button;
      ToggleButton choosePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (choosePhotoButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_button_container;
      RelativeLayout shareButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonContainer == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.share_options_recycler_view;
      RecyclerView shareOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shareOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Looked up as a plain View so it can be passed to ToolbarWhiteBinding.bind below; the null
      // check means that method is reached only with a found view.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here and goes straight to the
      // caller, bypassing the missing-id message below.
      ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

      // The root cast is the last step, so a root that is not a RelativeLayout only throws
      // ClassCastException after all ten children have been found.
      return new ShareWalkActivityBinding((RelativeLayout) rootView, chooseButtonsContainer,
          chooseImageContainer, chooseImageTitle, chooseMapButton, choosePhotoButton, shareButton,
          shareButtonContainer, shareImage, shareOptionsRecyclerView, binding_toolbarLayout);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
