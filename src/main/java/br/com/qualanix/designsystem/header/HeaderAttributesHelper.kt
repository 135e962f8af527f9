/*
 * Reads every header attribute from a styled TypedArray once, during construction. Type and style
 * fall back to defaults so the header never receives null for them.
 */
package br.com.qualanix.designsystem.header

import android.content.Context
import android.content.res.TypedArray
import br.com.qualanix.designsystem.R

internal class HeaderAttributesHelper(context: Context, array: TypedArray) {

    val padding: Int = context.resources.getDimensionPixelSize(R.dimen._ds_header_padding)

    /**
     * When the attribute is unset, -1 matches no ordinal, so fromEnumAttr returns null and
     * Transparent is used.
     */
    private val typeAttr = array.getInt(R.styleable.DesignSystemHeader_ds_header_type, -1)
    val type = DesignSystemHeaderType.fromEnumAttr(typeAttr) ?: DesignSystemHeaderType.Transparent

    val title: String? = array.getString(R.styleable.DesignSystemHeader_ds_header_title)

    val subtitle: String? = array.getString(R.styleable.DesignSystemHeader_ds_header_subtitle)

    /**
     * 0 means no resource: the header then hides the logo, and the buttons below become invisible
     * for 0.
     */
    val logo: Int = array.getResourceId(R.styleable.DesignSystemHeader_ds_header_logo, 0)

    val startButton: Int =
        array.getResourceId(R.styleable.DesignSystemHeader_ds_header_start_button, 0)

    val endButton: Int = array.getResourceId(R.styleable.DesignSystemHeader_ds_header_end_button, 0)

    val endLink: String? = array.getString(R.styleable.DesignSystemHeader_ds_header_end_link)

    /**
     * A missing or out-of-range style value falls back to Default.
     */
    private val styleAttr = array.getInt(R.styleable.DesignSystemHeader_ds_header_style, -1)
    val style = DesignSystemHeaderStyle.fromEnumAttr(styleAttr)
        ?: DesignSystemHeaderStyle.Default

}
