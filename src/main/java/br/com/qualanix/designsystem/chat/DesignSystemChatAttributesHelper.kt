/*
 * Reads the chat attributes from a TypedArray once, at construction. It exposes the chosen
 * behavior and a padding size in pixels.
 */
package br.com.qualanix.designsystem.chat

import android.content.Context
import android.content.res.TypedArray
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.utils.resolveDimensionPixelAttribute

class DesignSystemChatAttributesHelper(context: Context, typedArray: TypedArray) {
    /**
     * The default of -1 matches no behavior, so a missing attribute falls back to RECEIVED.
     */
    private val behaviorAttr = typedArray.getInt(R.styleable.DesignSystemChat_ds_chat_behavior, -1)
    val behavior: DesignSystemChatBehavior =
        DesignSystemChatBehavior.fromEnumAttr(behaviorAttr)
            ?: DesignSystemChatBehavior.RECEIVED
    /**
     * Holds a pixel size resolved from the theme's spacing attribute, not an attribute id.
     */
    val paddingAttr: Int =
        context.resolveDimensionPixelAttribute(R.attr.ds_spacing_7)

}
