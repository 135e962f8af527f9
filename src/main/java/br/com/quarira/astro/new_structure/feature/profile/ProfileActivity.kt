/*
 * Builds a host profile screen for one service type, either the signed-in user's own listing or
 * another host's listing chosen by list id. onCreate reads the intent and asks ProfilePresenter
 * for data, and the presenter calls back into the ProfileView methods here. showHostData keeps the
 * Host in mHostList, fills every section from it in one pass, attaches click listeners and then
 * asks for stories. The map is set up separately through OnMapReadyCallback, and either the map or
 * the host data may arrive first, so fillHostMapContainer runs after both. Login-gated actions go
 * through the presenter, open AuthActivity with a request code, and resume in onActivityResult.
 */
package br.com.quarira.astro.new_structure.feature.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.core.text.HtmlCompat

import br.com.quarira.astro.BaseActivity
import br.com.quarira.astro.ComplaintActivity
import br.com.quarira.astro.ProfileAboutActivity
import br.com.quarira.astro.ProfileAchievementDetailsActivity
import br.com.quarira.astro.ProfileAchievementsActivity
import br.com.quarira.astro.ProfileAmenitiesActivity
import br.com.quarira.astro.ProfileCalendarActivity
import br.com.quarira.astro.ProfileCancellationPolicyActivity
import br.com.quarira.astro.ProfileGalleryActivity
import br.com.quarira.astro.ProfilePetsActivity
import br.com.quarira.astro.ProfilePreferencesActivity
import br.com.quarira.astro.ProfileSpecialSkillsActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.RequestCode
import br.com.quarira.astro.component.LikeButton
import br.com.quarira.astro.helpers.AnimationHelper
import br.com.quarira.astro.helpers.ImageHelper
import br.com.quarira.astro.helpers.ImageLoaderHelper
import br.com.quarira.astro.helpers.ListHelper
import br.com.quarira.astro.helpers.LocaleHelper
import br.com.quarira.astro.helpers.LocationHelper
import br.com.quarira.astro.helpers.LoginHelper
import br.com.quarira.astro.helpers.ShareHelper
import br.com.quarira.astro.helpers.ViewHelper
import br.com.quarira.astro.models.Review
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.mvp.entity.host.HostFavoriteAddParams
import br.com.quarira.astro.mvp.entity.search.ServiceType
import br.com.quarira.astro.mvp.entity.video.Story
import br.com.quarira.astro.mvp.view.helper.HostViewHelper
import br.com.quarira.astro.mvp.view.helper.MapHelper
import br.com.quarira.astro.mvp.view.helper.PetHelper
import br.com.quarira.astro.mvp.view.helper.ReviewHelper
import br.com.quarira.astro.mvp.view.host.SuperHeroBannerView
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper
import br.com.quarira.astro.new_structure.analytics.triggers.impl.ViewHeroListEventsTrigger
import br.com.quarira.astro.new_structure.analytics.triggers.info.ViewHeroListParametersInfo
import br.com.quarira.astro.new_structure.data.model.host.Achievement
import br.com.quarira.astro.new_structure.data.model.host.Host
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.data.model.response.PricingResponse
import br.com.quarira.astro.new_structure.extension.show
import br.com.quarira.astro.new_structure.extension.toNonDecimalString
import br.com.quarira.astro.new_structure.extension.toast
import br.com.quarira.astro.new_structure.feature.auth.base.view.AuthActivity
import br.com.quarira.astro.new_structure.feature.book.service.BookServiceType
import br.com.quarira.astro.new_structure.feature.book.service.ui.BookServiceActivity
import br.com.quarira.astro.new_structure.feature.profile.reviews.ProfileReviewsActivity
import br.com.quarira.astro.new_structure.helper.HostHelper
import br.com.quarira.astro.new_structure.remote_config.RemoteConfig
import br.com.quarira.astro.new_structure.remote_config.RemoteConfigKey
import br.com.quarira.astro.services.FavoritesService

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng

import kotlinx.android.synthetic.main.activity_profile.*

import org.apache.commons.lang.WordUtils

/**
 * Plays two roles: it is the presenter's view, receiving loaded data and navigation commands, and
 * it is the Google Map's ready callback. Most fill methods read mHostList and do nothing, or fall
 * back to defaults, while it is still null.
 */
class ProfileActivity : BaseActivity(), ProfileView, OnMapReadyCallback {

    /**
     * Replaced in onCreate by the intent extra and then passed to every presenter fetch, to the
     * analytics trigger and to the booking screens.
     */
    private var serviceType: ServiceType = ServiceType.BOARDING
    /**
     * Created in onCreate and nullable, so every call uses the safe-call form.
     */
    private var presenter: ProfilePresenter? = null
    /**
     * Set only by showStoriesSuccess; the main avatar click opens stories when it is true and
     * otherwise asks the presenter about the hero banner.
     */
    private var hasStories = false
    /**
     * The list id from the session for the user's own profile, or from the intent otherwise; it is
     * also used for the stories request.
     */
    private var listId: Long = 0
    /**
     * Holds the host last passed to showHostData; it stays null until the presenter delivers data,
     * and most fill methods skip their work while it is null.
     */
    private var mHostList: Host? = null
    /**
     * Stays null until onMapReady; fillHostMapContainer can run before then and pass null to
     * MapHelper.
     */
    private var mGoogleMap: GoogleMap? = null

    override fun getLayoutResource(): Int {
        return R.layout.activity_profile
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The toolbar starts with a gradient background and no title, because the host name is
        // shown in the scrolling content and the fake toolbar.
        toolbar.setBackgroundResource(R.drawable.degrade)
        toolbar.title = null

        // Passing this as the callback means onMapReady fires later, possibly before or after the
        // host data arrives.
        MapHelper.initMapWithoutTouch(list_map_mapview, savedInstanceState, this)

        // Swaps between the real toolbar and the fake toolbar header as the main info block
        // scrolls in and out of view. The isToolbarVisible checks make each branch run only on a
        // state change, so the animations do not restart on every scroll event.
        scrollView.viewTreeObserver.addOnScrollChangedListener {
            if (ViewHelper.isViewOnScreen(list_main_info_container, scrollView) && !isToolbarVisible) {
                showToolbar()
                AnimationHelper.hideViewAnimatedBottomToTop(list_fake_toolbar_info_container, this)
            } else if (!ViewHelper.isViewOnScreen(list_main_info_container, scrollView) && isToolbarVisible) {
                hideToolbar()
                AnimationHelper.showViewAnimatedTopToBottom(list_fake_toolbar_info_container, this)
            }
        }

        // Both factory methods put this extra; if an intent lacks it, this cast to a non-null
        // ServiceType throws.
        serviceType = intent.getSerializableExtra(EXTRA_SERVICE_TYPE) as ServiceType

        presenter = ProfilePresenter(this)

        // Own-profile mode is chosen when no host list id is present, which is how
        // newIntentForMyProfile builds its intent.
        if (isMyProfile()) {
            listId = Session.getUserInstance().listId
            presenter?.fetchMyData(listId, serviceType)
        } else {
            listId = intent.getLongExtra(EXTRA_HOST_LIST_ID, 0)
            presenter?.fetchHostData(listId, serviceType)
        }
    }

