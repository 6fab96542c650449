package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

public enum class CreationPlatform(public val rawValue: String) {
  /**
   * A Android mobile device. An Android app.
   */
  ANDROID("ANDROID"),
  /**
   * A iOS mobile device. An iOS app.
   */
  IOS("IOS"),
  /**
   * Web browser.
   */
  WEB("WEB"),
  /**
   * Returned by safeValueOf for raw values that match no known entry.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * UNKNOWN__ is left out here and from knownEntries.
     */
    public val type: EnumType = EnumType("CreationPlatform", listOf("ANDROID", "IOS", "WEB"))

    public val knownEntries: List<CreationPlatform>
      get() = listOf( ANDROID, IOS, WEB)

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith(expression =
        "this.knownEntries"))
    public fun knownValues(): Array<CreationPlatform> = knownEntries.toTypedArray()

    /**
     * Matches rawValue exactly and case-sensitively; any other string yields UNKNOWN__ instead of
     * throwing.
     */
    public fun safeValueOf(rawValue: String): CreationPlatform = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
