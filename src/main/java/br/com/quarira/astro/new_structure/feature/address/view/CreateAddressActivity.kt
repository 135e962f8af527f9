/*
 * Lets the user pick an address, either by typing into a search view that feeds an autocomplete
 * list or by asking for the device location, which ParseLocationService turns into an
 * AddressLocation. Both paths end in onAddressLocationSelected. It saves the address through
 * AddressService, then either returns it to the caller as JSON or replaces this screen with
 * TopLevelActivity, depending on the can-close extra read in onCreate. The location helper
 * connects in onStart, disconnects in onStop, and reports loading, success and failure through the
 * LocationHelperListener callbacks. One Handler holds the pending debounced filter, which is
 * cleared once an address is chosen.
 */
package br.com.quarira.astro.new_structure.feature.address.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.BaseActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.TopLevelActivity
import br.com.quarira.astro.new_structure.extension.toast
import br.com.quarira.astro.new_structure.feature.address.AddressLocation
import br.com.quarira.astro.new_structure.feature.address.AddressService
import br.com.quarira.astro.new_structure.feature.address.ParseLocationService
import br.com.quarira.astro.new_structure.helper.location.LocationHelperListener
import br.com.quarira.astro.new_structure.helper.location.LocationNewHelper
import com.google.gson.Gson

class CreateAddressActivity : BaseActivity(), LocationHelperListener {

    private lateinit var mAdapter: AutoCompleteAdapter
    private lateinit var mHandler: Handler

