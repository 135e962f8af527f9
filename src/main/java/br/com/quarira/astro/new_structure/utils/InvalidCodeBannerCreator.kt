/*
 * Creator that makes BannerNotificationCreator display an InvalidCodeBanner.
 */
package br.com.quarira.astro.new_structure.utils

class InvalidCodeBannerCreator : BannerNotificationCreator() {

    override fun createBannerNotification(): BannerNotification = InvalidCodeBanner()

}
