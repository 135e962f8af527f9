/*
 * A compound input view that builds itself from a layout and its styled attributes, then keeps an
 * EditText, a hint that moves between two layouts, an optional leading icon, an action icon, and
 * helper and error texts in step with each other. In init, the attributes go into
 * InputTextAttributesHelper, and the apply methods pass them to the public setters. After that,
 * text changes decide the action icon's visibility and the hint position. Focus changes go through
 * InputTextHintFocusChangeListener, which calls showFloatingHint or showDefaultHint. The
 * showError, isPasswordVisible, actionIconMode and maskTextWatcher fields carry state between
 * these paths.
 */
package br.com.qualanix.designsystem.input_text

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.databinding.DsInputTextBinding
import br.com.qualanix.designsystem.icons.IconSize
import br.com.qualanix.designsystem.icons.IconSource
import br.com.qualanix.designsystem.masks.DesignSystemMask
import br.com.qualanix.designsystem.masks.MaskAttributesHelper
import br.com.qualanix.designsystem.utils.DesignSystemResources
import br.com.qualanix.designsystem.utils.hasText
import br.com.qualanix.designsystem.utils.resolveColorAttribute
import br.com.qualanix.designsystem.utils.setAllCaps
import br.com.qualanix.designsystem.utils.setDigits
import br.com.qualanix.designsystem.utils.setMask
import br.com.qualanix.designsystem.utils.setMaxLength
import br.com.qualanix.designsystem.utils.showKeyboard

/**
 * Componente customizado de EditText do Design System
 *
 * Funcionalidades:
 * Hint que se movimenta para cima ao focar
 * Suporte a masks via atributo customizado
 * Suporte a icon opcional
 * Suporte a ícone para ação (clear text ou toggle password visibility)
 */