    /**
     * Shares the loaded host's legacy list (null before data arrives) and still lets the base
     * class handle the item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.share_menu_button) {
            ShareHelper.shareContentAndTrack(this, mHostList?.legacyHostList)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returning true makes the share menu appear.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_profile_new, menu)
        return true
    }

    /**
     * Only successful results act. A finished booking or pre-contact closes this profile, and each
     * login request code resumes the action that needed the login: complaint, reservation, or
     * messaging for RequestCode.LOGIN.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_PRE_CONTACT -> finish()
                REQUEST_CODE_LOGIN_TO_OPEN_COMPLAINT -> openComplaintActivity()
                REQUEST_CODE_LOGIN_TO_OPEN_RESERVATION -> openReservationActivity()
                REQUEST_CODE_RESERVATION -> finish()
                // Login finished before contacting the host
                RequestCode.LOGIN -> openMessageActivity()
            }
        }
    }

    /**
     * Entry point once the presenter has loaded the host and its pricing; it renders all sections,
     * tracks the view, and then reveals the footer buttons.
     */
    override fun showHostData(hostList: Host, pricingResult: PricingResponse) {
        AnalyticsHelper.trackViewList(hostList)

        calculateAddressDistance()

        // Must be assigned before fillHostPrice and fillHostDataView, because both read mHostList
        // rather than the parameter.
        this.mHostList = hostList
        hostList.photos.sort()

        // The featured photo goes in after sorting, so it stays first in the gallery list and is
        // counted in the header's photo total.
        hostList.featuredPhoto?.let { hostList.photos.add(0, it) }

        fillHostPrice(pricingResult)
        fillHostDataView()

        // Tracking event built from the host's location, ids and the three printed prices; whether
        // it also goes to Facebook depends on a remote config flag.
        ViewHeroListEventsTrigger(
            serviceType = serviceType,
            viewHeroListParametersInfo = ViewHeroListParametersInfo(
                heroCity = hostList.addressCity,
                heroNeighborhood = hostList.addressNeighborhood,
                heroLat = hostList.lat,
                heroLong = hostList.lon,
                userId = hostList.userId,
                itemId = hostList.listId,
                printedBoardingPrice = hostList.price?.toDouble(),
                printedDayCarePrice = hostList.dayCarePrice?.toDouble(),
                printedPetSittingPrice = hostList.petSitterPrice?.toDouble(),
                currency = hostList.locale.currency
            ),
            sendFacebookEvent = RemoteConfig.getBooleanValue(RemoteConfigKey.SEND_FACEBOOK_EVENT)
        ).track()

        // The footer and all click listeners appear only after the host is loaded, so their
        // handlers find mHostList set.
        profile_footer_buttons_main_layout.show()
        initListeners()
        // Stories load only after the profile is shown; the result arrives in showStoriesSuccess
        // or showStoriesFailed.
        presenter?.getStories(listId)
    }

    override fun showErrorMessageAndFinishActivity() {
        toast(R.string.Error_Loading_Host)
        finish()
    }

    /**
     * Hides the whole footer container, which holds the contact, reservation and complaint
     * actions.
     */
    override fun hideUserActions() {
        profile_footer_buttons_container.visibility = View.GONE
    }

    /**
     * Login before contacting the host uses the shared RequestCode.LOGIN, which onActivityResult
     * maps back to openMessageActivity.
     */
    override fun openLoginActivityBeforeOpenMessageActivity() {
        startActivityForResult(
            AuthActivity.newIntent(
                this, LoginHelper.USER_PATH.getUserPathByServiceType(serviceType)
            ), RequestCode.LOGIN
        )
    }

    /**
     * Contacting the host is the booking flow in pre-contact mode rather than a separate chat
     * screen.
     */
    override fun openMessageActivity() {
        openBookActivity(BookServiceType.PRE_CONTACT)
    }

    /**
     * Uses its own request code so that a successful login continues straight into
     * openReservationActivity.
     */
    override fun openLoginActivityBeforeOpenReservationActivity() {
        startActivityForResult(
            AuthActivity.newIntent(
                this, LoginHelper.USER_PATH.getUserPathByServiceType(serviceType)
            ), REQUEST_CODE_LOGIN_TO_OPEN_RESERVATION
        )
    }

    override fun openReservationActivity() {
        openBookActivity(BookServiceType.RESERVATION)
    }

    /**
     * Uses its own request code so that a successful login reopens the complaint screen via
     * onActivityResult.
     */
    override fun openLoginActivityBeforeOpenComplaintActivity() {
        startActivityForResult(
            AuthActivity.newIntent(
                this, LoginHelper.USER_PATH.getUserPathByServiceType(serviceType)
            ), REQUEST_CODE_LOGIN_TO_OPEN_COMPLAINT
        )
    }

    override fun openComplaintActivity() {
        startActivity(ComplaintActivity.newIntent(this, mHostList?.legacyHostList))
    }

    override fun showSuperHeroBanner() {
        SuperHeroBannerView(this).prepareAndAnimate()
    }

    /**
     * A successful toggle reloads the shared favorite indexes, which isFavorite reads the next
     * time the like buttons are initialized or clicked.
     */
    override fun toogleFavoriteSuccess() {
        FavoritesService.getInstance().retrieveFavoritesIndexes(this, null)
    }

    override fun toogleFavoriteFail() {
    }

    /**
     * If the host data has already arrived, fillHostMapContainer places the marker now; otherwise
     * the call inside fillHostDataView does it later.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        mGoogleMap = googleMap
        // Scroll gestures are off, so the map stays a static preview centred on the host.
        mGoogleMap?.uiSettings?.isScrollGesturesEnabled = false
        fillHostMapContainer()
    }

    /**
     * A null or empty list counts as no stories. Both story rings follow the result, and the flag
     * also decides what a tap on the main avatar does.
     */
    override fun showStoriesSuccess(bunchOfStories: ArrayList<Story>?) {
        this.hasStories = bunchOfStories?.isNotEmpty() == true
        list_fake_toolbar_user_story_ring.visibility = if (!hasStories) View.GONE else View.VISIBLE
        list_user_story_ring.visibility = if (!hasStories) View.GONE else View.VISIBLE
    }

    override fun showStoriesFailed() {
        // INVISIBLE hides the fake toolbar story ring but keeps its space, so the name beside it
        // does not shift.
        list_fake_toolbar_user_story_ring.visibility = View.INVISIBLE
        list_user_story_ring.visibility = View.INVISIBLE
    }

