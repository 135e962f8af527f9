/*
 * Describes a host listing decoded from JSON, with each constructor property bound to one key
 * through Gson's SerializedName, and turns it into the older HostList model. The deprecated
 * legacyHostList getter reads the Host's properties and copies them one by one onto a new
 * HostList, so code still written against HostList can use a Host. Five properties are var (price,
 * petSitterEnabled, reviews, addressDistance, hasStories), so changes made to them after decoding
 * show up in every HostList built later.
 */
package br.com.quarira.astro.new_structure.data.model.host

import br.com.quarira.astro.core.data.model.base.User
import br.com.quarira.astro.models.HostList
import br.com.quarira.astro.models.Photo
import br.com.quarira.astro.models.Price
import br.com.quarira.astro.models.Review
import br.com.quarira.astro.models.Unavailability
import br.com.quarira.astro.new_structure.data.model.GenericPojo

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "long" fills lon and the key "lon" fills lng, so the Kotlin names do not follow the
 * key names for those two. Properties with defaults (petSitterEnabled, maxGuests, reviews,
 * featuredPhoto, availabilityDescription, favorite, lastReview, hasStories) can be left out when a
 * Host is built directly in Kotlin. Of the non-list properties, only reviews, featuredPhoto,
 * availabilityDescription and lastReview are typed as nullable.
 */
