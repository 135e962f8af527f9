/*
 * Holds a list of banks parsed from a JSON array and exposes their display labels as plain
 * strings. build turns the array back into text and lets Gson map each element to a Bank.
 * Bank.build makes a bank whose label and stored value are the same string.
 */
package br.com.quarira.astro.mvp.entity.financial;

import br.com.quarira.astro.mvp.entity.host.AcceptedBank;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AvailableBanks implements Serializable {

    // Fields

    public List<Bank> bunchOfBanks = new ArrayList<>();

    // Builder

    public static AvailableBanks build(JSONArray jsonObject) {
        AvailableBanks availableBanks = new AvailableBanks();
        // A null array yields an instance that keeps the initial empty list rather than null.
        if (jsonObject == null) {
            return availableBanks;
        }
        // The anonymous TypeToken subclass keeps the generic element type, which Gson needs in
        // order to create Bank objects instead of untyped maps.
        Type listType = new TypeToken<ArrayList<Bank>>() {}.getType();
        availableBanks.bunchOfBanks = new Gson().fromJson(jsonObject.toString(), listType);
        return availableBanks;
    }

    public static class Bank extends AcceptedBank implements Serializable {

        // Fields

        @SerializedName("display")
        public String display;

        @SerializedName("value")
        public String value;

        // Builder

        public static Bank build(String valueToUse) {
            Bank bank = new Bank();
            bank.display = valueToUse;
            bank.value = valueToUse;
            return bank;
        }
    }

    public ArrayList<String> getBanksAsStrings() {
        // Bank -> String (with display)
        if (bunchOfBanks == null) {
            // The public list can be reassigned to null, so this returns an empty list instead of
            // failing.
            return new ArrayList<>();
        }
        ArrayList<String> result = new ArrayList<>();
        // Labels follow list order, and a bank with a null display adds a null entry.
        for (Bank bank : bunchOfBanks) {
            result.add(bank.display);
        }
        return result;
    }
}
