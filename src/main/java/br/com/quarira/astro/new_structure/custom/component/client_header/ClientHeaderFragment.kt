/*
 * Shows a client's name, pet list and photo, with a loading view animated until data arrives. The
 * fragment observes the activity-scoped ClientHeaderViewModel. Each ClientHeaderViewState it
 * receives fills the three views, then fades them in with showUsingAlpha, then stops and hides the
 * loading view.
 */
package br.com.quarira.astro.new_structure.custom.component.client_header

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.ImageLoaderHelper
import br.com.quarira.astro.new_structure.extension.hide
import br.com.quarira.astro.new_structure.extension.createRecursiveFadeInOutAnimation
import br.com.quarira.astro.new_structure.extension.onEvent
import br.com.quarira.astro.new_structure.extension.showUsingAlpha
import de.hdodenhof.circleimageview.CircleImageView

class ClientHeaderFragment : Fragment() {
    /**
     * activityViewModels gives the instance owned by the host activity, so any code that calls
     * setClientHeaderFromHeroRequestUser on that instance drives this header.
     */
    private val viewModel: ClientHeaderViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.component_client_header, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
    }

    private fun setUpView() {
        // The loading animation starts before observing, so it runs until the first state is
        // delivered.
        requireView().findViewById<View>(R.id.componentLoading).createRecursiveFadeInOutAnimation().start()

        with(viewModel) {
            // setUpData and its helpers use requireView, which throws IllegalStateException if a
            // state is handled while the fragment has no view.
            onEvent(clientHeaderLiveData) { setUpData(it) }
        }
    }

    private fun setUpData(viewState: ClientHeaderViewState) {
        with(viewState) {
            requireView().findViewById<TextView>(R.id.componentClientHeaderName).text = name
            requireView().findViewById<TextView>(R.id.componentClientHeaderPets).text = pets
            ImageLoaderHelper.loadImageToImageView(context, imageUrl, requireView().findViewById<CircleImageView>(R.id.componentClientHeaderImage))
        }

        // Views are revealed only after their text and image are set, so they never fade in empty,
        // and the loader is removed last.
        showViews()
        stopLoadingAnimation()
    }

    private fun showViews() {
        requireView().findViewById<TextView>(R.id.componentClientHeaderName).showUsingAlpha()
        requireView().findViewById<TextView>(R.id.componentClientHeaderPets).showUsingAlpha()
        requireView().findViewById<CircleImageView>(R.id.componentClientHeaderImage).showUsingAlpha()
    }

    private fun stopLoadingAnimation() {
        // animate().cancel() stops the view's ViewPropertyAnimator before hide() is applied.
        requireView().findViewById<View>(R.id.componentLoading).animate().cancel()
        requireView().findViewById<View>(R.id.componentLoading).hide()
    }

    companion object {
        fun newInstance() = ClientHeaderFragment()
    }
}