data class Host(
    @SerializedName(value = "id")
    val id: Long,

    @SerializedName(value = "lat")
    val lat: Double,

    @SerializedName(value = "long")
    val lon: Double,

    @SerializedName(value = "lon")
    val lng: Double,

    @SerializedName(value = "title")
    val title: String,

    @SerializedName(value = "price")
    var price: Double,

    @SerializedName(value = "seo_link")
    val seoLink: String,

    @SerializedName(value = "desc")
    val desc: String,

    @SerializedName(value = "host_style_description")
    val hostStyleDescription: String,

    @SerializedName(value = "cancellation_policy")
    val cancellationPolicy: String,

    @SerializedName(value = "cancellation_policy_key")
    val cancellationPolicyKey: String,

    @SerializedName(value = "region_address")
    val regionAddress: String,

    @SerializedName(value = "address_city")
    val addressCity: String,

    @SerializedName(value = "address_neighborhood")
    val addressNeighborhood: String,

    @SerializedName(value = "address_state_code")
    val addressStateCode: String,

    @SerializedName(value = "chopped_desc")
    val choppedDesc: String,

    @SerializedName(value = "last_update")
    val lastUpdate: String,

    @SerializedName(value = "rating")
    val rating: Double,

    @SerializedName(value = "endorsements_count")
    val endorsementsCount: Int,

    @SerializedName(value = "is_superhero")
    val isSuperHero: Boolean,

    @SerializedName(value = "highlights")
    val highlights: List<GenericPojo>,

    @SerializedName(value = "is_boarding")
    val isBoarding: Boolean,

    @SerializedName(value = "is_day_care")
    val isDayCare: Boolean,

    @SerializedName(value = "is_pet_sitter")
    val isPetSitter: Boolean,

    @SerializedName(value = "pet_sitter_enabled")
    var petSitterEnabled: Boolean = false,

    @SerializedName(value = "day_care_price")
    val dayCarePrice: Double,

    @SerializedName(value = "pet_sitter_price")
    val petSitterPrice: Double,

    @SerializedName(value = "pet_sitting_price")
    val petSittingPrice: Double,

    @SerializedName(value = "badges")
    val badges: List<HostList.Badge>,

    @SerializedName(value = "amenities")
    val amenities: List<HostList.Amenity>,

    @SerializedName(value = "special_skills")
    val specialSkills: List<HostList.SpecialSkill>,

    @SerializedName(value = "preferences")
    val preferences: List<HostList.Preference>,

    @SerializedName(value = "max_guests")
    val maxGuests: Int = 1,

    @SerializedName(value = "locale")
    val locale: Price,

    @SerializedName(value = "accept_pet_sizes")
    val acceptPetSizes: PetSizes,

    @SerializedName(value = "reviews_count")
    val reviewsCount: Int,

    @SerializedName(value = "reviews")
    var reviews: List<Review>? = null,

    @SerializedName(value = "booked_dates")
    val bookedDates: List<String>,

    @SerializedName(value = "achievements")
    val achievements: List<Achievement>,

    @SerializedName(value = "featured_photo")
    val featuredPhoto: Photo? = null,

    @SerializedName(value = "photos")
    val photos: ArrayList<Photo>,

    @SerializedName(value = "user")
    val user: User,

    @SerializedName(value = "unavailabilities")
    val unavailabilities: List<Unavailability>,

    @SerializedName(value = "image_url")
    val imageUrl: String,

    @SerializedName(value = "address_distance")
    var addressDistance: Double,

    @SerializedName(value = "list_id")
    val listId: Long,

    @SerializedName(value = "user_id")
    val userId: Long,

    @SerializedName(value = "availability_confirmed")
    val availabilityConfirmed: Boolean,

    @SerializedName(value = "availability_description")
    val availabilityDescription: String? = null,

    @SerializedName(value = "favorite")
    val favorite: Boolean = false,

    @SerializedName(value = "last_review")
    val lastReview: Review? = null,

    @SerializedName(value = "disapproved")
    val heroDisapproved: Boolean,

    @SerializedName(value = "most_wanted")
    val isMostWanted: Boolean,

    @SerializedName(value = "hasStories")
    var hasStories: Boolean = false

) {
    // Marked deprecated so callers get a warning. The ReplaceWith expression is empty, so no
    // substitute call is suggested.
    @Deprecated(
        message = "Remove this after refactor in legacy HostList",
        replaceWith = ReplaceWith(expression = "")
    )
    // The getter has no backing field. Each read builds and fills a new HostList, so two reads
    // give two separate objects, and each one reflects the var properties as they were at that
    // moment.
    val legacyHostList: HostList get() {
        // Inside apply the receiver is the new HostList. Every source value is therefore qualified
        // with this@Host. An unqualified name such as title would resolve to HostList's own
        // property and assign it to itself.
        return HostList().apply {
            // The legacy model has no user name field of its own at this level, so firstName is
            // read from the nested user, which is declared non-null.
            firstName = this@Host.user.firstName
            title = this@Host.title
            imageUrl = this@Host.imageUrl
            regionAddress = this@Host.regionAddress
            addressCity = this@Host.addressCity
            addressNeighborhood = this@Host.addressNeighborhood
            addressStateCode = this@Host.addressStateCode
            addressDistance = this@Host.addressDistance
            desc = this@Host.desc
            hostStyleDescription = this@Host.hostStyleDescription
            id = this@Host.id
            listId = this@Host.listId
            rating = this@Host.rating
            endorsementsCount = this@Host.endorsementsCount
            // The three coordinates are copied by name. The legacy lng therefore receives the
            // value of JSON key "lon", and the legacy lon receives the value of key "long".
            lat = this@Host.lat
            lng = this@Host.lng
            lon = this@Host.lon
            price = this@Host.price
            locale = this@Host.locale
            lastUpdate = this@Host.lastUpdate
            // The legacy setters cancellation_policy and special_skills use snake_case names,
            // while the Host side uses camelCase.
            cancellation_policy = this@Host.cancellationPolicy
            cancellationPolicyKey = this@Host.cancellationPolicyKey
            choppedDesc = this@Host.choppedDesc
            maxGuests = this@Host.maxGuests
            photos = this@Host.photos
            // Highlights is the only list converted element by element, with mapToLegacy applied
            // to each GenericPojo. map keeps the order, so an empty list gives an empty list and
            // three highlights give three legacy items. The other lists are assigned as they
            // stand.
            highlights = this@Host.highlights.map { it.mapToLegacy() }
            preferences = this@Host.preferences
            amenities = this@Host.amenities
            achievements = this@Host.achievements
            badges = this@Host.badges
            special_skills = this@Host.specialSkills
            featuredPhoto = this@Host.featuredPhoto
            user = this@Host.user
            userId = this@Host.userId
            availabilityConfirmed = this@Host.availabilityConfirmed
            availabilityDescription = this@Host.availabilityDescription
            favorite = this@Host.favorite
            lastReview = this@Host.lastReview
            // reviews is nullable and defaults to null, so a Host decoded without reviews passes
            // null on to the legacy model.
            reviews = this@Host.reviews
            acceptPetSizes = this@Host.acceptPetSizes
            isSuperHero = this@Host.isSuperHero
            heroDisapproved = this@Host.heroDisapproved
            seoLink = this@Host.seoLink
            unavailabilities = this@Host.unavailabilities
            bookedDates = this@Host.bookedDates
            isBoarding = this@Host.isBoarding
            isDayCare = this@Host.isDayCare
            dayCarePrice = this@Host.dayCarePrice
            isPetSitter = this@Host.isPetSitter
            // petSitterEnabled is a var, so this copies its value at the moment of the read.
            petSitterEnabled = this@Host.petSitterEnabled
            petSitterPrice = this@Host.petSitterPrice
            petSittingPrice = this@Host.petSittingPrice
            isMostWanted = this@Host.isMostWanted
            // The final assignment; apply then returns the filled HostList as the getter's result.
            hasStories = this@Host.hasStories
        }
    }
}
