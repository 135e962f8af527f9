/*
 * Shows a non-cancelable dialog that asks the user to rate the walker of a walk, and hands the
 * rating to a listener. show() inflates the layout and fills the title, walker photo and buttons
 * in setupLayout() before creating and showing the dialog. Any change on the rating bar forwards
 * that rating, with the settings, to the listener and then closes the dialog. The review-later
 * button only closes it.
 */
package br.com.quarira.astro.mvp.view.dog_walking

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.HeroReviewHelper
import br.com.quarira.astro.helpers.ImageLoaderHelper
import br.com.quarira.astro.models.HeroReviewSetting

import com.willy.ratingbar.ScaleRatingBar

import de.hdodenhof.circleimageview.CircleImageView

class HeroReviewModalView (
        private val mContext: Context,
        private val mHeroReviewSetting: HeroReviewSetting,
        private val mListener: Listener
) {
    private var mView: View? = null
    private var mDialog: AlertDialog? = null

    interface Listener {
        fun openHeroReviewActivity(rating: Float, heroReviewSetting: HeroReviewSetting)
    }

    fun show() {
        val builder = AlertDialog.Builder(mContext)
        mView = LayoutInflater.from(mContext).inflate(R.layout.hero_review_modal_view, null)
        setupLayout()
        builder.setView(mView)
        mDialog = builder.create()
        mDialog?.run {
            show()
            // Because the dialog cannot be cancelled, the rating bar and the review-later button
            // are the only ways to close it.
            setCancelable(false)
        }
    }

    private fun setupLayout() {
        mView?.run {
            // The listener fires on the first rating change, so one tap both opens the review
            // screen and dismisses the dialog. The qualified this targets the modal, not the view
            // that run made the receiver.
            findViewById<ScaleRatingBar>(R.id.hero_review_rating_bar).setOnRatingChangeListener { ratingBar, rating -> this@HeroReviewModalView.openHeroReviewActivity(rating) }
            findViewById<TextView>(R.id.title_label).text = HeroReviewHelper.getTitleForHeroReview(mHeroReviewSetting.dogWalking, mContext)
            ImageLoaderHelper.loadImageToImageView(mContext, mHeroReviewSetting.dogWalking.walker.imageUrl, findViewById<CircleImageView>(R.id.image_profile), null, R.drawable.avatar_placeholder_100)
            findViewById<Button>(R.id.review_later_btn).setOnClickListener { dismiss() }
        }
    }

    private fun openHeroReviewActivity(rating: Float) {
        mListener.openHeroReviewActivity(rating, mHeroReviewSetting)
        dismiss()
    }

    fun dismiss() { mDialog?.dismiss() }
}
