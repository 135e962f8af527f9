/*
 * Creates a dog walking report by POSTing the entity, serialized with Gson and nested under
 * dog_walking_report, then maps the reply back to a DogWalkingReport.
 */
package br.com.quarira.astro.mvp.model.dao.dog_walking;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingReport;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class DogWalkingReportDAO {

  private static String DOG_WALKING_REPORT_PARAM = "dog_walking_report";

  public DogWalkingReport create(DogWalkingReport dogWalkingReport) {
    JSONObject response = NetworkHelper.privateNetwork().POST(QuariRaApplication.getPathURL(R.string.api_dog_walking_report), getCreateParams(dogWalkingReport));
    return new Gson().fromJson(response.toString(), DogWalkingReport.class);
  }

  private JSONObject getCreateParams(DogWalkingReport report) {

    JSONObject params = new JSONObject();

    try {
      // If the Gson text fails to parse, the body goes out empty.
      params.put(DOG_WALKING_REPORT_PARAM, new JSONObject(new Gson().toJson(report, DogWalkingReport.class)));
    }
    catch (JSONException e) {
      e.printStackTrace();
    }

    return params;
  }
}
