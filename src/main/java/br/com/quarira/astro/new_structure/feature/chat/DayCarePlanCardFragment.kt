/*
 * Renders one recurring day care plan as a card in a chat and turns the card's action buttons into
 * calls on the chat card listener. The plan and the other user's id come in through the fragment
 * arguments set by newInstance and are read in onCreate. Each onResume rebuilds the whole card
 * from these two fields: pet image, texts, background, up to three action buttons, and finally
 * hiding the processing overlay. A tapped action is matched by name and forwarded with a product
 * built from the plan. Every view lookup goes through view!!, so these steps only run while the
 * fragment's view exists.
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
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.DateTimeHelper
import br.com.quarira.astro.helpers.LocaleHelper
import br.com.quarira.astro.helpers.ViewHelper
import br.com.quarira.astro.models.StateAction
import br.com.quarira.astro.mvp.view.helper.DayCareStateHelper
import br.com.quarira.astro.mvp.view.helper.StateActionsHelper
import br.com.quarira.astro.new_structure.data.model.day_care.DayCarePlan
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.helper.DateTimeFormatHelper
import br.com.quarira.astro.new_structure.helper.ProductHelper
import de.hdodenhof.circleimageview.CircleImageView

class DayCarePlanCardFragment : ChatCardFragment() {

    private var mDayCarePlan: DayCarePlan? = null
    /**
     * Starts at 0 and is replaced in onCreate; it is null only when there are no arguments at all.
     */
    private var mOtherUserId: Long? = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_day_care_plan_card, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the plan that newInstance stored as a Serializable under the same key.
        mDayCarePlan = arguments?.getSerializable(ARGUMENT_KEY_DAY_CARE_PLAN) as DayCarePlan
        mOtherUserId = arguments?.getLong(ARGUMENT_KEY_OTHER_USER_ID)
    }

    /**
     * The card is rebuilt on every resume, so each step below must overwrite any state it set on
     * an earlier resume.
     */
    override fun onResume() {
        super.onResume()
        initViews()
    }

    private fun initViews() {
        showPetImage()
        showDayCareData()
        setupCard()
        showButtonsActions()
        hideProcessingView()
    }

    private fun showPetImage() {
        // The image is shown when a plan exists and its pet list is null or non-empty; it is
        // hidden only when there is no plan or the list is empty.
        if (mDayCarePlan != null && mDayCarePlan?.pets?.isEmpty() != true) {
            view!!.findViewById<CircleImageView>(R.id.day_care_card_main_imageview).visibility = View.VISIBLE
            showNumberOfPets()
        } else {
            view!!.findViewById<CircleImageView>(R.id.day_care_card_main_imageview).visibility = View.GONE
            view!!.findViewById<AppCompatTextView>(R.id.day_care_card_number_of_pets_textview).visibility = View.GONE
        }
    }

    private fun showNumberOfPets() {
        val numberOfPets = mDayCarePlan?.pets?.size

        // The count badge appears only for two or more pets; for example, three pets show "3" and
        // a single pet shows nothing.
        if (numberOfPets == null || numberOfPets <= 1) {
            view!!.findViewById<AppCompatTextView>(R.id.day_care_card_number_of_pets_textview).visibility = View.GONE
        } else {
            view!!.findViewById<AppCompatTextView>(R.id.day_care_card_number_of_pets_textview).visibility = View.VISIBLE
            view!!.findViewById<AppCompatTextView>(R.id.day_care_card_number_of_pets_textview).text = numberOfPets.toString()
        }
    }

    private fun setupCard() {
        // The status may be null and is passed to the helpers as it is.
        mDayCarePlan?.status.also {
            view!!.findViewById<RelativeLayout>(R.id.day_care_card_layout).setBackgroundResource(DayCareStateHelper.getBackgroundResourceId(it))

            // Only a STARTED plan gets the darker text and arrow colors from invertCardColors.
            if (DayCareStateHelper.getState(it) == DayCareStateHelper.State.STARTED) {
                invertCardColors()
            }
        }
    }

    private fun invertCardColors() {
        val darkerTextColor = ContextCompat.getColor(requireContext(), R.color.black_66)
        val midpointTextColor = ContextCompat.getColor(requireContext(), R.color.black_42)

        view!!.findViewById<View>(R.id.separator).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.black_15))
        view!!.findViewById<AppCompatTextView>(R.id.day_care_card_date_textview).setTextColor(darkerTextColor)
        view!!.findViewById<AppCompatTextView>(R.id.day_care_card_title_textview).setTextColor(darkerTextColor)
        view!!.findViewById<AppCompatTextView>(R.id.day_care_card_price_textview).setTextColor(darkerTextColor)
        view!!.findViewById<AppCompatTextView>(R.id.day_care_card_label_textview).setTextColor(midpointTextColor)
        view!!.findViewById<ImageView>(R.id.day_care_card_main_info_arrow_imageview).setColorFilter(darkerTextColor, PorterDuff.Mode.SRC_ATOP)
    }

    private fun showButtonsActions() {
        // All three buttons are hidden first, so a button shown on an earlier resume does not stay
        // visible when the action list has shrunk.
        hideActions()

        // An empty list stops here; a null list still goes on to addActionOnPosition.
        if (mDayCarePlan?.actions?.isEmpty() == true) {
            return
        }

        addActionOnPosition(1, view!!.findViewById(R.id.day_care_action_btn_1))
        addActionOnPosition(2, view!!.findViewById(R.id.day_care_action_btn_2))
        addActionOnPosition(3, view!!.findViewById(R.id.day_care_action_btn_3))
    }

    private fun addActionOnPosition(position: Int, actionBtn: Button) {
        val actions = mDayCarePlan?.actions
        // Positions are 1-based; with two actions, position 3 returns here and leaves its button
        // hidden.
        if (actions != null && actions.size < position) {
            return
        }

        val action = actions?.get(position - 1)
        val textResourceId = StateActionsHelper.getTextResourceIdForAction(action)
        // A zero resource id means the helper has no label for this action, so the button stays
        // hidden.
        if (textResourceId == 0) {
            return
        }

        // The button holding the last action loses its right margin; with two actions, that is
        // button 2.
        if (actions?.size == position) {
            ViewHelper.removeMarginRightOnLinearLayout(actionBtn)
        }

        actionBtn.apply {
            visibility = View.VISIBLE
            setText(textResourceId)
            // Primary actions get the red background and all others the white transparent one.
            setBackgroundResource(if (action?.isPrimary == true) R.drawable.button_rounded_corner_red else R.drawable.button_white_transparent_rounded)
            setOnClickListener { goToStateAction(action) }
        }
    }

    private fun showDayCareData() {
        // Builds the label as the product type, a dash, and the recurrence text.
        view!!.findViewById<AppCompatTextView>(R.id.day_care_card_label_textview).text = StringBuilder().apply {
            append(InboxProductType.DAY_CARE_PLAN)
            append(" - ")
            append(activity?.getString(R.string.day_care_recurrence))
        }.toString()
        // The same status is worded from the host's side or the client's side, depending on
        // isCurrentUserHost.
        view!!.findViewById<AppCompatTextView>(R.id.day_care_card_title_textview).text = if (isCurrentUserHost()) {
            DayCareStateHelper.getTextForHostStatus(activity, mDayCarePlan?.status)
        } else {
            DayCareStateHelper.getTextForClientStatus(activity, mDayCarePlan?.status)
        }

        showTotalValue()

        view!!.findViewById<AppCompatTextView>(R.id.day_care_card_date_textview).text = DateTimeFormatHelper.getFormattedFullWeekdays(requireContext(), mDayCarePlan?.weekdays)
        view!!.findViewById<AppCompatTextView>(R.id.day_care_card_time_textview).text = StringBuilder().apply {
            // The start date arrives as year-month-day and is shown as abbreviated weekday, day
            // and abbreviated month.
            val datePatternStart = "yyyy-MM-dd"
            val datePatternEnd = "EEE, dd/MMM"

            append(getString(
                    R.string.inbox_start_date_format, DateTimeHelper.convertDatesPattern(mDayCarePlan?.startAt, datePatternStart, datePatternEnd)))
            append('\n')
            // The second line holds the scheduled check-in to check-out hours.
            append(DateTimeFormatHelper.getHourTimeFromAndToString(mDayCarePlan?.checkinScheduledTo, mDayCarePlan?.checkoutScheduledTo))
        }.toString()
    }

    private fun goToStateAction(stateAction: StateAction?) {
        val listener = chatCardListener

        mDayCarePlan?.also {
            val productEntity = ProductHelper.createProductFromDayCarePlan(it)

            // Matching on the upper-cased name makes it case-insensitive; any other name, or a
            // null action, throws.
            when (stateAction?.action?.toUpperCase()) {
                "HOST_APPROVE" -> listener.onHostApprove(productEntity)
                "ACCEPT" -> listener.onAcceptOffer(productEntity)
                "REQUEST" -> listener.onRequest(productEntity)
                "START" -> listener.onStart(productEntity)
                "REVIEW_PENDING" -> listener.onReviewPending(productEntity)
                "REFUSE" -> listener.onRefuseOffer(productEntity)
                "FINISH" -> listener.onFinish(productEntity)
                "MORE_DETAILS" -> listener.onMoreDetails(productEntity)
                else -> {
                    throw IllegalArgumentException("There's no registered StateAction")
                }
            }
        }
    }

    private fun showTotalValue() {
        view!!.findViewById<AppCompatTextView>(R.id.day_care_card_price_textview).text = LocaleHelper.getCurrencyWithSpace(mDayCarePlan?.currency).let {
            // The price is formatted with two decimals after the currency prefix, and then every
            // dot becomes a comma; for example, 12.5 becomes "12,50".
            String.format("$it%.2f", mDayCarePlan?.price).replace(".", ",")
        }
    }

    private fun isCurrentUserHost(): Boolean {
        val currentUserId = getCurrentUserId()
        // Host id 7 with other user 7 gives null here, so the result is false; host id 7 with
        // other user 9 gives 7, so the result is true.
        return currentUserId == mDayCarePlan?.host?.id
    }

    /**
     * When the host is the other user, the current user is not the host and this returns null.
     * Otherwise it returns the host's id, falling back to the other user id only when the plan
     * has no host.
     */
    private fun getCurrentUserId(): Long? {
        val otherUser = mDayCarePlan?.host

        if (otherUser != null && otherUser.id == mOtherUserId) {
            return null
        }

        return otherUser?.id ?: mOtherUserId
    }

    /**
     * Resets the three fixed buttons that addActionOnPosition may show again.
     */
    private fun hideActions() {
        view!!.findViewById<Button>(R.id.day_care_action_btn_1).visibility = View.GONE
        view!!.findViewById<Button>(R.id.day_care_action_btn_2).visibility = View.GONE
        view!!.findViewById<Button>(R.id.day_care_action_btn_3).visibility = View.GONE
    }

    /**
     * Public, so the owner of the card can show the overlay while an action is processing;
     * initViews hides it again on the next resume.
     */
    fun showProcessingView() {
        view!!.findViewById<LinearLayout>(R.id.day_care_processing_view).visibility = View.VISIBLE
    }

    fun hideProcessingView() {
        view!!.findViewById<LinearLayout>(R.id.day_care_processing_view).visibility = View.GONE
    }

    companion object {
        const val ARGUMENT_KEY_DAY_CARE_PLAN = "day_care_plan_key"
        const val ARGUMENT_KEY_OTHER_USER_ID = "other_user_id_key"

        /**
         * The values go into the fragment arguments rather than fields, so they are still there
         * when onCreate reads them after the fragment is recreated.
         */
        fun newInstance(dayCarePlan: DayCarePlan, otherUserId: Long): DayCarePlanCardFragment {
            val fragment = DayCarePlanCardFragment()
            val args = Bundle()
            args.putSerializable(ARGUMENT_KEY_DAY_CARE_PLAN, dayCarePlan)
            args.putLong(ARGUMENT_KEY_OTHER_USER_ID, otherUserId)
            fragment.arguments = args
            return fragment
        }
    }
}
