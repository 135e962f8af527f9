/*
 * Shows one day-care booking as a card in the chat, built from a serialized DayCare and the other
 * user's id that newInstance puts into the arguments and onCreate reads back. Every onResume
 * rebuilds the card from that data: pet image and count, label, status title, price and dates, a
 * background chosen by status with darker colors for STARTED, and up to three action buttons, and
 * then it hides the processing overlay. The title text depends on whether the current user is the
 * host, which is worked out from the other user's id. A button click turns the DayCare into a
 * product and sends it to the hosting ChatCardListener through the callback that matches the
 * action name.
 */
package br.com.quarira.astro.new_structure.feature.chat

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.DateTimeHelper
import br.com.quarira.astro.helpers.LocaleHelper
import br.com.quarira.astro.helpers.ViewHelper
import br.com.quarira.astro.models.StateAction
import br.com.quarira.astro.mvp.view.helper.DayCareStateHelper
import br.com.quarira.astro.mvp.view.helper.StateActionsHelper
import br.com.quarira.astro.new_structure.data.model.day_care.DayCare
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.helper.ProductHelper

import de.hdodenhof.circleimageview.CircleImageView

/**
 * DayCare card shown in the chat.
 */
class DayCareCardFragment : ChatCardFragment() {

    companion object {
        const val ARGUMENT_KEY_DAY_CARE = "day_care_key"
        const val ARGUMENT_KEY_OTHER_USER_ID = "other_user_id_key"

        /**
         * Stores the data in the arguments Bundle so the system can recreate the fragment with the
         * same DayCare and user id.
         */
        fun newInstance(dayCare: DayCare, otherUserId: Long): DayCareCardFragment {
            val fragment = DayCareCardFragment()

            val bundle = Bundle()
            bundle.putSerializable(ARGUMENT_KEY_DAY_CARE, dayCare)
            bundle.putLong(ARGUMENT_KEY_OTHER_USER_ID, otherUserId)
            fragment.arguments = bundle

            return fragment
        }
    }

    private var mDayCare: DayCare? = null
    /**
     * Starts at 0L and is replaced in onCreate; Bundle.getLong gives 0 for a missing key, so this
     * is null only when there are no arguments.
     */
    private var mOtherUserId: Long? = 0L

