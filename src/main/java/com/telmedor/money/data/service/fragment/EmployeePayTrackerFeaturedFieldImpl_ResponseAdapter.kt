/*
 * Reads and writes EmployeePayTrackerFeaturedField as JSON through Apollo's JsonReader and
 * JsonWriter. fromJson gathers the three fields into nullable locals and then requires each one,
 * while toJson writes them back out. The type field goes through its enum's response adapter, and
 * both text fields go through StringAdapter.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.telmedor.money.data.service.type.EmployeePayTrackerFeaturedFieldType
import com.telmedor.money.data.service.type.adapter.EmployeePayTrackerFeaturedFieldType_ResponseAdapter

object EmployeePayTrackerFeaturedFieldImpl_ResponseAdapter {
  object EmployeePayTrackerFeaturedField :
      Adapter<com.telmedor.money.data.service.fragment.EmployeePayTrackerFeaturedField> {
    /**
     * The list order fixes the indexes that selectName returns below (0 description, 1 label, 2
     * type), so reordering the list without changing the branches would swap fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("description", "label", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.EmployeePayTrackerFeaturedField {
      var description: String? = null
      var label: String? = null
      var type: EmployeePayTrackerFeaturedFieldType? = null
      // Reading starts at the first name, so the caller must already have opened the object.
      // Fields may come in any order, a repeated name overwrites the earlier value, and any result
      // outside 0 to 2 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = EmployeePayTrackerFeaturedFieldType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A field that never arrived is still null, so missingField raises an error naming it rather
      // than a partial object being built.
      return com.telmedor.money.data.service.fragment.EmployeePayTrackerFeaturedField(
        description = description ?: missingField(reader, "description"),
        label = label ?: missingField(reader, "label"),
        type = type ?: missingField(reader, "type")
      )
    }

    /**
     * Writes only name/value pairs in a fixed order, with no object start or end, so the caller
     * must have the enclosing object open.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.EmployeePayTrackerFeaturedField
    ) {
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("type")
      EmployeePayTrackerFeaturedFieldType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.type)
    }
  }
}
