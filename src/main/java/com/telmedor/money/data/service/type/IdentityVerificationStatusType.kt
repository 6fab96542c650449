package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith

/**
 * The various statuses of the identity verification
 */
public enum class IdentityVerificationStatusType(
  /**
   * The raw string value of the enum constant.
   */
  public val rawValue: String,
) {
  AUTOMATED_REVIEW("AUTOMATED_REVIEW"),
  AUTOMATED_REVIEW_RESUBMIT("AUTOMATED_REVIEW_RESUBMIT"),
  DENIED("DENIED"),
  MANUAL_REVIEW("MANUAL_REVIEW"),
  ONBOARDING_INCOMPLETE("ONBOARDING_INCOMPLETE"),
  RESUBMIT("RESUBMIT"),
  /**
   * UNKNOWN__ stands for any server value this client does not list. The schema list below and
   * knownEntries both leave it out.
   */
  VERIFIED("VERIFIED"),
  /**
   * An enum value that is unknown to this version of the SDK.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  /**
   * The EnumType value list must match the known constants. Adding a status means updating that
   * list and knownEntries.
   */
  public companion object {
    /**
     * Get the [EnumType] singleton.
     */
    public val type: EnumType = EnumType(
          name = "IdentityVerificationStatusType",
          values = listOf("AUTOMATED_REVIEW",
      "AUTOMATED_REVIEW_RESUBMIT",
      "DENIED",
      "MANUAL_REVIEW",
      "ONBOARDING_INCOMPLETE",
      "RESUBMIT",
      "VERIFIED")
      )

    /**
     * Returns a list with all known enum constants excluding the [UNKNOWN__] values.
     */
    public val knownEntries: List<IdentityVerificationStatusType>
      get() = listOf(
        AUTOMATED_REVIEW,
        AUTOMATED_REVIEW_RESUBMIT,
        DENIED,
        MANUAL_REVIEW,
        ONBOARDING_INCOMPLETE,
        RESUBMIT,
        VERIFIED
    )

    /**
     * Returns an array with all known enum constants excluding the [UNKNOWN__] value.
     */
    @Deprecated(message = "Use knownEntries instead",
    replaceWith = ReplaceWith("this.knownEntries"))
    /**
     * This builds a new array on each call, and knownEntries also builds a new list on each read.
     */
    public fun knownValues(): Array<IdentityVerificationStatusType> = knownEntries.toTypedArray()

    /**
     * Get the known enum value associated with a raw string value.
     *
     * Will return the [UNKNOWN__] value if no enum value corresponds to [rawValue].
     */
    public fun safeValueOf(rawValue: String): IdentityVerificationStatusType = entries.find {
          // Matching is exact and case-sensitive, so "verified" gives UNKNOWN__. The string
          // "UNKNOWN__" also maps to UNKNOWN__, because entries includes it.
          it.rawValue == rawValue} ?: UNKNOWN__
  }
}
