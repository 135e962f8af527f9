/*
 * Builds the Retrofit clients that the app's DAOs use for JSON over HTTP, and runs blocking calls
 * with uniform error wrapping. Each getRetrofit call assembles a new OkHttp client and a new Gson
 * instance. The client's first interceptor stamps application, device, locale and, when logged in,
 * authentication headers; logging and cookie interceptors follow. The device identifier is static
 * state shared by every subclass: it can be set explicitly, and otherwise falls back lazily to the
 * application's distinct id. execute turns any non-2xx status or other failure into an
 * InvalidAPIResultException.
 */
package br.com.quarira.astro.mvp.model.dao.base;

import android.content.Context;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.core.interceptor.HttpHelper;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.entity.home.HomeContainer;
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIParameterException;
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIResultException;
import br.com.quarira.astro.new_structure.data.deserializer.HomeContainerDeserializer;
import br.com.quarira.astro.new_structure.helper.DeviceHelper;
import br.com.quarira.astro.services.AddCookiesInterceptor;
import br.com.quarira.astro.services.ReceivedCookiesInterceptor;

import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseDAO {

    /**
     * Null or empty means not yet known, which makes getDeviceId fetch the fallback.
     */
    private static String deviceId;

    public static void setDeviceId(String deviceId) {
        BaseDAO.deviceId = deviceId;
    }

    public static String getDeviceId() {
        if ((deviceId == null) || deviceId.isEmpty()) {
            // The fallback is cached in the field, so later calls reuse it; if it is itself null
            // or empty, it is fetched again on the next call.
            deviceId = QuariRaApplication.getKissmetricsDistinctId();
        }
        return deviceId;
    }

    protected Retrofit getRetrofit() {
        // The literal is handed to QuariRaApplication.getBaseURL, and whatever that returns
        // becomes the client's base URL.
        return getRetrofit(QuariRaApplication.getBaseURL("https://api.company.example/api/"));
    }

    protected Retrofit getRetrofitForMaps() {
        return getRetrofit(QuariRaApplication.getBaseURL("https://maps.company.example/api/"));
    }

    /**
     * Nothing is cached, so every call builds a fresh client, Gson and Retrofit.
     */
    private Retrofit getRetrofit(String baseURL) {
        Context context = FacebookSdk.getApplicationContext();

        // Application interceptors run in the order added, so the header interceptor runs first
        // and logging and the cookie interceptors see a request that already carries those
        // headers.
        OkHttpClient okHttp = new OkHttpClient.Builder()
                .addInterceptor(buildRequestInterceptor())
                .addInterceptor(HttpHelper.INSTANCE.createLoggingInterceptor())
                .addInterceptor(new AddCookiesInterceptor(context))
                .addInterceptor(new ReceivedCookiesInterceptor(context))
                .build();

        // Only HomeContainer uses the custom deserializer; every other type is decoded by Gson's
        // default reflection.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(HomeContainer.class, new HomeContainerDeserializer())
                .create();

        return new Retrofit.Builder()
                .baseUrl(baseURL)
                .client(okHttp)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    private Interceptor buildRequestInterceptor() {
        // The lambda runs per request, so device id, locale, uuid and login state are read when
        // each request is sent, not when the client is built.
        return chain -> {
            Request.Builder content = chain
                    .request()
                    .newBuilder()
                    .addHeader("X-APPLICATION", "Astro")
                    .addHeader("X-APPLICATION-VERSION", "4.79.5.20240319")
                    .addHeader("X-IDENTIFICATION", getDeviceId())
                    .addHeader("Accept", "application/json")
                    .addHeader("Accept-Language", LocaleHelper.getLanguageWithLocale())
                    .addHeader("uuid", DeviceHelper.INSTANCE.getDeviceUuid())
            ;

            Request request;

            // The Authentication header is added only for a logged-in session; anonymous requests
            // go out without it.
            if (Session.getInstance().isUserLogged()) {
                String AuthenticationToken = Session.getInstance().getAuthenticationToken();
                request = content.addHeader("Authentication", AuthenticationToken).build();
            } else {
                request = content.build();
            }
            return chain.proceed(request);
        };
    }

    /**
     * Blocks the calling thread until the response arrives. Because the status check throws inside
     * the try, a 404 first becomes an InvalidAPIParameterException with the message ending in 404,
     * and that exception is then wrapped as the cause of an InvalidAPIResultException.
     */
    public static <T> Response<T> execute(Call<T> _call) {
        try {
            Response<T> _response = _call.execute();
            if (!_response.isSuccessful()) {
                throw new InvalidAPIParameterException("API Call failed with status code " + _response.code());
            }
            return _response;
        } catch (Throwable _t) {
            throw new InvalidAPIResultException(_t);
        }
    }
}
