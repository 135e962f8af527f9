package br.com.qualanix.designsystem.utils

import android.widget.SeekBar

/**
 * Every callback is a no-op, so subclasses override only what they need.
 */
abstract class OnSeekBarChangeListenerAdapter : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // No default behavior
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // No default behavior
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // No default behavior
    }
}
