/*
 * Binds one HostList item into a host card inflated from item_host_card and forwards taps to an
 * optional Listener. The init block labels the request button from the caller's string resource
 * and wires all click handlers once; onBind then stores the host, which those handlers later pass
 * to the listener, and redraws photo, name, location, rating, badge and unavailable-state styling.
 * Favorite taps notify the listener and then swap two LikeButtons locally. When the card is the
 * list's only item and the host is unavailable, the request and contact buttons give way to a
 * search-similar-hosts button.
 */
package br.com.quarira.astro.mvp.view.host.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import br.com.quarira.astro.R
import br.com.quarira.astro.component.LikeButton
import br.com.quarira.astro.helpers.ImageLoaderHelper
import br.com.quarira.astro.helpers.ViewHelper
import br.com.quarira.astro.models.HostList
import br.com.quarira.astro.mvp.helpers.DisapprovedHeroHelper
import br.com.quarira.astro.mvp.view.helper.HostViewHelper
import br.com.quarira.astro.mvp.view.message.adapter.MessageRecyclerViewHolder

import de.hdodenhof.circleimageview.CircleImageView

import org.apache.commons.lang.WordUtils

/**
 * isOnlyItemOnList is fixed per holder and only matters in setViewsByCardState, together with the
 * host's unavailable flag.
 */