    // ================================================================================================================
    // Override Methods
    // ================================================================================================================

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_day_care_card, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is not a safe cast, so a missing or wrongly typed DayCare argument throws here;
        // the fragment must be built through newInstance.
        mDayCare = arguments?.getSerializable(ARGUMENT_KEY_DAY_CARE) as DayCare
        mOtherUserId = arguments?.getLong(ARGUMENT_KEY_OTHER_USER_ID)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the card shows the current DayCare each time the fragment comes
        // back; the view already exists at this point, so requireView succeeds.
        initViews()
    }

    // ================================================================================================================
    // ==========  Views and UI  ======================================================================================
    // ================================================================================================================

    private fun initViews() {
        // The processing overlay is hidden last, after the content and buttons are in place.
        showPetImage()
        showDayCareData()
        setupCard()
        showButtonsActions()
        hideProcessingView()
    }

    private fun showPetImage() {
        // Hides the image and count only for a missing DayCare or an empty pet list; a null pet
        // list makes the check false, so it takes the visible branch.
        if (mDayCare == null || mDayCare!!.pets?.isEmpty() == true) {
            requireView().findViewById<CircleImageView>(R.id.day_care_card_main_imageview).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.day_care_card_number_of_pets_textview).visibility = View.GONE
        } else {
            // TODO falta o layout pra carregar a imagem do pet
            requireView().findViewById<CircleImageView>(R.id.day_care_card_main_imageview).visibility = View.VISIBLE
            showNumberOfPets()
        }
    }

    private fun showNumberOfPets() {
        val nbOfPets = mDayCare?.pets?.size
        // The badge appears only for two or more pets: three pets shows "3", while one pet or an
        // unknown count hides it.
        if (nbOfPets == null || nbOfPets <= 1) {
            requireView().findViewById<TextView>(R.id.day_care_card_number_of_pets_textview).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.day_care_card_number_of_pets_textview).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.day_care_card_number_of_pets_textview).text = nbOfPets.toString()
        }
    }

    private fun setupCard() {
        requireView().findViewById<RelativeLayout>(R.id.day_care_card_layout).apply {
            val stringFromDayCareStatus = mDayCare?.status
            setBackgroundResource(DayCareStateHelper.getBackgroundResourceId(stringFromDayCareStatus))

            // Only the STARTED state swaps to the alternate colors; every other state keeps the
            // layout's default colors on its status background.
            if (DayCareStateHelper.getState(stringFromDayCareStatus) === DayCareStateHelper.State.STARTED) {
                invertCardColors()
            }
        }
    }

    private fun invertCardColors() {
        // Uses the black_66, black_42 and black_15 color resources for the main text, the label
        // and the separator.
        val darkerTextColor = ContextCompat.getColor(requireContext(), R.color.black_66)
        val midpointTextColor = ContextCompat.getColor(requireContext(), R.color.black_42)
        val gray = ContextCompat.getColor(requireContext(), R.color.black_15)

        requireView().findViewById<View>(R.id.separator).setBackgroundColor(gray)
        requireView().findViewById<TextView>(R.id.day_care_card_date_textview).setTextColor(darkerTextColor)
        requireView().findViewById<TextView>(R.id.day_care_card_title_textview).setTextColor(darkerTextColor)
        requireView().findViewById<TextView>(R.id.day_care_card_price_textview).setTextColor(darkerTextColor)
        requireView().findViewById<TextView>(R.id.day_care_card_label_textview).setTextColor(midpointTextColor)
        // SRC_ATOP tints the arrow's drawn pixels with the color and keeps the drawable's
        // transparent areas.
        requireView().findViewById<ImageView>(R.id.day_care_card_main_info_arrow_imageview)
            .setColorFilter(darkerTextColor, PorterDuff.Mode.SRC_ATOP)
    }

    private fun showButtonsActions() {
        // Hides all three buttons first so buttons from an earlier resume don't stay visible; each
        // position is then shown only if it has an action.
        hideActions()
        // Also runs when actions is null, because the check is "not true"; each call then passes a
        // null action on to StateActionsHelper.
        if (mDayCare?.actions?.isEmpty() != true) {
            addActionOnPosition(1, requireView().findViewById(R.id.day_care_action_btn_1))
            addActionOnPosition(2, requireView().findViewById(R.id.day_care_action_btn_2))
            addActionOnPosition(3, requireView().findViewById(R.id.day_care_action_btn_3))
        }
    }

    private fun addActionOnPosition(position: Int, button: Button) {

        val nbOfActions = mDayCare?.actions?.size
        // Positions are 1-based: with two actions, position 3 returns early, and positions 1 and 2
        // read indexes 0 and 1.
        if (nbOfActions != null && nbOfActions < position) {
            return
        }

        val action = mDayCare?.actions?.get(position - 1)
        val actionTextId = StateActionsHelper.getTextResourceIdForAction(action)
        // A text id of 0 means no label exists for this action, so the button stays hidden.
        if (actionTextId == 0) return

        // Removing margin from last button
        nbOfActions?.let { nbOfActions ->
            if (nbOfActions == position) {
                // With two actions, button 2 is the last and loses its right margin; with null
                // actions the count is unknown and no margin is removed.
                ViewHelper.removeMarginRightOnLinearLayout(button)
            }
        }

        button.apply {
            visibility = View.VISIBLE
            setText(actionTextId)
            // Primary actions get the red rounded background; all other actions get the
            // transparent white one.
            setBackgroundResource(if (action?.isPrimary == true) R.drawable.button_rounded_corner_red else R.drawable.button_white_transparent_rounded)
            // The listener captures this position's action, so each button dispatches its own
            // action.
            setOnClickListener { goToStateAction(action) }
        }
    }

    private fun showDayCareData() {

        requireView().findViewById<TextView>(R.id.day_care_card_label_textview).text =
            InboxProductType.DAY_CARE.toString() + " - " + activity?.getString(R.string.walking_type_scheduled)

        // The host and the client see different status texts for the same status value.
        requireView().findViewById<TextView>(R.id.day_care_card_title_textview).text =
            if (isCurrentUserHost()) DayCareStateHelper.getTextForHostStatus(
                activity,
                mDayCare?.status
            )
            else DayCareStateHelper.getTextForClientStatus(activity, mDayCare?.status)

        showTotalValue()

        // Reformats the scheduled check-in from the full timestamp pattern, with milliseconds and
        // zone offset, into a short weekday, day and month.
        requireView().findViewById<TextView>(R.id.day_care_card_date_textview).text =
            DateTimeHelper.convertDatesPattern(
                mDayCare?.checkinScheduledTo,
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "EEE, dd/MMM"
            )

        requireView().findViewById<TextView>(R.id.day_care_card_time_textview).text =
            DateTimeHelper.parseDayCareDate(
                mDayCare?.checkinScheduledTo,
                mDayCare?.checkoutScheduledTo
            )

    }

    private fun showTotalValue() {
        // Formats with two decimals and then turns every dot into a comma, so a price of 12.5
        // becomes 12.50 and then 12,50 when the default locale uses a dot.
        requireView().findViewById<TextView>(R.id.day_care_card_price_textview).text =
            String.format(
                LocaleHelper.getCurrencyWithSpace(mDayCare?.currency) + "%.2f",
                mDayCare?.price
            ).replace(".", ",")
    }

    /**
     * Returns the party that is not the other user: with host 5 and client 9, an other id of 5
     * gives 9, and any other value, such as 9 or 0, gives 5. If the host or the client is missing,
     * it falls back to the other user's id.
     */
    private val currentUserId: Long?
        get() {
            val host = mDayCare?.host
            val client = mDayCare?.client
            if (client == null || host == null) {
                return mOtherUserId
            }

            return if (mOtherUserId == null || host.id != mOtherUserId) {
                host.id
            } else client.id

        }

    private fun hideActions() {
        requireView().findViewById<Button>(R.id.day_care_action_btn_1).visibility = View.GONE
        requireView().findViewById<Button>(R.id.day_care_action_btn_2).visibility = View.GONE
        requireView().findViewById<Button>(R.id.day_care_action_btn_3).visibility = View.GONE
    }

    /**
     * If the host is missing, the host id is null while the current id falls back to the other
     * user's id, so this is false unless that id is also null.
     */
    private fun isCurrentUserHost(): Boolean {
        val currentUserId = currentUserId
        val hostId = mDayCare?.host?.id
        return currentUserId == hostId
    }

    /**
     * Callers can show the overlay during an action; the next initViews hides it again, and
     * requireView throws if the view does not exist.
     */
    fun showProcessingView() {
        requireView().findViewById<LinearLayout>(R.id.day_care_processing_view).visibility = View.VISIBLE
    }

    fun hideProcessingView() {
        requireView().findViewById<LinearLayout>(R.id.day_care_processing_view).visibility = View.GONE
    }


    // ==========================================================================================================
    // ==========  Listener  ====================================================================================
    // ==========================================================================================================

    private fun goToStateAction(stateAction: StateAction?) {
        // This listener is the hosting context that ChatCardFragment captured in onAttach.
        val listener = chatCardListener
        // A click with no DayCare is ignored.
        val dayCare = mDayCare ?: return
        val product = ProductHelper.createProductFromDayCare(dayCare)

        // The action name is matched case-insensitively; a null action or any name not listed here
        // throws IllegalArgumentException from inside the click listener.
        when (stateAction?.action?.uppercase()) {
            "HOST_APPROVE" -> listener.onHostApprove(product)
            "ACCEPT" -> listener.onAcceptOffer(product)
            "REFUSE" -> listener.onRefuseOffer(product)
            "REQUEST" -> listener.onRequest(product)
            "REVIEW_PENDING" -> listener.onReviewPending(product)
            "MORE_DETAILS" -> listener.onMoreDetails(product)
            "START" -> listener.onStart(product)
            "FINISH" -> listener.onFinish(product)
            else -> throw IllegalArgumentException("There's no registered StateAction")
        }
    }

}
