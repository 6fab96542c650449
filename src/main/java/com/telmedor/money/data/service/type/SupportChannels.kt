package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class SupportChannels(
  val rawValue: String,
) {
  chat("chat"),
  email("email"),
  phone("phone"),
  /**
   * Don't use this value directly, use [safeValueOf] instead.
   * It is used to represent fields, input objects or enum values
   * unknown to this client version in an exhaustive `when` statement.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * UNKNOWN__ is left out of the schema's enumValues on purpose. It is a local fallback, not a
     * server value.
     */
    val type: EnumType = EnumType(
      name = "SupportChannels",
      values = listOf(
        "chat",
        "email",
        "phone"
      )
    )


    /**
     * Deprecated, use `knownEntries` instead.
     *
     * Returns the known entries as an array.
     */
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues() = knownEntries.toTypedArray()

    /**
     * The entries known to this client, without [UNKNOWN__].
     */
    val knownEntries: List<SupportChannels>
      get() = listOf(chat, email, phone)

    /**
     * Use this when parsing a JSON string to an enum
     * Returns [UNKNOWN__] if the enum entry is unknown
     */
    fun safeValueOf(rawValue: String): SupportChannels {
      // The match is exact and case-sensitive, so "Chat" or any unlisted value yields UNKNOWN__.
      // This searches all entries, so the raw string "UNKNOWN__" also maps to UNKNOWN__.
      return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
