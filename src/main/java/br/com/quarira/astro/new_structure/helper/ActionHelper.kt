/*
 * Turns a deep-link action into navigation: handleAction picks a target from the action's type and
 * URL, builds an Intent, Fragment or ModalView for it, and passes that to the ActionHandler given
 * at construction. Webview actions open their URL directly. Other URLs are compared against the
 * companion's path constants in a fixed order: the first match wins, and an unmatched URL does
 * nothing. Ids are read from the URL's last path segment by parseId, or decoded from Base64 by
 * parseHeroReviewBase64 for hero reviews. The activity is handed to the intent and modal builders
 * as their context.
 */
package br.com.quarira.astro.new_structure.helper

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import br.com.quarira.astro.DogWalkingSelectMinutesActivity
import br.com.quarira.astro.PaymentActivity
import br.com.quarira.astro.WebviewActivity
import br.com.quarira.astro.mvp.entity.actions.BaseAction
import br.com.quarira.astro.mvp.entity.search.ServiceType
import br.com.quarira.astro.mvp.ui.activities.dog_walking.AuVivoActivity
import br.com.quarira.astro.mvp.ui.activities.dog_walking.ChangeRequestActivity
import br.com.quarira.astro.mvp.ui.activities.dog_walking.DogWalkingDetailsActivity
import br.com.quarira.astro.mvp.ui.activities.dog_walking.EditWalkActivity
import br.com.quarira.astro.mvp.ui.activities.dog_walking.create.CreateActivity
import br.com.quarira.astro.new_structure.custom.view.ModalObjectBuilder
import br.com.quarira.astro.new_structure.custom.view.ModalView
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.extension.decodeBase64
import br.com.quarira.astro.new_structure.extension.splitToArray
import br.com.quarira.astro.new_structure.feature.book.service.BookServiceType
import br.com.quarira.astro.new_structure.feature.book.service.ui.BookServiceActivity
import br.com.quarira.astro.new_structure.feature.dogwalking.credits_plan.ui.DhCreditsPlanActivity
import br.com.quarira.astro.new_structure.feature.dogwalking.home.DwHomeFragment
import br.com.quarira.astro.new_structure.feature.dogwalking.review.ui.HeroReviewActivity
import br.com.quarira.astro.new_structure.feature.profile.ProfileActivity
import br.com.quarira.astro.new_structure.feature.search.SearchFragment

/**
 * This class will handle actions (navigation) given by deep links
 */
