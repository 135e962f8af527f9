/*
 * Business layer for host listings. It fetches a single host, prices a stay, loads reviews, and
 * runs searches. It also builds pet-based search filters and tracks whether a removed or inactive
 * host has seen its modal or screen. A search runs in this order: check the connection, fill in
 * coordinates from the saved address or the device when either is missing, load favorites into
 * FavoritesService, call the API, send analytics if asked, then format each host. format reads the
 * favorite indexes loaded just before, so that fetch must come first. The modal and screen flags
 * live in SharedPreferenceDefault under two fixed keys.
 */
package br.com.quarira.astro.mvp.model.business.host;

import android.content.Context;
import android.location.Location;

import br.com.quarira.astro.core.data.helper.SharedPreferenceDefault;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.core.data.model.base.User;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.helpers.LocationHelper;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.models.AdvancedFilters;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.entity.host.HostFavoritesResult;
import br.com.quarira.astro.mvp.entity.host.HostListResult;
import br.com.quarira.astro.mvp.entity.pets.PetsResult;
import br.com.quarira.astro.mvp.entity.search.HostListSearchResult;
import br.com.quarira.astro.mvp.entity.search.Parameters;
import br.com.quarira.astro.mvp.exceptions.host.HostHasNotSeenInactiveHostScreenException;
import br.com.quarira.astro.mvp.exceptions.host.HostHasNotSeenRemovedHostModalException;
import br.com.quarira.astro.mvp.exceptions.user.UserEmptyException;
import br.com.quarira.astro.mvp.model.base.BaseBO;
import br.com.quarira.astro.mvp.model.business.stories.StoriesBO;
import br.com.quarira.astro.mvp.model.business.user.SessionBO;
import br.com.quarira.astro.mvp.model.business.user.UserBO;
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO;
import br.com.quarira.astro.mvp.model.dao.host.HostDAO;
import br.com.quarira.astro.mvp.model.dao.pet.PetDAO;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.data.model.host.ResponsePricing;
import br.com.quarira.astro.new_structure.data.model.response.HostReviewsResult;
import br.com.quarira.astro.new_structure.feature.address.AddressLocation;
import br.com.quarira.astro.new_structure.feature.address.AddressService;
import br.com.quarira.astro.new_structure.helper.DeviceHelper;
import br.com.quarira.astro.services.FavoritesService;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import retrofit2.Call;
import retrofit2.Response;

public class HostBO extends BaseBO {

    /**
     * These are the raw spayed values that addParamsPetSpayed treats as true. Any other non-empty
     * value is sent as the DAO's false value.
     */
    public static final String PET_TRUE_VALUE = "1";
    public static final String PET_TRUE_VALUE_2 = "Y";
    public static final String PET_FALSE_VALUE = "0";

    private final HostDAO.Service hostDao;
    private final PetDAO.Service petDAO;
    private final LocationHelper locationHelper;
    private final StoriesBO storiesBO;
    private final UserBO userBO;

    private final SessionBO sessionBO;

    /**
     * There is no explicit super call here, so LocationHelper gets whatever the implicit BaseBO
     * constructor left in the inherited context field.
     */
    public HostBO() {
        hostDao = new HostDAO().buildService();
        petDAO = new PetDAO().buildService();
        locationHelper = new LocationHelper(context);
        storiesBO = new StoriesBO();
        userBO = new UserBO();
        sessionBO = new SessionBO();
    }

    public HostBO(Context context) {
        super(context);

        hostDao = new HostDAO().buildService();
        petDAO = new PetDAO().buildService();
        locationHelper = new LocationHelper(context);
        storiesBO = new StoriesBO();
        userBO = new UserBO();
        sessionBO = new SessionBO();
    }

    /**
     * The host DAO, location helper and stories BO can be passed in. The pet DAO, UserBO and
     * SessionBO are still created inside.
     */
    public HostBO(HostDAO.Service hostDao, LocationHelper locationHelper, StoriesBO storiesBO) {
        this.hostDao = hostDao;
        this.locationHelper = locationHelper;
        petDAO = new PetDAO().buildService();
        this.storiesBO = storiesBO;
        userBO = new UserBO();
        sessionBO = new SessionBO();
    }

