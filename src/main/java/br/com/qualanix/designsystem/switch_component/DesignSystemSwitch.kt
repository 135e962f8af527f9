/*
 * Wraps an inner switch and a text label as one Checkable view whose checked state lives only in
 * the switch. Init reads the XML attributes, then wires the switch's change listener, which
 * recolors the label and forwards events to the caller's listener. setChecked, toggle and label
 * taps all go through the switch.
 */
package br.com.qualanix.designsystem.switch_component

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.annotation.StringRes
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.databinding.DsSwitchBinding
import br.com.qualanix.designsystem.utils.DesignSystemResources

class DesignSystemSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), Checkable {

    private val binding: DsSwitchBinding
    private val defaultTextColor: ColorStateList
    private val checkedTextColor: ColorStateList
    private var listener: CompoundButton.OnCheckedChangeListener? = null

    init {
        binding = DsSwitchBinding.inflate(LayoutInflater.from(context), this)
        // Both color lists must be loaded before setupSwitch, because setting the initial checked
        // state can fire the listener that uses them.
        defaultTextColor = DesignSystemResources.getColorStateList(context, R.color.ds_switch_text_color_selector)
        checkedTextColor = DesignSystemResources.getColorStateList(context, R.color.ds_switch_checked_text_color_selector)
        context.obtainStyledAttributes(attrs, R.styleable.DesignSystemSwitch, 0, 0).apply {
            val attributes = DesignSystemSwitchAttributesHelper(this)
            // The helper copies every value in its constructor, so the array can be recycled
            // before those values are used.
            recycle()
            setupSwitch(attributes.size, attributes.isChecked)
            setupText(attributes.text)
        }
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        this.listener = listener
    }

    fun setText(@StringRes text: Int) {
        binding.labelText.apply {
            if (text != 0) setText(text)
            // A resource id of 0 hides the label and keeps its previous text.
            visibility = if (text != 0) VISIBLE else GONE
        }
    }

    fun setText(text: String?) {
        binding.labelText.apply {
            setText(text)
            // Only null hides the label; an empty string leaves it visible.
            visibility = if (text != null) VISIBLE else GONE
        }
    }

    fun setSize(size: DesignSystemSwitchSize) {
        binding.toggleSwitch.apply {
            setThumbResource(size.thumbResource)
            setTrackResource(size.trackResource)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // super.setEnabled does not reach child views, so the switch and label are updated
        // explicitly.
        binding.toggleSwitch.isEnabled = enabled
        binding.labelText.isEnabled = enabled
    }

    override fun setChecked(checked: Boolean) {
        binding.toggleSwitch.isChecked = checked
    }

    override fun isChecked(): Boolean {
        return binding.toggleSwitch.isChecked
    }

    override fun toggle() {
        binding.toggleSwitch.toggle()
    }

    private fun setupSwitch(size: DesignSystemSwitchSize, checked: Boolean) {
        setSize(size)
        binding.toggleSwitch.apply {
            setOnCheckedChangeListener { buttonView, isChecked ->
                binding.labelText.setTextColor(if (isChecked) checkedTextColor else defaultTextColor)
                listener?.onCheckedChanged(buttonView, isChecked)
            }
            // The listener is attached first so this assignment recolors the label. It fires only
            // on a change, so an unchecked start keeps the label in its layout color.
            isChecked = checked
        }
    }

    private fun setupText(text: String?) {
        setText(text)
        binding.labelText.setOnClickListener {
            binding.toggleSwitch.toggle()
        }
    }

}