    /**
     * Called once from showHostData after the data is rendered. Handlers read mHostList when they
     * run, not when they are attached.
     */
    private fun initListeners() {
        button_contact.setOnClickListener {
            AnalyticsHelper.trackClickContact(mHostList?.id ?: -1)
            presenter?.validateLoggedUserToOpenMessageActivity()
        }

        button_create_reservation.setOnClickListener {
            AnalyticsHelper.trackClickReservation(mHostList?.legacyHostList)
            presenter?.validateLoggedUserToOpenReservationActivity()
        }

        // With stories the avatar opens them; without stories it lets the presenter decide whether
        // to show the super hero banner.
        list_user_image_layout.setOnClickListener {
            if (hasStories) {
                AnalyticsHelper.trackStoriesClientHostProfileAvatarClick(mHostList?.legacyHostList)
                goToStories(mHostList?.legacyHostList)
            } else {
                presenter?.checkHeroStatusToShowBanner(mHostList)
            }
        }

        list_fake_toolbar_share_imageview.setOnClickListener {
            ShareHelper.shareContentAndTrack(this, mHostList?.legacyHostList)
        }

        button_complaint.setOnClickListener {
            presenter?.validateLoggedUserToOpenComplaintActivity()
        }

        // Each achievement row is shown only when the list has that many entries (see
        // fillHostAchievementsContainer), so a visible row always has a matching index.
        list_achievement1_layout.setOnClickListener {
            val achievement = mHostList?.achievements?.get(0)
            goToAchievementDetails(achievement)
        }

        list_achievement2_layout.setOnClickListener {
            val achievement = mHostList?.achievements?.get(1)
            goToAchievementDetails(achievement)
        }

        list_achievement3_layout.setOnClickListener {
            val achievement = mHostList?.achievements?.get(2)
            goToAchievementDetails(achievement)
        }

        // Tapping the name in the fake toolbar scrolls back to the top, where the main info block
        // is; the scroll listener then swaps the toolbars back.
        list_fake_toolbar_user_name_container.setOnClickListener { scrollView.smoothScrollTo(0, 0) }

        // Unlike the main avatar, this checks the host's own hasStories flag rather than the
        // story-fetch result, and it scrolls to the top when there are no stories.
        list_fake_toolbar_user_image_layout.setOnClickListener {
            if (mHostList?.hasStories == true) {
                AnalyticsHelper.trackStoriesClientHostProfileAvatarClick(mHostList?.legacyHostList)
                goToStories(mHostList?.legacyHostList)
            } else {
                scrollView.smoothScrollTo(0, 0)
            }
        }

        // The week calendar strip opens the full calendar, in its own-profile variant when
        // isMyProfile is true.
        profile_availability_container_calendar_week.setOnClickListener { startProfileCalendar() }

        list_reviews_more.setOnClickListener { startProfileCalendar() }

        list_preferences_more_textview.setOnClickListener {
            AnalyticsHelper.trackClickOpenHostPreferences(mHostList?.legacyHostList)
            startActivity(
                ProfilePreferencesActivity.newIntent(
                    this, mHostList?.legacyHostList
                )
            )
        }
    }

    /**
     * The only mode switch: true exactly when the intent carries no host list id.
     */
    private fun isMyProfile(): Boolean {
        return !intent.hasExtra(EXTRA_HOST_LIST_ID)
    }

    /**
     * Does nothing until the host is loaded. Only boarding is started for a result, so a
     * successful boarding booking finishes this profile through REQUEST_CODE_RESERVATION.
     */
    private fun openBookActivity(bookServiceType: BookServiceType) {
        mHostList?.let {
            if (serviceType == ServiceType.BOARDING) {
                startActivityForResult(
                    BookServiceActivity.newIntent(
                        context = this,
                        hostListId = it.id,
                        bookServiceType = bookServiceType,
                        inboxProductType = InboxProductType.RESERVATION
                    ),
                    REQUEST_CODE_RESERVATION
                )
            } else {
                // Day care and pet sitting map to their inbox product types. Any other service
                // type throws, and these bookings start without a result, so the profile stays
                // open.
                val productType = when (serviceType) {
                    ServiceType.DAY_CARE -> InboxProductType.DAY_CARE
                    ServiceType.PET_SITTING -> InboxProductType.PET_SITTER
                    else -> throw IllegalArgumentException("Unrecognized service type: ${serviceType.javaClass.simpleName}")
                }

                this.startActivity(
                    BookServiceActivity.newIntent(
                        context = this,
                        hostListId = it.id,
                        bookServiceType = bookServiceType,
                        inboxProductType = productType
                    )
                )
            }
        }
    }

    /**
     * The discount views appear only for discounted pricing, showing the percentage and the
     * struck-through full unit price; the boarding price row shows the discounted amount.
     */
    private fun fillHostPrice(pricingResult: PricingResponse) {
        if (pricingResult.hasDiscount) {
            txt_discount_percentage.visibility = View.VISIBLE
            text_discount_price.visibility = View.VISIBLE
            txt_discount_percentage.text = getString(
                R.string.common_discount_percentage,
                pricingResult.discountPercentage.toFloat()
            )
            // Adds the strike-through flag with a bitwise or, so the view's other paint flags are
            // kept.
            text_discount_price.paintFlags = text_discount_price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            text_discount_price.text = LocaleHelper.getCurrency(pricingResult.currency) +
                    pricingResult.unitValue.toInt()
        }

        if (mHostList?.isBoarding == true) {
            lyt_boarding_price.visibility = View.VISIBLE
            // The discount is applied here rather than read from the response: for example
            // unitValue 100 with discountPercentage 20 gives 100 * 80 / 100 = 80. With a 0 percent
            // discount the full unit value is shown.
            txt_boarding_price.text = (pricingResult.unitValue * (100 - pricingResult.discountPercentage) / 100).toNonDecimalString()
        }
    }

    /**
     * A getter, so each access builds a new listener. The same behaviour is attached to the main
     * and the fake toolbar like buttons, and each click updates both pairs so the two headers stay
     * in sync.
     */
    private val favoriteClickListener: View.OnClickListener
        get() = View.OnClickListener {
            // Whether the not-favorited button is visible decides which way the visuals flip,
            // before the server call and independent of its result.
            if (not_favorited_view.visibility == View.VISIBLE) {
                not_favorited_view.visibility = View.GONE
                list_fake_toolbar_not_favorited_view.visibility = View.GONE
                favorited_view.visibility = View.VISIBLE
                favorited_view.performLikeAnimation()
                list_fake_toolbar_favorited_view.visibility = View.VISIBLE
                list_fake_toolbar_favorited_view.performLikeAnimation()
            } else {
                favorited_view.visibility = View.GONE
                list_fake_toolbar_favorited_view.visibility = View.GONE
                not_favorited_view.visibility = View.VISIBLE
                not_favorited_view.performLikeAnimation()
                list_fake_toolbar_not_favorited_view.visibility = View.VISIBLE
                list_fake_toolbar_not_favorited_view.performLikeAnimation()
            }
            // The request carries the host id and the source label "profile"; the id is null if no
            // host is loaded.
            val params = HostFavoriteAddParams(
                mHostList?.id, "profile"
            )
            // Add or remove is chosen from the cached favorite indexes, not from the views just
            // flipped; that cache changes only after toogleFavoriteSuccess reloads it.
            if (isFavorite) {
                presenter?.removeFavorite(params)
            } else {
                presenter?.addFavorite(params)
            }
            // Marks the result OK so that the screen that opened this profile can react to a
            // favorite change.
            setResult(Activity.RESULT_OK)
        }