    /**
     * Uses the list id stored on the session's user, so a session user must exist.
     */
    public HostList fetchHostData() {
        long listId = Session.getUserInstance().getListId();
        return fetchHostData(listId);
    }

    /**
     * BaseDAO.execute runs the call and returns its Response. The host read from the body is
     * passed to storiesBO.checkExistingStories before it is returned.
     */
    public HostList fetchHostData(long listId) {
        Call<HostListResult> callHostList = hostDao.fetchHostData(listId);
        Response<HostListResult> response = BaseDAO.execute(callHostList);
        HostList host = response.body().hostList;

        storiesBO.checkExistingStories(host);

        return host;
    }

    public ResponsePricing fetchPrice(long heroId, Calendar checkInDate, Calendar checkOutDate) {
        String checkInDateString;
        String checkOutDateString;

        // Dates are formatted as yyyy-MM-dd only when both are given. If either is missing, both
        // are sent as null, so the request never carries a one-sided range.
        if (checkInDate != null && checkOutDate != null) {
            checkInDateString = DateTimeHelper.calendarToString(checkInDate, "yyyy-MM-dd");
            checkOutDateString = DateTimeHelper.calendarToString(checkOutDate, "yyyy-MM-dd");
        } else {
            checkInDateString = null;
            checkOutDateString = null;
        }

        Call<ResponsePricing> call = hostDao.getPrice(heroId, checkInDateString, checkOutDateString);
        Response<ResponsePricing> response = BaseDAO.execute(call);

        return response.body();
    }

    /**
     * The caller's map is changed in place: coordinates may be added to it before it is sent.
     */
    public HostListSearchResult search(Map<String, String> parameters, boolean needToTrack) {
        validateInternetConnection();

        // Coordinates are looked up only when the latitude or longitude key is absent. If just one
        // is present, addLocationToParams may overwrite it along with the other.
        if (!parameters.containsKey(HostDAO.Companion.getPARAMS_LATITUDE()) || !parameters.containsKey(HostDAO.Companion.getPARAMS_LONGITUDE())) {
            this.addLocationToParams(parameters);
        }

        this.fetchFavorites();
        return this.performSearch(parameters, needToTrack);
    }

    /**
     * A saved address takes precedence over the device location. When neither gives a location,
     * the parameters are left without coordinates.
     */
    private void addLocationToParams(Map<String, String> parameters) {
        final AddressLocation addressLocation = AddressService.INSTANCE.read();

        if (addressLocation != null) {
            parameters.put(HostDAO.Companion.getPARAMS_LATITUDE(), String.valueOf(addressLocation.getLatitude()));
            parameters.put(HostDAO.Companion.getPARAMS_LONGITUDE(), String.valueOf(addressLocation.getLongitude()));
        } else {
            Location userLocation = this.getLocation(locationHelper);
            // Location updates are stopped right after the one read, whether or not a location
            // came back.
            locationHelper.stopLocation();
            if (userLocation != null) {
                parameters.put(HostDAO.Companion.getPARAMS_LATITUDE(), String.valueOf(userLocation.getLatitude()));
                parameters.put(HostDAO.Companion.getPARAMS_LONGITUDE(), String.valueOf(userLocation.getLongitude()));
            }
        }
    }

