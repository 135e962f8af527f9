/*
 * Business-layer pass-through that lists the payment methods for a gateway by delegating to a
 * DhPaymentMethodDAO it creates itself, adding no filtering or validation.
 */
package br.com.quarira.astro.mvp.model.business.payment;

import br.com.quarira.astro.models.payment.DhPaymentMethod;
import br.com.quarira.astro.mvp.entity.payment.GatewayType;
import br.com.quarira.astro.mvp.model.dao.financial.DhPaymentMethodDAO;

import java.util.List;

public class DhPaymentMethodBO {

    private final DhPaymentMethodDAO dhPaymentMethodDAO = new DhPaymentMethodDAO();

    public List<DhPaymentMethod> fetchAll(GatewayType gatewayType) {
        return dhPaymentMethodDAO.fetchAll(gatewayType);
    }

}
