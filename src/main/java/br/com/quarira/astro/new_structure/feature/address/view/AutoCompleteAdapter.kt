/*
 * Lists place-autocomplete suggestions in a RecyclerView and turns a tapped suggestion into an
 * AddressLocation. Typed text goes through the Filter: performFiltering asks GeocodeBO for
 * suggestions, and publishResults swaps the list and refreshes the rows. On a tap the row's
 * ViewHolder acts as the view of an AddressGeocoderPresenter, and the address delivered to
 * showPlace is converted and passed to clickListener.
 */
package br.com.quarira.astro.new_structure.feature.address.view

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.quarira.astro.R
import br.com.quarira.astro.mvp.entity.address.AutocompleteAddress
import br.com.quarira.astro.mvp.entity.address.CustomAddress
import br.com.quarira.astro.mvp.model.business.address.GeocodeBO
import br.com.quarira.astro.mvp.presenter.address.AddressGeocoderPresenter
import br.com.quarira.astro.mvp.view.address.AddressGeocoderView
import br.com.quarira.astro.new_structure.feature.address.AddressLocation

import com.google.android.libraries.places.compat.AutocompletePrediction

class AutoCompleteAdapter(context: Context?) : RecyclerView.Adapter<AutoCompleteAdapter.ViewHolder>(), Filterable {

    private val TAG = "AutoCompleteAdapter"
    private val mContext = context
    private var mResultList = ArrayList<AutocompleteAddress>()
    private var geocodeBO = GeocodeBO()

    /**
     * Read in onCreateViewHolder and stored by each holder, so it must be assigned before the
     * first row is created, or creation throws; later assignments do not reach holders that
     * already exist.
     */
    lateinit var clickListener: ClickListener

    /**
     * Runs once per adapter, so every query and place fetch from this adapter shares one GeocodeBO
     * instance.
     */
    init {
        geocodeBO.generateSessionToken()
        geocodeBO.enableDistrict()
    }

    override fun getItemCount(): Int = mResultList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(mResultList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.address_create_item, parent, false),
            this.clickListener
        )
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun convertResultToString(resultValue: Any): CharSequence {
                return if (resultValue is AutocompletePrediction) {
                    resultValue.getFullText(null)
                } else {
                    super.convertResultToString(resultValue)
                }
            }

            /**
             * Filter runs this on a worker thread, so the lookup in getAutocomplete stays off the
             * UI thread.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults().apply {
                    val autocomplete = getAutocomplete(constraint)
                    values = autocomplete
                    count = autocomplete.size
                }

                return results
            }

            /**
             * Runs on the main thread; a zero count replaces the list with a new empty one instead
             * of casting values, and null results leave the list unchanged.
             */
            override fun publishResults(constraint: CharSequence, results: FilterResults?) {
                results?.run {
                    mResultList = if (count > 0) values as ArrayList<AutocompleteAddress> else ArrayList()
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Returns the GeocodeBO suggestions, or a new empty list when they are null or the call
     * throws, so filtering always gets a list; a null constraint is passed on as the text "null".
     */
    fun getAutocomplete(constraint: CharSequence?): List<AutocompleteAddress> {
        try {
            val autocompletePlaces = geocodeBO.getAutocompletePlaces(constraint.toString())
            autocompletePlaces?.let { return it }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to getAutocomplete", e)
        }

        return ArrayList()
    }

    class ViewHolder(itemView: View, clickListener: ClickListener) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener, AddressGeocoderView {

        val mListener: ClickListener? = clickListener
        /**
         * Set in bindView before the click listener is attached and overwritten on each rebind, so
         * a tap uses the prediction the row currently shows.
         */
        lateinit var mPrediction: AutocompleteAddress

        fun bindView(prediction: AutocompleteAddress) {
            itemView.findViewById<TextView>(R.id.title).text = prediction.description
            itemView.findViewById<TextView>(R.id.subtitle).text = ""
            mPrediction = prediction

            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // A new presenter is made for every tap, with this holder as its view.
            AddressGeocoderPresenter(this).fetchPlace(mPrediction)
        }

        /**
         * The loading and failure callbacks are empty, so only a successful place fetch has a
         * visible effect.
         */
        override fun showLoading() {}
        override fun showAddresses(bunchOfAddresses: List<AutocompleteAddress>) {}
        override fun hideLoading() {}
        override fun showPlace(address: CustomAddress) {
            mListener?.itemClicked(AddressLocation.toLocation(address))
        }

        override fun showFailedOnGetPlacesMessage() {}
        override fun showFailedOnGetPlaceMessage() {}

    }

    interface ClickListener {
        /**
         * The empty default body lets implementers skip the override, in which case taps do
         * nothing.
         */
        fun itemClicked(address: AddressLocation) {}
    }
}
