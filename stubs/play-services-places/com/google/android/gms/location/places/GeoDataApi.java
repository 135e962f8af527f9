// Stand-in for play-services-places (not served by Maven Central): only what the app calls; answers locally with no predictions (the app's address search goes through its own backend).
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLngBounds;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/** Autocomplete answers at once with no predictions; a place lookup answers "not found". */
public class GeoDataApi {
    GeoDataApi() {}

    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(GoogleApiClient client, String query, LatLngBounds bounds, AutocompleteFilter filter) {
        return new Answered<>(new AutocompletePredictionBuffer(Status.RESULT_SUCCESS, Collections.emptyList()));
    }

    public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, String... placeIds) {
        return new Answered<>(new PlaceBuffer(new Status(CommonStatusCodes.ERROR, "Place not found"), Collections.emptyList()));
    }

    private static final class Answered<R extends Result> extends PendingResult<R> {
        private final R result;

        Answered(R result) { this.result = result; }

        @Override public R await() { return result; }
        @Override public R await(long time, TimeUnit unit) { return result; }
        @Override public void cancel() {}
        @Override public boolean isCanceled() { return false; }
        @Override public void setResultCallback(ResultCallback<? super R> callback) { callback.onResult(result); }
        @Override public void setResultCallback(ResultCallback<? super R> callback, long time, TimeUnit unit) { callback.onResult(result); }
    }
}
