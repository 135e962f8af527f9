/*
 * Creator that makes BannerNotificationCreator display a RequestedByVetBanner.
 */
package br.com.quarira.astro.new_structure.utils

class RequestedByVetBannerCreator : BannerNotificationCreator() {

    override fun createBannerNotification(): BannerNotification = RequestedByVetBanner()

}
