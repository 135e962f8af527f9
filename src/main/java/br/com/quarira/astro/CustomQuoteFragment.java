/*
 * Lets a host build a custom price quote for a pet stay and send it as an invoice. The fragment is
 * created either from host and client ids or from a previous reservation. When no host listing is
 * at hand, it asks HostProfilePresenter for host data, and showHostData feeds the result back into
 * loadInfoDefaults. Text watchers keep the check-in and check-out dates, the pets counter, the
 * extra items and three linked money fields (per night, total, host share) in step, and the
 * isUpdating flag stops these recalculations from triggering each other. submit turns the form
 * into an Invoice and returns to the previous screen when the invoice is accepted.
 */
package br.com.quarira.astro;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.EditTextHelper;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.models.Invoice;
import br.com.quarira.astro.models.InvoiceItem;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.mvp.presenter.host.HostProfilePresenter;
import br.com.quarira.astro.mvp.view.helper.RefreshableToolbarContainer;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;
import br.com.quarira.astro.new_structure.data.model.host.ResponsePricing;
import br.com.quarira.astro.new_structure.feature.profile.host.HostProfileView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.apache.commons.lang.WordUtils;
import org.json.JSONObject;

public class CustomQuoteFragment extends BaseFragment implements HostProfileView {

    /**
     * Argument keys read back by initFromArguments. A fragment carries either both ids or a
     * reservation, depending on which newInstance created it.
     */
    public static final String ARGUMENT_HOST_ID = "argument_host_id";
    public static final String ARGUMENT_CLIENT_ID = "argument_client_id";
    public static final String ARGUMENT_LAST_RESERVATION = "argument_last_reservation";
    private View mFragmentView;
    /**
     * Currency text placed before every amount by doubleToCurrency. It is taken from the listing
     * in loadInfoDefaults and stays null until then.
     */
    private String currency = null;

    private long hostId;
    private long clientId;
    private Reservation lastReservation;

    private EditText mCheckinDate;
    private EditText mCheckoutDate;

    private EditText mPetsQuantityLabel;
    private Button mDecreasePetsButton;
    private Button mIncreasePetsButton;

    private LinearLayout mExtraItemsLayout;
    private TextView mNoExtraItemsLabel;
    private Button mAddExtraItemButton;

    private EditText mPerNightValue;
    private EditText mTotalValue;
    private EditText mHostShareValue;

    private ScrollView mScrollView;

    private Button mSubmitButton;
    /**
     * Display format of both date fields, built in onCreateView. The same instance parses the
     * fields back in submit and in both recalculations, so their text must keep this pattern.
     */
    private SimpleDateFormat sdf;

    /**
     * Extra charges added through the dialog. Their values are summed into the total and sent as
     * the invoice items.
     */
    private ArrayList<InvoiceItem> items;
    /**
     * Set while a recalculation writes into the money fields. The watchers on those fields then
     * skip the changes the code itself makes instead of recalculating in a loop.
     */
    private boolean isUpdating;
    private HostList mHostList;

    /**
     * Created lazily on the first showLoadingNew and dropped on hide, so each loading cycle gets a
     * new view.
     */
    private LoadingView mDialogLoading = null;

    private HostProfilePresenter mPresenter;

    public CustomQuoteFragment() {
    }

