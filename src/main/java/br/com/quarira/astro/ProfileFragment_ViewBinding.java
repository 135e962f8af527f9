/*
 * Looks up every view the profile screen uses inside an inflated root view and stores each in the
 * matching field of a ProfileFragment. It also attaches click handlers that forward taps to
 * methods on that fragment. The constructor does all lookups in one pass and keeps a private
 * reference to each view that got a listener. unbind() undoes that work: it nulls the fragment's
 * fields, detaches those listeners and drops the references. The calls come as a pair: construct
 * once on the UI thread after the layout exists, then unbind once, because a second unbind throws.
 */
package br.com.quarira.astro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import br.com.quarira.astro.component.CalendarWeek;
import br.com.quarira.astro.component.LikeButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;

/**
 * Ties one ProfileFragment to one inflated layout from construction until unbind(). The target
 * field is the only state that tells a live binding from a cleared one.
 */
public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind(), so a null value means the bindings
   * are already gone.
   */
  private ProfileFragment target;

  // Views with click listeners, kept so unbind() can detach them
  private View view2131362835;
  /**
   * Holds the same View object as the fragment's mLayoutAchievement2. Keeping a second reference
   * lets unbind() detach the listener after the fragment field has been nulled.
   */
  private View view2131362840;
  private View view2131362845;
  /**
   * Holds the uncast View that became mCalendarWeek. The listener is set on this same object, so
   * clearing it here detaches the calendar click.
   */
  private View view2131363387;
  /**
   * From this field through view2131361999, each view is bound only for its click. The fragment
   * gets no field for these views, so these fields are the binding's only handles for removing
   * their listeners in unbind().
   */
  private View view2131363001;
  private View view2131362000;
  private View view2131362001;
  private View view2131362896;
  private View view2131362982;
  /**
   * This field and view2131362900 belong to two different views that both forward to
   * onFakeToolbarClick. Each registration is separate, so each needs its own field to be detached.
   */
  private View view2131362898;
  private View view2131362900;
  private View view2131361999;

  /**
   * Must run after the layout holding all these ids has been inflated into source. ButterKnife's
   * Utils throws IllegalStateException, quoting the description string, when an id is missing or
   * the view has another class. In that case the fields assigned before the failure stay set on
   * the fragment, and no binding object is returned to unbind them.
   */
  @UiThread
  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    // The anonymous listeners below capture the constructor parameter target, which is effectively
    // final, not this field. They keep calling the same fragment until unbind() removes them from
    // their views.
    this.target = target;

    // Scratch variable reused for every view that gets a listener. Each such view must be stored
    // in a view… field and have its listener set, and some are also stored in a fragment field.
    View view;
    // findRequiredViewAsType finds the view and checks its class. The quoted text only names the
    // field in the exception message.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    // findRequiredView returns a plain View with no class check, so the fragment's field only
    // needs to accept a View.
    target.mContainerFakeToolbar = Utils.findRequiredView(source, R.id.list_fake_toolbar_info_container, "field 'mContainerFakeToolbar'");
    // The views from here through mImgSuperheroBadgeFakeToolbar mirror the main-info views further
    // down, each under its own list_fake_toolbar_ id. The fragment therefore holds two separate
    // instances of name, rating, review count, like buttons, host image and badge.
    target.mLayoutFakeToolbar = Utils.findRequiredViewAsType(source, R.id.list_fake_toolbar_info_layout, "field 'mLayoutFakeToolbar'", LinearLayout.class);
    target.mTxtFirstNameFakeToolbar = Utils.findRequiredViewAsType(source, R.id.list_fake_toolbar_user_first_name, "field 'mTxtFirstNameFakeToolbar'", TextView.class);
    target.mLayoutHostReviewFakeToolbar = Utils.findRequiredView(source, R.id.list_fake_toolbar_rating_layout, "field 'mLayoutHostReviewFakeToolbar'");
    target.mRatingBarHostReviewFakeToolbar = Utils.findRequiredViewAsType(source, R.id.list_fake_toolbar_rating, "field 'mRatingBarHostReviewFakeToolbar'", RatingBar.class);
    target.mTxtReviewsCountFakeToolbar = Utils.findRequiredViewAsType(source, R.id.list_fake_toolbar_reviews_count, "field 'mTxtReviewsCountFakeToolbar'", TextView.class);
    target.mFavoriteLayoutFakeToolbar = Utils.findRequiredViewAsType(source, R.id.list_fake_toolbar_like_button_layout, "field 'mFavoriteLayoutFakeToolbar'", RelativeLayout.class);
    // The favorited and not-favorited LikeButton views are bound as two separate fields. Which one
    // the user sees is left entirely to the fragment.
    target.mFavoritedButtonFakeToolbar = Utils.findRequiredViewAsType(source, R.id.list_fake_toolbar_favorited_view, "field 'mFavoritedButtonFakeToolbar'", LikeButton.class);
    target.mFavoriteButtonFakeToolbar = Utils.findRequiredViewAsType(source, R.id.list_fake_toolbar_not_favorited_view, "field 'mFavoriteButtonFakeToolbar'", LikeButton.class);
    target.mImgHostFakeToolbar = Utils.findRequiredViewAsType(source, R.id.list_fake_toolbar_user_image_url, "field 'mImgHostFakeToolbar'", ImageView.class);
    target.mImgSuperheroBadgeFakeToolbar = Utils.findRequiredViewAsType(source, R.id.list_fake_toolbar_host_item_img_superhero_badge, "field 'mImgSuperheroBadgeFakeToolbar'", ImageView.class);
    // mViewHeader is bound as a plain View, while its image and count text below are bound with
    // their exact widget classes.
    target.mViewHeader = Utils.findRequiredView(source, R.id.header_layout, "field 'mViewHeader'");
    target.mImgHeader = Utils.findRequiredViewAsType(source, R.id.header_image, "field 'mImgHeader'", ImageView.class);
    target.mTxtHeaderImgCount = Utils.findRequiredViewAsType(source, R.id.header_image_count_textview, "field 'mTxtHeaderImgCount'", TextView.class);
    target.mContainerMainInfo = Utils.findRequiredView(source, R.id.list_main_info_container, "field 'mContainerMainInfo'");
    // Main-info views. Their ids repeat the fake-toolbar set above without the prefix, and each is
    // assigned to its own field.
    target.mTxtFirstName = Utils.findRequiredViewAsType(source, R.id.list_user_first_name, "field 'mTxtFirstName'", TextView.class);
    target.mLayoutHostReview = Utils.findRequiredView(source, R.id.list_rating_layout, "field 'mLayoutHostReview'");
    target.mRatingBarHostReview = Utils.findRequiredViewAsType(source, R.id.list_rating, "field 'mRatingBarHostReview'", RatingBar.class);
    target.mTxtReviewsCount = Utils.findRequiredViewAsType(source, R.id.list_reviews_count, "field 'mTxtReviewsCount'", TextView.class);
    target.mFavoriteLayout = Utils.findRequiredViewAsType(source, R.id.like_button_layout, "field 'mFavoriteLayout'", RelativeLayout.class);
    target.mFavoritedButton = Utils.findRequiredViewAsType(source, R.id.favorited_view, "field 'mFavoritedButton'", LikeButton.class);
    target.mFavoriteButton = Utils.findRequiredViewAsType(source, R.id.not_favorited_view, "field 'mFavoriteButton'", LikeButton.class);
    target.mImgHost = Utils.findRequiredViewAsType(source, R.id.list_user_image_url, "field 'mImgHost'", ImageView.class);
    target.mImgSuperheroBadge = Utils.findRequiredViewAsType(source, R.id.list_host_item_img_superhero_badge, "field 'mImgSuperheroBadge'", ImageView.class);
    target.mLayoutHighlight = Utils.findRequiredView(source, R.id.list_highlight_layout, "field 'mLayoutHighlight'");
    target.mTxtHighlight = Utils.findRequiredViewAsType(source, R.id.list_highlight_text_textview, "field 'mTxtHighlight'", TextView.class);
    target.mImgHighlight = Utils.findRequiredViewAsType(source, R.id.list_highlight_icon_imageview, "field 'mImgHighlight'", ImageView.class);
    // The reviews section binds exactly two review slots, each with the same seven views plus a
    // layout. A third review would need new ids and fields here and matching nulling in unbind().
    target.mContainerReviews = Utils.findRequiredView(source, R.id.list_reviews_container, "field 'mContainerReviews'");
    target.mTxtReviewsTitle = Utils.findRequiredViewAsType(source, R.id.list_reviews_title_textview, "field 'mTxtReviewsTitle'", TextView.class);
    target.mLayoutReview1 = Utils.findRequiredView(source, R.id.list_review1_layout, "field 'mLayoutReview1'");
    target.mImgUserReview1 = Utils.findRequiredViewAsType(source, R.id.list_review1_user_image_imageview, "field 'mImgUserReview1'", ImageView.class);
    target.mTxtUserNameReview1 = Utils.findRequiredViewAsType(source, R.id.list_review1_user_name_textview, "field 'mTxtUserNameReview1'", TextView.class);
    target.mTxtDateReview1 = Utils.findRequiredViewAsType(source, R.id.list_review1_date_textview, "field 'mTxtDateReview1'", TextView.class);
    target.mRatingBarReview1 = Utils.findRequiredViewAsType(source, R.id.list_review1_ratingbar, "field 'mRatingBarReview1'", RatingBar.class);
    target.mTxtContentReview1 = Utils.findRequiredViewAsType(source, R.id.list_review1_text_textview, "field 'mTxtContentReview1'", TextView.class);
    target.mTxtRelationshipReview1 = Utils.findRequiredViewAsType(source, R.id.list_review1_txt_relationship, "field 'mTxtRelationshipReview1'", TextView.class);
    target.mLabelVerifiedReview1 = Utils.findRequiredViewAsType(source, R.id.list_review1_lbl_verified, "field 'mLabelVerifiedReview1'", TextView.class);
    target.mLayoutReview2 = Utils.findRequiredView(source, R.id.list_review2_layout, "field 'mLayoutReview2'");
    target.mImgUserReview2 = Utils.findRequiredViewAsType(source, R.id.list_review2_user_image_imageview, "field 'mImgUserReview2'", ImageView.class);
    target.mTxtUserNameReview2 = Utils.findRequiredViewAsType(source, R.id.list_review2_user_name_textview, "field 'mTxtUserNameReview2'", TextView.class);
    target.mTxtDateReview2 = Utils.findRequiredViewAsType(source, R.id.list_review2_date_textview, "field 'mTxtDateReview2'", TextView.class);
    target.mRatingBarReview2 = Utils.findRequiredViewAsType(source, R.id.list_review2_ratingbar, "field 'mRatingBarReview2'", RatingBar.class);
    target.mTxtContentReview2 = Utils.findRequiredViewAsType(source, R.id.list_review2_text_textview, "field 'mTxtContentReview2'", TextView.class);
    target.mTxtRelationshipReview2 = Utils.findRequiredViewAsType(source, R.id.list_review2_txt_relationship, "field 'mTxtRelationshipReview2'", TextView.class);
    target.mLabelVerifiedReview2 = Utils.findRequiredViewAsType(source, R.id.list_review2_lbl_verified, "field 'mLabelVerifiedReview2'", TextView.class);
    // The "more" text view is bound for display only. Clicks for that section go through
    // list_reviews_more, bound further down.
    target.mTxtReviewsMore = Utils.findRequiredViewAsType(source, R.id.list_reviews_more_textview, "field 'mTxtReviewsMore'", TextView.class);
    target.mTxtAboutTitle = Utils.findRequiredViewAsType(source, R.id.list_about_title_textview, "field 'mTxtAboutTitle'", TextView.class);
    target.mTxtDescription = Utils.findRequiredViewAsType(source, R.id.list_description_textview, "field 'mTxtDescription'", TextView.class);
    target.mTxtDescriptionReadMore = Utils.findRequiredViewAsType(source, R.id.list_description_read_more_textview, "field 'mTxtDescriptionReadMore'", TextView.class);
    // Skills, amenities, achievements and preferences each bind three numbered slots of layout,
    // icon and text, followed by one "more" text view.
    target.mLayoutSkill1 = Utils.findRequiredView(source, R.id.list_skill1_layout, "field 'mLayoutSkill1'");
    target.mImgSkill1 = Utils.findRequiredViewAsType(source, R.id.list_skill1_icon_imageview, "field 'mImgSkill1'", ImageView.class);
    target.mTxtSkill1 = Utils.findRequiredViewAsType(source, R.id.list_skill1_text_textview, "field 'mTxtSkill1'", TextView.class);
    target.mLayoutSkill2 = Utils.findRequiredView(source, R.id.list_skill2_layout, "field 'mLayoutSkill2'");
    target.mImgSkill2 = Utils.findRequiredViewAsType(source, R.id.list_skill2_icon_imageview, "field 'mImgSkill2'", ImageView.class);
    target.mTxtSkill2 = Utils.findRequiredViewAsType(source, R.id.list_skill2_text_textview, "field 'mTxtSkill2'", TextView.class);
    target.mLayoutSkill3 = Utils.findRequiredView(source, R.id.list_skill3_layout, "field 'mLayoutSkill3'");
    target.mImgSkill3 = Utils.findRequiredViewAsType(source, R.id.list_skill3_icon_imageview, "field 'mImgSkill3'", ImageView.class);
    target.mTxtSkill3 = Utils.findRequiredViewAsType(source, R.id.list_skill3_text_textview, "field 'mTxtSkill3'", TextView.class);
    target.mTxtSkillsMore = Utils.findRequiredViewAsType(source, R.id.list_skills_more_textview, "field 'mTxtSkillsMore'", TextView.class);
    target.mContainerPets = Utils.findRequiredView(source, R.id.list_pets_container, "field 'mContainerPets'");
    target.mTxtPetsTitle = Utils.findRequiredViewAsType(source, R.id.list_pets_title_textview, "field 'mTxtPetsTitle'", TextView.class);
    // mLayoutPets is typed as LinearLayout rather than View. A layout whose root at that id is
    // another class fails here with IllegalStateException.
    target.mLayoutPets = Utils.findRequiredViewAsType(source, R.id.list_pets_layout, "field 'mLayoutPets'", LinearLayout.class);
    target.mTxtMorePets = Utils.findRequiredViewAsType(source, R.id.list_pets_more_textview, "field 'mTxtMorePets'", TextView.class);
    target.mLayoutHostStyleDescription = Utils.findRequiredView(source, R.id.list_host_style_description_layout, "field 'mLayoutHostStyleDescription'");
    target.mTxtHostStyleDescription = Utils.findRequiredViewAsType(source, R.id.list_host_style_description_textview, "field 'mTxtHostStyleDescription'", TextView.class);
    target.mTxtHostStyleDescriptionReadMore = Utils.findRequiredViewAsType(source, R.id.list_host_style_description_read_more, "field 'mTxtHostStyleDescriptionReadMore'", TextView.class);
    target.mLayoutAmenity1 = Utils.findRequiredView(source, R.id.list_amenity1_layout, "field 'mLayoutAmenity1'");
    target.mImgAmenity1 = Utils.findRequiredViewAsType(source, R.id.list_amenity1_icon_imageview, "field 'mImgAmenity1'", ImageView.class);
    target.mTxtAmenity1 = Utils.findRequiredViewAsType(source, R.id.list_amenity1_text_textview, "field 'mTxtAmenity1'", TextView.class);
    target.mLayoutAmenity2 = Utils.findRequiredView(source, R.id.list_amenity2_layout, "field 'mLayoutAmenity2'");
    target.mImgAmenity2 = Utils.findRequiredViewAsType(source, R.id.list_amenity2_icon_imageview, "field 'mImgAmenity2'", ImageView.class);
    target.mTxtAmenity2 = Utils.findRequiredViewAsType(source, R.id.list_amenity2_text_textview, "field 'mTxtAmenity2'", TextView.class);
    target.mLayoutAmenity3 = Utils.findRequiredView(source, R.id.list_amenity3_layout, "field 'mLayoutAmenity3'");
    target.mImgAmenity3 = Utils.findRequiredViewAsType(source, R.id.list_amenity3_icon_imageview, "field 'mImgAmenity3'", ImageView.class);
    target.mTxtAmenity3 = Utils.findRequiredViewAsType(source, R.id.list_amenity3_text_textview, "field 'mTxtAmenity3'", TextView.class);
    target.mTxtAmenitiesMore = Utils.findRequiredViewAsType(source, R.id.list_amenities_more_textview, "field 'mTxtAmenitiesMore'", TextView.class);
    // The achievements container is bound as a plain View. Only the three numbered achievement
    // layouts inside it receive click listeners.
    target.mContainerAchievements = Utils.findRequiredView(source, R.id.list_achievements_container, "field 'mContainerAchievements'");
    // This lookup's description names both the field and the method, because one view serves as
    // mLayoutAchievement1 and as the source of onAchievement1Clicked.
    view = Utils.findRequiredView(source, R.id.list_achievement1_layout, "field 'mLayoutAchievement1' and method 'onAchievement1Clicked'");
    target.mLayoutAchievement1 = view;
    // The same View object goes into both the fragment field and view2131362835. unbind() uses the
    // latter to detach the listener after the fragment field is nulled.
    view2131362835 = view;
    // DebouncingOnClickListener runs doClick only while it is enabled. It then disables itself
    // until a runnable posted to the main thread re-enables it, so a fast double tap reaches the
    // fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0, the clicked view, is ignored. The handler takes no arguments, so the fragment cannot
        // tell which view fired.
        target.onAchievement1Clicked();
      }
    });
    target.mImgAchievement1 = Utils.findRequiredViewAsType(source, R.id.list_achievement1_icon_imageview, "field 'mImgAchievement1'", ImageView.class);
    target.mTxtNameAchievement1 = Utils.findRequiredViewAsType(source, R.id.list_achievement1_name_textview, "field 'mTxtNameAchievement1'", TextView.class);
    target.mTxtDescriptionAchievement1 = Utils.findRequiredViewAsType(source, R.id.list_achievement1_description_textview, "field 'mTxtDescriptionAchievement1'", TextView.class);
    // Achievement 2 follows the same pattern as achievement 1: one lookup gives the field, the
    // stored reference and the listener target.
    view = Utils.findRequiredView(source, R.id.list_achievement2_layout, "field 'mLayoutAchievement2' and method 'onAchievement2Clicked'");
    target.mLayoutAchievement2 = view;
    view2131362840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAchievement2Clicked();
      }
    });
    target.mImgAchievement2 = Utils.findRequiredViewAsType(source, R.id.list_achievement2_icon_imageview, "field 'mImgAchievement2'", ImageView.class);
    target.mTxtNameAchievement2 = Utils.findRequiredViewAsType(source, R.id.list_achievement2_name_textview, "field 'mTxtNameAchievement2'", TextView.class);
    target.mTxtDescriptionAchievement2 = Utils.findRequiredViewAsType(source, R.id.list_achievement2_description_textview, "field 'mTxtDescriptionAchievement2'", TextView.class);
    // Achievement 3 is the last numbered slot. A fourth would need a new id, fragment fields, a
    // view… field and matching lines in unbind().
    view = Utils.findRequiredView(source, R.id.list_achievement3_layout, "field 'mLayoutAchievement3' and method 'onAchievement3Clicked'");
    target.mLayoutAchievement3 = view;
    view2131362845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAchievement3Clicked();
      }
    });
    target.mImgAchievement3 = Utils.findRequiredViewAsType(source, R.id.list_achievement3_icon_imageview, "field 'mImgAchievement3'", ImageView.class);
    target.mTxtNameAchievement3 = Utils.findRequiredViewAsType(source, R.id.list_achievement3_name_textview, "field 'mTxtNameAchievement3'", TextView.class);
    target.mTxtDescriptionAchievement3 = Utils.findRequiredViewAsType(source, R.id.list_achievement3_description_textview, "field 'mTxtDescriptionAchievement3'", TextView.class);
    target.mTxtAchievementsMore = Utils.findRequiredViewAsType(source, R.id.list_achievements_more_textview, "field 'mTxtAchievementsMore'", TextView.class);
    // findRequiredView is followed by castView instead of findRequiredViewAsType. This lets the
    // uncast View be kept in view2131363387 for the listener while the fragment receives the
    // CalendarWeek type.
    view = Utils.findRequiredView(source, R.id.profile_availability_container_calendar_week, "field 'mCalendarWeek' and method 'onCalendarClick'");
    // castView throws IllegalStateException if the found view is not a CalendarWeek, after the
    // lookup has already succeeded.
    target.mCalendarWeek = Utils.castView(view, R.id.profile_availability_container_calendar_week, "field 'mCalendarWeek'", CalendarWeek.class);
    view2131363387 = view;
    // The whole CalendarWeek view is the click target, so a tap anywhere on it calls
    // onCalendarClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCalendarClick();
      }
    });
    target.mTxtResponseTime = Utils.findRequiredViewAsType(source, R.id.list_response_time_textview, "field 'mTxtResponseTime'", TextView.class);
    target.mTxtResponseRate = Utils.findRequiredViewAsType(source, R.id.list_response_rate_textview, "field 'mTxtResponseRate'", TextView.class);
    target.mTxtMaxGuests = Utils.findRequiredViewAsType(source, R.id.list_max_guests_textview, "field 'mTxtMaxGuests'", TextView.class);
    target.mLayoutCancellationPolicy = Utils.findRequiredView(source, R.id.list_cancellation_policy_layout, "field 'mLayoutCancellationPolicy'");
    target.mTxtCancellationPolicy = Utils.findRequiredViewAsType(source, R.id.list_cancellation_policy_textview, "field 'mTxtCancellationPolicy'", TextView.class);
    // The five dog-size views are CheckedTextView fields. Nothing here sets their checked state or
    // adds a listener, so they only show whatever state the fragment applies.
    target.mCheckAcceptedSizeToy = Utils.findRequiredViewAsType(source, R.id.list_dog_size_toy_checkbox, "field 'mCheckAcceptedSizeToy'", CheckedTextView.class);
    target.mCheckAcceptedSizeSmall = Utils.findRequiredViewAsType(source, R.id.list_dog_size_small_checkbox, "field 'mCheckAcceptedSizeSmall'", CheckedTextView.class);
    target.mCheckAcceptedSizeMedium = Utils.findRequiredViewAsType(source, R.id.list_dog_size_medium_checkbox, "field 'mCheckAcceptedSizeMedium'", CheckedTextView.class);
    target.mCheckAcceptedSizeLarge = Utils.findRequiredViewAsType(source, R.id.list_dog_size_large_checkbox, "field 'mCheckAcceptedSizeLarge'", CheckedTextView.class);
    target.mCheckAcceptedSizeXLarge = Utils.findRequiredViewAsType(source, R.id.list_dog_size_xlarge_checkbox, "field 'mCheckAcceptedSizeXLarge'", CheckedTextView.class);
    target.mLayoutPreference1 = Utils.findRequiredView(source, R.id.list_preference1_layout, "field 'mLayoutPreference1'");
    target.mImgPreference1 = Utils.findRequiredViewAsType(source, R.id.list_preference1_icon_imageview, "field 'mImgPreference1'", ImageView.class);
    target.mTxtPreference1 = Utils.findRequiredViewAsType(source, R.id.list_preference1_text_textview, "field 'mTxtPreference1'", TextView.class);
    target.mLayoutPreference2 = Utils.findRequiredView(source, R.id.list_preference2_layout, "field 'mLayoutPreference2'");
    target.mImgPreference2 = Utils.findRequiredViewAsType(source, R.id.list_preference2_icon_imageview, "field 'mImgPreference2'", ImageView.class);
    target.mTxtPreference2 = Utils.findRequiredViewAsType(source, R.id.list_preference2_text_textview, "field 'mTxtPreference2'", TextView.class);
    target.mLayoutPreference3 = Utils.findRequiredView(source, R.id.list_preference3_layout, "field 'mLayoutPreference3'");
    target.mImgPreference3 = Utils.findRequiredViewAsType(source, R.id.list_preference3_icon_imageview, "field 'mImgPreference3'", ImageView.class);
    target.mTxtPreference3 = Utils.findRequiredViewAsType(source, R.id.list_preference3_text_textview, "field 'mTxtPreference3'", TextView.class);
    target.mTxtPreferencesMore = Utils.findRequiredViewAsType(source, R.id.list_preferences_more_textview, "field 'mTxtPreferencesMore'", TextView.class);
    // The MapView is only looked up and stored. This class makes no call on it, so any MapView
    // lifecycle work is up to the fragment.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.list_map_mapview, "field 'mMapView'", MapView.class);
    target.mTxtRegionAddress = Utils.findRequiredViewAsType(source, R.id.list_region_address, "field 'mTxtRegionAddress'", TextView.class);
    target.mTxtPrice = Utils.findRequiredViewAsType(source, R.id.list_price_textview, "field 'mTxtPrice'", TextView.class);
    target.mTxtUpdatedAt = Utils.findRequiredViewAsType(source, R.id.list_updated_at_textview, "field 'mTxtUpdatedAt'", TextView.class);
    // buttonsContainer is bound as a plain View. The contact, reservation and complaint buttons
    // inside it are bound separately below, only for clicks.
    target.buttonsContainer = Utils.findRequiredView(source, R.id.profile_footer_buttons_container, "field 'buttonsContainer'");
    // The description names only a method, so the fragment gets no field for this view.
    // view2131363001 is the binding's only reference to it.
    view = Utils.findRequiredView(source, R.id.list_user_image_layout, "method 'onProfileImageClick'");
    view2131363001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileImageClick();
      }
    });
    // The contact button is bound for its click alone, forwarding to goToContact.
    view = Utils.findRequiredView(source, R.id.button_contact, "method 'goToContact'");
    view2131362000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToContact();
      }
    });
    // The create-reservation button forwards to goToCreateReservationDirectly. Like every listener
    // here, it is debounced.
    view = Utils.findRequiredView(source, R.id.button_create_reservation, "method 'goToCreateReservationDirectly'");
    view2131362001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToCreateReservationDirectly();
      }
    });
    // The share image in the fake toolbar forwards to shareProfileButton. The other fake-toolbar
    // views bound above get no listener.
    view = Utils.findRequiredView(source, R.id.list_fake_toolbar_share_imageview, "method 'shareProfileButton'");
    view2131362896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareProfileButton();
      }
    });
    // list_reviews_more forwards to onCalendarClick. A tap here and a tap on the CalendarWeek view
    // run the same fragment method.
    view = Utils.findRequiredView(source, R.id.list_reviews_more, "method 'onCalendarClick'");
    view2131362982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCalendarClick();
      }
    });
    // This view and the name container below both call onFakeToolbarClick. Two listener objects
    // are created, and each is stored for its own detach.
    view = Utils.findRequiredView(source, R.id.list_fake_toolbar_user_image_layout, "method 'onFakeToolbarClick'");
    view2131362898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFakeToolbarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.list_fake_toolbar_user_name_container, "method 'onFakeToolbarClick'");
    view2131362900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFakeToolbarClick();
      }
    });
    // The complaint button is the last listener set up. Its reference, view2131361999, is likewise
    // the last one cleared in unbind().
    view = Utils.findRequiredView(source, R.id.button_complaint, "method 'onComplaintButtonClick'");
    view2131361999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComplaintButtonClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // The field is copied to a local so it can be cleared at once while the rest of the method
    // still reaches the fragment.
    ProfileFragment target = this.target;
    // A second call, or a call on an instance that never finished binding, fails here, before any
    // field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the nulling starts marks the binding as released even if a later step
    // throws.
    this.target = null;

    // Every fragment field the constructor assigned is reset to null, in the same order they were
    // bound. Afterwards the fragment holds no reference to views of this layout.
    target.mScrollView = null;
    target.mContainerFakeToolbar = null;
    target.mLayoutFakeToolbar = null;
    target.mTxtFirstNameFakeToolbar = null;
    target.mLayoutHostReviewFakeToolbar = null;
    target.mRatingBarHostReviewFakeToolbar = null;
    target.mTxtReviewsCountFakeToolbar = null;
    target.mFavoriteLayoutFakeToolbar = null;
    target.mFavoritedButtonFakeToolbar = null;
    target.mFavoriteButtonFakeToolbar = null;
    target.mImgHostFakeToolbar = null;
    target.mImgSuperheroBadgeFakeToolbar = null;
    target.mViewHeader = null;
    target.mImgHeader = null;
    target.mTxtHeaderImgCount = null;
    target.mContainerMainInfo = null;
    target.mTxtFirstName = null;
    target.mLayoutHostReview = null;
    target.mRatingBarHostReview = null;
    target.mTxtReviewsCount = null;
    target.mFavoriteLayout = null;
    target.mFavoritedButton = null;
    target.mFavoriteButton = null;
    target.mImgHost = null;
    target.mImgSuperheroBadge = null;
    target.mLayoutHighlight = null;
    target.mTxtHighlight = null;
    target.mImgHighlight = null;
    target.mContainerReviews = null;
    target.mTxtReviewsTitle = null;
    target.mLayoutReview1 = null;
    target.mImgUserReview1 = null;
    target.mTxtUserNameReview1 = null;
    target.mTxtDateReview1 = null;
    target.mRatingBarReview1 = null;
    target.mTxtContentReview1 = null;
    target.mTxtRelationshipReview1 = null;
    target.mLabelVerifiedReview1 = null;
    target.mLayoutReview2 = null;
    target.mImgUserReview2 = null;
    target.mTxtUserNameReview2 = null;
    target.mTxtDateReview2 = null;
    target.mRatingBarReview2 = null;
    target.mTxtContentReview2 = null;
    target.mTxtRelationshipReview2 = null;
    target.mLabelVerifiedReview2 = null;
    target.mTxtReviewsMore = null;
    target.mTxtAboutTitle = null;
    target.mTxtDescription = null;
    target.mTxtDescriptionReadMore = null;
    target.mLayoutSkill1 = null;
    target.mImgSkill1 = null;
    target.mTxtSkill1 = null;
    target.mLayoutSkill2 = null;
    target.mImgSkill2 = null;
    target.mTxtSkill2 = null;
    target.mLayoutSkill3 = null;
    target.mImgSkill3 = null;
    target.mTxtSkill3 = null;
    target.mTxtSkillsMore = null;
    target.mContainerPets = null;
    target.mTxtPetsTitle = null;
    target.mLayoutPets = null;
    target.mTxtMorePets = null;
    target.mLayoutHostStyleDescription = null;
    target.mTxtHostStyleDescription = null;
    target.mTxtHostStyleDescriptionReadMore = null;
    target.mLayoutAmenity1 = null;
    target.mImgAmenity1 = null;
    target.mTxtAmenity1 = null;
    target.mLayoutAmenity2 = null;
    target.mImgAmenity2 = null;
    target.mTxtAmenity2 = null;
    target.mLayoutAmenity3 = null;
    target.mImgAmenity3 = null;
    target.mTxtAmenity3 = null;
    target.mTxtAmenitiesMore = null;
    target.mContainerAchievements = null;
    // The fragment field is nulled here, but the same view stays reachable through view2131362835,
    // whose listener is detached below.
    target.mLayoutAchievement1 = null;
    target.mImgAchievement1 = null;
    target.mTxtNameAchievement1 = null;
    target.mTxtDescriptionAchievement1 = null;
    target.mLayoutAchievement2 = null;
    target.mImgAchievement2 = null;
    target.mTxtNameAchievement2 = null;
    target.mTxtDescriptionAchievement2 = null;
    target.mLayoutAchievement3 = null;
    target.mImgAchievement3 = null;
    target.mTxtNameAchievement3 = null;
    target.mTxtDescriptionAchievement3 = null;
    target.mTxtAchievementsMore = null;
    // mCalendarWeek is cleared now, but its click listener still sits on the view held by
    // view2131363387 until the detach step below.
    target.mCalendarWeek = null;
    target.mTxtResponseTime = null;
    target.mTxtResponseRate = null;
    target.mTxtMaxGuests = null;
    target.mLayoutCancellationPolicy = null;
    target.mTxtCancellationPolicy = null;
    target.mCheckAcceptedSizeToy = null;
    target.mCheckAcceptedSizeSmall = null;
    target.mCheckAcceptedSizeMedium = null;
    target.mCheckAcceptedSizeLarge = null;
    target.mCheckAcceptedSizeXLarge = null;
    target.mLayoutPreference1 = null;
    target.mImgPreference1 = null;
    target.mTxtPreference1 = null;
    target.mLayoutPreference2 = null;
    target.mImgPreference2 = null;
    target.mTxtPreference2 = null;
    target.mLayoutPreference3 = null;
    target.mImgPreference3 = null;
    target.mTxtPreference3 = null;
    target.mTxtPreferencesMore = null;
    // Only the reference to the MapView is dropped. No MapView method is called on unbind.
    target.mMapView = null;
    target.mTxtRegionAddress = null;
    target.mTxtPrice = null;
    target.mTxtUpdatedAt = null;
    // buttonsContainer is the last fragment field. The buttons inside it had no fragment fields,
    // so they are handled only in the listener step.
    target.buttonsContainer = null;

    // Listeners are detached after the fragment fields are cleared. Each view… field is non-null
    // here, because the constructor set all of them and the earlier check lets this code run at
    // most once per binding.
    view2131362835.setOnClickListener(null);
    view2131362835 = null;
    view2131362840.setOnClickListener(null);
    view2131362840 = null;
    view2131362845.setOnClickListener(null);
    view2131362845 = null;
    view2131363387.setOnClickListener(null);
    view2131363387 = null;
    // From here on, the cleared views had no fragment field. Removing their listeners ends the
    // link from each view back to the fragment.
    view2131363001.setOnClickListener(null);
    view2131363001 = null;
    view2131362000.setOnClickListener(null);
    view2131362000 = null;
    view2131362001.setOnClickListener(null);
    view2131362001 = null;
    view2131362896.setOnClickListener(null);
    view2131362896 = null;
    // Detaching this listener stops list_reviews_more from reaching onCalendarClick. The calendar
    // view's own listener was removed separately above.
    view2131362982.setOnClickListener(null);
    view2131362982 = null;
    // The two fake-toolbar views that shared onFakeToolbarClick are detached one at a time, each
    // through its own stored reference.
    view2131362898.setOnClickListener(null);
    view2131362898 = null;
    view2131362900.setOnClickListener(null);
    view2131362900 = null;
    // The last listener detach. After this line the binding holds neither the fragment nor any
    // view.
    view2131361999.setOnClickListener(null);
    view2131361999 = null;
  }
}
