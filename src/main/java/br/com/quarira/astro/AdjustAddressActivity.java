/*
 * Shows a map centered on coordinates from the starting intent and lets the user move it. Pressing
 * the adjust button returns the map's current center as latitude and longitude extras with
 * RESULT_OK. newIntent writes the same extras that onCreate reads. The map arrives asynchronously,
 * so mMap stays null until onMapReady, and the button does nothing before then.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import br.com.quarira.astro.helpers.ActivityHelper;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class AdjustAddressActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * The same keys carry both the incoming position and the returned one.
     */
    public static String LATITUDE_EXTRA = "latitude_extra";
    public static String LONGITUDE_EXTRA = "longitude_extra";

    private GoogleMap mMap = null;
    private double longitude = 0.0d;
    private double latitude = 0.0d;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ActivityHelper.setStatusBarColor(this, R.color.grey_010);

        getInfoFromIntent();
        initializeMap();
    }

    private void getInfoFromIntent() {
        // Missing extras fall back to 0.0, which centers the map at latitude 0, longitude 0.
        latitude = getIntent().getDoubleExtra(LATITUDE_EXTRA, 0.0);
        longitude = getIntent().getDoubleExtra(LONGITUDE_EXTRA, 0.0);
    }

    private void initializeMap() {
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.google_map_adjust)).getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        LatLng initialLocation = new LatLng(latitude, longitude);
        // Only the camera center is set; the zoom is left unchanged.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(initialLocation));
    }

    @OnClick(R.id.adjust_address_btn)
    public void showPlace() {
        Intent returnIntent = new Intent();
        LatLng centerLatLng = getMapCenter();
        // The map may not be ready yet
        if (centerLatLng == null) {
            return;
        }
        returnIntent.putExtra(AdjustAddressActivity.LATITUDE_EXTRA, centerLatLng.latitude);
        returnIntent.putExtra(AdjustAddressActivity.LONGITUDE_EXTRA, centerLatLng.longitude);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Returns the camera target, which is the point at the middle of the map view, or null before
     * the map is ready.
     */
    public LatLng getMapCenter() {
        if (mMap == null) {
            return null;
        }
        CameraPosition cameraPosition = mMap.getCameraPosition();
        return cameraPosition.target;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_adjust_address;
    }

    public static Intent newIntent(Context context, LatLng location) {
        Intent intent = new Intent(context, AdjustAddressActivity.class);
        intent.putExtra(AdjustAddressActivity.LATITUDE_EXTRA, location.latitude);
        intent.putExtra(AdjustAddressActivity.LONGITUDE_EXTRA, location.longitude);
        return intent;
    }
}