class HostCardViewHolder(
    parent: ViewGroup,
    requestActionStringResourceId: Int,
    private val listener: Listener?,
    private val isOnlyItemOnList: Boolean,
) : MessageRecyclerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_host_card, parent, false)) {

    /**
     * Null until the first onBind; a click handled before that passes null to the listener.
     */
    private var host: HostList? = null
    /**
     * Set by the adapter. onBind shows the favorite container only when this is true and the host
     * is available.
     */
    private var favoriteButtonEnabled = true

    // Views set by HostCardViewHolder_ViewBinding when Butterknife binds this holder; the holder
    // itself finds its views by id.
    @JvmField var profileImageView: CircleImageView? = null
    @JvmField var nameTextView: TextView? = null
    @JvmField var locationTextView: TextView? = null
    @JvmField var reviewsRatingBar: RatingBar? = null
    @JvmField var numberOfReviewsTextView: TextView? = null
    @JvmField var currencyTextView: TextView? = null
    @JvmField var priceTextView: TextView? = null
    @JvmField var reservationButton: Button? = null
    @JvmField var favoriteContainer: View? = null
    @JvmField var badgeImageView: View? = null
    @JvmField var favoritedEnabledButton: LikeButton? = null
    @JvmField var favoritedDisabledButton: LikeButton? = null

    init {
        // Stores the inflated view's context in the inherited context field that loadProfileImage
        // and setMainInfo read.
        context = itemView.context
        val reservationBtn = itemView.findViewById<Button>(R.id.host_card_btn_reservation)
        // Set once here, so the request label stays the same across every rebind of this holder.
        reservationBtn.setText(requestActionStringResourceId)
        // Handlers read host at click time, so rebinding needs no rewiring.
        setOnClickListeners()
    }

    override fun onBind(item: Any) {
        // Unchecked cast: an item that isn't a HostList throws ClassCastException here.
        host = item as HostList
        itemView.findViewById<RelativeLayout>(R.id.host_card_favorite_container)
            .setVisibility(if (favoriteButtonEnabled && !host!!.isHeroUnavailable) View.VISIBLE else View.INVISIBLE)
        loadProfileImage(host!!)
        setMainInfo(context, host!!)
        setViewsByCardState(host!!.isHeroUnavailable)
    }

    private fun loadProfileImage(host: HostList) {
        val profileImageView = itemView.findViewById<CircleImageView>(R.id.host_card_img_profile)

        // Set before the URL checks, so a null or whitespace-only URL leaves the placeholder
        // showing instead of the image from the previous bind.
        profileImageView.setImageResource(R.drawable.avatar_placeholder_100)
        val imageUrl = host.user.imageUrl ?: return
        if (imageUrl.trim().isEmpty()) {
            return
        }

        ImageLoaderHelper.loadImageToImageView(
            context,
            imageUrl,
            itemView.findViewById<ImageView>(R.id.host_card_img_profile),
            R.drawable.avatar_placeholder_100
        )
    }

    private fun setMainInfo(context: Context, host: HostList) {
        // capitalizeFully lowercases and then capitalizes each word, e.g. "sUPER hero" becomes
        // "Super Hero".
        itemView.findViewById<TextView>(R.id.host_card_txt_name).setText(WordUtils.capitalizeFully(host.user.firstName))
        itemView.findViewById<TextView>(R.id.host_card_txt_location).setText(host.addressNeighborhood)
        setRatingBar(context, host)

        // If Super Hero show badge, else set it invisible
        itemView.findViewById<ImageView>(R.id.host_card_img_badge)
            .setVisibility(if (host.isSuperHero) View.VISIBLE else View.INVISIBLE)
    }

    private fun setRatingBar(context: Context, host: HostList) {
        // With no rating bar in the layout, both the rating and the review count are skipped.
        if (itemView.findViewById<RatingBar>(R.id.host_card_rtb_reviews) == null) return

        HostViewHelper.showRating(itemView.findViewById<RatingBar>(R.id.host_card_rtb_reviews), host)
        HostViewHelper.showReviewsCount(context, itemView.findViewById<TextView>(R.id.host_card_txt_number_of_reviews), host)
    }

    private fun setOnClickListeners() {
        val viewHolder = itemView
        viewHolder.findViewById<Button>(R.id.host_card_btn_reservation).setOnClickListener { onRequestClick() }
        viewHolder.findViewById<Button>(R.id.host_card_btn_contact).setOnClickListener { onContactClick() }
        viewHolder.findViewById<RelativeLayout>(R.id.host_card_container).setOnClickListener { onContainerClick() }
        viewHolder.findViewById<LikeButton>(R.id.host_card_btn_favorited).setOnClickListener { onFavoriteEnabledClick() }
        viewHolder.findViewById<LikeButton>(R.id.host_card_btn_not_favorited).setOnClickListener { onFavoriteDisabledClick() }
        viewHolder.findViewById<Button>(R.id.host_card_btn_search_hosts).setOnClickListener { onSearchSimilarHostsClick() }

    }

    /**
     * These handlers do nothing when no listener was given and otherwise pass the last bound host.
     */
    fun onRequestClick() {
        listener?.onRequestClick(host)
    }

    fun onContactClick() {
        listener?.onContactClick(host)
    }

    fun onContainerClick() {
        listener?.onContainerClick(host)
    }

    /**
     * The favorited button was tapped, so this reports onFavoriteDisabled and shows the
     * not-favorited button instead; the swap does not wait for any result, and without a listener
     * nothing changes.
     */
    fun onFavoriteEnabledClick() {
        val listener = listener ?: return
        listener.onFavoriteDisabled(host)
        itemView.findViewById<LikeButton>(R.id.host_card_btn_not_favorited).setVisibility(View.VISIBLE)
        itemView.findViewById<LikeButton>(R.id.host_card_btn_favorited).setVisibility(View.GONE)
    }

    /**
     * Mirror of onFavoriteEnabledClick: reports onFavoriteEnabled and shows the favorited button
     * in place of the not-favorited one.
     */
    fun onFavoriteDisabledClick() {
        val listener = listener ?: return
        listener.onFavoriteEnabled(host)
        itemView.findViewById<LikeButton>(R.id.host_card_btn_favorited).setVisibility(View.VISIBLE)
        itemView.findViewById<LikeButton>(R.id.host_card_btn_not_favorited).setVisibility(View.GONE)
    }

    private fun onSearchSimilarHostsClick() {
        listener?.onSearchSimilarHostsClick()
    }

    /**
     * Takes effect on the next onBind.
     */
    fun setFavoriteButtonEnabled(favoriteButtonEnabled: Boolean) {
        this.favoriteButtonEnabled = favoriteButtonEnabled
    }

    /**
     * heroDisabled is passed from host.isHeroUnavailable, and the colors and alpha below read the
     * same flag directly, so both always agree.
     */
    private fun setViewsByCardState(heroDisabled: Boolean) {
        val primaryViewColor = DisapprovedHeroHelper.getCardPrimaryViewsColor(host!!.isHeroUnavailable)
        val secondaryViewColor = DisapprovedHeroHelper.getCardSecondaryViewsColor(host!!.isHeroUnavailable)
        val alpha: Float = DisapprovedHeroHelper.getCardAlpha(host!!.isHeroUnavailable)

        itemView.findViewById<TextView>(R.id.host_card_txt_name).setTextColor(primaryViewColor)
        itemView.findViewById<TextView>(R.id.host_card_txt_location).setTextColor(secondaryViewColor)
        itemView.findViewById<TextView>(R.id.host_card_txt_number_of_reviews).setTextColor(secondaryViewColor)
        itemView.findViewById<CircleImageView>(R.id.host_card_img_profile).setAlpha(alpha)
        itemView.findViewById<RatingBar>(R.id.host_card_rtb_reviews).setAlpha(alpha)
        itemView.findViewById<ImageView>(R.id.host_card_img_badge).setAlpha(alpha)

        // Disapproval wins when both flags are set; 0 means no string resource. The text is built
        // in every case but shown only when heroDisabled.
        val highlight = when {
            (host?.heroDisapproved == true) -> R.string.inbox_cell_disapproved_host_highlight
            (host?.heroInactive == true) -> R.string.inbox_hero_inactive
            else -> 0
        }
        val stylizedDisabledHostHighlightText = DisapprovedHeroHelper.getStylizedDisabledHostHighlightText(itemView.context, highlight, host!!.user.firstName, null)
        itemView.findViewById<TextView>(R.id.host_card_highlight_text_textview).setText(stylizedDisabledHostHighlightText)
        itemView.findViewById<TextView>(R.id.host_card_highlight_text_textview).setVisibility(if (heroDisabled) View.VISIBLE else View.GONE)

        // An unavailable host's card ignores taps on the card and on both action buttons, so those
        // listener callbacks cannot fire for it.
        itemView.findViewById<RelativeLayout>(R.id.host_card_container).setClickable(!heroDisabled)
        itemView.findViewById<Button>(R.id.host_card_btn_reservation).setEnabled(!heroDisabled)
        itemView.findViewById<Button>(R.id.host_card_btn_contact).setEnabled(!heroDisabled)

        // Example: only item and unavailable hides request and contact and shows the search
        // button; every other case does the reverse.
        ViewHelper.setVisibility(
            if (isOnlyItemOnList && heroDisabled) View.GONE else View.VISIBLE,
            itemView.findViewById<Button>(R.id.host_card_btn_reservation),
            itemView.findViewById<Button>(R.id.host_card_btn_contact)
        )
        ViewHelper.setVisibility(
            if (isOnlyItemOnList && heroDisabled) View.VISIBLE else View.GONE,
            itemView.findViewById<Button>(R.id.host_card_btn_search_hosts)
        )
    }

    /**
     * Host arguments are null if the card was never bound; onSearchSimilarHostsClick takes none
     * because its button only appears for a lone unavailable host.
     */
    interface Listener {
        fun onRequestClick(host: HostList?)

        fun onContactClick(host: HostList?)

        fun onContainerClick(host: HostList?)

        fun onFavoriteEnabled(host: HostList?)

        fun onFavoriteDisabled(host: HostList?)

        fun onSearchSimilarHostsClick()
    }
}
