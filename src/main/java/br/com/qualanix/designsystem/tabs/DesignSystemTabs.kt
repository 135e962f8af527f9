/*
 * Styles a Material TabLayout once, in its init block, so every instance gets the same background,
 * indicator, text colors and layout mode. The init block runs after the TabLayout constructor has
 * read the XML attributes, so these setters override any XML values for the same properties.
 */
package br.com.qualanix.designsystem.tabs

import android.content.Context
import android.util.AttributeSet

import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.utils.DesignSystemResources
import br.com.qualanix.designsystem.utils.resolveColorAttribute

import com.google.android.material.tabs.TabLayout

class DesignSystemTabs @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayout(context, attrs) {
    init {
        background = DesignSystemResources.getDrawable(context, R.drawable.ds_tab_background)
        setSelectedTabIndicator(R.drawable.ds_tab_selected_background)
        // A transparent ripple color removes the touch ripple.
        tabRippleColor = DesignSystemResources.getColorStateList(context, android.R.color.transparent)
        // The first color is for unselected tabs and the second for the selected tab.
        setTabTextColors(
            context.resolveColorAttribute(R.attr.ds_color_neutral_darkest),
            context.resolveColorAttribute(R.attr.ds_color_neutral_lightest)
        )
        tabIndicatorAnimationMode = INDICATOR_ANIMATION_MODE_ELASTIC
        setSelectedTabIndicatorColor(context.resolveColorAttribute(R.attr.ds_color_primary_main))
        // Stretch gravity makes the indicator fill the tab's height, so it acts as the selected
        // tab's background.
        setSelectedTabIndicatorGravity(INDICATOR_GRAVITY_STRETCH)
        tabGravity = GRAVITY_FILL
        tabMode = MODE_FIXED
    }
}
