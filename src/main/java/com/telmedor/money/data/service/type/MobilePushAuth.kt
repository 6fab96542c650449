/*
 * Mirrors the MobilePushAuth GraphQL enum, keeping the schema's value list separate from the
 * Kotlin entries that add the UNKNOWN__ fallback.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class MobilePushAuth(val rawValue: String) {
  BIOMETRIC_PUSH_AUTH("BIOMETRIC_PUSH_AUTH"),
  SMS_BACKUP("SMS_BACKUP"),
  TOTP_BACKUP("TOTP_BACKUP"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        "MobilePushAuth",
        listOf(
          "BIOMETRIC_PUSH_AUTH",
          "SMS_BACKUP",
          "TOTP_BACKUP"
        )
    )

    /**
     * Matching is case-sensitive, so "totp_backup" resolves to UNKNOWN__ while "TOTP_BACKUP"
     * resolves to TOTP_BACKUP.
     */
    fun safeValueOf(rawValue: String): MobilePushAuth = MobilePushAuth.entries.firstOrNull() { it.rawValue ==
        rawValue } ?: UNKNOWN__

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<MobilePushAuth> = knownEntries.toTypedArray()

    /**
     * Builds a fresh list on every read.
     */
    val knownEntries: List<MobilePushAuth>
      get() = listOf(BIOMETRIC_PUSH_AUTH,SMS_BACKUP,TOTP_BACKUP)
  }
}
