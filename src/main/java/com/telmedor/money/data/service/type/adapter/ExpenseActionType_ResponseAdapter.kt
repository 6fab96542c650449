/*
 * Reads the expense action type from a JSON string with safeValueOf and writes it back as
 * rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.ExpenseActionType

object ExpenseActionType_ResponseAdapter : Adapter<ExpenseActionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpenseActionType {
    // The !! rejects a null string with NullPointerException, so the result is never null.
    val rawValue = reader.nextString()!!
    return ExpenseActionType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExpenseActionType,
  ) {
    writer.value(value.rawValue)
  }
}
