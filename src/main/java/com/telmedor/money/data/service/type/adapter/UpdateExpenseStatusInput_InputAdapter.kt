/*
 * Writes an UpdateExpenseStatusInput: an optional comment, then the required expenseUuid string
 * and status enum. Reading it from a response throws.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.UpdateExpenseStatusInput

object UpdateExpenseStatusInput_InputAdapter : Adapter<UpdateExpenseStatusInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateExpenseStatusInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateExpenseStatusInput,
  ) {
    // An Absent comment leaves the key out, while Present(null) sends "comment": null.
    if (value.comment is Optional.Present) {
      writer.name("comment")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.comment)
    }
    writer.name("expenseUuid")
    // expenseUuid is required and non-null.
    StringAdapter.toJson(writer, customScalarAdapters, value.expenseUuid)
    writer.name("status")
    // ExpenseActionType_ResponseAdapter writes status, so its JSON form is whatever that enum
    // adapter emits.
    ExpenseActionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
  }
}
