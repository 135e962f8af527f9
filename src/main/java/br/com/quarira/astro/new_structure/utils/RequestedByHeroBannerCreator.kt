/*
 * Creator that makes BannerNotificationCreator display a RequestedByHeroBanner.
 */
package br.com.quarira.astro.new_structure.utils

class RequestedByHeroBannerCreator : BannerNotificationCreator() {
    override fun createBannerNotification(): BannerNotification = RequestedByHeroBanner()

}
