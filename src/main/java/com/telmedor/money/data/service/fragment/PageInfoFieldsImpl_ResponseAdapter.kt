/*
 * Reads and writes the PageInfoFields fragment as JSON inside an object the caller opens. The
 * cursors are optional and the two page flags must be present, so fromJson throws through
 * missingField when either flag is absent.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PageInfoFieldsImpl_ResponseAdapter {

  object PageInfoFields: Adapter<com.telmedor.money.data.service.fragment.PageInfoFields> {
    /**
     * The index order here is the numbering of the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
       "endCursor",
        "startCursor",
        "hasNextPage",
        "hasPreviousPage",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.PageInfoFields {
      var _endCursor: String? = null
      var _startCursor: String? = null
      // These are Boolean? rather than Boolean so that "not seen yet" can be told apart from false
      // until the loop ends.
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0            -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1            -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2            -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3            -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The required flags are checked in argument order. For the input {"hasNextPage": true}, the
      // loop ends with _hasPreviousPage still null and missingField throws for hasPreviousPage,
      // while a missing cursor just stays null.
      return com.telmedor.money.data.service.fragment.PageInfoFields(
          endCursor = _endCursor,
          startCursor = _startCursor,
          hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage"),
          hasPreviousPage = _hasPreviousPage ?: missingField(reader, "hasPreviousPage"),
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, and null cursors are written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telmedor.money.data.service.fragment.PageInfoFields) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)

      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)

      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)

    }
  }
}
