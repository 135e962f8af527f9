package br.com.quarira.astro.mvp.view.helper

import android.app.AlertDialog
import android.content.Context

import br.com.quarira.astro.R

object SessionViewHelper {

	/**
	 * Takes the activity that shows the dialog: the application context has no window for it.
	 */
	fun showCorruptedDataDialog(context: Context) {
		val dialog = AlertDialog.Builder(context)
		// Not cancelable, so back presses and outside taps leave it open until OK.
		dialog.setTitle(R.string.ops)
				.setMessage(context.resources.getString(R.string.dialog_corrupted_data_message))
				.setCancelable(false).setPositiveButton(R.string.ok) { di, _ -> di.dismiss() }
		dialog.create().show()
	}
}
