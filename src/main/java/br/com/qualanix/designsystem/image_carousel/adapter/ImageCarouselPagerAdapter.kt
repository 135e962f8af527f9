/*
 * Supplies ViewPager pages from image URLs: instantiateItem inflates a page, loads the URL at its
 * position and returns the page root as its key, which isViewFromObject matches by identity and
 * destroyItem removes.
 */
package br.com.qualanix.designsystem.image_carousel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import br.com.qualanix.designsystem.databinding.DsImageCarouselItemBinding
import br.com.qualanix.designsystem.utils.load

/**
 * One page per image URL of the carousel.
 */
class ImageCarouselPagerAdapter(private val imageList: List<String>) : PagerAdapter() {

    override fun getCount() = imageList.size

    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated with attachToRoot false, because the lines below attach the root themselves
        // with addView.
        val binding = DsImageCarouselItemBinding.inflate(LayoutInflater.from(container.context), container, false)
        binding.imageItem.load(imageList[position])
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
