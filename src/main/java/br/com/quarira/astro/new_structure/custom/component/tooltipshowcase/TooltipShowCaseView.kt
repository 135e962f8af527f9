/*
 * Draws a full-window dim overlay over an activity, with a clear rounded hole around one anchor
 * view, a white triangle pointing at it and a tooltip card from the inflated layout placed beside
 * it. The Builder fills the private fields of one instance, and show() copies the image and texts
 * into the layout and then, after the set delay, adds the overlay to the window's decor view. Each
 * onDraw pass reads the anchor's window bounds from ViewTarget and picks a side by comparing the
 * anchor's centre with the overlay's centre. It then moves the card through its margins. Touches
 * are consumed, and remove() either detaches the overlay or cancels a pending show.
 */
package br.com.quarira.astro.new_structure.custom.component.tooltipshowcase

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import br.com.quarira.astro.R
import br.com.quarira.astro.core.data.helper.SharedPreferenceDefault
import br.com.quarira.astro.new_structure.extension.drawFlippedTriangle
import br.com.quarira.astro.new_structure.extension.drawTriangle

class TooltipShowCaseView private constructor(
    private val activity: Activity,
    anchorView: View
) : FrameLayout(activity), View.OnTouchListener {

    companion object {
        private const val TRIANGLE_BASE_PADDING = 20
    }

    private val backgroundColor = ContextCompat.getColor(context, R.color.black_42)
    private val paintTransparent = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // CLEAR erases the pixels it covers to transparent, so drawing with this paint punches a
        // hole through the dim colour; the software layer set in init gives the view its own
        // bitmap, so the cleared pixels reveal what lies beneath.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val paintTriangle = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, android.R.color.white)
    }

    private val tooltipMargin = context.resources.getDimensionPixelSize(R.dimen.medium_space)

    /**
     * Computed once, on first use during onDraw after measuring, so later size changes do not move
     * it; for a 1080x1920 overlay it is (540, 960).
     */
    private val centerPoint by lazy { Point(measuredWidth / 2, measuredHeight / 2) }
    private val viewTarget = ViewTarget(anchorView)

    private var tipImage: Int? = null
    private var tipTitle: String = ""
    private var tipMessage: String = ""
    private var highLightRadius: Float? = null
    private var singleUseKey: String? = null
    private var dismissOnTouch = true
    private var delay = 0L
    private val delayHandler = Handler(Looper.getMainLooper())

    init {
        // FrameLayout skips onDraw by default, and the overlay and hole are drawn there.
        setWillNotDraw(false)
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        LayoutInflater.from(context).inflate(
            R.layout.container_tooltip_showcase,
            this,
            true
        )
        setOnTouchListener(this)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

//      Draw transparent background
        drawAlphaBackground(canvas)

//      Draw transparent view highlight
        drawTransparentHighlight(canvas)

//      Draw balloon dialog triangle (pointing to target view)
        drawTooltipBalloonTriangle(canvas)

//      Calculate tooltip card position
        calculateTooltipPosition()
    }

    private fun drawAlphaBackground(canvas: Canvas) {
        canvas.drawColor(backgroundColor)
    }

    private fun drawTransparentHighlight(canvas: Canvas) {
        // An explicit highlight radius wins; otherwise the anchor background's corner radius is
        // used, and 0 gives a square hole.
        canvas.drawRoundRect(
            viewTarget.bounds,
            highLightRadius ?: viewTarget.radius,
            highLightRadius ?: viewTarget.radius,
            paintTransparent
        )
    }

    private fun drawTooltipBalloonTriangle(canvas: Canvas) {
        // An anchor centred above the middle gets the triangle below it; any other anchor,
        // including one exactly on the middle line, gets it above.
        if (isTargetOnTop()) {
            drawOnTargetViewBottom(canvas)
        } else {
            drawOnTargetViewTop(canvas)
        }
    }

    private fun drawOnTargetViewBottom(canvas: Canvas) {
        canvas.drawTriangle(
            viewTarget.point.x.toFloat(),
            viewTarget.bounds.bottom + (tooltipMargin * 0.75f),
            tooltipMargin,
            paintTriangle,
            TRIANGLE_BASE_PADDING
        )
    }

    private fun drawOnTargetViewTop(canvas: Canvas) {
        canvas.drawFlippedTriangle(
            viewTarget.point.x.toFloat(),
            viewTarget.bounds.top - (tooltipMargin * 0.75f),
            tooltipMargin,
            paintTriangle,
            TRIANGLE_BASE_PADDING
        )
    }

    /**
     * When the anchor's centre lies exactly on either centre line, no case matches and the card
     * keeps posX and posY of 0, the top-left corner.
     */
    private fun calculateTooltipPosition() {
        var posX = 0f
        var posY = 0f

        val containerWidth = findViewById<ConstraintLayout>(R.id.container_tooltip).measuredWidth
        val containerHeight = findViewById<ConstraintLayout>(R.id.container_tooltip).measuredHeight

        when {
            isTargetOnLeft() && isTargetOnTop() -> {
                posY = viewTarget.bounds.bottom + tooltipMargin
                posX = viewTarget.bounds.left
            }
            isTargetOnLeft() && isTargetOnBottom() -> {
                // Puts the card's bottom one margin above the anchor: a top of 1500, a card height
                // of 300 and a margin of 16 give 1184.
                posY = viewTarget.bounds.top - containerHeight - tooltipMargin
                posX = viewTarget.bounds.left
            }
            isTargetOnRight() && isTargetOnTop() -> {
                posY = viewTarget.bounds.bottom + tooltipMargin
                // Aligns the card's right edge with the anchor's right edge.
                posX = viewTarget.bounds.right - containerWidth
            }
            isTargetOnRight() && isTargetOnBottom() -> {
                posY = viewTarget.bounds.top - containerHeight - tooltipMargin
                posX = viewTarget.bounds.right - containerWidth
            }
        }

        (findViewById<ConstraintLayout>(R.id.container_tooltip).layoutParams as LayoutParams).apply {
            // Only the left and top margins change; the right and bottom margins keep their
            // current values.
            setMargins(
                posX.toInt(),
                posY.toInt(),
                rightMargin,
                bottomMargin
            )

            findViewById<ConstraintLayout>(R.id.container_tooltip).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.container_tooltip).layoutParams = this
        }
    }

    private fun isTargetOnLeft() = viewTarget.point.x < centerPoint.x

    private fun isTargetOnRight() = viewTarget.point.x > centerPoint.x

    private fun isTargetOnTop() = viewTarget.point.y < centerPoint.y

    private fun isTargetOnBottom() = viewTarget.point.y > centerPoint.y

    fun show() {
        // Throws IllegalStateException unless the anchor is VISIBLE, even when the tooltip would
        // later be skipped as already shown.
        check(viewTarget.view.visibility == View.VISIBLE) {
            "Attempt to show tooltip on invisible view"
        }

        // With a single-use key this call also records the key, so any later show() on that key
        // returns here.
        if (hasBeenShown()) return

        findViewById<ImageView>(R.id.img_tip).visibility =
            if(tipImage == null) View.GONE else View.VISIBLE

        tipImage?.let {
            findViewById<ImageView>(R.id.img_tip).setImageDrawable(ContextCompat.getDrawable(context, it))
        }

        findViewById<AppCompatTextView>(R.id.txt_tip_title).text = tipTitle
        findViewById<AppCompatTextView>(R.id.txt_tip_message).text = tipMessage

        // Adding to the decor view makes the overlay cover the whole window; calling remove()
        // before the delay ends cancels this.
        delayHandler.postDelayed({
            (activity.window.decorView as ViewGroup).addView(this)
        }, delay)
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (dismissOnTouch) remove()
        // Returning true consumes every touch, so views underneath get none even when
        // dismissOnTouch is false.
        return true
    }

    fun remove() {
        // Cancels a pending delayed add first; if the view was never attached, only that cancel
        // takes effect.
        delayHandler.removeCallbacksAndMessages(null)
        (parent as? ViewGroup)?.removeView(this)
    }

    /**
     * Returns false and stores nothing without a key; with a key it returns the stored flag and
     * stores true on the first call, so a second call returns true.
     */
    fun hasBeenShown(): Boolean {
        return singleUseKey?.let { key ->
            SharedPreferenceDefault.getBoolean(key, false).also {
                if (!it) SharedPreferenceDefault.save(key to true)
            }
        } ?: false
    }

    /**
     * The view is created right away, and build() returns that same instance each time it is
     * called.
     */
    class Builder(
        activity: Activity,
        anchorView: View
    ) {
        private val tooltipShowCaseView = TooltipShowCaseView(activity, anchorView)

        fun setTipImage(drawable: Int?) = apply {
            tooltipShowCaseView.tipImage = drawable
        }

        fun setTipTitle(title: String) = apply {
            tooltipShowCaseView.tipTitle = title
        }

        fun setTipMsg(msg: String) = apply {
            tooltipShowCaseView.tipMessage = msg
        }

        /**
         * Resolves the resource through the view's context and delegates to the String overload.
         */
        fun setTipTitle(@StringRes title: Int) = apply {
            setTipTitle(tooltipShowCaseView.context.getString(title))
        }

        fun setTipMsg(@StringRes msg: Int) = apply {
            setTipMsg(tooltipShowCaseView.context.getString(msg))
        }

        fun setHighlightRadius(radius: Float) = apply {
            tooltipShowCaseView.highLightRadius = radius
        }

        fun singleUse(key: String) = apply {
            tooltipShowCaseView.singleUseKey = key
        }

        fun dismissOnTouch(dismiss: Boolean = true) = apply {
            tooltipShowCaseView.dismissOnTouch = dismiss
        }

        fun delay(millis: Long) = apply {
            tooltipShowCaseView.delay = millis
        }

        fun build(): TooltipShowCaseView {
            return tooltipShowCaseView
        }
    }
}
