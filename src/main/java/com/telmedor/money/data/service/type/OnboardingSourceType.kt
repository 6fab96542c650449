package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

/**
 * Source of customer onboarding.
 */
enum class OnboardingSourceType(
  val rawValue: String,
) {
  /**
   * Each rawValue equals its entry name, and safeValueOf compares rawValue exactly, so case
   * matters.
   */
  EE_SELF_ONBOARDING("EE_SELF_ONBOARDING"),
  EE_SELF_ONBOARDING_GUSTO_WALLET_ANDROID("EE_SELF_ONBOARDING_GUSTO_WALLET_ANDROID"),
  EE_SELF_ONBOARDING_GUSTO_WALLET_IOS("EE_SELF_ONBOARDING_GUSTO_WALLET_IOS"),
  NUX_ONBOARDING_ANDROID("NUX_ONBOARDING_ANDROID"),
  NUX_ONBOARDING_IOS("NUX_ONBOARDING_IOS"),
  NUX_ONBOARDING_WEB("NUX_ONBOARDING_WEB"),
  STANDALONE_ONBOARDING_ANDROID("STANDALONE_ONBOARDING_ANDROID"),
  STANDALONE_ONBOARDING_IOS("STANDALONE_ONBOARDING_IOS"),
  STANDALONE_ONBOARDING_WEB("STANDALONE_ONBOARDING_WEB"),
  /**
   * Returned by [safeValueOf] for raw values that match no known entry.
   */
  UNKNOWN__("UNKNOWN__"),
  /**
   * This semicolon ends the entry list and is required before the companion object.
   */
  ;

  /**
   * safeValueOf searches every entry, UNKNOWN__ included, so it never throws, and the raw value
   * "UNKNOWN__" also returns UNKNOWN__.
   */
  companion object {
    /**
     * These nine names leave out UNKNOWN__ and must match knownEntries when an entry is added.
     */
    val type: EnumType = EnumType(name = "OnboardingSourceType", values = listOf(
        "EE_SELF_ONBOARDING", 
        "EE_SELF_ONBOARDING_GUSTO_WALLET_ANDROID", 
        "EE_SELF_ONBOARDING_GUSTO_WALLET_IOS", 
        "NUX_ONBOARDING_ANDROID", 
        "NUX_ONBOARDING_IOS", 
        "NUX_ONBOARDING_WEB", 
        "STANDALONE_ONBOARDING_ANDROID", 
        "STANDALONE_ONBOARDING_IOS", 
        "STANDALONE_ONBOARDING_WEB"))

    /**
     * The list of all known values of `OnboardingSourceType`
     */
    val knownEntries: List<OnboardingSourceType>
      get() = listOf(
          EE_SELF_ONBOARDING,
          EE_SELF_ONBOARDING_GUSTO_WALLET_ANDROID,
          EE_SELF_ONBOARDING_GUSTO_WALLET_IOS,
          NUX_ONBOARDING_ANDROID,
          NUX_ONBOARDING_IOS,
          NUX_ONBOARDING_WEB,
          STANDALONE_ONBOARDING_ANDROID,
          STANDALONE_ONBOARDING_IOS,
          STANDALONE_ONBOARDING_WEB)

    /**
     * Returns the known entry with rawValue [rawValue], or [UNKNOWN__] if no such value is found.
     */
    fun safeValueOf(rawValue: String) = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * The list of all known values of `OnboardingSourceType`
     */
    @Deprecated("Use knownEntries instead", replaceWith = ReplaceWith(expression = "this.knownEntries"))
    fun knownValues() = knownEntries.toTypedArray()
  }
}
