package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith

/**
 * Represents an image type
 */
public enum class ImageFileType(
  /**
   * The raw string value of the enum constant.
   */
  public val rawValue: String,
) {
  /**
   * Joint Photographic Experts Group (JPEG) type of file format
   */
  JPG("JPG"),
  /**
   * Portable Network Graphics (PNG) type of file format
   */
  PNG("PNG"),
  /**
   * Scalable Vector Graphic (SVG) type of file format
   */
  SVG("SVG"),
  /**
   * An enum value that is unknown to this version of the SDK.
   */
  UNKNOWN__("UNKNOWN__"),
  /**
   * Any other server value, such as "GIF", is read as UNKNOWN__ rather than failing.
   */
  ;

  /**
   * The type value list and knownEntries must stay in step with the constants above.
   */
  public companion object {
    /**
     * Get the [EnumType] singleton.
     */
    public val type: EnumType = EnumType(
          name = "ImageFileType",
          values = listOf("JPG",
      "PNG",
      "SVG")
      )

    /**
     * Returns a list with all known enum constants excluding the [UNKNOWN__] values.
     */
    public val knownEntries: List<ImageFileType>
      get() = listOf(
        JPG,
        PNG,
        SVG
    )

    /**
     * Returns an array with all known enum constants excluding the [UNKNOWN__] value.
     */
    @Deprecated(message = "Use knownEntries instead",
    replaceWith = ReplaceWith("this.knownEntries"))
    /**
     * This returns a new array each time, so changing it does not affect knownEntries.
     */
    public fun knownValues(): Array<ImageFileType> = knownEntries.toTypedArray()

    /**
     * Get the known enum value associated with a raw string value.
     *
     * Will return the [UNKNOWN__] value if no enum value corresponds to [rawValue].
     */
    public fun safeValueOf(rawValue: String): ImageFileType = entries.find {
          // The comparison is case-sensitive: "jpg" yields UNKNOWN__ while "JPG" yields JPG.
          it.rawValue == rawValue} ?: UNKNOWN__
  }
}
