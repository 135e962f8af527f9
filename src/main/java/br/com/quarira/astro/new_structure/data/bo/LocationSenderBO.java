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
        List<UserLocation> userLocationList = locationsDAO.retrieveAllLocations();
        // Sized from the retrieved list, so there is one id slot per retrieved location.
        String idsToDelete[] = new String[userLocationList.size()];
        int i = 0;
        for (UserLocation userLocation : userLocationList) {
            idsToDelete[i] = String.valueOf(userLocation.id);
            i++;
        }

        boolean sent = false;
        try {
            new LocationDAO().sendLocations(userLocationList);
            sent = true;
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
        } finally {
            // Deletes only after a successful send, so rows from a failed send stay stored
            // and are retried.
            if (sent) {
                deleteStoredIds(idsToDelete);
            }
        }
    }

    private void deleteStoredIds(String[] serviceLocationIds) {
        new UserLocationsDAO(context).clearWithIds(serviceLocationIds);
    }
}
