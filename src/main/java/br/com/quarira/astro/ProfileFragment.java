/*
 * Shows one host's profile as a single scrolling screen of sections: header photo, main info,
 * reviews, about, pets, amenities, achievements, availability, preferences, map and footer. The
 * fragment's arguments either carry a host list id or are empty, and empty marks the user's own
 * profile. Once the activity exists, the MapView is initialized and the presenter is asked for the
 * host data. The presenter reports back through the view callbacks, such as loading, data, error,
 * hidden actions or which screen to open. Every fill step and click handler reads the shared
 * mHostList, so those actions expect the data to have arrived.
 */
package br.com.quarira.astro;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import br.com.quarira.astro.component.CalendarWeek;
import br.com.quarira.astro.component.LikeButton;
import br.com.quarira.astro.helpers.AnalyticsHelper;
import br.com.quarira.astro.helpers.AnimationHelper;
import br.com.quarira.astro.helpers.FragmentHelper;
import br.com.quarira.astro.helpers.ImageHelper;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.helpers.ShareHelper;
import br.com.quarira.astro.helpers.ViewHelper;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.models.Review;
import br.com.quarira.astro.mvp.presenter.host.HostProfilePresenter;
import br.com.quarira.astro.mvp.view.helper.HostViewHelper;
import br.com.quarira.astro.mvp.view.helper.MapHelper;
import br.com.quarira.astro.mvp.view.helper.PetHelper;
import br.com.quarira.astro.mvp.view.helper.ReviewHelper;
import br.com.quarira.astro.mvp.view.host.HostProfileView;
import br.com.quarira.astro.mvp.view.host.SuperHeroBannerView;
import br.com.quarira.astro.mvp.view.reservation.helper.HostHelper;
import br.com.quarira.astro.new_structure.data.model.host.Achievement;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.squareup.picasso.Picasso;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.WordUtils;

/**
 * Acts as the presenter's view and as the map-ready callback; several handlers cast the host
 * activity to ProfileActivity or BaseActivity, so it must be hosted by an activity of that kind.
 */
public class ProfileFragment extends BaseFragment implements HostProfileView, OnMapReadyCallback {
    /**
     * Argument key whose presence marks another host's profile; when it is absent, isMyProfile
     * returns true.
     */
    public static final String ARGUMENT_HOST_LIST_ID = "HOST_LIST_ID";
    /**
     * Request code for the login started before a reservation; onActivityResult opens the
     * reservation on RESULT_OK.
     */
    public static final int REQUEST_CODE_LOGIN_TO_OPEN_RESERVATION = 810;
    /**
     * Request code for the login started before a complaint; onActivityResult opens the complaint
     * screen on RESULT_OK.
     */
    public static final int REQUEST_CODE_LOGIN_TO_OPEN_COMPLAINT = 811;
    /**
     * Request code for the pre-contact screen; a RESULT_OK from it finishes the host activity.
     */
    private static final int REQUEST_CODE_PRE_CONTACT = 809;

    /**
     * Scroll container whose scroll events decide whether the real toolbar or the fake toolbar is
     * shown.
     */
    @BindView(R.id.scrollView) ScrollView mScrollView;

    // profile fragment > header
    @BindView(R.id.header_layout) View mViewHeader;
    /**
     * Shows the featured photo, which showHostData places first in the photo list.
     */
    @BindView(R.id.header_image) ImageView mImgHeader;
    @BindView(R.id.header_image_count_textview) TextView mTxtHeaderImgCount;
    /**
     * Position shown before the slash in the header photo counter; it is never changed here, so
     * the counter always starts at 1.
     */
    private int mIndexGalleryFeaturedPhoto = 1;

    // profile fragment > fake toolbar - begin
    @BindView(R.id.list_fake_toolbar_not_favorited_view) LikeButton mFavoriteButtonFakeToolbar;
    /**
     * The fake toolbar holds a second copy of the like buttons, name, avatar, rating and badge,
     * kept in step with the main info section by the shared favorite click listener.
     */
    @BindView(R.id.list_fake_toolbar_favorited_view) LikeButton mFavoritedButtonFakeToolbar;
    @BindView(R.id.list_fake_toolbar_like_button_layout) RelativeLayout mFavoriteLayoutFakeToolbar;
    @BindView(R.id.list_fake_toolbar_info_layout) LinearLayout mLayoutFakeToolbar;
    @BindView(R.id.list_fake_toolbar_info_container) View mContainerFakeToolbar;
    @BindView(R.id.list_fake_toolbar_user_image_url) ImageView mImgHostFakeToolbar;
    @BindView(R.id.list_fake_toolbar_host_item_img_superhero_badge) ImageView mImgSuperheroBadgeFakeToolbar;
    @BindView(R.id.list_fake_toolbar_user_first_name) TextView mTxtFirstNameFakeToolbar;
    @BindView(R.id.list_fake_toolbar_reviews_count) TextView mTxtReviewsCountFakeToolbar;
    @BindView(R.id.list_fake_toolbar_rating_layout) View mLayoutHostReviewFakeToolbar;
    @BindView(R.id.list_fake_toolbar_rating) RatingBar mRatingBarHostReviewFakeToolbar;
    // profile fragment > fake toolbar - end

    // profile fragment > main info
    @BindView(R.id.not_favorited_view) LikeButton mFavoriteButton;
    @BindView(R.id.favorited_view) LikeButton mFavoritedButton;
    @BindView(R.id.like_button_layout) RelativeLayout mFavoriteLayout;
    @BindView(R.id.list_main_info_container) View mContainerMainInfo;
    @BindView(R.id.list_user_image_url) ImageView mImgHost;
    @BindView(R.id.list_host_item_img_superhero_badge) ImageView mImgSuperheroBadge;
    @BindView(R.id.list_user_first_name) TextView mTxtFirstName;
    @BindView(R.id.list_reviews_count) TextView mTxtReviewsCount;
    @BindView(R.id.list_rating_layout) View mLayoutHostReview;
    @BindView(R.id.list_rating) RatingBar mRatingBarHostReview;
    @BindView(R.id.list_region_address) TextView mTxtRegionAddress;
    @BindView(R.id.list_price_textview) TextView mTxtPrice;
    @BindView(R.id.list_highlight_icon_imageview) ImageView mImgHighlight;
    @BindView(R.id.list_highlight_text_textview) TextView mTxtHighlight;
    @BindView(R.id.list_highlight_layout) View mLayoutHighlight;

