package br.com.quarira.astro.services;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.util.HashSet;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * This interceptor stores the cookies received in Okhttp3 responses in the shared preferences
 */
public class ReceivedCookiesInterceptor implements Interceptor {
    private Context context;

    public ReceivedCookiesInterceptor(Context context){
        super();
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Cookies are saved only after the response arrives. The response itself is passed on
        // unchanged.
        Response originalResponse = chain.proceed(chain.request());

        if (!originalResponse.headers("Set-Cookie").isEmpty()) {
            // Works on a copy, because the set returned by getStringSet must not be modified in
            // place.
            HashSet<String> cookies = (HashSet) PreferenceManager
                                                .getDefaultSharedPreferences(context)
                                                .getStringSet("PREF_COOKIES", new HashSet<String>());

            HashSet<String> newCookies =  new HashSet<>(cookies);

            for (String header : originalResponse.headers("Set-Cookie")) {
                // The cookie name is the text before the first "=", e.g. "session=abc; Path=/"
                // gives "session".
                String key = header.split("=")[0];
                String toRemove = null;

                // At most one stored cookie, the one whose name equals the new name, is
                // removed per header.
                for (String oldCookie : cookies) {
                    // Se o cookie recebido for igual a um cookie existente
                    // Atualiza o cookie
                    if (oldCookie.split("=")[0].equals(key)) {
                        toRemove = oldCookie;
                        break;
                    }
                }

                if (toRemove != null) {
                    newCookies.remove(toRemove);
                }

                // The whole header, attributes included, is stored.
                newCookies.add(header);
            }

            SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
            prefs.putStringSet("PREF_COOKIES", newCookies).apply();

            prefs.commit();
        }
        return originalResponse;
    }
}
