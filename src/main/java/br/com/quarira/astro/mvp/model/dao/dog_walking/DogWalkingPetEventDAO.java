/*
 * Sends a batch of pet events for dog walkings in one POST and returns the events the server sends
 * back. createEvents builds the body through getCreateParams, which nests the array from
 * getEventsJsonArray under dog_walking_pet_events, then takes the dogWalkingPetEvents list out of
 * the response wrapper.
 */
package br.com.quarira.astro.mvp.model.dao.dog_walking;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingPetEvent;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingPetEventResponse;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DogWalkingPetEventDAO {

   private static String DOG_WALKING_PET_EVENTS_PARAM = "dog_walking_pet_events";

   public List<DogWalkingPetEvent> createEvents(List<DogWalkingPetEvent> events) {
      JSONObject response = NetworkHelper.privateNetwork().POST(QuariRaApplication.getPathURL(R.string.api_dog_walking_pet_events), getCreateParams(events));
      return new Gson().fromJson(response.toString(), DogWalkingPetEventResponse.class).dogWalkingPetEvents;
   }

   private JSONObject getCreateParams(List<DogWalkingPetEvent> events) {

      JSONObject params = new JSONObject();

      try {
         params.put(DOG_WALKING_PET_EVENTS_PARAM, getEventsJsonArray(events));
      }
      catch (JSONException exception) {
         exception.printStackTrace();
      }
      return params;
   }

   private JSONArray getEventsJsonArray(List<DogWalkingPetEvent> events) {
      JSONArray eventsJSON = new JSONArray();
      // Each event is serialized with Gson and reparsed so it sits in the array as an object; an
      // event that fails to parse is skipped while the rest are still sent, and an empty list
      // sends an empty array.
      for (DogWalkingPetEvent event : events) {
         try {
            eventsJSON.put(new JSONObject(new Gson().toJson(event, DogWalkingPetEvent.class)));
         }
         catch (JSONException e) {
            e.printStackTrace();
         }
      }

      return eventsJSON;
   }
}
