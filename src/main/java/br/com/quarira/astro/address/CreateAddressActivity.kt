/*
 * Lets the user pick an address either by typing into a search view, whose text drives the
 * autocomplete adapter's filter, or by tapping a current-location row that reverse-geocodes the
 * last known position. Both paths end in onAddressLocationSelected. It keeps only results with
 * coordinates and a non-empty primary address, saves them through AddressService and returns them
 * to the caller as Gson JSON under ADDRESS_INTENT. The Google API client is built in onCreate and
 * shared by the adapter and the location lookup. It is connected only between onStart and onStop.
 * The config calls in onCreate must keep their order, since the adapter needs the built client and
 * the text listener uses the adapter.
 */
package br.com.quarira.astro.address

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.appcompat.widget.SearchView
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import br.com.quarira.astro.R

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.places.Places
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.Gson

import kotlinx.android.synthetic.main.address_create_activity.*

class CreateAddressActivity : AppCompatActivity(), GoogleApiClient.OnConnectionFailedListener  {

    private val TAG = "AddressCreateAddress"
    private val NORTH_EAST: LatLng = LatLng(-23.345940, -46.337164)
    private val SOUTH_WEST: LatLng = LatLng(-23.345940, -46.337164)
    // Passed to the autocomplete adapter as the bounds for its results.
    private val BOUNDS_GREATER_SP: LatLngBounds = LatLngBounds(NORTH_EAST, SOUTH_WEST)
    // Request code sent with the fine-location permission prompt.
    private val REQUEST_FINE_LOCATION: Int = 8277;

    private lateinit var mGoogleApiClient: GoogleApiClient
    private lateinit var mAdapter: AutoCompleteAdapter

    companion object {

        /**
         * The finished activity sets RESULT_OK with the chosen address as JSON under
         * ADDRESS_INTENT, so callers read it from the result intent.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, CreateAddressActivity::class.java)
        }

        val ADDRESS_INTENT: String = "ADDRESS_INTENT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.address_create_activity)

        configMapsApi()
        configAdapter()
        configEditText()
        configMyLocationButton()
        configToolbar()
    }

    // The client is connected only while the screen is visible, which is why onMyLocationClick
    // checks isConnected before asking for a location.
    override fun onStart() {
        mGoogleApiClient.connect()
        super.onStart()
    }

    override fun onStop() {
        mGoogleApiClient.disconnect()
        super.onStop()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    // Failures are only logged; the client stays disconnected and the my-location path then falls
    // to its not-found toast.
    override fun onConnectionFailed(result: ConnectionResult) {
        Log.d(TAG, "Failed connecting to Google Maps API")
    }

    // A selection that passes the check below is persisted, so the next visit to this screen
    // pre-fills it.
    fun onAddressLocationSelected(addressLocation: AddressLocation) {
        address.setQuery(addressLocation.primaryAddress, false)
        address.clearFocus()

        // A reverse-geocode failure in fromPosition returns an object with null latitude, so it
        // lands in the else branch and only a toast is shown.
        if (addressLocation.latitude != null
            && addressLocation.longitude != null
            && addressLocation.primaryAddress != ""
        ) {
            AddressService.save(addressLocation)
            closeActivity(addressLocation)
        } else {
            Toast.makeText(this, R.string.address_create_address_not_found, Toast.LENGTH_SHORT).show()
        }
    }

    fun closeActivity(addressLocation: AddressLocation) {
        val intent = Intent()
        // The whole object is serialised with Gson, so the receiver must decode it into the same
        // class.
        intent.putExtra(ADDRESS_INTENT, Gson().toJson(addressLocation))
        setResult(RESULT_OK, intent)
        finish()
    }

    fun configMapsApi() {
        mGoogleApiClient = GoogleApiClient.Builder(this)
            .addApi(Places.GEO_DATA_API)
            .addApi(LocationServices.API)
            .build()
    }

    fun configAdapter() {
        // Needs mGoogleApiClient to be built already; row clicks go through the same selection
        // path as the my-location button.
        mAdapter = AutoCompleteAdapter(applicationContext, mGoogleApiClient, BOUNDS_GREATER_SP, null);
        mAdapter.clickListener = object : AutoCompleteAdapter.ClickListener {
            override fun itemClicked(address: AddressLocation) {
                onAddressLocationSelected(address)
            }
        }

        val layoutManager = LinearLayoutManager(applicationContext)
        recycler_view.layoutManager = layoutManager

        recycler_view.adapter = mAdapter
    }

    fun configMyLocationButton() {
        address_create_my_location_container.setOnClickListener {
            onMyLocationClick(it)
        }
    }

    fun configToolbar() {
        // The null check lets the layout omit the toolbar; the !! calls rely on
        // setSupportActionBar having just installed one.
        if (toolbar != null) {
            setSupportActionBar(toolbar)

            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
            supportActionBar!!.setTitle(R.string.address_create_address_where_you_live)
        }
    }

    fun configEditText() {
        val addressLocation = AddressService.read()
        // The query listener is attached further down, so this pre-fill neither runs the filter
        // nor toggles the list.
        address.setQuery(addressLocation?.primaryAddress, false)

        // Drops the left margin of the SearchView's inner frame and clears its plate background;
        // both lookups depend on the internal view ids of the appcompat SearchView.
        val searchEditFrame: LinearLayout = address.findViewById(R.id.search_edit_frame)
        val layoutParams: LinearLayout.LayoutParams = searchEditFrame.layoutParams as LinearLayout.LayoutParams
        layoutParams.leftMargin = 0

        val editBox: View = address.findViewById(android.support.v7.appcompat.R.id.search_plate)
        editBox.setBackgroundColor(Color.TRANSPARENT)

        address.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit to the SearchView's default handling; an address
                // is chosen only from the list or the location button.
                return false
            }

            override fun onQueryTextChange(search: String?): Boolean {
                // A null query counts as text because null != ""; only an empty string hides the
                // list and shows the my-location row again.
                switchSearchVisibility(search != "")
                mAdapter?.getFilter()?.filter(search)
                return true
            }
        })
    }

    fun switchSearchVisibility(hasText: Boolean) {
        if (hasText) {
            address_create_my_location_container.visibility = View.GONE
            recycler_view.visibility = View.VISIBLE
        } else {
            recycler_view.visibility = View.GONE
            address_create_my_location_container.visibility = View.VISIBLE
        }
    }

    private fun onMyLocationClick(view: View) {
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // getLastLocation needs a connected client; outside onStart to onStop the call is
            // skipped and treated as an unknown location.
            var mLastLocation: Location? = if (mGoogleApiClient.isConnected) LocationServices.FusedLocationApi.getLastLocation(
                mGoogleApiClient
            ) else null

            // No location is known yet (e.g. no fix since the device started)
            if (mLastLocation == null) {
                Toast.makeText(this, R.string.address_create_address_not_found, Toast.LENGTH_SHORT).show()
                return
            }

            // fromPosition catches its own exceptions and returns an object with null coordinates,
            // which onAddressLocationSelected rejects; this catch handles only Error subclasses.
            try {
                onAddressLocationSelected(
                    ParseLocationService.fromPosition(
                        this, mLastLocation.latitude, mLastLocation.longitude
                    )
                )
            } catch (err: Error) {
                Log.d(TAG, err.toString())
            }

        } else {
            // Only prompts for the permission; the location lookup is not run in this branch.
            requestPermissions()
        }

    }

    private fun requestPermissions() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
            REQUEST_FINE_LOCATION
        );
    }
}
