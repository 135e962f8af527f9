package br.com.quarira.astro.helpers;

import android.net.Uri;

import br.com.quarira.astro.models.Session;

public class URLHelper {

    /**
     * A link to the app's web site signs the user in there too: the session token goes along as
     * auth_token. Links to other sites are returned as they are.
     */
    public static String getLinkWithAuthenticationToken(String url) {
        Uri link = Uri.parse(url);
        Uri site = Uri.parse(NetworkHelper.getWebsiteBaseURLByLocale());
        String token = Session.getInstance().getAuthenticationToken();
        if (token == null || link.getHost() == null || !link.getHost().equalsIgnoreCase(site.getHost())) {
            return url;
        }
        return link.buildUpon().appendQueryParameter("auth_token", token).build().toString();
    }

    /**
     * Tags an invitation link shared from the app for the site's campaign statistics.
     */
    public static String getLinkWithUTM(String url) {
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("utm_source", "android")
                .appendQueryParameter("utm_medium", "app")
                .appendQueryParameter("utm_campaign", "invite")
                .build().toString();
    }
}
