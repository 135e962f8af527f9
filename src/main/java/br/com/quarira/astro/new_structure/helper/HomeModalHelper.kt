/*
 * Builds ModalView.Listener objects for dog-walking modals, each holding the Activity it launches
 * from. The payment-failed listener puts the walk ID into a fixed URL and opens it in
 * WebviewActivity. The first-walking listener starts an Intent that the caller supplies.
 */
package br.com.quarira.astro.new_structure.helper

import android.app.Activity
import android.content.Intent

import br.com.quarira.astro.WebviewActivity
import br.com.quarira.astro.new_structure.custom.view.ModalView

class HomeModalHelper {

    companion object {
        /**
         * %d is filled with the dog-walking ID by getCouragePaymentFailedURL, so ID 42 gives a
         * path ending in payment/42?webview=true.
         */
        private const val PAYMENT_FAILED_COURAGE_URL = "https://www.petsite.example//dog-walking/payment/%d?webview=true"

        fun getDogWalkingPaymentFailedListener(activity: Activity, dogWalkingID: Int): ModalView.Listener {
            return object : ModalView.Listener {
                override fun callToActionTapped() {
                    activity.startActivity(WebviewActivity.newIntent(activity, getCouragePaymentFailedURL(dogWalkingID)))
                }

                override fun otherCallToActionTapped() {

                }

            }
        }

        private fun getCouragePaymentFailedURL(dogWalkingID: Int) : String {
            return String.format(PAYMENT_FAILED_COURAGE_URL, dogWalkingID)
        }

        /**
         * The Intent is built by the caller and started unchanged on each tap of the main action.
         */
        fun getDogWalkingFirstWalkingListener(activity: Activity, intent: Intent): ModalView.Listener {
            return object : ModalView.Listener {
                override fun callToActionTapped() {
                    activity.startActivity(intent)
                }

                override fun otherCallToActionTapped() {

                }

            }
        }

    }
}
