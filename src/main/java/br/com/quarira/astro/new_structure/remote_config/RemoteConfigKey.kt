/*
 * Lists the Remote Config keys, each with its string name, and reads a key's string value through
 * RemoteConfig.
 */
package br.com.quarira.astro.new_structure.remote_config

enum class RemoteConfigKey(val key: String) {
    //Test with A/B
    IS_TEST_AB_ENABLED("isTestABEnabled"),

    //Client
    FEATURE_CLIENT_LIST_ENABLED("feature_client_list_enabled"),

    //Facebook SDK Access
    FEATURE_FACEBOOK_LOGIN_ENABLED("feature_facebook_login_enabled"),
    SEND_FACEBOOK_EVENT("send_facebook_event"),

    //BSA Scenarios Android
    BSA_SCENARIO_1("bsa_scenario_1"),
    BSA_SCENARIO_2("bsa_scenario_2"),
    BSA_SCENARIO_3("bsa_scenario_3"),
    BSA_SCENARIO_4("bsa_scenario_4"),
    BSA_SCENARIO_5("bsa_scenario_5"),
    BSA_SCENARIO_6("bsa_scenario_6"),
    BSA_SCENARIO_7("bsa_scenario_7"),
    BSA_SCENARIO_8("bsa_scenario_8"),
    BSA_SCENARIO_9("bsa_scenario_9"),
    BSA_SCENARIO_10("bsa_scenario_10");


    companion object {
        /**
         * Returns the ten BSA scenario keys in order 1 to 10, as a new list on each call.
         */
        fun getScenarios(): List<RemoteConfigKey> {
            return listOf(BSA_SCENARIO_1, BSA_SCENARIO_2, BSA_SCENARIO_3, BSA_SCENARIO_4, BSA_SCENARIO_5,
                BSA_SCENARIO_6, BSA_SCENARIO_7, BSA_SCENARIO_8, BSA_SCENARIO_9, BSA_SCENARIO_10)
        }
    }

    /**
     * Not cached: every read queries RemoteConfig, so it reflects the values active at that
     * moment.
     */
    val value: String
        get() {
            return RemoteConfig.getStringValue(this)
        }
}