    /**
     * Fills the compact header that appears when the main info block scrolls away: name, avatar,
     * rating, super hero badge and like button.
     */
    private fun fillFakeToolbarInfoContainer() {
        mHostList?.let {
            list_fake_toolbar_user_first_name.text = WordUtils.capitalizeFully(it.user.firstName)

            ImageLoaderHelper.loadImageToImageView(
                this, it.user.imageUrl, list_fake_toolbar_user_image_url,
                R.drawable.avatar_placeholder_100
            )

            // A host with a 0.0 rating and no endorsements gets neither the review count nor the
            // stars in this header.
            if (it.rating == 0.0 && it.endorsementsCount == 0) {
                list_fake_toolbar_reviews_count.visibility = View.GONE
                list_fake_toolbar_rating.visibility = View.GONE
            } else {
                HostViewHelper.showReviewsCount(
                    this, list_fake_toolbar_reviews_count, it.legacyHostList
                )
                list_fake_toolbar_rating.rating = it.rating.toFloat()
                list_fake_toolbar_rating.visibility = View.VISIBLE
            }

            list_fake_toolbar_host_item_img_superhero_badge.visibility =
                if (!it.isSuperHero) View.GONE else View.VISIBLE

            // The same toggle as the main like button, and initLikeButton sets which of the two
            // button states starts visible.
            list_fake_toolbar_like_button_layout.setOnClickListener(favoriteClickListener)

            initLikeButton(list_fake_toolbar_not_favorited_view, list_fake_toolbar_favorited_view)
        }
    }

    /**
     * Loads the featured photo as the header image, and a tap on the header opens the full gallery
     * for the host.
     */
    private fun fillHostHeaderContainer() {
        mHostList?.let {
            it.featuredPhoto?.image_url?.let { url ->
                ImageLoaderHelper.loadImageToImageView(
                    this, url, header_image,
                    R.drawable.img_placeholder_background
                )
            }

            header_layout.setOnClickListener {
                AnalyticsHelper.trackClickOpenHostGallery(mHostList?.legacyHostList)
                startActivity(
                    ProfileGalleryActivity.newIntent(
                        this, mHostList?.legacyHostList
                    )
                )
            }

            // Shows the photo total after showHostData added the featured photo, for example 4
            // sorted photos plus a featured one gives "1/5".
            header_image_count_textview.text = "1/" + it.photos.size

            // The ring is set from the host's own flag here, and showStoriesSuccess or
            // showStoriesFailed later overrides it from the story fetch.
            list_user_story_ring.visibility = if (it.hasStories) View.VISIBLE else View.GONE
        }
    }

    /**
     * Fills the main identity block and decides which extra services (day care, pet sitting) show
     * a price row.
     */
    private fun fillHostMainInfoContainer() {
        mHostList?.let {
            list_user_first_name.text = WordUtils.capitalizeFully(it.user.firstName)

            ImageLoaderHelper.loadImageToImageView(
                this, it.user.imageUrl, list_user_image_url,
                R.drawable.avatar_placeholder_100
            )

            // The stars are hidden for a host with no rating and no endorsements; the reviews
            // count text below is filled either way.
            if (it.rating == 0.0 && it.endorsementsCount == 0) {
                list_rating.visibility = View.GONE
                list_reviews_count.visibility = View.GONE
            } else {
                list_rating.rating = it.rating.toFloat()
                list_rating.visibility = View.VISIBLE
            }

            HostViewHelper.showReviewsCountWithText(
                this, list_reviews_count, it.legacyHostList
            )

            list_host_item_img_superhero_badge.visibility =
                if (it.isSuperHero) View.VISIBLE else View.GONE

            // Only the first highlight is shown, converted to the legacy model for its text and
            // icon.
            if (it.highlights.isNotEmpty()) {
                val firstHighlight = it.highlights[0]

                list_highlight_text_textview.text = firstHighlight.mapToLegacy()
                    .getHighlightText(this)

                ImageHelper.setVectorToImageView(
                    this, firstHighlight.mapToLegacy().highlightIcon, list_highlight_icon_imageview
                )
            } else {
                // INVISIBLE keeps the highlight's space, so the layout below it does not move up.
                list_highlight_layout.visibility = View.INVISIBLE
            }

            initLikeButton(not_favorited_view, favorited_view)
            like_button_layout.setOnClickListener(favoriteClickListener)

            // The locale's country is compared with the lowercased literal; extra service rows
            // appear only on a match.
            val countryAcronym = it.locale.country
            val currentCountry: String? = "BRA".toLowerCase()

            // Each row needs both a matching country and the service flag. showService never hides
            // a row, so a row that does not qualify keeps whatever visibility the layout gives it.
            showService(lyt_day_care_price, txt_day_care_price, it.dayCarePrice, it.isDayCare && countryAcronym == currentCountry)
            showService(lyt_pet_sitter_price, txt_pet_sitter_price, it.petSitterPrice, offersPetSitting() && countryAcronym == currentCountry)

        }
    }

    /**
     * Either the pet-sitter flag or the enabled flag counts as offering the service; a null host
     * gives false.
     */
    private fun offersPetSitting(): Boolean {
        return mHostList?.isPetSitter == true || mHostList?.petSitterEnabled == true
    }

    /**
     * Shows the row and its price only when the service is offered and a price exists; in all
     * other cases nothing is changed.
     */
    private fun showService(serviceView: View, priceTextView: TextView, price: Double?, offersService: Boolean) {
        if (offersService && price != null) {
            serviceView.visibility = View.VISIBLE
            // Rounds to a whole number, for example 37.5 becomes "38" and 37.4 becomes "37".
            priceTextView.text = Math.round(price).toString()
        }
    }

    /**
     * The section is hidden only when the host has neither an endorsement count nor a review list.
     * A count alone gives a titled section with no review rows, and reviews alone get the plain
     * title.
     */
    private fun fillHostReviewsContainer() {
        val hasReviewsCounter = hasReviewsCounter()
        val hasReviews = !ListHelper.isEmpty(mHostList?.reviews)

        if (!hasReviewsCounter && !hasReviews) {
            list_reviews_container.visibility = View.GONE
            return
        } else {
            list_reviews_container.visibility = View.VISIBLE
        }

        // With a count, the title includes it; otherwise a fixed title is shown above the listed
        // reviews.
        if (hasReviewsCounter) {
            HostViewHelper.showReviewsCountWithText(
                this, list_reviews_title_textview, mHostList?.legacyHostList
            )
        } else {
            list_reviews_title_textview.setText(R.string.host_profile_reviews_title)
        }

        if (hasReviews) {
            showReviewsSummary()
        }
    }

