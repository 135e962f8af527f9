/*
 * Holds one user as Gson decodes it. Most fields are public and named after the snake_case JSON
 * keys, and only externalId needs @SerializedName to map its key. Getters return the fields
 * unchanged, and setters exist only for id, image URL, locale, auth token and three flags. Java
 * serialization of a User also serializes its pets, payment methods and coupons, so those types
 * must be Serializable as well.
 */
package br.com.quarira.astro.core.data.model.base;

import br.com.quarira.astro.core.data.model.payment.Coupon;
import br.com.quarira.astro.core.data.model.payment.PaymentMethod;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in user (Session's "currentUser") and the user embedded in hosts, reservations and
 * orders. Gson maps the JSON keys onto the field names; keys absent from the JSON keep their
 * defaults (null, 0 or false).
 */
public class User implements Serializable {

    /**
     * Primitive fields read as 0 or false when the JSON omits them, so a missing value cannot be
     * told apart from a real zero or false.
     */
    public long id;
    public String name;
    public String first_name;
    public String email;
    public String phone;
    public String image_url;
    public String gender;
    public String location;
    public String locale;
    public String auth_token;
    public String invite_url;
    public String response_time;
    public String response_rate;
    /**
     * Boxed, so a missing rating stays null rather than 0.0; unboxing it without a check throws
     * NullPointerException.
     */
    public Double rating;
    public long list_id;
    /**
     * Boxed like rating, so it is null when the key is absent.
     */
    public Long walker_id;
    public boolean is_host;
    public boolean enable;
    public boolean disapproved;
    public boolean hero_inactive;
    public boolean removed;
    public boolean premium_insurance;
    public boolean phone_interviewed;
    public boolean references_checked;
    public boolean cpr;
    public boolean oral_medication;
    public boolean injected_medication;
    /**
     * The annotation binds the JSON key external_id to this camelCase field; every other field
     * relies on its name matching the key.
     */
    @SerializedName("external_id")
    public String externalId;
    /**
     * These lists are null, not empty, when the JSON lacks the key, and the getters return the
     * same list objects.
     */
    public List<Pet> pets;
    public List<PaymentMethod> payment_methods;
    public List<Coupon> usable_coupons;

    public long getId() { return id; }

    public void setId(long id) { this.id = id; }

    public String getName() { return name; }

    public String getFirstName() { return first_name; }

    public String getEmail() { return email; }

    public String getPhone() { return phone; }

    public String getImageUrl() { return image_url; }

    public void setImageUrl(String imageUrl) { this.image_url = imageUrl; }

    public String getGender() { return gender; }

    public String getLocation() { return location; }

    public String getLocale() { return locale; }

    public void setLocale(String locale) { this.locale = locale; }

    public String getAuthToken() { return auth_token; }

    public void setAuthToken(String authToken) { this.auth_token = authToken; }

    public String getInviteUrl() { return invite_url; }

    public String getResponseTime() { return response_time; }

    public String getResponseRate() { return response_rate; }

    public Double getRating() { return rating; }

    public long getListId() { return list_id; }

    /**
     * Null for a user who is not a walker.
     */
    public Long getWalkerId() { return walker_id; }

    public String getExternalId() { return externalId; }

    public boolean isHost() { return is_host; }

    /**
     * Whether the host profile is visible in searches.
     */
    public boolean getEnable() { return enable; }

    public void setEnable(boolean enable) { this.enable = enable; }

    public boolean isDisapproved() { return disapproved; }

    public void setDisapproved(boolean disapproved) { this.disapproved = disapproved; }

    public boolean isHeroInactive() { return hero_inactive; }

    public void setHeroInactive(boolean heroInactive) { this.hero_inactive = heroInactive; }

    public boolean isRemoved() { return removed; }

    public boolean getPremiumInsurance() { return premium_insurance; }

    public boolean getPhoneInterviewed() { return phone_interviewed; }

    public boolean getReferencesChecked() { return references_checked; }

    public boolean getCpr() { return cpr; }

    public boolean getOralMedication() { return oral_medication; }

    public boolean getInjectedMedication() { return injected_medication; }

    public List<Pet> getPets() { return pets; }

    public List<PaymentMethod> getPaymentMethods() { return payment_methods; }

    public List<Coupon> getUsableCoupons() { return usable_coupons; }
}
