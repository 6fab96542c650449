/*
 * Maps GoalAccountCreationStatus between its JSON string and the enum: fromJson reads one string
 * token and resolves it with safeValueOf, and toJson writes rawValue back out.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.GoalAccountCreationStatus

object GoalAccountCreationStatus_ResponseAdapter : Adapter<GoalAccountCreationStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoalAccountCreationStatus {
    // A null token fails here with a NullPointerException, so safeValueOf only ever receives a
    // string.
    val rawValue = reader.nextString()!!
    return GoalAccountCreationStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GoalAccountCreationStatus,
  ) {
    writer.value(value.rawValue)
  }
}
