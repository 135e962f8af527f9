package br.com.quarira.astro.services;

import android.content.Context;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * This interceptor adds to every Okhttp3 request the cookies that ReceivedCookiesInterceptor
 * stored in the shared preferences.
 */
public class AddCookiesInterceptor implements Interceptor {
    private Context context;

    public AddCookiesInterceptor(Context context) {
        super();
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        if (context != null) {
            Set<String> cookies = PreferenceManager.getDefaultSharedPreferences(context)
                    .getStringSet("PREF_COOKIES", new HashSet<String>());
            // Only the name=value part of each stored Set-Cookie header is sent back.
            for (String cookie : cookies) {
                builder.addHeader("Cookie", cookie.split(";")[0]);
            }
        }
        return chain.proceed(builder.build());
    }
}
