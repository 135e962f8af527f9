/*
 * Shows a message and an hh:mm:ss countdown that updates once per second, on a rounded, tinted,
 * padded background. setCountDown replaces any running timer and sets the message, and start must
 * then be called to run it. When the time runs out the view hides itself.
 */
package br.com.quarira.astro.new_structure.custom.component

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import br.com.quarira.astro.R

class CountDownView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    private var countDownTimer: CountDownTimer? = null

    init {
        // inflate with a root attaches the layout and returns that root, so this block styles the
        // CountDownView itself.
        LayoutInflater.from(context).inflate(R.layout.component_countdown, this).apply {
            background = ContextCompat.getDrawable(context, R.drawable.background_grey_50_rounded_4dp)

            backgroundTintList = ContextCompat.getColorStateList(context, R.color.rose_300)

            val padding = resources.getDimensionPixelSize(R.dimen.small_space)

            setPadding(padding, padding, padding, padding)
        }
    }

    /**
     * currentTime is the total duration in milliseconds. The new timer does not run until start is
     * called.
     */
    fun setCountDown(countDownMsg: String?, currentTime: Long) {
        // Stops the previous timer first, so old ticks cannot overwrite the new countdown.
        this.cancel()

        // A null message shows as empty text.
        this.findViewById<AppCompatTextView>(R.id.txt_countdown_msg).text = countDownMsg ?: ""

        this.countDownTimer = object : CountDownTimer(currentTime, DEFAULT_INTERVAL) {

            override fun onFinish() {
                // Hides the whole view when the count reaches zero.
                this@CountDownView.visibility = View.GONE
            }

            override fun onTick(millisUntilFinished: Long) {

                // For 3,725,000 ms this gives seconds 5, minutes 62 % 60 = 2 and hours 1, shown as
                // 01:02:05.
                val seconds = (millisUntilFinished / 1000).toInt() % 60
                val minutes = ((millisUntilFinished / (1000 * 60)) % 60).toInt()
                // Hours do not wrap at 24, so 90,061,000 ms (25h 1m 1s) shows 25:01:01.
                val hours = (millisUntilFinished / (1000 * 60 * 60)).toInt()

                this@CountDownView.findViewById<AppCompatTextView>(R.id.txt_countdown_counter).text =
                    DEFAULT_HOURS_FORMAT.format(
                        hours,
                        minutes,
                        seconds
                    )
            }
        }

    }

    fun start() {
        countDownTimer?.start()
    }

    /**
     * Clearing the reference makes a later start a no-op until setCountDown creates a new timer.
     */
    fun cancel() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    companion object {

        private const val DEFAULT_INTERVAL: Long = 1000
        const val DEFAULT_HOURS_FORMAT = "%02d:%02d:%02d"
    }
}
