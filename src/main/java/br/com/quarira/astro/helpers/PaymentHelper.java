/*
 * Renders a saved credit card as a selectable list row and maps brand names and card-number
 * prefixes to canonical brand strings and drawable icons. buildCreditCardView first normalizes the
 * stored brand with getCreditCardDefaultBrandString, then uses that value both for the row text
 * and for getCreditCardBrandResource. getCreditCardBrand works separately on a typed card number.
 * The brand constants are shared by all three lookups, so a spelling added to one comparison chain
 * has to be added to the other to keep the text and the icon in step.
 */
package br.com.quarira.astro.helpers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.payment.PaymentMethod;

public class PaymentHelper {

    /**
     * Each brand has one or more accepted spellings, compared without regard to case. The
     * normalizers return VISA, MASTERCARD, AMERICAN EXPRESS, ELO or DINERS as the canonical form,
     * while getCreditCardBrand returns BRAND_AMEX1 for Amex numbers.
     */
    public final static String BRAND_VISA = "VISA";
    public final static String BRAND_MASTERCARD1 = "MASTER";
    public final static String BRAND_MASTERCARD2 = "MASTERCARD";
    public final static String BRAND_MASTERCARD3 = "MASTER CARD";
    public final static String BRAND_AMEX1 = "AMEX";
    public final static String BRAND_AMEX2 = "AMERICANEXPRESS";
    public final static String BRAND_AMEX3 = "AMERICAN_EXPRESS";
    public final static String BRAND_AMEX4 = "AMERICAN EXPRESS";
    public final static String BRAND_ELO = "ELO";
    public final static String BRAND_DINERS = "DINERS";

    public final static int LAST_DIGITS_LENGTH = 4;

    public static final String[] PREFIX_BRAND_VISA = new String[]{"4"};
    public static final String[] PREFIX_BRAND_MASTERCARD = new String[]{"5"};
    public static final String[] PREFIX_BRAND_AMEX = new String[]{"34", "37"};
    public static final String[] PREFIX_BRAND_DINERS = new String[]{"301","305", "36", "38"};
    /**
     * Prefixes are tested with startsWith after spaces are removed. Several ELO prefixes also
     * begin with the VISA "4" or the Mastercard "5", so the order of the checks in
     * getCreditCardBrand decides the result.
     */
    public static final String[] PREFIX_BRAND_ELO = new String[]{"636368","438935","504175","451416","636297","5067","4576","4011","506699"};

