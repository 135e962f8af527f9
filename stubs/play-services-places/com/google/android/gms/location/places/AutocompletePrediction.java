// Stand-in for play-services-places (not served by Maven Central): only what the app calls; answers locally with no predictions (the app's address search goes through its own backend).
package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

public interface AutocompletePrediction {
    CharSequence getPrimaryText(CharacterStyle matchStyle);
    CharSequence getSecondaryText(CharacterStyle matchStyle);
    CharSequence getFullText(CharacterStyle matchStyle);
    String getPlaceId();
    AutocompletePrediction freeze();
}