    /**
     * A null count is treated as 0, so hosts with missing data count as having no reviews.
     */
    private fun hasReviewsCounter(): Boolean {
        return mHostList?.endorsementsCount ?: 0 > 0
    }

    /**
     * Renders at most the first two reviews into fixed rows, and shows the see-more link only when
     * there are three or more.
     */
    private fun showReviewsSummary() {
        mHostList?.let { hostList ->
            hostList.reviews?.let { reviews ->
                if (!reviews.isNullOrEmpty()) {
                    // Null entries are allowed in the list: a null first review makes its row
                    // visible but leaves it unfilled.
                    list_review1_layout.visibility = View.VISIBLE

                    val review1 = reviews[0]
                    review1?.let {
                        if (it.image_url != null) {
                            ImageLoaderHelper.loadImageToImageView(
                                this,
                                it.image_url,
                                list_review1_user_image_imageview,
                                R.drawable.avatar_placeholder_100
                            )
                        }
                        list_review1_user_name_textview.text = WordUtils.capitalizeFully(it.name)
                        list_review1_date_textview.text = ReviewHelper.getDate(it)

                        if (it.rating != null) {
                            list_review1_ratingbar.visibility = View.VISIBLE
                            list_review1_ratingbar.rating = it.rating.toFloat()
                        } else {
                            list_review1_ratingbar.visibility = View.GONE
                        }

                        showRelationship(
                            list_review1_txt_relationship,
                            it,
                            list_review1_lbl_verified
                        )

                        list_review1_text_textview.text = it.review
                    }
                }

                // The second row is hidden explicitly when there is only one review.
                if (reviews.size > 1) {
                    list_review2_layout.visibility = View.VISIBLE

                    val review2 = reviews[1]
                    review2?.let {
                        if (it.image_url != null) {
                            ImageLoaderHelper.loadImageToImageView(
                                this,
                                it.image_url,
                                list_review2_user_image_imageview,
                                R.drawable.avatar_placeholder_100
                            )
                        }
                        list_review2_user_name_textview.text = WordUtils.capitalizeFully(it.name)
                        list_review2_date_textview.text = ReviewHelper.getDate(it)

                        if (it.rating != null) {
                            list_review2_ratingbar.visibility = View.VISIBLE
                            list_review2_ratingbar.rating = it.rating.toFloat()
                        } else {
                            list_review2_ratingbar.visibility = View.GONE
                        }

                        showRelationship(
                            list_review2_txt_relationship, it, list_review2_lbl_verified
                        )

                        list_review2_text_textview.text = it.review
                    }
                } else {
                    list_review2_layout.visibility = View.GONE
                }

                // For example 2 reviews give two rows and no link, and 5 reviews give two rows
                // plus the link to the full list.
                if (reviews.size >= 3) {
                    list_reviews_more_textview.visibility = View.VISIBLE
                } else {
                    list_reviews_more_textview.visibility = View.GONE
                }
            }

            // The full list is looked up by the host's user id, not by the list id.
            list_reviews_more_textview.setOnClickListener {
                AnalyticsHelper.trackClickOpenHostReviews(hostList.legacyHostList)
                startActivity(
                    ProfileReviewsActivity.newIntent(
                        this, hostList.user.id
                    )
                )
            }
        }
    }

    /**
     * Sets one review row's relationship line and verified label. The defaults are label shown and
     * relationship hidden, and recommendations reverse that.
     */
    private fun showRelationship(
        relationshipTextView: TextView,
        review: Review,
        verifiedLabel: View
    ) {
        relationshipTextView.visibility = View.GONE
        verifiedLabel.visibility = View.VISIBLE

        // A recommendation never shows the verified label; its relationship text is shown only
        // when present.
        if (review.isRecommendation) {
            verifiedLabel.visibility = View.GONE

            // A null or blank relationship leaves the text hidden; the trim also removes control
            // characters below a space.
            if (review.relationship == null || review.relationship.trim { it <= ' ' }.isEmpty()) {
                return
            }

            // The relationship is turned into text that names the host's first name.
            relationshipTextView.text = ReviewHelper.toText(
                this, review.relationship, mHostList?.user?.firstName
            )

            relationshipTextView.visibility = View.VISIBLE
        }
    }

    /**
     * Fills the about title with the host's first name, the description and a read-more link, then
     * up to three special skill rows.
     */
    private fun fillHostAboutContainer() {
        mHostList?.let { hostList ->
            list_about_title_textview.text = String.format(
                getString(R.string.profile_about_container_title),
                WordUtils.capitalizeFully(hostList.user.firstName)
            )

            list_description_textview.text = hostList.desc
            list_description_read_more_textview.setOnClickListener {
                AnalyticsHelper.trackClickOpenHostAbout(hostList.legacyHostList)
                startActivity(
                    ProfileAboutActivity.newIntent(
                        this, hostList.legacyHostList
                    )
                )
            }

            // All rows start hidden so that only the skills present below are shown, however the
            // layout was inflated.
            list_skill1_layout.visibility = View.GONE
            list_skill2_layout.visibility = View.GONE
            list_skill3_layout.visibility = View.GONE
            list_skills_more_textview.visibility = View.GONE

            // Rows are filled in index order. For example 2 skills show rows 1 and 2, and 4 or
            // more also show the see-more link to the full list.
            if (!ListHelper.isEmpty(hostList.specialSkills)) {
                val countSkills = hostList.specialSkills.size

                if (countSkills > 0) {
                    val skill1 = hostList.specialSkills[0]
                    // The icon resource name is the prefix plus the skill key, so each skill key
                    // needs a matching vector drawable.
                    ImageHelper.setVectorToImageView(
                        this, ICON_PREFIX_NAME + skill1.key, list_skill1_icon_imageview
                    )
                    list_skill1_text_textview.text = skill1.getDescription(this)
                    list_skill1_layout.visibility = View.VISIBLE
                }

                if (countSkills > 1) {
                    val skill2 = hostList.specialSkills[1]
                    ImageHelper.setVectorToImageView(
                        this, ICON_PREFIX_NAME + skill2.key, list_skill2_icon_imageview
                    )
                    list_skill2_text_textview.text = skill2.getDescription(this)
                    list_skill2_layout.visibility = View.VISIBLE
                }

                if (countSkills > 2) {
                    val skill3 = hostList.specialSkills[2]
                    ImageHelper.setVectorToImageView(
                        this, ICON_PREFIX_NAME + skill3.key, list_skill3_icon_imageview
                    )
                    list_skill3_text_textview.text = skill3.getDescription(this)
                    list_skill3_layout.visibility = View.VISIBLE
                }

                if (countSkills > 3) {
                    list_skills_more_textview.visibility = View.VISIBLE
                } else {
                    list_skills_more_textview.visibility = View.GONE
                }

                list_skills_more_textview.setOnClickListener {
                    AnalyticsHelper.trackClickOpenHostSkills(hostList.legacyHostList)
                    startActivity(
                        ProfileSpecialSkillsActivity.newIntent(
                            this, hostList.legacyHostList
                        )
                    )
                }
            }
        }
    }

