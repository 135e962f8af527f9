/*
 * Renders one product card in a chat. It reads a serialized Product from the fragment arguments,
 * asks ChatCardObjectBuilder for a display model, then fills the avatar, pet count, texts, colors
 * and up to three action buttons from that model. Button and card clicks turn into calls on
 * chatCardListener that carry the same product, so product must be assigned before setupActions
 * wires any listener. Build instances through newInstance so the argument is present.
 */
package br.com.quarira.astro.new_structure.feature.chat.ui

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.core.content.ContextCompat

import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.ImageLoaderHelper
import br.com.quarira.astro.mvp.entity.base.Product
import br.com.quarira.astro.new_structure.feature.chat.ChatCardFragment
import br.com.quarira.astro.new_structure.helper.view.ProductActionHelper
import br.com.quarira.astro.new_structure.helper.view.ProductActionHelper.ActionType.*

import kotlinx.android.synthetic.main.fragment_chat_card_new.*

class ChatCardNewFragment: ChatCardFragment() {

    // Assigned in onActivityCreated; touching it earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var product: Product

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_chat_card_new, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast is to a non-null type, so a fragment created without the product argument
        // throws here instead of showing an empty card.
        product = (arguments?.getSerializable(ARGUMENT_PRODUCT) as Product)
        val chatCard = ChatCardObjectBuilder.getObjectToShow(requireContext(), product)
        // A null avatar URL shows the placeholder directly; otherwise the loader gets the same
        // placeholder for while it loads or if it fails.
        chatCard.imgAvatar?.let {
            ImageLoaderHelper.loadImageToImageView(context, it, img_avatar, R.drawable.avatar_placeholder_100)
        } ?: run {
            img_avatar.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.avatar_placeholder_100))
        }

        setupCardPets(chatCard)
        setupCardData(chatCard)
        setupCardColor(chatCard)
        setupActions(chatCard.actions)
    }

    private fun setupCardPets(chatCard: ChatCardObjectBuilder.ChatCard) {
        chatCard.apply {
            // The count badge appears only for two or more pets, e.g. 3 shows "3". With one pet it
            // keeps its layout visibility, since nothing here hides it.
            if (numberOfPets > 1) {
                txt_number_of_pets.visibility = View.VISIBLE
                txt_number_of_pets.text = numberOfPets.toString()
            }
        }
    }

    private fun setupCardData(chatCard: ChatCardObjectBuilder.ChatCard) {
        chatCard.apply {
            txt_title.text = title
            txt_subtitle.text = subtitle
            img_repeat.visibility = if (isRecurrence) View.VISIBLE else View.GONE
            img_more_info.visibility = if (showMoreInfo) View.VISIBLE else View.GONE
            txt_date.text = date
            txt_time.text = time
            txt_price.text = price
            // The period label is shown only when the model has one; when it is null, the view is
            // left as the layout defines it.
            period?.let {
                txt_period.apply {
                    visibility = View.VISIBLE
                    text = period
                }
            }
        }
    }

    private fun setupCardColor(chatCard: ChatCardObjectBuilder.ChatCard) {
        // cardColor is a drawable resource id used as the background, and null keeps the layout
        // background.
        chatCard.cardColor?.let { color ->
            card_layout.setBackgroundResource(color)
        }
        // The inversion recolors texts, the separator and the icon, not the background, so it
        // works over whichever background is set.
        if(chatCard.invertCardColor) {
            invertCardColors()
        }
    }

    /**
     * Switches texts, separator and more-info icon to darker colors
     */
    private fun invertCardColors() {
        val colorTitle = ContextCompat.getColor(requireContext(), R.color.black_66)
        val colorTime = ContextCompat.getColor(requireContext(), R.color.black_42)
        separator.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.black_15))
        txt_date.setTextColor(colorTitle)
        txt_title.setTextColor(colorTitle)
        txt_subtitle.setTextColor(colorTitle)
        txt_price.setTextColor(colorTitle)
        txt_time.setTextColor(colorTime)
        img_more_info.setColorFilter(colorTitle, PorterDuff.Mode.SRC_ATOP)
    }

    // Buttons take actions by position. For example, a two-item list fills the first two buttons
    // and hides the third, while any action past the third is never shown.
    private fun setupActions(actions: List<ProductCardAction>) {
        btn_first_action.apply {
            setupActionButton(this, actions.getOrNull(0))
        }
        btn_second_action.apply {
            setupActionButton(this, actions.getOrNull(1))
        }
        btn_third_action.apply {
            setupActionButton(this, actions.getOrNull(2))
        }
        // Tapping the card body outside the buttons always opens details.
        card_layout.setOnClickListener {
            chatCardListener.onMoreDetails(product)
        }
    }

    private fun setupActionButton(button: Button, action: ProductCardAction?) {
        if(action == null) {
            button.visibility = View.GONE
            return
        }
        button.visibility = View.VISIBLE
        // When the action string and product type resolve to no ActionType, the button stays
        // visible but keeps its layout label and background and gets no new click listener.
        ProductActionHelper.getActionType(action.action, product.type)?.let {
            button.setText(it.actionLabelResourceId)
            button.setBackgroundResource(
                if(action.isPrimary) R.drawable.button_rounded_corner_red else R.drawable.button_white_transparent_rounded
            )
            // it is the resolved ActionType captured by the lambda, not the clicked view, which is
            // ignored.
            button.setOnClickListener { _ ->
                performAction(it)
            }
        }
    }

    private fun performAction(actionType: ProductActionHelper.ActionType) {
        // Several action types share one callback, e.g. START_VET and START both call onStart.
        // Types not listed fall to else and do nothing.
        when (actionType) {
            REQUEST, REVIEW_PAYMENT -> chatCardListener.onRequest(product)
            ACCEPT -> chatCardListener.onAcceptOffer(product)
            CANCEL -> chatCardListener.onCancelOffer(product)
            REFUSE -> chatCardListener.onRefuseOffer(product)
            HOST_APPROVE, PRE_APPROVE -> chatCardListener.onHostApprove(product)
            DETAILS -> chatCardListener.onMoreDetails(product)
            START, START_DAY_CARE, START_VET -> chatCardListener.onStart(product)
            FINISH, FINISH_DAY_CARE, FINISH_VET -> chatCardListener.onFinish(product)
            REVIEW -> chatCardListener.onHostReview(product)
            ON_THE_WAY -> chatCardListener.onOnTheWay(product)
            REPORT -> chatCardListener.report(product)
            CLIENT_ACCEPT -> chatCardListener.onClientAccept(product)
            CLIENT_REFUSE -> chatCardListener.onClientRefuse(product)
            ProductActionHelper.ActionType.NEW_SERVICE -> chatCardListener.onRequestNewService(product)
            else -> {
                // action not implemented
            }
        }
    }

    companion object {
        private const val ARGUMENT_PRODUCT = "product"

        /**
         * The product travels in the arguments Bundle, so the fragment can read it again in
         * onActivityCreated after the system recreates it.
         */
        fun newInstance(product: Product): ChatCardNewFragment {
            val f = ChatCardNewFragment()
            val b = Bundle()
            b.putSerializable(ARGUMENT_PRODUCT, product)
            f.arguments = b
            return f
        }
    }
}