    /**
     * Any exception from the helper is printed and turned into null, which addLocationToParams
     * treats as no location.
     */
    private Location getLocation(LocationHelper locationHelper) {
        Location location;
        try {
            location = locationHelper.getLocation();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return location;
    }

    /**
     * Any Throwable from the favorites request is printed and swallowed. The search then goes on,
     * and generateIndexes is not called for that failed attempt.
     */
    private void fetchFavorites() {
        try {
            Call<HostFavoritesResult> favoriteCall = this.hostDao.fetchFavorites();
            Response<?> response = BaseDAO.execute(favoriteCall);
            FavoritesService.getInstance().generateIndexes((HostFavoritesResult) response.body());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Tracking uses the parameters echoed back in the result, not the request map. Formatting runs
     * after tracking, on the same result object that is returned.
     */
    private HostListSearchResult performSearch(Map<String, String> parameters, boolean needToTrack) {
        Call<HostListSearchResult> call = this.hostDao.search(parameters);
        Response<HostListSearchResult> response = BaseDAO.execute(call);

        HostListSearchResult result = response.body();

        if (needToTrack) {
            this.trackSearch(result.parameters, result.getResultListIds());
        }

        this.format(result);
        return result;
    }

    /**
     * Builds the analytics map on top of the current user's email parameter. Each field is copied
     * from the echoed search parameters, and the total count is passed separately.
     */
    private void trackSearch(final Parameters parameters, final String result_list_ids) {
        Map<String, String> params = AnalyticsHelper.buildCurrentUserEmailIfLoggedParameter();
        params.put("city", parameters.city);
        params.put("neighborhood", parameters.neighborhood);
        params.put("pet_size", parameters.petSize);
        params.put("pricerange", parameters.priceRange);
        params.put("checkin", parameters.dateFrom);
        params.put("checkout", parameters.dateTo);
        params.put("lat", parameters.latitude);
        params.put("lon", parameters.longitude);
        params.put("dates_inferred", String.valueOf(parameters.datesInferred));
        params.put("search_result_first_list_ids", result_list_ids);
        // A null page is reported as 1.
        params.put("page", String.valueOf(parameters.page != null ? parameters.page : 1));
        params.put("q", parameters.address);
        params.put("uuid", DeviceHelper.INSTANCE.getDeviceUuid());
        AnalyticsHelper.trackSearch(params, parameters.totalCount);
    }

    /**
     * Fills client-side fields on each host. A null or empty host list returns with nothing done.
     */
    private void format(final HostListSearchResult searchResult) {

        final List<HostList> bunchOfHosts = searchResult.bunchOfHosts;
        if (ListHelper.isEmpty(bunchOfHosts)) return;


        final Set<Long> favoriteIndexes = FavoritesService.getInstance().getFavoriteIndexes();

        // Computed once for the whole page. It is null when the result has no coordinates, and
        // calculateAddressDistance then falls back to the device location.
        LatLng searchLatLng = this.getLatLng(searchResult);

        for (HostList host : bunchOfHosts) {
            // Each host is handled inside its own try, so one failing host is printed and skipped
            // while the rest are still formatted.
            try {
                // Copies lon into lng, which calculateAddressDistance reads first.
                host.lng = host.lon;
                host.setLastCompleteReview();
                host.addressDistance = calculateAddressDistance(host, searchLatLng);

                // The flag is only ever set to true here. A host missing from the indexes keeps
                // whatever favorite value it arrived with.
                if (favoriteIndexes != null && favoriteIndexes.contains(host.id)) {
                    host.favorite = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null unless both echoed coordinates are present. The values are strings parsed as
     * doubles.
     */
    private LatLng getLatLng(final HostListSearchResult searchResult) {
        return searchResult.parameters.latitude != null && searchResult.parameters.longitude != null ?
                new LatLng(Double.parseDouble(searchResult.parameters.latitude),
                        Double.parseDouble(searchResult.parameters.longitude)) : null;
    }

    /**
     * Distance runs from the search point, or from a fresh LocationHelper's simple latitude and
     * longitude when the point is null. It goes to the host's lat with lng, or with lon when lng
     * is null.
     */
    private double calculateAddressDistance(final HostList host, final LatLng searchLatLng) {
        return LocationHelper.getDistanceInMeters(
                searchLatLng == null ? new LocationHelper(context).getSimpleLatitudeAndLongitude() : searchLatLng,
                new LatLng(host.lat, host.lng != null ? host.lng : host.lon)
        );
    }

    /**
     * Adds filters taken from the user's pets: sizes from all pets, and gender and spayed from the
     * first pet only. If fetching the pets fails or returns no pets, the map is untouched. Each
     * helper also leaves alone any key the caller already set to a non-empty value.
     */
    public void addUserPets(Map<String, String> parameters) {

        List<Pet> bunchOfPets = this.getUserPets();

        if (ListHelper.isEmpty(bunchOfPets)) return;

        addParamsPetSizes(bunchOfPets, parameters);
        addParamsPetGender(bunchOfPets, parameters);
        addParamsPetSpayed(bunchOfPets, parameters);
    }

    private void addParamsPetSizes(List<Pet> bunchOfPets, Map<String, String> parameters) {

        if (hasPetSizes(parameters)) return;

        // Example: if the pets map to keys k1 and k2, the loop builds ",k1,k2", and the substring
        // below drops the leading comma to give "k1,k2".
        String sizes = "";
        List<String> sizesList = getPetSizesAsList(bunchOfPets);

        for (String size : sizesList) {
            sizes += "," + size;
        }

        // no pet has a known size
        if (sizes.isEmpty()) return;

        sizes = sizes.substring(1);
        parameters.put(HostDAO.Companion.getPARAMS_PET_SIZES(), sizes);
    }

    private void addParamsPetGender(List<Pet> bunchOfPets, Map<String, String> parameters) {

        if (hasPetGender(parameters)) return;

        // Only the first pet in the list is used. The filter value is the first character of its
        // gender string.
        Pet pet = bunchOfPets.get(0);
        if (!StringHelper.isEmpty(pet.getGender())) {
            parameters.put(HostDAO.Companion.getPARAMS_PET_GENDER(), String.valueOf(pet.getGender().charAt(0)));
        }
    }

    private void addParamsPetSpayed(List<Pet> bunchOfPets, Map<String, String> parameters) {

        if (hasPetSpayed(parameters)) return;

        // Example: a first pet with "Y" or "1" sends the DAO's true value, and one with "0" sends
        // the false value. A pet with an empty or null value adds nothing.
        Pet pet = bunchOfPets.get(0);
        if (!StringHelper.isEmpty(pet.isSpayed())) {
            parameters.put(HostDAO.Companion.getPARAMS_PET_SPAYED(), pet.isSpayed().equals(PET_TRUE_VALUE) || pet.isSpayed().equals(PET_TRUE_VALUE_2) ? HostDAO.Companion.getVALUE_TRUE() : HostDAO.Companion.getVALUE_FALSE());
        }
    }

    /**
     * A key mapped to an empty string counts as absent, so it gets overwritten. This check and the
     * two below follow the same rule.
     */
    private boolean hasPetSizes(Map<String, String> parameters) {
        return parameters.containsKey(HostDAO.Companion.getPARAMS_PET_SIZES()) && !parameters.get(HostDAO.Companion.getPARAMS_PET_SIZES()).isEmpty();
    }

    private boolean hasPetGender(Map<String, String> parameters) {
        return parameters.containsKey(HostDAO.Companion.getPARAMS_PET_GENDER()) && !parameters.get(HostDAO.Companion.getPARAMS_PET_GENDER()).isEmpty();
    }

    private boolean hasPetSpayed(Map<String, String> parameters) {
        return parameters.containsKey(HostDAO.Companion.getPARAMS_PET_SPAYED()) && !parameters.get(HostDAO.Companion.getPARAMS_PET_SPAYED()).isEmpty();
    }

    /**
     * Converts each pet's API size into a filter key and keeps the order of first appearance. Pets
     * with a null size or an unrecognised size are skipped, and repeated keys are added once.
     */
    private List<String> getPetSizesAsList(List<Pet> bunchOfPets) {

        List<String> sizesList = new ArrayList<>();

        for (Pet pet : bunchOfPets) {

            if (pet.getSize() == null) continue;

            AdvancedFilters.Size size = AdvancedFilters.Size.getByAPIKey(pet.getSize());

            if (size != null && !sizesList.contains(size.getKey())) {
                sizesList.add(size.getKey());
            }
        }

        return sizesList;
    }

    /**
     * Any Throwable, including a null body, is printed and becomes null. addUserPets treats that
     * the same as an empty list.
     */
    private List<Pet> getUserPets() {
        try {
            Call<PetsResult> response = petDAO.getUserPets();

            PetsResult result = BaseDAO.execute(response).body();
            return result.getPets();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns one page of reviews for the given host user id. The page number is passed through
     * unchanged.
     */
    public HostReviewsResult getReviews(long hostUserId, int pageNumber) {
        Call<HostReviewsResult> call = hostDao.getReviews(hostUserId, pageNumber);
        return BaseDAO.execute(call).body();
    }

    // ============> Host modal and screen business methods <===================================================

    public boolean checkHostShouldSeeRemovedOrInactiveHostModal() {
        // Requires a logged user. The user from UserBO has its disapproved and inactive flags
        // copied onto the session user, which is then saved. If a required screen is unseen this
        // throws, with the removed modal checked first. Example: a host who is both disapproved
        // and inactive, with neither seen, gets the removed exception. After
        // setHostHasSeenRemovedHostModal, the next call throws the inactive one. Once every needed
        // screen has been seen, it returns true if either state applies.
        this.userBO.validateIfUserIsLogged();
        User loggedUser = userBO.getUser();

        this.setDisapprovedOrInactiveHostToSession(loggedUser.isDisapproved(), loggedUser.isHeroInactive());

        boolean hostHasSeenRemovedHostModal = checkHostHasSeenRemovedHostModal();
        boolean hostHasSeenInactiveHostScreen = checkHostHasSeenInactiveHostScreen();

        if (loggedUser.isDisapproved() && !hostHasSeenRemovedHostModal) {
            throw new HostHasNotSeenRemovedHostModalException();
        }

        if (loggedUser.isHeroInactive() && !hostHasSeenInactiveHostScreen) {
            throw new HostHasNotSeenInactiveHostScreenException();
        }

        return loggedUser.isDisapproved() || loggedUser.isHeroInactive();
    }

    /**
     * Reads the session user, so it reflects the flags from the last sync done by
     * checkHostShouldSeeRemovedOrInactiveHostModal.
     */
    public boolean isHostDisapproved() {
        this.userBO.validateIfUserIsLogged();
        User user = Session.getUserInstance();

        return user.isDisapproved();
    }

    public boolean isHostInactive() {
        this.userBO.validateIfUserIsLogged();
        User user = Session.getUserInstance();

        return user.isHeroInactive();
    }

    /**
     * Returns false when the key was never stored.
     */
    public boolean checkHostHasSeenRemovedHostModal() {
        return SharedPreferenceDefault.INSTANCE.getBoolean("host.hasSeenRemovedHostModal", false);
    }

    public boolean checkHostHasSeenInactiveHostScreen() {
        return SharedPreferenceDefault.INSTANCE.getBoolean("host.hasSeenInactiveHostScreen", false);
    }

    /**
     * Stores true under the same key the check reads. No method in this class sets it back to
     * false.
     */
    public void setHostHasSeenRemovedHostModal() {
        Pair<String, Boolean> hostHasSeenRemovedHostModalPreference = new Pair<>("host.hasSeenRemovedHostModal", true);
        SharedPreferenceDefault.INSTANCE.save(new Pair[]{hostHasSeenRemovedHostModalPreference}, false);
    }

    public void setHostHasSeenInactiveHostScreen() {
        Pair<String, Boolean> hostHasSeenInactiveHostScreenPreference = new Pair<>("host.hasSeenInactiveHostScreen", true);
        SharedPreferenceDefault.INSTANCE.save(new Pair[]{hostHasSeenInactiveHostScreenPreference}, false);
    }

    /**
     * Throws UserEmptyException when there is no session user. Otherwise it mutates that user and
     * saves it through SessionBO.
     */
    private void setDisapprovedOrInactiveHostToSession(boolean isDisapproved, boolean isHeroInactive) {

        User user = Session.getUserInstance();

        if (user == null) {
            throw new UserEmptyException();
        }

        user.setDisapproved(isDisapproved);
        user.setHeroInactive(isHeroInactive);
        sessionBO.setUserAndSaveSession(user);
    }
}
