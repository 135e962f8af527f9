package br.com.quarira.astro.mvp.entity.payment;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.PaymentHelper;

public class CreditCardBrand {

    /**
     * The brand's icon for any spelling PaymentHelper knows; a plain card for the others.
     */
    public static int getBrandImageByBrand(String brand) {
        int resource = brand == null ? -1 : PaymentHelper.getCreditCardBrandResource(brand);
        return resource == -1 ? R.drawable.ic_card_dw : resource;
    }
}
