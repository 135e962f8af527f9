/*
 * A vertical container for a chat message. It reads the chat styleable from XML, chooses a
 * background by message behavior, and applies the same padding on all four sides.
 */
package br.com.qualanix.designsystem.chat

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.LinearLayoutCompat
import br.com.qualanix.designsystem.R

class DesignSystemChat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    /**
     * Assigned in `init` through `handleAttributes`, before any other use.
     */
    private lateinit var helper: DesignSystemChatAttributesHelper

    init {
        orientation = VERTICAL
        handleAttributes(attrs)
    }

    private fun handleAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.DesignSystemChat,
            0,
            0
        ).also { typedArray ->
            helper = DesignSystemChatAttributesHelper(context, typedArray)
            background = AppCompatResources.getDrawable(context, helper.behavior.backgroundDrawable)
            with(helper.paddingAttr) { setPadding(this, this, this, this) }
            // This is safe after the helper is built, because the helper reads every value in its
            // constructor.
            typedArray.recycle()
        }
    }


}
