package br.com.quarira.astro.helpers;

import br.com.quarira.astro.mvp.entity.search.ServiceType;

public class LoginHelper {

    /**
     * The product the user was looking at when asked to sign in, sent to the trackers with the
     * sign-up.
     */
    public enum USER_PATH {
        BOARDING, DAY_CARE, PET_SITTING, VET, DOGWALKING;

        public static USER_PATH getUserPathByServiceType(ServiceType serviceType) {
            if (serviceType == null) {
                return BOARDING;
            }
            switch (serviceType) {
                case DAY_CARE:
                    return DAY_CARE;
                case PET_SITTING:
                    return PET_SITTING;
                case VET:
                    return VET;
                default:
                    return BOARDING;
            }
        }
    }
}
