/*
 * Holds the Facebook-login feature flag key as a string constant.
 */
package br.com.quarira.astro.new_structure.remote_config

object FeatureFlagKeys {

    //Facebook SDK Access
    const val FEATURE_FACEBOOK_LOGIN_ENABLED = "feature_facebook_login_enabled"

}
