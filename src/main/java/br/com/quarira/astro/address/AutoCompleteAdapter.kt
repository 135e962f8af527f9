/*
 * Shows Places autocomplete predictions in a RecyclerView and turns a tapped prediction into an
 * AddressLocation. The Filter from getFilter passes the typed text to getAutocomplete, which
 * blocks for the Places answer, copies the buffer into frozen predictions and releases it.
 * publishResults then swaps mResultList and refreshes the list. Each ViewHolder keeps its bound
 * prediction and, on click, asks ParseLocationService to resolve it, handing the result to the
 * ClickListener. clickListener must be assigned before the first holder is created.
 */
package br.com.quarira.astro.address

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import android.widget.Toast

import br.com.quarira.astro.R

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.location.places.AutocompleteFilter
import com.google.android.gms.location.places.AutocompletePrediction
import com.google.android.gms.location.places.AutocompletePredictionBuffer
import com.google.android.gms.location.places.Places
import com.google.android.gms.maps.model.LatLngBounds

import java.util.concurrent.TimeUnit

/**
 * RecyclerView results
 */
class AutoCompleteAdapter(context: Context?,
                          private var mGoogleApiClient: GoogleApiClient,
                          private var mBounds: LatLngBounds,
                          private var mPlaceFilter: AutocompleteFilter?)
    : RecyclerView.Adapter<AutoCompleteAdapter.ViewHolder>(), Filterable {

    private val TAG = "AutoCompleteAdapter"

    /**
     * Upper bound for the blocking wait in getAutocomplete; when it runs out, await returns a
     * result whose status is not successful, which leads to the empty list.
     */
    private val TIMEOUT_IN_SECONDS: Long = 5

    private val mContext = context

    /**
     * Current results returned by this adapter.
     */
    private var mResultList: ArrayList<AutocompletePrediction> = ArrayList()

    /**
     * Triggers on each result click
     */
    lateinit var clickListener: ClickListener

    override fun getItemCount(): Int {
        return mResultList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val prediction = mResultList[position]

        holder.bindView(prediction)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(mContext)
                .inflate(R.layout.address_create_item, parent, false)

        // clickListener is lateinit, so reading it here throws if no listener was assigned before
        // the RecyclerView asks for its first holder.
        return ViewHolder(view, clickListener, mGoogleApiClient)
    }

    class ViewHolder(itemView: View, val mListener: ClickListener?,
                     val mGoogleApiClient: GoogleApiClient)
        : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        /**
         * Set by bindView and read by onClick; a recycled holder refers to whatever prediction it
         * was bound to last.
         */
        lateinit var mPrediction: AutocompletePrediction

        /**
         * Primary and secondary text are read with a null style, so the matched part of the text
         * is shown without highlighting.
         */
        fun bindView(prediction: AutocompletePrediction) {
            itemView.findViewById<TextView>(R.id.title)
                    .text = prediction.getPrimaryText(null)
            itemView.findViewById<TextView>(R.id.subtitle)
                    .text = prediction.getSecondaryText(null)
            mPrediction = prediction

            itemView.setOnClickListener(this)
        }

        /**
         * The address is resolved asynchronously, and the listener hears about the click only once
         * locationLoaded fires.
         */
        override fun onClick(v: View) {
            ParseLocationService.fromAutocompletePrediction(mGoogleApiClient, mPrediction,
                    object : ParseLocationService.GeoLocationListener {
                        override fun locationLoaded(addressLocation: AddressLocation) {
                            mListener?.itemClicked(addressLocation)
                        }
                    })
        }

    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Filter runs this on its own worker thread, which is why the blocking getAutocomplete
             * can be called here; a null constraint yields an empty result without any query.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()

                val autocomplete : ArrayList<AutocompletePrediction>

                if (constraint != null) {
                    // Query the autocomplete API for the (constraint) search string.
                    autocomplete = getAutocomplete(constraint)
                } else {
                    autocomplete  = ArrayList<AutocompletePrediction>()
                }
                results.values = autocomplete
                results.count = autocomplete.size
                return results
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults?) {
                // Every result replaces the list, so a search with no predictions clears it.
                if (results != null) {
                    // The unchecked cast holds because performFiltering always stores an ArrayList
                    // of predictions in values.
                    mResultList = if (results.count > 0) results.values as ArrayList<AutocompletePrediction> else ArrayList()
                    notifyDataSetChanged()
                }
            }

            /**
             * Turns a result into the prediction's full text, falling back to Filter's default for
             * any other value.
             */
            override fun convertResultToString(resultValue: Any): CharSequence {
                return if (resultValue is AutocompletePrediction) {
                    resultValue.getFullText(null)
                } else {
                    super.convertResultToString(resultValue)
                }
            }
        }
    }

    /**
     * Shows a short toast asking to check the connection and returns an empty list, so callers can
     * return its result directly as the prediction list.
     */
    fun withoutInternet(): ArrayList<AutocompletePrediction> {
        Toast.makeText(mContext, R.string.fail_message_check_connection_and_try_again, Toast.LENGTH_SHORT)
                .show()
        return ArrayList()
    }
    /**
     * Submits an autocomplete query to the Places Geo Data Autocomplete API.
     * Results are returned as AutocompletePrediction objects to store the place ID and description
     * of the place.
     */
    fun getAutocomplete(constraint: CharSequence): ArrayList<AutocompletePrediction> {
        Log.i(TAG, "Starting autocomplete query for: $constraint")

        // A disconnected client sends no query at all and goes straight to the empty-list path.
        if (!mGoogleApiClient.isConnected) {
            return withoutInternet()
        }

        val results: PendingResult<AutocompletePredictionBuffer> = Places.GeoDataApi
                .getAutocompletePredictions(mGoogleApiClient, constraint.toString(),
                        mBounds, mPlaceFilter)

        // This method should have been called off the main UI thread. Block and wait for at most
        // TIMEOUT_IN_SECONDS for a result from the API.
        val autocompletePredictions: AutocompletePredictionBuffer = results.await(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)



        // Confirm that the query completed successfully, otherwise return an empty list
        if (!autocompletePredictions.status.isSuccess) {
            // The buffer is released on the failure path too, before returning, so it is not kept
            // past this call.
            autocompletePredictions.release()
            return withoutInternet()
        }

        val autocompletePredictionsList = bufferToList(autocompletePredictions)

        // The results were frozen into an immutable list, so the buffer can be released.
        autocompletePredictions.release()
        return autocompletePredictionsList
    }

    fun bufferToList(buffer: AutocompletePredictionBuffer) : ArrayList<AutocompletePrediction> {
        val iterator = buffer.iterator()
        // Sized to buffer.count so the list does not have to grow while copying.
        val resultList = ArrayList<AutocompletePrediction>(buffer.count)

        while (iterator.hasNext()) {
            val prediction = iterator.next()

            // freeze copies the prediction out of the buffer, so it stays usable after
            // getAutocomplete releases the buffer.
            resultList.add(prediction.freeze())
        }

        return resultList
    }

    interface ClickListener {

        /**
         * The empty default body means an implementer that does not override it ignores clicks.
         */
        fun itemClicked(address: AddressLocation) {

        }
    }

}
