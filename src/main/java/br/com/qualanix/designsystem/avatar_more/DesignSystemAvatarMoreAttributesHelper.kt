/*
 * Reads the badge's type, size and amount from a styled-attribute array once, at construction.
 */
package br.com.qualanix.designsystem.avatar_more

import android.content.res.TypedArray
import br.com.qualanix.designsystem.R

internal class DesignSystemAvatarMoreAttributesHelper(array: TypedArray) {
    /**
     * A missing attribute yields -1, which fromEnumAttr turns into null, so this falls back to
     * Square, and size falls back to Small the same way.
     */
    val type: DesignSystemAvatarMoreType =
        DesignSystemAvatarMoreType
            .fromEnumAttr(array.getInt(R.styleable.DesignSystemAvatarMore_ds_avatar_more_type, -1))
            ?: DesignSystemAvatarMoreType.Square

    val size: DesignSystemAvatarMoreSize =
        DesignSystemAvatarMoreSize
            .fromEnumAttr(array.getInt(R.styleable.DesignSystemAvatarMore_ds_avatar_more_size, -1))
            ?: DesignSystemAvatarMoreSize.Small

    val amount: Int =
        array.getInteger(R.styleable.DesignSystemAvatarMore_ds_avatar_more_amount, -1)
}
