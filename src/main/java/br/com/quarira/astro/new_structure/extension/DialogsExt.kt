package br.com.quarira.astro.new_structure.extension

import android.app.AlertDialog
import android.content.Context
import br.com.quarira.astro.R

/**
 * Shows a list dialog of service periods and reports the chosen row.
 */
fun Context.setServicePeriod(selectedItemCallback: (which: Int) -> Unit) {
    // which is the zero-based index of the tapped item in the string array.
    AlertDialog.Builder(this).also { builder ->
        builder.setItems(R.array.reservation_checkin_and_checkout_full_time) { _, which ->
            selectedItemCallback(which)
        }
    }.show()
}