class ActionHelper(val activity: Activity, val handler: ActionHandler
) {

    /**
     * A null action is ignored. Most paths are matched by substring, so the order of the when
     * branches decides which screen opens when one URL contains several patterns.
     */
    fun handleAction(action: BaseAction?) {
        if (action == null) {
            return
        }

        // WEBVIEW actions skip all URL matching and open actionUrl as is.
        if (action.actionType == BaseAction.ACTION_TYPE.WEBVIEW) {
            handler.handleActivity(
                WebviewActivity.newIntent(
                    activity,
                    action.actionUrl
                )
            )

        } else {
            val url = action.actionUrl
            // The first matching branch wins; a URL that matches none falls through with no
            // navigation and no error.
            when {
                // Search links open a fragment for the given service type; for example, a URL
                // containing "/busca" opens boarding search.
                url.contains(BOARDING_SEARCH_DEEP_LINK) -> {
                    handler.handleFragment(SearchFragment.newInstance(ServiceType.BOARDING))
                }
                url.contains(DAY_CARE_SEARCH_DEEP_LINK) -> {
                    handler.handleFragment(SearchFragment.newInstance(ServiceType.DAY_CARE))
                }
                url.contains(PET_SITTING_SEARCH_DEEP_LINK) -> {
                    handler.handleFragment(SearchFragment.newInstance(ServiceType.PET_SITTING))
                }
                // Must stay above the sub-home branch, because "/dog-walking/plans" also contains
                // "/dog-walking" and would otherwise open DwHomeFragment.
                url.contains(DOG_WALKING_CREDITS_DEEP_LINK) -> {
                    handler.handleActivity(Intent(activity, DhCreditsPlanActivity::class.java))
                }
                // The walk id is the last path segment; for example, ".../dog_walking/auvivo/57"
                // gives 57.
                url.contains(REAL_TIME_DEEP_LINK) -> {
                    handler.handleActivity(
                        AuVivoActivity.newInstance(
                            activity,
                            parseId(url)
                        )
                    )
                }
                // parseId yields an Int that is widened to Long here, so ids beyond Int range
                // throw NumberFormatException before the profile screen is reached.
                url.contains(BOARDING_PROFILE_DEEP_LINK) -> {
                    handler.handleActivity(
                        ProfileActivity.newIntent(
                            activity,
                            parseId(url).toLong(),
                            ServiceType.BOARDING
                        )
                    )
                }
                // Opens booking as a pre-contact reservation for the id in the last segment.
                url.contains(REBOOK_DEEP_LINK) -> {
                    handler.handleActivity(
                        BookServiceActivity.newIntent(
                            activity,
                            parseId(url).toLong(),
                            BookServiceType.PRE_CONTACT,
                            InboxProductType.RESERVATION
                        )
                    )
                }
                // The checkout id is the last segment; for example, "boarding/checkout/9" passes 9
                // to PaymentActivity.
                url.contains(BOARDING_CHECKOUT) -> {
                    handler.handleActivity(
                        PaymentActivity.newIntent(
                            activity,
                            parseId(url).toLong()
                        )
                    )
                }
                // The three funnel links use equality rather than contains, so any host, prefix or
                // query string around the path stops them from matching.
                url == DOG_WALKING_FUNNEL_DEEP_LINK_ON_DEMAND -> {
                    handler.handleActivity(
                        DogWalkingSelectMinutesActivity.newInstance(
                            activity
                        )
                    )
                }
                url == DOG_WALKING_FUNNEL_DEEP_LINK_ONE_OFF -> {
                    handler.handleActivity(CreateActivity.newIntentForOneOff(activity))
                }
                url == DOG_WALKING_FUNNEL_DEEP_LINK_RECURRENCE -> {
                    handler.handleActivity(
                        CreateActivity.newIntentForRecurrence(
                            activity
                        )
                    )
                }
                url.contains(DOG_WALKING_DETAILS_DEEP_LINK) -> {
                    handler.handleActivity(
                        DogWalkingDetailsActivity.newInstance(
                            activity,
                            parseId(url)
                        )
                    )
                }
                // The review id arrives Base64-encoded in the last segment; see
                // parseHeroReviewBase64.
                url.contains(HERO_REVIEW_DEEP_LINK) -> {
                    handler.handleActivity(
                        HeroReviewActivity.newIntent(
                            activity,
                            parseHeroReviewBase64(url)
                        )
                    )
                }
                url.contains(DOG_WALKING_RESCHEDULE_DEEP_LINK) -> {
                    handler.handleActivity(
                        EditWalkActivity.newIntent(
                            activity,
                            parseId(url)
                        )
                    )
                }
                // Shows a modal instead of navigating, and the listener gets the id parsed from
                // the last segment. URLs with "/dog-walking/payment/" also contain "/dog-walking",
                // so this branch must stay above the sub-home branch.
                url.contains(DOG_WALKING_PAYMENT_FAILED_DEEP_LINK) -> {
                    handler.handleModal(
                        ModalView(
                            activity,
                            ModalObjectBuilder.modalForDogWalkingPaymentFailed(activity),
                            HomeModalHelper.getDogWalkingPaymentFailedListener(
                                activity,
                                parseId(url)
                            )
                        )
                    )
                }
                url.contains(DOG_WALKING_PAYMENT_FAILED_BANNER_DEEP_LINK) -> {
                    handler.handleModal(
                        ModalView(
                            activity,
                            ModalObjectBuilder.modalForDogWalkingPaymentFailed(activity),
                            HomeModalHelper.getDogWalkingPaymentFailedListener(
                                activity,
                                parseId(url)
                            )
                        )
                    )
                }
                // This is the broadest dog-walking pattern, so it sits after every more specific
                // "/dog-walking" link; the fragment receives this helper's handler.
                url.contains(DOG_WALKING_SUB_HOME_DEEP_LINK) -> {
                    handler.handleFragment(DwHomeFragment.newInstance(handler))
                }
                url.contains(DOG_WALKING_CHANGE_REQUEST_DEEP_LINK) -> {
                    handler.handleActivity(
                        ChangeRequestActivity.newIntent(activity, parseId(url))
                    )
                }
            }
        }
    }

    /**
     * Splits on "/" and parses the last piece as an Int; for example,
     * "app/dog_walking/details/123" gives 123. A non-numeric last piece, such as one carrying a
     * query string, throws NumberFormatException, which handleAction does not catch.
     */
    private fun parseId(deepLink: String): Int {
        val urlArray = deepLink.splitToArray("/")
        return urlArray[urlArray.size - 1].toInt()
    }

    /**
     * Takes the last path segment, runs it through decodeBase64(), splits the result on ":" and returns
     * the last piece as an Int, so a result like "a:42" gives 42. A non-numeric last piece throws
     * NumberFormatException.
     */
    private fun parseHeroReviewBase64(deepLink: String): Int {
        val encoded = deepLink.splitToArray("/")
        val decoded = encoded[encoded.size - 1].decodeBase64().splitToArray(":")
        return decoded[decoded.size - 1].toInt()
    }

    /**
     * this interface is necessary in order to decouple
     * the fragment/activity calls when handling navigation
     */
    interface ActionHandler {
        /**
         * Receives every Intent built in handleAction, webview ones included; the implementer
         * decides how to start it.
         */
        fun handleActivity(intent: Intent)
        /**
         * Receives the search fragments and DwHomeFragment.
         */
        fun handleFragment(fragment: Fragment)
        /**
         * Receives payment-failed modals already wired to their listener.
         */
        fun handleModal(modalView: ModalView)
    }

    companion object {
        /**
         * Except where handleAction compares with equality, patterns are matched with contains, so
         * each only needs to be a distinctive piece of the URL, with or without a leading slash.
         */
        const val DAY_CARE_SEARCH_DEEP_LINK = "/day-care"
        const val PET_SITTING_SEARCH_DEEP_LINK = "/pet_sitting"
        const val BOARDING_PROFILE_DEEP_LINK = "heroi/"
        const val BOARDING_CHECKOUT = "boarding/checkout/"
        const val REAL_TIME_DEEP_LINK = "dog_walking/auvivo/"
        const val REBOOK_DEEP_LINK = "boarding/new/"
        const val DOG_WALKING_CREDITS_DEEP_LINK = "/dog-walking/plans"
        const val DOG_WALKING_DETAILS_DEEP_LINK = "dog_walking/details/"
        /**
         * Compared by equality in handleAction, so these must equal actionUrl exactly.
         */
        const val DOG_WALKING_FUNNEL_DEEP_LINK_ON_DEMAND = "/dog-walker/book/ondemand"
        const val DOG_WALKING_FUNNEL_DEEP_LINK_ONE_OFF = "/dog-walker/book/oneoff"
        const val DOG_WALKING_FUNNEL_DEEP_LINK_RECURRENCE = "/dog-walker/book/recurrence"
        const val HERO_REVIEW_DEEP_LINK = "hero_review/"
        const val DOG_WALKING_RESCHEDULE_DEEP_LINK = "dog_walking/edit/"
        const val DOG_WALKING_FUNNEL_DEEP_LINK_FIRST_WALK = "/dog-walking/first-walk/modal"
        const val DOG_WALKING_PAYMENT_FAILED_DEEP_LINK = "dog-walking/payment/"
        const val DOG_WALKING_PAYMENT_FAILED_BANNER_DEEP_LINK = "dog-walking/payment/banner/"
        const val DOG_WALKING_SUB_HOME_DEEP_LINK = "/dog-walking"
        const val DOG_WALKING_CHANGE_REQUEST_DEEP_LINK = "dog_walking_change_request/"


        const val APPEND_MODAL = "/modal"
        const val BOARDING_SEARCH_DEEP_LINK = "/busca"
    }
}