class DesignSystemInputText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Assigned in init only after the layout has been inflated into this view.
     */
    private val binding: DsInputTextBinding
    private val hintConstraints: InputTextHintConstraints

    /**
     * Set in handleStyleAttributes during init, so setDigits and both hint methods can read it
     * once construction has finished.
     */
    private lateinit var attributesHelper: InputTextAttributesHelper

    /**
     * Starts false to match a password inputType, which begins masked; only togglePassword flips
     * it.
     */
    private var isPasswordVisible = false
    private var actionIconMode: InputTextActionIconMode = InputTextActionIconMode.NONE
    /**
     * While true, setHelperText stores helper text but keeps it hidden, so helper and error never
     * show together.
     */
    private var showError: Boolean = false
    /**
     * Kept so that a later setMask can remove the previous watcher, and so that
     * addTextChangedListener can move it behind newly added listeners.
     */
    private var maskTextWatcher: TextWatcher? = null

    /**
     * Inflation must come before bind, and handleStyleAttributes comes last because every apply
     * step reads the binding.
     */
    init {
        orientation = VERTICAL
        inflate(context, R.layout.ds_input_text, this)
        // Lets this layout's drawable state (such as focused) follow its children.
        setAddStatesFromChildren(true)

        binding = DsInputTextBinding.bind(this)
        hintConstraints = InputTextHintConstraints(binding.containerInput)

        handleStyleAttributes(attrs)
    }

    /**
     * Each child gets the same enabled flag, and any error state is cleared on both enable and
     * disable.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        binding.run {
            imageAction.isEnabled = enabled
            imageIcon.isEnabled = enabled
            textHelper.isEnabled = enabled
            containerInput.isEnabled = enabled
            editText.isEnabled = enabled
            textHint.isEnabled = enabled
            textHintFloating.isEnabled = enabled
        }

        hideError()
    }

    fun setText(text: String?) {
        binding.editText.setText(text)
    }

    fun setHelperText(text: String?) {
        binding.textHelper.text = text
        // For example, setHelperText("x") while an error is shown stores "x" hidden; hideError
        // later shows it.
        binding.textHelper.isVisible = !text.isNullOrBlank() && !showError
    }

    /**
     * Only stores the text; showError reads it at call time to decide whether the error line
     * appears.
     */
    fun setErrorText(text: String?) {
        binding.textError.text = text
    }

    fun setHintText(hint: String?) {
        binding.textHint.text = hint
    }

    /**
     * Replaces the action icon's image, tint, click action and initial visibility.
     */
    fun setActionIconMode(actionIconMode: InputTextActionIconMode) {
        applyActionIconAttributes(actionIconMode)
    }

    fun setMaxLength(maxLength: Int) {
        // Zero or negative values are ignored, so any earlier limit stays.
        if (maxLength > 0) {
            binding.editText.setMaxLength(maxLength)
        }
    }

    fun setDigits(digits: String?) {
        // A null or empty string leaves the current digit filter. The filter is built with the
        // inputType from the attributes.
        if (digits.isNullOrEmpty().not()) {
            binding.editText.setDigits(
                digits = digits!!,
                inputType = attributesHelper.inputType,
            )
        }
    }

    fun setMask(mask: DesignSystemMask?) {
        // A null mask keeps any existing watcher. A non-null mask removes the old watcher before
        // installing the one built from the mask's string resource.
        if (mask != null) {
            maskTextWatcher?.let { binding.editText.removeTextChangedListener(it) }
            maskTextWatcher = binding.editText.setMask(
                mask = context.getString(mask.pattern)
            )
        }
    }

    fun setIcon(@DrawableRes icon: Int) {
        binding.imageIcon.setImageResource(icon)
        // Resource id 0 hides the icon view.
        binding.imageIcon.isVisible = icon != 0
    }

    fun setIcon(icon: Drawable?) {
        binding.imageIcon.setImageDrawable(icon)
        binding.imageIcon.isVisible = icon != null
    }

    fun showError() {
        showError = true
        binding.textHelper.isGone = true
        // The error line appears only when error text is non-blank, but the helper is hidden and
        // the error background applied either way.
        binding.textError.isVisible = binding.textError.text.toString().isNotBlank()
        binding.containerInput.setBackgroundResource(R.drawable.ds_input_text_error_background)
    }

    fun hideError() {
        showError = false
        // Re-runs the helper rule with the current helper text, so it reappears only if non-blank.
        setHelperText(binding.textHelper.text.toString())
        binding.textError.isGone = true
        binding.containerInput.setBackgroundResource(R.drawable.ds_input_text_background)
    }

    fun getText(): String? =
        binding.editText.text?.toString()

    /**
     * Each call adds another listener and none are removed. The mask watcher is taken out and
     * added back so that it runs after the new callback.
     */
    fun addTextChangedListener(afterTextChanged: (String?) -> Unit = {}) {
        binding.editText.removeTextChangedListener(maskTextWatcher)
        binding.editText.addTextChangedListener(
            afterTextChanged = { afterTextChanged(it?.toString()) }
        )
        maskTextWatcher?.let { binding.editText.addTextChangedListener(it) }
    }

    /**
     * The given listener is wrapped and attached to the inner EditText, not to this layout, and
     * replaces any earlier wrapped listener.
     */
    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        setupHintFocusListener(listener)
    }

    /**
     * attributesHelper is assigned first because later steps read it, and the typed array is
     * recycled only after every read. The mask is set before setupTextChangeListener, so its
     * watcher is registered first.
     */
    private fun handleStyleAttributes(attrs: AttributeSet?) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.DesignSystemInputText, 0, 0)

        attributesHelper = InputTextAttributesHelper(attributes)

        setMask(MaskAttributesHelper.parseMask(attributes))
        setupContainer()
        applyEditTextAttributes()
        applyHintAttributes()
        applyHelperAttributes()
        applyIconAttributes()
        applyActionIconAttributes(attributesHelper.actionIconMode)
        applyErrorAttributes()
        setupHintFocusListener()
        setupTextChangeListener()

        attributes.recycle()
    }

    /**
     * A click anywhere in the container shows the keyboard for the EditText.
     */
    private fun setupContainer() {
        binding.containerInput.apply {
            setAddStatesFromChildren(true)
            setOnClickListener {
                binding.editText.showKeyboard()
            }
        }
    }

    private fun applyEditTextAttributes() {
        binding.editText.run {
            inputType = attributesHelper.inputType

            // Only an inputType exactly equal to one of these two password variations starts with
            // hidden characters.
            when (attributesHelper.inputType) {
                InputType.TYPE_NUMBER_VARIATION_PASSWORD ->
                    transformationMethod = PasswordTransformationMethod.getInstance()

                InputType.TYPE_TEXT_VARIATION_PASSWORD ->
                    transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }

        setMaxLength(attributesHelper.maxLength)
        setDigits(attributesHelper.digits)

        // Applied after the digits filter, as the last EditText setting.
        if (attributesHelper.allCaps) {
            binding.editText.setAllCaps()
        }
    }

    private fun applyHintAttributes() {
        setHintText(attributesHelper.hint)
    }

    private fun applyHelperAttributes() {
        setHelperText(attributesHelper.helperText)
    }

    private fun applyIconAttributes() {
        // An icon id of 0 from the attributes leaves the icon hidden.
        setIcon(attributesHelper.icon)
        binding.imageIcon.contentDescription = attributesHelper.iconContentDescription
    }

    /**
     * The stored mode is read later by updateActionIconVisibility.
     */
    private fun applyActionIconAttributes(actionIconMode: InputTextActionIconMode) {
        this.actionIconMode = actionIconMode

        val actionIconClickListener: () -> Unit
        val hideActionIconWhileEmpty: Boolean

        // NONE and CLEAR_TEXT start hidden; PASSWORD_TOGGLE is visible at once. Only CLEAR_TEXT is
        // shown again later, by text changes; NONE stays hidden.
        when (actionIconMode) {
            InputTextActionIconMode.NONE -> {
                actionIconClickListener = {
                    // Mode NONE doesn't perform any action
                }
                hideActionIconWhileEmpty = true
            }

            InputTextActionIconMode.CLEAR_TEXT -> {
                actionIconClickListener = { clearText() }
                hideActionIconWhileEmpty = true
            }

            InputTextActionIconMode.PASSWORD_TOGGLE -> {
                actionIconClickListener = { togglePassword() }
                hideActionIconWhileEmpty = false
            }
        }

        // The initial icon, size and tint come from the mode itself.
        updateActionIconAppearance(
            iconSource = actionIconMode.iconSource,
            iconSize = actionIconMode.iconSize,
            colorAttr = actionIconMode.colorAttr
        )

        binding.imageAction.isVisible = hideActionIconWhileEmpty.not()
        binding.imageAction.setOnClickListener { actionIconClickListener() }
    }

    private fun applyErrorAttributes() {
        setErrorText(attributesHelper.errorText)
    }

    private fun clearText() {
        // Setting empty text fires afterTextChanged, which hides the clear icon and, if unfocused,
        // returns the hint to its default place.
        binding.editText.setText("")
    }

    /**
     * Swapping transformationMethod re-applies the text, so the cursor end is saved first and
     * restored afterwards.
     */
    private fun togglePassword() {
        val selection = binding.editText.selectionEnd

        val iconSource: IconSource

        // Hidden → visible switches to SingleLine and the View icon; visible → hidden switches
        // back to password dots and ViewOff.
        if (isPasswordVisible) {
            binding.editText.transformationMethod =
                PasswordTransformationMethod.getInstance()

            iconSource = IconSource.ViewOff
        } else {
            binding.editText.transformationMethod =
                SingleLineTransformationMethod.getInstance()

            iconSource = IconSource.View
        }

        updateActionIconAppearance(
            iconSource = iconSource,
            iconSize = InputTextActionIconMode.PASSWORD_TOGGLE.iconSize,
            colorAttr = InputTextActionIconMode.PASSWORD_TOGGLE.colorAttr
        )

        isPasswordVisible = isPasswordVisible.not()

        // selectionEnd is -1 when there is no cursor, so the restore is skipped then.
        if (selection >= 0) binding.editText.setSelection(selection)
    }

    private fun updateActionIconAppearance(
        iconSource: IconSource?,
        iconSize: IconSize?,
        @AttrRes colorAttr: Int,
    ) {
        // Resolves the theme attribute to a concrete color before tinting the icon.
        val colorInt = context.resolveColorAttribute(colorAttr)

        binding.imageAction.run {
            source = iconSource
            size = iconSize
        }

        DesignSystemResources.setTint(binding.imageAction, colorInt)
    }

    /**
     * init passes no listener; the public setOnFocusChangeListener passes the caller's. Each call
     * replaces the EditText's focus listener.
     */
    private fun setupHintFocusListener(listener: OnFocusChangeListener? = null) {
        val onFocusChangeListener = InputTextHintFocusChangeListener(
            container = binding.containerInput,
            editText = binding.editText,
            listener = listener,
            onShowFloatingHint = { showFloatingHint() },
            onShowDefaultHint = { showDefaultHint() },
        )
        binding.editText.onFocusChangeListener = onFocusChangeListener
    }

    @VisibleForTesting
    internal fun showFloatingHint() {
        // Moves the hint into its floating position and applies the floating text size and weight
        // from the attributes.
        hintConstraints.floatingConstraintSet().applyTo(binding.containerInput)

        binding.textHint.run {
            setTextSize(attributesHelper.hintFloatingTextSize)
            setFontWeight(attributesHelper.hintFloatingFontWeight)
        }
    }

    @VisibleForTesting
    internal fun showDefaultHint() {
        // The reverse of showFloatingHint, using the default size and weight.
        hintConstraints.defaultConstraintSet().applyTo(binding.containerInput)

        binding.textHint.run {
            setTextSize(attributesHelper.hintTextSize)
            setFontWeight(attributesHelper.hintFontWeight)
        }
    }

    /**
     * Runs on every edit, including setText and clearText.
     */
    private fun setupTextChangeListener() {
        binding.editText.addTextChangedListener(
            afterTextChanged = {
                updateActionIconVisibility()
                updateHintAfterTextChanged()
            }
        )
    }

    private fun updateActionIconVisibility() {
        // Only CLEAR_TEXT follows the text; the other modes keep the visibility set by
        // applyActionIconAttributes.
        if (actionIconMode == InputTextActionIconMode.CLEAR_TEXT) {
            binding.imageAction.isVisible = binding.editText.hasText()
        }
    }

    private fun updateHintAfterTextChanged() {
        val hasText = binding.editText.hasText()
        val shouldShowHintFocused = binding.editText.hasFocus()

        // With text, the hint floats. With empty text and no focus, it returns to default. With
        // empty text and focus, it is left where the focus listener put it.
        when {
            hasText -> showFloatingHint()
            !hasText && !shouldShowHintFocused -> showDefaultHint()
        }
    }
}