    /**
     * The title uses the gender-aware host name. Up to three pet views are built and appended, and
     * the see-more link appears beyond three.
     */
    private fun fillHostPetsContainer() {
        list_pets_title_textview.text = String.format(
            getString(R.string.profile_pets_container_title), genderAndNameString
        )

        list_pets_container.visibility = View.GONE
        list_pets_more_textview.visibility = View.GONE

        mHostList?.user?.pets?.let { pets ->
            val countPets = pets.size

            if (countPets > 0) {
                // For example 5 pets give indices 0, 1 and 2, then the more link; 2 pets give
                // indices 0 and 1 and no link.
                for (i in 0 until Math.min(countPets, 3)) {
                    val pet = pets[i]

                    val petView = PetHelper.getPetView(this, pet)
                    petView.setOnClickListener {
                        AnalyticsHelper.trackClickOpenHostPetDetails(
                            mHostList?.legacyHostList, pet
                        )
                        goToPetDetails(pet, false)
                    }

                    // The pet views are appended to the existing children of the layout.
                    list_pets_layout.addView(petView)
                }

                list_pets_container.visibility = View.VISIBLE
            } else {
                list_pets_container.visibility = View.GONE
            }

            if (countPets > 3) {
                list_pets_more_textview.visibility = View.VISIBLE
            } else {
                list_pets_more_textview.visibility = View.GONE
            }
        }

        // The see-more handler is set even when the host has no pets; its link stays hidden in
        // that case.
        list_pets_more_textview.setOnClickListener {
            AnalyticsHelper.trackClickOpenHostPets(mHostList?.legacyHostList)
            startActivity(
                ProfilePetsActivity.newIntent(
                    this, mHostList?.legacyHostList
                )
            )
        }
    }

    private val genderAndNameString: String
        get() {
            // Any gender other than "male" uses the female form; no gender uses the male form
            val userGenderFormat: String =
                if (mHostList?.user?.gender == null || mHostList?.user?.gender == "male") resources.getString(R.string.from_male)
                else resources.getString(R.string.from_female)
            return String.format(userGenderFormat, WordUtils.capitalizeFully(mHostList?.user?.firstName))
        }

    /**
     * Same pattern as the skills: up to three amenity rows by index, with a link for more than
     * three. Null entries leave their row hidden.
     */
    private fun fillHostBookingsContainer() {
        list_amenity1_layout.visibility = View.GONE
        list_amenity2_layout.visibility = View.GONE
        list_amenity3_layout.visibility = View.GONE
        list_amenities_more_textview.visibility = View.GONE

        mHostList?.amenities?.let {
            if (!ListHelper.isEmpty(it)) {
                val countAmenities = it.size

                if (countAmenities > 0) {
                    // A null amenity at an index skips its row but does not shift the later ones
                    // up.
                    it[0]?.let { amenity1 ->
                        ImageHelper.setVectorToImageView(
                            this, ICON_PREFIX_NAME + amenity1.key, list_amenity1_icon_imageview
                        )
                        list_amenity1_text_textview.text = amenity1.getDescription(this)
                        list_amenity1_layout.visibility = View.VISIBLE
                    }
                }

                if (countAmenities > 1) {
                    it[1]?.let { amenity2 ->
                        ImageHelper.setVectorToImageView(
                            this, ICON_PREFIX_NAME + amenity2.key, list_amenity2_icon_imageview
                        )
                        list_amenity2_text_textview.text = amenity2.getDescription(this)
                        list_amenity2_layout.visibility = View.VISIBLE
                    }
                }

                if (countAmenities > 2) {
                    it[2]?.let { amenity3 ->
                        ImageHelper.setVectorToImageView(
                            this, ICON_PREFIX_NAME + amenity3.key, list_amenity3_icon_imageview
                        )
                        list_amenity3_text_textview.text = amenity3.getDescription(this)
                        list_amenity3_layout.visibility = View.VISIBLE
                    }
                }

                if (countAmenities > 3) {
                    list_amenities_more_textview.visibility = View.VISIBLE
                } else {
                    list_amenities_more_textview.visibility = View.GONE
                }

                list_amenities_more_textview.setOnClickListener {
                    AnalyticsHelper.trackClickOpenHostBookingAmenities(mHostList?.legacyHostList)
                    startActivity(
                        ProfileAmenitiesActivity.newIntent(
                            this, mHostList?.legacyHostList
                        )
                    )
                }
            }
        }
    }

    /**
     * Looks up the host's id in the favorites service's cached index set; a null host id is looked
     * up as null.
     */
    private val isFavorite: Boolean
        get() = FavoritesService.getInstance().favoriteIndexes.contains(mHostList?.id)

    /**
     * Exactly one of the two buttons in the pair is visible, chosen by the cached favorite state.
     */
    private fun initLikeButton(favoriteButton: LikeButton, favoritedButton: LikeButton) {
        val favorite = isFavorite
        favoriteButton.visibility = if (favorite) View.GONE else View.VISIBLE
        favoritedButton.visibility = if (favorite) View.VISIBLE else View.GONE
    }

    /**
     * The container is shown only if there is at least one achievement. Three fixed rows are
     * filled by index, and a link appears when there are more than three.
     */
    private fun fillHostAchievementsContainer() {
        list_achievements_container.visibility = View.GONE
        list_achievement1_layout.visibility = View.GONE
        list_achievement2_layout.visibility = View.GONE
        list_achievement3_layout.visibility = View.GONE

        mHostList?.achievements?.let {
            val countAchievements = it.size

            if (countAchievements > 0) {
                val achievement1 = it[0]

                val icon1Url = achievement1.imageUrl
                // Icons load only for non-empty URLs; otherwise the row keeps whatever image the
                // layout gives it.
                if (icon1Url != null && icon1Url.isNotEmpty()) {
                    ImageLoaderHelper.loadImageToImageView(
                        this, icon1Url, list_achievement1_icon_imageview,
                        null, R.drawable.placeholder_achievement
                    )
                }

                list_achievement1_name_textview.text = achievement1.name
                list_achievement1_description_textview.text = achievement1.description
                list_achievement1_layout.visibility = View.VISIBLE
                list_achievements_container.visibility = View.VISIBLE
            }

            if (countAchievements > 1) {
                val achievement2 = it[1]

                val icon2Url = achievement2.imageUrl
                if (icon2Url != null && icon2Url.isNotEmpty()) {
                    ImageLoaderHelper.loadImageToImageView(
                        this, icon2Url, list_achievement2_icon_imageview,
                        null, R.drawable.placeholder_achievement
                    )
                }

                list_achievement2_name_textview.text = achievement2.name
                list_achievement2_description_textview.text = achievement2.description
                list_achievement2_layout.visibility = View.VISIBLE
            }

            if (countAchievements > 2) {
                val achievement3 = it[2]

                val icon3Url = achievement3.imageUrl
                if (icon3Url != null && icon3Url.isNotEmpty()) {
                    ImageLoaderHelper.loadImageToImageView(
                        this, icon3Url, list_achievement3_icon_imageview,
                        null, R.drawable.placeholder_achievement
                    )
                }

                list_achievement3_name_textview.text = achievement3.name
                list_achievement3_description_textview.text = achievement3.description
                list_achievement3_layout.visibility = View.VISIBLE
            }

            if (countAchievements > 3) {
                list_achievements_more_textview.visibility = View.VISIBLE
            } else {
                list_achievements_more_textview.visibility = View.GONE
            }

            list_achievements_more_textview.setOnClickListener {
                AnalyticsHelper.trackClickOpenHostAchievements(mHostList?.legacyHostList)
                startActivity(
                    ProfileAchievementsActivity.newIntent(
                        this, mHostList?.legacyHostList
                    )
                )
            }
        }
    }

