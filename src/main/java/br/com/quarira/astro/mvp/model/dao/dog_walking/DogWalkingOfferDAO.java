/*
 * Fetches dog walking contract offers and sends the accept or decline answer for one offer,
 * mapping each JSON reply with Gson. getOffers() delegates with onDemand false, and the query
 * parameters come from buildOfferParams; answerOffer PATCHes the offer's accept endpoint with the
 * offer id in the path.
 */
package br.com.quarira.astro.mvp.model.dao.dog_walking;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingOffer;
import br.com.quarira.astro.mvp.entity.dog_walking.WalkingOffersPayload;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class DogWalkingOfferDAO {

   public final String ON_DEMAND_PARAM     = "on_demand";
   public final String ONLY_NEW_PARAM      = "new";
   public final String LIMIT_PARAM         = "limit";
   public final String ACCEPTED_PARAM      = "accepted";
   public final String CHECK_WALKER_AVAILABILITY_PARAM = "check_walker_availability";

   public WalkingOffersPayload getOffers() {
      return getOffers(false);
   }

   public WalkingOffersPayload getOffers(boolean onDemand) {
      JSONObject response = NetworkHelper.privateNetwork().GET(QuariRaApplication.getPathURL(R.string.api_dog_walking_contract_offers), buildOfferParams(onDemand));
      return new Gson().fromJson(response.toString(), WalkingOffersPayload.class);
   }

   /**
    * Every request sets new to true and states the on_demand flag; on-demand requests also add
    * limit 1 and check_walker_availability true, while false gives just {on_demand: false, new:
    * true}.
    */
   public JSONObject buildOfferParams(boolean onDemand) {

      JSONObject params = new JSONObject();

      try {
         params.put(ON_DEMAND_PARAM, onDemand);
         params.put(ONLY_NEW_PARAM, true);
         if (onDemand) {
            params.put(LIMIT_PARAM, 1);
            params.put(CHECK_WALKER_AVAILABILITY_PARAM, true);
         }
      }
      catch (JSONException exception) {
         exception.printStackTrace();
      }

      return params;

   }

   /**
    * The accepted flag carries both outcomes, so a decline uses the same endpoint with false.
    */
   public DogWalkingOffer answerOffer(DogWalkingOffer dogWalkingOffer, boolean accept) {
      JSONObject response;
      JSONObject params = new JSONObject();
      try {
         params.put(ACCEPTED_PARAM, accept);
      }
      catch (JSONException e) {
         e.printStackTrace();
      }

      response = NetworkHelper.privateNetwork().PATCH(String.format(QuariRaApplication.getPathURL(R.string.api_dog_walking_offer_accept), dogWalkingOffer.id), params);
      return new Gson().fromJson(response.toString(), DogWalkingOffer.class);

   }
}
