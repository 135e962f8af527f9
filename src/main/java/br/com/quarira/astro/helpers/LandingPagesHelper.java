/*
 * Builds the dog-walking survey URL, adding the logged-in user's id, name and email as query
 * parameters when each is set.
 */
package br.com.quarira.astro.helpers;

import android.net.Uri;

import br.com.quarira.astro.models.Session;

public class LandingPagesHelper {
    public static final String DOG_WALKING_LANDING_PAGE = "https://www.landing.example/pages/dog-walking-survey?fullscreen=true";

    public static String dogWalkingURL() {
        String url = DOG_WALKING_LANDING_PAGE;
        if (Session.getInstance().isUserLogged()) {
            if (Session.getUserInstance().id != 0) {
                // The base URL already carries "?fullscreen=true", so extras start with "&"; for
                // example, id 42 gives "...fullscreen=true&id=42".
                url += String.format("&id=%s", String.valueOf(Session.getUserInstance().id));
            }
            if (Session.getUserInstance().name != null) {
                // Uri.encode escapes spaces and reserved characters in the name so the query
                // string stays valid.
                url += String.format("&name=%s", Uri.encode(Session.getUserInstance().name));
            }
            if (Session.getUserInstance().email != null) {
                url += String.format("&email=%s", Uri.encode(Session.getUserInstance().email));
            }

        }
        return url;
    }
}
