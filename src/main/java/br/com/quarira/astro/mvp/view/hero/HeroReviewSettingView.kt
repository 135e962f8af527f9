/*
 * BaseView callbacks for loading a hero's review setting; the success result may be null.
 */
package br.com.quarira.astro.mvp.view.hero

import br.com.quarira.astro.models.HeroReviewSetting
import br.com.quarira.astro.mvp.view.BaseView

interface HeroReviewSettingView: BaseView {

    fun onHeroReviewSettingRetrieveSuccess(heroReviewSetting: HeroReviewSetting?)

    fun onHeroReviewSettingRetrieveFail()
}
