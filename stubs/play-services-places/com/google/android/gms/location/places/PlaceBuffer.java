// Stand-in for play-services-places (not served by Maven Central): only what the app calls; answers locally with no predictions (the app's address search goes through its own backend).
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import java.util.List;

public class PlaceBuffer implements Result, Releasable {
    private final Status status;
    private final List<Place> places;

    PlaceBuffer(Status status, List<Place> places) {
        this.status = status;
        this.places = places;
    }

    @Override public Status getStatus() { return status; }
    public Place get(int index) { return places.get(index); }
    @Override public void release() {}
}
