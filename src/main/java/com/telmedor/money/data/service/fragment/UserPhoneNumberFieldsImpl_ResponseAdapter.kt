/*
 * Converts JSON to and from the UserPhoneNumberFields fragment model using Apollo's adapter API.
 * fromJson collects each key into a local as it arrives, in any order, and builds the model once
 * the reader has no further matching name. toJson writes the same four keys back in a fixed order.
 * Only id is required; the other three fields may be absent or null.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.telmedor.money.data.service.type.UserPhoneNumberPurpose
import com.telmedor.money.data.service.type.adapter.UserPhoneNumberPurpose_ResponseAdapter

object UserPhoneNumberFieldsImpl_ResponseAdapter {
  object UserPhoneNumberFields : Adapter<com.telmedor.money.data.service.fragment.UserPhoneNumberFields> {
    /**
     * A name's position in this list is the index selectName returns, so the order must match the
     * numbered branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "active",
      "phoneNumber",
      "purpose"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.telmedor.money.data.service.fragment.UserPhoneNumberFields {
      var id: String? = null
      var active: Boolean? = null
      var phoneNumber: String? = null
      var purpose: UserPhoneNumberPurpose? = null
      // Keys can come in any order: {"active":true,"id":"7"} gives index 1, then 0, and then a
      // result outside 0..3 ends the loop. A repeated key overwrites the value read earlier.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> purpose = UserPhoneNumberPurpose_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An absent optional key and an explicit JSON null both leave that field null. If id never
      // arrived, missingField throws instead of building the model.
      return com.telmedor.money.data.service.fragment.UserPhoneNumberFields(
        id = id ?: missingField(reader, "id"),
        active = active,
        phoneNumber = phoneNumber,
        purpose = purpose
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.UserPhoneNumberFields,
    ) {
      // Only names and values are written here, so the caller must already have opened the
      // enclosing object on the writer.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("active")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
      writer.name("phoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
      writer.name("purpose")
      UserPhoneNumberPurpose_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.purpose)
    }
  }
}
