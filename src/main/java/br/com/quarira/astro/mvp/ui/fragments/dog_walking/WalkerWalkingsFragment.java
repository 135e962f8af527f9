/*
 * Shows a dog walker's walkings for the date picked on a horizontal calendar strip, and moves each
 * walking through on-the-way, start and stop by calling the dashboard presenter, which answers
 * through populateWalkings and the did* callbacks. Row taps arrive through the row listener, are
 * confirmed in a dialog and then passed to the presenter; starting also passes a location
 * permission check in WalkerWalkingsFragmentPermissionsDispatcher and a GPS check first. Each
 * non-empty list decides whether the periodic location task and the host activity's location
 * service run, based on whether any walking is ongoing. mPayload is shared state: the did*
 * callbacks change a walking in place and hand the same payload back to the list adapter.
 */
package br.com.quarira.astro.mvp.ui.fragments.dog_walking;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.BaseActivity;
import br.com.quarira.astro.BaseFragment;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.helpers.LocationApiClient;
import br.com.quarira.astro.helpers.RequireGPSEnabled;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.WalkerProfilePayload;
import br.com.quarira.astro.mvp.presenter.dog_walking.WalkerDashboardPresenter;
import br.com.quarira.astro.mvp.ui.activities.dog_walking.DogWalkingDetailsActivity;
import br.com.quarira.astro.mvp.ui.activities.dog_walking.WalkerCancelReasonActivity;
import br.com.quarira.astro.mvp.ui.activities.dog_walking.WalkerDashboardActivity;
import br.com.quarira.astro.mvp.ui.activities.dog_walking.WalkerEditWalkingActivity;
import br.com.quarira.astro.mvp.ui.activities.dog_walking.WalkerReportActivity;
import br.com.quarira.astro.mvp.view.dog_walking.RecordLocationService;
import br.com.quarira.astro.mvp.view.dog_walking.WalkerDashboardView;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.WalkerDashboardCalendarAdapter;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.WalkerDashboardRecyclerViewAdapter;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.WalkingViewHolder;
import br.com.quarira.astro.new_structure.custom.component.EmptyViewComponent;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;
import br.com.quarira.astro.new_structure.custom.view.ModalObjectBuilder;
import br.com.quarira.astro.new_structure.custom.view.ModalView;
import br.com.quarira.astro.new_structure.extension.FirebaseExtKt;
import br.com.quarira.astro.new_structure.feature.walker_walkings.mvp.LocationSenderPresenter;
import br.com.quarira.astro.permissions.PermissionsHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.gcm.GcmNetworkManager;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import permissions.dispatcher.PermissionRequest;

/**
 * One instance serves as the row listener, the presenter's view, the calendar listener and the
 * empty-view listener, so all of those callbacks arrive here.
 */