    /**
     * With no reservation argument, onCreateView fetches the host, and showHostData later builds a
     * reservation holding this client id.
     */
    public static CustomQuoteFragment newInstance(long hostId, long clientId) {
        CustomQuoteFragment fragment = new CustomQuoteFragment();

        Bundle args = new Bundle();
        args.putLong(ARGUMENT_HOST_ID, hostId);
        args.putLong(ARGUMENT_CLIENT_ID, clientId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The reservation prefills dates, pets and prices. The host is fetched only when the
     * reservation carries no listing.
     */
    public static CustomQuoteFragment newInstance(Reservation lastReservation) {
        CustomQuoteFragment fragment = new CustomQuoteFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARGUMENT_LAST_RESERVATION, lastReservation);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onPrepareOptionsMenu to be called for this fragment.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Clearing first leaves this screen without any menu items that the activity or other
        // fragments would add.
        menu.clear();
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentView = inflater.inflate(R.layout.fragment_custom_quote, container, false);

        // The formatter and the item list must exist before loadInfoDefaults or any watcher runs
        // below.
        this.initDateFormatter();
        this.items = new ArrayList<InvoiceItem>();

        // Arguments are read before the views are wired because the branch at the end depends on
        // lastReservation.
        this.initFromArguments();

        this.mScrollView = (ScrollView) mFragmentView.findViewById(R.id.scrollView);

        //Dates
        this.mCheckinDate = (EditText) mFragmentView.findViewById(R.id.checkin_date);
        // Changes to the dates, the per-night value and the pets flow forward into the total and
        // the host share.
        this.mCheckinDate.addTextChangedListener(this.totalWatcher());
        this.mCheckoutDate = (EditText) mFragmentView.findViewById(R.id.checkout_date);
        this.mCheckoutDate.addTextChangedListener(this.totalWatcher());

        //Pets
        this.mPetsQuantityLabel = (EditText) mFragmentView.findViewById(R.id.pets_quantity);
        this.mDecreasePetsButton = (Button) mFragmentView.findViewById(R.id.decrease_pets_button);
        this.mDecreasePetsButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        decreasePets();
                    }
                }
        );
        // A long press drops the count back to a single pet.
        this.mDecreasePetsButton.setOnLongClickListener(
                new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        resetPets();
                        return true;
                    }
                }
        );
        this.mIncreasePetsButton = (Button) mFragmentView.findViewById(R.id.increase_pets_button);
        this.mIncreasePetsButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        increasePets();
                    }
                }
        );
        // A long press adds ten pets at once.
        this.mIncreasePetsButton.setOnLongClickListener(
                new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        superIncreasePets();
                        return true;
                    }
                }
        );

        //Extra items
        this.mExtraItemsLayout = (LinearLayout) mFragmentView.findViewById(R.id.extra_items_list);
        this.mNoExtraItemsLabel = (TextView) mFragmentView.findViewById(R.id.no_extra_items);
        this.mAddExtraItemButton = (Button) mFragmentView.findViewById(R.id.add_extra_item_button);
        this.mAddExtraItemButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        promptExtraItem();
                    }
                }
        );

        //Total and Host Share
        this.mPerNightValue = (EditText) mFragmentView.findViewById(R.id.per_night_value);
        this.mPerNightValue.addTextChangedListener(this.totalWatcher());
        this.mTotalValue = (EditText) mFragmentView.findViewById(R.id.total_value);
        // Edits to the total or the host share work backward. perNightWatcher keeps the edited
        // field so recalculatePerNightShare knows which value to derive from.
        this.mTotalValue.addTextChangedListener(this.perNightWatcher(this.mTotalValue));
        this.mHostShareValue = (EditText) mFragmentView.findViewById(R.id.host_share_value);
        this.mHostShareValue.addTextChangedListener(this.perNightWatcher(this.mHostShareValue));

        //Submit
        this.mSubmitButton = (Button) mFragmentView.findViewById(R.id.submit_custom_quote);
        this.mSubmitButton.setOnClickListener(
                this.submitAction()
        );

        // Defaults are loaded only after every view is found, since loadInfoDefaults writes into
        // them. A reservation without a listing still gets its dates and pets now, and
        // showHostData fills in the prices once the host data arrives.
        if (lastReservation != null) {
            this.loadInfoDefaults();

            if (lastReservation.list == null) {
                this.fetchHostInfo(lastReservation.host_id);
            }

        } else {
            this.fetchHostInfo(hostId);
        }
        return mFragmentView;
    }

    private void initDateFormatter() {
        // Shows the weekday name, a comma, then day/month/year, in LocaleHelper's locale. Parsing
        // the fields back depends on this exact pattern.
        this.sdf = new SimpleDateFormat("EEEE, dd/MM/yyyy", LocaleHelper.getLocale());
    }

    private void initFromArguments() {
        // Missing ids read as 0, and a missing reservation reads as null.
        this.hostId = this.getArguments().getLong(ARGUMENT_HOST_ID, 0);
        this.clientId = this.getArguments().getLong(ARGUMENT_CLIENT_ID, 0);
        this.lastReservation = (Reservation) this.getArguments().getSerializable(ARGUMENT_LAST_RESERVATION);
    }
    /**
     * Creates the presenter once and reuses it for later fetches.
     */
    private HostProfilePresenter getExistingPresenter() {
        if (mPresenter == null) {
            mPresenter = new HostProfilePresenter(this);
        }
        return mPresenter;
    }

    private void fetchHostInfo(long hostId) {
        // Results come back through the HostProfileView callbacks below, mainly showHostData and
        // the loading pair.
        getExistingPresenter().fetchHostData(hostId, null);
    }
    
    public View.OnClickListener submitAction() {
        return new View.OnClickListener(){
            public void onClick(View v) {
                submit();
            }
        };
    }
    /**
     * Builds an Invoice from the form. Both dates must parse; each one that does not gets an
     * error, focus and a scroll to the top, and nothing is sent. Both checks always run, so both
     * fields can be marked at once, with the checkout field taking focus last.
     */
    public void submit() {
        //Validation
        Invoice mInvoice = new Invoice();
        mInvoice.reservation = new Reservation();
        mInvoice.reservation.checkin = this.parseToDateString(mCheckinDate.getText().toString());
        mInvoice.reservation.checkout = this.parseToDateString(mCheckoutDate.getText().toString());

        boolean valid = true;

        if (mInvoice.reservation.checkin.equals("")) {
            EditTextHelper.performErrorDisplay(this.mCheckinDate, this.getString(R.string.error_field_required));
            this.mCheckinDate.requestFocus();
            this.mScrollView.fullScroll(ScrollView.FOCUS_UP);
            valid = false;
        }
        if (mInvoice.reservation.checkout.equals("")) {
            EditTextHelper.performErrorDisplay(this.mCheckoutDate, this.getString(R.string.error_field_required));
            this.mCheckoutDate.requestFocus();
            this.mScrollView.fullScroll(ScrollView.FOCUS_UP);
            valid = false;
        }

        if (valid) {
            // The total field is sent as shown, so a hand-edited total is kept even if it differs
            // from the computed one.
            mInvoice.custom_total = this.currencyToDouble(this.mTotalValue.getText().toString());

            // An id of 0 means there is no existing reservation, so the new one's id is left
            // unset.
            if (lastReservation.id != 0) {
                mInvoice.reservation.id = lastReservation.id;
            }
            mInvoice.reservation.client_id = lastReservation.client_id;
            // The pets count is read from the label text, e.g. "03 pets" gives 3.
            mInvoice.reservation.needed_guests = this.parseNumberFromString(this.mPetsQuantityLabel.getText().toString());
            mInvoice.items = this.items;

            final BaseFragment self = this;
            mInvoice.submit(new Invoice.InvoiceDelegate() {
                public void onSuccess(JSONObject response) {
                    FragmentManager mFragmentManager = getFragmentManager();
                    // Returns to the previous screen only when there is one to pop.
                    if (mFragmentManager != null && mFragmentManager.getBackStackEntryCount() > 0) {
                        mFragmentManager.popBackStack();
                }
                    // The activity may be gone by the time the response arrives; in that case no
                    // message is shown.
                    if (getActivity() == null) {
                        return;
                    }
                    Resources res = getActivity().getResources();
                    self.showMessage(res.getString(R.string.quote_sent), res.getString(R.string.quote_sent_txt));
                }
            }, this.getActivity());
        }
    }

    /**
     * Converts the on-screen date into the "yyyy-MM-dd HH:mm:ss Z" form placed on the invoice's
     * reservation, at the start of the chosen day in the default time zone. Text that does not
     * match the display pattern yields an empty string, which submit treats as a missing date.
     */
    public String parseToDateString(String rawDate) {
        String formattedDate = "";
        try {
            SimpleDateFormat desiredSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
            Date date = this.sdf.parse(rawDate);
            formattedDate = desiredSdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    /**
     * Shared by the date fields and the per-night field. Any change recomputes the total and host
     * share unless a recalculation is already writing.
     */
    public TextWatcher totalWatcher() {
        return new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after){
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (!isUpdating) {
                    recalculateTotalAndHostShare();
                }
            }
        };
    }

    /**
     * The watcher keeps the field it is attached to, so recalculatePerNightShare can tell whether
     * the total or the host share was edited.
     */
    public TextWatcher perNightWatcher(final EditText from) {
        return new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after){
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (!isUpdating) {
                    recalculatePerNightShare(from);
                }
            }
        };
    }

    /**
     * Prefills the form from lastReservation. Dates arrive as "yyyy-MM-dd" and are shown in the
     * display format with every word capitalised; a missing or unparsable date leaves its field
     * empty. The pets label starts at one pet and is replaced by the number of pets on the
     * reservation when there are any.
     */
    public void loadInfoDefaults() {
        SimpleDateFormat iso8601DateFormat = new SimpleDateFormat("yyyy-MM-dd");
        GregorianCalendar defaultCheckinTime = new GregorianCalendar();
        try {
            if (lastReservation.checkin != null && !lastReservation.checkin.equals("")) {
                defaultCheckinTime.setTime(iso8601DateFormat.parse(lastReservation.checkin));
                this.mCheckinDate.setText(WordUtils.capitalizeFully(this.sdf.format(defaultCheckinTime.getTime())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        GregorianCalendar defaultCheckoutTime = new GregorianCalendar(defaultCheckinTime.get(Calendar.YEAR), defaultCheckinTime.get(Calendar.MONTH), defaultCheckinTime.get(Calendar.DATE) + 1);
        try {
            if (lastReservation.checkout != null && !lastReservation.checkout.equals("")) {
                defaultCheckoutTime.setTime(iso8601DateFormat.parse(lastReservation.checkout));
                this.mCheckoutDate.setText(WordUtils.capitalizeFully(this.sdf.format(defaultCheckoutTime.getTime())));
            }
        }catch (ParseException e) {
            e.printStackTrace();
        }

        mPetsQuantityLabel.setText(R.string.one_pet);

        if ((lastReservation.pets != null) && (lastReservation.pets.size() > 0)){
            this.changePetsQuantity(lastReservation.pets.size());
        }

        //Prices
        currency = LocaleHelper.getCurrency(this.lastReservation.list);
        if (lastReservation != null) {
            this.showPricePerNight();
            this.showTotalPrice();
        }
        // Runs last so the total and host share reflect the dates, pets and per-night value just
        // filled in. The calculation only takes effect when both dates parse.
        this.recalculateTotalAndHostShare();
    }

    /**
     * Shows the listing's nightly price. Without a listing the field is left as it is, and any
     * failure, such as a missing price, is only logged.
     */
    private void showPricePerNight() {

        if (lastReservation.list == null)
            return;

        try {
            String perNight = doubleToCurrency(lastReservation.list.price.doubleValue(), currency);
            this.mPerNightValue.setText(perNight);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Falls back to the reservation's own financial price only when no per-night price could be
     * shown. Writing the total fires its watcher, so when both dates are set, a per-night value is
     * derived from that total.
     */
    private void showTotalPrice() {

        if (!mPerNightValue.getText().toString().trim().isEmpty())
            return;

        try {
            String total = LocaleHelper.getCurrencyWithSpace(lastReservation.financial.currency) + StringHelper.toCurrencyValue(lastReservation.financial.price);
            this.mTotalValue.setText(total);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks in a dialog for the description and value of an extra charge and adds it to the items.
     */
    public void promptExtraItem() {
        AlertDialog.Builder mDialogBuilder = new AlertDialog.Builder(this.getActivity());
        View Item = getLayoutInflater(null).inflate(R.layout.custom_quote_dialog, null);

        final EditText descriptionLabel = (EditText) Item.findViewById(R.id.description_label);
        final EditText valueLabel = (EditText) Item.findViewById(R.id.value_label);

        final AlertDialog mDialog = mDialogBuilder.setView(Item)
                .setTitle(R.string.new_extra_item)
                .setPositiveButton(
                        R.string.add,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Resources res = getActivity().getResources();

                                if (descriptionLabel.getText().toString().length() == 0) {
                                    EditTextHelper.performErrorDisplay(descriptionLabel, res.getString(R.string.error_edit_display_message));
                                }
                                if (valueLabel.getText().toString().length() == 0) {
                                    EditTextHelper.performErrorDisplay(valueLabel, res.getString(R.string.error_edit_display_message));
                                }
                                if ((descriptionLabel.getText().toString().length() > 0) &&
                                        (valueLabel.getText().toString().length() > 0)) {
                                    addExtraItem(
                                            InvoiceItem.newInstance(descriptionLabel.getText().toString(), Double.parseDouble(valueLabel.getText().toString()))
                                    );
                                    dialog.dismiss();
                                }
                            }
                        }
                )
                .setNegativeButton(
                        R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        }
                )
                .create();

        // The click listener set on the Add button once the dialog is shown handles its taps. The
        // dialog therefore stays open, marking empty fields, until both have text. The value is
        // read with currencyToDouble, so "12,50" becomes 12.5.
        mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                Button cancelButton = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                cancelButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Resources res = getActivity().getResources();

                        if (descriptionLabel.getText().toString().length() == 0) {
                            EditTextHelper.performErrorDisplay(descriptionLabel, res.getString(R.string.error_edit_display_message));
                        }
                        if (valueLabel.getText().toString().length() == 0) {
                            EditTextHelper.performErrorDisplay(valueLabel, res.getString(R.string.error_edit_display_message));
                        }
                        if ((descriptionLabel.getText().toString().length() > 0) &&
                                (valueLabel.getText().toString().length() > 0)) {
                            addExtraItem(
                                    InvoiceItem.newInstance(descriptionLabel.getText().toString(), currencyToDouble(valueLabel.getText().toString()))
                            );
                            dialog.dismiss();
                        }
                    }
                });
            }
        });

        mDialog.show();
    }

    /**
     * Adding or removing an item rebuilds the rows and recomputes the total.
     */
    public void addExtraItem(InvoiceItem item) {
        this.items.add(item);
        this.reloadExtraItems();
    }

    public void removeExtraItem(InvoiceItem item) {
        // Removes the first entry in the list equal to the given item.
        this.items.remove(item);
        this.reloadExtraItems();
    }

    /**
     * Rebuilds the item rows from scratch. The empty label shows only when there are no items, and
     * each row's remove button drops the item that row was built for.
     */
    public void reloadExtraItems() {
        this.mNoExtraItemsLabel.setVisibility(this.items.size() == 0 ? View.VISIBLE : View.GONE);
        this.mExtraItemsLayout.setVisibility(this.items.size() > 0 ? View.VISIBLE : View.GONE);
        this.mExtraItemsLayout.removeAllViewsInLayout();
        for(final InvoiceItem item : this.items) {
            View Item = getLayoutInflater(null).inflate(R.layout.extra_item_item, null);
            ((TextView) Item.findViewById(R.id.extra_item_title)).setText(item.getTitle());
            ((Button) Item.findViewById(R.id.remove_button)).setOnClickListener(
                    new View.OnClickListener(){
                        public void onClick(View v) {
                            removeExtraItem(item);
                        }
                    }
            );
            this.mExtraItemsLayout.addView(Item);
        }
        this.recalculateTotalAndHostShare();
    }

    /**
     * Forward calculation. The number of nights between the dates (at least one) times pets times
     * the per-night price, plus all extra items, gives the total; the host share is 75% of it. For
     * 3 nights, 2 pets, 50,00 per night and 20,00 in extras: 3 × 2 × 50 = 300, total 320,00, host
     * share 240,00.
     */
    public void recalculateTotalAndHostShare() {
        try {
            this.isUpdating = true;
            long checkinTime = sdf.parse(this.mCheckinDate.getText().toString()).getTime();
            long checkoutTime = sdf.parse(this.mCheckoutDate.getText().toString()).getTime();
            Calendar checkinCal = Calendar.getInstance();
            checkinCal.setTimeInMillis(checkinTime);
            Calendar checkoutCal = Calendar.getInstance();
            checkoutCal.setTimeInMillis(checkoutTime);

            int periods = DateTimeHelper.absoluteDaysBetween(checkoutCal, checkinCal);
            // A result below one, as with equal dates, is counted as a single night.
            periods = periods > 0 ? periods : 1;
            int pets = this.parseNumberFromString(this.mPetsQuantityLabel.getText().toString());

            double extraValue = 0.0;
            for (InvoiceItem item : this.items) {
                extraValue += item.value;
            }

            double perNight = periods * pets * this.currencyToDouble(this.mPerNightValue.getText().toString());
            double total = perNight + extraValue;

            this.mTotalValue.setText(
                    this.doubleToCurrency(total, currency)
            );
            this.mHostShareValue.setText(
                    this.doubleToCurrency(total * 0.75f, currency)
            );

        } catch (Throwable e) {
            // If either date is empty or does not parse, the money fields are left as they were.
            e.printStackTrace();
        } finally {
            // Cleared in finally so a failed calculation does not leave the watchers switched off.
            this.isUpdating = false;
        }
    }

    /**
     * Backward calculation from an edited field. From the total: per night = (total − extras) /
     * nights / pets, and host share = total × 0.75. From the host share: total = share / 0.75, and
     * per night follows from that total. E.g. host share 240,00, extras 20,00, 3 nights, 2 pets
     * gives total 320,00 and per night (320 − 20) / 3 / 2 = 50,00.
     */
    public void recalculatePerNightShare(EditText from) {
        try {
            this.isUpdating = true;
            long checkinTime = sdf.parse(this.mCheckinDate.getText().toString()).getTime();
            long checkoutTime = sdf.parse(this.mCheckoutDate.getText().toString()).getTime();
            Calendar checkinCal = Calendar.getInstance();
            checkinCal.setTimeInMillis(checkinTime);
            Calendar checkoutCal = Calendar.getInstance();
            checkoutCal.setTimeInMillis(checkoutTime);

            int periods = DateTimeHelper.absoluteDaysBetween(checkoutCal, checkinCal);
            periods = periods > 0 ? periods : 1;
            int pets = this.parseNumberFromString(this.mPetsQuantityLabel.getText().toString());

            double extraValue = 0.0;
            for (InvoiceItem item : this.items) {
                extraValue += item.value;
            }

            double total = this.currencyToDouble(this.mTotalValue.getText().toString());
            double hostShare = this.currencyToDouble(this.mHostShareValue.getText().toString());

            if (from == this.mTotalValue) {
                double perNight =(total-extraValue)/periods/pets;
                this.mPerNightValue.setText(
                    this.doubleToCurrency(perNight, currency)
                );
                this.mHostShareValue.setText(
                        this.doubleToCurrency(total*0.75f, currency)
                );
            } else if (from == this.mHostShareValue) {
                double perNight = ((hostShare/0.75)-extraValue)/periods/pets;
                this.mPerNightValue.setText(
                        this.doubleToCurrency(perNight, currency)
                );
                this.mTotalValue.setText(
                        this.doubleToCurrency(hostShare/0.75f, currency)
                );
            }

        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            this.isUpdating = false;
        }
    }

    /**
     * Long press on decrease resets the count to a single pet.
     */
    public void resetPets() { this.changePetsQuantity(1); }

    /**
     * Long-press step of ten, e.g. "03 pets" becomes 13.
     */
    public void superIncreasePets() { this.changePetsQuantity(this.parseNumberFromString(this.mPetsQuantityLabel.getText().toString()) + 10); }

    public void increasePets() { this.changePetsQuantity(this.parseNumberFromString(this.mPetsQuantityLabel.getText().toString()) + 1); }

    /**
     * This button never takes the count below one.
     */
    public void decreasePets() {
        int count = this.parseNumberFromString(this.mPetsQuantityLabel.getText().toString());
        if (count > 1) {
            this.changePetsQuantity(count - 1);
        }
    }

    /**
     * Rewrites the label with the singular or plural word. It then recomputes the total and host
     * share, since pets multiply the per-night price.
     */
    public void changePetsQuantity(int petsCount) {
        Resources res = getActivity().getResources();
        String suffix = res.getString(R.string.pets);
        suffix = petsCount == 1 ? res.getString(R.string.pet) : suffix;
        // Zero-padded to two digits: 3 → "03 <pets>". The numeric part is read back from this text
        // with parseNumberFromString.
        this.mPetsQuantityLabel.setText(String.format("%02d %s", petsCount, suffix));
        this.recalculateTotalAndHostShare();
    }

    /**
     * Keeps only the digits and parses them, so "03 pets" gives 3. Text with no digits, or with
     * too many to fit an int, gives 0. A minus sign is dropped along with the other non-digits.
     */
    public int parseNumberFromString(String content) {
        try {
            return Integer.parseInt(
                    content.replaceAll("\\D+","")
            );
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Strips currency symbols and spaces, then reads a comma as the decimal separator: "€ 12,50"
     * becomes "12.50", which is 12.5. Text that still does not parse gives 0.0, e.g. "1.234,50"
     * turns into "1.234.50".
     */
    public double currencyToDouble(String content) {
        try {
            return Double.parseDouble(
                    content.replaceAll("[^([0-9]|,|\\.)]","").replace(",", ".")
            );
        } catch (Exception e) {
            return 0.0;
        }
    }

    /**
     * Rounds to two decimals and turns dots into commas: 12.5 with currency "€" gives "€ 12,50"
     * where the default locale writes a dot. Every dot is replaced, including any in the currency
     * text.
     */
    public String doubleToCurrency(double valor, String currency) {
        try {
            return String.format(
                    currency + " %.2f", valor
            ).replace(".", ",");
        } catch (Exception e) {
            return currency + " 0,00";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the soft keyboard hidden when the screen comes back, so it does not open over the
        // first field.
        this.getActivity().getWindow().setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        );
    }

    @Override
    public void onDestroy() {
        // The host activity then refreshes its toolbar. The activity must implement
        // RefreshableToolbarContainer or the cast fails.
        super.onDestroy();
        ((RefreshableToolbarContainer) getActivity()).refreshToolbar();
    }

    /**
     * Presenter callback carrying the host's data; a null listing is ignored. Without a
     * reservation argument, a reservation is created for the client id so that loadInfoDefaults
     * and submit have one to read. The listing is then attached and the defaults reloaded, which
     * fills in the currency and prices.
     */
    @Override
    public void showHostData(HostList mHostList, ResponsePricing responseObject) {
        if (mHostList != null) {
            this.mHostList = mHostList;
            if (this.lastReservation == null) {
                this.lastReservation = new Reservation();
                this.lastReservation.client_id = this.clientId;
            }
            this.lastReservation.list = this.mHostList;
            this.loadInfoDefaults();
        }
    }

    /**
     * Presenter callbacks this screen does not act on are left empty.
     */
    @Override
    public void showErrorMessageAndFinishActivity() {

    }

    /**
     * Reuses the current loading view or creates one for the attached activity.
     */
    private LoadingView getExistingLoadingView() {
        if (mDialogLoading == null) {
            mDialogLoading = new LoadingView(getActivity());
        }
        return mDialogLoading;
    }

    @Override
    public void showLoadingNew() {
        getExistingLoadingView().show();
    }

    /**
     * Does nothing when no loading view exists. After dismissing, the reference is cleared so the
     * next showLoadingNew creates a fresh view; if the dismiss throws, the error is logged and the
     * old reference is kept.
     */
    @Override
    public void hideLoadingNew() {
        if(mDialogLoading == null)
            return;
        else {
            try {
                mDialogLoading.dismiss();
                mDialogLoading = null;
            } catch(Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Banner, user-action and navigation callbacks from the profile view have no role on this
     * screen.
     */
    @Override
    public void showSuperHeroBanner() {

    }

    @Override
    public void hideUserActions() {

    }

    @Override
    public void openLoginActivityBeforeOpenReservationActivity() {

    }

    @Override
    public void openReservationActivity() {

    }

    @Override
    public void openLoginActivityBeforeOpenMessageActivity() {

    }

    @Override
    public void openMessageActivity() {

    }

    @Override
    public void openLoginActivityBeforeOpenComplaintActivity() {

    }

    @Override
    public void openComplaintActivity() {

    }
}
