/*
 * Factory subclass whose product is always a new UserDisabledBanner.
 */
package br.com.quarira.astro.new_structure.utils

class UserDisableBannerCreator : BannerNotificationCreator() {

    override fun createBannerNotification(): BannerNotification = UserDisabledBanner()
}
