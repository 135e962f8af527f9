/*
 * Shows a list of images in a ViewPager, with a caption built from a current and a total counter
 * and with previous and next buttons. Both counters are one-based and shared by the methods below.
 * setImageList resets them for a new list, and the page change listener updates the current one
 * for every selected page. Each update rewrites the caption and enables or disables the buttons.
 */
package br.com.qualanix.designsystem.image_carousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.databinding.DsImageCarouselBinding
import br.com.qualanix.designsystem.image_carousel.adapter.ImageCarouselPagerAdapter

class DesignSystemImageCarousel @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    private val binding = DsImageCarouselBinding
        .inflate(LayoutInflater.from(context), this)

    private var currentImageCounter = 1
    private var totalImageCounter = 1

    init {
        setUpListeners()
    }

    /**
     * Replaces the adapter and sets the total to the list size. The current counter is reset to the
     * first page, then the text and the button states are refreshed.
     */
    fun setImageList(imageList: List<String>) = with(imageList) {
        setViewPagerAdapter(ImageCarouselPagerAdapter(this))
        // Gives 1 for any non-empty list and 0 for an empty one, so the caption's first number
        // starts at 1, or at 0 when there are no images.
        currentImageCounter = minOf(1, this.size)
        // The total must be set before the availability check below, which compares the current
        // counter with it.
        setCounter(this.size)
        setPreviousNextAvailability()
    }

    private fun setUpListeners() = with(binding) {
        iconPrevious.setOnClickListener { smoothScrollToPrevious() }
        iconNext.setOnClickListener { smoothScrollToNext() }
        setPageChangeListener(imageCarousel)
    }

    private fun smoothScrollToPrevious() = with(binding) {
        // Only changes the page; the caption and buttons are refreshed in onPageSelected when the
        // ViewPager reports the new position.
        imageCarousel.currentItem = imageCarousel.currentItem
            .minus(1)
    }

    private fun smoothScrollToNext() = with(binding) {
        imageCarousel.currentItem = imageCarousel.currentItem
            .plus(1)
    }

    private fun setPageChangeListener(viewPager: ViewPager) = with(viewPager) {
        addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // ViewPager positions start at 0, so position 2 is shown as image 3.
                currentImageCounter = position
                    .plus(1)

                setCurrentImageCounter()
                setPreviousNextAvailability()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun setViewPagerAdapter(
        imageCarouselPagerAdapter: ImageCarouselPagerAdapter
    ) = with(binding) {
        imageCarousel.adapter = imageCarouselPagerAdapter
    }

    private fun setCounter(totalImage: Int) {
        totalImageCounter = totalImage
        setCurrentImageCounter()
    }

    private fun setCurrentImageCounter() = with(binding) {
        textImageCounter.text = context.getString(
            R.string._ds_image_carousel_counter_text,
            currentImageCounter,
            totalImageCounter
        )
    }

    private fun setPreviousNextAvailability() = with(binding) {
        // With 3 images, page 1 disables previous, page 3 disables next and page 2 enables both; a
        // single image disables both buttons.
        iconPrevious.isEnabled = currentImageCounter != 1
        iconNext.isEnabled = currentImageCounter != totalImageCounter
    }
}
