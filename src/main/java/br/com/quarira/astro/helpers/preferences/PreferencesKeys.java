/*
 * Holds the string keys used to read and write single values in shared preferences, so that
 * callers such as SharedPreferencesManager's getters and setters agree on each stored entry's
 * name.
 */
package br.com.quarira.astro.helpers.preferences;

public class PreferencesKeys {
    public static final String USER_CURRENT_LOCALE = "user_current_locale";
    public static final String APP_HAS_SEEN_DOGWALKING_LANDING_PAGE =
            "app.hasSeenDogWalkingLandingPage";
    public static final String APP_HAS_SEEN_FIRST_PET_REGISTRATION =
            "app.hasSeenFirstPetRegistration";
    public static final String USER_HAS_SEEN_HOST_DASHBOARD = "user.hasSeenHostDashboard";
    public static final String APP_HAS_SEEN_HOT_OR_NOT = "app.hasSeenHotOrNot";
    public static final String USER_HAS_SEEN_MESSAGE_ADVICE = "user.hasSeenMessageAdvice";
    public static final String USER_HAS_SEEN_HOST_INTAKE_INTRO =
            "user.hasSeenHostIntakeIntro";
    public static final String USER_HAS_SEEN_INTRO =
            "user.hasSeenIntro";
    public static final String SETTINGS_AS_JSON = "settings_as_json";
    public static final String CHAT_DIALOG_LAST_TYPING = "chat_dialog_last_typing";
    /**
     * This is a format template, not a fixed key: pass it to String.format with one argument to
     * build a per-item key. For example, the argument "42" gives "chat_dialog_last_message_42".
     */
    public static final String CHAT_DIALOG_LAST_MESSAGE_TEMPLATE = "chat_dialog_last_message_%s";
    public static final String SETTINGS_LOAD_TIME = "settings_load_time";
    public static final String HOST_INTAKE_WITH_ARGENTINA_ADDRESS = "host_intake_with_argentina_address";
}
