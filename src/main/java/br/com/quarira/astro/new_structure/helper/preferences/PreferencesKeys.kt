/*
 * Collects the string keys under which values are kept in shared preferences, grouped by comment
 * headers. The shown code reads and writes only WALKER_PROFILES_AS_JSON, through WalkersManager.
 */
package br.com.quarira.astro.new_structure.helper.preferences

/**
 * CHAT_DIALOG_LAST_MESSAGE_TEMPLATE holds a %s slot, so it is a format pattern rather than a key.
 * Formatting it with a dialog id such as 42 gives the key chat_dialog_last_message_42, one entry
 * per dialog.
 */
object PreferencesKeys {

    /* CHAT */
    const val CHAT_DIALOG_LAST_MESSAGE_TEMPLATE = "chat_dialog_last_message_%s"
    const val CHAT_DIALOG_LAST_TYPING = "chat_dialog_last_typing"

    /* SESSION */
    const val SESSION_USE_MODE = "session.useMode"
    /**
     * These two keys carry no session. prefix, unlike the others under this header. The stored key
     * is always the value string, not the header.
     */
    const val SESSION_CALENDAR_CHECKIN = "checkin"
    const val SESSION_CALENDAR_CHECKOUT = "checkout"
    const val SESSION_CURRENT_USER = "session.current_user"

    /* APP */
    const val APP_MAPS_SESSION_TOKEN = "app.mapsSessionToken"
    const val APP_HAS_SEEN_HOT_OR_NOT= "app.hasSeenHotOrNot"
    const val APP_HAS_SEEN_HOST_APPROVED_EXPLANATION = "app.hasSeenHostApprovedExplanation"
    /**
     * The constant name says update while the stored key says Request. Renaming the constant is
     * harmless, but changing the value would leave data already saved under the old key unread.
     */
    const val APP_HAS_DOGWALKING_UPDATE = "app.hasDogWalkingRequest"
    const val APP_HAS_SEEN_DOGWALKING_ON_BOARDING = "app.hasSeenDogWalkingOnBoarding"
    const val APP_HAS_SEEN_STORIES_EXPLANATION = "app.hasSeenStoriesExplanation"

    /* USER */
    const val USER_HAS_SEEN_MESSAGE_ADVICE = "user.hasSeenMessageAdvice"
    const val USER_HAS_SEEN_HOST_DASHBOARD = "user.hasSeenHostDashboard"
    const val USER_UPLOADING_VIDEO_URI = "user.uploadingVideo.uri"
    const val USER_UPLOADING_VIMEO_URL = "user.uploadingVimeo.url"
    const val USER_UPLOADING_VIMEO_ID = "user.uploadingVimeo.id"
    const val NUM_LAUNCH_TIMES = "user.launchTimes"

    /* HOST */
    const val HOST_HAS_SEEN_REMOVED_HOST_MODAL = "host.hasSeenRemovedHostModal"
    const val HOST_HAS_SEEN_INACTIVE_HOST_SCREEN = "host.hasSeenInactiveHostScreen"
    const val HOST_HAS_SEEN_PET_SITTING_MODAL = "host.hasSeenPetSittingModal"

    /* HOST */
    const val HOST_INTAKE_WITH_ARGENTINA_ADDRESS = "host_intake_with_argentina_address"

    /* SETTINGS */
    const val SETTINGS_AS_JSON = "settings_as_json"
    const val USER_SETTINGS_AS_JSON = "user_settings_as_json"
    const val USER_ADDRESS_KEY = "KEY_ADDRESS"
    const val WALKER_PROFILES_AS_JSON = "walker_profiles_as_json"
    const val SETTINGS_LOAD_TIME = "settings_load_time"
    const val USER_CURRENT_LOCALE = "user_current_locale"
}
