package br.com.quarira.astro.mvp.view.host;

import br.com.quarira.astro.mvp.entity.search.HostListSearchResult;
import br.com.quarira.astro.mvp.entity.search.Parameters;
import br.com.quarira.astro.mvp.view.BaseView;

/**
 * Search results and search failures arrive through separate callbacks.
 */
public interface HostSearchView extends BaseView {

    void onSearchSuccess(HostListSearchResult searchResult);

    void onSearchFailure();

    void showParameters(Parameters parameters);

    /**
     * Results are passed together with the trust messages shown among the hosts.
     */
    void showHosts(HostListSearchResult searchResult, String[] trustMessages);

    void clearList();
}