    // profile fragment > reviews
    @BindView(R.id.list_reviews_container) View mContainerReviews;
    @BindView(R.id.list_reviews_title_textview) TextView mTxtReviewsTitle;
    @BindView(R.id.list_review1_layout) View mLayoutReview1;
    @BindView(R.id.list_review1_user_image_imageview) ImageView mImgUserReview1;
    @BindView(R.id.list_review1_user_name_textview) TextView mTxtUserNameReview1;
    @BindView(R.id.list_review1_ratingbar) RatingBar mRatingBarReview1;
    @BindView(R.id.list_review1_date_textview) TextView mTxtDateReview1;
    @BindView(R.id.list_review1_txt_relationship) TextView mTxtRelationshipReview1;
    @BindView(R.id.list_review1_lbl_verified) TextView mLabelVerifiedReview1;
    @BindView(R.id.list_review1_text_textview) TextView mTxtContentReview1;
    @BindView(R.id.list_review2_layout) View mLayoutReview2;
    @BindView(R.id.list_review2_user_image_imageview) ImageView mImgUserReview2;
    @BindView(R.id.list_review2_user_name_textview) TextView mTxtUserNameReview2;
    @BindView(R.id.list_review2_ratingbar) RatingBar mRatingBarReview2;
    @BindView(R.id.list_review2_date_textview) TextView mTxtDateReview2;
    @BindView(R.id.list_review2_txt_relationship) TextView mTxtRelationshipReview2;
    @BindView(R.id.list_review2_lbl_verified) TextView mLabelVerifiedReview2;
    @BindView(R.id.list_review2_text_textview) TextView mTxtContentReview2;
    @BindView(R.id.list_reviews_more_textview) TextView mTxtReviewsMore;

    // profile fragment > about
    @BindView(R.id.list_about_title_textview) TextView mTxtAboutTitle;
    @BindView(R.id.list_description_textview) TextView mTxtDescription;
    @BindView(R.id.list_description_read_more_textview) TextView mTxtDescriptionReadMore;
    @BindView(R.id.list_skill1_layout) View mLayoutSkill1;
    @BindView(R.id.list_skill1_icon_imageview) ImageView mImgSkill1;
    @BindView(R.id.list_skill1_text_textview) TextView mTxtSkill1;
    @BindView(R.id.list_skill2_layout) View mLayoutSkill2;
    @BindView(R.id.list_skill2_icon_imageview) ImageView mImgSkill2;
    @BindView(R.id.list_skill2_text_textview) TextView mTxtSkill2;
    @BindView(R.id.list_skill3_layout) View mLayoutSkill3;
    @BindView(R.id.list_skill3_icon_imageview) ImageView mImgSkill3;
    @BindView(R.id.list_skill3_text_textview) TextView mTxtSkill3;
    @BindView(R.id.list_skills_more_textview) TextView mTxtSkillsMore;

    // profile fragment > pets
    @BindView(R.id.list_pets_container) View mContainerPets;
    @BindView(R.id.list_pets_title_textview) TextView mTxtPetsTitle;
    @BindView(R.id.list_pets_layout) LinearLayout mLayoutPets;
    @BindView(R.id.list_pets_more_textview) TextView mTxtMorePets;

    // profile fragment > reservations
    @BindView(R.id.list_host_style_description_layout) View mLayoutHostStyleDescription;
    @BindView(R.id.list_host_style_description_textview) TextView mTxtHostStyleDescription;
    @BindView(R.id.list_host_style_description_read_more) TextView mTxtHostStyleDescriptionReadMore;
    @BindView(R.id.list_amenity1_layout) View mLayoutAmenity1;
    @BindView(R.id.list_amenity1_icon_imageview) ImageView mImgAmenity1;
    @BindView(R.id.list_amenity1_text_textview) TextView mTxtAmenity1;
    @BindView(R.id.list_amenity2_layout) View mLayoutAmenity2;
    @BindView(R.id.list_amenity2_icon_imageview) ImageView mImgAmenity2;
    @BindView(R.id.list_amenity2_text_textview) TextView mTxtAmenity2;
    @BindView(R.id.list_amenity3_layout) View mLayoutAmenity3;
    @BindView(R.id.list_amenity3_icon_imageview) ImageView mImgAmenity3;
    @BindView(R.id.list_amenity3_text_textview) TextView mTxtAmenity3;
    @BindView(R.id.list_amenities_more_textview) TextView mTxtAmenitiesMore;

    // profile fragment > achievements
    @BindView(R.id.list_achievements_container) View mContainerAchievements;
    @BindView(R.id.list_achievements_more_textview) TextView mTxtAchievementsMore;
    @BindView(R.id.list_achievement1_layout) View mLayoutAchievement1;
    @BindView(R.id.list_achievement1_icon_imageview) ImageView mImgAchievement1;
    @BindView(R.id.list_achievement1_name_textview) TextView mTxtNameAchievement1;
    @BindView(R.id.list_achievement1_description_textview) TextView mTxtDescriptionAchievement1;
    @BindView(R.id.list_achievement2_layout) View mLayoutAchievement2;
    @BindView(R.id.list_achievement2_icon_imageview) ImageView mImgAchievement2;
    @BindView(R.id.list_achievement2_name_textview) TextView mTxtNameAchievement2;
    @BindView(R.id.list_achievement2_description_textview) TextView mTxtDescriptionAchievement2;
    @BindView(R.id.list_achievement3_layout) View mLayoutAchievement3;
    @BindView(R.id.list_achievement3_icon_imageview) ImageView mImgAchievement3;
    @BindView(R.id.list_achievement3_name_textview) TextView mTxtNameAchievement3;
    @BindView(R.id.list_achievement3_description_textview) TextView mTxtDescriptionAchievement3;

    // profile fragment > availability
    @BindView(R.id.profile_availability_container_calendar_week) CalendarWeek mCalendarWeek;
    @BindView(R.id.list_response_time_textview) TextView mTxtResponseTime;
    @BindView(R.id.list_response_rate_textview) TextView mTxtResponseRate;
    @BindView(R.id.list_max_guests_textview) TextView mTxtMaxGuests;
    @BindView(R.id.list_cancellation_policy_layout) View mLayoutCancellationPolicy;
    @BindView(R.id.list_cancellation_policy_textview) TextView mTxtCancellationPolicy;

    // profile fragment > preferences
    @BindView(R.id.list_preference1_layout) View mLayoutPreference1;
    @BindView(R.id.list_preference1_icon_imageview) ImageView mImgPreference1;
    @BindView(R.id.list_preference1_text_textview) TextView mTxtPreference1;
    @BindView(R.id.list_preference2_layout) View mLayoutPreference2;
    @BindView(R.id.list_preference2_icon_imageview) ImageView mImgPreference2;
    @BindView(R.id.list_preference2_text_textview) TextView mTxtPreference2;
    @BindView(R.id.list_preference3_layout) View mLayoutPreference3;
    @BindView(R.id.list_preference3_icon_imageview) ImageView mImgPreference3;
    @BindView(R.id.list_preference3_text_textview) TextView mTxtPreference3;
    @BindView(R.id.list_preferences_more_textview) TextView mTxtPreferencesMore;
    @BindView(R.id.list_dog_size_toy_checkbox) CheckedTextView mCheckAcceptedSizeToy;
    @BindView(R.id.list_dog_size_small_checkbox) CheckedTextView mCheckAcceptedSizeSmall;
    @BindView(R.id.list_dog_size_medium_checkbox) CheckedTextView mCheckAcceptedSizeMedium;
    @BindView(R.id.list_dog_size_large_checkbox) CheckedTextView mCheckAcceptedSizeLarge;
    @BindView(R.id.list_dog_size_xlarge_checkbox) CheckedTextView mCheckAcceptedSizeXLarge;

