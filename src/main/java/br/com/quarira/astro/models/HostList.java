/*
 * Models one host listing from the service's JSON and renders it as a row of a custom list
 * adapter. Gson fills the annotated fields in parse, which then derives the longitude, the first
 * review with text, the distance from a given origin or the device location, and the favorite flag
 * from FavoritesService's shared index. fillView fills the row through HostListViewReplacer and
 * wires the story indicator and the like button, whose taps go to one static click handler shared
 * by every instance. Static helpers add search replies to an adapter, build request JSON and send
 * Facebook analytics events, and nested types turn highlights, badges and preferences into text
 * and icons.
 */
package br.com.quarira.astro.models;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.quarira.astro.BaseActivity;
import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.component.LikeButton;
import br.com.quarira.astro.core.data.model.base.User;
import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.helpers.AnalyticsHelper;
import br.com.quarira.astro.helpers.CustomListAdapter;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.helpers.LocationHelper;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.helpers.NetworkHelperInterface;
import br.com.quarira.astro.mvp.entity.search.ServiceType;
import br.com.quarira.astro.new_structure.analytics.legacy.FacebookEventsHelper;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;
import br.com.quarira.astro.new_structure.data.model.host.Achievement;
import br.com.quarira.astro.new_structure.data.model.host.PetSizes;
import br.com.quarira.astro.services.FavoritesService;

import com.facebook.appevents.AppEventsConstants;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.wnafee.vector.compat.ResourcesCompat;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.WordUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance is both the data of one result and the filler of its own row, and getListType
 * marks it as a host card among mixed rows.
 */
