package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

/**
 * rawValue equals each constant's name, and safeValueOf matches it exactly, so any other spelling
 * or case yields UNKNOWN__.
 */
enum class GeofencingResultStatus(
  val rawValue: String
) {
  /**
   * A new schema value must also be added to type and knownEntries below, which are listed
   * separately.
   */
  CAPTURED_AT_NON_WORK_LOCATION("CAPTURED_AT_NON_WORK_LOCATION"),
  CAPTURED_AT_WORK_LOCATION("CAPTURED_AT_WORK_LOCATION"),
  CLOCKING_EVENT_CREATED_BY_SYSTEM("CLOCKING_EVENT_CREATED_BY_SYSTEM"),
  CLOCKING_EVENT_CREATED_FROM_WEB("CLOCKING_EVENT_CREATED_FROM_WEB"),
  CLOCKING_EVENT_EDITED("CLOCKING_EVENT_EDITED"),
  NOT_CAPTURED_BY_DEVICE("NOT_CAPTURED_BY_DEVICE"),
  NOT_ENABLED_BY_TRACKER("NOT_ENABLED_BY_TRACKER"),
  NOT_REQUIRED_FOR_TRACKER("NOT_REQUIRED_FOR_TRACKER"),
  SHIFT_CREATED_MANUALLY("SHIFT_CREATED_MANUALLY"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * This lists schema values only; UNKNOWN__ is absent here and from knownEntries.
     */
    val type: EnumType = EnumType(
      "GeofencingResultStatus",
      listOf(
        "CAPTURED_AT_NON_WORK_LOCATION",
        "CAPTURED_AT_WORK_LOCATION",
        "CLOCKING_EVENT_CREATED_BY_SYSTEM",
        "CLOCKING_EVENT_CREATED_FROM_WEB",
        "CLOCKING_EVENT_EDITED",
        "NOT_CAPTURED_BY_DEVICE",
        "NOT_ENABLED_BY_TRACKER",
        "NOT_REQUIRED_FOR_TRACKER",
        "SHIFT_CREATED_MANUALLY"
      )
    )

    /**
     * @return the list of enum values from schema, excluding [UNKNOWN__].
     * If you need to include [UNKNOWN__], you can call entries as usual
     */
    @Suppress("DEPRECATION")
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<GeofencingResultStatus> = knownEntries.toTypedArray()

    /**
     * This is a computed getter, so every read builds a new list in declaration order.
     */
    val knownEntries: List<GeofencingResultStatus>
      get() = listOf(
        CAPTURED_AT_NON_WORK_LOCATION,
        CAPTURED_AT_WORK_LOCATION,
        CLOCKING_EVENT_CREATED_BY_SYSTEM,
        CLOCKING_EVENT_CREATED_FROM_WEB,
        CLOCKING_EVENT_EDITED,
        NOT_CAPTURED_BY_DEVICE,
        NOT_ENABLED_BY_TRACKER,
        NOT_REQUIRED_FOR_TRACKER,
        SHIFT_CREATED_MANUALLY
      )

    /**
     * Returns the enum constant of this type with the specified rawValue. Returns UNKNOWN__ if the rawValue
     * doesn't match any enum value.
     */
    fun safeValueOf(rawValue: String): GeofencingResultStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
