/*
 * Writes an UpdateUserPhoneNumbersInput as a single userPhoneNumbers array of nested phone number
 * objects. Parsing one from a response throws.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.type.UpdateUserPhoneNumbersInput

object UpdateUserPhoneNumbersInput_InputAdapter : Adapter<UpdateUserPhoneNumbersInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserPhoneNumbersInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateUserPhoneNumbersInput,
  ) {
    writer.name("userPhoneNumbers")
    // The adapters nest from the inside out: obj() braces each element, nullable() lets an element
    // be null, and list() wraps them all in an array. So [a, null] becomes [{...}, null], but the
    // list itself must be non-null.
    UpdateUserPhoneNumberInput_InputAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.userPhoneNumbers)
  }
}