    /**
     * Marks unavailable and already-booked dates on the week strip, then shows response time,
     * response rate, maximum guests and the cancellation policy.
     */
    private fun fillHostAvailabilityContainer() {
        mHostList?.let {
            profile_availability_container_calendar_week.setUnavailableDates(
                HostHelper.getAllUnavailableDates(it.legacyHostList)
            )

            profile_availability_container_calendar_week.setAvailableDatesWithPets(
                HostHelper.getAllBookedDates(it.legacyHostList)
            )

            val responseTime = it.user.responseTime

            // Tilde characters are removed, for example "~2 hours" becomes "2 hours"; a null
            // response time gives null text.
            list_response_time_textview.text = responseTime?.replace("~", "")
            list_response_rate_textview.text = it.user.responseRate

            // The plural picks the form for the guest count, for example 1 or 3. It is wrapped in
            // bold tags, inserted into the sentence format and parsed as HTML in legacy mode (flag
            // 0).
            val maxGuestsTextView = "<b>" + resources.getQuantityString(
                R.plurals.max_guests_number, it.maxGuests, it.maxGuests
            ) + "</b>"

            list_max_guests_textview.text = HtmlCompat.fromHtml(
                String.format(getString(R.string.profile_availability_container_max_guests), maxGuestsTextView), 0
            )

            list_cancellation_policy_textview.text = it.cancellationPolicy

            // The policy screen receives the policy key rather than the displayed text.
            list_cancellation_policy_layout.setOnClickListener {
                AnalyticsHelper.trackClickOpenHostPolicy(mHostList?.legacyHostList)
                startActivity(
                    ProfileCancellationPolicyActivity.newIntent(
                        this, mHostList?.cancellationPolicyKey
                    )
                )
            }
        }
    }

    /**
     * Checkboxes are ticked only for sizes that are explicitly true; missing size data leaves all
     * of them unticked.
     */
    private fun fillHostPreferencesContainer() {
        list_dog_size_toy_checkbox.isChecked = mHostList?.acceptPetSizes?.toy == true
        list_dog_size_small_checkbox.isChecked = mHostList?.acceptPetSizes?.small == true
        list_dog_size_medium_checkbox.isChecked = mHostList?.acceptPetSizes?.medium == true
        list_dog_size_large_checkbox.isChecked = mHostList?.acceptPetSizes?.large == true
        list_dog_size_xlarge_checkbox.isChecked = mHostList?.acceptPetSizes?.exLarge == true

        // Same three-row pattern as the skills. The see-more link's click handler is attached in
        // initListeners, not here.
        list_preference1_layout.visibility = View.GONE
        list_preference2_layout.visibility = View.GONE
        list_preference3_layout.visibility = View.GONE
        list_preferences_more_textview.visibility = View.GONE

        mHostList?.preferences?.let {
            val countPreferences = it.size

            if (countPreferences > 0) {
                val preference1 = it[0]
                ImageHelper.setVectorToImageView(
                    this, ICON_PREFIX_NAME + preference1.key, list_preference1_icon_imageview
                )
                list_preference1_text_textview.text = preference1.getDescription(this)
                list_preference1_layout.visibility = View.VISIBLE
            }

            if (countPreferences > 1) {
                val preference2 = it[1]
                ImageHelper.setVectorToImageView(
                    this, ICON_PREFIX_NAME + preference2.key, list_preference2_icon_imageview
                )
                list_preference2_text_textview.text = preference2.getDescription(this)
                list_preference2_layout.visibility = View.VISIBLE
            }

            if (countPreferences > 2) {
                val preference3 = it[2]
                ImageHelper.setVectorToImageView(
                    this, ICON_PREFIX_NAME + preference3.key, list_preference3_icon_imageview
                )
                list_preference3_text_textview.text = preference3.getDescription(this)
                list_preference3_layout.visibility = View.VISIBLE
            }

            if (countPreferences > 3) {
                list_preferences_more_textview.visibility = View.VISIBLE
            } else {
                list_preferences_more_textview.visibility = View.GONE
            }
        }
    }

    /**
     * Called from onMapReady and from fillHostDataView; only a call that finds both the host and
     * the map can place the marker correctly.
     */
    private fun fillHostMapContainer() {
        try {
            // Writes the region label (with distance when it is not 0.0), draws a circle at the
            // host's position rather than an exact pin, and zooms to level 15.
            mHostList?.let {
                list_region_address.text =
                    getRegionString(it.addressDistance != 0.0, this)
                val markerPosition = LatLng(it.lat, it.lon)
                MapHelper.addCircleToMapPosition(this, mGoogleMap, markerPosition)
                MapHelper.animateMapToPosition(mGoogleMap, markerPosition, 15)
            }
        } catch (e: Exception) {
            // Fallback position when the host location can't be shown
            MapHelper.animateMapToPosition(mGoogleMap, LatLng(-15.721387, -56.9030915), 3)
        }

        // Forwards the resume lifecycle call to the MapView, which a MapView needs in order to
        // render.
        list_map_mapview.onResume()
    }

    /**
     * Takes the first comma-separated part of the region after the state suffix is cut, and with
     * withDistance adds the localized connector and the formatted distance. For example "Vila
     * Nova, Town-XY" gives "Vila Nova", and a distance of 1234 m gives "Vila Nova <to> 1,2km".
     */
    private fun getRegionString(withDistance: Boolean, context: Context): String? {
        var regionText = removeStateFromRegionString(mHostList)?.split(",")?.toTypedArray()?.get(0)
        if (withDistance) {
            // Rounds the host's stored distance in place, so the stored value changes; a second
            // call leaves it the same, for example 1200 stays 1200.
            roundAddressDistance(mHostList)
            val addressDistance = getAddressDistanceString(mHostList)
            regionText = regionText + " " + context.getString(R.string.to) + " " + addressDistance
        }
        return regionText
    }

