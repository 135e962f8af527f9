/*
 * Drives the booking request form for one host listing. The activity must be a
 * ReservationActivity, and it owns the Reservation being edited. The fragment first fetches the
 * listing. When hostListUpdated receives it, the fragment builds the list adapter, seeds its
 * dates, periods and pets from arguments, the activity's reservation or Session, and then loads
 * the user's pets. The send button runs a warnings check through PreContactPresenter, which calls
 * back into showWarningDialog or checkWarningsProceed. Both lead to sendReservation, which either
 * creates or updates a reservation through ReservationPresenter or sends a day care order through
 * DayCarePresenter. Price and night counts are recalculated by ProfileCalendarPresenter whenever
 * dates, pets or periods change.
 */
package br.com.quarira.astro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.component.PhoneMask;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.entity.base.Product;
import br.com.quarira.astro.mvp.entity.base.Reason;
import br.com.quarira.astro.mvp.entity.reservation.BoardingCancellationSummary;
import br.com.quarira.astro.mvp.entity.reservation.CancellationInfo;
import br.com.quarira.astro.mvp.entity.reservation.CancellationScreenType;
import br.com.quarira.astro.mvp.entity.reservation.Warning;
import br.com.quarira.astro.mvp.entity.search.ServiceType;
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIParameterException;
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIResultException;
import br.com.quarira.astro.mvp.exceptions.reservation.ReasonException;
import br.com.quarira.astro.mvp.presenter.host.ProfileCalendarPresenter;
import br.com.quarira.astro.mvp.presenter.message.PreContactPresenter;
import br.com.quarira.astro.mvp.presenter.message.WhichPetsPresenter;
import br.com.quarira.astro.mvp.presenter.reservation.ReservationPresenter;
import br.com.quarira.astro.mvp.view.base.TopLevelView;
import br.com.quarira.astro.mvp.view.helper.NumberFormatHelper;
import br.com.quarira.astro.mvp.view.helper.StateHelper;
import br.com.quarira.astro.mvp.view.host.ProfileCalendarView;
import br.com.quarira.astro.mvp.view.message.WarningsView;
import br.com.quarira.astro.mvp.view.message.WhichPetsView;
import br.com.quarira.astro.mvp.view.reservation.NegotiationListener;
import br.com.quarira.astro.mvp.view.reservation.ReservationView;
import br.com.quarira.astro.mvp.view.reservation.adapter.ReservationRecyclerViewAdapter;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;
import br.com.quarira.astro.new_structure.custom.view.ModalObjectBuilder;
import br.com.quarira.astro.new_structure.custom.view.ModalView;
import br.com.quarira.astro.new_structure.data.model.Order;
import br.com.quarira.astro.new_structure.data.model.host.Achievement;
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType;
import br.com.quarira.astro.new_structure.extension.FirebaseExtKt;
import br.com.quarira.astro.new_structure.feature.book.service.builder.OrderDayCareRequestBuilder;
import br.com.quarira.astro.new_structure.feature.checkout.OrderCheckoutActivity;
import br.com.quarira.astro.new_structure.feature.day_care.ui.DayCarePresenter;
import br.com.quarira.astro.new_structure.feature.day_care.ui.DayCareView;
import br.com.quarira.astro.new_structure.helper.FragmentHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;

/**
 * Acts as the view for several presenters at once. Each presenter receives this fragment and
 * reports back through the interface methods below.
 */
