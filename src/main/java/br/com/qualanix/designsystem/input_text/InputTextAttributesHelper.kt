/*
 * Copies the text input's XML attributes into plain properties during construction, so the
 * TypedArray can be recycled afterwards. Missing attributes fall back to a plain text input type,
 * -1 for max length, null strings, 0 for the icon, NONE for the action mode and false for all
 * caps. The hint sizes and weights are fixed values and are not read from attributes.
 */
package br.com.qualanix.designsystem.input_text

import android.content.res.TypedArray
import android.view.inputmethod.EditorInfo

import androidx.annotation.DrawableRes

import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.text_view.FontWeight
import br.com.qualanix.designsystem.text_view.TextSize

internal class InputTextAttributesHelper(attributes: TypedArray) {
    val inputType: Int = attributes.getInt(R.styleable.DesignSystemInputText_android_inputType, EditorInfo.TYPE_CLASS_TEXT)
    val hint: String? = attributes.getString(R.styleable.DesignSystemInputText_ds_input_text_hint)
    /**
     * -1 marks that no android:maxLength was set.
     */
    val maxLength: Int = attributes.getInt(R.styleable.DesignSystemInputText_android_maxLength, -1)
    val digits: String? = attributes.getString(R.styleable.DesignSystemInputText_android_digits)
    val hintTextSize: TextSize = TextSize.Body
    val hintFontWeight: FontWeight = FontWeight.Regular
    val hintFloatingTextSize = TextSize.ExtraSmallBody
    val hintFloatingFontWeight = FontWeight.Medium
    val helperText: String? = attributes.getString(R.styleable.DesignSystemInputText_ds_input_text_helper)
    val errorText: String? = attributes.getString(R.styleable.DesignSystemInputText_ds_input_text_error)
    @DrawableRes
    val icon: Int = attributes.getResourceId(R.styleable.DesignSystemInputText_ds_input_text_icon, 0)
    val iconContentDescription: String? = attributes.getString(R.styleable.DesignSystemInputText_ds_input_text_icon_content_description)
    /**
     * The -1 default matches no mode, so an absent or unknown value becomes NONE.
     */
    val actionIconMode: InputTextActionIconMode = InputTextActionIconMode.fromEnumAttr(
        attributes.getInt(R.styleable.DesignSystemInputText_ds_input_text_action_icon_mode, -1)
    ) ?: InputTextActionIconMode.NONE
    val allCaps: Boolean = attributes.getBoolean(R.styleable.DesignSystemInputText_android_textAllCaps, false)
}
