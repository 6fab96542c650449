package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith

/**
 * Represents the scaling ratio needed to display an image
 */
public enum class ImageScale(
  /**
   * The raw string value of the enum constant.
   */
  public val rawValue: String,
) {
  /**
   * Display as 4x scale
   */
  FOUR("FOUR"),
  /**
   * Display as 1x scale
   */
  ONE("ONE"),
  /**
   * Display as 1.5x scale
   */
  ONE_POINT_FIVE("ONE_POINT_FIVE"),
  /**
   * Display as 3x scale
   */
  THREE("THREE"),
  /**
   * Display as 2x scale
   */
  TWO("TWO"),
  /**
   * An enum value that is unknown to this version of the SDK.
   */
  UNKNOWN__("UNKNOWN__"),
  /**
   * Constants are in alphabetical order, not scale order, so the ordinal of ONE (1) is not below
   * that of FOUR (0) in size terms.
   */
  ;

  /**
   * The value list holds names, not numbers. Code wanting the factor must map each constant
   * itself.
   */
  public companion object {
    /**
     * Get the [EnumType] singleton.
     */
    public val type: EnumType = EnumType(
          name = "ImageScale",
          values = listOf("FOUR",
      "ONE",
      "ONE_POINT_FIVE",
      "THREE",
      "TWO")
      )

    /**
     * Returns a list with all known enum constants excluding the [UNKNOWN__] values.
     */
    public val knownEntries: List<ImageScale>
      get() = listOf(
        FOUR,
        ONE,
        ONE_POINT_FIVE,
        THREE,
        TWO
    )

    /**
     * Returns an array with all known enum constants excluding the [UNKNOWN__] value.
     */
    @Deprecated(message = "Use knownEntries instead",
    replaceWith = ReplaceWith("this.knownEntries"))
    public fun knownValues(): Array<ImageScale> = knownEntries.toTypedArray()

    /**
     * Get the known enum value associated with a raw string value.
     *
     * Will return the [UNKNOWN__] value if no enum value corresponds to [rawValue].
     */
    public fun safeValueOf(rawValue: String): ImageScale = entries.find {
          // Raw values are words, so safeValueOf("2") gives UNKNOWN__ and safeValueOf("TWO") gives
          // TWO.
          it.rawValue == rawValue} ?: UNKNOWN__
  }
}
