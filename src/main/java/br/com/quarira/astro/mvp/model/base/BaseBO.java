/*
 * Base for business objects. It holds a Context, taken from the application by default or passed
 * in. validateInternetConnection throws NoInternetConnectionException unless the active network is
 * connected or connecting, and returns normally otherwise.
 */
package br.com.quarira.astro.mvp.model.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.mvp.exceptions.NoInternetConnectionException;

public class BaseBO {

    protected final Context context;

    public BaseBO() {
        this.context = QuariRaApplication.getAppContext();
    }

    public BaseBO(Context context) {
        this.context = context;
    }

    protected void validateInternetConnection() {

        ConnectivityManager connMgr = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        // A null active network means no connection at all, while a network that is still
        // connecting counts as available.
        if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
            throw new NoInternetConnectionException();
        }

    }

}