public class ReservationFragment extends BaseFragment implements HostList.HostListDelegate, NegotiationListener,
  WhichPetsView, ProfileCalendarView, ReservationView, WarningsView, ModalView.Listener, TopLevelView, DayCareView {

  /**
   * Bound by ButterKnife in onCreateView. Its adapter is set only once the host listing has
   * arrived.
   */
  @BindView(R.id.reservation_recycler_view) RecyclerView recyclerView;

  /**
   * These are argument bundle keys. The date-range factory writes the dates, both periods and the
   * load-last flag. The reservation factory writes EXTRA_RESERVATION. Both factories write the
   * service type.
   */
  private static final String EXTRA_RESERVATION = "extra_reservation";
  private static final String EXTRA_RANGE_OF_DATES = "rangeOfDates";
  private static final String EXTRA_CHECKIN_PERIOD = "checkin_period";
  private static final String EXTRA_CHECKOUT_PERIOD = "checkout_period";
  private static final String EXTRA_LOAD_LAST_RESERVATION_DATA = "load_last_reservation_data";
  private static final String EXTRA_SERVICE_TYPE = "extra_service_type";

  private View fragmentView;
  private HostList mHostList;
  private LoadingView mDialogLoading = null;
  /**
   * Replaced in onCreateView by the service type from the arguments. It is then copied onto the
   * host listing before the adapter is built.
   */
  private ServiceType mServiceType = ServiceType.BOARDING;
  /**
   * The three presenters below are created lazily by their getters and reused afterwards. Other
   * presenters in this class are created fresh on each call.
   */
  private PreContactPresenter presenter = null;
  private ReservationPresenter mReservationPresenter = null;
  private DayCarePresenter dayCarePresenter = null;
  /**
   * Created once in setupAdapter after the listing arrives. Every method that reads dates, pets or
   * periods from it relies on that having happened first.
   */
  private ReservationRecyclerViewAdapter adapter = null;
  /**
   * Set by showReservationDuplicatedError and read by the duplicate-reservation modal listener
   * when it opens the messages screen.
   */
  private long mProductId;

  @BindView(R.id.numberOfNightsTextView) TextView numberOfNightsTextView;
  @BindView(R.id.priceTextView) TextView priceTextView;

  /**
   * These fields point at views inside the missing-info dialog. They are reassigned to a freshly
   * inflated dialog on every missingInfoSetup call, so text typed into an earlier dialog is no
   * longer read.
   */
  private View mMissingPhoneContainer;
  private EditText mMissingPhone;
  private View mMissingEmailContainer;
  private EditText mMissingEmail;
  private View mMissingNameContainer;
  private EditText mMissingName;

  /**
   * Set to true when at least one of name, phone or email is missing from the session user. When
   * true, sendReservation updates the user before creating the reservation.
   */
  boolean twoStepsRequest;

  /**
   * Periods use -1 to mean "not chosen". setCheckinAndCheckoutPeriod skips -1, and getInt also
   * falls back to -1 when a key is absent.
   */
  public static ReservationFragment newInstance(
    ArrayList<Calendar> rangeOfDates,
    int checkInPeriod,
    int checkOutPeriod,
    boolean loadLastReservation,
    ServiceType serviceType
  ) {
    ReservationFragment reservationFragment = new ReservationFragment();

    Bundle arguments = new Bundle();
    arguments.putSerializable(EXTRA_RANGE_OF_DATES, rangeOfDates);
    arguments.putInt(EXTRA_CHECKIN_PERIOD, checkInPeriod);
    arguments.putInt(EXTRA_CHECKOUT_PERIOD, checkOutPeriod);
    arguments.putBoolean(EXTRA_LOAD_LAST_RESERVATION_DATA, loadLastReservation);
    arguments.putSerializable(EXTRA_SERVICE_TYPE, serviceType);

    reservationFragment.setArguments(arguments);

    return reservationFragment;
  }

  /**
   * This factory stores no dates or periods. The adapter takes check-in, check-out, periods and
   * pets from the given reservation instead.
   */
  public static ReservationFragment newInstance(Reservation reservation, ServiceType serviceType) {
    ReservationFragment reservationFragment = new ReservationFragment();

    Bundle arguments = new Bundle();
    arguments.putSerializable(EXTRA_RESERVATION, reservation);
    arguments.putSerializable(EXTRA_SERVICE_TYPE, serviceType);

    reservationFragment.setArguments(arguments);

    return reservationFragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setHasOptionsMenu(true);

    // Mantém o teclado oculto ao abrir a tela
    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The service type is read here, before any callback needs it. missingInfoSetup reads the
    // Session user, so a user must be present when the view is created.
    fragmentView = inflater.inflate(R.layout.fragment_reservation, container, false);
    ButterKnife.bind(this, fragmentView);

    mServiceType = (ServiceType) getArguments().getSerializable(EXTRA_SERVICE_TYPE);
    missingInfoSetup();
    return fragmentView;
  }

  @Override
  public void onDestroy() {
    // getDayCarePresenter creates a presenter if none exists, so there is always an instance to
    // detach, even if no day care order was sent.
    getDayCarePresenter().detach();
    super.onDestroy();
  }

  private PreContactPresenter getExistingPresenter() {
    if (presenter == null) {
      presenter = new PreContactPresenter(this);
    }
    return presenter;
  }

  private DayCarePresenter getDayCarePresenter() {
    if (dayCarePresenter == null) {
      dayCarePresenter = new DayCarePresenter(this);
    }
    return dayCarePresenter;
  }

  private ReservationPresenter getExistingReservationPresenter() {
    if (mReservationPresenter == null) {
      mReservationPresenter = new ReservationPresenter(this);
    }
    return mReservationPresenter;
  }

  /**
   * A reservation with needed_guests above zero comes from a custom quote. For example,
   * needed_guests 2 returns true, which locks date selection and skips the warnings check and the
   * price recalculation on pet changes.
   */
  private boolean isFromCustomQuote() {
    Reservation lReservation = getReservation();

    if (lReservation == null) {
      return false;
    }

    return lReservation.needed_guests > 0;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // The reservation must already be set on the ReservationActivity, because its list_id is read
    // without a null check. The listing arrives asynchronously in hostListUpdated.
    fetchHostInfo(getReservation().list_id);
  }

  private void setupRecyclerView() {
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
    recyclerView.setLayoutManager(layoutManager);

    setupAdapter();

    // Pets are requested only after the adapter exists, because showUserPets writes the returned
    // list into the adapter.
    new WhichPetsPresenter(this).fetchUserPets();
  }

  /**
   * The adapter is built only once. Date locking is applied before the dates are seeded. Pets from
   * a reservation argument are selected here and selected again in showUserPets after the full pet
   * list replaces the adapter's contents.
   */
  private void setupAdapter() {
    if (adapter == null) {
      adapter = new ReservationRecyclerViewAdapter(mHostList, mServiceType, this);
      disableDateSelectionToCustomQuote(adapter);
      disableDateSelectionToPaymentFailure(adapter);
      setDefaultRangeOfDates(adapter);
      setCheckinAndCheckoutPeriod(adapter);
      setDefaultNumberOfPets(adapter);
      recyclerView.setAdapter(adapter);
    }
  }

  private void disableDateSelectionToCustomQuote(ReservationRecyclerViewAdapter adapter) {
    if (isFromCustomQuote()) {
      adapter.setDateSelectEnabled(false);
    }
  }

  /**
   * A reservation whose payment was refused keeps its dates, so the calendar cannot be changed
   * either.
   */
  private void disableDateSelectionToPaymentFailure(ReservationRecyclerViewAdapter adapter) {
    Reservation reservation = getReservation();
    if ((reservation != null) && (reservation.state != null) && (reservation.state.equals(StateHelper.State.PAYMENT_REFUSED.status))) {
      adapter.setDateSelectEnabled(false);
    }
  }

  /**
   * Dates are seeded by precedence. A custom quote reservation on the activity comes first, then a
   * reservation argument, then a non-empty range argument, and finally the session's persisted
   * check-in and check-out. For example, with no reservation and an empty range, and only a
   * persisted check-in, the list holds one date, which validateAndSetupReservation later rejects.
   */
  private void setDefaultRangeOfDates(ReservationRecyclerViewAdapter adapter) {
    ArrayList<Calendar> bunchOfDates = new ArrayList<>();
    if (isFromCustomQuote()) {
      setRangeOfDates(adapter, bunchOfDates, getReservation());
      return;
    }

    Reservation reservationFromArguments = (Reservation) getArguments().getSerializable(EXTRA_RESERVATION);
    if (reservationFromArguments != null) {
      setRangeOfDates(adapter, bunchOfDates, reservationFromArguments);
      return;
    }

    if (getArguments().containsKey(EXTRA_RANGE_OF_DATES)) {
      ArrayList<Calendar> bunchOfDatesFromArguments = (ArrayList<Calendar>) getArguments().get(EXTRA_RANGE_OF_DATES);
      if (!ListHelper.isEmpty(bunchOfDatesFromArguments)) {
        bunchOfDates = bunchOfDatesFromArguments;
      }
    }

    // Each persisted date is added only when present, so the list can end up with zero, one or two
    // entries.
    if (ListHelper.isEmpty(bunchOfDates) && Session.getInstance() != null) {
      if (Session.getInstance().getPersistedCheckIn() != null) {
        bunchOfDates.add(Session.getInstance().getPersistedCheckIn());
      }
      if (Session.getInstance().getPersistedCheckOut() != null) {
        bunchOfDates.add(Session.getInstance().getPersistedCheckOut());
      }
    }

    adapter.setRangeOfDatesAndNotify(bunchOfDates);
  }

  /**
   * Appends check-in before check-out to the given list. Index 0 is the check-in and index 1 the
   * check-out, which is the order validateAndSetupReservation expects.
   */
  private void setRangeOfDates(
    ReservationRecyclerViewAdapter adapter,
    ArrayList<Calendar> bunchOfDates,
    Reservation reservationFromArguments
  ) {
    bunchOfDates.add(reservationFromArguments.getCheckinCalendar());
    bunchOfDates.add(reservationFromArguments.getCheckoutCalendar());
    adapter.setRangeOfDatesAndNotify(bunchOfDates);
  }

  /**
   * A reservation argument takes precedence and returns early even when both of its periods are
   * null, leaving the adapter's own defaults. Otherwise the range factory's periods are applied,
   * except for -1.
   */
  private void setCheckinAndCheckoutPeriod(ReservationRecyclerViewAdapter adapter) {
    Reservation reservationFromArguments = (Reservation) getArguments().getSerializable(EXTRA_RESERVATION);
    if (reservationFromArguments != null) {
      if (reservationFromArguments.checkinPeriod != null) {
        adapter.setCheckinHour(reservationFromArguments.checkinPeriod);
      }
      if (reservationFromArguments.checkoutPeriod != null) {
        adapter.setCheckoutHour(reservationFromArguments.checkoutPeriod);
      }
      return;
    }

    int checkInFromArguments = getArguments().getInt(EXTRA_CHECKIN_PERIOD, -1);
    if (checkInFromArguments != -1) {
      adapter.setCheckinHour(checkInFromArguments);
    }
    int checkOutFromArguments = getArguments().getInt(EXTRA_CHECKOUT_PERIOD, -1);
    if (checkOutFromArguments != -1) {
      adapter.setCheckoutHour(checkOutFromArguments);
    }
  }

  /**
   * Counts down from three, once for each field the session user already has. For example, if name
   * and email are present, one field is left, so the dialog shows only the phone field and
   * twoStepsRequest becomes true. With zero left, no dialog is shown.
   */
  public void missingInfoSetup() {
    View pop = View.inflate(getActivity(), R.layout.dialog_missing_info, null);
    int numberOfFields = 3;
    mMissingName = pop.findViewById(R.id.missing_name);
    mMissingNameContainer = pop.findViewById(R.id.missing_name_container);

    if (isNamePresent()) {
      mMissingName.setVisibility(View.GONE);
      mMissingNameContainer.setVisibility(View.GONE);
      numberOfFields--;
    }

    mMissingPhone = pop.findViewById(R.id.missing_phone);
    // PhoneMask watches edits to this field, so the mask is applied as the user types.
    mMissingPhone.addTextChangedListener(new PhoneMask(mMissingPhone));
    mMissingPhoneContainer = pop.findViewById(R.id.missing_phone_container);

    if (isPhonePresent()) {
      mMissingPhone.setVisibility(View.GONE);
      mMissingPhoneContainer.setVisibility(View.GONE);
      numberOfFields--;
    }

    mMissingEmail = pop.findViewById(R.id.missing_email);
    mMissingEmailContainer = pop.findViewById(R.id.missing_email_container);

    if (isEmailPresent()) {
      mMissingEmail.setVisibility(View.GONE);
      mMissingEmailContainer.setVisibility(View.GONE);
      numberOfFields--;
    }

    // numberOfFields cannot drop below zero, so both checks here test the same condition.
    if (numberOfFields != 0) {
      showMissingInfoDialog(pop);
    }

    if (numberOfFields > 0) {
      twoStepsRequest = true;
    } else {
      twoStepsRequest = false;
    }

  }

  /**
   * Each field counts as present if the session user already has it or if the dialog field holds
   * non-blank text after trimming.
   */
  private boolean isMandatoryFieldsPresent() {
    return (isNamePresent() || !mMissingName.getText().toString().trim().equals("")) &&
      (isPhonePresent() || !mMissingPhone.getText().toString().trim().equals("")) &&
      (isEmailPresent() || !mMissingEmail.getText().toString().trim().equals(""));
  }

  private boolean isNamePresent() {
    return ((Session.getUserInstance().getFirstName() != null) && (Session.getUserInstance().getFirstName().length() > 0));
  }

  private boolean isPhonePresent() {
    return (Session.getUserInstance().getPhone() != null && Session.getUserInstance().getPhone().length() > 0);
  }

  private boolean isEmailPresent() {
    String userEmail = Session.getUserInstance().getEmail();
    // An address containing "@facebook.com" is treated as missing, so the user is asked for
    // another email.
    return (userEmail != null && userEmail.length() > 0 && !userEmail.contains("@facebook.com"));
  }

  /**
   * The dialog cannot be cancelled, so only the OK button closes it. The button's listener does
   * nothing, because the entered text is read from the EditText fields at send time.
   */
  private void showMissingInfoDialog(View pop) {
    AlertDialog.Builder popDialog = new AlertDialog.Builder(getActivity());
    popDialog.setTitle(getString(R.string.reservation_missing_info_title))
      .setMessage(R.string.reservation_missing_info_message)
      .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
        }
      })
      .setCancelable(false).setView(pop);
    popDialog.create().show();
  }

  /**
   * Returns the raw text without trimming. It returns null only if the field reports null text.
   */
  public String textOrNull(EditText editText) {
    if (editText.getText() == null) {
      return null;
    } else {
      return editText.getText().toString();
    }
  }

  /**
   * Custom quotes send directly. All other requests first go through the warnings check with
   * askForSendReservation set to true, and the presenter's answer arrives at showWarningDialog or
   * checkWarningsProceed.
   */
  @OnClick(R.id.sendReservationButton)
  public void tryToSendReservation() {
    if (!isFromCustomQuote()) {
      checkWarnings(true);
    } else {
      this.sendReservation();
    }
  }

  /**
   * Reservation products are validated and then created or updated. Any other product type becomes
   * a day care order built from the adapter's pets, dates and periods.
   */
  public void sendReservation() {
    if (adapter.getInboxProductType() == InboxProductType.RESERVATION) {
      try {
        Resources res = getActivity().getResources();

        if (validateAndSetupReservation()) {
          // Stores a shallow copy of the selected pets, so later selection changes in the adapter
          // don't alter the reservation's list.
          getReservation().pets = (List<Pet>) adapter.getSelectedPets().clone();
          // For a quote, the selected count must match exactly. For example, needed_guests 3 with
          // 2 pets selected shows the "select n pets" message with 3 filled in, and nothing is
          // sent.
          if (getReservation().needed_guests > 0 && getReservation().needed_guests != getSelectedPetsInReservation().size()) {
            String title = res.getString(R.string.invalid_number_of_pets);
            String messageFormat = res.getString(R.string.you_need_to_select_n_pets_according_to_quote);
            String message = String.format(messageFormat, getReservation().needed_guests);
            showMessage(title, message);
          } else if (getSelectedPetsInReservation().size() == 0) {
            showMessage(res.getString(R.string.error_found), res.getString(R.string.you_need_to_select_at_least_one_pet));
          } else {
            String currency = LocaleHelper.getCurrency(mHostList);

            if (twoStepsRequest) {
              sendMandatoryFieldsToAPIAndCreateOrUpdateReservation(currency);
            } else {
              createOrUpdateReservation(currency);
            }
          }
        }
      } catch (Throwable e) {
        if (getActivity() != null) {
          showMessage(null, getActivity().getResources().getString(R.string.some_input_data_is_not_valid));
        }

        e.printStackTrace();
      }
    } else {
      OrderDayCareRequestBuilder orderRequestModelBuilder =
        new OrderDayCareRequestBuilder(
          mHostList.user.getId(),
          mHostList.id,
          false,
          adapter.getSelectedPets(),
          adapter.getRangeOfDates(),
          null,
          adapter.getCheckinHourReservation(),
          adapter.getCheckoutHourReservation());
      getDayCarePresenter().sendRequest(orderRequestModelBuilder.getOrderRequest());
    }
  }

  /**
   * The reservation is created only inside the userUpdated callback, after the user's name, phone
   * and email have been sent. If any required field is still blank, the missing-info dialog opens
   * again and nothing is sent.
   */
  private void sendMandatoryFieldsToAPIAndCreateOrUpdateReservation(final String currency) {
    if (isMandatoryFieldsPresent()) {
      try {
        TemporaryUpdate.update(
          textOrNull(mMissingName),
          textOrNull(mMissingPhone),
          textOrNull(mMissingEmail),
          new TemporaryUpdate.UserDelegate() {
            @Override
            public void userUpdated() {
              ReservationFragment.this.createOrUpdateReservation(currency);
            }
          },
          getActivity());
      } catch (JSONException error) {
        throw new InvalidAPIResultException();
      }
    } else {
      missingInfoSetup();
    }
  }

  private void createOrUpdateReservation(String currency) {
    // An id of 0 means the reservation hasn't been created yet. The activity receives the currency
    // and listing before the presenter call, so both are available when the result comes back.
    if (getReservation().id != 0) { // if update
      ((ReservationActivity) getActivity()).setReservationInfo(currency, mHostList);
      getExistingReservationPresenter().updateReservation(getReservation());
    } else { // if create
      ((ReservationActivity) getActivity()).setPreRequestedReservationInfo(currency, mHostList);
      getExistingReservationPresenter().createReservation(getReservation());
    }
  }

  /**
   * Custom quotes never run the warnings check.
   */
  private void checkWarnings(boolean askForSendReservation) {
    if (!isFromCustomQuote()) {
      getExistingPresenter().checkWarnings(mHostList, adapter.getRangeOfDates(), adapter.getSelectedPets(), askForSendReservation);
    }
  }

  /**
   * Only the id is set on the new HostList. updateListDetails reports back to this fragment
   * through hostListUpdated.
   */
  private void fetchHostInfo(long hostListId) {
    HostList hostList = new HostList();
    hostList.id = hostListId;
    hostList.updateListDetails(getActivity(), this);
  }

  /**
   * Returns the pets copied onto the reservation by sendReservation, not the adapter's live
   * selection. It returns an empty list when the fragment is detached.
   */
  private List<Pet> getSelectedPetsInReservation() {
    if (getReservation() == null) {
      return new ArrayList<>();
    }
    return getReservation().pets;
  }

  /**
   * The reservation belongs to the ReservationActivity. This returns null when the fragment has no
   * activity.
   */
  public Reservation getReservation() {
    if (getActivity() == null) {
      return null;
    }

    return ((ReservationActivity) getActivity()).reservation;
  }

  public void setReservation(Reservation reservation) {
    if (getActivity() == null) {
      return;
    }
    ((ReservationActivity) getActivity()).reservation = reservation;
  }

  public boolean validateAndSetupReservation() {
    // The format writes a full timestamp with milliseconds and a numeric zone offset, such as
    // 2024-01-05 14:00:00.000-0300.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ");
    Reservation reservation = getReservation();

    ArrayList<Calendar> rangeOfDates = adapter.getRangeOfDates();
    // Fewer than two dates means either the check-in or the check-out is missing.
    if (ListHelper.isEmpty(rangeOfDates) || rangeOfDates.size() < 2) {
      Resources res = getResources();
      String title = res.getString(R.string.error_found);
      String message = res.getString(R.string.reservation_error_message_date_empty);
      showMessage(title, message);
      return false;
    }

    // The dates are written to the reservation before the period check. If that check fails, the
    // reservation keeps the new dates.
    reservation.checkin = sdf.format(rangeOfDates.get(0).getTime());
    reservation.checkout = sdf.format(rangeOfDates.get(1).getTime());

    if (!isFromCustomQuote()) {
      try {
        validateAndSetupCheckinAndCheckoutHours(reservation, adapter);
      } catch (InvalidAPIParameterException e) {
        Resources res = getResources();
        String title = res.getString(R.string.error_found);
        String message = res.getString(R.string.reservation_error_message_hour_empty);
        showMessage(title, message);
        return false;
      }
    }

    return true;
  }

  /**
   * Both periods are reset to -1 first. For example, a check-in index of 2 with a check-out index
   * of -1 throws, and the reservation is left holding -1 for both.
   */
  private void validateAndSetupCheckinAndCheckoutHours(Reservation reservation, ReservationRecyclerViewAdapter adapter) {
    reservation.checkoutPeriod = reservation.checkinPeriod = -1; // default is -1
    int checkinPeriodIndex = adapter.getCheckinHour();
    int checkoutPeriodIndex = adapter.getCheckoutHour();
    if ((checkinPeriodIndex == -1) || (checkoutPeriodIndex == -1)) {
      throw new InvalidAPIParameterException();
    }
    reservation.checkinPeriod = checkinPeriodIndex;
    reservation.checkoutPeriod = checkoutPeriodIndex;
  }

  @Override
  public void hostListUpdated(HostList hostList) {
    // A null listing leaves the screen without an adapter. The service type is set on the listing
    // before the adapter is built, because the adapter is built from it.
    mHostList = hostList;
    if (mHostList != null) {
      mHostList.setServiceType(mServiceType);
      setupRecyclerView();
      setupFooterToCustomQuote();
      if (getArguments().getBoolean(EXTRA_LOAD_LAST_RESERVATION_DATA, false)) {
        // A separate presenter fetches the user's last reservation for this listing. Its result
        // fills the form in updateFieldsWithLastReservation.
        new ReservationPresenter(this).fetchLastReservation(mHostList);
      }
    }
  }

  /**
   * For custom quotes, the footer's night count comes from the reservation rather than from the
   * adapter's dates.
   */
  private void setupFooterToCustomQuote() {
    if (!isFromCustomQuote()) return;
    new ProfileCalendarPresenter(this)
      .calculateNumberOfNightsToCustomQuote(getReservation());
  }

  @Override
  public void openCalendar() {
    // The calendar's selected range comes back in onActivityResult under REQUEST_CODE_CALENDAR.
    startActivityForResult(
      ProfileCalendarActivity.newIntentWithFixedFooterAndWithSelectAction(getActivity(), mHostList, adapter.getInboxProductType()),
      RequestCode.REQUEST_CODE_CALENDAR);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // A calendar result is used only on RESULT_OK, and then data is expected to carry the date
    // list. Returning from pet registration refetches pets whatever the result code.
    if (requestCode == RequestCode.REQUEST_CODE_CALENDAR && (resultCode == Activity.RESULT_OK)) {
      ArrayList<Calendar> dates = (ArrayList<Calendar>) data.getSerializableExtra(ProfileCalendarActivity.EXTRA_KEY_RANGE_OF_DATES);
      setupRangeOfDates(dates);
      checkWarnings(false);
    } else if (requestCode == RequestCode.REQUEST_CODE_ADD_PETS) {
      refreshPetsListOrSelectLastPet();
    }
  }

  /**
   * Saves the dates to Session first, so setDefaultRangeOfDates can fall back to them on a later
   * visit. It then shows them and recalculates nights and price.
   */
  private void setupRangeOfDates(ArrayList<Calendar> bunchOfDates) {
    setPersistedDates(bunchOfDates);
    adapter.setRangeOfDatesAndNotify(bunchOfDates);
    new ProfileCalendarPresenter(this)
      .calculateNumberOfNights(bunchOfDates, mHostList, adapter.getSelectedPets(), adapter.getCheckinHour(), adapter.getCheckoutHour(), adapter.getInboxProductType());
  }

  /**
   * Only the first two entries are stored. A one-date list updates the check-in and leaves the
   * persisted check-out as it was.
   */
  private void setPersistedDates(ArrayList<Calendar> bunchOfDates) {
    if (ListHelper.isEmpty(bunchOfDates)) return;

    Session.getInstance().setFullPersistedCheckIn(bunchOfDates.get(0));
    if (bunchOfDates.size() > 1) {
      Session.getInstance().setFullPersistedCheckOut(bunchOfDates.get(1));
    }
  }

  private void refreshPetsListOrSelectLastPet() {
    // Pets are refetched after returning from pet registration.
    new WhichPetsPresenter(this).fetchUserPets();
  }

  @Override
  public void addPets() {
    startActivityForResult(PetRegistrationActivity.newIntent(getActivity(), true), RequestCode.REQUEST_CODE_ADD_PETS);
  }

  /**
   * Selecting or unselecting a pet recalculates the price and re-runs the warnings check with
   * false, unlike the send button, which passes true.
   */
  @Override
  public void onPetSelected(ArrayList<Pet> selectedPets) {
    calculateNumberOfNightsToManyDogs(selectedPets);
    checkWarnings(false);
  }

  @Override
  public void onPetUnSelected(ArrayList<Pet> selectedPets) {
    calculateNumberOfNightsToManyDogs(selectedPets);
    checkWarnings(false);
  }

  /**
   * Custom quote pricing is left untouched here. Its footer comes from setupFooterToCustomQuote
   * instead.
   */
  private void calculateNumberOfNightsToManyDogs(ArrayList<Pet> selectedPets) {
    if (isFromCustomQuote()) {
      return;
    }
    calculateNumberOfNights(selectedPets);
  }

  private void calculateNumberOfNights(ArrayList<Pet> selectedPets) {
    new ProfileCalendarPresenter(this)
      .calculateNumberOfNights(adapter.getRangeOfDates(), mHostList, selectedPets, adapter.getCheckinHour(), adapter.getCheckoutHour(), adapter.getInboxProductType());
  }

  @Override
  public void openCheckinPeriodSelector() {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    // The tapped item's position in the period array is stored as the check-in period index. The
    // price is then recalculated with it.
    builder.setItems(R.array.reservation_checkin_and_checkout_full_time, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        adapter.setCheckinHour(which);
        adapter.notifyDataSetChanged();
        refreshValues();
      }
    });
    builder.show();
  }

  @Override
  public void openCheckoutPeriodSelector() {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    // This works like the check-in selector, but stores the tapped position as the check-out
    // period index.
    builder.setItems(R.array.reservation_checkin_and_checkout_full_time, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        adapter.setCheckoutHour(which);
        adapter.notifyDataSetChanged();
        refreshValues();
      }
    });
    builder.show();
  }

  private void refreshValues() {
    new ProfileCalendarPresenter(this)
      .calculateNumberOfNights(adapter.getRangeOfDates(), mHostList, adapter.getSelectedPets(), adapter.getCheckinHour(), adapter.getCheckoutHour(), adapter.getInboxProductType());
  }

  /**
   * The dialog's buttons report back through this fragment's ModalView.Listener methods,
   * callToActionTapped and otherCallToActionTapped.
   */
  private void showWarningsDialog(Warning warning) {
    if (warning != null) {
      warning.getWarningDialog(mHostList.user.getFirstName(), this, getActivity()).show();
    }
  }

  private void setWarningOnAdapter(Warning warning) {
    adapter.setWarnings(warning);
  }

  /**
   * Sets RESULT_OK on the activity so the caller can tell the user chose another host, then closes
   * it.
   */
  private void goBackToSRP() {
    getActivity().setResult(Activity.RESULT_OK);
    finish();
  }

  @Override
  public void showUserPets(ArrayList<br.com.quarira.astro.core.data.model.base.Pet> bunchOfPets) {
    // The presenter can answer after the fragment has left its activity, so the update is dropped
    // in that case.
    if (!FragmentHelper.INSTANCE.hasValidActivity(this)) return;

    adapter.setBunchOfPets(bunchOfPets);
    // Runs again after the pet list is replaced, so the reservation's pets are reselected within
    // the new list.
    setDefaultNumberOfPets(adapter);
    int neededGuestsCount = getReservation().needed_guests;
    try {
      // For a quote, the first needed_guests pets are selected, limited by how many pets the user
      // has. For example, needed_guests 3 with 2 pets selects pets 0 and 1.
      if (isFromCustomQuote() && adapter.getSelectedPets().size() < neededGuestsCount) {
        for (int i = 0; i < neededGuestsCount; i++) {
          if (i < bunchOfPets.size()) {
            adapter.setSelectedPet(bunchOfPets.get(i));
          }
        }
      }
    } catch (Exception e) {
      // A failure while auto-selecting is reported to Crashlytics, and the list is still refreshed
      // afterwards.
      FirebaseExtKt.logCrashlyticsException(e);
    }
    adapter.notifyDataSetChanged();
    checkWarnings(false);
  }

  /**
   * Preselects pets only when the fragment was created from a reservation.
   */
  private void setDefaultNumberOfPets(ReservationRecyclerViewAdapter adapter) {
    Reservation reservationFromArguments = (Reservation) getArguments().getSerializable(EXTRA_RESERVATION);
    if (reservationFromArguments != null) {
      adapter.selectPets((ArrayList<br.com.quarira.astro.core.data.model.base.Pet>) reservationFromArguments.pets);
    }
  }

  /**
   * Created on first show. hideLoading drops it after dismissing, so the next show builds a new
   * one.
   */
  private LoadingView getExistingLoadingView() {
    if (mDialogLoading == null) {
      mDialogLoading = new LoadingView(requireActivity());
    }
    return mDialogLoading;
  }

  @Override
  public void showReservationProcessingView() {
  }

  @Override
  public void hideReservationProcessingView() {

  }

  @Override
  public void showLoading() {
    if (FragmentHelper.INSTANCE.hasValidActivity(this)) {
      getExistingLoadingView().show();
    }
  }

  @Override
  public void hideLoading() {
    if (mDialogLoading == null) {
      return;
    }

    // The reference is cleared only after a successful dismiss. If dismiss throws, the same view
    // stays and is reused.
    try {
      mDialogLoading.dismiss();
      mDialogLoading = null;
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  @Override
  public void updateFieldsWithLastReservation(Reservation reservationObj) {
    // Applies the last reservation's pets and periods but not its dates. The night recalculation
    // is then skipped for custom quotes.
    adapter.selectPets((ArrayList<br.com.quarira.astro.core.data.model.base.Pet>) reservationObj.pets);
    adapter.setCheckinHour(reservationObj.getCheckinPeriod());
    adapter.setCheckoutHour(reservationObj.getCheckoutPeriod());
    adapter.notifyDataSetChanged();
    calculateNumberOfNightsToManyDogs((ArrayList<br.com.quarira.astro.core.data.model.base.Pet>) reservationObj.pets);
  }

  /**
   * These presenter callbacks have empty bodies here, so those events change nothing on this
   * screen.
   */
  @Override
  public void showAchievementBanner(Achievement achievement) {

  }

  @Override
  public void onAcceptReservationSuccess() {

  }

  @Override
  public void onAcceptReservationError() {

  }

  @Override
  public void onReservationCancelledSuccess() {

  }

  @Override
  public void onReservationCancelledFailure() {

  }

  @Override
  public void onCancellationReasonsGot(List<Reason> cancellationReasons) {

  }

  @Override
  public void onCancellationReasonsFailure() {

  }

  @Override
  public void onCancellationReasonsValidateSuccess() {

  }

  @Override
  public void onCancellationReasonsValidateError(String connectionError) {

  }

  @Override
  public void onCancellationInfoGot(CancellationInfo cancellationInfo, Reservation reservation, boolean isUserHost, CancellationScreenType screenType) {

  }

  @Override
  public void onCancellationInfoFailure() {

  }

  @Override
  public void onGetReservationSuccess(Reservation reservation) {

  }

  @Override
  public void onGetReservationError() {

  }

  @Override
  public void onCancellationSummaryGot(BoardingCancellationSummary cancellationSummary) {

  }

  @Override
  public void onCancellationSummaryFailure() {

  }

  @Override
  public void onDogWalkingServiceAvailabilityChange(boolean isDogWalkingActive) {

  }

  @Override
  public void onHostApproveGenericFailure() {

  }

  @Override
  public void onHostApproveSuccess(Product product) {

  }

  @Override
  public void onPreHostingExplanationClicked() {

  }

  @Override
  public void onRefusedFailure(ReasonException exception) {

  }

  @Override
  public void onRefusedGenericFailure() {

  }

  @Override
  public void onRefusedSuccess(Reason rejectReason) {

  }

  @Override
  public void openBookingActivity() {

  }

  @Override
  public void openLoginActivityBeforeOpenBookingActivity() {

  }

  @Override
  public void setClientMode() {

  }

  @Override
  public void setCurrency(String currency) {

  }

  @Override
  public void showAvailableWithGuestsDates(List<Calendar> bunchOfDates) {

  }

  @Override
  public void showInactiveHostScreen() {

  }

  @Override
  public void showNewSuperHeroBanner() {

  }

  @Override
  public void showRemovedHostModal() {

  }

  @Override
  public void showUnavailableDates(List<Calendar> bunchOfDates) {

  }

  /**
   * Reservations show the night count. Every other product type shows the per-day label whatever
   * the count.
   */
  @Override
  public void showNumberOfDays(int numberOfNights) {
    if (!FragmentHelper.INSTANCE.hasValidActivity(this)) return;

    String numberOfDays;

    if (adapter.getInboxProductType() == InboxProductType.RESERVATION) {
      numberOfDays = NumberFormatHelper.formatNumberOfNights(getActivity(), numberOfNights);
    } else {
      numberOfDays = getString(R.string.common_price_per_day);
    }

    numberOfNightsTextView.setText(numberOfDays);
  }

  @Override
  public void showNumberOfDays(int numberOfDays, double partialDaily) {
    if (!FragmentHelper.INSTANCE.hasValidActivity(this)) return;

    String numberOfDaysPartialDaily;

    // Shows plain nights when partialDaily is 0. Otherwise it uses the partial-daily wording built
    // from the same day count.
    if (adapter.getInboxProductType() == InboxProductType.RESERVATION) {
      numberOfDaysPartialDaily = (partialDaily == 0) ? NumberFormatHelper.formatNumberOfNights(getActivity(), numberOfDays)
        : NumberFormatHelper.formatNumberOfDaysToPartialDaily(getActivity(), numberOfDays);
    } else {
      numberOfDaysPartialDaily = getString(R.string.common_price_per_day);
    }

    numberOfNightsTextView.setText(numberOfDaysPartialDaily);
  }

  @Override
  public void showTotalPrice(double fees) {
    if (!FragmentHelper.INSTANCE.hasValidActivity(this)) return;

    // Uses grouping and two decimals with Brazilian symbols. For example, 1234.5 becomes
    // "1.234,50", prefixed by the listing's currency and inserted into the total-price string.
    DecimalFormat dt = new DecimalFormat("#,##0.00", new DecimalFormatSymbols(LocaleHelper.getBrazilianLocale()));
    String feesFormatted = LocaleHelper.getCurrency(mHostList) + " " + dt.format(fees);
    feesFormatted = String.format(getResources().getString(R.string.common_price_total), feesFormatted);
    priceTextView.setText(feesFormatted);
  }

  @Override
  public void onReservationSubmitted(Reservation reservation) {
    // The returned reservation replaces the activity's copy first, so tracking and the payment
    // step read the saved data.
    setReservation(reservation);

    // The add-to-cart event is logged only for reservations whose state is "pre_requested".
    if (reservation != null && reservation.state != null && reservation.state.equals("pre_requested")) {
      HostList.logFacebookAddedToCart(reservation.list_id, reservation.list.price);
    }

    trackSendReservationInfo(reservation);
    ((ReservationActivity) requireActivity()).goToPayment();
  }

  @Override
  public void onReservationSubmittedGenericError() {
    // Reservation submission failures and day care failures show the same generic toast.
    Toast.makeText(requireActivity(), R.string.pre_contact_error_message_generic, Toast.LENGTH_LONG).show();
  }

  @Override
  public void showMessageWithAPIErrors(List<String> errors) {
    if (!FragmentHelper.INSTANCE.hasValidActivity(this)) return;

    NetworkHelper.showErrorsAlert(getActivity(), errors);
  }

  @Override
  public void showErrorOnFetchLastReservationErrorMessage() {

  }

  /**
   * Keeps the id of the existing product so the modal can open its conversation.
   */
  @Override
  public void showReservationDuplicatedError(long productId) {
    mProductId = productId;
    showDuplicateReservationDialog();
  }

  /**
   * When the warning needs no dialog, the reservation is sent immediately.
   */
  @Override
  public void showWarningDialog(Warning warning) {
    if (warning.shouldShowWarningDialogs()) {
      AnalyticsHelper.trackWarningsViewDialog(warning);
      showWarningsDialog(warning);
    } else {
      sendReservation();
    }
  }

  @Override
  public void showWarningOnList(Warning warning) {
    setWarningOnAdapter(warning);
  }

  /**
   * The presenter found nothing to warn about, so sending continues.
   */
  @Override
  public void checkWarningsProceed() {
    sendReservation();
  }

  /**
   * The main action opens the messages screen for the duplicate product and closes this activity.
   * The other action does nothing.
   */
  private ModalView.Listener duplicateReservationDialogListener = new ModalView.Listener() {
    @Override
    public void callToActionTapped() {
      ((ReservationActivity) getActivity()).goToMessagesWithProductCardId(mProductId);
      getActivity().finish();
    }

    @Override
    public void otherCallToActionTapped() { }
  };

  /**
   * The warning dialog's main action records the choice and returns to the search results.
   */
  @Override
  public void callToActionTapped() {
    AnalyticsHelper.trackWarningsSearchOtherHost();
    goBackToSRP();
  }

  /**
   * The "send anyway" action calls sendReservation directly, so the warnings check is not run
   * again.
   */
  @Override
  public void otherCallToActionTapped() {
    AnalyticsHelper.trackWarningsSendAnyway();
    sendReservation();
  }

  private void showDuplicateReservationDialog() {
    new ModalView(getActivity(),
      ModalObjectBuilder.INSTANCE.modalForDuplicateReservation(getActivity(), mHostList.user.getFirstName()),
      duplicateReservationDialogListener).show();
  }

  @Override
  public void showReservationFullData() {

  }

  @Override
  public void showAddressOnToolbar() {

  }

  /**
   * Reformats check-in and check-out from yyyy-MM-dd to dd/MM/yyyy before tracking. Nothing is
   * tracked when there is no session.
   */
  private void trackSendReservationInfo(Reservation reservation) {
    if (Session.getInstance() != null) {
      String checkinFormatted = DateTimeHelper.convertDatesPattern(reservation.checkin, "yyyy-MM-dd", "dd/MM/yyyy");
      String checkoutFormatted = DateTimeHelper.convertDatesPattern(reservation.checkout, "yyyy-MM-dd", "dd/MM/yyyy");
      Reservation.trackSendReservationInfo(reservation, checkinFormatted, checkoutFormatted);
    }
  }

  /**
   * Switches the period options shown for the chosen product, then recalculates. Unlike pet
   * changes, this runs for custom quotes too.
   */
  @Override
  public void setSelectedServiceType(InboxProductType product) {
    adapter.showCheckinAndCheckoutOptionsByServiceType(product);
    calculateNumberOfNights(adapter.getSelectedPets());
  }

  /**
   * A created day care order opens checkout with its id, and this screen stays open.
   */
  @Override
  public void onSendDayCareSuccess(Order order) {
    startActivity(OrderCheckoutActivity.Companion.newIntent(requireActivity(), order.getId(), false));
  }

  @Override
  public void onSendDayCareFail() {
    Toast.makeText(requireActivity(), R.string.pre_contact_error_message_generic, Toast.LENGTH_LONG).show();
  }
}
