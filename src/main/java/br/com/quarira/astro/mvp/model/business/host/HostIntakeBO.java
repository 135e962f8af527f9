/*
 * Business layer for the host intake. It loads the intake from the DAO and fills in the accepted
 * banks and the default price locale, which both depend on the country. It submits the photos step
 * after local validation, and it records in shared preferences whether the intake address is in
 * Argentina. The country is chosen in getHostDefaultPrice, which both sets defaultPrice and
 * decides which country's banks are requested.
 */
package br.com.quarira.astro.mvp.model.business.host;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.core.data.helper.SharedPreferenceDefault;
import br.com.quarira.astro.helpers.HostIntakeHelper;
import br.com.quarira.astro.hostintake.models.HostListIntake;
import br.com.quarira.astro.mvp.entity.address.CustomAddress;
import br.com.quarira.astro.mvp.entity.host.AcceptedBank;
import br.com.quarira.astro.mvp.entity.host.HostIntakePhotos;
import br.com.quarira.astro.mvp.entity.host.HostLocale;
import br.com.quarira.astro.mvp.model.base.BaseBO;
import br.com.quarira.astro.mvp.model.dao.host.HostIntakeDAO;

import java.util.List;

import kotlin.Pair;

public class HostIntakeBO extends BaseBO {

    private final HostIntakeDAO hostIntakeDAO = new HostIntakeDAO();

    public HostListIntake getCurrentHostIntake() {
        HostListIntake hostIntake = hostIntakeDAO.getHostIntake();
        // Both fields come from addressCountry, so the bank request is a second network call made
        // after the intake GET.
        hostIntake.bunchOfAcceptedBanks = getAcceptedBanks(hostIntake);
        hostIntake.defaultPrice = getHostDefaultPrice(hostIntake);

        return hostIntake;
    }

    public HostListIntake sendPhotosStep(HostIntakePhotos hostIntakePhotos) {
        // Validation runs before the request, so any exception it throws ends the step before the
        // PATCH is sent; only whether photos exist is sent, not the photos.
        new HostIntakeHelper(QuariRaApplication.Companion.getAppContext()).runPreAPIPhotosValidation(hostIntakePhotos);

        return hostIntakeDAO.sendPhotosStep(hostIntakePhotos.hasPhotos());
    }

    private List<AcceptedBank> getAcceptedBanks(HostListIntake hostIntake) {
        HostLocale hostDefaultPrice = getHostDefaultPrice(hostIntake);
        return hostIntakeDAO.getAcceptedBanks(hostDefaultPrice.getNativeCountry());
    }

    /**
     * Argentina is checked before Mexico; any other value falls back to BRAZIL.
     */
    private HostLocale getHostDefaultPrice(HostListIntake hostIntake) {
        if(CustomAddress.isArgentina(hostIntake.addressCountry)) {
            return HostLocale.ARGENTINA;
        }

        if(CustomAddress.isMexico(hostIntake.addressCountry)) {
            return HostLocale.MEXICO;
        }

        return HostLocale.BRAZIL;
    }

    /**
     * Overwrites one boolean under the key host_intake_with_argentina_address; a Mexican or
     * Brazilian address stores false.
     */
    public void setCurrentHostIntakeAddressCountry(HostListIntake hostIntake) {
        SharedPreferenceDefault.INSTANCE.save(new Pair[]{new Pair<>(
                "host_intake_with_argentina_address", CustomAddress.isArgentina(hostIntake.addressCountry)
        )}, false);
    }
}
