/*
 * Uploads the locally stored user locations and then clears the stored rows it uploaded.
 * sendLocation checks connectivity through BaseBO, reads all rows via UserLocationsDAO, collects
 * their ids, posts the list with LocationDAO, and only afterwards passes those ids to
 * clearWithIds.
 */
package br.com.quarira.astro.mvp.model.dog_walking;

import android.content.Context;
import android.util.Log;

import br.com.quarira.astro.new_structure.data.dao.UserLocationsDAO;
import br.com.quarira.astro.dog_walking.dao.LocationDAO;
import br.com.quarira.astro.models.UserLocation;
import br.com.quarira.astro.mvp.model.base.BaseBO;

import java.util.List;

public class LocationSenderBO extends BaseBO
{
    /* ****************************************************************************************
     * CONSTRUCTORS
     * ****************************************************************************************/
    public LocationSenderBO(Context context)
    {
        super(context);
    }

    /* ****************************************************************************************
     * METHODS
     * ****************************************************************************************/

    public void sendLocation() {
        // Runs before anything is read or sent; how a missing connection is reported is defined in
        // BaseBO.
        super.validateInternetConnection();

        UserLocationsDAO locationsDAO = new UserLocationsDAO(context);
        List<UserLocation> locations = locationsDAO.retrieveAllLocations();
        // Sized from the retrieved list, so there is one id slot per retrieved location.
        String[] ids = new String[locations.size()];
        int counter = 0;
        for (UserLocation location: locations) {
            Log.d("DEBUG", "DELETE LOCATION: " + location.toString());
            // Ids are captured before sending, so the cleanup targets only the rows read here and
            // not any stored later.
            ids[counter] = String.valueOf(location.id);
            counter++;
        }

        LocationDAO locationDAO = new LocationDAO();
        locationDAO.sendLocations(locations);

        // Cleanup runs only if sendLocations returns normally; if it throws, clearWithIds is never
        // called.
        deleteStoredIds(ids);
    }

    private void deleteStoredIds(String[] ids) {
        UserLocationsDAO locationsDAO = new UserLocationsDAO(context);
        locationsDAO.clearWithIds(ids);

        // Logs how many rows remain after the cleanup.
        Log.d("DEBUG", "FINAL NUMBER OF ROWS: " + locationsDAO.numberOfRows());
    }
}
