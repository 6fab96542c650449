package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class BankAccountValidation(
  val rawValue: String,
) {
  ACCOUNT_NUMBER("ACCOUNT_NUMBER"),
  ROUTING_NUMBER("ROUTING_NUMBER"),
  VENDOR("VENDOR"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Only the three schema values are listed here; UNKNOWN__ is a client fallback and is never
     * sent as a schema value.
     */
    val type: EnumType = EnumType(
      name = "BankAccountValidation",
      values = listOf("ACCOUNT_NUMBER", "ROUTING_NUMBER", "VENDOR"),
    )

    /**
     * Requests allows you to pass [UNKNOWN__] for enums added in your queries but unknown in your
     * version of the schema. If [UNKNOWN__] is returned, it means the field you requested has a value
     * that was not known when this version of the client was generated. You might need to update the
     * client.
     */
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<BankAccountValidation> = arrayOf(
      ACCOUNT_NUMBER,
      ROUTING_NUMBER,
      VENDOR,
    )

    /**
     * Requests allows you to pass [UNKNOWN__] for enums added in your queries but unknown in your
     * version of the schema. If [UNKNOWN__] is returned, it means the field you requested has a value
     * that was not known when this version of the client was generated. You might need to update the
     * client.
     */
    val knownEntries: List<BankAccountValidation>
      get() = listOf(
        ACCOUNT_NUMBER,
        ROUTING_NUMBER,
        VENDOR,
      )

    /**
     * Matches rawValue exactly and case-sensitively. Any string not matched, instead of throwing
     * like valueOf, maps to UNKNOWN__, so newer server values still parse.
     */
    fun safeValueOf(rawValue: String): BankAccountValidation = entries.firstOrNull { it.rawValue == rawValue }
        ?:
        UNKNOWN__
  }
}
