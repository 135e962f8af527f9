/*
 * Shows a walker's dog walkings in a list and lets the walker confirm, start, stop, open or chat
 * about each one. Starting a walking first goes through a confirmation dialog, then a
 * location-permission check, then a GPS check, and only then reaches the presenter. Results come
 * back through the view callbacks populateWalkings, didStartWalking and didStopWalking. Those
 * callbacks keep a periodic location-recording task scheduled through the shared mGcmManager while
 * the payload has ongoing walkings. onActivityCreated must run before any callback, because it
 * assigns mGcmManager. The callbacks also reuse mPayload, the last non-empty payload shown.
 */
package br.com.quarira.astro.dog_walking.fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import br.com.quarira.astro.BaseActivity;
import br.com.quarira.astro.BaseFragment;
import br.com.quarira.astro.R;
import br.com.quarira.astro.dog_walking.activities.WalkerOfferActivity;
import br.com.quarira.astro.dog_walking.adapters.WalkerDashboardRecyclerViewAdapter;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.dog_walking.models.WalkerProfilePayload;
import br.com.quarira.astro.dog_walking.presenter.WalkerDashboardPresenter;
import br.com.quarira.astro.dog_walking.services.RecordLocationService;
import br.com.quarira.astro.dog_walking.view.WalkerDashboardView;
import br.com.quarira.astro.helpers.LocationApiClient;
import br.com.quarira.astro.helpers.RequireGPSEnabled;
import br.com.quarira.astro.mvp.presenter.dog_walking.LocationSenderPresenter;
import br.com.quarira.astro.permissions.PermissionsHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.gcm.GcmNetworkManager;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class WalkerWalkingsFragment extends BaseFragment
    implements
        WalkerDashboardRecyclerViewAdapter.Listener,
        WalkerDashboardView{

    //Elements

    @BindView(R.id.walkings_recycler_view) RecyclerView mRecyclerView;

    //Property

    private ProgressDialog mDialogLoading                = null;
    /**
     * Last non-empty payload handed to populateWalkings; the start and stop callbacks edit
     * walkings inside it in place and redraw from it, so they rely on an earlier non-empty
     * populate.
     */
    private WalkerProfilePayload mPayload;
    /**
     * Holds the walking chosen in startWalking while the GPS check runs, since
     * successfullyEnabledGPS receives no walking of its own.
     */
    private DogWalking mPendingWalkingToStart            = null;
    /**
     * Assigned in onActivityCreated and used by every path that cancels or schedules the location
     * task.
     */
    private GcmNetworkManager mGcmManager;

    //Create

    public static WalkerWalkingsFragment newInstance() {
        return new WalkerWalkingsFragment();
    }

    /**
     * Builds the layout manager and adapter on the first call only; later calls find the adapter
     * already set on the RecyclerView and reuse it, so every setPayload goes to the same adapter.
     */
    private WalkerDashboardRecyclerViewAdapter getWalkingsAdapter(){
        WalkerDashboardRecyclerViewAdapter adapter = (WalkerDashboardRecyclerViewAdapter) mRecyclerView.getAdapter();

        if (adapter == null){
            //Layout Manager
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(layoutManager);

            adapter = new WalkerDashboardRecyclerViewAdapter(this.getActivity(), this);
            mRecyclerView.setAdapter(adapter);
        }

        return adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_walker_walkings, container, false);

        // Binding here fills mRecyclerView, which getWalkingsAdapter and populateWalkings
        // dereference.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must come before fetchWalkings, since populateWalkings may cancel or schedule tasks
        // through this manager.
        mGcmManager = GcmNetworkManager.getInstance(getActivity());

        // A new presenter is made for each action, and none is kept in a field; each one receives
        // this fragment as its view.
        WalkerDashboardPresenter presenter = new WalkerDashboardPresenter(this);
        presenter.fetchWalkings();
    }

    @Override
    public void onStartWalkingClick(final DogWalking walking) {
        // Only the positive button continues to tryToStartWalking; the negative button has no
        // listener, so choosing it just closes the dialog.
        new AlertDialog.Builder(getActivity())
                .setTitle(getResources().getString(R.string.walker_dashboard_alert_confirm_start_title))
                .setMessage(getResources().getString(R.string.walker_dashboard_alert_confirm_start_message))
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        tryToStartWalking(walking);
                    }})
                .setNegativeButton(android.R.string.no, null).show();
    }

    /**
     * Runs two checks in a row: PermissionsHelper's check first, and the dispatcher's check only
     * once the helper reports the check can be done.
     */
    public void tryToStartWalking(final DogWalking walking){
        String rationaleText = getResources().getString(R.string.android_permissions_walker_location_rationale);
        String settingsText = getResources().getString(R.string.android_permissions_walker_location_never_ask_again_explanation);

        PermissionsHelper.checkPermission(this, PermissionsHelper.PERMISSION_LOCATION, rationaleText, settingsText, new PermissionsHelper.Listener() {

            @Override
            public void onPermissionCheckCanBeDone() {
                WalkerWalkingsFragmentPermissionsDispatcher.startWalkingWithCheck(WalkerWalkingsFragment.this, walking);
            }

            @Override
            public void onPermissionNeverAskAgain() {

            }
        });
    }

    /**
     * The dispatcher calls this directly when both location permissions are already held, and
     * again through the pending request once a system prompt grants them.
     */
    @NeedsPermission({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void startWalking(final DogWalking walking) {
        mPendingWalkingToStart = walking;
        //Check Services
        RequireGPSEnabled requireGPS = new RequireGPSEnabled(new RequireGPSEnabled.Listener() {
            @Override
            public void gpsEnabled() {
                successfullyEnabledGPS();
            }

            @Override
            public void gpsNotEnabled() {

            }
        });

        // The GPS result arrives asynchronously through the listener above; only the enabled
        // branch moves on.
        requireGPS.checkGPSEnabled(getActivity(), LocationApiClient.getRequest(), new LocationApiClient().getGoogleClient());
    }

    /**
     * Starts the walking saved by startWalking, if one is saved; with no pending walking it does
     * nothing.
     */
    public void successfullyEnabledGPS(){
        if (mPendingWalkingToStart != null){
            WalkerDashboardPresenter presenter = new WalkerDashboardPresenter(this);
            presenter.startWalking(mPendingWalkingToStart);
        }

    }

    /**
     * The dispatcher shows this before asking again; proceed makes the system request, and cancel
     * shows the denied message. The dialog cannot be cancelled, so the user has to choose one of
     * the two buttons.
     */
    @OnShowRationale({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void showRationaleForLocation(final PermissionRequest request) {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.android_permissions_generic_title)
                .setMessage(R.string.android_permissions_walker_location_rationale)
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

    /**
     * Reached after a denial when the system would still show a rationale, meaning the user can be
     * asked again later.
     */
    @OnPermissionDenied({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void showDeniedForLocation() {
        Toast.makeText(getActivity(), R.string.android_permissions_walker_location_denied_explanation, Toast.LENGTH_LONG).show();
    }

    /**
     * Reached after a denial when the system would not show a rationale, which is the
     * never-ask-again state; the message text matches the settingsText given to PermissionsHelper.
     */
    @OnNeverAskAgain({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void showNeverAskForLocation() {
        Toast.makeText(getActivity(), R.string.android_permissions_walker_location_never_ask_again_explanation, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onStopWalkingClick(final DogWalking walking) {
        // Built before the dialog so the positive-button listener can capture it; nothing is sent
        // unless the user confirms.
        final WalkerDashboardPresenter presenter = new WalkerDashboardPresenter(this);
        new AlertDialog.Builder(getActivity())
                .setTitle(getResources().getString(R.string.walker_dashboard_alert_confirm_stop_title))
                .setMessage(getResources().getString(R.string.walker_dashboard_alert_confirm_stop_message))
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        presenter.stopWalking(walking);
                    }})
                .setNegativeButton(android.R.string.no, null).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, a grant from the system prompt would never resume startWalking
        // and a denial would show no message.
        WalkerWalkingsFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onWalkingClick(DogWalking walking) {
        // A recurring walking opens its offer screen by contract id; any other walking opens it by
        // walking id.
        if (walking.isRecurring() == true){
            startActivity(WalkerOfferActivity.newIntentFromContract(getActivity(), walking.contractId));
        } else {
            startActivity(WalkerOfferActivity.newIntentFromDogWalking(getActivity(), walking.id));
        }

    }

    /**
     * Assumes the host activity is a BaseActivity; the user id is passed as a string.
     */
    @Override
    public void onChatClick(DogWalking walking) {
        ((BaseActivity)getActivity()).goToMessages(String.valueOf(walking.userId));
    }

    @Override
    public void populateWalkings(WalkerProfilePayload payload) {
        // A null or empty payload hides the list and leaves mPayload as it was. An empty payload
        // also cancels the recording task, since no walking remains.
        if (payload == null || payload.walkings.size() == 0){
            mRecyclerView.setVisibility(View.GONE);
            if (payload != null){
                mGcmManager.cancelTask(RecordLocationService.TASK_TAG, RecordLocationService.class);
            }
        } else {
            // For example, a payload of three walkings with one ongoing cancels the task and then
            // schedules it again, while a payload with none ongoing leaves it cancelled.
            mRecyclerView.setVisibility(View.VISIBLE);
            mPayload = payload;

            //Reset location task
            mGcmManager.cancelTask(RecordLocationService.TASK_TAG, RecordLocationService.class);

            // Scheduling depends only on the new payload, so the task survives a refresh only
            // while at least one walking is ongoing.
            if (mPayload.onGoingWalkings().size() > 0){
                //Enable task
                startLocationService();
            }

            getWalkingsAdapter().setPayload(mPayload);
        }
    }

    @Override
    public void didStartWalking(DogWalking oldDogWalking, DogWalking newDogWalking) {

        // A null result means the start did not come back, so the list and the location task stay
        // as they were.
        if (newDogWalking != null){

            // Copies the start time onto the instance already held in mPayload, so the redraw
            // below shows it without fetching the list again.
            oldDogWalking.startedAt = newDogWalking.startedAt;

            getWalkingsAdapter().setPayload(mPayload);

            //Enable Location Service
            startLocationService();
        }
    }

    /**
     * Cancelling first drops any task already scheduled with the same tag and service before the
     * periodic task is scheduled again.
     */
    public void startLocationService(){
        mGcmManager.cancelTask(RecordLocationService.TASK_TAG, RecordLocationService.class);
        mGcmManager.schedule(RecordLocationService.buildPeriodicLocationTask());
    }

    @Override
    public void didStopWalking(DogWalking oldDogWalking, DogWalking newDogWalking) {

        if (newDogWalking != null){

            // Same in-place update as in didStartWalking, this time for the finish time.
            oldDogWalking.finishedAt = newDogWalking.finishedAt;

            getWalkingsAdapter().setPayload(mPayload);


            //Send pending locations
            sendMissingLocations();

            //Disable Location Service when no walking is ongoing
            if (mPayload.onGoingWalkings().size() == 0){
                mGcmManager.cancelTask(RecordLocationService.TASK_TAG, RecordLocationService.class);

            }
        }
    }

    /**
     * Creates a fresh presenter with the activity context on every call and asks it to send
     * locations once.
     */
    private void sendMissingLocations(){
        LocationSenderPresenter presenter = new LocationSenderPresenter(getActivity());
        presenter.sendLocation();
    }


    /*
        View
     */
    private ProgressDialog getDialog(){
        // Created lazily; hideLoading sets it back to null, so the next showLoading builds a new
        // dialog.
        if (mDialogLoading == null){
            mDialogLoading = new ProgressDialog(getActivity());
        }

        return mDialogLoading;
    }

    @Override
    public void showLoading() {

        ProgressDialog dialog = getDialog();

        dialog.setMessage(getResources().getString(R.string.processing));
        // A non-cancelable dialog stays up until hideLoading dismisses it.
        dialog.setCancelable(false);
        dialog.show();

    }

    @Override
    public void hideLoading() {
        if (mDialogLoading != null) {
            // Any exception from dismiss is printed and swallowed; in that case the field is not
            // cleared, and the same dialog is reused next time.
            try {
                mDialogLoading.dismiss();
                mDialogLoading = null;
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
