package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.TodoStatus

object TodoStatus_ResponseAdapter : Adapter<TodoStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TodoStatus {
    // If nextString returns null, the !! throws here.
    val rawValue = reader.nextString()!!
    return TodoStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TodoStatus,
  ) {
    writer.value(value.rawValue)
  }
}
