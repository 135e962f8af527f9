/*
 * Banner whose single TextView is restyled for one of two walker dashboard states; each setter
 * changes the text color, background drawable and text together.
 */
package br.com.quarira.astro.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import br.com.quarira.astro.R

class DogWalkingWalkerBannerComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        val inflater = LayoutInflater.from(context)
        // Attaches the inflated layout under this RelativeLayout so that walker_banner can be
        // found from the component.
        inflater.inflate(R.layout.dog_walking_walker_banner_component, this, true)
    }

    /**
     * Both setters overwrite the same three properties, so whichever setter ran last fully decides
     * how the banner looks.
     */
    fun setFirstWalk() {
        findViewById<TextView>(R.id.walker_banner).setTextColor(ContextCompat.getColor(context, R.color.blue_500))
        findViewById<TextView>(R.id.walker_banner).setBackgroundResource(R.drawable.walker_banner_blue)
        findViewById<TextView>(R.id.walker_banner).text = context.getString(R.string.dog_walking_walker_dashboard_client_first_walk)
    }

    fun setWaitingApproval() {
        findViewById<TextView>(R.id.walker_banner).setTextColor(ContextCompat.getColor(context, R.color.mar_500))
        findViewById<TextView>(R.id.walker_banner).setBackgroundResource(R.drawable.walker_banner_green)
        findViewById<TextView>(R.id.walker_banner).text =
            context.getString(R.string.dog_walking_walker_dashboard_waiting_client_approval)
    }
}
