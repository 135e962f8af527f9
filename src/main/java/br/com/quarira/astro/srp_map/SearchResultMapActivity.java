/*
 * Shows host search results on a Google map with a swipeable card pager, and reruns the search for
 * whatever area the user pans to. The launch parameters become mSearchParams, the one mutable
 * query; each search writes the map centre and visible bounds into it before calling
 * SearchService.perform. Control flows from map ready, to the camera centred on the query point,
 * to the first camera-idle event that starts the first search, and then to mLoadSearchInterface,
 * which rebuilds the JSON list, the parsed host lists and the index-tagged markers together.
 * Because of that shared rebuild, marker i and pager page i describe the same result. Location
 * permission and a fused location client are set up in onStart and released in onStop, only to
 * track the user's position for the my-location button.
 */
package br.com.quarira.astro.srp_map;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.quarira.astro.DrawerActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.AnimationHelper;
import br.com.quarira.astro.helpers.DHGoogleAnalyticsHelper;
import br.com.quarira.astro.helpers.LocationHelper;
import br.com.quarira.astro.helpers.NetworkHelperInterface;
import br.com.quarira.astro.helpers.ViewHelper;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.mvp.model.dao.host.HostDAO;
import br.com.quarira.astro.permissions.PermissionsHelper;
import br.com.quarira.astro.services.SearchService;
import br.com.quarira.astro.services.SearchServiceOrderBy;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * PermissionsDispatcher generates SearchResultMapActivityPermissionsDispatcher from the annotated
 * methods below; it decides whether connectLocationClient runs directly, after the rationale
 * dialog, or not at all.
 */
@RuntimePermissions
public class SearchResultMapActivity extends DrawerActivity implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, LocationListener, PermissionsHelper.Listener {

    private static final int WAIT_MILISSECONDS_AFTER_ENABLE_GPS = 2000;
    /**
     * Lowest z-index given to the selected marker so it draws above the others, which get indices
     * 0 to n-1 in deselectAllMarkers.
     */
    private static final int MARKER_TO_FRONT_INDEX = 99;
    private static final String PARAMS_LIMIT_KEY = "per";
    private static final String PARAMS_BOUNDS_NE_KEY = "bounds_ne";
    private static final String PARAMS_BOUNDS_SW_KEY = "bounds_sw";
    /**
     * Kept as a string because every value in mSearchParams is a string, including coordinates,
     * which are parsed back with Double.valueOf.
     */
    private static final String ITEMS_PER_PAGE = "100";
    private static final float MAP_INITIAL_ZOOM = 14;
    /**
     * Acts as the smallest zoom the camera may rest at: when the camera goes idle below 13, it is
     * animated back to 13 around the same target.
     */
    private static final float MAP_MAX_ZOOM = 13;
    /**
     * Height in dp that AnimationHelper uses to slide the pager in and out; setMapPadding uses the
     * same 96 dp as bottom map padding.
     */
    private static final float VIEW_PAGER_HEIGHT = 96.0f;
    public static final String PARAMS_HASH_MAP_KEY = "params_key";

    @BindView(R.id.pager)
    ViewPager mPager;
    @BindView(R.id.myLocationButton)
    FloatingActionButton mMyLocationButton;
    @BindView(R.id.closeButton)
    FloatingActionButton mCloseButton;
    @BindView(R.id.mapContainer)
    RelativeLayout mMapContainer;
    @BindView(R.id.loadingSpinContainer)
    View mLoadingSpinContainer;
    @BindView(R.id.searchAreaBtn)
    Button mSearchAreaButton;
    @BindView(R.id.search_result_map_no_hosts_found_container)
    View mNoHostsFoundContainer;

