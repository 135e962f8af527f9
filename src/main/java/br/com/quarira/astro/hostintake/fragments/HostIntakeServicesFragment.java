/*
 * Second host-intake step: the host enters a reservation price and, when a switch is on, a
 * car-ride price and maximum distance, and sees 75% of each price as the host's share. After the
 * activity is created, a HostIntakePresenter fetches the intake's address country. Its callbacks
 * set the currency and default prices, attach the widget listeners in hideLoading, and fill the
 * fields from the stored intake. Button clicks set the activity's whereToGo, build a
 * HostListIntake from the fields and send it. hostIntakeSuccess then refills the fields and
 * navigates according to whereToGo, which onCreateView resets to -1.
 */
package br.com.quarira.astro.hostintake.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.FragmentHelper;
import br.com.quarira.astro.helpers.ImageHelper;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.hostintake.activities.HostIntakeActivity;
import br.com.quarira.astro.hostintake.models.HostListIntake;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.presenter.host.HostIntakePresenter;
import br.com.quarira.astro.mvp.view.host.HostIntakeView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.HashMap;

public class HostIntakeServicesFragment extends HostIntakeGenericFragment implements HostIntakeView {

    private String[] mItemsDay;
    private String[] mItemsMonth;
    private String[] mItemsYear;
    private String[] mItemsState;

    // STEP 2
    @BindView( R.id.host_reservation_price) MaterialEditText mTxtReservationPrice;
    @BindView(R.id.host_car_ride_price) MaterialEditText mTxtCarRidePrice;
    @BindView(R.id.host_reservation_host_share) TextView mTxtReservationHostShare;
    @BindView(R.id.host_car_ride_host_share) TextView mTxtCarRideHostShare;
    @BindView(R.id.host_reservation_how_much_charge) TextView mTxtReservationHowMuchCharge;
    @BindView(R.id.arrow_reservation_price) View mArrowReservationPrice;
    @BindView(R.id.arrow_car_ride_price) View mArrowCarRidePrice;
    @BindView(R.id.layout_host_share_reservation_price) View mLayoutReservationPrice;
    @BindView(R.id.layout_host_share_car_ride_price) View mLayoutCarRadioPrice;
    @BindView(R.id.car_ride_top_layout) View mViewCarRideTop;
    @BindView(R.id.car_ride_bottom_layout) View mViewCarRideBottom;
    @BindView(R.id.see_steps_button) View mBtnSeeSteps;
    @BindView(R.id.next_step_button) View mBtnNextStep;
    @BindView(R.id.next_step_textview) TextView mTxtNextStep;
    @BindView(R.id.next_step_icon_imageview) ImageView mImgNextStep;
    @BindView(R.id.save_step_icon_imageview) ImageView mImgSaveStep;
    @BindView(R.id.car_ride_switch) Switch mSwitchCarRide;
    @BindView(R.id.host_car_ride_max_distance_seekbar) SeekBar mSeekbarMaxDistance;
    @BindView(R.id.host_car_ride_max_distance_label) TextView mTxtMaxDistance;

    private HostIntakePresenter mPresenter;

    /**
     * Starts as the Brazilian currency from LocaleHelper and is replaced in prepareScreenTo...; it
     * prefixes every host-share string and labels both price fields.
     */
    private String currency = LocaleHelper.getBrazilianCurrency();

