/*
 * A Gson wrapper that turns the addresses array of a JSON response into a list of CustomAddress.
 */
package br.com.quarira.astro.mvp.entity.address;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CustomAddressesResult implements Serializable {

    @SerializedName("addresses")
    public List<CustomAddress> addressesList;

}
