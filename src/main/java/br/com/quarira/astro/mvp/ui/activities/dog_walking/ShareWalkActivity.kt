/*
 * Shows a shareable image (the walk report's photo or map) and lets the user send it to a chosen
 * share target. onCreate reads the walk id from the intent and asks DogWalkingPresenter to load
 * the walk. onWalkingLoadSuccess stores the report, then sets up the image, the share options list
 * and the buttons, in that order. The photo and map toggles switch which URL is shown and held in
 * shareUrl. The share button reads the adapter's selected option, hands shareUrl to the matching
 * ShareHelper call and closes the activity.
 */
package br.com.quarira.astro.mvp.ui.activities.dog_walking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.quarira.astro.BaseActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.ActivityHelper
import br.com.quarira.astro.helpers.ImageLoaderHelper
import br.com.quarira.astro.helpers.ShareHelper
import br.com.quarira.astro.helpers.StringHelper
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingReport
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingRequestSettingsResult
import br.com.quarira.astro.mvp.presenter.dog_walking.DogWalkingPresenter
import br.com.quarira.astro.mvp.view.components.dog_walking.SimpleItemDecorator
import br.com.quarira.astro.mvp.view.dog_walking.DogWalkingView
import br.com.quarira.astro.mvp.view.dog_walking.adapter.ShareOptionsAdapter
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper
import br.com.quarira.astro.new_structure.custom.view.LoadingView

class ShareWalkActivity : BaseActivity(), DogWalkingView {

    /**
     * Assigned only in onWalkingLoadSuccess; initializeImage, selectPhoto and selectMap read it,
     * so they must not run before the walk has loaded.
     */
    private lateinit var mReport: DogWalkingReport
    /**
     * Created on first use by getLoadingDialog and reused by later show/hide calls. It is
     * dismissed only in onDestroy.
     */
    private var mDialogLoading: LoadingView? = null
    private lateinit var recyclerView: RecyclerView
    /**
     * Holds whichever URL was last selected by selectPhoto or selectMap; shareImage sends exactly
     * this value.
     */
    private lateinit var shareUrl: String