    private GoogleApiClient mGoogleApiClient;
    /**
     * The query sent on every search; callSearchService overwrites latitude, longitude and both
     * bounds entries in place before each request.
     */
    private HashMap<String, String> mSearchParams;
    private GoogleMap mMap;
    /**
     * Rerolled in addMarkerToMap for each marker, so these hold only the most recent marker's
     * offset.
     */
    private float latitudeOffset;
    private float longitudeOffset;
    private LocationRequest mLocationRequest;
    /**
     * Latest fused-location fix; null until onConnected or onLocationChanged provides one, and
     * while null the my-location button stays hidden and does nothing.
     */
    private Location mUserLocation;
    private boolean mHasLoadedMap;
    /**
     * Centre of the last search. Camera-idle checks compare it with the camera target to decide
     * whether to offer "search this area".
     */
    private LatLng mLastSearchLatLng;
    /**
     * True from callSearchService until the response or error arrives; while set, page changes
     * don't move the camera and the area button stays hidden.
     */
    private boolean mIsSearchLoading;

    private PagerAdapter mPagerAdapter;

    /**
     * These three collections are filled by the same loop index, so element i of each refers to
     * the same result; the pager reads mListsJson for its count and pages.
     */
    private List<JSONObject> mListsJson = new ArrayList<>();
    private List<HostList> mHostLists = new ArrayList<>();
    private HashMap<Integer, Marker> mMapMarkers = new HashMap<>();
    /**
     * Stays true until the first successful response; it gates the first automatic search,
     * creation of the pager adapter, and both floating buttons.
     */
    private boolean mFirstLoading = true;

    /**
     * onCreate reads this extra back as a HashMap of strings, so callers must pass a serializable
     * HashMap, and any latitude or longitude value must be a numeric string.
     */
    public static Intent newIntent(Context context, Map<String, Object> params) {
        Intent intent = new Intent(context, SearchResultMapActivity.class);
        intent.putExtra(PARAMS_HASH_MAP_KEY, (Serializable) params);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        setPositionOffset();
        mSearchParams = (HashMap) getIntent().getSerializableExtra(PARAMS_HASH_MAP_KEY);
        // Any page number is dropped and the per-request limit is fixed at 100, so each map search
        // asks for one block of results for the current area.
        mSearchParams.remove(HostDAO.Companion.getPARAMS_PAGE());
        mSearchParams.put(PARAMS_LIMIT_KEY, ITEMS_PER_PAGE);
        // Defaults are set here so getLatitudeParam and getLongitudeParam can always parse a value
        // when finishedLoading centres the map.
        initLatLngParamsIfNeeded();
        setupViews();

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);

        // Starting from null lets buildGoogleApiClient create the client on the first
        // connectLocationClient call; later onStart calls reuse it.
        mGoogleApiClient = null;
        // onMapReady fires later on the main thread; until then mMap is null, and everything that
        // touches the map depends on that callback having run.
        mapFragment.getMapAsync(this);