public class HostList implements
        CustomListAdapter.CustomAdapterViewFiller,
        HostListInterface,
        Serializable
{
    /**
     * Key of the request parameter that records where a favorite toggle came from; toggleFavorite
     * sends it with both the create and the delete request.
     */
    public static final String API_KEY_ORIGIN = "origin";

    /**
     * Metres. Distances at or below it are shown as this floor, and the same value is the
     * half-step added before rounding to hundreds in roundAddressDistance.
     */
    private static final int ADDRESS_DISTANCE_MINIMUM = 50;

    /**
     * Receives the result of updateListDetails, which passes null on failure, and the request from
     * searchOnSuccess to show the searched address.
     */
    public interface HostListDelegate {
        void hostListUpdated(HostList hostList);
        void showAddressOnToolbar();
    }

    /* click listeners */
    public interface OnItemClickHandler {
        /**
         * Called only when a handler has been registered through setOnItemClickHandler, and it
         * runs before the like button's view flips.
         */
        void onFavoriteClick(HostList hostList);

        void onCardClick(HostList hostList, int position);
    }

    @SerializedName("disapproved")
    public boolean heroDisapproved;
    @SerializedName("hero_inactive")
    public boolean heroInactive;
    @SerializedName("id")
    public Long id;
    @SerializedName("list_id")
    public Long listId;
    /**
     * Read through getUserId, which falls back to the nested user's id when this is null or 0.
     */
    @SerializedName("user_id")
    private Long userId;
    @SerializedName("price")
    public Double price;
    @SerializedName("photos")
    public List<Photo> photos;
    @SerializedName("title")
    public String title;
    @SerializedName("chopped_desc")
    public String choppedDesc;
    @SerializedName("desc")
    public String desc;
    @SerializedName("cancellation_policy")
    public String cancellation_policy;
    @SerializedName("rating")
    public Double rating;
    @SerializedName("address_neighborhood")
    public String addressNeighborhood;
    @SerializedName("address_city")
    public String addressCity;
    @SerializedName("address_state_code")
    public String addressStateCode;
    @SerializedName("region_address")
    public String regionAddress;
    /**
     * parse overwrites the value Gson read with one computed from coordinates, or with 0 when lat
     * or lon is missing; getRegionString rounds it in place.
     */
    @SerializedName("address_distance")
    public double addressDistance;
    @SerializedName("is_superhero")
    public boolean isSuperHero;
    @SerializedName("is_pet_sitter")
    public boolean isPetSitter;
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("first_name")
    public String firstName;
    /**
     * Set by setLastCompleteReview to the first entry of reviews whose text is non-empty, or to
     * null.
     */
    public Review lastCompleteReview;
    @SerializedName("last_review")
    public Review lastReview;
    @SerializedName("reviews")
    public List<Review> reviews;
    @SerializedName("unavailabilities")
    public List<Unavailability> unavailabilities;
    @SerializedName("booked_dates")
    public List<String> bookedDates;
    /**
     * Stays 1 when the JSON has no max_guests key, because Gson builds the object through its
     * no-argument constructor, which runs the field initializers.
     */
    @SerializedName("max_guests")
    public int maxGuests = 1;
    @SerializedName("availability_confirmed")
    public boolean availabilityConfirmed;
    @SerializedName("availability_description")
    public String availabilityDescription;
    @SerializedName("pet_sitter_price")
    public Double petSitterPrice;
    @SerializedName("pet_sitting_price")
    public Double petSittingPrice;
    @SerializedName("day_care_price")
    public Double dayCarePrice;
    @SerializedName("is_pet_sitting")
    public boolean isPetSitting;
    @SerializedName("is_day_care")
    public boolean isDayCare;
    @SerializedName("is_boarding")
    public boolean isBoarding;
    @SerializedName("pet_sitter_enabled")
    public boolean petSitterEnabled;
    /**
     * Holds the "long" key. parse copies it into lng when it is numeric, and
     * calculateAddressDistance requires it to be non-null but uses it as longitude only when lng
     * is null.
     */
    @SerializedName("long")
    public Double lon;
    @SerializedName("lng")
    public Double lng;
    @SerializedName("lat")
    public Double lat;
    @SerializedName("featured_photo")
    public Photo featuredPhoto;
    /**
     * parse raises this when the id is in FavoritesService's index, and the like button flips it;
     * isFavorite reads the index, not this field.
     */
    @SerializedName("favorite")
    public boolean favorite = false;
    @SerializedName("user")
    public User user;
    @SerializedName("endorsements_count")
    public Integer endorsementsCount;
    @SerializedName("special_skills")
    public List<SpecialSkill> special_skills;
    @SerializedName("badges")
    public List<Badge> badges;
    @SerializedName("amenities")
    public List<Amenity> amenities;
    @SerializedName("preferences")
    public List<Preference> preferences;
    @SerializedName("highlights")
    public List<Highlight> highlights;
    @SerializedName("achievements")
    public List<Achievement> achievements;
    @SerializedName("host_style_description")
    public String hostStyleDescription;
    /**
     * Gates the story indicator's click in fillView.
     */
    public boolean hasStories = false;
    @SerializedName("cancellation_policy_key")
    public String cancellationPolicyKey;
    @SerializedName("accept_pet_sizes")
    public PetSizes acceptPetSizes;
    @SerializedName(value = "most_wanted")
    public boolean isMostWanted;
    @SerializedName("last_update")
    public String lastUpdate;
    @SerializedName("locale")
    public Price locale;
    @SerializedName("seo_link")
    public String seoLink;

    /**
     * Passed to HostListViewReplacer each time a row is filled; it stays BOARDING unless
     * setServiceType is called.
     */
    private ServiceType mServiceType = ServiceType.BOARDING;

    public void setServiceType(ServiceType serviceType) {
        mServiceType = serviceType;
    }

    public ServiceType getServiceType() {
        return mServiceType;
    }

    /**
     * Static, so one handler serves the like buttons of every row, and registering a new one
     * replaces the previous one.
     */
    private static OnItemClickHandler onItemClickHandler = null;

    public static void setOnItemClickHandler(OnItemClickHandler onItemClickhandler) {
        HostList.onItemClickHandler = onItemClickhandler;
    }

    /**
     * Returns HOST_LIST in every case, so a mixed list can tell these rows from trust banners.
     */
    @Override
    public ListItemTypes getListType() {
        return ListItemTypes.HOST_LIST;
    }

    /**
     * True when either flag is set.
     */
    public boolean isHeroUnavailable() {
        return heroDisapproved || heroInactive;
    }

    /**
     * Example: userId 0 with a user whose id is 42 returns 42; userId null with no user returns
     * null.
     */
    public Long getUserId() {
        if ((userId == null || userId == 0) && user != null) {
            return user.getId();
        }

        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Copies every entry as a string except pet_size, which becomes an array split on commas, e.g.
     * "small,large" gives ["small","large"]. A null or empty pet_size is left out. On a
     * JSONException the entries added so far are returned.
     */
    public static JSONObject createJSONParams(Map<String, String> params) {
        JSONObject paramsObject = new JSONObject();
        try {
            for (String key : params.keySet()) {
                if (!key.equals("pet_size")) {
                    paramsObject.put(key, params.get(key));
                } else {
                    JSONArray petSize = new JSONArray();
                    String pet_size = params.get(key);
                    if (pet_size != null && !pet_size.isEmpty()) {
                        for (String size : params.get(key).split(",")) {
                            petSize.put(size);
                        }
                        paramsObject.put(key, petSize);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return paramsObject;
    }

    public void setLastCompleteReview() {
        // Cleared first so that a list with no reviews, or with none that has text, does not keep
        // an earlier pick.
        lastCompleteReview = null;
        if(ListHelper.isEmpty(reviews)) return;

        // Takes the first match in the list's order and stops there.
        for(Review review : reviews) {
            if (review.review.length() > 0) {
                lastCompleteReview = review;
                break;
            }
        }
    }

    /**
     * Chooses delete or create from the shared favorites index, not from the favorite field, and
     * does not touch the view; the index is refreshed only after a successful request.
     */
    public void toggleFavorite(String origin, final Activity activity) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(API_KEY_ORIGIN, origin);

        if (isFavorite()) {
            deleteFavorite(activity, params);
        } else {
            createFavorite(activity, params);
        }
    }

    /**
     * Both favorite requests share this callback. Success reloads the favorite indexes, while the
     * start and any error are ignored.
     */
    private NetworkHelperInterface generateBasicNetworkHelperInterface(final Activity activity) {
        return new NetworkHelperInterface() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(JSONObject responseObject) {
                FavoritesService.getInstance().retrieveFavoritesIndexes(activity, null);
            }

            @Override
            public void onError(Exception e, String description) {

            }
        };
    }

    /**
     * The id fills the path template, and origin travels as a parameter.
     */
    private void deleteFavorite(final Activity activity, Map<String, String> params) {
        NetworkHelper.publicNetwork().DELETE(
                String.format(QuariRaApplication.getPathURL(R.string.api_favorite_delete), id),
                params, generateBasicNetworkHelperInterface(activity), activity
        );
    }

    private void createFavorite(final Activity activity, Map<String, String> params) {
        // Create names the listing by a parameter rather than in the path.
        params.put("list_id", String.valueOf(id));

        NetworkHelper.publicNetwork().POST(
                QuariRaApplication.getPathURL(R.string.api_favorite), params,
                generateBasicNetworkHelperInterface(activity), activity
        );
    }

    /**
     * Gson maps the fields first, and the same string is then read as a JSONObject for the steps
     * below. Any exception there is printed, and the partly completed object is still returned.
     */
    public static HostList parse(String stringObject, LatLng origin, Activity activity) {
        Gson gson = new Gson();
        HostList hostList = gson.fromJson(stringObject, HostList.class);

        try {
            final JSONObject jsonObject = new JSONObject(stringObject);
            // optDouble falls back to the parsed lng, or 0, when "long" is absent or not numeric,
            // so lng is non-null after this line.
            hostList.lng = jsonObject.optDouble("long", hostList.lng != null ? hostList.lng : 0);
            // Needs reviews already filled by Gson. The distance computed next is measured from
            // origin, or from the device location when origin is null.
            hostList.setLastCompleteReview();

            /* status do favoritado */
            hostList.addressDistance = calculateAddressDistance(activity, hostList, origin);
            // The flag is only raised here, so an id missing from the index keeps whatever value
            // Gson read.
            Set<Long> favoritesId = FavoritesService.getInstance().getFavoriteIndexes();
            if (favoritesId != null && favoritesId.contains(hostList.id)) {
                hostList.favorite = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return hostList;
    }

    /**
     * Goes through a string so that both overloads share one path; a null origin means the device
     * location.
     */
    public static HostList parse(JSONObject jsonObject, LatLng origin, Activity activity) {
        final String json = jsonObject.toString();
        return parse(json, origin, activity);
    }

    /**
     * Measures addressDistance from the device location.
     */
    public void assignAddressDistance(Activity activity) {
        // A null origin makes calculateAddressDistance ask LocationHelper for the device position.
        addressDistance = calculateAddressDistance(activity, this, null);
    }

    /**
     * Adds the hosts of a search reply, its "lists" array, to the adapter and hides the progress
     * bar. notifyAdapter refreshes the list afterwards; showAddressOnToolbar then asks the delegate
     * to show the searched address.
     */
    public static void searchOnSuccess(JSONObject response, CustomListAdapter adapter, HostListDelegate delegate,
                                       Activity activity, ProgressBar progressBar,
                                       boolean notifyAdapter, boolean showAddressOnToolbar) {
        // A null response, or a reply with no "lists" array, adds nothing but still hides the bar
        // and runs the later steps.
        JSONArray hosts = response == null ? null : response.optJSONArray("lists");
        for (int i = 0; hosts != null && i < hosts.length(); i++) {
            // Each host is parsed with a null origin, so its distance is measured from the device
            // location. Rows are appended after any rows already in the adapter.
            adapter.getArrayList().add(parse(hosts.optJSONObject(i), null, activity));
        }

        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (notifyAdapter) {
            adapter.notifyDataSetChanged();
        }
        if (showAddressOnToolbar && delegate != null) {
            delegate.showAddressOnToolbar();
        }
    }

    /**
     * The messages of the trust banners shown between search results.
     */
    public static String[] getExistingTrustMessages() {
        // Read from the app context's string-array resource on each call.
        return QuariRaApplication.Companion.getAppContext().getResources().getStringArray(R.array.trust_messages);
    }

    public static void trackViewHost(HostList hostList) {
        // A null price is reported as 0.
        logFacebookViewed(hostList.id, hostList.price != null ? hostList.price : 0);
    }

    /**
     * rank is the position of the card in the results.
     */
    public static void trackClickThroughRateSort(long listId, int position) {
        // Both values are sent as strings, and the analytics helper receives only this map.
        Map<String, String> data = new HashMap<>();
        data.put("list_id", String.valueOf(listId));
        data.put("rank", String.valueOf(position));
        AnalyticsHelper.trackClickThroughRateSort(data);
    }

    /**
     * Returns metres from the origin to the host, or 0 when lat or lon is null. Example: a host
     * with lat and lon set but lng null uses lon as its longitude.
     */
    private static double calculateAddressDistance(Activity activity, HostList hostList, LatLng simpleLoc) {
        LatLng origin = simpleLoc;
        if (origin == null) {
            origin = new LocationHelper(activity).getSimpleLatitudeAndLongitude();
        }

        if (hostList.lat != null && hostList.lon != null) {
            LatLng destination = new LatLng(hostList.lat, hostList.lng != null ? hostList.lng : hostList.lon);
            return LocationHelper.getDistanceInMeters(origin, destination);
        }
        return 0;
    }

    /**
     * Fetches the full listing by id and hands a newly parsed object to the delegate; this
     * instance is left unchanged.
     */
    public void updateListDetails(final Activity activity, final HostList.HostListDelegate hostListDelegate) {
        final LoadingView loadingSpinner = new LoadingView(activity);
        // Made non-cancelable so the user waits for the reply.
        loadingSpinner.setCancelable(false);

        JSONObject paramsObject = new JSONObject();

        NetworkHelper.publicNetwork().GET(
            String.format(QuariRaApplication.getPathURL(R.string.api_list_v3), id),
            paramsObject,
            new NetworkHelperInterface() {
                @Override
                public void beforeRequest() {
                    // Does not show the spinner on a closing activity; the isShowing checks below
                    // handle the case where it never appeared.
                    if (activity != null && !activity.isFinishing()) {
                        loadingSpinner.show();
                    }
                }

                @Override
                public void onSuccess(JSONObject responseObject) {
                    // When the activity is no longer valid, the delegate is not called at all.
                    if(!ActivityHelper.isValid(activity)) return;

                    if(loadingSpinner.isShowing()) loadingSpinner.dismiss();

                    final JSONObject hostListObject = responseObject.optJSONObject("list");
                    HostList hostList = parse(hostListObject, null, activity);

                    hostListDelegate.hostListUpdated(hostList);
                }

                @Override
                public void onError(Exception e, String errorMessage) {
                    if(!ActivityHelper.isValid(activity)) return;

                    if(loadingSpinner.isShowing()) loadingSpinner.dismiss();
                    // Null signals failure, so delegates must handle it.
                    hostListDelegate.hostListUpdated(null);
                }
            },
            activity
        );
    }

    /* custom list implementation */
    private View defineFavoriteButton(final View convertView, final Context context) {
        // Rows without the like layout get neither an initial state nor a listener.
        final RelativeLayout hostListFavoriteLayout = (RelativeLayout) convertView
                .findViewById(R.id.hostlist_like_layout);
        // Read once to set the initial visibility.
        boolean backingHostListIsFavorite = isFavorite();
        if (hostListFavoriteLayout != null) {
            final LikeButton unlikedButton = (LikeButton) convertView
                    .findViewById(R.id.hostlist_like_button);
            final LikeButton likedButton = (LikeButton) convertView
                    .findViewById(R.id.hostlist_like_button_checked);

            // Initial state comes from the shared index. Later taps also decide from the shared
            // index.
            unlikedButton.setVisibility(backingHostListIsFavorite ? View.GONE : View.VISIBLE);
            likedButton.setVisibility(backingHostListIsFavorite ? View.VISIBLE : View.GONE);

            hostListFavoriteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a registered handler the tap does nothing, and the login check is
                    // skipped too.
                    if (onItemClickHandler != null) {
                        onItemClickHandler.onFavoriteClick(HostList.this);

                        // The handler runs first. Then the view flips, or a login alert appears
                        // for a guest.
                        favoritePressed(convertView, context, unlikedButton, likedButton);
                    }
                }
            });
        }
        return convertView;
    }

    public boolean isFavorite() {
        // Reads the shared index, so every row with the same id agrees regardless of its own
        // favorite field.
        return FavoritesService.getInstance().getFavoriteIndexes().contains(id);
    }

    private void favoritePressed(View convertView, Context context, LikeButton unlikedButton, LikeButton likedButton) {
        // Guests see an alert, and the buttons keep their state.
        if (!Session.getInstance().isUserLogged()) {
            showAlert(context);
        } else {
            toggleFavoriteView(unlikedButton, likedButton);
        }

    }

    private void toggleFavoriteView(LikeButton unlikedButton, LikeButton likedButton) {
        // Flips the pair according to the index's current state and animates the button that
        // becomes visible; favorite records the new state.
        if (isFavorite()) {
            likedButton.setVisibility(View.GONE);
            unlikedButton.setVisibility(View.VISIBLE);
            unlikedButton.performLikeAnimation();
            favorite = false;
        } else {
            unlikedButton.setVisibility(View.GONE);
            likedButton.setVisibility(View.VISIBLE);
            likedButton.performLikeAnimation();
            favorite = true;
        }
    }

    private void showAlert(Context context) {
        // The OK button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.unavailable_feature))
            .setMessage(context.getString(R.string.hostlist_logged_to_favorite))
            .setPositiveButton(R.string.ok, null)
            .show();
    }

    @Override
    public View fillView(final int position, final View convertView, ViewGroup parent, final Context context){
        // A new replacer on each call fills the text and images for the current service type.
        HostListViewReplacer hostListViewReplacer = new HostListViewReplacer(HostList.this, mServiceType);
        hostListViewReplacer.replaceViewFields(convertView, context);

        // The listener is set on every fill, so a reused row's indicator opens this host's stories
        // and not those of the host it showed before.
        convertView.findViewById(R.id.hostlist_card_header_story_indicator_layout).setOnClickListener(view -> {
            if (hasStories && context instanceof BaseActivity) {
                ((BaseActivity) context).goToStories(HostList.this);
            }
        });

        // The method returns the same view it was given, so its result is not needed.
        this.defineFavoriteButton(convertView, context);

        return convertView;
    }

    public static void logFacebookCompletedRegistration() {
        FacebookEventsHelper.trackEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION);
    }

    public static void logFacebookViewed(String hostListId, double price) {
        // A null or empty id becomes 0; a non-numeric id makes Long.parseLong throw
        // NumberFormatException.
        logFacebookViewed(
                (hostListId != null && !hostListId.isEmpty())
                ? Long.parseLong(hostListId)
                : 0,
                price
        );
    }
    private static void logFacebookViewed(long hostListId, double price) {
        trackEventWithSumAndObjects(hostListId, price, AppEventsConstants.EVENT_NAME_VIEWED_CONTENT);
    }

    public static void logFacebookAddedToCart(long hostListId, double price) {
        trackEventWithSumAndObjects(hostListId, price, AppEventsConstants.EVENT_NAME_ADDED_TO_CART);
    }

    public static void logFacebookPurchase(long reservationLoyaltyId, double invoiceTotal) {
        trackEventWithSumAndObjects(reservationLoyaltyId, invoiceTotal, AppEventsConstants.EVENT_NAME_PURCHASED);
    }

    /**
     * Shared by the viewed, added-to-cart and purchase events. The value is sent as the event sum,
     * and the id goes into the parameters.
     */
    private static void trackEventWithSumAndObjects(long id, double value, String event) {
        FacebookEventsHelper.trackEventWithValueAndObjects(
                event,
                value,
                getFacebookEventParameters(id)
        );
    }

    private static Bundle getFacebookEventParameters(long id) {
        Bundle params = new Bundle();
        // Currency is fixed to BRL and content type to "list" for every event.
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "BRL");
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "list");
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, String.valueOf(id));
        return params;
    }

    public String getRegionString(boolean addAddressDistance, Context context) {
        // Requires a non-null regionAddress. Example: "Moema, São Paulo-SP" loses "-SP" and keeps
        // the part before the first comma, "Moema".
        String returnedString = removeStateFromRegionString().split(",")[0];
        if (addAddressDistance) {
            // Rounds addressDistance in place, so later reads see the rounded metres; rounding
            // again leaves the value unchanged.
            roundAddressDistance();
            String addressDistanceStr = getAddressDistanceString();
            // Example: 1234 m rounds to 1200 and yields "Moema", the word from R.string.to, and
            // "1,2km".
            returnedString += " " + context.getString(R.string.to) + " " + addressDistanceStr;
        }
        return returnedString;
    }

    private String removeStateFromRegionString() {
        String region = this.regionAddress;
        // Any hyphen causes the last three characters to be dropped, which assumes a
        // three-character state suffix such as "-SP" at the end.
        if (region.contains("-")) {
            region = region.substring(0, region.length() - 3);
        }
        return region;
    }

    private void roundAddressDistance() {
        // Example: 30 becomes 50; 740 becomes 790 and then 700; 1250 becomes 1300.
        if (addressDistance <= ADDRESS_DISTANCE_MINIMUM) {
            addressDistance = ADDRESS_DISTANCE_MINIMUM;
        } else {
            // The cast applies to the sum, so the division by 100 is an integer division and
            // discards the remainder.
            addressDistance = (int) (addressDistance + ADDRESS_DISTANCE_MINIMUM) / 100 * 100;
        }
    }

    private String getAddressDistanceString() {
        // Example: 700 gives "700m"; 1200 gives 1.2, formatted with one decimal as "1,2km".
        // Replacing the dot gives a comma whichever separator the default locale uses.
        if (addressDistance < 1000) {
            return (int) addressDistance + "m";
        } else {
            double distanceInKm = addressDistance / 1000;
            return String.format("%.01f", distanceInKm).replace(".", ",") + "km";
        }
    }

    public Double getPetSittingPrice() {
        // petSitterPrice is used when it is set; otherwise petSittingPrice is returned, which may
        // also be null.
        return petSitterPrice == null ? petSittingPrice : petSitterPrice;
    }

     /**
      * Looks up its text under the special-skill prefix and, unlike Preference, never appends the
      * "other" value.
      */
     public class SpecialSkill extends Preference implements Serializable {
        static final String PREFFIX = "host.profile.icon.special_skill.";

        @Override
        public String getDescription(Context context) {
            return super.getDescriptionWithValue(context, PREFFIX);
        }
    }

    /**
     * Shows a badge as an icon named "icon_" plus its key, with its description as the label.
     */
    public class Badge implements CustomListAdapter.CustomAdapterViewFiller, Serializable {
        private String description;
        private String key;

        public String getDescription() {
            return description;
        }

        public String getKey() {
            return key;
        }

        @Override
        public View fillView(int i, View view, ViewGroup viewGroup, Context context) {
            ImageView icon = (ImageView) view.findViewById(R.id.badge_image);
            TextView desc = (TextView) view.findViewById(R.id.badge_desc);

            try {
                // Any failure of the name lookup or the loading falls back to the paw icon.
                icon.setImageDrawable(ResourcesCompat
                        .getDrawable(context, context.getResources()
                                .getIdentifier("icon_" + key, "drawable", context.getPackageName())));
            } catch (Exception e) {
                icon.setImageDrawable(ResourcesCompat.getDrawable(context, R.drawable.ic_dog_paw_vector));
            }

            desc.setText(description);
            return view;
        }
    }

    /**
     * Uses the same lookup as SpecialSkill, under the amenity prefix.
     */
    public class Amenity extends Preference implements Serializable {
        static final String PREFFIX = "host.profile.icon.amenity.";

        @Override
        public String getDescription(Context context) {
            return super.getDescriptionWithValue(context, PREFFIX);
        }
    }

    /**
     * Static, unlike the other nested types. It turns a name and value pair into an icon name and
     * display text.
     */
    public static class Highlight implements Serializable {
        private static final int MAX_PETS_TO_SHOW = 2;

        public static final String NAME_ROOM_TYPE = "room_type";
        public static final String NAME_HOST_PETS = "host_pets";
        public static final String NAME_ONLY_ONE_GUEST = "only_one_guest";
        public static final String NAME_SUPERVISION = "supervision";
        public static final String NAME_LOYAL_CUSTOMERS = "loyal_customers";

        public static final String VALUE_ROOM_TYPE_APARTMENT = "apartment";
        public static final String VALUE_ROOM_TYPE_HOUSE = "house";
        public static final String VALUE_ROOM_TYPE_RANCH = "ranch";

        private static final String ICON_PREFIX = "ic_highlight_";

        @SerializedName("name")
        public String name;
        @SerializedName("value")
        public String value;
        @SerializedName("reference")
        public HostReference[] bunchOfReferences = null;

        /**
         * Example: room_type with "House" gives "ic_highlight_room_type_house"; loyal_customers
         * with "12" gives "ic_highlight_loyal_customers", because numeric values are left off.
         */
        public String getHighlightIcon() {
            String highlightIcon = Highlight.ICON_PREFIX + name;

            if (value != null
                    && !value.isEmpty()
                    && !NumberUtils.isNumber(value)
            ) {
                highlightIcon += "_" + value.toLowerCase();
            }

            return highlightIcon;
        }

        public String getHighlightText(Context context) {
            // A null context falls back to the application context, so callers without an activity
            // can still get text.
            if (context == null) {
                context = QuariRaApplication.Companion.getAppContext();
            }

            switch (name) {
                case NAME_HOST_PETS:
                    return getHostPets(context);
                case NAME_ONLY_ONE_GUEST:
                    return context.getString(R.string.highlight_only_one_guest);
                case NAME_ROOM_TYPE:
                    // Matched case-insensitively; any other room type yields an empty string.
                    switch(value.toLowerCase()) {
                        case VALUE_ROOM_TYPE_HOUSE:
                            return context.getString(R.string.home);
                        case VALUE_ROOM_TYPE_RANCH:
                            return context.getString(R.string.ranch);
                        case VALUE_ROOM_TYPE_APARTMENT:
                            return context.getString(R.string.highlight_room_type_apartment);
                        default:
                            return "";
                    }
                case NAME_SUPERVISION:
                    return context.getString(R.string.highlight_supervision);
                case NAME_LOYAL_CUSTOMERS:
                    // Here value must be an integer string. It picks the plural form and fills in
                    // the count, e.g. "3" selects and formats the form for 3.
                    final int nCustomers = Integer.parseInt(value);
                    return context.getResources().getQuantityString(
                            R.plurals.highlight_loyal_customers,
                            nCustomers,
                            nCustomers
                    );
                default:
                    // Unknown names are logged and give empty text.
                    Log.d(HostList.class.getSimpleName(), "name:" + name);
                    return "";
            }
        }

        public String getHostPets(Context context) {
            // Null or empty references give empty text instead of the has prefix alone.
            if (isEmpty(bunchOfReferences)) return "";
            else return getNumberOfPets(context);
        }

        private boolean isEmpty(HostReference[] bunchOfReferences) {
            return bunchOfReferences == null || bunchOfReferences.length == 0;
        }

        /**
         * Joins one fragment per reference in order, then drops the first two characters of the
         * joined text and puts the has prefix in front.
         */
        private String getNumberOfPets(Context context) {
            String sentence = context.getResources().getString(R.string.has) + " ";

            int totalReferences = bunchOfReferences.length;
            String petDescription = "";

            for (int i = 0; i < totalReferences; i++) {
                petDescription += bunchOfReferences[i].hasBreedType()
                                ? getBreedType(context, bunchOfReferences[i])
                                : getSpeciesType(context, bunchOfReferences[i]);
            }

            String simpleDescription = petDescription.substring(2);
            return sentence + simpleDescription;
        }

        private String getBreedType(Context context, HostReference reference) {
            // The topic is lowercased and then each word is capitalized, e.g. "GOLDEN RETRIEVER"
            // becomes "Golden Retriever". It is passed with the count into the template.
            return String.format(
                    context.getResources().getString(R.string.has_and_x_breed_template),
                    reference.count,
                    WordUtils.capitalize(reference.getTopic().toLowerCase())
            );
        }

        private String getSpeciesType(Context context, HostReference reference) {
            // Every non-dog reference uses the cat plural. Each fragment starts with a space, and
            // the count both picks and fills the form.
            if (reference.isDog()) {
                return " " + context.getResources().getQuantityString(
                            R.plurals.has_species_dog,
                    reference.count,
                    reference.count
                );
            } else {
                return " " + context.getResources().getQuantityString(
                            R.plurals.has_species_cat,
                    reference.count,
                    reference.count
                );
            }
        }
    }

    /**
     * Base for SpecialSkill and Amenity. It maps key to a string resource whose name is a prefix
     * plus the key.
     */
    public class Preference implements Serializable {
        static final String PREFFIX = "host.profile.icon.preference.";
        public static final String VALUE_OTHER = "other";
        public String key;
        public String value;

        protected String getDescriptionWithValue(Context context, String preffix) {
            // getIdentifier returns 0 for an unknown name, and the resulting lookup failure is
            // caught, so missing text yields an empty string.
            try {
                return context.getString(context.getResources().getIdentifier(preffix + key, "string", context.getPackageName()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            return "";
        }

        public String getDescription(Context context) {
            String description = getDescriptionWithValue(context, PREFFIX);
            // Only a key equal to "other", ignoring case, appends the free-text value, e.g.
            // "<text>: quiet garden".
            if (key.toLowerCase().equals(VALUE_OTHER)) {
                description += ": " + value;
            }
            return description;
        }
    }
}
