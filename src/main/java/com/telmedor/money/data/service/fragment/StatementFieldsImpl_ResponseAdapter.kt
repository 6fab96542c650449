/*
 * Converts the four-string StatementFields fragment to and from JSON through Apollo's Adapter
 * interface. fromJson matches names with selectName and keeps each value in a nullable local. Once
 * the loop ends, it calls missingField for any field that never appeared. toJson writes the same
 * four names back. Neither method opens or closes the surrounding JSON object, so the caller must
 * do that.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object StatementFieldsImpl_ResponseAdapter {
  public object StatementFields : Adapter<com.telmedor.money.data.service.fragment.StatementFields> {
    /**
     * selectName returns a position in this list, so the when branches below depend on this order:
     * index 0 must stay downloadUrl and index 1 must stay month.
     */
    public val RESPONSE_NAMES: List<String> = listOf("downloadUrl", "month", "title", "year")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.StatementFields {
      var _downloadUrl: String? = null
      var _month: String? = null
      var _title: String? = null
      var _year: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _downloadUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _month = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _year = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField never returns, so after these checks the compiler treats all four locals as
      // non-null String, which the constructor below requires. A missing field fails the read
      // instead of yielding null.
      if (_downloadUrl == null) {
        missingField(reader, "downloadUrl")
      }
      if (_month == null) {
        missingField(reader, "month")
      }
      if (_title == null) {
        missingField(reader, "title")
      }
      if (_year == null) {
        missingField(reader, "year")
      }

      return com.telmedor.money.data.service.fragment.StatementFields(_downloadUrl, _month, _title,
          _year)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.StatementFields
    ) {
      writer.name("downloadUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.downloadUrl)
      writer.name("month")
      StringAdapter.toJson(writer, customScalarAdapters, value.month)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("year")
      StringAdapter.toJson(writer, customScalarAdapters, value.year)
    }
  }
}