    /**
     * Built when the activity object is constructed, before onCreate; configMapsApi calls init on
     * it before any location request can be made.
     */
    private val locationNewHelper = LocationNewHelper(this)
    private var args: Bundle? = null
    /**
     * When false, a chosen address leads to TopLevelActivity instead of a returned result, and
     * configToolbar hides the up arrow.
     */
    private var mCanClose: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // let runs even when extras is null; args then stays null and mCanClose falls back to
        // true.
        getIntent().extras.let {
            this.args = it
            mCanClose = it?.getBoolean("extra_can_close_address_activity") ?: true
        }
        // Created before configEditText, whose query listener posts the debounced filter onto this
        // handler.
        mHandler = Handler()
        configMapsApi()
        configAdapter()
        configEditText()
        configMyLocationButton()
        configToolbar()
    }

    override fun onStart() {
        locationNewHelper.onGoogleApiClientConnect()
        super.onStart()
    }

    override fun onStop() {
        locationNewHelper.onGoogleApiClientDisconnect()
        super.onStop()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    fun onAddressLocationSelected(addressLocation: AddressLocation) {
        // Drops any pending debounced filter so it cannot run after an address has been chosen.
        mHandler.removeCallbacksAndMessages(null)

        findViewById<SearchView>(R.id.address).clearFocus()

        // An address with a missing coordinate or an empty primaryAddress is neither saved nor
        // returned; the user stays on this screen with a toast.
        if ((addressLocation.latitude == null || addressLocation.longitude == null || addressLocation.primaryAddress.equals(""))) {
            toast(R.string.address_create_address_not_found)
        } else {
            // Saved before either exit path, so the address is stored whether the screen closes
            // with a result or opens TopLevelActivity.
            AddressService.save(addressLocation)
            if (!mCanClose) {
                goToTopLevelActivity(this.args)
            } else {
                closeActivity(addressLocation)
            }
        }
    }

    /**
     * Forwards the extras this screen was started with, so TopLevelActivity receives the same
     * arguments.
     */
    override fun goToTopLevelActivity(args: Bundle?) {
        val intent = Intent(this, TopLevelActivity::class.java)
        if (args != null) {
            intent.putExtras(args)
        }
        startActivity(intent)
        finish()
    }

    private fun closeActivity(addressLocation: AddressLocation) {
        val returnIntent = Intent()
        // The caller gets the address as a Gson JSON string under ADDRESS_INTENT and must
        // deserialize it back into an AddressLocation.
        returnIntent.putExtra(ADDRESS_INTENT, Gson().toJson(addressLocation))
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    override fun getLayoutResource(): Int {
        return R.layout.address_create_activity
    }

    private fun configMapsApi() {
        locationNewHelper.init(this)
    }

    private fun configAdapter() {
        mAdapter = AutoCompleteAdapter(applicationContext)
        mAdapter.clickListener = object : AutoCompleteAdapter.ClickListener {
            override fun itemClicked(address: AddressLocation) {
                onAddressLocationSelected(address)
            }
        }

        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(applicationContext)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = mAdapter
    }

    private fun configMyLocationButton() {
        findViewById<Button>(R.id.my_location).setOnClickListener { onMyLocationClick() }
    }

    private fun configToolbar() {
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            val actionBar = supportActionBar
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(mCanClose)
                actionBar.setHomeButtonEnabled(true)
                actionBar.setTitle(R.string.address_create_address_where_you_live)
            }
        }
    }

    private fun configEditText() {
        val addressLocation = AddressService.read()
        // Prefills the last saved address, or leaves the query empty when nothing was saved; false
        // keeps setQuery from submitting it.
        findViewById<SearchView>(R.id.address).setQuery(addressLocation?.primaryAddress, false)

        val searchEditFrame = findViewById<SearchView>(R.id.address).findViewById<LinearLayout>(R.id.search_edit_frame)
        val layoutParams = searchEditFrame.layoutParams as LinearLayout.LayoutParams
        layoutParams.leftMargin = 0

        val searchPlate = findViewById<SearchView>(R.id.address).findViewById<View>(R.id.search_plate)
        searchPlate.setBackgroundColor(Color.TRANSPARENT)

        findViewById<SearchView>(R.id.address).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to the default handling; an address is chosen only
            // through a list click or the location button.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(search: String): Boolean {
                // Any non-empty text shows the results list and hides the my-location block;
                // clearing the text reverses this.
                switchSearchVisibility(!search.equals(""))

                // Debounce: only filter once typing pauses for a second
                mHandler.removeCallbacksAndMessages(null)
                // For example, typing "Rua" in three quick keystrokes posts and cancels two
                // filters; only the filter for "Rua" runs, one second after the last key.
                mHandler.postDelayed({
                    mAdapter.filter.filter(search)
                }, 1000L)
                return true
            }
        })
    }

    fun switchSearchVisibility(hasText: Boolean) {
        if (hasText) {
            findViewById<RelativeLayout>(R.id.address_create_my_location_container).visibility = View.GONE
            findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.address_create_my_location_container).visibility = View.VISIBLE
        }
    }

    // region LOCATION
    private fun onMyLocationClick() {
        this.locationNewHelper.getLocation(this)
    }

    override fun onGetLocationLoading(showLoading: Boolean) {
        if (showLoading) {
            super.showLoadingNew()
        } else {
            super.hideLoadingNew()
        }
    }

    override fun onGetLocationSuccess(result: Location) {
        // Coordinates are converted to an AddressLocation and pass through the same validation as
        // a typed choice.
        val addressLocation = ParseLocationService.fromPosition(this, result.latitude, result.longitude)
        onAddressLocationSelected(addressLocation)
    }

    /**
     * Closes without calling setResult, so a caller waiting for a result receives RESULT_CANCELED.
     */
    override fun onGetLocationFail() {
        toast(R.string.common_error_generic)
        finish()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the location helper's request code is handled. An empty grantResults array, as when
        // the request is interrupted, is ignored. On grant, the location lookup is retried.
        if (requestCode == LocationNewHelper.REQUEST_FINE_LOCATION && grantResults.size != 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onMyLocationClick()
            } else {
                toast(R.string.android_permissions_location_denied_explanation)
            }
        }
    }
    // endregion

    companion object {
        /**
         * Extra key under which closeActivity stores the JSON address.
         */
        private val ADDRESS_INTENT = "ADDRESS_INTENT"

        /**
         * Sets no can-close extra, so mCanClose stays true and the screen returns its choice as a
         * result.
         */
        fun newIntent(context: Context) = Intent(context, CreateAddressActivity::class.java)
    }
}
