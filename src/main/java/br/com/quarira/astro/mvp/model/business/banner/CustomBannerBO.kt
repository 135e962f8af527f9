/*
 * Fetches a custom banner by id through CustomBannerDAO after BaseBO's internet-connection check
 * and returns the response body, or null if there is none.
 */
package br.com.quarira.astro.mvp.model.business.banner

import android.content.Context

import br.com.quarira.astro.mvp.entity.custom_banner.CustomBanner
import br.com.quarira.astro.mvp.model.base.BaseBO
import br.com.quarira.astro.mvp.model.dao.banner.CustomBannerDAO
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO

import retrofit2.Response

class CustomBannerBO : BaseBO {

  private val customBannerDAO: CustomBannerDAO.Service

  /**
   * This constructor and the Context one build the service themselves; the service-taking one
   * injects it. They also differ in which BaseBO constructor runs.
   */
  constructor() {
    this.customBannerDAO = CustomBannerDAO().buildService()
  }

  constructor(customBannerDAO: CustomBannerDAO.Service) : super() {
    this.customBannerDAO = customBannerDAO
  }

  constructor(context: Context) : super(context) {
    this.customBannerDAO = CustomBannerDAO().buildService()
  }

  fun getBannerData(bannerId: Long?): CustomBanner? {
    // The connection check runs before the banner request is created or executed.
    validateInternetConnection()

    return (BaseDAO.execute(customBannerDAO.getBannerData(bannerId)) as Response<CustomBanner>).body()
  }
}
