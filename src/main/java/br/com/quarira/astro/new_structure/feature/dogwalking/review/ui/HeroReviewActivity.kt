/*
 * Runs a review screen where the user rates a hero after a service and, in some cases, says
 * whether to keep them as a favourite. Dog walking, marked by a null serviceType, loads a
 * HeroReviewSetting either from a walk id through the presenter or straight from an intent extra,
 * then asks for the favourite status. Other services load a review template by product id and
 * type. Changes to the rating bar and to the single-choice selection tracker both recompute which
 * notes, feedback and favourite controls show and whether sending is enabled. Every successful
 * send ends in goToNext, which broadcasts a refresh, saves a preference flag, may open NPS and
 * finishes.
 */
package br.com.quarira.astro.new_structure.feature.dogwalking.review.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.content.Context

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.GridLayoutManager

import br.com.quarira.astro.BaseActivity
import br.com.quarira.astro.NpsActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.core.data.helper.SharedPreferenceDefault
import br.com.quarira.astro.helpers.ActivityHelper
import br.com.quarira.astro.helpers.ImageLoaderHelper
import br.com.quarira.astro.helpers.ListHelper
import br.com.quarira.astro.helpers.StringHelper
import br.com.quarira.astro.models.HeroReview
import br.com.quarira.astro.models.HeroReviewSetting
import br.com.quarira.astro.mvp.entity.search.ServiceType
import br.com.quarira.astro.new_structure.data.model.request.HeroReviewRequest
import br.com.quarira.astro.new_structure.data.model.response.FavoriteHeroResponse
import br.com.quarira.astro.new_structure.data.model.response.HeroReviewResponse
import br.com.quarira.astro.new_structure.data.model.response.HeroReviewsTemplateResponse
import br.com.quarira.astro.new_structure.extension.hide
import br.com.quarira.astro.new_structure.extension.show
import br.com.quarira.astro.new_structure.extension.toast
import br.com.quarira.astro.new_structure.feature.dogwalking.review.adapter.FavouriteAdapter
import br.com.quarira.astro.new_structure.feature.dogwalking.review.adapter.FavouriteItem
import br.com.quarira.astro.new_structure.feature.tutorial.learn.adapter.LearnMoreObjectBuilder
import br.com.quarira.astro.new_structure.feature.tutorial.learn.ui.LearnMoreActivity
import br.com.quarira.astro.new_structure.generic.selection.GenericDetailsLookup
import br.com.quarira.astro.new_structure.generic.selection.GenericPredicate
import br.com.quarira.astro.new_structure.generic.selection.ItemGenericProvider
import br.com.quarira.astro.new_structure.helper.HeroReviewNewHelper

import kotlinx.android.synthetic.main.activity_hero_review.*

class HeroReviewActivity : BaseActivity(), HeroReviewView {
    companion object {
        private const val EXTRA_WALKING_ID = "dog_walking_id"
        private const val EXTRA_HERO_REVIEW_SETTING = "hero_review_setting"
        private const val EXTRA_RATING = "rating"
        private const val EXTRA_PRODUCT_TYPE = "productType"
        private const val EXTRA_PRODUCT_ID = "productId"

        /**
         * These are the ids of the two favourite options, and they also serve as selection keys in
         * the tracker. Key 1 means keep as favourite and key 2 means not.
         */
        private const val SET_AS_FAVORITE = 1L
        private const val SET_NOT_FAVORITE = 2L
        private const val FAVOURITE_SELECTION = "favouriteSelection"
        /**
         * Dog walking asks the favourite question only at this star count or above, so 4 and 5
         * stars ask and 3.5 does not.
         */
        private const val MIN_RATING_FAVORITE = 4
        /**
         * This is the action of the local broadcast sent in goToNext, public so that receivers
         * elsewhere can match it.
         */
        const val REFRESH_WALK_INFO = "refresh_walk_list"

        /**
         * With this intent, initData takes the walk branch and asks the presenter for the setting
         * by id.
         */
        fun newIntent(context: Context, walkId: Int) = Intent(context, HeroReviewActivity::class.java).apply {
            putExtra(EXTRA_WALKING_ID, walkId)
        }

        /**
         * The setting and the rating are used only when no walk id extra is present, because then
         * the walk id read in initData falls back to -1.
         */
        fun newIntent(context: Context, heroReviewSetting: HeroReviewSetting, rating: Float) = Intent(context, HeroReviewActivity::class.java).apply {
            putExtra(EXTRA_HERO_REVIEW_SETTING, heroReviewSetting)
            putExtra(EXTRA_RATING, rating)
        }

        /**
         * The productType extra is checked first in initData, so this intent makes serviceType
         * non-null and isDogWalking false.
         */
        fun newIntent(
            context: Context,
            productType: ServiceType,
            productId: Long
        ) = Intent(context, HeroReviewActivity::class.java).apply {
            putExtra(EXTRA_PRODUCT_TYPE, productType)
            putExtra(EXTRA_PRODUCT_ID, productId)
        }
    }