public class WalkerWalkingsFragment
        extends BaseFragment
    implements WalkingViewHolder.Listener, WalkerDashboardView, WalkerDashboardCalendarAdapter.Listener, EmptyViewComponent.Listener {

    @BindView(R.id.walkings_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.calendar_recycler_view)
    RecyclerView mCalendarRecyclerView;

    @BindView(R.id.calendar_today_date)
    LinearLayout mCalendarTodayDate;

    @BindView(R.id.today_day)
    TextView mTodayDay;

    @BindView(R.id.empty_view)
    EmptyViewComponent mEmptyView;

    /**
     * Holds the last non-empty payload; a null or empty payload leaves it unchanged. The did*
     * callbacks update the walking they receive and re-set this payload, so a change only shows if
     * that walking belongs to it.
     */
    private WalkerProfilePayload mPayload;
    private WalkerDashboardPresenter mPresenter;
    /**
     * Set in onActivityCreated; before that, the calls made on it fail and are caught by the try
     * blocks around them.
     */
    private GcmNetworkManager mGcmManager;

    /**
     * Created on demand and set back to null after a successful dismiss, so the next showLoading
     * builds a new dialog.
     */
    private LoadingView mDialogLoading = null;

    /**
     * Set at the end of onActivityCreated so the first onResume does no fetch; it is cleared
     * there, and every later resume fetches again.
     */
    private boolean mSkipNextResumeRefresh = false;

    /**
     * Carries the walking across the asynchronous GPS check so successfullyEnabledGPS knows what
     * to start.
     */
    private DogWalking mPendingWalkingToStart = null;

    /**
     * Passed to the host activity's startActivityForResult, so the report result goes to that
     * activity, not to this fragment.
     */
    public static final int REPORT_ACTIVITY_REQUEST_CODE = 14;

    public static WalkerWalkingsFragment newInstance() {
        return new WalkerWalkingsFragment();
    }

    /**
     * Creates the presenter on first use with this fragment as its view; every presenter call goes
     * through here, so the fragment keeps one presenter.
     */
    private WalkerDashboardPresenter getExistingPresenter() {
        if (mPresenter == null) {
            mPresenter = new WalkerDashboardPresenter(this);
        }
        return mPresenter;
    }

    /**
     * On first call attaches a vertical layout manager and a new adapter; later calls return the
     * adapter already attached. Needs mRecyclerView to be bound, so it only works after
     * onCreateView.
     */
    private WalkerDashboardRecyclerViewAdapter getWalkingsAdapter() {
        WalkerDashboardRecyclerViewAdapter walkingsAdapter = (WalkerDashboardRecyclerViewAdapter) mRecyclerView.getAdapter();

        if (walkingsAdapter == null) {

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(layoutManager);

            walkingsAdapter = new WalkerDashboardRecyclerViewAdapter(getActivity(), this);
            mRecyclerView.setAdapter(walkingsAdapter);

        }
        return walkingsAdapter;
    }

    /**
     * Same pattern with a horizontal, non-reversed layout. Called from onCreateView so the
     * calendar adapter exists before onActivityCreated selects today.
     */
    private WalkerDashboardCalendarAdapter getCalendarAdapter() {
        WalkerDashboardCalendarAdapter calendarAdapter = (WalkerDashboardCalendarAdapter) mCalendarRecyclerView.getAdapter();

        if (calendarAdapter == null) {

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            mCalendarRecyclerView.setLayoutManager(layoutManager);

            calendarAdapter = new WalkerDashboardCalendarAdapter(getActivity(), this);
            mCalendarRecyclerView.setAdapter(calendarAdapter);

        }
        return calendarAdapter;
    }

    /**
     * The action button's tap is delivered back to emptyViewDidSelectAction through the listener
     * passed here.
     */
    private void setupEmptyView() {
        String title = getContext().getString(R.string.walker_dashboard_empty_view_confirmed_title);
        String description = getContext().getString(R.string.walker_dashboard_empty_view_confirmed_subtitle);
        String buttonTitle = getContext().getString(R.string.walker_dashboard_empty_view_confirmed_action);
        mEmptyView.setupWithDTO(new EmptyViewComponent.EmptyViewDTO(R.drawable.img_illustration_cherry_sleeping, title, description, buttonTitle, this));
    }

    /**
     * Keeps the empty view and the list mutually exclusive: exactly one of them is visible.
     */
    private void setViewIsEmpty(boolean isEmpty) {
        mEmptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_walker_walkings, container, false);

        // Binding must come before the adapter setup below, since those helpers read the bound
        // fields.
        ButterKnife.bind(this, rootView);

        // Called only for its side effect of attaching the calendar adapter; the returned adapter
        // is not used.
        getCalendarAdapter();

        setupEmptyView();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-fetches the selected date on every resume after the first, so changes made on the
        // details, edit or report screens show up on return.
        if (mSkipNextResumeRefresh) {
            mSkipNextResumeRefresh = false;
            return;
        }
        // The date comes from the calendar adapter, so a date the user picked is refetched on
        // return rather than reset to today.
        Date currentSelect = getCalendarAdapter().getDate();
        refreshListForDate(currentSelect);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mGcmManager = GcmNetworkManager.getInstance(getActivity());

        setUpCalendarToday();
        selectToday();
        // Today's label and selection are set up just above; this flag stops the onResume that
        // follows from fetching again.
        mSkipNextResumeRefresh = true;
    }

    /**
     * Shows only the day of month of the device's current date; for the 7th the label reads "7".
     */
    private void setUpCalendarToday() {
        Date current = new Date();

        Calendar cal = GregorianCalendar.getInstance();
        cal.setTime(current);

        String today;
        today = Integer.toString(cal.get(Calendar.DAY_OF_MONTH));

        mTodayDay.setText(today);
    }

    /**
     * Asks for confirmation first; "yes" enters the permission and GPS chain through
     * tryToStartWalking, "no" just closes the dialog.
     */
    @Override
    public void onStartWalkingClick(final DogWalking walking){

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
     * After confirmation the presenter marks the walking on the way and answers in
     * didMarkOnTheWay.
     */
    @Override
    public void onOnTheWayClick(final DogWalking walking){

        new AlertDialog.Builder(getActivity())
                .setTitle(getResources().getString(R.string.walker_dashboard_alert_confirm_on_the_way_title))
                .setMessage(getResources().getString(R.string.walker_dashboard_alert_confirm_on_the_way_message))
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        getExistingPresenter().onTheWay(walking);
                    }})
                .setNegativeButton(android.R.string.no, null).show();

    }

    /**
     * PermissionsHelper runs first with the rationale and settings texts; once it reports the
     * check can be done, the dispatcher checks the runtime location permissions and either calls
     * startWalking or asks for them.
     */
    public void tryToStartWalking(final DogWalking walking) {
        String rationale = getResources().getString(R.string.android_permissions_walker_location_rationale);
        String openSettings = getResources().getString(R.string.android_permissions_walker_location_never_ask_again_explanation);

        PermissionsHelper.checkPermission(this, PermissionsHelper.PERMISSION_LOCATION, rationale, openSettings, new PermissionsHelper.Listener() {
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
     * Reached from the dispatcher once location permission is held. The walking is stored before
     * the GPS check because the check answers through a listener; only the gpsEnabled path goes on
     * to the presenter.
     */
    public void startWalking(final DogWalking walking){

        mPendingWalkingToStart = walking;

        new RequireGPSEnabled(new RequireGPSEnabled.Listener() {
            @Override
            public void gpsEnabled() {
                successfullyEnabledGPS();
            }

            @Override
            public void gpsNotEnabled() {

            }
        }).checkGPSEnabled(getActivity(), LocationApiClient.getRequest(), LocationApiClient.sharedInstance().getGoogleClient());

    }

    /**
     * Does nothing when no start is pending; otherwise the presenter starts the stored walking and
     * answers in didStartWalking.
     */
    public void successfullyEnabledGPS() {
        if (mPendingWalkingToStart == null) {
            return;
        }

        getExistingPresenter().startWalking(mPendingWalkingToStart);
    }

    /**
     * Called by the dispatcher when the permission is denied, or when the rationale dialog is
     * refused.
     */
    public void showDeniedForLocation() {
        Toast.makeText(getActivity(), R.string.android_permissions_walker_location_denied_explanation, Toast.LENGTH_LONG).show();
    }

    /**
     * Called by the dispatcher when the system will no longer show the permission request.
     */
    public void showNeverAskForLocation() {
        Toast.makeText(getActivity(), R.string.android_permissions_walker_location_never_ask_again_explanation, Toast.LENGTH_LONG).show();
    }

    /**
     * The dialog cannot be dismissed by tapping outside it, so the user must choose: Allow calls
     * proceed, which requests the permissions again; Deny calls cancel, which leads to
     * showDeniedForLocation.
     */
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
     * After confirmation the presenter stops the walking and answers in didStopWalking.
     */
    @Override
    public void onStopWalkingClick(final DogWalking walking) {

        new AlertDialog.Builder(getActivity())
                .setTitle(getResources().getString(R.string.walker_dashboard_alert_confirm_stop_title))
                .setMessage(getResources().getString(R.string.walker_dashboard_alert_confirm_stop_message))
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        getExistingPresenter().stopWalking(walking);
                    }})
                .setNegativeButton(android.R.string.no, null).show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets the dispatcher match its request code and finish a pending
        // start; without it the start flow never resumes after the system permission dialog.
        WalkerWalkingsFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onWalkingClick(DogWalking walking) { startActivity(DogWalkingDetailsActivity.newInstance(getActivity(), walking, true)); }

    /**
     * Requires the host activity to be a BaseActivity; the walking's userId is passed as a string.
     */
    @Override
    public void onChatClick(DogWalking walking) {

        ((BaseActivity) getActivity()).goToMessages(String.valueOf(walking.userId));

    }

    /**
     * Used both from the row and at the end of didStopWalking. Returns without doing anything when
     * the activity is not valid.
     */
    @Override
    public void onReportClick(DogWalking walking){

        Activity activity = getActivity();

        if (!ActivityHelper.isValid(activity)) {
             return;
        }

        Intent intent = WalkerReportActivity.newInstance(activity, walking);
        activity.startActivityForResult(intent, REPORT_ACTIVITY_REQUEST_CODE);

    }

    /**
     * The modal's main button goes to chooseMainAction and its other button to
     * chooseSecondaryAction; what each one does depends on whether the walking is on demand.
     */
    @Override
    public void onEditOrCancelClick(final DogWalking walking) {
        openModal(walking,  new ModalView.Listener() {
            @Override
            public void callToActionTapped() {
                chooseMainAction(walking);
            }

            @Override
            public void otherCallToActionTapped() {
                chooseSecondaryAction(walking);
            }
        });
    }

    /**
     * On-demand walkings get a cancel-only modal; scheduled walkings get the edit-or-cancel modal.
     */
    public void openModal(DogWalking walking, ModalView.Listener listener) {

        if (walking.onDemand) {
            ModalView modal = new ModalView(getContext(), ModalObjectBuilder.INSTANCE.modalForWalkerWalkingCancel(getContext()), listener);
            modal.show();
        } else {
            ModalView modal = new ModalView(getContext(), ModalObjectBuilder.INSTANCE.modalForWalkerWalkingEditOrCancel(getContext()), listener);
            modal.show();
        }
    }

    /**
     * The main button cancels an on-demand walking and edits a scheduled one, matching the modal
     * chosen in openModal.
     */
    public void chooseMainAction(DogWalking walking) {

        if (walking.onDemand) {
            startActivity(WalkerCancelReasonActivity.Companion.newIntent(getContext(), walking.id));
        } else {
            startActivity(WalkerEditWalkingActivity.Companion.newIntent(getContext(), walking.id));
        }
    }

    /**
     * The secondary button opens cancel only for scheduled walkings; for on-demand walkings it
     * does nothing.
     */
    public void chooseSecondaryAction(DogWalking walking) {
       if (!walking.onDemand) {
            startActivity(WalkerCancelReasonActivity.Companion.newIntent(getContext(), walking.id));
        }
    }

    /**
     * A null payload or one with zero walkings shows the empty view and returns early, leaving
     * mPayload and the location task untouched. Otherwise the recording task is cancelled, the
     * location service is started or stopped, and the list is updated; failures in either step are
     * logged to Crashlytics and do not block the list update.
     */
    @Override
    public void populateWalkings(WalkerProfilePayload payload) {

        if (payload == null || payload.walkings.size() == 0) {
            setViewIsEmpty(true);
            return;
        }

        setViewIsEmpty(false);

        mPayload = payload;

        try {
            mGcmManager.cancelTask("record-location-task", RecordLocationService.class);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseExtKt.logCrashlyticsException(e);
        }

        // Only the first ongoing walking drives the service; with two ongoing walkings, the one at
        // index 0 is used.
        List<DogWalking> onGoing = mPayload.onGoingWalkings();
        try {
            if(onGoing.size() > 0){

                startLocationService(onGoing.get(0));

            } else {

                stopLocationService();

            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseExtKt.logCrashlyticsException(e);
        }

        getWalkingsAdapter().setPayload(mPayload);

    }

    /**
     * A null update is ignored. Only startedAt is copied onto the walking already in the list,
     * then the same payload is re-set so the row redraws before recording starts.
     */
    @Override
    public void didStartWalking(DogWalking walking, DogWalking updatedWalking) {

        if(updatedWalking == null) return;

        walking.startedAt = updatedWalking.startedAt;
        getWalkingsAdapter().setPayload(mPayload);

        startLocationService(updatedWalking);

    }

    /**
     * Cancelling before scheduling keeps a single periodic task under this tag. Failures here are
     * only printed, not sent to Crashlytics. The host service is started only when the host is a
     * WalkerDashboardActivity.
     */
    public void startLocationService(DogWalking walking){

        try {
            mGcmManager.cancelTask("record-location-task", RecordLocationService.class);
            mGcmManager.schedule(RecordLocationService.buildPeriodicLocationTask());
        } catch (Exception e) {
            e.printStackTrace();
        }

        FragmentActivity activity = getActivity();
        if (ActivityHelper.isValid(activity) && activity instanceof WalkerDashboardActivity) {
            ((WalkerDashboardActivity) activity).startLocationService(walking);
        }

    }

    /**
     * Mirrors startLocationService: cancels the periodic task, then stops the host activity's
     * service when that host is a WalkerDashboardActivity.
     */
    private void stopLocationService() {

        try {
            mGcmManager.cancelTask("record-location-task", RecordLocationService.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        FragmentActivity activity = getActivity();
        if (ActivityHelper.isValid(activity) && activity instanceof WalkerDashboardActivity) {
            ((WalkerDashboardActivity) activity).stopLocationService();

        }
    }

    /**
     * Copies finishedAt onto the listed walking, sends any stored locations, stops the location
     * service only when no walking remains ongoing, and then opens the report screen for the
     * walking.
     */
    @Override
    public void didStopWalking(DogWalking walking, DogWalking updatedWalking) {

        if(updatedWalking == null) return;

        walking.finishedAt = updatedWalking.finishedAt;
        getWalkingsAdapter().setPayload(mPayload);

        sendMissingLocations();

        // For example, if two walkings were ongoing and one is stopped, one remains, so recording
        // keeps running.
        if(mPayload.onGoingWalkings().size()==0){

            stopLocationService();

        }

        onReportClick(updatedWalking);

    }

    /**
     * Only onTheWayAt is copied; the payload is re-set so the row shows the new state.
     */
    @Override
    public void didMarkOnTheWay(DogWalking walking, DogWalking updatedWalking) {

        if(updatedWalking == null) return;

        walking.onTheWayAt = updatedWalking.onTheWayAt;
        getWalkingsAdapter().setPayload(mPayload);

    }

    /**
     * A new LocationSenderPresenter is built on each call, tied to the current activity.
     */
    private void sendMissingLocations() {
        LocationSenderPresenter locationSenderPresenter = new LocationSenderPresenter(getActivity());
        locationSenderPresenter.sendLocation();
    }
    private LoadingView getDialog() {
        if (mDialogLoading == null) {
            mDialogLoading = new LoadingView(getActivity());
        }
        return mDialogLoading;
    }

    @Override
    public void showLoading() {
        getDialog().show();
    }

    /**
     * Does nothing if no dialog was ever shown. The field is cleared only after dismiss succeeds;
     * any Throwable from dismiss is printed and the field is kept.
     */
    @Override
    public void hideLoading() {
        if (mDialogLoading == null) return;

        try {
            mDialogLoading.dismiss();
            mDialogLoading = null;
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    /**
     * Sets the today button to the lighter grey before fetching. selectToday applies the darker
     * grey after its adapter call, so if that call leads here, the today button still ends up
     * dark.
     */
    @Override
    public void getWalksForDate(Date date) {

        mCalendarTodayDate.setBackgroundColor(getResources().getColor(R.color.grey_300));

        getExistingPresenter().fetchWalkings(date);

    }

    /**
     * Bound to taps on the today button. The null check covers calls made before the views are
     * bound, such as refreshList before onCreateView.
     */
    @OnClick(R.id.calendar_today_date)
    public void selectToday(){
        if (mCalendarRecyclerView == null) return;

        getCalendarAdapter().selectToday();

        mCalendarTodayDate.setBackgroundColor(getResources().getColor(R.color.grey_700));

    }

    /**
     * Public refresh that jumps back to today rather than the date currently selected.
     */
    public void refreshList() { selectToday(); }

    public void refreshListForDate(Date selectedDate) { getWalksForDate(selectedDate); }

    /**
     * Switches the host to the new-walks tab, but only when the host is a valid
     * WalkerDashboardActivity.
     */
    @Override
    public void emptyViewDidSelectAction() {

        FragmentActivity activity = getActivity();
        if (ActivityHelper.isValid(activity) && activity instanceof WalkerDashboardActivity) {
            ((WalkerDashboardActivity) activity).selectTabAt(WalkerDashboardActivity.TAB_INDEX_NEW_WALKS);
        }

    }
}
