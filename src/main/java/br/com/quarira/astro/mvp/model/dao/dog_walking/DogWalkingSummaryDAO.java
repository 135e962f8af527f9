/*
 * Loads the summary of one dog walking: it puts the walking's ID into the summary path, sends a
 * GET with no parameters and maps the JSON reply with Gson.
 */
package br.com.quarira.astro.mvp.model.dao.dog_walking;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingSummary;

import com.google.gson.Gson;

import org.json.JSONObject;

public class DogWalkingSummaryDAO {

  public DogWalkingSummary getSummary(int dogWalkingID) {
    JSONObject response = NetworkHelper.privateNetwork().GET(String.format(QuariRaApplication.getPathURL(R.string.api_dog_walking_summary), dogWalkingID), new JSONObject());
    return new Gson().fromJson(response.toString(), DogWalkingSummary.class);
  }
}
