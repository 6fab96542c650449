/*
 * Converts chapter status data between JSON and the ChapterStatusFields classes, with one adapter
 * for the outer object and one for its link. Each fromJson gathers keys in any order into nullable
 * locals. It stops when selectName gives an index outside its branches, then requires every field
 * through missingField. The outer adapter passes urlLink to the UrlLink adapter via obj(), which
 * opens and closes that nested object.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.type.ChapterStatusType
import com.telmedor.money.data.service.type.ChapterType
import com.telmedor.money.data.service.type.UrlType
import com.telmedor.money.data.service.type.adapter.ChapterStatusType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.ChapterType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.UrlType_ResponseAdapter

object ChapterStatusFieldsImpl_ResponseAdapter {
  /**
   * Reads and writes the members of an object that the caller has already opened and will close,
   * like the outer adapter here.
   */
  object UrlLink : Adapter<com.telmedor.money.data.service.fragment.ChapterStatusFields.UrlLink> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.ChapterStatusFields.UrlLink {
      var _type: UrlType? = null
      var _url: String? = null

      // Keys may come in any order; for example, url then type gives indices 1 then 0, and a
      // repeated key overwrites the earlier value.
      while (true) {
        // Each branch number must equal the key's position in RESPONSE_NAMES, or values land in
        // the wrong field.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = UrlType_ResponseAdapter.fromJson(reader, customScalarAdapters) 
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField returns Nothing, so a key absent from the JSON throws instead of building a
      // link with a null field.
      return com.telmedor.money.data.service.fragment.ChapterStatusFields.UrlLink(
        type = _type ?: missingField(reader, "type"),
        url = _url ?: missingField(reader, "url")
      )
    }

    /**
     * Writes type before url; the begin and end of the surrounding object are left to the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.ChapterStatusFields.UrlLink
    ) {
      writer.name("type")
      UrlType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf("type", "url")
  }
  object ChapterStatusFields : Adapter<com.telmedor.money.data.service.fragment.ChapterStatusFields> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.ChapterStatusFields {
      var _estimate: Int? = null
      var _status: ChapterStatusType? = null
      var _title: String? = null
      var _type: ChapterType? = null
      var _urlLink: com.telmedor.money.data.service.fragment.ChapterStatusFields.UrlLink? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _estimate = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = ChapterStatusType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = ChapterType_ResponseAdapter.fromJson(reader, customScalarAdapters) 
          // obj() makes the nested adapter open the urlLink object before reading its members and
          // close it afterwards.
          4 -> _urlLink = UrlLink.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All five keys are required; for example, JSON lacking title throws from missingField even
      // if the other four were read.
      return com.telmedor.money.data.service.fragment.ChapterStatusFields(
        estimate = _estimate ?: missingField(reader, "estimate"),
        status = _status ?: missingField(reader, "status"),
        title = _title ?: missingField(reader, "title"),
        type = _type ?: missingField(reader, "type"),
        urlLink = _urlLink ?: missingField(reader, "urlLink")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.ChapterStatusFields
    ) {
      writer.name("estimate")
      IntAdapter.toJson(writer, customScalarAdapters, value.estimate)

      writer.name("status")
      ChapterStatusType_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("type")
      ChapterType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("urlLink")
      UrlLink.obj().toJson(writer, customScalarAdapters, value.urlLink)
    }

    /**
     * Index 4 here is urlLink, which matches the branch that delegates to UrlLink.
     */
    val RESPONSE_NAMES: List<String> = listOf("estimate", "status", "title", "type", "urlLink")
  }
}
