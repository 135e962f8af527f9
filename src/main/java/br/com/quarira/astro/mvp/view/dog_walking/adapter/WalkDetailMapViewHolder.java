/*
 * Shows the map section of a walk detail list: a finished walk gets a track image and a horizontal
 * stats list, while any other walk gets the address text and an embedded map. onBind picks the
 * branch. The map branch looks up a SupportMapFragment through the listener's FragmentManager and
 * waits for onMapReady, which locks the map's controls, centers it on the address, and then either
 * shows the real-time button for an ongoing walk or draws markers. The walk and its address LatLng
 * are kept between the bind and that asynchronous callback, and onViewDetached removes the map
 * fragment again.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.mvp.helpers.dog_walking.BaseMapHelper;
import br.com.quarira.astro.mvp.view.dog_walking.DetailViewHolderListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class WalkDetailMapViewHolder extends WalkDetailViewHolder implements OnMapReadyCallback {

    @BindView(R.id.finished_walk_image) View mFinishedWalkImage;
    @BindView(R.id.track_image) ImageView mTrackImage;
    @BindView(R.id.stats_recycler_view) RecyclerView mStatsRecyclerView;
    @BindView(R.id.finished_map_container) LinearLayout mFinishedMapContainer;
    @BindView(R.id.map_container) RelativeLayout mMapContainer;
    @BindView(R.id.real_time_button) LinearLayout mRealTimeButton;
    @BindView(R.id.address_text) TextView mAddressTxt;

    /**
     * Supplies the FragmentManager and activity used for the map and the markers, and receives the
     * replay and real-time taps.
     */
    private DetailViewHolderListener mListener;

    /**
     * Marker anchor given as fractions of the icon size: with 0.5 and 0.617, the point half way
     * across and 61.7% down the searching-circles icon sits on the address. The home marker keeps
     * the default bottom-center anchor.
     */
    private float SEARCHING_CIRCLE_WIDTH_ANCHOR = 0.5f;
    private float SEARCHING_CIRCLE_HEIGHT_ANCHOR = 0.617f;

    /**
     * Kept from onBind so that the click handlers and the later onMapReady callback act on the
     * walk bound most recently.
     */
    private DogWalking mWalking;
    private GoogleMap mMap;

    /**
     * Built on each bind from the walk's latitude and longitude. It centers the camera and
     * positions both markers.
     */
    private LatLng mWalkingAddress;

    public WalkDetailMapViewHolder(ViewGroup parent, DetailViewHolderListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_walk_detail_map, parent, false));
        ButterKnife.bind(this, itemView);
        mContext = parent.getContext();
        mListener = listener;
    }

    /**
     * Creates the horizontal layout manager and the stats adapter on first use only. Later binds
     * reuse the same adapter and only replace its stats.
     */
    private WalkStatsAdapter getStatsAdapter() {
        WalkStatsAdapter adapter = (WalkStatsAdapter) mStatsRecyclerView.getAdapter();

        if (adapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
            mStatsRecyclerView.setLayoutManager(manager);

            adapter = new WalkStatsAdapter();
            mStatsRecyclerView.setAdapter(adapter);
        }

        return adapter;
    }

    @Override
    public void onBind(DogWalkingContract walking) {
        // No-op implementation. The right entry is onBind(DogWalking walking)
    }

    @Override
    public void onBind(DogWalking walking) {
        // A null walk returns early, and the holder keeps showing whatever it last displayed.
        if(walking == null) {
            return;
        }

        mWalking = walking;
        mWalkingAddress = new LatLng(mWalking.getAddressLatitude(), mWalking.getAddressLongitude());

        // Only one of the two containers ends up visible, because setImage hides the map container
        // and setMapOnly hides the finished one. This matters when a recycled holder switches
        // between the two states.
        if (mWalking.hasFinished()) {
            setImage();
        } else {
            setMapOnly();
        }
    }

    private void setImage() {
        mFinishedMapContainer.setVisibility(View.VISIBLE);
        mMapContainer.setVisibility(View.GONE);

        mFinishedWalkImage.setVisibility(mWalking.trackingImageURL != null ? View.VISIBLE : View.GONE);

        // Only a non-empty URL is passed to the image loader.
        if (!StringHelper.isEmpty(mWalking.trackingImageURL)) {
            ImageLoaderHelper.loadImageToImageView(mContext, mWalking.trackingImageURL,
                    mTrackImage, null, R.color.white_20);
        }

        getStatsAdapter().setStats(mWalking.stats);
    }

    private void setMapOnly() {
        mMapContainer.setVisibility(View.VISIBLE);
        mFinishedMapContainer.setVisibility(View.GONE);

        mAddressTxt.setText(mWalking.getFullAddress(mContext));

        // The map is prepared asynchronously, so nothing on it changes until onMapReady runs.
        initializeMap();
    }

    private void initializeMap() {
        // The fragment is found by R.id.map in the listener's FragmentManager, not inside
        // itemView. onViewDetached removes it from that same manager.
        SupportMapFragment mapFragment = (SupportMapFragment) mListener.getListenerFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @OnClick(R.id.track_image)
    public void onMapClick() {
        // Without stats there is no polyline to replay, so the tap is ignored.
        if (mWalking.stats == null) {
            return;
        }

        mListener.didTapReplay(mWalking.id, mWalking.stats.polyline);
    }

    @OnClick(R.id.replay_button)
    public void onReplayClick() {
        // The replay button and the track image trigger the same action.
        onMapClick();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Clearing first removes markers drawn by an earlier bind before new ones are added.
        mMap.clear();

        initializeMapView();

        // An ongoing walk gets only the real-time button. Every other state goes through
        // setMarkers, which hides the button, so a recycled holder never keeps a stale one.
        if (mWalking.isOnGoing()) {
            mRealTimeButton.setVisibility(View.VISIBLE);
        } else {
            setMarkers();
        }
    }

    private void setMarkers() {
        mRealTimeButton.setVisibility(View.GONE);

        // While a walker is being searched for, the searching-circles marker is placed at the same
        // position as the home marker.
        if (mWalking.isSearchingWalker()) {
            addSearchingCircles();
        }

        addHomeMarker();
    }

    private void initializeMapView() {
        UiSettings mapSettings = mMap.getUiSettings();
        mapSettings.setCompassEnabled(false);
        mapSettings.setTiltGesturesEnabled(false);
        mapSettings.setRotateGesturesEnabled(false);
        mapSettings.setMyLocationButtonEnabled(false);
        // Turning off all gestures makes the map a fixed preview, and the camera moves only
        // through code.
        mapSettings.setAllGesturesEnabled(false);

        // newLatLng recenters the camera on the address and keeps the current zoom.
        CameraUpdate homeLocation = CameraUpdateFactory.newLatLng(mWalkingAddress);
        mMap.moveCamera(homeLocation);
    }

    private void addSearchingCircles() {
        // The marker icon is a custom view drawn into a bitmap, with the listener's main activity
        // as its context.
        mMap.addMarker(new MarkerOptions()
                .anchor(SEARCHING_CIRCLE_WIDTH_ANCHOR, SEARCHING_CIRCLE_HEIGHT_ANCHOR)
                .position(mWalkingAddress)
                .icon(BitmapDescriptorFactory.fromBitmap(
                        BaseMapHelper.createDrawableFromView(
                                        mListener.getMainActivity(),
                                        new SearchingCirclesCustomMarker(mListener.getMainActivity())))));
    }

    private void addHomeMarker() {
        mMap.addMarker(new MarkerOptions()
                .position(mWalkingAddress)
                .icon(BitmapDescriptorFactory.fromBitmap(
                        BaseMapHelper.createDrawableFromView(
                                        mListener.getMainActivity(),
                                        new HomeCustomMarker(mListener.getMainActivity())))));
    }

    @Override
    public void onViewDetached() {
        // commitAllowingStateLoss lets the removal go through even after the activity has saved
        // its state, where a plain commit would throw. If no fragment is found, nothing happens.
        final FragmentManager fragmentManager = mListener.getListenerFragmentManager();
        SupportMapFragment mapFragment = (SupportMapFragment) fragmentManager.findFragmentById(R.id.map);

        if (mapFragment != null) {
            fragmentManager
                    .beginTransaction()
                    .remove(mapFragment)
                    .commitAllowingStateLoss();
        }
    }

    @OnClick(R.id.real_time_button)
    public void goToRealTime() {
        // The tap is dropped when the holder was built without a listener.
        if (mListener != null) {
            mListener.didTapRealTime(mWalking.id);
        }
    }
}
