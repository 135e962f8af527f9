package br.com.quarira.astro.mvp.view.payment.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.mvp.entity.payment.PaymentData;
import br.com.quarira.astro.new_structure.custom.component.PaymentResumeComponent;
import br.com.quarira.astro.new_structure.data.PriceItemsObject;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.apache.commons.lang.WordUtils;

/**
 * Shows the booking summary: host name, title, rating and avatar, the check-in and check-out dates
 * with their optional periods, and the price breakdown. Everything is read from the payment data
 * when the row is bound. The price breakdown can be replaced later through setupPriceItems, which
 * the adapter calls when prices change.
 */
public class PaymentResumeViewHolder extends PaymentRecyclerViewHolder {

    private final PaymentData paymentData;
    /**
     * The parent's context is kept for reading resources: the period labels and the boarding
     * service label.
     */
    private final Context context;
    private final Activity activity;

    @BindView(R.id.layout_payment_resume)
    LinearLayout mLayoutPaymentResume;

    @BindView(R.id.host_data_txt_name)
    TextView txtHostName;

    @BindView(R.id.host_data_txt_title)
    TextView txtHostTitle;

    @BindView(R.id.rating_bar_payment_resume)
    RatingBar ratingBarHostRating;

    @BindView(R.id.host_data_img_avatar)
    ImageView imgHost;

    @BindView(R.id.checkin_date_txt)
    TextView txtCheckinDate;

    @BindView(R.id.checkin_year_txt)
    TextView txtCheckinYear;

    @BindView(R.id.checkin_period_txt)
    TextView txtCheckinPeriod;

    @BindView(R.id.checkout_date_txt)
    TextView txtCheckoutDate;

    @BindView(R.id.checkout_year_txt)
    TextView txtCheckoutYear;

    @BindView(R.id.checkout_period_txt)
    TextView txtCheckoutPeriod;

    @BindView(R.id.payment_resume_component)
    PaymentResumeComponent paymentResumeComponent;


    PaymentResumeViewHolder(PaymentData paymentData, ViewGroup parent, Activity activity) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.include_payment_resume, parent, false));
        this.context = parent.getContext();
        this.paymentData = paymentData;
        this.activity = activity;

        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(Object object) {
        setupReservationView();
    }

    private void setupReservationView() {
        if (paymentData != null) {
            setupHostInfo();
            setupReservationInfo();
        }
    }

    private void setupReservationInfo() {
        // WordUtils.capitalize uppercases the first letter of each space-separated word, so a
        // formatted "mon, 05 mar" becomes "Mon, 05 Mar".
        txtCheckinDate.setText(WordUtils.capitalize(paymentData.getCheckinWithPattern("EEE, dd MMM", true)));
        txtCheckinYear.setText(paymentData.getCheckinWithPattern("yyyy", true));

        // A period is shown only when present. When it is null the label is hidden, and any text
        // from an earlier bind is left in the hidden view.
        if (paymentData.checkinPeriod != null)
            txtCheckinPeriod.setText(getPeriodString(paymentData.checkinPeriod));
        txtCheckinPeriod.setVisibility(paymentData.checkinPeriod != null ? View.VISIBLE : View.GONE);

        txtCheckoutDate.setText(WordUtils.capitalize(paymentData.getCheckoutWithPattern("EEE, dd MMM", true)));
        txtCheckoutYear.setText(paymentData.getCheckoutWithPattern("yyyy", true));

        if (paymentData.checkoutPeriod != null)
            txtCheckoutPeriod.setText(getPeriodString(paymentData.checkoutPeriod));
        txtCheckoutPeriod.setVisibility(paymentData.checkoutPeriod != null ? View.VISIBLE : View.GONE);

        // The first bind shows the price items from paymentData. Later adapter calls replace them
        // without rebuilding the row.
        setupPriceItems(paymentData.priceItems);
    }

    public void setupPriceItems(PriceItemsObject priceItems){
        // The label comes from the boarding service string, and the last argument is passed as
        // null.
        paymentResumeComponent.setPriceItems(
                context.getResources().getString(R.string.common_service_boarding),
                priceItems,
                activity,
                null
        );
    }

    private String getPeriodString(int period) {
        // The period value indexes the reservation_checkin_and_checkout_time string array
        // directly, so it must be within that array's bounds.
        return context.getResources().getStringArray(R.array.reservation_checkin_and_checkout_time)[period];
    }

    private void setupHostInfo() {
        if (paymentData.host != null) {
            txtHostName.setText(paymentData.host.firstName);
            txtHostTitle.setText(paymentData.host.title);

            if (paymentData.host.rating != null) {
                // The rating goes through doubleValue into a Float for the RatingBar. When there
                // is no rating the bar is hidden instead of showing zero.
                ratingBarHostRating.setRating(new Float(paymentData.host.rating.doubleValue()));
            } else {
                ratingBarHostRating.setVisibility(View.GONE);
            }

            // The avatar loads only when both host.user and host.imageUrl are non-null. Otherwise
            // imgHost keeps whatever its layout defines.
            if (paymentData.host.user != null && ((paymentData.host.imageUrl) != null)) {
                ImageLoaderHelper.loadImageToImageView(context, paymentData.host.imageUrl, imgHost, R.drawable.avatar_placeholder_100);
            }
        }
    }
}
