/*
 * Creator that makes BannerNotificationCreator display an ExpiredCodeBanner.
 */
package br.com.quarira.astro.new_structure.utils

class ExpiredCodeBannerCreator : BannerNotificationCreator() {

    override fun createBannerNotification(): BannerNotification = ExpiredCodeBanner()

}
