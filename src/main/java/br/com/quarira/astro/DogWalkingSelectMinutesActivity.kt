/*
 * Shows a screen over a transparent backdrop where the user picks an on-demand walk config before
 * entering the creation flow. onCreate either builds the selector from request settings the
 * CreateInfo singleton already holds, or asks DogWalkingPresenter to load them and builds it in
 * onRequestSettingLoadSuccess. Continue copies the chosen config into CreateInfo, opens
 * CreateActivity for on-demand and closes this screen. Of the DogWalkingView callbacks, only
 * loading and settings success do anything here.
 */
package br.com.quarira.astro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.RelativeLayout
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingRequestSettingsResult
import br.com.quarira.astro.mvp.entity.dog_walking.create.CreateInfo
import br.com.quarira.astro.mvp.presenter.dog_walking.DogWalkingPresenter
import br.com.quarira.astro.mvp.ui.activities.dog_walking.create.CreateActivity
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectRequestConfigComponent
import br.com.quarira.astro.mvp.view.dog_walking.DogWalkingView
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper
import br.com.quarira.astro.new_structure.custom.view.LoadingView

class DogWalkingSelectMinutesActivity : BaseActivity(), DogWalkingView {

    /**
     * Created on the first showLoading and dropped on hideLoading, so each show after a hide gets
     * a new dialog.
     */
    var mDialogLoading: LoadingView? = null
    private var mWalkingPresenter = DogWalkingPresenter(this)

    override fun getLayoutResource(): Int {
        return R.layout.activity_dog_walking_select_minutes
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tapping the transparent background outside the content closes the screen.
        findViewById<RelativeLayout>(R.id.transparentBackground).setOnClickListener { finish() }
        toggleActionBarVisible(false)

        // Settings kept from an earlier load skip the presenter request.
        if (CreateInfo.getInstance().mRequestSetting == null) {
            mWalkingPresenter.getWalkingRequestSettings()
        } else {
            initComponents()
        }

        AnalyticsHelper.trackDwViewConfigOnDemand()
    }

    private fun initComponents() {
        val createInfo = CreateInfo.getInstance()

        createInfo.setWalkingMode(false, true)

        findViewById<SelectRequestConfigComponent>(R.id.walkingMinutesSelector).setConfigs(createInfo.configs)
        findViewById<SelectRequestConfigComponent>(R.id.walkingMinutesSelector).setNumberOfPets(createInfo.numberOfPets)
        findViewById<SelectRequestConfigComponent>(R.id.walkingMinutesSelector).setOnDemand()

        findViewById<SelectRequestConfigComponent>(R.id.walkingMinutesSelector).setRequestType(createInfo.requestType)
        findViewById<Button>(R.id.btnEnterOnDemandFunnel).setOnClickListener { onContinueClick() }
    }

    private fun onContinueClick() {
        // With no config selected, the tap does nothing and the screen stays open.
        val config = findViewById<SelectRequestConfigComponent>(R.id.walkingMinutesSelector).selectedConfig ?: return

        CreateInfo.getInstance().setDogWalkingRequest(config)

        startActivity(CreateActivity.newIntentForOnDemand(this))
        // Finishing removes this screen from the back stack, so going back from CreateActivity
        // does not return here.
        finish()
    }

    override fun showLoading() {
        if (mDialogLoading == null) {
            mDialogLoading = LoadingView(this)
        }

        mDialogLoading!!.show()
    }

    override fun hideLoading() {
        if (mDialogLoading != null) {
            mDialogLoading!!.dismiss()
            mDialogLoading = null
        }
    }

    override fun onRequestSettingLoadFailure() {}

    override fun onRequestSettingLoadSuccess(settings: DogWalkingRequestSettingsResult) {
        // Stored in CreateInfo first, because initComponents reads its configs, pet count and
        // request type from there, and later visits then skip the load.
        CreateInfo.getInstance().setSettings(settings)
        initComponents()
    }

    override fun onUpdateWalkFailure() {}

    override fun onUpdateWalkSuccess(walking: DogWalking) {}

    override fun onCreateWalkingFailure() {}

    override fun onCreateWalkingSuccess(walking: DogWalking) {}

    override fun onCancelWalkingFailure() {}

    override fun onCancelWalkingSuccess(walking: DogWalking) {}

    override fun onWalkingsLoadFailure() {}

    override fun onWalkingsLoadSuccess(walkings: List<DogWalking>) {}

    override fun onWalkingLoadSuccess(walking: DogWalking) {}

    override fun onWalkingLoadFailure() {}

    companion object {

        /**
         * Returns only the launch Intent, and the caller starts the activity.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, DogWalkingSelectMinutesActivity::class.java)
        }
    }
}