    override fun getLayoutResource() = R.layout.activity_hero_review

    // It is assigned in initUI, which onCreate runs before initData because initData already calls
    // the presenter.
    private lateinit var mPresenter: HeroReviewPresenter

    // It is assigned only on the dog walking path, by onHeroReviewSettingRetrieveSuccess, and is
    // read only in branches guarded by isDogWalking.
    private lateinit var heroReviewSetting: HeroReviewSetting
    private var mWalkId : Int? = null
    // It comes from the favourite status response. While true, the favourite options stay hidden
    // and any positive rating enables sending.
    private var isFavorite= false
    // It is set from the setting or from the template response and read once, in goToNext.
    private var shouldAskForNps = false
    private var serviceType: ServiceType? = null
    private var productId: Long? = null

    private lateinit var tracker: SelectionTracker<Long>
    // This holds three states: null means no choice yet, and true or false come from the tracker
    // or the vet switch. It is sent in the request or to updateFavoriteHero.
    private var setAsFavorite: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityHelper.setStatusBarColor(this, R.color.grey_010)

        initUI()
        initData()
    }

    private fun initUI() {
        mPresenter = HeroReviewPresenter(this)

        // Each change re-reads the rating from the bar and refreshes four dependent pieces of UI
        // in turn.
        hero_review_rating_bar.setOnRatingChangeListener { _, _ ->
            changeStatusFavoriteReview(getRating())
            changeGeneralTexts(getRating())
            changeStatusSendReviewButton(getRating())
            changeStatusFavoriteOptions(getRating())
        }

        initFavouriteRecyclerView()

        // Selecting key 1 gives true and selecting key 2 gives false. A deselection resets the
        // value to null, which hides the notes again and disables sending at 4 stars or more.
        tracker.addObserver(
            object : SelectionTracker.SelectionObserver<Long>() {
                override fun onItemStateChanged(key: Long, selected: Boolean) {
                    setAsFavorite = when {
                        selected.not() -> null
                        else -> key == SET_AS_FAVORITE
                    }
                    changeStatusFavoriteReview(getRating())
                    changeStatusSendReviewButton(getRating())
                }
            }
        )

        send_review_button.setOnClickListener {
            sendReview()
        }

        img_view_info.setOnClickListener {
            val learnMore = LearnMoreObjectBuilder.getObjectForFavoriteHeroes(this)
            startActivity(LearnMoreActivity.newIntent(this, learnMore))
        }
    }

    private fun initData() {
        // Without extras, no request is made and the screen keeps its layout defaults.
        val extras = intent.extras ?: return

        when {
            // The product branch wins whenever its extra exists, even if walk extras are also
            // present.
            extras.containsKey(EXTRA_PRODUCT_TYPE) -> {
                productId = extras.getLong(EXTRA_PRODUCT_ID)
                serviceType = extras.getSerializable(EXTRA_PRODUCT_TYPE) as ServiceType
                mPresenter.getHeroReviews(productId, ServiceType.getProductTypeName(serviceType))
            }
            else -> {
                // -1 is the marker for a missing walk id, which sends control to the prefilled
                // setting extra.
                mWalkId = extras.getInt(EXTRA_WALKING_ID, -1)
                if (mWalkId != -1){
                    mPresenter.getSettingDogWalking(mWalkId)
                } else {
                    heroReviewSetting = extras.getSerializable(EXTRA_HERO_REVIEW_SETTING) as HeroReviewSetting
                    mWalkId = heroReviewSetting.dogWalking.id
                    // The callback is called directly, as if the presenter had answered. The
                    // rating then comes from the extra, or -1 when it is absent.
                    onHeroReviewSettingRetrieveSuccess(heroReviewSetting)
                    hero_review_rating_bar.setRating(
                        extras.getFloat(EXTRA_RATING, -1.0F)
                    )
                }
            }
        }
    }

    // region HeroReviewView
    override fun onHeroReviewSettingRetrieveSuccess(heroReviewSetting: HeroReviewSetting) {
        this.heroReviewSetting = heroReviewSetting
        setHeroReviewSettingsInfo()
        // isFavorite stays false until this request answers, so the favourite options can show for
        // a hero who already is one.
        mPresenter.getFavoriteStatus("DogWalkingProfile", heroReviewSetting.dogWalking.walker.id)
    }

    // Visibility and the send button depend on isFavorite, so all three are recomputed once it
    // changes.
    override fun onGetFavoriteHeroSuccess(favoriteHeroResponse: FavoriteHeroResponse) {
        this.isFavorite = favoriteHeroResponse.isFavorite
        changeStatusFavoriteReview(getRating())
        changeStatusSendReviewButton(getRating())
        changeStatusFavoriteOptions(getRating())
    }

    // Without the hero data the screen cannot work, so it shows an error and closes.
    override fun onGetHeroInformationFail() {
        toast(R.string.common_message_error)
        finish()
    }

    // Only dog walking reaches this. The favourite update is sent only for 4 stars or more with a
    // choice made; for example, 3 stars with an earlier choice skips it and finishes right away.
    override fun onReviewCreationSuccess(heroReview: HeroReview) {
        if (getRating() >= MIN_RATING_FAVORITE && setAsFavorite != null) {
            mPresenter.updateFavoriteHero(
                "DogWalkingProfile",
                heroReviewSetting.dogWalking.walker.id,
                setAsFavorite!!
            )
        } else {
            goToNext()
        }
    }

    override fun onReviewCreationFail() {
        toast(R.string.hero_review_hero_review_creation_fail)
    }

    // The success and failure callbacks for the update both proceed, so a failed favourite update
    // never blocks the already created review.
    override fun onFavoriteUpdateSuccess() {
        goToNext()
    }

    override fun onFavoriteUpdateFail() {
        goToNext()
    }

    override fun onGetHeroReviewsSuccess(heroReviewsTemplateResponse: HeroReviewsTemplateResponse) {
        // first() throws if included is empty. Otherwise the first element supplies the NPS flag,
        // photo and name.
        val attributes = heroReviewsTemplateResponse.included.first().attributes
        shouldAskForNps = attributes.askForNps
        setHeroReviewInfo(attributes.photoUrl, attributes.name)
    }

    override fun onGetHeroReviewsFail() {
        toast(R.string.common_message_error)
        finish()
    }

    override fun onSendReviewSuccess(heroReviewResponse: HeroReviewResponse) {
        goToNext()
    }

    override fun onSendReviewFail() {
        toast(R.string.hero_review_hero_review_creation_fail)
    }
    // endregion

    private fun initFavouriteRecyclerView() {
        // The two items are built here, and their ids are used both as stable adapter ids and as
        // tracker keys.
        val favouriteOptionList = arrayListOf(
            FavouriteItem(SET_AS_FAVORITE, R.drawable.selector_button_like),
            FavouriteItem(SET_NOT_FAVORITE, R.drawable.selector_button_close)
        )

        val favouriteAdapter = FavouriteAdapter().apply {
            setHasStableIds(true)
            setFavouriteItems(favouriteOptionList)
        }

        rv_favourite_options.apply {
            // The span count equals the item count, which is 2, so both options sit in a single
            // row.
            layoutManager = GridLayoutManager(context, favouriteAdapter.itemCount)
            adapter = favouriteAdapter
        }

        // The provider maps keys to positions from the item list, the lookup resolves touched
        // rows, and long storage matches the Long keys.
        tracker = SelectionTracker.Builder(
            FAVOURITE_SELECTION,
            rv_favourite_options,
            ItemGenericProvider(favouriteAdapter.getFavouriteItems()),
            GenericDetailsLookup(rv_favourite_options),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(
            GenericPredicate(isMultipleSelect = false)
        ).build()

        // The adapter gets the tracker so that it can draw each item's selected state.
        favouriteAdapter.tracker = tracker
    }

    private fun setHeroReviewSettingsInfo() {
        hero_review_scroll_view.visibility = View.VISIBLE
        // The setting's NPS flag replaces any earlier value.
        shouldAskForNps = heroReviewSetting.askForNPS
        val hero = heroReviewSetting.dogWalking.walker
        // The image is loaded only for a non-empty URL, so without one the view keeps what it had.
        if (!StringHelper.isEmpty(hero.imageUrl))
            ImageLoaderHelper.loadImageToImageView(
                this,
                hero.imageUrl,
                image_profile,
                null,
                R.drawable.avatar_placeholder_100
            )
        hero_review_title.text = HeroReviewNewHelper.getTitleForHeroReview(this, heroReviewSetting.dogWalking)
    }

    private fun setHeroReviewInfo(imageUrl: String?, heroName: String?) {
        hero_review_scroll_view.visibility = View.VISIBLE
        if (!StringHelper.isEmpty(imageUrl))
            ImageLoaderHelper.loadImageToImageView(
                this,
                imageUrl,
                image_profile,
                null,
                R.drawable.avatar_placeholder_100
            )

        // The title is written only for a known service type. A null name becomes an empty string.
        serviceType?.let {
            hero_review_title.text = HeroReviewNewHelper.getTitleForHeroReview(this, heroName.orEmpty(), it)

        }
    }

    private fun changeGeneralTexts(rating: Float) {
        // The status text is chosen from the rating by HeroReview.
        rating_status_text.setText(HeroReview.getStatusTextId(rating))

        // Services other than dog walking always show the extra feedback container and a generic
        // question. The return skips the per-star feedback lists.
        if (!isDogWalking()) {// services other than dog walking
            container_more_feedbacks.visibility = View.VISIBLE
            reviewer_notes_question.text = getString(R.string.hero_review_any_additional_comment)
            reviewer_notes_tip.setText(null)
            return
        }

        // DogWalking
        if (rating > 4f) {
            reviewer_notes_question.text = HeroReviewNewHelper.getComplimentForHeroReview(this, heroReviewSetting.dogWalking)
            reviewer_notes_tip.text = getString(R.string.hero_review_only_visible_for_dh_new)
        } else {
            reviewer_notes_question.text = getString(R.string.hero_review_any_additional_comment)
            reviewer_notes_tip.text = getString(R.string.hero_review_only_visible_for_dh)
        }
        if (!ListHelper.isEmpty(heroReviewSetting.starsFeedbackHeroReview) && rating >= 1f) {
            // Only exactly 5 stars uses the "good" title, so anything from 1 up to 4.5 uses the
            // "bad" one.
            val text = if (rating == 5f) {
                R.string.hero_review_what_was_good
            } else {
                R.string.hero_review_what_was_bad
            }
            hero_review_feedback_component.setTitle(text)
            // The list is indexed by star count minus one, so 1 star reads index 0 and 5 stars
            // index 4. Ratings below one star are excluded above to avoid index -1, and toInt truncates, so 3.5
            // reads index 2.
            hero_review_feedback_component.setHeroReviewFeedbacks(heroReviewSetting.starsFeedbackHeroReview[rating.toInt() - 1])
        }
    }

    private fun changeStatusFavoriteOptions(rating: Float) {
        if (isDogWalking()) {// dog walking only
            // For example, 4 stars shows the options when the hero is not yet a favourite and
            // hides them when isFavorite is true.
            val shouldShowFavouriteOptions = rating >= MIN_RATING_FAVORITE
            setFavoriteVisibility(if (!isFavorite && shouldShowFavouriteOptions) View.VISIBLE else View.GONE)
            hero_review_favourite.text = HeroReviewNewHelper.getQuestionForHeroReview(this, heroReviewSetting.dogWalking)
        } else if (isVet()) {// vet uses its own favourite switch
            default_more_feedbacks_container.hide()
            vet_more_feedbacks_container.show()
            hero_review_separator.show()

            // The vet switch writes setAsFavorite directly, and that value then goes into the
            // HeroReviewRequest.
            hero_review_favourite_vet_switch.setOnCheckedChangeListener { _, isChecked ->
                setAsFavorite = isChecked
            }
        } else {
            setFavoriteVisibility(View.GONE)
        }
    }

    // The favourite controls and their separator always share the visibility given here.
    private fun setFavoriteVisibility(visibility: Int) {
        rv_favourite_options.visibility = visibility
        img_view_info.visibility = visibility
        hero_review_favourite.visibility = visibility
        hero_review_favorite_info.visibility = visibility
        hero_review_separator.visibility = visibility
    }

    private fun changeStatusFavoriteReview(rating: Float) {
        if (isDogWalking()) {// dog walking only
            // Below 4 stars the notes show at once. At 4 or more they wait for a favourite choice
            // unless the hero already is one; for example, 4.5 stars with no choice and not a
            // favourite stays GONE.
            val visibility =
                if ((rating > 0 && rating < MIN_RATING_FAVORITE)
                    || (rating >= MIN_RATING_FAVORITE && setAsFavorite != null)
                    || (rating >= MIN_RATING_FAVORITE && isFavorite)) View.VISIBLE else View.GONE

            reviewer_notes_text.visibility = visibility
            reviewer_notes_text.background = ContextCompat.getDrawable(this, R.drawable.rounded_border_gray)
            reviewer_notes_question.visibility = visibility
            reviewer_notes_tip.visibility = visibility
            favorite_component_separator.visibility = visibility
            hero_review_feedback_component.visibility = visibility
        } else {//other types of service
            // Here any positive rating counts as rated.
            val visibility = rating > 0

            reviewer_notes_text.visibility = if (visibility) View.VISIBLE else View.GONE
            reviewer_notes_text.background = ContextCompat.getDrawable(this, R.drawable.rounded_border_gray)

            favorite_component_separator.visibility = if (visibility) View.VISIBLE else View.GONE
            reviewer_notes_question.visibility = if (visibility) View.VISIBLE else View.GONE
            reviewer_notes_tip.visibility = if (visibility) View.GONE else View.VISIBLE
        }
    }

    private fun isDogWalking(): Boolean {
        // A null service type is what marks the dog walking flow throughout the class.
        return serviceType == null
    }

    private fun isVet(): Boolean {
        return serviceType == ServiceType.VET
    }

    // The bar is read on every call, so callers always see its current value rather than a stored
    // copy.
    private fun getRating() = hero_review_rating_bar.rating

    private fun changeStatusSendReviewButton(rating: Float) {
        // For dog walking with a hero who is not yet a favourite, ratings from above 0 to below 4
        // enable sending. Ratings of 4 or more also need a favourite choice, so 5 stars with no
        // choice stays disabled.
        if (!isFavorite && isDogWalking()) {// dog walking only
            send_review_button.isEnabled = if (rating > 0.0F && rating < MIN_RATING_FAVORITE)
                true
            else
                rating >= MIN_RATING_FAVORITE && setAsFavorite != null
        } else {
            // Every other case enables sending for any positive rating.
            send_review_button.isEnabled = rating > 0.0F
        }
    }

    private fun sendReview() {
        // The request carries the rating truncated to an int, so 4.5 is sent as 4, along with the
        // current favourite choice, which may be null.
        if (!isDogWalking()) {
            val review = HeroReviewRequest(
                productId = productId,
                productType = ServiceType.getProductTypeName(serviceType),
                rating = getRating().toInt(),
                reviewerNotes = reviewer_notes_text.text.toString(),
                setAsFavorite = setAsFavorite
            )

            mPresenter.sendReview(review)
        } else {
            // The dog walking review keeps the float rating and the selected feedbacks. If mWalkId
            // is null, nothing is sent.
            mWalkId?.let {
                val review = HeroReview(getRating(), reviewer_notes_text.text.toString())
                review.setProductDogWalking(it)
                review.heroReviewFeedbacks = hero_review_feedback_component.getHeroReviewFeedback()
                mPresenter.createReview(review)
            }
        }
    }

    private fun goToNext() {
        // The steps run in this order: toast, refresh broadcast, saved flag, optional NPS screen
        // and then finish. Because the NPS activity is started before finish, it opens on top of
        // the closing screen.
        toast(R.string.hero_review_hero_review_creation_success)

        val intent = Intent(REFRESH_WALK_INFO)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

        SharedPreferenceDefault.save("app.hasDogWalkingRequest" to true)
        if (shouldAskForNps) startActivity(Intent(this, NpsActivity::class.java))
        finish()
    }
}
