/*
 * Creator that makes BannerNotificationCreator display a PaymentFailedBanner.
 */
package br.com.quarira.astro.new_structure.utils

class PaymentFailedBannerCreator : BannerNotificationCreator() {

    override fun createBannerNotification(): BannerNotification = PaymentFailedBanner()

}