    /**
     * If a hyphen appears anywhere, the last three characters are dropped; otherwise the address
     * is returned unchanged, and it is null when there is no host.
     */
    private fun removeStateFromRegionString(host: Host?): String? {
        val regionAddress: String?
        regionAddress = host?.regionAddress
        if (regionAddress?.contains("-") == true) {
            // Cuts the trailing state suffix
            return regionAddress.substring(0, regionAddress.length - 3)
        }
        return regionAddress
    }

    // Rounds to the nearest 100 m, never below the minimum distance
    private fun roundAddressDistance(host: Host?) {
        if (host != null) {
            if (host.addressDistance <= ADDRESS_DISTANCE_MINIMUM) {
                host.addressDistance = ADDRESS_DISTANCE_MINIMUM.toDouble()
            } else {
                // Adding 50 and then truncating to a whole hundred rounds to the nearest 100, for
                // example 1234 + 50 = 1284 gives 1200, and 1260 + 50 = 1310 gives 1300. Values up
                // to 50 become exactly 50.
                host.addressDistance = (host.addressDistance + ADDRESS_DISTANCE_MINIMUM).toInt() / 100 * 100.toDouble()
            }
        }
    }

    /**
     * Below 1000 the distance is shown in whole metres, for example "850m"; from 1000 it is shown
     * in kilometres with one decimal and a comma separator, for example 1200 gives "1,2km".
     */
    private fun getAddressDistanceString(host: Host?): String {
        val addressDistanceString: String
        addressDistanceString = if (host == null) {
            ""
        } else if (host.addressDistance < 1000) {
            host.addressDistance.toInt().toString() + "m"
        } else {
            // The number is formatted in the default locale and any dot is then replaced with a
            // comma.
            String.format("%.01f", host.addressDistance / 1000).replace(".", ",") + "km"
        }
        return addressDistanceString
    }

    /**
     * Measures from the device's last simple location to the host, preferring lng over lon for the
     * longitude; the result is 0.0 when there is no host.
     */
    private fun calculateAddressDistance(): Double {
        val locationHelper = LocationHelper(this)
        val currentLatLng = locationHelper.simpleLatitudeAndLongitude
        val addressLat = mHostList?.lat
        val addressLng = mHostList?.lng
        val addressLon = mHostList?.lon
        return if (addressLat != null && addressLon != null) LocationHelper.getDistanceInMeters(
            currentLatLng, LatLng(addressLat, addressLng ?: addressLon)
        ) else 0.0
    }

    /**
     * The last-update value is inserted as is into the localized footer format string.
     */
    private fun fillFooterContainer() {
        list_updated_at_textview.text = String.format(
            getString(R.string.profile_footer_updated_at), mHostList?.lastUpdate
        )
    }

    /**
     * The chosen achievement is passed to the details screen; it is null when the host has no
     * entry at that index.
     */
    private fun goToAchievementDetails(achievement: Achievement?) {
        AnalyticsHelper.trackClickOpenHostAchievementDetails(mHostList?.legacyHostList)
        startActivity(
            ProfileAchievementDetailsActivity.newIntent(
                this, achievement
            )
        )
    }

    /**
     * The owner gets the own-profile calendar variant, while visitors get the read-only entry
     * point; both receive the legacy host list.
     */
    private fun startProfileCalendar() {
        AnalyticsHelper.trackClickOpenHostCalendar(mHostList?.legacyHostList)
        if (isMyProfile()) {
            startActivity(
                ProfileCalendarActivity.newIntentForMyProfile(
                    this, mHostList?.legacyHostList
                )
            )
        } else {
            startActivity(
                ProfileCalendarActivity.newIntent(
                    this, mHostList?.legacyHostList
                )
            )
        }
    }

    /**
     * Each section reads mHostList on its own, so this order only decides rendering order. The map
     * is filled here as well because onMapReady may already have run without data.
     */
    private fun fillHostDataView() {
        fillFakeToolbarInfoContainer()
        fillHostHeaderContainer()
        fillHostMainInfoContainer()
        fillHostReviewsContainer()
        fillHostAboutContainer()
        fillHostPetsContainer()
        fillHostBookingsContainer()
        fillHostAchievementsContainer()
        fillHostAvailabilityContainer()
        fillHostPreferencesContainer()
        fillHostMapContainer()
        fillFooterContainer()
    }

    /**
     * The real toolbar counts as visible only in the VISIBLE state; GONE means the fake toolbar
     * header is showing instead.
     */
    private val isToolbarVisible: Boolean
        get() = toolbar.visibility == View.VISIBLE

    private fun hideToolbar() {
        toolbar.visibility = View.GONE
    }

    private fun showToolbar() {
        toolbar.visibility = View.VISIBLE
    }

    companion object {
        const val ICON_PREFIX_NAME = "icon_"
        /**
         * Serves as the minimum shown distance in metres and as the +50 offset that turns
         * truncation into rounding to the nearest 100.
         */
        private const val ADDRESS_DISTANCE_MINIMUM = 50
        const val EXTRA_HOST_USER_ID = "host_user_id"
        const val EXTRA_KEY_HOST_LIST = "arguments_key_host_list"
        const val EXTRA_KEY_ACHIEVEMENT = "arguments_key_achievement"
        private const val EXTRA_KEY_MY_PROFILE = "arguments_key_my_profile"
        /**
         * Its presence in the intent is what isMyProfile checks.
         */
        private const val EXTRA_HOST_LIST_ID = "host_list_id"
        private const val EXTRA_SERVICE_TYPE = "arguments_service_type"
        /**
         * Each request code routes one result in onActivityResult; the login codes resume the
         * blocked action, and the booking codes close this screen.
         */
        const val REQUEST_CODE_PRE_CONTACT = 809
        const val REQUEST_CODE_LOGIN_TO_OPEN_RESERVATION = 810
        const val REQUEST_CODE_LOGIN_TO_OPEN_COMPLAINT = 811
        const val REQUEST_CODE_RESERVATION = 812

        private const val mIndexGalleryFeaturedPhoto = 1

        /**
         * Profile of another host; the list id and service type drive the presenter's
         * fetchHostData call.
         */
        fun newIntent(context: Context, hostListId: Long, serviceType: ServiceType): Intent {
            return Intent(context, ProfileActivity::class.java).apply {
                putExtra(EXTRA_HOST_LIST_ID, hostListId)
                putExtra(EXTRA_SERVICE_TYPE, serviceType)
            }
        }

        /**
         * Own-profile intent: it carries no host list id, so isMyProfile is true, and the service
         * type is always boarding.
         */
        fun newIntentForMyProfile(context: Context): Intent {
            return Intent(context, ProfileActivity::class.java).apply {
                putExtra(EXTRA_KEY_MY_PROFILE, true)
                putExtra(EXTRA_SERVICE_TYPE, ServiceType.BOARDING)
            }
        }
    }
}
