/*
 * Models a MIME value as a pair of type and subtype enums. It can rebuild the "type/subtype"
 * string, check that the pair makes sense, and pick a file extension. The internal companion
 * parsers read a raw string into each half. Any unrecognised part becomes WILDCARD, so parsing
 * never throws.
 */
package com.telmedor.foundation.webview.model

data class WebViewMIME(
  val type: Type,
  val subType: SubType
) {
  enum class Type(val rawValue: String) {
    WILDCARD("*"),
    IMAGE("image"),
    VIDEO("video"),
    AUDIO("audio"),
    TEXT("text"),
    APPLICATION("application")
  }

  enum class SubType(val stringValue: String) {
    WILDCARD("*"),

    PDF("pdf"),

    JPEG("jpeg"),
    JPG("jpg"),
    PNG("png"),

    MPEG("mpeg"),

    CSV("csv"),
      PLAIN("plain"),

    EXCEL_XLS("vnd.ms-excel"),
    EXCEL_XLSX("vnd.openxmlformats-officedocument.spreadsheetml.sheet")
  }

  /**
   * Returns mime type as String, suitable to be used on an attachment
   */
  fun toMimeString(): String =
    "${type.rawValue}/${subType.stringValue}"

  /**
   * Returns true if both type AND subtype are coherent, meaning the mime is a valid mime type.
   */
  fun isValidMimeType(): Boolean =
    when (subType) {
      SubType.WILDCARD -> true

      SubType.PDF -> type == Type.APPLICATION

      SubType.JPEG,
      SubType.JPG,
      SubType.PNG -> type == Type.IMAGE

      // MPEG is accepted under both video and audio, but getExtension has no MPEG branch and
      // returns ".bin" for it.
      SubType.MPEG -> type == Type.VIDEO || type == Type.AUDIO

      SubType.CSV,
      SubType.PLAIN -> type == Type.TEXT

      SubType.EXCEL_XLS,
      SubType.EXCEL_XLSX -> type == Type.APPLICATION
    }

  fun getExtension(): String =
    when (subType) {
      SubType.PDF -> ".pdf"
      // Both spellings map to the same ".jpg" extension.
      SubType.JPEG, SubType.JPG -> ".jpg"
      SubType.PNG -> ".png"
      SubType.CSV -> ".csv"
      SubType.PLAIN -> ".txt"
      SubType.EXCEL_XLS -> ".xls"
      SubType.EXCEL_XLSX -> ".xlsx"

      else -> ".bin" // Wildcard or unknown file type
    }

  internal companion object {
    /**
     * Without a '/', substringBefore returns the whole string, so "image" alone parses as IMAGE.
     */
    internal fun parseType(rawMime: String): Type =
      rawMime
        .substringBefore('/')
        .lowercase()
        .let { type -> Type.entries.firstOrNull { t -> t.rawValue == type } ?: Type.WILDCARD }

    /**
     * Four full strings are matched before splitting. Otherwise the text after '/' is looked up,
     * so "image/PNG" gives PNG, and input with no '/' gives WILDCARD.
     */
    internal fun parseSubType(rawMime: String): SubType =
      rawMime.lowercase()
        .let { mime ->
          when (mime) {
            "application/vnd.ms-excel" -> SubType.EXCEL_XLS
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> SubType.EXCEL_XLSX

            "text/plain" -> SubType.PLAIN
            "text/csv" -> SubType.CSV

            else -> mime.substringAfter(delimiter = '/', missingDelimiterValue = "").lowercase().let { subType -> SubType.entries.firstOrNull { st -> st.stringValue == subType } ?: SubType.WILDCARD }
          }
        }
  }
}
