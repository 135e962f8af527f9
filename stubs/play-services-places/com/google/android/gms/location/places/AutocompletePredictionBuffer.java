// Stand-in for play-services-places (not served by Maven Central): only what the app calls; answers locally with no predictions (the app's address search goes through its own backend).
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import java.util.Iterator;
import java.util.List;

public class AutocompletePredictionBuffer implements Result, Releasable, Iterable<AutocompletePrediction> {
    private final Status status;
    private final List<AutocompletePrediction> predictions;

    AutocompletePredictionBuffer(Status status, List<AutocompletePrediction> predictions) {
        this.status = status;
        this.predictions = predictions;
    }

    @Override public Status getStatus() { return status; }
    public int getCount() { return predictions.size(); }
    @Override public Iterator<AutocompletePrediction> iterator() { return predictions.iterator(); }
    @Override public void release() {}
}
