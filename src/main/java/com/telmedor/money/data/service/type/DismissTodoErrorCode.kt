package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

public enum class DismissTodoErrorCode(
  public val rawValue: String,
) {
  /**
  * Todo is already resolved
  */
  TODO_ALREADY_RESOLVED_ERROR("TODO_ALREADY_RESOLVED_ERROR"),
  /**
  * Unhandled error.
  */
  UNHANDLED_ERROR("UNHANDLED_ERROR"),
  /**
  * An enum value that is not recognized by the client. To avoid it, update the client to the
  * latest version
  */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * UNKNOWN__ is deliberately absent from this list.
     */
    public val type: EnumType = EnumType("DismissTodoErrorCode", listOf("TODO_ALREADY_RESOLVED_ERROR",
        "UNHANDLED_ERROR"))

    /**
     * Builds a fresh list on every access and leaves out UNKNOWN__.
     */
    public val knownEntries: List<DismissTodoErrorCode>
      get() = listOf(
        TODO_ALREADY_RESOLVED_ERROR,
        UNHANDLED_ERROR)

    @Deprecated("Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    public fun knownValues(): Array<com.telmedor.money.data.service.type.DismissTodoErrorCode> =
        knownEntries.toTypedArray()

    /**
     * Unmatched strings fall back to UNKNOWN__ instead of throwing; matching is exact, so
     * "unhandled_error" gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): com.telmedor.money.data.service.type.DismissTodoErrorCode
        = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
