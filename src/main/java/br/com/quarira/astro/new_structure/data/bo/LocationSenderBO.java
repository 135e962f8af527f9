package br.com.quarira.astro.new_structure.data.bo;

import android.content.Context;
import android.util.Log;

import br.com.quarira.astro.models.UserLocation;
import br.com.quarira.astro.mvp.model.base.BaseBO;
import br.com.quarira.astro.mvp.model.dao.dog_walking.LocationDAO;
import br.com.quarira.astro.new_structure.data.dao.UserLocationsDAO;

import java.util.List;

/**
 * Uploads locally stored user locations, then removes them from local storage.
 */
public class LocationSenderBO extends BaseBO {

    private static String TAG = "LocationSenderBO";

    public LocationSenderBO(Context context) {
        super(context);
    }

    public void sendLocation() {
        // Runs before any stored location is read.
        super.validateInternetConnection();
        UserLocationsDAO locationsDAO = new UserLocationsDAO(context);
        // Sized from the row count. The loop expects the list to hold no more entries than that.
        String idsToDelete[] = new String[locationsDAO.numberOfRows()];
        List<UserLocation> userLocationList = locationsDAO.retrieveAllLocations();
        int i = 0;
        for (UserLocation userLocation : userLocationList) {
            idsToDelete[i] = String.valueOf(userLocation.id);
            i++;
        }

        try {
            new LocationDAO().sendLocations(userLocationList);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
        } finally {
            // Runs whether the send succeeded or failed, so rows from a failed send are deleted
            // and not retried.
            deleteStoredIds(idsToDelete);
        }
    }

    private void deleteStoredIds(String[] serviceLocationIds) {
        new UserLocationsDAO(context).clearWithIds(serviceLocationIds);
    }
}
