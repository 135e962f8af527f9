/*
 * Holds the optional fields of a sign-up event, each starting as null.
 */
package br.com.quarira.astro.new_structure.analytics.triggers.info

class SignUpParametersInfo(
    var userId: String? = null,
    var userPath: String? = null,
    var platform: String? = null,
    var visitorId: String? = null,
    var howDidYouMeetUs: String? = null
)
