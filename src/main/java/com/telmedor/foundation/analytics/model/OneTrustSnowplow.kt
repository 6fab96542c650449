/*
 * Builds the consent properties that go with Snowplow analytics. buildUserPropMap turns consent
 * settings into a two-level map with every value a string, and getOptInOutString maps each cookie
 * flag to opt_in or opt_out. KEY_ONETRUST is public so callers can read that entry back by key.
 */
package com.telmedor.foundation.analytics.model

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

object OneTrustSnowplow {

  /**
   * Prints the datestamp in ISO 8601 form with its zone offset and without milliseconds.
   */
  private val dateFormatter: DateTimeFormatter = ISODateTimeFormat.dateTimeNoMillis()
  const val KEY_ONETRUST = "onetrust"
  private const val KEY_IS_GPC_ENABLED = "is_gpc_enabled"
  private const val KEY_DATESTAMP = "datestamp"
  private const val KEY_CONSENT_ID = "consent_id"
  private const val KEY_INTERACTION_COUNT = "interaction_count"
  private const val KEY_STRICTLY_NECESSARY_COOKIES = "strictly_necessary_cookies"
  private const val KEY_FUNCTIONAL_COOKIES = "functional_cookies"
  private const val KEY_PERFORMANCE_COOKIES = "performance_cookies"
  private const val KEY_TARGETING_COOKIES = "targeting_cookies"
  private const val VAL_GPC_DISABLED = "0"
  private const val VAL_OPT_IN = "opt_in"
  private const val VAL_OPT_OUT = "opt_out"

  /**
   * With no arguments, the consent id is empty, the count is zero and the time is now. Strictly
   * necessary and functional cookies default to opted in, and performance and targeting cookies
   * default to opted out.
   */
  fun buildUserPropMap(
    consentId: String = "",
    datestamp: DateTime = DateTime.now(),
    interactionCount: Int = 0,
    strictlyNecessaryCookies: Boolean = true,
    functionalCookies: Boolean = true,
    performanceCookies: Boolean = false,
    targetingCookies: Boolean = false
  ): Map<String, Map<String, String>> {
    // Every value sits under the single onetrust key. GPC is always reported as "0", and the
    // interaction count is stored as text, so 3 becomes "3".
    return mapOf(
      KEY_ONETRUST to mapOf(
        KEY_IS_GPC_ENABLED to VAL_GPC_DISABLED,
        KEY_DATESTAMP to dateFormatter.print(datestamp),
        KEY_CONSENT_ID to consentId,
        KEY_INTERACTION_COUNT to interactionCount.toString(),
        KEY_STRICTLY_NECESSARY_COOKIES to getOptInOutString(strictlyNecessaryCookies),
        KEY_FUNCTIONAL_COOKIES to getOptInOutString(functionalCookies),
        KEY_PERFORMANCE_COOKIES to getOptInOutString(performanceCookies),
        KEY_TARGETING_COOKIES to getOptInOutString(targetingCookies)
      )
    )
  }

  /**
   * For example, true becomes "opt_in" and false becomes "opt_out".
   */
  private fun getOptInOutString(isOptIn: Boolean): String = if (isOptIn) VAL_OPT_IN else VAL_OPT_OUT
}
