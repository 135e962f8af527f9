/*
 * Creator that makes BannerNotificationCreator display a ResendCodeBanner.
 */
package br.com.quarira.astro.new_structure.utils

class ResendCodeBannerCreator : BannerNotificationCreator() {

    override fun createBannerNotification(): BannerNotification = ResendCodeBanner()

}