    /**
     * Default passed to getInt so that extras lacking the walk id key yield this sentinel.
     */
    private val INEXISTENT_DOG_WALKING_ID: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setStatusBarColor(this, R.color.grey_010)
        AnalyticsHelper.trackClientViewShareReport()
        recyclerView = findViewById(R.id.share_options_recycler_view)
        fetchDogWalking()
    }

    private fun fetchDogWalking() {
        // When the intent has no extras at all the safe call gives null rather than the sentinel.
        val walkingId: Int? =
            intent.extras?.getInt(EXTRA_DOG_WALKING_ID, INEXISTENT_DOG_WALKING_ID)
        if (walkingId == INEXISTENT_DOG_WALKING_ID) {
            finish()
        }

        // The activity is passed in as the view; onWalkingLoadSuccess and onWalkingLoadFailure
        // below handle the outcome.
        DogWalkingPresenter(this).get(walkingId)
    }

    private fun initializeButtons() {
        this.findViewById<ToggleButton>(R.id.choose_photo_button).setOnClickListener { selectPhoto() }
        this.findViewById<ToggleButton>(R.id.choose_map_button).setOnClickListener { selectMap() }

        this.findViewById<Button>(R.id.share_button).setOnClickListener { shareImage() }
    }

    /**
     * Cases: photo and map both present selects the photo and shows the toggles; photo only
     * selects the photo and hides them; map only selects the map and hides them; neither present
     * closes the screen.
     */
    private fun initializeImage() {
        val hasPhoto = !StringHelper.isEmpty(mReport.photoShareableUrl)
        val hasMap = !StringHelper.isEmpty(mReport.mapShareableUrl)

        if (hasPhoto) {
            selectPhoto()

            if (hasMap) {
                setLayoutForMultiplePhoto()
            } else {
                setLayoutForOnePhoto()
            }

        } else if (!hasPhoto && hasMap) {
            setLayoutForOnePhoto()
            selectMap()
        } else if (!hasPhoto && !hasMap) {
            finish()
        }
    }

    private fun setLayoutForOnePhoto() {
        findViewById<LinearLayout>(R.id.choose_buttons_container).visibility = View.GONE
        findViewById<TextView>(R.id.choose_image_title).text = getString(R.string.dog_walking_report_share_one_photo_title)
    }

    private fun setLayoutForMultiplePhoto() {
        findViewById<LinearLayout>(R.id.choose_buttons_container).visibility = View.VISIBLE
        findViewById<TextView>(R.id.choose_image_title).text = getString(R.string.dog_walking_report_share_multiple_photos_title)
    }

    private fun selectPhoto() {
        this.findViewById<ToggleButton>(R.id.choose_photo_button).isChecked = true
        this.findViewById<ToggleButton>(R.id.choose_map_button).isChecked = false
        shareUrl = mReport.photoShareableUrl
        ImageLoaderHelper.loadImageToImageView(this, shareUrl, findViewById<ImageView>(R.id.share_image))
    }

    private fun selectMap() {
        this.findViewById<ToggleButton>(R.id.choose_photo_button).isChecked = false
        this.findViewById<ToggleButton>(R.id.choose_map_button).isChecked = true
        shareUrl = mReport.mapShareableUrl
        ImageLoaderHelper.loadImageToImageView(this, shareUrl, findViewById<ImageView>(R.id.share_image))
    }

    private fun initializeShareOptions() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.isNestedScrollingEnabled = false;
        recyclerView.addItemDecoration(SimpleItemDecorator(this))
        recyclerView.adapter = getShareAdapter()
    }

    private fun getShareAdapter(): ShareOptionsAdapter {
        // The first call, from initializeShareOptions, finds no adapter and creates one. Later
        // calls from shareImage get that same attached instance, so the user's selection is read
        // from it.
        return recyclerView.adapter as ShareOptionsAdapter? ?: ShareOptionsAdapter(this)
    }

    private fun shareImage() {
        // With no option selected the button does nothing and the screen stays open.
        val selectedOption = getShareAdapter().getSelectedOption() ?: return
        AnalyticsHelper.trackClientClickShareReport(selectedOption.type)
        when (selectedOption) {
            ShareOptionsAdapter.SHARE_OPTIONS.FACEBOOK -> ShareHelper.shareFacebookImage(this, shareUrl)
            ShareOptionsAdapter.SHARE_OPTIONS.INSTAGRAM -> ShareHelper.shareInstagramStoryImage(this, shareUrl)
            ShareOptionsAdapter.SHARE_OPTIONS.WHATSAPP -> ShareHelper.shareWhatsAppImage(this, shareUrl)
            ShareOptionsAdapter.SHARE_OPTIONS.OTHER -> ShareHelper.genericImageShare(this, shareUrl)
        }
        // Closes right after handing off the share, whichever target was used.
        finish()
    }

    private fun getLoadingDialog(): LoadingView? {
        if (mDialogLoading == null) {
            mDialogLoading = LoadingView(this)
        }

        return mDialogLoading
    }

    //region View
    override fun showLoading() {
        getLoadingDialog()?.show()
    }

    override fun hideLoading() {
        getLoadingDialog()?.hide()
    }

    override fun onDestroy() {
        // Closes the dialog before the activity goes away; the safe call skips it if it was never
        // shown.
        mDialogLoading?.dismiss()
        super.onDestroy()
    }

    override fun onWalkingLoadSuccess(walking: DogWalking) {
        // Order matters: mReport must be set before initializeImage, which reads it and sets
        // shareUrl before the buttons can trigger a share.
        mReport = walking.report
        initializeImage()
        initializeShareOptions()
        initializeButtons()
    }

    /**
     * Only the single-walk load is used here, so the remaining callbacks are left empty.
     */
    override fun onWalkingsLoadSuccess(walkings: List<DogWalking>) {  }

    override fun onRequestSettingLoadSuccess(settings: DogWalkingRequestSettingsResult) {  }

    override fun onCreateWalkingSuccess(walking: DogWalking) {  }

    override fun onCancelWalkingSuccess(walking: DogWalking) {  }

    override fun onUpdateWalkSuccess(walking: DogWalking) {  }

    /**
     * Without a loaded walk there is nothing to share, so the screen closes.
     */
    override fun onWalkingLoadFailure() { finish() }

    override fun onWalkingsLoadFailure() {  }

    override fun onRequestSettingLoadFailure() {  }

    override fun onCreateWalkingFailure() {  }

    override fun onCancelWalkingFailure() {  }

    override fun onUpdateWalkFailure() {  }
    //endregion

    override fun getLayoutResource(): Int {
        return R.layout.share_walk_activity
    }

    companion object {
        private const val EXTRA_DOG_WALKING_ID = "dog_walking_id"

        /**
         * Writes the same key that fetchDogWalking reads back.
         */
        fun newIntent(context: Context, dogWalkingId: Int): Intent {
            val intent = Intent(context, ShareWalkActivity::class.java)
            intent.putExtra(EXTRA_DOG_WALKING_ID, dogWalkingId)
            return intent
        }
    }
}
