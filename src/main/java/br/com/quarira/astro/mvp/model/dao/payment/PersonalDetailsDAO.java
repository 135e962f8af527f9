package br.com.quarira.astro.mvp.model.dao.payment;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.mvp.entity.errors.DaoAPIErrorsEntity;
import br.com.quarira.astro.mvp.entity.payment.PersonalDetails;
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIResultException;
import br.com.quarira.astro.mvp.exceptions.network.NetworkHttpException;
import br.com.quarira.astro.mvp.helpers.DAOHelper;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data access for the current session user's personal details, sent through the private (session)
 * network.
 */
public class PersonalDetailsDAO {

    private static final String API_ATTRIBUTE_PERSONAL_DETAIL = "personal_detail";
    private static final String API_ATTRIBUTE_FULL_NAME = "full_name";
    private static final String API_ATTRIBUTE_DOCUMENT_TYPE = "document_type";
    private static final String API_ATTRIBUTE_DOCUMENT_NUMBER = "document_number";
    private static final String API_ATTRIBUTE_PHONE = "phone";

    /**
     * This method have the responsibility to save the personal details of the current session user.
     *
     * @param personalDetails
     * @return personal details from API
     * @throws InvalidAPIResultException
     */
    public PersonalDetails savePersonalDetails(PersonalDetails personalDetails) {
        //Build request parameter
        JSONObject personalDetailsParams = buildPersonalDetailsParams(personalDetails);

        //Initialize response
        JSONObject response = null;

        //Make the request to the API
        try {
            //Trigger the API request
            String PATH_URL = QuariRaApplication.getPathURL(R.string.api_personal_details);
            // PATCH on the private network, so the update applies to the signed-in user; the body
            // returned is the saved record.
            response = NetworkHelper.privateNetwork().PATCH(PATH_URL, personalDetailsParams);
        } catch (NetworkHttpException nhe) {
            //Handle a http exception that was thrown during the API request
            if (nhe.getResponseBody() != null) {
                // Only an HTTP error that carries a body becomes an InvalidAPIResultException
                // holding the parsed API errors; without a body the original NetworkHttpException
                // is rethrown unchanged.
                DaoAPIErrorsEntity apiErrors = DAOHelper.buildDaoAPIErrors(nhe.getResponseBody().toString());
                throw new InvalidAPIResultException(apiErrors);
            } else {
                throw nhe;
            }
        }

        //Parse the response
        Gson gson = new Gson();
        // Gson maps the response by PersonalDetails field names, not by the API_ATTRIBUTE
        // constants used for the request.
        PersonalDetails cPersonalDetails = gson.fromJson(response.toString(), PersonalDetails.class);
        return cPersonalDetails;
    }

    /**
     * Build the 'personal details' request parameters.
     *
     * @param personalDetails
     * @return JSONObject with the parameters
     */
    private JSONObject buildPersonalDetailsParams(PersonalDetails personalDetails) {
        // Fields are nested under "personal_detail", e.g.
        // {"personal_detail":{"full_name":"…","document_type":"…","document_number":"…","phone":"…"}}.
        JSONObject params = new JSONObject();

        try {
            //Build the 'personal_detail parameter
            JSONObject personalDetailJson = new JSONObject();
            // With org.json, put with a null value removes the key, so null fields are left out of
            // the request.
            personalDetailJson.put(API_ATTRIBUTE_FULL_NAME, personalDetails.fullName);
            personalDetailJson.put(API_ATTRIBUTE_DOCUMENT_TYPE, personalDetails.documentType);
            personalDetailJson.put(API_ATTRIBUTE_DOCUMENT_NUMBER, personalDetails.documentNumber);
            personalDetailJson.put(API_ATTRIBUTE_PHONE, personalDetails.phone);
            params.put(API_ATTRIBUTE_PERSONAL_DETAIL, personalDetailJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return params;
    }
}
