/*
 * Creates a Retrofit client for the Vimeo REST API whose OkHttp pipeline adds fixed headers to
 * every request and then logs it. build() resolves the base URL through the application and
 * delegates to build(String). Each call constructs a new OkHttpClient, Retrofit and Service, so
 * callers that want reuse should keep the returned Service.
 */
package br.com.quarira.astro.mvp.model.dao.video;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.core.interceptor.HttpHelper;
import br.com.quarira.astro.mvp.entity.video.VimeoCreateVideoParameter;
import br.com.quarira.astro.mvp.entity.video.VimeoVideoData;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.HEAD;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class VimeoAPIServiceBuilder {

    public static final String VIMEO_API_URL = "https://api.vimeo.com";

    public static Service build() {
        // The constant is not used directly: the URL in effect is whatever
        // QuariRaApplication.getBaseURL returns for it.
        return build(QuariRaApplication.getBaseURL(VIMEO_API_URL));
    }
    public static Service build(String baseUrl) {
        OkHttpClient.Builder http = new OkHttpClient.Builder();
        // Application interceptors run in the order they are added, so headers are attached first
        // and the logging interceptor sees the request with them.
        http.addInterceptor(buildRequestInterceptor());
        http.addInterceptor(HttpHelper.INSTANCE.createLoggingInterceptor());
        Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(http.build()).addConverterFactory(GsonConverterFactory.create()).build();
        return retrofit.create(Service.class);
    }

    private static Interceptor buildRequestInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request newest = chain.request();
                // addHeader appends rather than replaces, so a header the incoming request already
                // carries is sent again. The Accept value requests API version 3.4.
                newest = newest.newBuilder()
                        .addHeader("Accept", "application/vnd.vimeo.*+json;version=3.4")
                        .addHeader("Content-Type", "application/json")
                        .addHeader("Authorization", String.format("bearer %s", "YOUR_VIMEO_API_TOKEN"))
                        .build();
                return chain.proceed(newest);
            }
        };
    }

    public interface Service {
        @POST("/me/videos")
        Call<VimeoVideoData> createVideo(
                @Body VimeoCreateVideoParameter parameter
        );

        /**
         * Retrofit percent-encodes the path value by default, so it is sent as one segment under
         * the base URL. HEAD returns only headers, hence Call<Void>.
         */
        @HEAD("/{url_path}")
        Call<Void> verifyUpload(
                @Path("url_path") String path
        );
    }

}
