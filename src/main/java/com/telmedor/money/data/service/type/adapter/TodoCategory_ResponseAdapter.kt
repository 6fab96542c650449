package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.TodoCategory

object TodoCategory_ResponseAdapter : Adapter<TodoCategory> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TodoCategory {
    // The !! rejects a null token value before the lookup.
    val rawValue = reader.nextString()!!
    return TodoCategory.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TodoCategory,
  ) {
    writer.value(value.rawValue)
  }
}
