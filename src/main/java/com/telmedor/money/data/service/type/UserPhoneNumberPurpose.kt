/*
 * Maps raw GraphQL strings for phone number purposes to constants; UNKNOWN__ stands for any string
 * the client does not list, so it is kept out of type and knownEntries.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class UserPhoneNumberPurpose(val rawValue: String) {
  AI_VOICE_MARKETING("AI_VOICE_MARKETING"),
  SMS_NOTIFICATION("SMS_NOTIFICATION"),
  SMS_PROMOTION_OR_DEAL_NOTIFICATION("SMS_PROMOTION_OR_DEAL_NOTIFICATION"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "UserPhoneNumberPurpose",
      values = listOf(
        "AI_VOICE_MARKETING",
        "SMS_NOTIFICATION",
        "SMS_PROMOTION_OR_DEAL_NOTIFICATION"
      )
    )

    // All values except UNKNOWN__
    val knownEntries: List<UserPhoneNumberPurpose>
      get() = listOf(
        AI_VOICE_MARKETING,
        SMS_NOTIFICATION,
        SMS_PROMOTION_OR_DEAL_NOTIFICATION
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    fun knownValues(): Array<UserPhoneNumberPurpose> = knownEntries.toTypedArray()

    /**
     * Matching is exact and case-sensitive, and any string that matches no constant yields
     * UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): UserPhoneNumberPurpose = entries.firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
