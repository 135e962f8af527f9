/*
 * Shows an introduction screen with a looping background video and a three-page swipeable
 * carousel, and tells its caller which way it was left through the activity result. Sign-in opens
 * the auth screen for a result under INTRO_CODE; when that comes back RESULT_OK, prepareNormalFlow
 * sets this activity's result to OK and the activity finishes. Sign-up finishes at once with
 * RESULT_CANCELED, so the caller tells the two buttons apart by result code. The video and pager
 * are set up in onStart, and the player is stopped in onDestroy.
 */
package br.com.quarira.astro.onboarding.feature.intro.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.TextureView
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import br.com.quarira.astro.core.base.BaseActivity
import br.com.quarira.astro.new_structure.extension.logScreenName
import br.com.quarira.astro.new_structure.feature.auth.base.domain.LoginOption
import br.com.quarira.astro.new_structure.feature.auth.base.view.AuthActivity
import br.com.quarira.astro.onboarding.R
import br.com.quarira.astro.onboarding.data.model.IntroductionItem
import br.com.quarira.astro.onboarding.feature.intro.adapter.IntroductionPagerAdapter
import br.com.quarira.astro.onboarding.ui_manager.VideoViewHelper
import com.viewpagerindicator.CirclePageIndicator

open class IntroductionActivity : BaseActivity(), IntroductionView {

    //region Properties
    private val videoHelper = VideoViewHelper()
    /**
     * Remote URL handed to the player as its data source, so playback needs network access.
     */
    private val videoPath =
        "https://videos.example/intro-video/all_rf26.mp4"
    //endregion

    //region Lifecycle
    override fun onResume() {
        super.onResume()
        logScreenName(javaClass)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_introduction)

        // On click listener for Sign In Button
        findViewById<Button>(R.id.btn_signin)
            .setOnClickListener {
                // The answer comes back to onActivityResult, which acts only on RESULT_OK together
                // with this request code.
                startActivityForResult(
                    AuthActivity.newIntent(this, LoginOption.SIGN_IN),
                    INTRO_CODE
                )
            }

        // On click listener for Sign Up Button
        findViewById<Button>(R.id.btn_signup)
            .setOnClickListener {
                // Leaving by sign-up reports RESULT_CANCELED, not OK, so the caller can tell it
                // apart from a finished sign-in.
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
    }

    override fun prepareNormalFlow() {
        val args = intent.extras
        if (args != null && !args.isEmpty) {
            intent.putExtras(args)
        }

        // The intent that started this activity, with its extras, is handed back as the result
        // data.
        intent.apply { setResult(Activity.RESULT_OK, this) }
    }

    /**
     * Runs on every start, so coming back to the activity installs a new surface listener and
     * builds a new pager adapter each time.
     */
    override fun onStart() {
        super.onStart()
        val textureView = findViewById<TextureView>(R.id.introduction_textureview)
        videoHelper.apply { setVideo(textureView, videoPath) }
        setupPager()
    }

    /**
     * The player is stopped before super.onDestroy; the presenter reference is nullable, so detach
     * is skipped when it is null.
     */
    override fun onDestroy() {
        videoHelper.stopVideo()
        activityPresenter?.detach()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both checks are needed: a cancelled or failed sign-in leaves the intro open, and results
        // for other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == INTRO_CODE) {
            prepareNormalFlow()
            finish()
        }
    }
    //endregion

    //region Pager
    private fun setupPager() {
        // The pages appear in the order they are added, each pairing a title string with its
        // description.
        val itemList = arrayListOf<IntroductionItem>().apply {
            add(
                newIntroItem(
                    resources.getString(R.string.intro_title_item_1),
                    resources.getString(R.string.intro_description_item_1)
                )
            )

            add(
                newIntroItem(
                    resources.getString(R.string.intro_title_item_2),
                    resources.getString(R.string.intro_description_item_2)
                )
            )

            add(
                newIntroItem(
                    resources.getString(R.string.intro_title_item_3),
                    resources.getString(R.string.intro_description_item_3)
                )
            )
        }
        findViewById<ViewPager>(R.id.introduction_view_pager).adapter =
            IntroductionPagerAdapter(this, itemList)
        // The adapter is set on the pager first, because the indicator reads its pages from the
        // pager's adapter.
        findViewById<CirclePageIndicator>(R.id.introduction_pager_indicator).setViewPager(
            findViewById<ViewPager>(
                R.id.introduction_view_pager
            )
        )
    }

    private fun newIntroItem(itemTitle: String, itemTitleDescription: String) =
        IntroductionItem(itemTitle, itemTitleDescription)
    //endregion

    companion object {
        // Request code that ties the auth screen's result back to onActivityResult.
        const val INTRO_CODE = 12223
    }
}
