/*
 * Provides a bottom-sheet dialog base class that inflates a shared frame and places a subclass
 * layout, chosen by constructor id, inside its content container. The frame holds an icon, a
 * title, a close button and optional primary and secondary footer buttons. Subclasses call the
 * protected setters only after onViewCreated has bound the frame, because every setter reads the
 * lateinit binding. After the first layout pass, the content height is capped so it fits above the
 * footer. When the sheet is dismissed, a flag set by the close button decides which of the two
 * callbacks runs.
 */
package br.com.qualanix.designsystem.modal

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.ViewTreeObserver
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintSet
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.databinding.DsModalBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class DesignSystemModal(private val layoutId: Int) : BottomSheetDialogFragment() {

    private lateinit var binding: DsModalBinding

    /**
     * Set only by the close button, so any other dismissal, such as dragging the sheet down,
     * leaves it false and onDismiss treats it as a slide-down.
     */
    private var wasCloseButtonClicked = false
    private var onCloseClickListener: (() -> Unit)? = null
    private var onSlideDownListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.ds_modal, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DsModalBinding.bind(view)

        // Attaching with true makes the subclass layout the container's child, which
        // getContentView then reads as child 0.
        layoutInflater.inflate(layoutId, binding.customLayoutContainer, true)
        // Only registers a listener here; the height check waits for the first layout, when real
        // sizes exist.
        handleAvailableScrollHeight()

        binding.buttonClose.setOnClickListener {
            // Set before dismiss() so onDismiss, which runs during dismissal, already sees it.
            wasCloseButtonClicked = true
            dismiss()
        }
    }

    protected fun getContentView(): View = binding.customLayoutContainer.getChildAt(0)

    protected fun setIcon(@DrawableRes icon: Int) {
        binding.icon.visibility = VISIBLE
        binding.icon.setImageResource(icon)
    }

    protected fun setTitle(@StringRes title: Int) {
        setTitle(getString(title))
    }

    protected fun setTitle(title: String) {
        binding.title.text = title
    }

    protected fun setPrimaryButton(
        @StringRes label: Int,
        @DrawableRes icon: Int? = null,
        listener: View.OnClickListener
    ) {
        // A visible divisor moves the height cap's lower bound up to its top, but only if shown
        // before the first layout pass, since the cap is computed once.
        binding.footerDivisor.visibility = VISIBLE
        binding.buttonPrimary.visibility = VISIBLE
        binding.buttonPrimary.setLabel(label)
        binding.buttonPrimary.setOnClickListener(listener)
        // A null icon leaves the button's current icon as it is.
        icon?.let { binding.buttonPrimary.setIcon(it) }
    }

    protected fun setPrimaryButtonEnabled(enabled: Boolean) {
        binding.buttonPrimary.isEnabled = enabled
    }

    protected fun setSecondaryButton(
        @StringRes label: Int,
        @DrawableRes icon: Int? = null,
        listener: View.OnClickListener
    ) {
        binding.footerDivisor.visibility = VISIBLE
        binding.buttonSecondary.visibility = VISIBLE
        binding.buttonSecondary.setLabel(label)
        binding.buttonSecondary.setOnClickListener(listener)
        icon?.let { binding.buttonSecondary.setIcon(it) }
    }

    protected fun setSecondaryButtonEnabled(enabled: Boolean) {
        binding.buttonSecondary.isEnabled = enabled
    }

    protected fun setOnCloseClickListener(listener: () -> Unit) {
        onCloseClickListener = listener
    }

    protected fun setOnSlideDownListener(listener: () -> Unit) {
        onSlideDownListener = listener
    }

    protected fun setAdjustResizeForSoftInput() {
        // Does nothing when the dialog or its window is not yet created.
        dialog?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
    }

    protected fun fitToContentSize() {
        // requireView throws if called before the view exists; the parent is the sheet container
        // that BottomSheetBehavior controls.
        val parent = requireView().parent as ViewGroup
        parent.layoutParams.height = LayoutParams.WRAP_CONTENT
        // Using the full screen height as peek height lets the collapsed state show the whole
        // content.
        BottomSheetBehavior.from(parent).peekHeight =
            Resources.getSystem().displayMetrics.heightPixels
        BottomSheetBehavior.from(parent).state = BottomSheetBehavior.STATE_EXPANDED
    }

    protected fun fullScreen() {
        val parent = requireView().parent as ViewGroup
        parent.layoutParams.height = LayoutParams.MATCH_PARENT
        BottomSheetBehavior.from(parent).peekHeight =
            Resources.getSystem().displayMetrics.heightPixels
        BottomSheetBehavior.from(parent).state = BottomSheetBehavior.STATE_EXPANDED
        val constraints = ConstraintSet()
        constraints.clone(binding.root)
        // A height of 0 means match-constraint, so the container stretches between its constraints
        // instead of wrapping its content.
        constraints.constrainHeight(R.id.custom_layout_container, 0)
        constraints.constrainedHeight(R.id.custom_layout_container, true)
        constraints.applyTo(binding.root)
    }

    private fun handleAvailableScrollHeight() {
        binding.customLayoutContainer.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed first so the cap is applied once, and the relayout caused by the new
                    // constraint does not trigger it again.
                    binding.customLayoutContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    handleScrollHeight()
                }
            }
        )
    }

    // Limits the content height to the space between the close button and the footer (or bottom)
    private fun handleScrollHeight() {
        val bottomViewTop =
            if (binding.footerDivisor.visibility == VISIBLE) binding.footerDivisor.top
            else binding.root.bottom

        // Example: divisor top 900 and close-button bottom 100 give 800; with padding 16 the
        // maximum is 784, so a 1000-pixel container is fixed at 784, while a 700-pixel one is left
        // unchanged.
        val availableHeight = bottomViewTop - binding.buttonClose.bottom
        val maximumHeight = availableHeight - binding.customLayoutContainer.paddingBottom

        if (binding.customLayoutContainer.height > maximumHeight) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.root)
            constraintSet.constrainHeight(R.id.custom_layout_container, maximumHeight)
            constraintSet.applyTo(binding.root)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The base dismissal runs first, and then exactly one of the callbacks runs, if it was
        // set.
        super.onDismiss(dialog)
        if (wasCloseButtonClicked) onCloseClickListener?.invoke()
        else onSlideDownListener?.invoke()
    }

}
