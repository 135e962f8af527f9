/*
 * Loads a page in a WebView after copying the cookie strings saved under "PREF_COOKIES" into
 * CookieManager for that page's URL, so the first request already carries them. newIntent writes
 * the URL extra, and onCreate reads it back before it configures and loads the WebView. Back
 * presses walk the WebView's history and leave only when that history is empty, while the up arrow
 * closes the screen at once.
 */
package br.com.quarira.astro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import br.com.quarira.astro.mvp.view.widget.WebviewJavascriptInterface;

import java.util.HashSet;
import java.util.Set;

/**
 * Shows a web page inside the app, with the session cookies the API set. The page can close the
 * screen through the "Android" JavaScript interface (Android.finish()).
 */
public class WebviewActivity extends BaseActivity {

    /**
     * Shared by newIntent and onCreate; both must use the same key for the URL to arrive.
     */
    private static final String EXTRA_URL = "extra_url";

    private WebView webView;

    public static Intent newIntent(Context context, String url) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_webview;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(EXTRA_URL);

        webView = findViewById(R.id.webView);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        // A missing preference yields an empty set, so the page loads with no saved cookies.
        Set<String> cookies = PreferenceManager.getDefaultSharedPreferences(this).getStringSet("PREF_COOKIES", new HashSet<String>());
        for (String cookie : cookies) {
            cookieManager.setCookie(url, cookie);
        }

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Script on the page reaches this object as window.Android, so the name must match the
        // page's calls.
        webView.addJavascriptInterface(new WebviewJavascriptInterface(this), "Android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps every link inside this WebView instead of passing it to
                // another app.
                return false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Avoids showing a toast on a screen that is already closing.
                if (!isFinishing()) {
                    Toast.makeText(WebviewActivity.this, R.string.webview_error_on_loading, Toast.LENGTH_LONG).show();
                }
            }
        });

        // Without the extra nothing is loaded and the WebView stays empty.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press that arrives before onCreate has assigned webView.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
