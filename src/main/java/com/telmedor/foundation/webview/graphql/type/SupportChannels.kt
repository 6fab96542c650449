package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.EnumType

enum class SupportChannels(
  val rawValue: String,
) {
  chat("chat"),
  email("email"),
  phone("phone"),
  /** Auto generated constant for unknown enum values */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the schema values. UNKNOWN__ is left out, so this list must match knownEntries
     * below.
     */
    val type: EnumType = EnumType(
      "SupportChannels",
      listOf(
        "chat",
        "email",
        "phone"
      )
    )

    /**
     * @return an array of the defined enum values.
     * The array doesn't include auto generated constants like `UNKNOWN__`.
     */
    @Deprecated(replaceWith = ReplaceWith("this.knownEntries"),
        message = "Use knownEntries instead")
    fun knownValues(): Array<SupportChannels> = knownEntries.toTypedArray()

    /**
     * @return the defined enum values.
     * The returned list doesn't include auto generated constants like `UNKNOWN__`.
     */
    val knownEntries: List<SupportChannels> get() = listOf(
      chat,
      email,
      phone
    )

    /**
     * Exact, case-sensitive match on rawValue. Any string not listed, such as "Chat", returns
     * UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): SupportChannels = entries.firstOrNull {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
