/*
 * Selection listener that passes the selected row's text, tagged with a MedicationInfoType, to
 * OnInfoSelectedListener, so one callback can serve several dropdowns.
 */
package br.com.quarira.astro.new_structure.feature.vet.medication.helper

import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

class MedicationInfoSelectionListener(
        private val onInfoSelectedListener: OnInfoSelectedListener,
        private val tag: MedicationInfoType
) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) {
        Log.e("Medication", "MedicationInfoSelectionListener.onNothingSelected()")
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        Log.e("Medication", "MedicationInfoSelectionListener.onItemSelected(position = $position)")
        // Reads the label from the selected row's view, not from the adapter data at that
        // position.
        val item = (view as? TextView)?.text.toString()
        onInfoSelectedListener.onItemSelected(item, tag)
    }
}