    public static HostIntakeServicesFragment newInstance() {
        HostIntakeServicesFragment fragment = new HostIntakeServicesFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_host_intake_services, container, false);
        ((HostIntakeActivity) getActivity()).whereToGo = -1;
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    /**
     * Runs from hideLoading, not onCreateView, so the listeners exist only after the presenter
     * reports that loading is done. Text set before then does not trigger the host-share watcher.
     */
    private void initWidgets() {
        if (!FragmentHelper.hasValidActivity(this)) {
            return;
        }
        setChargeImage();

        mSwitchCarRide.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Keeps the car-ride section in step with the switch, including when
                // hostIntakeSuccess sets the switch from code.
                toggleCarRide(checked);
            }
        });

        mTxtReservationPrice.addTextChangedListener(hostShareWatcher(mTxtReservationPrice,
                                mTxtReservationHostShare, mArrowReservationPrice, mLayoutReservationPrice));
        mTxtCarRidePrice.addTextChangedListener(hostShareWatcher(mTxtCarRidePrice,
                mTxtCarRideHostShare, mArrowCarRidePrice, mLayoutCarRadioPrice));

        mSeekbarMaxDistance.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Shows progress as whole kilometres; for example, 15 gives "15 km".
                mTxtMaxDistance.setText(progress + " km");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        ((HostIntakeActivity) getActivity()).setupStepsButtons(mBtnSeeSteps, mTxtNextStep, mImgNextStep, mImgSaveStep);
    }

    /**
     * A failure to load the info icon is only printed, so the label is left without an icon
     * instead of stopping widget setup.
     */
    private void setChargeImage() {
        try {
            Drawable resizedDrawable =
                    ImageHelper.getVectorDrawable(R.drawable.ic_round_info_red_vector, getActivity());
            mTxtReservationHowMuchCharge.setCompoundDrawablesWithIntrinsicBounds(resizedDrawable, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The open state rounds only the top border so that the top block joins the visible bottom
     * block. The closed state uses a fully rounded border and removes the bottom block from the
     * layout.
     */
    private void toggleCarRide(boolean open) {
        if (open) {
            mViewCarRideTop.setBackgroundResource(R.drawable.shape_border_gray_round_top);
            mViewCarRideBottom.setVisibility(View.VISIBLE);
        } else {
            mViewCarRideTop.setBackgroundResource(R.drawable.shape_border_gray_round);
            mViewCarRideBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one watcher per price field. It reads the field itself rather than the Editable and
     * hides the arrow and share layout when the field is empty. Otherwise it writes the computed
     * share into txtHostShare and shows both.
     */
    public TextWatcher hostShareWatcher(final EditText txtPrice, final TextView txtHostShare, final View arrow, final View layoutHostShare) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(txtPrice.getText().toString().isEmpty()){
                    arrow.setVisibility(View.GONE);
                    layoutHostShare.setVisibility(View.GONE);
                } else {
                    String hostShare = calculateHostShare(txtPrice.getText().toString());

                    txtHostShare.setText(hostShare);
                    arrow.setVisibility(View.VISIBLE);
                    layoutHostShare.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    /**
     * Accepts a comma or a dot as decimal separator and returns 75% of the value as currency text.
     * For example, "12,5" gives 12.5 * 0.75 = 9.375, formatted as the currency followed by "
     * 9,38". Unparseable input such as "abc" gives the 0,00 amount.
     */
    public String calculateHostShare(String value) {
        double valueHostShare;
        try {
            valueHostShare = Double.parseDouble(value.replace(",", ".")) * 0.75;
        } catch (NumberFormatException e) {
            valueHostShare = 0.0;
        }
        return doubleToCurrency(valueHostShare);
    }

    /**
     * Formats to two decimals, then turns every dot into a comma, including any dot in the
     * currency string itself. If formatting throws, it falls back to a zero amount.
     */
    public String doubleToCurrency(double value) {
        String money;
        try {
            money = String.format(this.currency + " %.2f", value).replace(".", ",");
        } catch (Exception e) {
            money = this.currency + " 0,00";
        }
        return money;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Creates the presenter once the view exists and asks it at once for the address country;
        // its answers arrive through the HostIntakeView methods below.
        mPresenter = new HostIntakePresenter(this);
        mPresenter.fetchCurrentHostIntakeAddressCountry();
    }

    /**
     * Each time the fragment becomes visible, it registers itself as the activity's current step
     * and sets the step-2 toolbar title.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((HostIntakeActivity) getActivity()).setCurrentFragment(this);
        ((HostIntakeActivity) getActivity()).changeToolbarTitle(getString(R.string.host_intake_dashboard_step2_title));
    }

    @OnClick(R.id.next_step_button)
    public void goToNextStep() {
        // After saving, non-hosts go on to the next intake step (whereToGo 1) and existing hosts
        // return to the dashboard (0). hostIntakeSuccess reads the value once the save succeeds.
        if (!Session.getUserInstance().is_host) {
            ((HostIntakeActivity) getActivity()).whereToGo = 1;
        } else {
            ((HostIntakeActivity) getActivity()).whereToGo = 0;
        }

        sendInfo();
    }

    @OnClick(R.id.see_steps_button)
    public void goToDashboard() {
        ((HostIntakeActivity) getActivity()).whereToGo = 0;
        // Saves before leaving, so the dashboard appears only after a successful save; a failed
        // save shows the errors and stays here.
        sendInfo();
    }

    @OnClick(R.id.host_reservation_how_much_charge)
    public void showPriceHints() {
        showMessage(getString(R.string.how_much_charge),   getString(R.string.host_intake_services_question_price_hint_dialog));
    }

    /**
     * Parses both prices with Double.parseDouble, and an empty field sends 0.0. Car-ride distance
     * and value are set only when the switch is on; otherwise they keep HostListIntake's own
     * defaults.
     */
    private void sendInfo() {
        HostListIntake info = new HostListIntake();
        String price = mTxtReservationPrice.getText().toString();
        info.price = price.isEmpty() ? 0.0 : Double.parseDouble(price);

        boolean transportation = mSwitchCarRide.isChecked();
        info.transportation = transportation;

        if (transportation) {
            info.transportation_distance = mSeekbarMaxDistance.getProgress();
            String transportation_value = mTxtCarRidePrice.getText().toString();
            info.transportation_value =
                    transportation_value.isEmpty() ? 0.0 :
                            Double.parseDouble(transportation_value);
        }
        Crashlytics.log(getString(R.string.crashlytics_log_app_opened_host_intake_saving));
        // The result comes back through the delegate callbacks: hostIntakeSuccess, or the
        // inherited hostIntakeError.
        info.sendServices(getActivity(), this);
    }

    @Override
    public void hostIntakeSuccess(HostListIntake intake) {
        // Also returns on null, because the load-success path passes the presenter's intake
        // through unchanged.
        if (!FragmentHelper.hasValidActivity(this) || !isAdded() || intake == null)  {
            return;
        }
        Crashlytics.log(getString(R.string.crashlytics_log_app_opened_host_intake_saving_success));
        // A zero or missing value leaves the field untouched, so the defaults stay. Stored amounts
        // are cut to whole numbers, so 75.9 appears as "75".
        if (intake.price != null && intake.price  != 0.0) {
            mTxtReservationPrice.setText(String.valueOf(intake.price.intValue()));
        }
        if (intake.transportation != null) {
            // Checking the switch fires the listener from initWidgets, if it is attached, which
            // opens or closes the car-ride section.
            mSwitchCarRide.setChecked(intake.transportation);
        }
        if (intake.transportation_distance != 0) {
            mSeekbarMaxDistance.setProgress(intake.transportation_distance);
        }
        if (intake.transportation_value != null && intake.transportation_value != 0.0) {
            mTxtCarRidePrice.setText(String.valueOf(intake.transportation_value.intValue()));
        }

        // Only 0 and 1 navigate: 0 goes to the dashboard and 1 goes to step 2 through
        // goToNextStep(2). The -1 set in onCreateView keeps the user on this screen.
        switch (((HostIntakeActivity) getActivity()).whereToGo){
            case 0:
                ((HostIntakeActivity) getActivity()).goToDashboardFragment();
                break;
            case 1:
                ((HostIntakeActivity) getActivity()).goToNextStep(2);
                break;
        }
    }

    @Override
    public void showErrors(HashMap<String, String> errors) {
        if (errors == null) {
            return;
        }

        // Both flags always hold the same value. A reservation price error takes focus first; the
        // car-ride price field gets focus only when price had no error.
        boolean focusOnView = false;
        boolean hasFocusedView = focusOnView;
        View constraintView = null;

        if (errors.containsKey("price")) {
            // Only the "blank" code shows a message; any other code for this field still moves
            // focus to it without text.
            if (errors.get("price").equals("blank")) {
                mTxtReservationPrice.setError(getString(R.string.error_field_required));
            }

            focusOnView = true;
            hasFocusedView = focusOnView;
            constraintView = mTxtReservationPrice;
        }

        if (errors.containsKey("transportation_value")) {
            if (errors.get("transportation_value").equals("blank")) {
                mTxtCarRidePrice.setError(getString(R.string.error_field_required));
            }

            if (!hasFocusedView) {
                focusOnView = true;
                hasFocusedView = focusOnView;
                constraintView = mTxtCarRidePrice;
            }
        }

        if (focusOnView) {
            // Asking the parent to focus the field scrolls it into view. constraintView is
            // non-null here because it is set whenever focusOnView becomes true.
            constraintView.getParent().requestChildFocus(constraintView, constraintView);
        }
    }

    @Override
    public void prepareScreenToBrazilianHostIntake(String defaultReservationPrice, String defaultCarRidePrice) {
        if (!FragmentHelper.hasValidActivity(this)) {
            return;
        }
        // Does the same as the Argentine variant with a different currency resource: relabel both
        // fields, then fill in the defaults.
        currency = getActivity().getResources().getString(R.string.currency_br);
        setCurrency();
        setDefaultPrices(defaultReservationPrice, defaultCarRidePrice);
    }

    @Override
    public void prepareScreenToArgentineHostIntake(String defaultReservationPrice, String defaultCarRidePrice) {
        if (!FragmentHelper.hasValidActivity(this)) {
            return;
        }
        currency = getActivity().getResources().getString(R.string.currency_ar);
        setCurrency();
        setDefaultPrices(defaultReservationPrice, defaultCarRidePrice);
    }

    private void setDefaultPrices(String defaultReservationPrice, String defaultCarRidePrice) {
        // Defaults fill only empty fields, so typed or loaded values are not overwritten; a field
        // holding only whitespace counts as empty.
        if (mTxtReservationPrice.getText().toString().trim().isEmpty()) {
            mTxtReservationPrice.setText(defaultReservationPrice);
        }

        if (mTxtCarRidePrice.getText().toString().trim().isEmpty()) {
            mTxtCarRidePrice.setText(defaultCarRidePrice);
        }
    }

    private void setCurrency() {
        mTxtReservationPrice.setFloatingLabelText(currency);
        mTxtReservationPrice.setHint(currency);

        mTxtCarRidePrice.setFloatingLabelText(currency);
        mTxtCarRidePrice.setHint(currency);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Attaches the widget listeners when the presenter signals that loading is done;
        // showLoading does nothing.
        initWidgets();
    }

    @Override
    public void onHostIntakeLoadingFailure() {
        // A load failure reuses the save-error path with a null map, which logs the failure and
        // makes showErrors return without changes.
        hostIntakeError(null);
    }

    @Override
    public void onHostIntakeLoadingSuccess(HostListIntake hostIntake) {
        hostIntakeSuccess(hostIntake);
    }
}