        LocationHelper.resetHasRefusedGPSMessage();
        LocationHelper locationHelper = new LocationHelper(this);
        locationHelper.checkGPS();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_search_result_map;
    }

    @Override
    protected void onStart() {
        super.onStart();

        String rationale = getResources().getString(R.string.android_permissions_location_rationale);
        String openSettings = getResources().getString(R.string.android_permissions_location_open_settings);

        // Runs on every start, because onStop disconnects the location client; the helper reports
        // back through onPermissionCheckCanBeDone or onPermissionNeverAskAgain.
        PermissionsHelper.checkPermission(this, PermissionsHelper.PERMISSION_LOCATION, rationale, openSettings, this);
    }

    @Override
    public void onPermissionCheckCanBeDone() {
        // The generated dispatcher calls connectLocationClient only when the location permissions
        // are already granted, and otherwise shows the rationale or requests them.
        SearchResultMapActivityPermissionsDispatcher.connectLocationClientWithCheck(this);
    }

    @Override
    public void onPermissionNeverAskAgain() {
        // The screen is closed when location permission has been permanently refused.
        finish();
    }

    @NeedsPermission({ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION})
    public void connectLocationClient() {
        buildGoogleApiClient();
        mGoogleApiClient.connect();
    }

    @OnShowRationale({ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION})
    void showRationaleForLocation(final PermissionRequest request) {
        // The dialog can't be dismissed, so the pending request is always either proceeded or
        // cancelled through one of its two buttons.
        new AlertDialog.Builder(this)
                .setTitle(R.string.android_permissions_generic_title)
                .setMessage(R.string.android_permissions_location_rationale)
                .setPositiveButton(R.string.common_action_allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton(R.string.common_action_deny, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .show();
    }

    @OnPermissionDenied({ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION})
    void showDeniedForLocation() {
        Toast.makeText(this, R.string.android_permissions_location_denied_explanation, Toast.LENGTH_LONG).show();
    }

    @OnNeverAskAgain({ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION})
    void showNeverAskForLocation() {
        Toast.makeText(this, R.string.android_permissions_location_never_ask_again_explanation, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 999: result of the GPS enable request started by LocationHelper
        if (requestCode == LocationHelper.REQUEST_ENABLE_GPS) {
            // Shows the spinner straight away; setMapToCurrentLocation hides it again, either
            // through a search result or through its GPS-off branch.
            setSearchButtonLoading(true);
            // The result code is not checked here; setMapToCurrentLocation instead rereads GPS
            // state after the 2000 ms wait.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setMapToCurrentLocation();
                }
            }, WAIT_MILISSECONDS_AFTER_ENABLE_GPS);
        }
    }

    private void setMapToCurrentLocation() {
        LocationHelper locationHelper = new LocationHelper(this);
        // If GPS is still off, nothing is searched and the spinner shown above is hidden again.
        if (locationHelper.isGPSEnabled()) {
            mLastSearchLatLng = locationHelper.getSimpleLatitudeAndLongitude();
            // moveCamera applies immediately, so the visible bounds that callSearchService reads
            // next already belong to the new position.
            centerMapToLatLng(mLastSearchLatLng);
            callSearchService(mLastSearchLatLng.latitude, mLastSearchLatLng.longitude);
        } else {
            AnimationHelper.toggleViewVisibility(mLoadingSpinContainer, false, true);
        }
    }

    /**
     * Fills in default coordinates only for the keys the launch parameters lack, leaving any
     * caller-supplied value untouched.
     */
    private void initLatLngParamsIfNeeded() {
        if (!mSearchParams.containsKey(HostDAO.Companion.getPARAMS_LATITUDE())) {
            setLatitudeParam(-23.5475);
        }

        if (!mSearchParams.containsKey(HostDAO.Companion.getPARAMS_LONGITUDE())) {
            setLongitudeParam(-46.636111);
        }
    }

    // Small random shift so markers of hosts at the same spot don't fully overlap
    private void setPositionOffset() {
        // Each offset falls in [0.00015, 0.0002) degrees; for example, nextFloat 0.5 gives
        // 0.000175. A new offset pair is chosen for each marker, so markers at the same spot
        // shift by different amounts.
        latitudeOffset = new Random().nextFloat() * 4.9999988e-05f + 0.00015f;
        longitudeOffset = new Random().nextFloat() * 4.9999988e-05f + 0.00015f;

        // Each axis gets its own random sign, so the shift can point in any of four diagonal
        // directions.
        latitudeOffset *= new Random().nextInt() % 2 == 0 ? 1 : -1;
        longitudeOffset *= new Random().nextInt() % 2 == 0 ? 1 : -1;
    }

    synchronized void buildGoogleApiClient() {
        // Returns early when a client already exists, so repeated onStart cycles reconnect the
        // same instance instead of building a new one.
        if (mGoogleApiClient != null) {
            return;
        }

        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    private void setupViews() {
        // The pager starts collapsed and the spinner visible; setupViewPager expands the pager
        // after the first response.
        AnimationHelper.toggleView(mPager, false, false, VIEW_PAGER_HEIGHT);
        AnimationHelper.toggleViewVisibility(mLoadingSpinContainer, true, false);

        setupCloseButton();
        setupMyLocationButton();
        setupSearchAreaButton();
    }

    private void setupSearchAreaButton() {
        mSearchAreaButton.setVisibility(View.GONE);

        mSearchAreaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSearchButtonLoading(true);
                DHGoogleAnalyticsHelper.getInstance(SearchResultMapActivity.this).sendGAEvent("Map", "Search Area", "map-search-again");
                // Searches around the current camera target; callSearchService also reads the
                // visible region at this moment for the bounds.
                CameraPosition currentCameraPosition = mMap.getCameraPosition();
                callSearchService(currentCameraPosition.target.latitude, currentCameraPosition.target.longitude);
            }
        });
    }

    private void setSearchButtonLoading(boolean loading) {
        // The text is cleared here and put back by shouldToggleAreaButton on the next camera-idle
        // event.
        mSearchAreaButton.setText("");
        mSearchAreaButton.animate()
                .scaleX(0)
                .alpha(0.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                });

        AnimationHelper.toggleViewVisibility(mLoadingSpinContainer, true, true);
    }

    private void setupMyLocationButton() {
        mMyLocationButton.setVisibility(View.GONE);

        mMyLocationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens until a location fix has arrived.
                if (mUserLocation == null) {
                    return;
                }

                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(new LatLng(mUserLocation.getLatitude(), mUserLocation.getLongitude()));
                mMap.animateCamera(cameraUpdate);
            }
        });
    }

    private void setupCloseButton() {
        mCloseButton.setVisibility(View.GONE);

        mCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private boolean didFinishLoading() {
        return mHasLoadedMap;
    }

    private void finishedLoading() {
        if (didFinishLoading()) {
            mCloseButton.setVisibility(View.VISIBLE);
            // Latitude and longitude are parsed back from mSearchParams, which holds the caller's
            // values or the defaults set in initLatLngParamsIfNeeded.
            mLastSearchLatLng = new LatLng(getLatitudeParam(), getLongitudeParam());
            // This camera move produces the first camera-idle event, which starts the first
            // search.
            centerMapToLatLng(mLastSearchLatLng);
        }
    }

    private void callSearchService(double latitude, double longitude) {
        // Clears any earlier no-results message without animation before the new request.
        AnimationHelper.toggleViewVisibility(mNoHostsFoundContainer, false, false);

        setLatitudeParam(latitude);
        setLongitudeParam(longitude);
        mLastSearchLatLng = new LatLng(latitude, longitude);

        mIsSearchLoading = true;

        // Needs mMap, so this can only run after onMapReady. The bounds are sent as "lat,lng"
        // strings under bounds_ne and bounds_sw.
        VisibleRegion visibleRegion = mMap.getProjection().getVisibleRegion();
        setBoundsNEParam(visibleRegion.latLngBounds.northeast);
        setBoundsSWParam(visibleRegion.latLngBounds.southwest);

        SearchService.perform(SearchServiceOrderBy.Distance, mSearchParams, this, mLoadSearchInterface);
    }

    private void addMarkerToMap(HostList hostList, int position) {
        // A fresh offset is drawn for each marker; for example, a base of -23.5 with a latitude
        // offset of -0.000175 places the marker at -23.500175.
        setPositionOffset();
        LatLng latLng = new LatLng(hostList.lat + latitudeOffset, hostList.lng + longitudeOffset);
        Marker marker = mMap.addMarker(new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker)));

        // The tag equals the pager index, which lets onMarkerClick map a tapped marker back to its
        // card.
        marker.setTag(position);
        mMapMarkers.put(position, marker);
    }

    private NetworkHelperInterface mLoadSearchInterface = new NetworkHelperInterface() {
        @Override
        public void beforeRequest() {}

        @Override
        public void onSuccess(JSONObject jsonObject) {
            // A response that arrives after the activity began finishing is dropped, so views and
            // the map aren't touched.
            if (isFinishing()) {
                return;
            }

            AnimationHelper.toggleViewVisibility(mLoadingSpinContainer, false, true);

            // Old markers and lists must be cleared first, because new markers are keyed and
            // tagged from index 0 again.
            clearArrays();
            JSONArray jsonArray = jsonObject.optJSONArray("lists");
            setupArrays(jsonArray);

            if (!hasHosts()) {
                showNoHostsMessage();
            }

            // The adapter is created only once. Later responses reuse it, and because
            // getItemPosition returns POSITION_NONE, every page is rebuilt.
            if (mFirstLoading) {
                setupViewPager();
            } else {
                notifyPagerAdapterDataSetChanged();
            }

            // Highlights the first result's marker, matching pager page 0.
            if (mMapMarkers.size() > 0) {
                setMarkerIconSelected(mMapMarkers.get(0));
            }

            // This jump to page 0 happens while mIsSearchLoading is still true, so onPageSelected
            // won't animate the camera away from the searched area.
            if (!mFirstLoading && jsonArray.length() > 0) {
                mPager.setCurrentItem(0, true);
            }

            mFirstLoading = false;
            mIsSearchLoading = false;
        }

        @Override
        public void onError(Exception e, String statusMessage) {
            // The loading flag and spinner are reset; markers and cards from the previous search
            // stay on the map.
            mIsSearchLoading = false;
            AnimationHelper.toggleViewVisibility(mLoadingSpinContainer, false, true);
            Toast.makeText(SearchResultMapActivity.this, R.string.common_error_generic, Toast.LENGTH_LONG).show();
        }
    };

    private void notifyPagerAdapterDataSetChanged() {
        // A failed refresh is only logged, and the pager keeps its previous pages.
        try {
            mPagerAdapter.notifyDataSetChanged();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void showNoHostsMessage() {
        AnimationHelper.toggleViewVisibility(mNoHostsFoundContainer, true, true);
    }

    private boolean hasHosts() {
        return (mListsJson != null && !mListsJson.isEmpty());
    }

    /**
     * Builds the three index-aligned collections in one pass; an entry that is not an object adds
     * a null JSON element at its index.
     */
    private void setupArrays(JSONArray jsonArray) {
        int length = jsonArray.length();

        for(int i = 0; i < length; i++) {
            JSONObject listJson = jsonArray.optJSONObject(i);
            mListsJson.add(listJson);

            HostList hostList = HostList.parse(listJson, null, this);
            mHostLists.add(hostList);

            addMarkerToMap(hostList, i);
        }
    }

    private void clearArrays() {
        mListsJson.clear();
        mHostLists.clear();
        mMapMarkers.clear();
        // Removes every marker and overlay from the map, not only the ones tracked in mMapMarkers.
        mMap.clear();
    }

    private void setupViewPager() {
        // 16 dp side padding with clipping turned off lets the edges of the neighbouring cards
        // show; the page gap is half of that, 8 dp.
        int pagePadding = (int) ViewHelper.convertDpToPixel(16, this);
        mPager.setPadding(pagePadding, 0, pagePadding, 0);
        mPager.setClipToPadding(false);
        mPager.setPageMargin(pagePadding / 2);

        mPagerAdapter = new SliderPageAdapter(getSupportFragmentManager());
        mPager.setAdapter(mPagerAdapter);
        mPager.addOnPageChangeListener(mPageChangedListener);

        // The 96 dp bottom padding keeps the camera centre and map controls clear of the pager
        // that slides in below.
        setMapPadding();

        AnimationHelper.toggleView(mPager, true, true, VIEW_PAGER_HEIGHT);
    }

    private ViewPager.OnPageChangeListener mPageChangedListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // ignored
        }

        @Override
        public void onPageSelected(int position) {
            // Only a page change made by the user after a search has finished moves the camera.
            if (!mIsSearchLoading) {
                setSelectedMarker(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // ignored
        }
    };

    private class SliderPageAdapter extends FragmentStatePagerAdapter {

        SliderPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            JSONObject listJson = mListsJson.get(position);

            SRPMapItemFragment hostListFragment = new SRPMapItemFragment();

            Bundle bundle = new Bundle();
            bundle.putString("host_list_json_string", listJson.toString());
            hostListFragment.setArguments(bundle);

            return hostListFragment;
        }

        @Override
        public int getCount() {
            return mListsJson.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Forces every existing page to be recreated after notifyDataSetChanged, so cards show
            // the new result set instead of cached fragments.
            return POSITION_NONE;
        }

        @Override
        public float getPageWidth(int position) {
            return 1.0f;
        }
    }


    /**
     * Called from onPageSelected: it highlights the page's marker and animates the camera to it.
     */
    private void setSelectedMarker(int position) {
        Marker marker = mMapMarkers.get(position);

        setMarkerIconSelected(marker);

        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(marker.getPosition());
        mMap.animateCamera(cameraUpdate);
    }
    private GoogleMap.OnMarkerClickListener mMarkerClickListener = new GoogleMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            setMarkerIconSelected(marker);

            // Returning true consumes the tap, so the map's default handling for a marker tap is
            // skipped. The pager change then triggers onPageSelected, which recentres the camera
            // on the marker.
            mPager.setCurrentItem((int) marker.getTag(), true);

            return true;
        }
    };

    private void setMarkerIconSelected(Marker marker) {
        deselectAllMarkers();

        // For example, with 150 markers the others get z-indices 0 to 149 and the selected one
        // gets 150; with 10 markers it gets 99.
        marker.setZIndex(Math.max(MARKER_TO_FRONT_INDEX, mMapMarkers.size()));
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker_selected));
    }

    private void deselectAllMarkers() {
        int index = 0;
        // Resets every marker to the plain icon and a distinct z-index taken in map iteration
        // order.
        for (Map.Entry<Integer, Marker> entry : mMapMarkers.entrySet()) {
            Marker mapMarker = entry.getValue();
            mapMarker.setZIndex(index++);
            mapMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker));
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        setupMap();

        enableMyLocation();
        mMap.setOnMarkerClickListener(mMarkerClickListener);
        mMap.setOnCameraIdleListener(mCameraIdleListener);

        // Set before finishedLoading, which depends on didFinishLoading returning true to centre
        // the camera.
        mHasLoadedMap = true;
        finishedLoading();
    }

    private void setMapPadding() {
        int padding = Math.round(ViewHelper.convertDpToPixel(96, this));
        mMap.setPadding(0, 0, 0, padding);
    }

    private void setupMap() {
        mMap.getUiSettings().setCompassEnabled(false);
        mMap.getUiSettings().setTiltGesturesEnabled(false);
        mMap.getUiSettings().setRotateGesturesEnabled(false);
        // The map's own location button is turned off; mMyLocationButton replaces it and shows
        // only when the camera is away from the user.
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
    }

    public void enableMyLocation() {
        if (ActivityCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Reached when either fine or coarse location is granted; it shows the user's position on
        // the map.
        mMap.setMyLocationEnabled(true);
    }

    private GoogleMap.OnCameraIdleListener mCameraIdleListener = new GoogleMap.OnCameraIdleListener() {
        @Override
        public void onCameraIdle() {
            // The first search starts here, once the map is ready; mFirstLoading stays true until
            // a response arrives.
            if (mFirstLoading && didFinishLoading()) {
                callSearchService(getLatitudeParam(), getLongitudeParam());
            }

            CameraPosition cameraPosition = mMap.getCameraPosition();
            if (cameraPosition.zoom < MAP_MAX_ZOOM) {
                // The corrective animation ends in another idle event, which then sees zoom 13 and
                // leaves the camera alone.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(cameraPosition.target, MAP_MAX_ZOOM);
                mMap.animateCamera(cameraUpdate);
            }

            shouldToggleLocationButton(cameraPosition.target);
            shouldToggleAreaButton(cameraPosition.target);
        }
    };

    private void shouldToggleAreaButton(final LatLng cameraCenter) {
        // Restores the label that setSearchButtonLoading cleared.
        mSearchAreaButton.setText(R.string.srp_map_redo_search_area);

        if (cameraCenter != null && mLastSearchLatLng != null) {
            // For example, a last search at latitude -23.5000 with the camera at -23.5020 gives a
            // difference of 0.002, above 0.0013, so the button is offered.
            if (isDistanceFromCenterAcceptable(cameraCenter.latitude, mLastSearchLatLng.latitude) &&
                    isDistanceFromCenterAcceptable(cameraCenter.longitude, mLastSearchLatLng.longitude)) {
                toggleSearchAreaButton(false);
            } else {
                toggleSearchAreaButton(true);
            }
        }
    }

    private void shouldToggleLocationButton(final LatLng cameraCenter) {
        if (cameraCenter != null && mUserLocation != null) {
            if (isDistanceFromCenterAcceptable(cameraCenter.latitude, mUserLocation.getLatitude()) &&
                    isDistanceFromCenterAcceptable(cameraCenter.longitude, mUserLocation.getLongitude())) {
                toggleMyLocationButton(false);
            } else {
                toggleMyLocationButton(true);
            }
        }
    }

    private void toggleMyLocationButton(final boolean shouldShow) {
        // Hidden without animation until there is a fix and the first results have loaded.
        if (mUserLocation == null || mFirstLoading) {
            AnimationHelper.toggleViewVisibility(mMyLocationButton, false, false);
        } else {
            AnimationHelper.toggleViewVisibility(mMyLocationButton, shouldShow, true);
        }
    }

    private void toggleSearchAreaButton(final boolean shouldShow) {
        // Hidden without animation before the first search, during the first load, and while a
        // search is in flight, which prevents overlapping requests from the button.
        if (mLastSearchLatLng == null || mFirstLoading || mIsSearchLoading) {
            AnimationHelper.toggleViewVisibility(mSearchAreaButton, false, false);
        } else {
            AnimationHelper.toggleViewVisibility(mSearchAreaButton, shouldShow, true);
        }
    }

    private boolean isDistanceFromCenterAcceptable(double acceptedDistance, double referenceValue) {
        // Compares one coordinate axis at a time in degrees; a difference of exactly
        // 0.0013000000035390258 still counts as acceptable.
        return !(Math.abs(acceptedDistance - referenceValue) > 0.0013000000035390258);
    }

    private double getLatitudeParam() {
        return getDoubleParam(HostDAO.Companion.getPARAMS_LATITUDE());
    }

    private double getLongitudeParam() {
        return getDoubleParam(HostDAO.Companion.getPARAMS_LONGITUDE());
    }

    private void setLatitudeParam(double latitude) {
        setDoubleParam(HostDAO.Companion.getPARAMS_LATITUDE(), latitude);
    }

    private void setLongitudeParam(double longitude) {
        setDoubleParam(HostDAO.Companion.getPARAMS_LONGITUDE(), longitude);
    }

    private void setBoundsNEParam(LatLng boundsNE) {
        setStringParam(PARAMS_BOUNDS_NE_KEY, getBoundsParam(boundsNE));
    }

    private void setBoundsSWParam(LatLng boundsSW) {
        setStringParam(PARAMS_BOUNDS_SW_KEY, getBoundsParam(boundsSW));
    }

    private String getBoundsParam(LatLng latLng) {
        // Produces "latitude,longitude"; for example, a corner at (-23.5, -46.6) becomes
        // "-23.5,-46.6".
        return String.format("%s,%s", replaceCommaToDot(latLng.latitude), replaceCommaToDot(latLng.longitude));
    }

    private String replaceCommaToDot(double value) {
        return String.valueOf(value).replace(",", ".");
    }

    private double getDoubleParam(String key) {
        // Throws if the key is missing or its value is not a numeric string.
        return Double.valueOf(mSearchParams.get(key));
    }

    private void setStringParam(String key, String param) {
        mSearchParams.put(key, param);
    }

    private void setDoubleParam(String key, double longitude) {
        setStringParam(key, String.valueOf(longitude));
    }

    private void centerMapToLatLng(LatLng latLng) {
        if (latLng != null) {
            // A null target is ignored; otherwise the camera jumps without animation and resets
            // zoom to 14.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, MAP_INITIAL_ZOOM));
        }
    }

    @Override
    protected void onStop() {
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                // Updates are removed only while connected; the client is then disconnected but
                // kept, so onStart can reconnect it.
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            }
            mGoogleApiClient.disconnect();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        mLocationRequest = LocationRequest.create();

        setHighAccuracyPriority();
        // Requests a position update about every 50 seconds.
        mLocationRequest.setInterval(50000);

        if (ActivityCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // Without either location permission the screen closes instead of requesting updates.
            finish();
            return;
        }

        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        // This can be null when no fix is cached; onLocationChanged fills it in later.
        mUserLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
    }

    private void setHighAccuracyPriority() {
        // High-accuracy priority is requested only with fine location; with coarse only, the
        // request keeps its default priority.
        if (ActivityCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    @Override
    public void onConnectionSuspended(int i) {}

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {}

    @Override
    public void onLocationChanged(Location location) {
        // The new fix is only stored; button visibility is recomputed at the next camera-idle
        // event.
        mUserLocation = location;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the generated dispatcher, which then calls connectLocationClient or
        // the denied or never-ask handler.
        SearchResultMapActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
