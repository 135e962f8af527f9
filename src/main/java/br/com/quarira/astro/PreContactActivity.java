/*
 * Drives the screen where a user writes a first message and reservation request to a host read
 * from the launching intent. Dates, pets, check-in and check-out hours, message text and the
 * pre-hosting and payment flags all live in the RecyclerView's adapter. They are handed to
 * presenters that work out nights and price or send the message, and the presenters answer through
 * this activity's view callbacks. Those callbacks update the footer, show toasts and dialogs, or
 * fade in the success overlay. The cached host, the adapter held by the RecyclerView and the
 * lazily built presenter are shared by most methods, and ButterKnife binding must run before
 * anything touches a bound view.
 */
package br.com.quarira.astro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.helpers.AnalyticsHelper;
import br.com.quarira.astro.helpers.DialogHelper;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.helpers.ViewHelper;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.models.User;
import br.com.quarira.astro.mvp.exceptions.reservation.MandatoryAPIParameterException;
import br.com.quarira.astro.mvp.presenter.host.ProfileCalendarPresenter;
import br.com.quarira.astro.mvp.presenter.message.PreContactPresenter;
import br.com.quarira.astro.mvp.presenter.message.WhichPetsPresenter;
import br.com.quarira.astro.mvp.view.helper.NumberFormatHelper;
import br.com.quarira.astro.mvp.view.host.ProfileCalendarView;
import br.com.quarira.astro.mvp.view.message.PreContactView;
import br.com.quarira.astro.mvp.view.message.WhichPetsView;
import br.com.quarira.astro.mvp.view.message.adapter.PreContactListener;
import br.com.quarira.astro.mvp.view.message.adapter.PreContactRecyclerViewAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PreContactActivity extends DrawerActivity
        implements PreContactView, PreContactListener, ProfileCalendarView, WhichPetsView {

    /**
     * Key under which newIntent stores the HostList and getHostFromIntent reads it back, so both
     * sides must use this same constant.
     */
    private static final String EXTRA_HOST_LIST = "EXTRA_HOST_LIST";

    /**
     * Built on first use by getExistingPresenter and then reused for fetching data, sending and
     * the mandatory-fields retry.
     */
    private PreContactPresenter presenter = null;
    /**
     * Set back to null by hideLoading, so each showLoading after a hide builds a new dialog.
     */
    private ProgressDialog mDialogLoading = null;

    /**
     * Filled on the first getHostFromIntent call, which onCreate makes through setActionBarTitle.
     * Several methods below read this field directly and depend on that call having already
     * happened.
     */
    private HostList host = null;

    @BindView(R.id.message_advice_container)
    View adviceContainer;

    @BindView(R.id.message_success_container)
    View successContainer;
    @BindView(R.id.message_success_txt_description)
    TextView successDescriptionTextView;

    @BindView(R.id.message_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.button_contact)
    Button buttonContact;

    @BindView(R.id.list_price_textview)
    TextView priceTextView;
    @BindView(R.id.list_price_txt_number_of_nights)
    TextView numberOfNightsTextView;

    /**
     * Passes the host as a Serializable extra, matching the getSerializableExtra read in
     * getHostFromIntent.
     */
    public static Intent newIntent(Context context, HostList host) {
        Intent intent = new Intent(context, PreContactActivity.class);
        intent.putExtra(PreContactActivity.EXTRA_HOST_LIST, host);
        return intent;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_pre_contact;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters here: ButterKnife.bind fills the view fields that setupWidgets, the
        // adapter and the pet callback use, so it has to come before them.
        setupFullScreenMode();
        setupButterKnifeBindings();
        setupViews();
        setupWidgets();
        // The fetched pets come back through showUserPets, which loads them into the adapter.
        new WhichPetsPresenter(this).fetchUserPets();

        // Starts a one-second fade to alpha 0 that ends with the overlay GONE and the status bar
        // set to the messages colour. This leaves showSuccessContainer a zero-alpha starting point
        // for its fade-in.
        hideSuccessContainer();
    }

    private void setupFullScreenMode() {
        // Lets the layout draw under the status bar, which is what makes the transparent status
        // bar set for the advice and success overlays show content behind it.
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    private void setupButterKnifeBindings() {
        ButterKnife.bind(this);
    }

    private void setupViews() {
        getExistingPresenter().fetchData();
    }

    private void setupWidgets() {
        setActionBarTitle();
        setupRecyclerView();

        // A no-argument Handler posts to the looper of the thread that builds it, here the main
        // thread, so the footer update runs on the UI thread one second later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setFooterText();
            }
        }, 1000);
    }

    private void setActionBarTitle() {
        // Assumes the intent carried a host whose user is non-null, since first_name is read
        // without a check.
        String hostFirstName = getHostFromIntent().user.first_name;
        String template = getResources().getString(R.string.title_activity_message_template);
        setActionBarTitle(String.format(template, hostFirstName));
    }

    /**
     * With no dates picked, the footer shows the host's base price. Otherwise
     * ProfileCalendarPresenter works out the nights and reports back through this activity as its
     * ProfileCalendarView.
     */
    private void setFooterText() {
        HostList host = getHostFromIntent();
        ArrayList<Calendar> rangeOfDates = getExistingAdapter().getRangeOfDates();
        if (ListHelper.isEmpty(rangeOfDates)) {
            setHostPriceAsDefaultText(host);
        } else {
            new ProfileCalendarPresenter(this).calculateNumberOfNights(rangeOfDates, host);
        }
        // The button label is set to the send string on every call, whichever branch ran.
        buttonContact.setText(R.string.send);
    }

    private void setHostPriceAsDefaultText(HostList host) {
        // The text is the currency with its spacing followed by the rounded price. For example, a
        // price of 79.5 gives Math.round 80, so the text reads as the currency then "80". A null
        // price leaves only the currency.
        String text = new StringBuilder()
                .append(LocaleHelper.getCurrencyWithSpace(host))
                .append(host.price != null ? String.valueOf(Math.round(host.price)) : "")
                .toString();
        priceTextView.setText(text);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Called only for its side effect of creating the adapter and attaching it to the
        // RecyclerView. The return value is not needed here.
        getExistingAdapter();
    }

    private HostList getHostFromIntent() {
        if (host == null) {
            // The cast throws ClassCastException if the extra is not a HostList, and the result is
            // null when the extra is missing.
            host = (HostList) getIntent().getSerializableExtra(PreContactActivity.EXTRA_HOST_LIST);
        }
        return host;
    }

    private PreContactPresenter getExistingPresenter() {
        if (presenter == null) {
            presenter = new PreContactPresenter(this);
        }
        return presenter;
    }

    @Override
    public void showLoading() {
        // Reuses the cached dialog when there is one, so repeated calls without a hide show the
        // same dialog.
        getExistingLoadingView().show();
    }

    private ProgressDialog getExistingLoadingView() {
        if (mDialogLoading == null) {
            mDialogLoading = new ProgressDialog(this);
            // Not cancelable, so the back key cannot dismiss the dialog; only hideLoading closes
            // it.
            mDialogLoading.setCancelable(false);
            mDialogLoading.setMessage(getResources().getString(R.string.loading));
        }
        return mDialogLoading;
    }

    @Override
    public void hideLoading() {
        // If no dialog exists, this builds one and dismisses it at once without ever showing it.
        // The null that follows forces a fresh dialog on the next showLoading.
        getExistingLoadingView().dismiss();
        mDialogLoading = null;
    }

    @Override
    public void showAdviceMessage() {
        adviceContainer.setVisibility(View.VISIBLE);
        setStatusBarColorToAdvice();
    }

    private void setStatusBarColorToAdvice() {
        // Window.setStatusBarColor only exists from Lollipop on, so older devices keep their
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @OnClick({R.id.message_advice_btn_close, R.id.message_advice_btn_ok})
    public void hideAdviceContainer() {
        // Slides the advice panel down by its own height. When the slide starts, the status bar
        // returns to the messages colour. When it ends, the panel is set GONE so it no longer
        // takes touches.
        adviceContainer.animate()
                .translationYBy(adviceContainer.getHeight())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        setStatusBarColorToMessages();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        adviceContainer.setVisibility(View.GONE);
                    }
                });
    }

    private void setStatusBarColorToMessages() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ActivityCompat.getColor(this, R.color.dh_orange_dark));
        }
    }

    @Override
    public void onPreHostingSelectionChanged(boolean isEnabled) {
        // not used
    }

    @Override
    public void onPreHostingExplanationClicked() {
        String title = null;
        String message = getString(R.string.message_pre_hosting_explanation_message);
        // The title is passed as null on purpose, so the dialog gets only the explanation message.
        DialogHelper.showMessage(title, message, PreContactActivity.this);
    }

    @Override
    public void onPetSelected(ArrayList<Pet> selectedPets) {
        // Selecting and unselecting both recompute the price from the full current selection the
        // adapter passes in, not from the one pet that changed.
        calculateNumberOfNightsToManyDogs(selectedPets);
    }

    @Override
    public void onPetUnSelected(ArrayList<Pet> selectedPets) {
        calculateNumberOfNightsToManyDogs(selectedPets);
    }

    /**
     * Passes the cached host field rather than calling getHostFromIntent, so it relies on onCreate
     * having filled that field.
     */
    private void calculateNumberOfNightsToManyDogs(ArrayList<Pet> selectedPets) {
        PreContactRecyclerViewAdapter adapter = getExistingAdapter();
        new ProfileCalendarPresenter(PreContactActivity.this)
                .calculateNumberOfNights(adapter.getRangeOfDates(),
                        host,
                        selectedPets,
                        adapter.getCheckinHour(),
                        adapter.getCheckoutHour());
    }

    @Override
    public void addPets() {
        Intent intent = PetRegistrationActivity.newIntent(this, true);
        // Request code 805 is matched in onActivityResult, which refreshes the pets whatever
        // result comes back.
        startActivityForResult(intent, 805);
    }

    @Override
    public void openCalendar() {
        Intent intent = ProfileCalendarActivity.newIntentWithFixedFooterAndWithSelectAction(this, host);
        // Request code 804 is matched in onActivityResult, but only a RESULT_OK answer carries
        // dates back.
        startActivityForResult(intent, 804);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 804 && resultCode == Activity.RESULT_OK) {
            // Unchecked cast from the calendar screen's extra. For code 804 with RESULT_OK, data
            // is expected to be non-null and to hold an ArrayList of Calendar under this key.
            ArrayList<Calendar> rangeOfDates = (ArrayList<Calendar>) data.getSerializableExtra("EXTRA_KEY_RANGE_OF_DATES");
            setupRangeOfDates(rangeOfDates);

        } else if (requestCode == 805) {
            refreshPetsListOrSelectLastPet();
        }
    }

    private void setupRangeOfDates(ArrayList<Calendar> rangeOfDates) {
        PreContactRecyclerViewAdapter adapter = getExistingAdapter();
        // Stores the new dates in the adapter before recomputing, so later reads of
        // getRangeOfDates see the same dates.
        adapter.setRangeOfDates(rangeOfDates);
        new ProfileCalendarPresenter(PreContactActivity.this)
                .calculateNumberOfNights(rangeOfDates, host, adapter.getSelectedPets(), adapter.getCheckinHour(), adapter.getCheckoutHour());
    }

    private void refreshPetsListOrSelectLastPet() {
        PreContactRecyclerViewAdapter adapter = getExistingAdapter();
        // An empty pet list triggers a fresh fetch, answered through showUserPets. When the
        // adapter already holds pets, no fetch is made and selectLastPet works only on the list
        // the adapter already has.
        if (ListHelper.isEmpty(adapter.getBunchOfPets())) {
            new WhichPetsPresenter(PreContactActivity.this).fetchUserPets();
        } else {
            adapter.selectLastPet();
        }
    }

    private PreContactRecyclerViewAdapter getExistingAdapter() {
        // The RecyclerView is the adapter's only holder. The first call creates it with the cached
        // host and this activity as listener, and later calls return that same instance.
        // recyclerView must already be bound when this runs.
        PreContactRecyclerViewAdapter adapter = (PreContactRecyclerViewAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new PreContactRecyclerViewAdapter(getHostFromIntent(), this);
            recyclerView.setAdapter(adapter);

            // Runs only once, together with adapter creation, so keyboard handling is set up a
            // single time.
            setupUIToCloseKeyboardWhenNonEditTextWidgetsAreTouched();
        }
        return adapter;
    }

    private void setupUIToCloseKeyboardWhenNonEditTextWidgetsAreTouched() {
        // ActivityHelper sets up keyboard closing for touches on non-EditText widgets two seconds
        // after the adapter is first created, on the main thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityHelper.setupUIToCloseKeyboardToNonEditText(PreContactActivity.this);
            }
        }, 2000);
    }

    @Override
    public void showNumberOfDays(int numberOfTimeUnit) {
        // Presenter results can arrive after finish(). The isFinishing check skips updating views
        // of a closing activity; the same guard is used in the other result callbacks.
        if (!isFinishing()) {
            String message = NumberFormatHelper.formatNumberOfDays(this, numberOfTimeUnit);
            numberOfNightsTextView.setText(message);
        }
    }

    @Override
    public void showNumberOfDays(int numberOfTimeUnit, double partialDaily) {
        if (!isFinishing()) {
            String message = null;
            // Only an exact 0.0 picks the whole-days wording; any other partialDaily value picks
            // the partial-daily wording. Both formatters receive only numberOfTimeUnit, never the
            // partialDaily amount.
            if (partialDaily == 0) {
                message = NumberFormatHelper.formatNumberOfDays(this, numberOfTimeUnit);
            } else {
                message = NumberFormatHelper.formatNumberOfDaysToPartialDaily(this, numberOfTimeUnit);
            }
            numberOfNightsTextView.setText(message);
        }
    }

    @Override
    public void showTotalPrice(double value) {
        if (!isFinishing()) {
            // Brazilian symbols are always used, whatever the host's currency. For example, 1234.5
            // formats as "1.234,50" and is then prefixed with the host's currency and a space
            // before going into the total-price template.
            DecimalFormat decimalFormat = new DecimalFormat("#,##0.00", new DecimalFormatSymbols(LocaleHelper.getBrazilianLocale()));
            String currency = LocaleHelper.getCurrency(host) + " ";
            String price = currency + decimalFormat.format(value);
            price = String.format(getResources().getString(R.string.common_price_total), price);
            priceTextView.setText(price);
        }
    }

    @Override
    public void showUnavailableDates(List<Calendar> bunchOfDates) {
        // Not used
    }

    @Override
    public void showAvailableWithGuestsDates(List<Calendar> bunchOfDates) {
        // Not used
    }

    @Override
    public void openLoginActivityBeforeOpenBookingActivity() {
        // Not used
    }

    @Override
    public void openBookingActivity() {
        // Not used
    }

    @OnClick(R.id.button_contact)
    public void onSendMessageClick() {
        // Every input is read from the adapter and handed to the presenter unchecked. The activity
        // itself validates nothing before sending.
        PreContactRecyclerViewAdapter adapter = getExistingAdapter();
        getExistingPresenter().sendMessage(
                host,
                adapter.getRangeOfDates(),
                adapter.isPreHostingEnabled(),
                adapter.getSelectedPets(),
                adapter.getMessageFieldFullText(),
                adapter.isPaymentAccepted(),
                adapter.getCheckinHour(),
                adapter.getCheckoutHour());
    }

    @Override
    public void showUserPets(ArrayList<Pet> bunchOfPets) {
        PreContactRecyclerViewAdapter adapter = getExistingAdapter();
        // Replaces the adapter's pet list and then redraws the whole list.
        adapter.setBunchOfPets(bunchOfPets);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMandatoryFieldsDialog(ArrayList<String> bunchOfErrors) {
        // Declared final so the OK listener below can read the EditTexts from this same inflated
        // view.
        final View view = buildMandatoryFieldsDialog(bunchOfErrors);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(getString(R.string.reservation_missing_info_title))
                .setMessage(R.string.reservation_missing_info_message)
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog cannot be cancelled, so OK is its only way out. OK resends
                        // with the same adapter state that onSendMessageClick uses, plus the user
                        // data typed here.
                        User user = buildUserFromMandatoryFields(view);
                        updateMandatoryFields(user);
                    }
                })
                .setCancelable(false)
                .setView(view);

        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }

    private View buildMandatoryFieldsDialog(ArrayList<String> bunchOfErrors) {
        View view = View.inflate(this, R.layout.dialog_missing_info, null);

        // Each of the name, phone and email rows stays visible only if its key appears in the
        // error list. For example, a list holding only PHONE hides the name and email rows and
        // leaves the phone field alone.
        if (!bunchOfErrors.contains(MandatoryAPIParameterException.NAME)) {
            ViewHelper.setVisibility(View.GONE,
                    view.findViewById(R.id.missing_name_container),
                    view.findViewById(R.id.missing_name));
        }
        if (!bunchOfErrors.contains(MandatoryAPIParameterException.PHONE)) {
            ViewHelper.setVisibility(View.GONE,
                    view.findViewById(R.id.missing_phone_container),
                    view.findViewById(R.id.missing_phone));
        }
        if (!bunchOfErrors.contains(MandatoryAPIParameterException.EMAIL)) {
            ViewHelper.setVisibility(View.GONE,
                    view.findViewById(R.id.missing_email_container),
                    view.findViewById(R.id.missing_email));
        }
        return view;
    }

    private User buildUserFromMandatoryFields(View view) {
        // All three fields are read even when their rows were hidden. A hidden field contributes
        // whatever text it holds after inflation, since the user could not edit it.
        User dummyUser = new User();
        dummyUser.name = ((EditText) view.findViewById(R.id.missing_name)).getText().toString();
        dummyUser.phone = ((EditText) view.findViewById(R.id.missing_phone)).getText().toString();
        dummyUser.email = ((EditText) view.findViewById(R.id.missing_email)).getText().toString();
        return dummyUser;
    }

    private void updateMandatoryFields(User user) {
        PreContactRecyclerViewAdapter adapter = getExistingAdapter();
        getExistingPresenter()
                .updateMandatoryFieldsAndSendMessage(user,
                        host,
                        adapter.getRangeOfDates(),
                        adapter.isPreHostingEnabled(),
                        adapter.getSelectedPets(),
                        adapter.getMessageFieldFullText(),
                        adapter.isPaymentAccepted(),
                        adapter.getCheckinHour(),
                        adapter.getCheckoutHour());
    }

    @Override
    public void showNoDatesSelectedMessage() {
        Toast.makeText(this, R.string.pre_contact_error_message_no_dates_selected, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showNoPreHostingSelected() {
        Toast.makeText(this, R.string.pre_contact_error_message_no_pre_hosting_selected, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showNoPetsSelected() {
        Toast.makeText(this, R.string.pre_contact_error_message_no_pets_selected, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessageFieldEmpty() {
        Toast.makeText(this, R.string.pre_contact_error_message_empty_field, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showPaymentNotAccepted() {
        Toast.makeText(this, R.string.pre_contact_error_message_payment_not_accepted, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessageErrorOnUpdateUserData() {
        Toast.makeText(this, R.string.network_error_user_update, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessageGenericError() {
        Toast.makeText(this, R.string.pre_contact_error_message_generic, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showNoCheckinAndCheckoutHoursSelectedMessage() {
        Toast.makeText(this, R.string.reservation_error_message_hour_empty, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessageWithAPIErrors(List<String> bunchOfErrors) {
        if (!isFinishing()) {
            // Skipped while finishing so no alert is opened on an activity that is closing.
            NetworkHelper.showErrorsAlert(PreContactActivity.this, bunchOfErrors);
        }
    }

    @Override
    public void showSuccessMessage(HostList host, long reservationId) {
        Log.d(PreContactActivity.class.getSimpleName(), "reservationId:" + reservationId);
        // Analytics reads the adapter state as it stands when success is reported, so the order
        // before the success UI does not change what gets tracked.
        trackSuccessOnCreateReservationWithMessage(host, reservationId);
        setSuccessDescriptionText(host);
        showSuccessContainer();
    }

    private void trackSuccessOnCreateReservationWithMessage(HostList host, long reservationId) {
        PreContactRecyclerViewAdapter adapter = getExistingAdapter();
        AnalyticsHelper.trackSuccessOnCreateReservationWithMessage(PreContactActivity.this,
                host,
                adapter.getRangeOfDates(),
                adapter.isPreHostingEnabled(),
                adapter.getSelectedPets(),
                reservationId);
    }

    private void setSuccessDescriptionText(HostList host) {
        // The template with the response time is used only for a non-null, non-blank value. Every
        // U+02DC character is removed from that value before it is shown.
        if (host.user.response_time != null && !host.user.response_time.trim().isEmpty()) {
            String template = getResources().getString(R.string.message_success_description_template);
            successDescriptionTextView.setText(String.format(template, host.user.first_name, host.user.response_time.replace("\u02dc", "")));
        } else {
            String template = getResources().getString(R.string.message_success_description_without_time_template);
            successDescriptionTextView.setText(String.format(template, host.user.first_name));
        }
    }

    private void showSuccessContainer() {
        // Fades in from the zero alpha left by hideSuccessContainer. The view is made VISIBLE at
        // the start of the animation so the fade can be seen, and the status bar is made
        // transparent at the same time.
        successContainer.animate()
                .alpha(1)
                .setDuration(1000)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        successContainer.setVisibility(View.VISIBLE);
                        setStatusBarColorToAdvice();
                        super.onAnimationStart(animation);
                    }
                });
    }

    private void hideSuccessContainer() {
        successContainer.animate()
                .alpha(0)
                .setDuration(1000)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        successContainer.setVisibility(View.GONE);
                        setStatusBarColorToMessages();
                    }
                });
    }

    @OnClick(R.id.message_success_btn_close)
    public void onMessageSuccessCloseButtonClick() {
        // Finishes without calling setResult, so the caller gets the default RESULT_CANCELED,
        // unlike the OK button.
        finish();
    }

    @OnClick(R.id.message_success_btn_ok)
    public void onMessageSuccessOkButtonClick() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void openCheckinHourSelector() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // which is the position of the tapped item in the hours array, and that position is stored
        // as the check-in hour. The list is then redrawn and the price recomputed.
        builder.setItems(R.array.reservation_checkin_and_checkout_full_time, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PreContactRecyclerViewAdapter adapter = getExistingAdapter();
                adapter.setCheckinHour(which);
                adapter.notifyDataSetChanged();

                refreshValues();
            }
        });
        builder.show();
    }

    @Override
    public void openCheckoutHourSelector() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(R.array.reservation_checkin_and_checkout_full_time, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PreContactRecyclerViewAdapter adapter = getExistingAdapter();
                // Same flow as the check-in selector, but the position is stored as the check-out
                // hour.
                adapter.setCheckoutHour(which);
                adapter.notifyDataSetChanged();

                refreshValues();
            }
        });
        builder.show();
    }

    /**
     * Recomputes nights and price from the adapter's current dates, pets and hours, using the
     * cached host field.
     */
    private void refreshValues() {
        PreContactRecyclerViewAdapter adapter = getExistingAdapter();
        new ProfileCalendarPresenter(PreContactActivity.this)
                .calculateNumberOfNights(adapter.getRangeOfDates(), host, adapter.getSelectedPets(), adapter.getCheckinHour(), adapter.getCheckoutHour());
    }

}
