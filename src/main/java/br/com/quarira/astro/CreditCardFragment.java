/*
 * Collects credit card details and an installment choice for the hosting ReservationActivity,
 * which must also be a FormActivity because the code casts the activity to both. When the view is
 * created, installment options are requested for the invoice value minus a usable coupon, or taken
 * straight from the reservation when there is none. The first option is preselected into the
 * installments field, and tapping that field opens a picker. The pay button writes name, number,
 * CVV and expiry into the activity's shared IuguPaymentToken, and writes the chosen months into
 * the activity's payment.
 */
package br.com.quarira.astro;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import br.com.quarira.astro.core.data.model.payment.Coupon;
import br.com.quarira.astro.helpers.IuguPaymentToken;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.helpers.NetworkHelperInterface;
import br.com.quarira.astro.models.Installment;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONObject;

public class CreditCardFragment extends BaseFragment {

	/**
	 * Kept so iuguPaymentSetup can read the card fields at click time.
	 */
	View mFragmentView;

	/**
	 * Null until options load, which is asynchronous in the coupon case; the field's click handler
	 * checks for this.
	 */
	private List<Installment> mInstallments;
	/**
	 * Starts as the first option and is replaced by the picker choice; the pay button reads its
	 * months.
	 */
	private Installment mSelectedInstallment;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		mFragmentView = inflater.inflate(R.layout.fragment_credit_card, container, false);
		Button payButton = (Button) mFragmentView.findViewById(R.id.pay_button);
		payButton.setOnClickListener(iuguPaymentAction());

		final EditText mCreditCardInstallments = (EditText) mFragmentView.findViewById(R.id.credit_card_installments);
		Coupon coupon = ((ReservationActivity) getActivity()).usableCoupon;
		if(coupon != null) {
			// Asks for installments on the discounted amount, e.g. an invoice of 100 with a 20
			// coupon requests installments for 80.
			Installment.getInstallments(
				((ReservationActivity) getActivity()).reservation.invoice_value - coupon.getValue(),
				new NetworkHelperInterface() {
					final LoadingView dialog = new LoadingView(CreditCardFragment.this.getActivity());

					@Override
					public void beforeRequest() {
						// Shows the loader only while the activity is still running.
						if (dialog != null && !CreditCardFragment.this.getActivity().isFinishing()) {
							dialog.show();
						}
					}

					@Override
					public void onSuccess(JSONObject data) {
						if (dialog.isShowing()) dialog.dismiss();
						Gson gson = new Gson();
						mInstallments = gson.fromJson(data.optJSONArray("installments").toString(), new TypeToken<List<Installment>>() {
						}.getType());
						// Preselection waits until the parsed list exists.
						setFirstInstallmentSelected(mCreditCardInstallments);
					}

					@Override
					public void onError(Exception error, String message) {
						if (dialog.isShowing()) dialog.dismiss();
						// After an error mInstallments stays null, so taps on the installments
						// field do nothing.
						error.printStackTrace();
					}
				},
				getActivity()
			);
		} else {
			// Without a coupon the reservation's own list is used at once, with no request.
			mInstallments = ((ReservationActivity) getActivity()).reservation.installments;
			setFirstInstallmentSelected(mCreditCardInstallments);
		}

		mCreditCardInstallments.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mInstallments == null) return;
				showInstallmentsPicker(mCreditCardInstallments);
			}
		});

		return mFragmentView;
	}

	private void setFirstInstallmentSelected(final EditText field) {
		// Requires at least one installment, because get(0) throws on an empty list.
		mSelectedInstallment = mInstallments.get(0);

		String months = String.valueOf(mSelectedInstallment.months);
		// Two decimals in the default locale; e.g. 3 months at 33.5 gives "3 x " + currency +
		// "33.50 = " + currency + "100.50".
		String value = String.format("%.02f", Double.valueOf(mSelectedInstallment.per_month_value));
		String totalValue = String.format("%.02f", Double.valueOf(mSelectedInstallment.months * mSelectedInstallment.per_month_value));

		field.setText(months + " x " + LocaleHelper.getCurrencyWithSpace(mSelectedInstallment.perMonthPrice) + value + " = " + LocaleHelper.getCurrencyWithSpace(mSelectedInstallment.perMonthPrice) + totalValue);
	}
	
	private void showInstallmentsPicker(final EditText field) {
		// Array positions match list positions, so the dialog's index maps straight back to an
		// installment.
		final String[] displayOptions = new String[mInstallments.size()];

		for(int i = 0; i < mInstallments.size(); i++) {
			Installment installment = mInstallments.get(i);
			String months = String.valueOf(installment.months);
			String value = String.format("%.02f", Double.valueOf(installment.per_month_value));
			String totalValue = String.format("%.02f", Double.valueOf(installment.months * installment.per_month_value));

			displayOptions[i] = months + " x " + LocaleHelper.getCurrencyWithSpace(mSelectedInstallment.perMonthPrice) + value + " = " + LocaleHelper.getCurrencyWithSpace(mSelectedInstallment.perMonthPrice) + totalValue;
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.pay_in_x_times_dialog_title)
				.setItems(displayOptions, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The same index selects both the installment and its label.
				mSelectedInstallment = mInstallments.get(which);
				field.setText(displayOptions[which]);
			}
		});
		builder.create().show();
	}

	public View.OnClickListener iuguPaymentAction() {
		return new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Card data is stored before the installment check, so it is saved even when no
				// installment is selected.
				iuguPaymentSetup();

				// If no installment is selected, payment.months keeps whatever value it already
				// had.
				if (mSelectedInstallment == null) return;
				((ReservationActivity) getActivity()).payment.months = mSelectedInstallment.months;
			}
		};
	}

	public IuguPaymentToken getIuguPaymentData() {
		return ((ReservationActivity) getActivity()).iuguToken;
	}
	
	public void setIuguPaymentData(IuguPaymentToken data) {
		((ReservationActivity) getActivity()).iuguToken = data;
	}

	public void iuguPaymentSetup() {
		EditText mCreditCardName = (EditText) mFragmentView.findViewById(R.id.credit_card_name);
		EditText mCreditCardNumber = (EditText) mFragmentView.findViewById(R.id.credit_card_number);
		EditText mCreditCardVerificationValue = (EditText) mFragmentView.findViewById(R.id.credit_card_cvv);
		EditText mCreditCardExpirationMonth = (EditText) mFragmentView.findViewById(R.id.credit_card_expiration_month);
		EditText mCreditCardExpirationYear = (EditText) mFragmentView.findViewById(R.id.credit_card_expiration_year);

		IuguPaymentToken iuguPaymentToken = getIuguPaymentData();
		// Reuses the activity's token when one exists, otherwise creates one.
		if(iuguPaymentToken == null) iuguPaymentToken = new IuguPaymentToken();
		
		iuguPaymentToken.setName(mCreditCardName.getText().toString());
		iuguPaymentToken.number = mCreditCardNumber.getText().toString();
		iuguPaymentToken.verification_value = mCreditCardVerificationValue.getText().toString();
		// Month and year go through FormActivity's display-to-value conversion rather than using
		// the raw text.
		iuguPaymentToken.month = ((FormActivity) getActivity()).getValueFromDisplayWithField(mCreditCardExpirationMonth);
		iuguPaymentToken.year = ((FormActivity) getActivity()).getValueFromDisplayWithField(mCreditCardExpirationYear);

		// Stores the token back so that a newly created one reaches the activity.
		setIuguPaymentData(iuguPaymentToken);
	}

}