    /**
     * Builds a View for a credit card data
     *
     * @param context       screen's context
     * @param inflater      screen's layout inflater
     * @param parent        parent layout where the credit card row will be inflated on
     * @param paymentMethod the payment method that contains the creditCard
     * @return the view for the credit card data rendered
     */
    public static View buildCreditCardView(Context context, LayoutInflater inflater,
                                           ViewGroup parent, final PaymentMethod paymentMethod) {

        // attachToRoot is false, so the row comes back unattached and the caller adds it to
        // parent.
        final View creditCardRow = inflater.inflate(R.layout.list_credit_card_item, parent, false);

        final View cardLayout = creditCardRow.findViewById(R.id.payment_method_card_layout);
        final RadioButton radioCreditCard = (RadioButton) creditCardRow.findViewById(R.id.radio_payment_method);
        ImageView brandImg = (ImageView) creditCardRow.findViewById(R.id.payment_method_brand);
        TextView ccCardHolderTv = (TextView) creditCardRow.findViewById(R.id.payment_method_description);

        // Tapping anywhere on the card area only ever checks this row's radio button; nothing here
        // unchecks it.
        cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioCreditCard.setChecked(true);
            }
        });

        String brand = getCreditCardDefaultBrandString(paymentMethod.getData().getBrand());

        String paymentMethodDescription = brand;
        String displayNumber = paymentMethod.getData().getDisplayNumber();

        //When the credit card data has more than LAST_DIGITS_LENGTH characteres the brand and the last four characters will be displayed
        //E.g. VISA Termina com 1122
        //Otherwise only the brand will be displayed

        if (displayNumber.length() > LAST_DIGITS_LENGTH) {
            // For example, "**** **** **** 1122" has 19 characters, and substring(15) gives
            // "1122".
            String digits = displayNumber.substring(displayNumber.length() - LAST_DIGITS_LENGTH);
            paymentMethodDescription = paymentMethodDescription
                    + " " + context.getResources().getString(R.string.holder_credit_card_end)
                    + " " + digits;
        }


        ccCardHolderTv.setText(paymentMethodDescription);

        // A null brand or a brand with no icon gives -1, and the image view then keeps whatever
        // the layout set. The null test is needed because getCreditCardBrandResource calls
        // equalsIgnoreCase on its argument.
        int brandResource = brand == null ? -1 : getCreditCardBrandResource(brand);
        if(brandResource != -1) {
            brandImg.setImageResource(brandResource);
        }

        return creditCardRow;
    }

    /**
     * Any accepted spelling in any letter case maps to the canonical constant: "amex",
     * "American_Express" and "AMERICAN EXPRESS" all become "AMERICAN EXPRESS". Null, empty and
     * unknown brands are returned unchanged.
     */
    public static String getCreditCardDefaultBrandString(String brand) {
        if (brand == null || brand.isEmpty()) {
            return brand;
        }
        if (brand.equalsIgnoreCase(BRAND_VISA))
            return BRAND_VISA;
        if (brand.equalsIgnoreCase(BRAND_MASTERCARD1) || brand.equalsIgnoreCase(BRAND_MASTERCARD2) || brand.equalsIgnoreCase(BRAND_MASTERCARD3))
            return BRAND_MASTERCARD2;
        if (brand.equalsIgnoreCase(BRAND_AMEX1) || brand.equalsIgnoreCase(BRAND_AMEX2) || brand.equalsIgnoreCase(BRAND_AMEX3) || brand.equalsIgnoreCase(BRAND_AMEX4))
            return BRAND_AMEX4;
        if (brand.equalsIgnoreCase(BRAND_ELO))
            return BRAND_ELO;
        if (brand.equalsIgnoreCase(BRAND_DINERS))
            return BRAND_DINERS;
        return brand;
    }

    /**
     * Detects the brand by prefix. The raw input, spaces included, must be longer than 5
     * characters, or the result is "", as it also is when no prefix matches. Every loop runs and a
     * later match overwrites an earlier one, so ELO wins: "4011 1234 ..." first matches VISA on
     * "4" and then ends as ELO on "4011". cardNumber must not be null.
     */
    public static String getCreditCardBrand(String cardNumber){
        String ret = "";
        // quantidade mínima para realizar a validação de bandeira
        if(cardNumber.length()>5){

            // remove spaces from result
            String number = cardNumber.replaceAll("\\s","");
            for(int i=0;i< PREFIX_BRAND_VISA.length; i++){
                if(number.startsWith(PREFIX_BRAND_VISA[i]))
                    ret = BRAND_VISA;
            }

            for(int i=0;i< PREFIX_BRAND_MASTERCARD.length; i++){
                if(number.startsWith(PREFIX_BRAND_MASTERCARD[i]))
                    ret = BRAND_MASTERCARD2;
            }

            for(int i=0;i< PREFIX_BRAND_AMEX.length; i++){
                if(number.startsWith(PREFIX_BRAND_AMEX[i]))
                    ret = BRAND_AMEX1;
            }

            for(int i=0;i< PREFIX_BRAND_DINERS.length; i++){
                if(number.startsWith(PREFIX_BRAND_DINERS[i]))
                    ret = BRAND_DINERS;
            }

            for(int i=0;i< PREFIX_BRAND_ELO.length; i++){
                if(number.startsWith(PREFIX_BRAND_ELO[i]))
                    ret = BRAND_ELO;
            }

        }
        return ret;
    }

    /**
     * Returns the drawable for any accepted spelling, or -1 when nothing matches, including for
     * "". brand must be non-null because it is dereferenced directly.
     */
    public static int getCreditCardBrandResource(String brand) {
        if (brand.equalsIgnoreCase(BRAND_VISA)) {
            return R.drawable.ic_credit_card_visa;
        }
        if (brand.equalsIgnoreCase(BRAND_MASTERCARD1) || brand.equalsIgnoreCase(BRAND_MASTERCARD2) || brand.equalsIgnoreCase(BRAND_MASTERCARD3)) {
            return R.drawable.ic_credit_card_mastercard;
        }
        if (brand.equalsIgnoreCase(BRAND_AMEX1) || brand.equalsIgnoreCase(BRAND_AMEX2) || brand.equalsIgnoreCase(BRAND_AMEX3) || brand.equalsIgnoreCase(BRAND_AMEX4)) {
            return R.drawable.ic_credit_card_amex;
        }
        if (brand.equalsIgnoreCase(BRAND_ELO)) {
            return R.drawable.ic_credit_card_elo;
        }
        if (brand.equalsIgnoreCase(BRAND_DINERS)) {
            return R.drawable.ic_credit_card_diners;
        }
        return -1;
    }
}
