/*
 * Converts raw surface strings to entries; safeValueOf searches all entries by rawValue and falls
 * back to UNKNOWN__, while the schema type and knownEntries list only kiosk, wallet and web.
 */
package com.telmedor.money.data.service.type

enum class TimeTrackingSurface(
    val rawValue: kotlin.String,
) {
  kiosk("kiosk"),
  wallet("wallet"),
  web("web"),
  /**
   * Stands for raw values that match no known entry; returned by safeValueOf.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: com.apollographql.apollo.api.EnumType = com.apollographql.apollo.api.EnumType("TimeTrackingSurface", listOf(
      "kiosk",
      "wallet",
      "web"
    ))

    /**
     * Builds a new list on every read.
     */
    val knownEntries: kotlin.collections.List<TimeTrackingSurface>
      get() = listOf(
        kiosk,
        wallet,
        web
      )

    @Deprecated(message = "Use knownEntries instead", replaceWith = kotlin.ReplaceWith(expression = "this.knownEntries", imports = arrayOf()))
    fun knownValues(): kotlin.Array<TimeTrackingSurface> = knownEntries.toTypedArray()

    /**
     * Since entries includes UNKNOWN__, the string "UNKNOWN__" matches it directly; "web" yields
     * web, while "Web" or "tablet" yield UNKNOWN__.
     */
    fun safeValueOf(rawValue: kotlin.String): TimeTrackingSurface = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