    // profile fragment > map
    @BindView(R.id.list_map_mapview) MapView mMapView;

    // profile fragment > footer
    @BindView(R.id.list_updated_at_textview) TextView mTxtUpdatedAt;
    @BindView(R.id.profile_footer_buttons_container) View buttonsContainer;

    /**
     * Host data set by showHostData and read by every fill step and click handler; it is null
     * until the presenter delivers data.
     */
    private HostList mHostList;
    /**
     * Made in initVariables and again in showLoading if hideLoading has cleared it, so each show
     * after a hide uses a new dialog.
     */
    private ProgressDialog mDialogLoading = null;
    private List<Calendar> rangeOfDates;
    /**
     * Created lazily by getExistingPresenter, so all calls share a single presenter per fragment.
     */
    private HostProfilePresenter presenter;
    /**
     * Set only in onMapReady; the map fill step uses it for the circle and camera moves.
     */
    private GoogleMap mGoogleMap;

    /**
     * Keeps the id in the fragment arguments, which the framework restores when the fragment is
     * recreated, so onActivityCreated can fetch the same host again.
     */
    public static ProfileFragment newInstance(long hostListId) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle arguments = new Bundle();
        arguments.putLong(ARGUMENT_HOST_LIST_ID, hostListId);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Sets an empty arguments bundle rather than none, because isMyProfile reads getArguments()
     * and needs it to be non-null.
     */
    public static ProfileFragment newInstanceForMyProfile() {
        ProfileFragment fragment = new ProfileFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Both factories set arguments; a fragment made another way would have null arguments and this
     * call would throw.
     */
    private boolean isMyProfile() {
        return !getArguments().containsKey(ARGUMENT_HOST_LIST_ID);
    }

    /**
     * Turns on the options menu so onCreateOptionsMenu adds the share item.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout and binds the views before initVariables, which uses mScrollView and
        // mLayoutFakeToolbar and would find them null if the order were swapped.
        View rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        ButterKnife.bind(this, rootView);
        initVariables();
        return rootView;
    }

    /**
     * Starts the MapView before the fetch, then chooses the presenter call by profile kind: no id
     * for the user's own profile, the argument id for another host.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initDataOnMap(savedInstanceState);
        if (isMyProfile()) {
            getExistingPresenter().fetchHostData();
        } else {
            getExistingPresenter().fetchHostData(getArguments().getLong(ARGUMENT_HOST_LIST_ID));
        }
    }

    /**
     * Creates the non-cancelable loading dialog and installs the scroll listener that switches
     * between the real and the fake toolbar.
     */
    private void initVariables() {
        mDialogLoading = new ProgressDialog(getActivity());
        mDialogLoading.setCancelable(false);
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // On each scroll, the real toolbar is shown while the main info block is on screen
                // and the fake toolbar slides in once it scrolls away. The visibility checks keep
                // the animation from repeating on every scroll event while nothing has changed.
                boolean isMainInfoOnScreen = ViewHelper.isViewOnScreen(mContainerMainInfo, mScrollView);
                if (isMainInfoOnScreen && !((ProfileActivity) getActivity()).isToolbarVisible()) {
                    ((ProfileActivity) getActivity()).showToolbar();
                    AnimationHelper.hideViewAnimatedBottomToTop(mContainerFakeToolbar, getActivity());
                } else if (!isMainInfoOnScreen && ((ProfileActivity) getActivity()).isToolbarVisible()) {
                    ((ProfileActivity) getActivity()).hideToolbar();
                    AnimationHelper.showViewAnimatedTopToBottom(mContainerFakeToolbar, getActivity());
                }
            }
        });
        // Below API 21 the fake toolbar's padding is cleared to zero on all four sides.
        if (Build.VERSION.SDK_INT < 21) {
            mLayoutFakeToolbar.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Lazy creation shares one presenter across the fetch, the click handlers and the login
     * callbacks.
     */
    private HostProfilePresenter getExistingPresenter() {
        if (presenter == null) {
            presenter = new HostProfilePresenter(this);
        }
        return presenter;
    }

    /**
     * Clears the activity toolbar's title, so only the profile content names the host, and
     * forwards resume to the MapView, which needs its lifecycle calls passed on by its owner.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((BaseActivity) getActivity()).toolbar.setTitle(null);
        mMapView.onResume();
    }

    /**
     * The MapView is paused before the fragment itself, the reverse of the resume order.
     */
    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    /**
     * The MapView is destroyed with the fragment's view, since the view and its map go away
     * together.
     */
    @Override
    public void onDestroyView() {
        mMapView.onDestroy();
        super.onDestroyView();
    }

    /**
     * MapView may be null here if low memory arrives before the views are bound or after they go
     * away.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mMapView != null) {
            mMapView.onLowMemory();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_profile_new, menu);
    }

    /**
     * The share item shares the loaded host list; every other item goes to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.share_menu_button:
                ShareHelper.shareContentAndTrack(getActivity(), mHostList);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Starts the map with touch off and this fragment as the ready callback, passing the saved
     * state that MapView needs for its own restore.
     */
    private void initDataOnMap(Bundle bundle) {
        MapHelper.initMapWithoutTouch(mMapView, bundle, this);
    }

    /**
     * Keeps the map, turns off scroll gestures and fills the map section. This runs whenever the
     * map becomes ready, which may be before or after the host data arrives, so the map fill step
     * is also called from fillHostDataView.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        mGoogleMap.getUiSettings().setScrollGesturesEnabled(false);
        fillHostMapContainer();
    }

    /**
     * A tap on the host avatar asks the presenter whether the superhero banner applies; the
     * presenter answers through showSuperHeroBanner.
     */
    @OnClick(R.id.list_user_image_url)
    public void onProfileImageClick() {
        getExistingPresenter().checkHeroStatusToShowBanner(mHostList);
    }

    @Override
    public void showSuperHeroBanner() {
        new SuperHeroBannerView(getActivity()).prepareAndAnimate();
    }

    /**
     * Logs the contact tap, then lets the presenter pick between the login screen and the message
     * screen.
     */
    @OnClick(R.id.profile_footer_buttons_contact_button)
    public void goToContact() {
        AnalyticsHelper.trackClickContact(mHostList);
        getExistingPresenter().validateLoggedUserToOpenMessageActivity();
    }

    /**
     * Logs the reservation tap, then lets the presenter pick between login and opening the
     * reservation.
     */
    @OnClick(R.id.profile_footer_buttons_oneclick_layout)
    public void goToCreateReservationDirectly() {
        AnalyticsHelper.trackClickReservation(mHostList);
        getExistingPresenter().validateLoggedUserToOpenReservationActivity();
    }

    /**
     * The login result comes back through onActivityResult, which opens the message screen when
     * this request code returns RESULT_OK.
     */
    @Override
    public void openLoginActivityBeforeOpenMessageActivity() {
        startActivityForResult(LoginActivity.newIntent(getActivity()), 701);
    }

    /**
     * Started for a result so that an OK from the pre-contact screen can finish the host activity.
     */
    @Override
    public void openMessageActivity() {
        startActivityForResult(PreContactActivity.newIntent(getActivity(), mHostList), REQUEST_CODE_PRE_CONTACT);
    }

    @Override
    public void openLoginActivityBeforeOpenReservationActivity() {
        startActivityForResult(LoginActivity.newIntent(getActivity()), REQUEST_CODE_LOGIN_TO_OPEN_RESERVATION);
    }

    /**
     * Needs mHostList, so it must not run before showHostData.
     */
    @Override
    public void openReservationActivity() {
        startActivity(ReservationActivity.newIntentWithHostList(getActivity(), mHostList.id));
    }

    /**
     * Resumes the action the user chose before logging in: the message, the reservation or the
     * complaint, each once login returns RESULT_OK. An OK from pre-contact closes the host
     * activity if it is still attached, and any other result does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 701 && resultCode == Activity.RESULT_OK) {
            openMessageActivity();
        } else if (requestCode == REQUEST_CODE_LOGIN_TO_OPEN_RESERVATION && resultCode == Activity.RESULT_OK) {
            openReservationActivity();
        } else if (requestCode == REQUEST_CODE_LOGIN_TO_OPEN_COMPLAINT && resultCode == Activity.RESULT_OK) {
            openComplaintActivity();
        } else if (requestCode == REQUEST_CODE_PRE_CONTACT && resultCode == Activity.RESULT_OK && getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Does the same as the share menu item: share and track the loaded host list.
     */
    @OnClick(R.id.profile_footer_buttons_share_button)
    public void shareProfileButton() {
        ShareHelper.shareContentAndTrack(getActivity(), mHostList);
    }

    /**
     * Logs the host view and fills in the address distance before the data is stored, because the
     * map step later reads addressDistance to build the region text.
     */
    @Override
    public void showHostData(HostList hostList) {
        HostList.trackViewHost(hostList);
        hostList.assignAddressDistance(getActivity());
        mHostList = hostList;
        // Sorts the gallery photos first and then puts the featured photo in front. For example,
        // four photos become five with the featured photo at index 0, and the header counter reads
        // 1/5.
        Collections.sort(mHostList.photos);
        mHostList.photos.add(0, mHostList.featuredPhoto);
        fillHostDataView();
    }

    /**
     * Only shows the toast and closes the activity if the fragment still has a valid activity, so
     * a late error after the screen is gone does nothing.
     */
    @Override
    public void showErrorMessageAndFinishActivity() {
        if (FragmentHelper.hasValidActivity(ProfileFragment.this)) {
            Toast.makeText(getActivity(), R.string.Error_Loading_Host, Toast.LENGTH_LONG).show();
            getActivity().finish();
        }
    }

    /**
     * Rebuilds the dialog when hideLoading has cleared it, then shows it with the loading message.
     */
    @Override
    public void showLoading() {
        if (mDialogLoading == null) {
            mDialogLoading = new ProgressDialog(getActivity());
            mDialogLoading.setCancelable(false);
        }
        ProgressDialog dialog = mDialogLoading;
        dialog.setMessage(getResources().getString(R.string.loading_data));
        dialog.show();
    }

    /**
     * Dismiss may throw if the window has already gone; any Throwable is caught and printed so it
     * cannot end the app.
     */
    @Override
    public void hideLoading() {
        if (mDialogLoading != null) {
            try {
                mDialogLoading.dismiss();
                // Clearing the field makes the next showLoading create a new dialog.
                mDialogLoading = null;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * One listener serves the favorite buttons in both the main section and the fake toolbar. It
     * swaps the visible button in both pairs, plays the like animation, and toggles the favorite
     * on the model.
     */
    private OnClickListener getFavoriteClickListener() {
        return new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The main unfavorited button's visibility is taken as the current state; the fake
                // toolbar pair is set to match it, so the two pairs stay in step.
                if (mFavoriteButton.getVisibility() == View.VISIBLE) {
                    mFavoriteButton.setVisibility(View.GONE);
                    mFavoriteButtonFakeToolbar.setVisibility(View.GONE);
                    mFavoritedButton.setVisibility(View.VISIBLE);
                    mFavoritedButtonFakeToolbar.setVisibility(View.VISIBLE);
                    mFavoritedButton.performLikeAnimation();
                    mFavoritedButtonFakeToolbar.performLikeAnimation();
                } else {
                    mFavoritedButton.setVisibility(View.GONE);
                    mFavoritedButtonFakeToolbar.setVisibility(View.GONE);
                    mFavoriteButton.setVisibility(View.VISIBLE);
                    mFavoriteButtonFakeToolbar.setVisibility(View.VISIBLE);
                    mFavoriteButton.performLikeAnimation();
                    mFavoriteButtonFakeToolbar.performLikeAnimation();
                }
                // The source label "profile" is passed along with the toggle. After that,
                // RESULT_OK is set on the activity so the screen that opened it can tell a
                // favorite may have changed.
                mHostList.toggleFavorite("profile", getActivity());
                Activity activity = getActivity();
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK);
                }
            }
        };
    }

    /**
     * Shows exactly one button of the pair from the model's favorite flag: the filled one when
     * favorited, the empty one otherwise.
     */
    private void initLikeButton(LikeButton favoriteButton, LikeButton favoritedButton) {
        boolean isFavorite = mHostList.isFavorite();
        favoriteButton.setVisibility(isFavorite ? View.GONE : View.VISIBLE);
        favoritedButton.setVisibility(isFavorite ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills each section in order. It returns early when the fragment is not attached or no data
     * has arrived, since each step reads views and mHostList.
     */
    private void fillHostDataView() {
        if (!isAdded() || mHostList == null) {
            return;
        }
        fillFakeToolbarInfoContainer();
        fillHostHeaderContainer();
        fillHostMainInfoContainer();
        fillHostReviewsContainer();
        fillHostAboutContainer();
        fillHostPetsContainer();
        fillHostBookingsContainer();
        fillHostAchievementsContainer();
        fillHostAvailabilityContainer();
        fillHostPreferencesContainer();
        fillHostMapContainer();
        fillFooterContainer();
    }

    /**
     * Mirrors the main info block inside the fake toolbar with the same name, avatar, rating,
     * count, badge and like state.
     */
    private void fillFakeToolbarInfoContainer() {
        mTxtFirstNameFakeToolbar.setText(WordUtils.capitalizeFully(mHostList.user.first_name));
        // The avatar loads through Picasso with a placeholder only when the user and an image URL
        // exist; otherwise the view keeps its layout image.
        if ((mHostList.user != null) && (mHostList.user.image_url != null)) {
            Picasso.with(QuariRaApplication.getAppContext())
                    .load(mHostList.user.image_url)
                    .placeholder(R.drawable.avatar_placeholder_100)
                    .into(mImgHostFakeToolbar);
        }
        // A rating shows the bar; no rating hides the whole rating layout, count included.
        if (mHostList.rating != null) {
            mRatingBarHostReviewFakeToolbar.setRating(new Float(mHostList.rating));
            mRatingBarHostReviewFakeToolbar.setVisibility(View.VISIBLE);
        } else {
            mLayoutHostReviewFakeToolbar.setVisibility(View.GONE);
        }
        HostViewHelper.showReviewsCount(getActivity(), mTxtReviewsCountFakeToolbar, mHostList);
        mImgSuperheroBadgeFakeToolbar.setVisibility(mHostList.isSuperHero ? View.VISIBLE : View.GONE);
        // Sets the like pair to the model state before the listener is attached, so the first tap
        // flips from the correct state.
        initLikeButton(mFavoriteButtonFakeToolbar, mFavoritedButtonFakeToolbar);
        mFavoriteLayoutFakeToolbar.setOnClickListener(getFavoriteClickListener());
    }

    /**
     * Loads the featured photo into the header and makes a tap on it open the gallery.
     */
    private void fillHostHeaderContainer() {
        if ((mHostList.featuredPhoto != null) && (mHostList.featuredPhoto.image_url != null)) {
            Picasso.with(QuariRaApplication.getAppContext())
                    .load(mHostList.featuredPhoto.image_url)
                    .placeholder(R.drawable.img_placeholder_background)
                    .into(mImgHeader);
        }
        mViewHeader.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsHelper.trackClickOpenHostGallery(mHostList);
                ((ProfileActivity) getActivity()).goToProfileGalleryActivity(mHostList);
            }
        });
        // Reads "1/" plus the list size, which already includes the featured photo that
        // showHostData added.
        mTxtHeaderImgCount.setText(mIndexGalleryFeaturedPhoto + "/" + mHostList.photos.size());
    }

    /**
     * Fills the name, avatar, rating, review count, badge, first highlight and like button of the
     * main block.
     */
    private void fillHostMainInfoContainer() {
        mTxtFirstName.setText(WordUtils.capitalizeFully(mHostList.user.first_name));
        if ((mHostList.user != null) && (mHostList.user.image_url != null)) {
            Picasso.with(QuariRaApplication.getAppContext())
                    .load(mHostList.user.image_url)
                    .placeholder(R.drawable.avatar_placeholder_100)
                    .into(mImgHost);
        }
        if (mHostList.rating != null) {
            mRatingBarHostReview.setRating(new Float(mHostList.rating));
            mRatingBarHostReview.setVisibility(View.VISIBLE);
        } else {
            mLayoutHostReview.setVisibility(View.GONE);
        }

        HostViewHelper.showReviewsCountWithText(QuariRaApplication.getAppContext(), mTxtReviewsCount, mHostList);
        mImgSuperheroBadge.setVisibility(mHostList.isSuperHero ? View.VISIBLE : View.GONE);
        // Only the first highlight is shown. With none, the layout becomes INVISIBLE instead of
        // GONE, so the space it holds stays in place.
        if ((mHostList.highlights != null) && (mHostList.highlights.size() > 0)) {
            HostList.Highlight highlight = mHostList.highlights.get(0);
            mTxtHighlight.setText(highlight.getHighlightText(getActivity()));
            String iconResource = highlight.getHighlightIcon();
            ImageHelper.setVectorToImageView(getActivity(), iconResource, mImgHighlight);
        } else {
            mLayoutHighlight.setVisibility(View.INVISIBLE);
        }
        // Syncs the main like pair to the model and attaches the shared toggle listener.
        initLikeButton(mFavoriteButton, mFavoritedButton);
        mFavoriteLayout.setOnClickListener(getFavoriteClickListener());
    }

    /**
     * Shows the reviews section when there is a positive counter or at least one review. For
     * example, a count of 0 with two reviews gives the fixed title plus both reviews, and a count
     * of 5 with no reviews gives only the count title.
     */
    private void fillHostReviewsContainer() {
        boolean reviewCounter = hasReviewsCounter();
        boolean hasReviewsOnList = !ListHelper.isEmpty(mHostList.reviews);
        if (!reviewCounter && !hasReviewsOnList) {
            mContainerReviews.setVisibility(View.GONE);
        } else {
            mContainerReviews.setVisibility(View.VISIBLE);
            if (reviewCounter) {
                HostViewHelper.showReviewsCountWithText(QuariRaApplication.getAppContext(), mTxtReviewsTitle, mHostList);
            } else {
                mTxtReviewsTitle.setText(R.string.host_profile_reviews_title);
            }
            if (hasReviewsOnList) {
                showReviewsSummary();
            }
        }
    }

    /**
     * False for a null count and for zero, so only a positive endorsement count picks the count
     * title.
     */
    private boolean hasReviewsCounter() {
        return mHostList.endorsementsCount != null && mHostList.endorsementsCount > 0;
    }

    /**
     * Fills at most two review cards and shows the "more" link from three reviews up; for example,
     * five reviews fill both cards and show the link. It is only called with a non-empty list.
     */
    private void showReviewsSummary() {
        List<Review> hostReviews = mHostList.reviews;
        int numReviews = mHostList.reviews.size();
        if (numReviews > 0) {
            mLayoutReview1.setVisibility(View.VISIBLE);
            Review review1 = hostReviews.get(0);
            if (review1.image_url != null) {
                Picasso.with(getActivity())
                        .load(review1.image_url)
                        .placeholder(R.drawable.avatar_placeholder_100)
                        .into(mImgUserReview1);
            }
            mTxtUserNameReview1.setText(WordUtils.capitalizeFully(review1.name));
            mTxtDateReview1.setText(ReviewHelper.getDate(review1));
            if (review1.rating != null) {
                mRatingBarReview1.setVisibility(View.VISIBLE);
                mRatingBarReview1.setRating(review1.rating.floatValue());
            } else {
                mRatingBarReview1.setVisibility(View.GONE);
            }
            showRelationship(mTxtRelationshipReview1, review1, mLabelVerifiedReview1);
            mTxtContentReview1.setText(review1.review);
        }
        // The second card is hidden when there is only one review, so a card left from earlier
        // data does not stay shown.
        if (hostReviews.size() > 1) {
            mLayoutReview2.setVisibility(View.VISIBLE);
            Review review2 = hostReviews.get(1);
            if (review2.image_url != null) {
                Picasso.with(getActivity())
                        .load(review2.image_url)
                        .placeholder(R.drawable.avatar_placeholder_100)
                        .into(mImgUserReview2);
            }
            mTxtUserNameReview2.setText(WordUtils.capitalizeFully(review2.name));
            mTxtDateReview2.setText(ReviewHelper.getDate(review2));
            if (review2.rating != null) {
                mRatingBarReview2.setVisibility(View.VISIBLE);
                mRatingBarReview2.setRating(review2.rating.floatValue());
            } else {
                mRatingBarReview2.setVisibility(View.GONE);
            }
            showRelationship(mTxtRelationshipReview2, review2, mLabelVerifiedReview2);
            mTxtContentReview2.setText(review2.review);
        } else {
            mLayoutReview2.setVisibility(View.GONE);
        }
        if (numReviews >= 3) {
            mTxtReviewsMore.setVisibility(View.VISIBLE);
        } else {
            mTxtReviewsMore.setVisibility(View.GONE);
        }
        // The "more" link opens the full reviews screen; the listener is attached even when the
        // link is hidden.
        mTxtReviewsMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsHelper.trackClickOpenHostReviews(mHostList);
                ((ProfileActivity) getActivity()).goToProfileReviewsActivity(mHostList);
            }
        });
    }

    /**
     * Starts with the relationship text hidden and the verified label shown. Recommendations swap
     * that: the label is hidden, and the relationship text is shown only when it is non-blank
     * after trim.
     */
    private void showRelationship(TextView relationshipTextView, Review review, View verifiedLabel) {
        relationshipTextView.setVisibility(View.GONE);
        verifiedLabel.setVisibility(View.VISIBLE);
        if (review.isRecommendation) {
            verifiedLabel.setVisibility(View.GONE);
            if (review.relationship != null && !review.relationship.trim().isEmpty()) {
                relationshipTextView.setText(ReviewHelper.toText(review.relationship, mHostList));
                relationshipTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fills the about title with the capitalized first name, the description and its read-more
     * link, and then up to three special skills.
     */
    private void fillHostAboutContainer() {
        mTxtAboutTitle.setText(String.format(getString(R.string.profile_about_container_title), WordUtils.capitalizeFully(mHostList.user.first_name)));
        mTxtDescription.setText(mHostList.desc);
        mTxtDescriptionReadMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsHelper.trackClickOpenHostAbout(mHostList);
                ((ProfileActivity) getActivity()).goToProfileAboutActivity(mHostList);
            }
        });
        // All skill rows and the more link start hidden, so a null skill list leaves the whole
        // skills area empty.
        ViewHelper.setVisibility(View.GONE, mLayoutSkill1, mLayoutSkill2, mLayoutSkill3, mTxtSkillsMore);
        if (mHostList.special_skills != null) {
            int numSpecialSkills = mHostList.special_skills.size();
            if (numSpecialSkills > 0) {
                HostList.SpecialSkill skill1 = mHostList.special_skills.get(0);
                // The icon resource name is "icon_" plus the skill key; the same naming is used
                // for amenities and preferences.
                ImageHelper.setVectorToImageView(getActivity(), "icon_" + skill1.key, mImgSkill1);
                mTxtSkill1.setText(skill1.getDescription(getActivity()));
                mLayoutSkill1.setVisibility(View.VISIBLE);
            }
            if (numSpecialSkills > 1) {
                HostList.SpecialSkill skill2 = mHostList.special_skills.get(1);
                ImageHelper.setVectorToImageView(getActivity(), "icon_" + skill2.key, mImgSkill2);
                mTxtSkill2.setText(skill2.getDescription(getActivity()));
                mLayoutSkill2.setVisibility(View.VISIBLE);
            }
            if (numSpecialSkills > 2) {
                HostList.SpecialSkill skill3 = mHostList.special_skills.get(2);
                ImageHelper.setVectorToImageView(getActivity(), "icon_" + skill3.key, mImgSkill3);
                mTxtSkill3.setText(skill3.getDescription(getActivity()));
                mLayoutSkill3.setVisibility(View.VISIBLE);
            }
            // The more link appears only past three skills; five skills show three rows plus the
            // link.
            if (numSpecialSkills > 3) {
                mTxtSkillsMore.setVisibility(View.VISIBLE);
            } else {
                mTxtSkillsMore.setVisibility(View.GONE);
            }
            mTxtSkillsMore.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnalyticsHelper.trackClickOpenHostSkills(mHostList);
                    ((ProfileActivity) getActivity()).goToProfileSpecialSkillsActivity(mHostList);
                }
            });
        }
    }

    /**
     * Builds the pets title from the gendered name string and adds up to three pet views, each
     * opening its own pet details.
     */
    private void fillHostPetsContainer() {
        mTxtPetsTitle.setText(String.format(getString(R.string.profile_pets_container_title), getGenderAndNameString()));
        // The container and more link start hidden; the container is shown again only when the
        // user has at least one pet.
        ViewHelper.setVisibility(View.GONE, mContainerPets, mTxtMorePets);
        if (mContainerPets != null) {
            List<Pet> hostPets = mHostList.user.pets;
            int numPets = mHostList.user.pets.size();
            if (numPets > 0) {
                // The index < 3 bound caps the rows at three; with five pets, three views are
                // added and the more link is shown.
                for (int index = 0; index < numPets && index < 3; index++) {
                    final Pet pet = hostPets.get(index);
                    View petView = PetHelper.getPetView(getActivity(), pet);
                    // The pet is captured as final so each view's listener opens its own pet.
                    petView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AnalyticsHelper.trackClickOpenHostPetDetails(mHostList, pet);
                            ((ProfileActivity) getActivity()).goToPetDetails(pet, false);
                        }
                    });
                    mLayoutPets.addView(petView);
                }
                mContainerPets.setVisibility(View.VISIBLE);
            } else {
                mContainerPets.setVisibility(View.GONE);
            }
            if (numPets > 3) {
                mTxtMorePets.setVisibility(View.VISIBLE);
            } else {
                mTxtMorePets.setVisibility(View.GONE);
            }
            // The more link opens the full pets screen with the host list.
            mTxtMorePets.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnalyticsHelper.trackClickOpenHostPets(mHostList);
                    ((ProfileActivity) getActivity()).goToProfilePetsActivity(mHostList);
                }
            });
        }
    }

    /**
     * Hides the host style block when its text is null or empty; otherwise it shows the text and
     * its read-more link. Then it fills up to three amenities.
     */
    private void fillHostBookingsContainer() {
        if (mHostList.hostStyleDescription == null || mHostList.hostStyleDescription.isEmpty()) {
            mLayoutHostStyleDescription.setVisibility(View.GONE);
        } else {
            mTxtHostStyleDescription.setText(mHostList.hostStyleDescription);
            mTxtHostStyleDescriptionReadMore.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnalyticsHelper.trackClickOpenHostBookingDescription(mHostList);
                    ((ProfileActivity) getActivity()).goToProfileHostStyleActivity(mHostList);
                }
            });
        }
        // Amenity rows start hidden and are shown one by one by index, so two amenities show rows
        // one and two and keep row three hidden.
        ViewHelper.setVisibility(View.GONE, mLayoutAmenity1, mLayoutAmenity2, mLayoutAmenity3, mTxtAmenitiesMore);
        if (mHostList.amenities != null) {
            int numAmenities = mHostList.amenities.size();
            if (numAmenities > 0) {
                HostList.Amenity amenity1 = mHostList.amenities.get(0);
                ImageHelper.setVectorToImageView(getActivity(), "icon_" + amenity1.key, mImgAmenity1);
                mTxtAmenity1.setText(amenity1.getDescription(getActivity()));
                mLayoutAmenity1.setVisibility(View.VISIBLE);
            }
            if (numAmenities > 1) {
                HostList.Amenity amenity2 = mHostList.amenities.get(1);
                ImageHelper.setVectorToImageView(getActivity(), "icon_" + amenity2.key, mImgAmenity2);
                mTxtAmenity2.setText(amenity2.getDescription(getActivity()));
                mLayoutAmenity2.setVisibility(View.VISIBLE);
            }
            if (numAmenities > 2) {
                HostList.Amenity amenity3 = mHostList.amenities.get(2);
                ImageHelper.setVectorToImageView(getActivity(), "icon_" + amenity3.key, mImgAmenity3);
                mTxtAmenity3.setText(amenity3.getDescription(getActivity()));
                mLayoutAmenity3.setVisibility(View.VISIBLE);
            }
            // The more link appears only past three amenities and opens the full amenities screen.
            if (numAmenities > 3) {
                mTxtAmenitiesMore.setVisibility(View.VISIBLE);
            } else {
                mTxtAmenitiesMore.setVisibility(View.GONE);
            }
            mTxtAmenitiesMore.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnalyticsHelper.trackClickOpenHostBookingAmenities(mHostList);
                    ((ProfileActivity) getActivity()).goToProfileAmenitiesActivity(mHostList);
                }
            });
        }
    }

    /**
     * Shows up to three achievements, each with name, description and an image when one exists.
     * The whole section stays hidden unless there is at least one.
     */
    private void fillHostAchievementsContainer() {
        // The section and all rows start hidden, so a null or empty list leaves nothing shown.
        ViewHelper.setVisibility(View.GONE, mContainerAchievements, mLayoutAchievement1, mLayoutAchievement2, mLayoutAchievement3);
        if (mHostList.achievements != null) {
            int numAchievements = mHostList.achievements.size();
            if (numAchievements > 0) {
                final Achievement achievement1 = mHostList.achievements.get(0);

                final String image_url = achievement1.getImageUrl();
                // The image loads only for a non-empty URL; otherwise the view keeps what the
                // layout gives it.
                if (image_url != null && !image_url.contentEquals(""))
                    ImageLoaderHelper.loadImageToImageView(
                            getActivity(), image_url, mImgAchievement1, null, R.drawable.placeholder_achievement);

                mTxtNameAchievement1.setText(achievement1.getName());
                mTxtDescriptionAchievement1.setText(achievement1.getDescription());
                mLayoutAchievement1.setVisibility(View.VISIBLE);
                // Only the first achievement makes the section visible, since rows two and three
                // are filled only when the first exists.
                mContainerAchievements.setVisibility(View.VISIBLE);
            }
            if (numAchievements > 1) {
                final Achievement achievement2 = mHostList.achievements.get(1);

                final String image_url = achievement2.getImageUrl();
                if (image_url != null && !image_url.contentEquals(""))
                    ImageLoaderHelper.loadImageToImageView(
                            getActivity(), image_url, mImgAchievement2, null, R.drawable.placeholder_achievement);

                mTxtNameAchievement2.setText(achievement2.getName());
                mTxtDescriptionAchievement2.setText(achievement2.getDescription());
                mLayoutAchievement2.setVisibility(View.VISIBLE);
            }
            if (numAchievements > 2) {
                final Achievement achievement3 = mHostList.achievements.get(2);

                final String image_url = achievement3.getImageUrl();
                if (image_url != null && !image_url.contentEquals(""))
                    ImageLoaderHelper.loadImageToImageView(
                            getActivity(), image_url, mImgAchievement3, null, R.drawable.placeholder_achievement);

                mTxtNameAchievement3.setText(achievement3.getName());
                mTxtDescriptionAchievement3.setText(achievement3.getDescription());
                mLayoutAchievement3.setVisibility(View.VISIBLE);
            }
            // The more link appears only past three achievements and opens the full list.
            if (numAchievements > 3) {
                mTxtAchievementsMore.setVisibility(View.VISIBLE);
            } else {
                mTxtAchievementsMore.setVisibility(View.GONE);
            }
            mTxtAchievementsMore.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnalyticsHelper.trackClickOpenHostAchievements(mHostList);
                    ((ProfileActivity) getActivity()).goToProfileAchievementsActivity(mHostList);
                }
            });
        }
    }

    /**
     * Marks the unavailable and booked dates on the week calendar and fills the response time,
     * response rate, max guests and cancellation policy.
     */
    private void fillHostAvailabilityContainer() {
        mCalendarWeek.setUnavailableDates(HostHelper.getAllUnavailableDates(mHostList));
        mCalendarWeek.setAvailableDatesWithPets(HostHelper.getAllBookedDates(mHostList));
        // Removes every "~" from the response time before it is shown.
        mTxtResponseTime.setText(mHostList.user.response_time.replace("~", ""));
        mTxtResponseRate.setText(mHostList.user.response_rate);
        // Picks the plural form for maxGuests, wraps it in bold tags and drops it into the format
        // string. Html.fromHtml then renders the bold part, so only the guest number phrase is
        // bold.
        String maxGuestsNumberStr = "<b>" + QuariRaApplication.getAppContext().getResources().getQuantityString(R.plurals.max_guests_number, mHostList.maxGuests, mHostList.maxGuests) + "</b>";
        String maxGuestsStr = String.format(getString(R.string.profile_availability_container_max_guests), maxGuestsNumberStr);
        mTxtMaxGuests.setText(Html.fromHtml(maxGuestsStr));
        mTxtCancellationPolicy.setText(mHostList.cancellation_policy);
        // A tap on the policy row opens the full cancellation policy screen.
        mLayoutCancellationPolicy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsHelper.trackClickOpenHostPolicy(mHostList);
                ((ProfileActivity) getActivity()).goToProfileCancellationPolicyActivity(mHostList);
            }
        });
    }

    /**
     * Checks the accepted pet size boxes and fills up to three preferences.
     */
    private void fillHostPreferencesContainer() {
        // Boxes are only ever set to checked; a size that is not accepted keeps the state the
        // layout gives it.
        if (mHostList.acceptPetSizes != null) {
            if (mHostList.acceptPetSizes.toy) {
                mCheckAcceptedSizeToy.setChecked(true);
            }
            if (mHostList.acceptPetSizes.small) {
                mCheckAcceptedSizeSmall.setChecked(true);
            }
            if (mHostList.acceptPetSizes.medium) {
                mCheckAcceptedSizeMedium.setChecked(true);
            }
            if (mHostList.acceptPetSizes.large) {
                mCheckAcceptedSizeLarge.setChecked(true);
            }
            if (mHostList.acceptPetSizes.ex_large) {
                mCheckAcceptedSizeXLarge.setChecked(true);
            }
        }
        // Preference rows and the more link start hidden and follow the same
        // one-to-three-plus-more pattern as skills and amenities.
        ViewHelper.setVisibility(View.GONE, mLayoutPreference1, mLayoutPreference2, mLayoutPreference3, mTxtPreferencesMore);
        if (mHostList.preferences != null) {
            int numPreferences = mHostList.preferences.size();
            if (numPreferences > 0) {
                HostList.Preference preference1 = mHostList.preferences.get(0);
                ImageHelper.setVectorToImageView(getActivity(), "icon_" + preference1.key, mImgPreference1);
                mTxtPreference1.setText(preference1.getDescription(getActivity()));
                mLayoutPreference1.setVisibility(View.VISIBLE);
            }
            if (numPreferences > 1) {
                HostList.Preference preference2 = mHostList.preferences.get(1);
                ImageHelper.setVectorToImageView(getActivity(), "icon_" + preference2.key, mImgPreference2);
                mTxtPreference2.setText(preference2.getDescription(getActivity()));
                mLayoutPreference2.setVisibility(View.VISIBLE);
            }
            if (numPreferences > 2) {
                HostList.Preference preference3 = mHostList.preferences.get(2);
                ImageHelper.setVectorToImageView(getActivity(), "icon_" + preference3.key, mImgPreference3);
                mTxtPreference3.setText(preference3.getDescription(getActivity()));
                mLayoutPreference3.setVisibility(View.VISIBLE);
            }
            if (numPreferences > 3) {
                mTxtPreferencesMore.setVisibility(View.VISIBLE);
            } else {
                mTxtPreferencesMore.setVisibility(View.GONE);
            }
            mTxtPreferencesMore.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnalyticsHelper.trackClickOpenHostPreferences(mHostList);
                    ((ProfileActivity) getActivity()).goToProfilePreferencesActivity(mHostList);
                }
            });
        }
    }

    /**
     * Runs from fillHostDataView and again from onMapReady. It sets the region text and centers
     * the map on the host at zoom 15 with a circle.
     */
    private void fillHostMapContainer() {
        // Fills map
        try {
            // A non-zero addressDistance, set in showHostData, asks for the region string in its
            // distance form.
            String regionStr = mHostList.getRegionString(mHostList.addressDistance != 0, QuariRaApplication.getAppContext());
            mTxtRegionAddress.setText(regionStr);
            LatLng hostLocation = new LatLng(mHostList.lat, mHostList.lon);
            MapHelper.addCircleToMapPosition(getActivity(), mGoogleMap, hostLocation);
            MapHelper.animateMapToPosition(mGoogleMap, hostLocation, 15);
        } catch (Exception e) {
            // Any exception in the block, such as mHostList still null when the map becomes ready
            // first, moves the camera to this fixed point at zoom 3 instead.
            LatLng brazilLocation = new LatLng(-15.721387, -56.9030915);
            MapHelper.animateMapToPosition(mGoogleMap, brazilLocation, 3);
        }
        mMapView.onResume();
    }

    /**
     * Fills the updated-at line and the price label from the host list.
     */
    private void fillFooterContainer() {
        mTxtUpdatedAt.setText(String.format(getString(R.string.profile_footer_updated_at), mHostList.lastUpdate));
        // The price is rounded to a whole number and appended after the currency prefix; for
        // example 49.5 gives 50, and a null price leaves only the prefix.
        String priceStr = LocaleHelper.getCurrencyWithSpace(mHostList) + (mHostList.price != null ? String.valueOf(Math.round(mHostList.price.doubleValue())) : "");
        mTxtPrice.setText(priceStr);
    }

    /**
     * Chooses the female string only for a gender other than "male", then formats it with the
     * capitalized first name; the pets title uses the result.
     */
    public String getGenderAndNameString() {
        String genderName;
        if (mHostList.user.gender == null || mHostList.user.gender.equals("male")) { // Se nao tiver genero setado escolhe o male
            genderName = getResources().getString(R.string.from_male);
        } else {
            genderName = getResources().getString(R.string.from_female);
        }
        return String.format(genderName, WordUtils.capitalizeFully(mHostList.user.first_name));
    }

    /**
     * Each achievement row opens the details of the matching list entry. A row is only shown when
     * that entry exists, and views that are GONE get no clicks.
     */
    @OnClick(R.id.list_achievement1_layout)
    public void onAchievement1Clicked() {
        goToAchievementDetails(mHostList.achievements.get(0));
    }

    @OnClick(R.id.list_achievement2_layout)
    public void onAchievement2Clicked() {
        goToAchievementDetails(mHostList.achievements.get(1));
    }

    @OnClick(R.id.list_achievement3_layout)
    public void onAchievement3Clicked() {
        goToAchievementDetails(mHostList.achievements.get(2));
    }

    /**
     * Logs the tap and asks the profile activity to open the details for this achievement.
     */
    private void goToAchievementDetails(Achievement achievement) {
        AnalyticsHelper.trackClickOpenHostAchievementDetails(mHostList);
        ((ProfileActivity) getActivity()).goToProfileAchievementDetailsActivity(achievement);
    }

    /**
     * The title and the calendar icon both open the calendar, using the own-profile intent when
     * there is no host id argument.
     */
    @OnClick({R.id.list_availability_title_textview, R.id.list_calendar_icon_imageview})
    public void onCalendarClick() {
        AnalyticsHelper.trackClickOpenHostCalendar(mHostList);
        if (isMyProfile()) {
            startActivity(ProfileCalendarActivity.newIntentForMyProfile(getActivity(), mHostList));
        } else {
            startActivity(ProfileCalendarActivity.newIntent(getActivity(), mHostList));
        }
    }

    /**
     * A tap on either fake toolbar like button scrolls back to the top, where the main info block
     * is shown.
     */
    @OnClick({R.id.list_fake_toolbar_favorited_view, R.id.list_fake_toolbar_not_favorited_view})
    public void onFakeToolbarClick() {
        mScrollView.smoothScrollTo(0, 0);
    }

    /**
     * Called by the presenter to hide the contact, reservation, share and complaint footer
     * buttons.
     */
    @Override
    public void hideUserActions() {
        ViewHelper.setVisibility(View.GONE, buttonsContainer);
    }

    /**
     * The presenter decides between login first and opening the complaint screen directly.
     */
    @OnClick(R.id.profile_footer_buttons_complaint_button)
    public void onComplaintButtonClick() {
        getExistingPresenter().validateLoggedUserToOpenComplaintActivity();
    }

    /**
     * After login returns RESULT_OK for this request code, onActivityResult opens the complaint
     * screen.
     */
    @Override
    public void openLoginActivityBeforeOpenComplaintActivity() {
        startActivityForResult(LoginActivity.newIntent(getActivity()), REQUEST_CODE_LOGIN_TO_OPEN_COMPLAINT);
    }

    /**
     * Opens the complaint screen for the loaded host list; needs mHostList to be set.
     */
    @Override
    public void openComplaintActivity() {
        startActivity(ComplaintActivity.newIntent(getActivity(), mHostList));
    }
}
