/*
 * Shows one of two banner layouts, hero intake or generic, from events sent by an activity-scoped
 * BannerViewModel, and passes button taps back to that view model. When the view is created, the
 * loading indicator's animation starts first and then the LiveData subscriptions are registered.
 * Each banner handler fills its layout, shows it, hides the other one and stops the loading
 * indicator. URL and deep link events leave the fragment, opening WebviewActivity or an in-app
 * link.
 */
package br.com.quarira.astro.new_structure.custom.component.banner

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import br.com.quarira.astro.R
import br.com.quarira.astro.WebviewActivity
import br.com.quarira.astro.helpers.ImageLoaderHelper
import br.com.quarira.astro.mvp.helpers.DeepLinkHelper
import br.com.quarira.astro.new_structure.extension.createRecursiveFadeInOutAnimation
import br.com.quarira.astro.new_structure.extension.hide
import br.com.quarira.astro.new_structure.extension.onEvent
import br.com.quarira.astro.new_structure.extension.show
import br.com.quarira.astro.new_structure.extension.showIf
import com.google.android.material.button.MaterialButton

class BannerFragment : Fragment() {

    /**
     * activityViewModels ties the instance to the host activity, so the activity and its other
     * fragments see the same BannerViewModel and can push banner state into it.
     */
    private val viewModel: BannerViewModel by activityViewModels()

    companion object {
        fun newInstance(): BannerFragment {
            return BannerFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.component_banner, container, false)
    }

    /**
     * setUpView runs before setupViewModel, so the animation is already running when a banner
     * event's stopLoadingAnimation cancels it and hides the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpView()

        setupViewModel()
    }

    /**
     * Each LiveData goes to its own handler. The two banner streams end in showing a layout, and
     * the other two leave the screen.
     */
    private fun setupViewModel() {
        onEvent(viewModel.bannerHeroIntakeLiveData, ::setUpHeroIntakeBanner)
        onEvent(viewModel.bannerGenericLiveData, ::setUpGenericBanner)
        onEvent(viewModel.openUrlLiveData, ::openWebView)
        onEvent(viewModel.openDeepLinkLiveData, ::openDeepLink)
    }

    private fun setUpView(){
        requireView().findViewById<View>(R.id.componentLoading).createRecursiveFadeInOutAnimation().start()
    }

    /**
     * iconValue is only loaded when it is non-null; otherwise the ImageView is left as it is. Both
     * buttons call the same view model methods as the generic banner's buttons, so the view model
     * decides what a tap means.
     */
    fun setUpHeroIntakeBanner(bannerViewState: BannerViewState) {

        bannerViewState.iconValue?.let {
            ImageLoaderHelper.loadImageToImageView(
                context,
                it,
                requireView().findViewById<ImageView>(R.id.bannerHeroIntakeImage),
                R.drawable.illustration_scenarios_checklist,
            )
        }

        requireView().findViewById<TextView>(R.id.bannerHeroIntakeTitle).text = bannerViewState.titleText
        requireView().findViewById<TextView>(R.id.bannerHeroIntakeDescription).text = bannerViewState.descriptionText
        // Both hero buttons use isNotEmpty, but the generic secondary button uses isNotBlank. So a
        // secondary text of "  " shows the hero button but hides the generic one.
        requireView().findViewById<MaterialButton>(R.id.bannerHeroIntakePrimaryButton).showIf(bannerViewState.primaryButtonText.isNotEmpty())
        requireView().findViewById<MaterialButton>(R.id.bannerHeroIntakeSecondaryButton).showIf(bannerViewState.secondaryButtonText.isNotEmpty())

        requireView().findViewById<MaterialButton>(R.id.bannerHeroIntakePrimaryButton).text =
            bannerViewState.primaryButtonText
        requireView().findViewById<MaterialButton>(R.id.bannerHeroIntakeSecondaryButton).text =
            bannerViewState.secondaryButtonText

        // setOnClickListener replaces the previous listener, so repeated banner events don't stack
        // callbacks.
        requireView().findViewById<MaterialButton>(R.id.bannerHeroIntakePrimaryButton).setOnClickListener {
            viewModel.onPrimaryButtonClicked()
        }
        requireView().findViewById<MaterialButton>(R.id.bannerHeroIntakeSecondaryButton).setOnClickListener {
            viewModel.onSecondaryButtonClicked()
        }

        showHeroIntakeBanner()
    }

    fun setUpGenericBanner(bannerViewState: BannerViewState) {

        requireView().findViewById<TextView>(R.id.bannerGenericTitle).text = bannerViewState.titleText
        requireView().findViewById<TextView>(R.id.bannerGenericDescription).text = bannerViewState.descriptionText

        requireView().findViewById<MaterialButton>(R.id.bannerGenericPrimaryButton).text =
            bannerViewState.primaryButtonText
        requireView().findViewById<MaterialButton>(R.id.bannerGenericSecondaryButton).text =
            bannerViewState.secondaryButtonText

        requireView().findViewById<MaterialButton>(R.id.bannerGenericPrimaryButton).showIf(bannerViewState.primaryButtonText.isNotEmpty())
        requireView().findViewById<MaterialButton>(R.id.bannerGenericSecondaryButton).showIf(bannerViewState.secondaryButtonText.isNotBlank())

        requireView().findViewById<MaterialButton>(R.id.bannerGenericPrimaryButton).setOnClickListener {
            viewModel.onPrimaryButtonClicked()
        }
        requireView().findViewById<MaterialButton>(R.id.bannerGenericSecondaryButton).setOnClickListener {
            viewModel.onSecondaryButtonClicked()
        }

        // genericBannerColor must be a color resource id. It is resolved through getColor and
        // tints the container's background.
        requireView().findViewById<ConstraintLayout>(R.id.bannerGenericView).backgroundTintList = getColor(bannerViewState.genericBannerColor)

        showGenericBanner()

    }

    /**
     * Hiding the hero layout first keeps exactly one banner visible, even if a hero banner was
     * shown earlier.
     */
    private fun showGenericBanner() {
        requireView().findViewById<ConstraintLayout>(R.id.bannerHeroIntakeView).hide()
        requireView().findViewById<ConstraintLayout>(R.id.bannerGenericView).show()
        stopLoadingAnimation()
    }

    private fun showHeroIntakeBanner() {
        requireView().findViewById<ConstraintLayout>(R.id.bannerGenericView).hide()
        requireView().findViewById<ConstraintLayout>(R.id.bannerHeroIntakeView).show()
        stopLoadingAnimation()
    }

    /**
     * Resolves the resource id to a color int and wraps it as a single-color ColorStateList used
     * for every state. requireContext throws if the fragment is detached.
     */
    private fun getColor(@ColorRes genericBannerColor: Int): ColorStateList {
        return ContextCompat.getColor(requireContext(), genericBannerColor).let {
            ColorStateList.valueOf(it)
        }
    }

    /**
     * Cancels any ViewPropertyAnimator work on the loading view before hiding it.
     */
    private fun stopLoadingAnimation() {
        requireView().findViewById<View>(R.id.componentLoading).animate().cancel()
        requireView().findViewById<View>(R.id.componentLoading).hide()
    }

    /**
     * When the fragment has no context, such as after detaching, the URL event is dropped without
     * opening anything.
     */
    fun openWebView(url: String) {
        context?.let {
            val intent = WebviewActivity.newIntent(it, url)
            openActivity(intent)
        }
    }

    fun openDeepLink(deepLink: String) {
        DeepLinkHelper.openUrlDeepLinkWithinApp(activity, deepLink)
    }

    private fun openActivity(intent: Intent) {
        startActivity(intent)
    }

}
