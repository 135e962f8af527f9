/*
 * Holds typed references to the views of the hero review screen, so callers reach them without
 * repeated lookups. inflate builds the view tree from R.layout.activity_hero_review and passes its
 * root to bind. bind looks up each child ID in a fixed order and either constructs the binding or
 * throws, naming the first ID it could not find. The included toolbar is wrapped in its own
 * ToolbarWhiteBinding rather than kept as a bare view. All fields are final and set once in the
 * private constructor, so a binding stays tied to the one view tree it was built from.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.HeroReviewFeedbackComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityHeroReviewBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot; kept private so the root is
   * reached only through the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerMoreFeedbacks;

  @NonNull
  public final ConstraintLayout defaultMoreFeedbacksContainer;

  @NonNull
  public final View favoriteComponentSeparator;

  @NonNull
  public final TextView heroReviewFavoriteInfo;

  @NonNull
  public final TextView heroReviewFavourite;

  @NonNull
  public final TextView heroReviewFavouriteVet;

  @NonNull
  public final SwitchCompat heroReviewFavouriteVetSwitch;

  @NonNull
  public final HeroReviewFeedbackComponent heroReviewFeedbackComponent;

  @NonNull
  public final ScaleRatingBar heroReviewRatingBar;

  @NonNull
  public final ScrollView heroReviewScrollView;

  @NonNull
  public final View heroReviewSeparator;

  @NonNull
  public final TextView heroReviewTitle;

  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final ImageView imgViewInfo;

  @NonNull
  public final TextView ratingStatusText;

  @NonNull
  public final TextView reviewerNotesQuestion;

  @NonNull
  public final EditText reviewerNotesText;

  @NonNull
  public final TextView reviewerNotesTip;

  @NonNull
  public final RecyclerView rvFavouriteOptions;

  @NonNull
  public final Button sendReviewButton;

  @NonNull
  public final ConstraintLayout sendReviewButtonContainer;

  @NonNull
  public final ConstraintLayout subcontainerMoreFeedbacks;

  @NonNull
  public final AppBarLayout toolbarContainer;

  /**
   * Not a view but the binding of the included toolbar layout, built in bind from the view found
   * under R.id.toolbar_layout; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  @NonNull
  public final ConstraintLayout vetMoreFeedbacksContainer;

  private ActivityHeroReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerMoreFeedbacks,
      @NonNull ConstraintLayout defaultMoreFeedbacksContainer,
      @NonNull View favoriteComponentSeparator, @NonNull TextView heroReviewFavoriteInfo,
      @NonNull TextView heroReviewFavourite, @NonNull TextView heroReviewFavouriteVet,
      @NonNull SwitchCompat heroReviewFavouriteVetSwitch,
      @NonNull HeroReviewFeedbackComponent heroReviewFeedbackComponent,
      @NonNull ScaleRatingBar heroReviewRatingBar, @NonNull ScrollView heroReviewScrollView,
      @NonNull View heroReviewSeparator, @NonNull TextView heroReviewTitle,
      @NonNull CircleImageView imageProfile, @NonNull ImageView imgViewInfo,
      @NonNull TextView ratingStatusText, @NonNull TextView reviewerNotesQuestion,
      @NonNull EditText reviewerNotesText, @NonNull TextView reviewerNotesTip,
      @NonNull RecyclerView rvFavouriteOptions, @NonNull Button sendReviewButton,
      @NonNull ConstraintLayout sendReviewButtonContainer,
      @NonNull ConstraintLayout subcontainerMoreFeedbacks, @NonNull AppBarLayout toolbarContainer,
      @NonNull ToolbarWhiteBinding toolbarLayout,
      @NonNull ConstraintLayout vetMoreFeedbacksContainer) {
    this.rootView = rootView;
    // Each field is assigned straight from its matching argument; none is reassigned afterward,
    // since all are final.
    this.containerMoreFeedbacks = containerMoreFeedbacks;
    this.defaultMoreFeedbacksContainer = defaultMoreFeedbacksContainer;
    this.favoriteComponentSeparator = favoriteComponentSeparator;
    this.heroReviewFavoriteInfo = heroReviewFavoriteInfo;
    this.heroReviewFavourite = heroReviewFavourite;
    this.heroReviewFavouriteVet = heroReviewFavouriteVet;
    this.heroReviewFavouriteVetSwitch = heroReviewFavouriteVetSwitch;
    this.heroReviewFeedbackComponent = heroReviewFeedbackComponent;
    this.heroReviewRatingBar = heroReviewRatingBar;
    this.heroReviewScrollView = heroReviewScrollView;
    this.heroReviewSeparator = heroReviewSeparator;
    this.heroReviewTitle = heroReviewTitle;
    this.imageProfile = imageProfile;
    this.imgViewInfo = imgViewInfo;
    this.ratingStatusText = ratingStatusText;
    this.reviewerNotesQuestion = reviewerNotesQuestion;
    this.reviewerNotesText = reviewerNotesText;
    this.reviewerNotesTip = reviewerNotesTip;
    this.rvFavouriteOptions = rvFavouriteOptions;
    this.sendReviewButton = sendReviewButton;
    this.sendReviewButtonContainer = sendReviewButtonContainer;
    this.subcontainerMoreFeedbacks = subcontainerMoreFeedbacks;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
    this.vetMoreFeedbacksContainer = vetMoreFeedbacksContainer;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout because bind casts it
   * to one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; useful when the
   * caller attaches the root itself, for example with setContentView.
   */
  @NonNull
  public static ActivityHeroReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when
   * false, parent may be null or serve only to supply layout params.
   */
  @NonNull
  public static ActivityHeroReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root instead of parent, which is the
    // view bind needs; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_hero_review, parent, false);
    // Attaching here, after inflation, has the same effect as letting the inflater attach, while
    // keeping root as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the freshly inflated tree, so a layout lacking any required ID fails right
    // here instead of at first use.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, not only one made by inflate; the root must
   * be a ConstraintLayout, since it is cast to one at the end.
   */
  @NonNull
  public static ActivityHeroReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found,
    // so the code after it can name that view; the block otherwise exits only through its return.
    missingId: {
      // id is set before each lookup, not after, so it already holds the failing ID when the null
      // check breaks out.
      id = R.id.container_more_feedbacks;
      // findChildViewById searches the root's descendants and returns null when none has the ID;
      // its result takes the type of the target variable, so a view of another class under this ID
      // throws ClassCastException instead of the missing-ID error.
      ConstraintLayout containerMoreFeedbacks = ViewBindings.findChildViewById(rootView, id);
      if (containerMoreFeedbacks == null) {
        break missingId;
      }

      id = R.id.default_more_feedbacks_container;
      ConstraintLayout defaultMoreFeedbacksContainer = ViewBindings.findChildViewById(rootView, id);
      if (defaultMoreFeedbacksContainer == null) {
        break missingId;
      }

      id = R.id.favorite_component_separator;
      View favoriteComponentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (favoriteComponentSeparator == null) {
        break missingId;
      }

      id = R.id.hero_review_favorite_info;
      TextView heroReviewFavoriteInfo = ViewBindings.findChildViewById(rootView, id);
      if (heroReviewFavoriteInfo == null) {
        break missingId;
      }

      id = R.id.hero_review_favourite;
      TextView heroReviewFavourite = ViewBindings.findChildViewById(rootView, id);
      if (heroReviewFavourite == null) {
        break missingId;
      }

      id = R.id.hero_review_favourite_vet;
      TextView heroReviewFavouriteVet = ViewBindings.findChildViewById(rootView, id);
      if (heroReviewFavouriteVet == null) {
        break missingId;
      }

      id = R.id.hero_review_favourite_vet_switch;
      SwitchCompat heroReviewFavouriteVetSwitch = ViewBindings.findChildViewById(rootView, id);
      if (heroReviewFavouriteVetSwitch == null) {
        break missingId;
      }

      id = R.id.hero_review_feedback_component;
      HeroReviewFeedbackComponent heroReviewFeedbackComponent = ViewBindings.findChildViewById(rootView, id);
      if (heroReviewFeedbackComponent == null) {
        break missingId;
      }

      id = R.id.hero_review_rating_bar;
      ScaleRatingBar heroReviewRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (heroReviewRatingBar == null) {
        break missingId;
      }

      id = R.id.hero_review_scroll_view;
      ScrollView heroReviewScrollView = ViewBindings.findChildViewById(rootView, id);
      if (heroReviewScrollView == null) {
        break missingId;
      }

      id = R.id.hero_review_separator;
      View heroReviewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (heroReviewSeparator == null) {
        break missingId;
      }

      id = R.id.hero_review_title;
      TextView heroReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (heroReviewTitle == null) {
        break missingId;
      }

      id = R.id.image_profile;
      CircleImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.img_view_info;
      ImageView imgViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgViewInfo == null) {
        break missingId;
      }

      id = R.id.rating_status_text;
      TextView ratingStatusText = ViewBindings.findChildViewById(rootView, id);
      if (ratingStatusText == null) {
        break missingId;
      }

      id = R.id.reviewer_notes_question;
      TextView reviewerNotesQuestion = ViewBindings.findChildViewById(rootView, id);
      if (reviewerNotesQuestion == null) {
        break missingId;
      }

      id = R.id.reviewer_notes_text;
      EditText reviewerNotesText = ViewBindings.findChildViewById(rootView, id);
      if (reviewerNotesText == null) {
        break missingId;
      }

      id = R.id.reviewer_notes_tip;
      TextView reviewerNotesTip = ViewBindings.findChildViewById(rootView, id);
      if (reviewerNotesTip == null) {
        break missingId;
      }

      id = R.id.rv_favourite_options;
      RecyclerView rvFavouriteOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvFavouriteOptions == null) {
        break missingId;
      }

      id = R.id.send_review_button;
      Button sendReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (sendReviewButton == null) {
        break missingId;
      }

      id = R.id.send_review_button_container;
      ConstraintLayout sendReviewButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendReviewButtonContainer == null) {
        break missingId;
      }

      id = R.id.subcontainer_more_feedbacks;
      ConstraintLayout subcontainerMoreFeedbacks = ViewBindings.findChildViewById(rootView, id);
      if (subcontainerMoreFeedbacks == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Looked up as a plain View because only its ToolbarWhiteBinding wrapper is kept.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Delegates the toolbar's own lookups to ToolbarWhiteBinding.bind; they run before
      // vet_more_feedbacks_container, the last ID here, is checked.
      ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

      id = R.id.vet_more_feedbacks_container;
      ConstraintLayout vetMoreFeedbacksContainer = ViewBindings.findChildViewById(rootView, id);
      if (vetMoreFeedbacksContainer == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityHeroReviewBinding((ConstraintLayout) rootView, containerMoreFeedbacks,
          defaultMoreFeedbacksContainer, favoriteComponentSeparator, heroReviewFavoriteInfo,
          heroReviewFavourite, heroReviewFavouriteVet, heroReviewFavouriteVetSwitch,
          heroReviewFeedbackComponent, heroReviewRatingBar, heroReviewScrollView,
          heroReviewSeparator, heroReviewTitle, imageProfile, imgViewInfo, ratingStatusText,
          reviewerNotesQuestion, reviewerNotesText, reviewerNotesTip, rvFavouriteOptions,
          sendReviewButton, sendReviewButtonContainer, subcontainerMoreFeedbacks, toolbarContainer,
          binding_toolbarLayout, vetMoreFeedbacksContainer);
    }
    // getResourceName turns the numeric ID into its resource name in package:type/entry form, so
    // the message names the layout element that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent ID in lookup order is reported, even when several are missing; for
    // example, if both container_more_feedbacks and toolbar_layout are absent, only
    // container_more_feedbacks appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
