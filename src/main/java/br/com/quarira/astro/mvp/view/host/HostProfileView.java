/*
 * Contract for a host profile screen: show the host's data and a banner, hide user actions, close
 * with an error, and open reservation, message or complaint screens, directly or after login.
 */
package br.com.quarira.astro.mvp.view.host;

import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.mvp.view.BaseView;

public interface HostProfileView extends BaseView {

    void showSuperHeroBanner();

    void showHostData(final HostList host);

    void hideUserActions();

    void showErrorMessageAndFinishActivity();

    void openLoginActivityBeforeOpenReservationActivity();

    void openLoginActivityBeforeOpenMessageActivity();

    void openLoginActivityBeforeOpenComplaintActivity();

    void openMessageActivity();

    void openReservationActivity();

    void openComplaintActivity();
}
