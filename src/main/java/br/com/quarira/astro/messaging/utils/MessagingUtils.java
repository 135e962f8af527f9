/*
 * Turns a user custom-data JSON string into a UserCustomData with Gson. Null or empty input gives
 * an empty object, and input that fails to parse gives null.
 */
package br.com.quarira.astro.messaging.utils;

import android.text.TextUtils;

import br.com.quarira.astro.messaging.models.UserCustomData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class MessagingUtils {

	public static UserCustomData customDataToObject(String userCustomDataString) {

		UserCustomData userCustomData = null;
		
		// TextUtils.isEmpty counts both null and "" as empty.
		if(TextUtils.isEmpty(userCustomDataString))
		{
			userCustomData = new UserCustomData();
		}
		else
		{
			GsonBuilder builder = new GsonBuilder();
			Gson gson = builder.create();
			try {
				userCustomData = gson.fromJson(userCustomDataString, UserCustomData.class);
			} catch(Exception e){
				e.printStackTrace();
			}
		}		
		return userCustomData;
	}

}
