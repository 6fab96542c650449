/*
 * Reads the update-user-phone-numbers mutation response from JSON into its Kotlin model and writes
 * it back, with one adapter for each level of nesting. Data reads the top-level field and passes
 * its object to UpdateUserPhoneNumbers. That adapter passes each array element to UserPhoneNumber
 * or Error. Those two read __typename first, then rewind and let a fragment adapter read the same
 * object again. Writing follows the same order as reading, and each toJson emits only names and
 * values, because the obj() and list() wrappers supply the braces and brackets.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.UpdateUserPhoneNumbersMutation
import com.telmedor.money.data.service.fragment.UserErrorFields
import com.telmedor.money.data.service.fragment.UserErrorFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.UserPhoneNumberFields
import com.telmedor.money.data.service.fragment.UserPhoneNumberFieldsImpl_ResponseAdapter

object UpdateUserPhoneNumbersMutation_ResponseAdapter {

  object Data : Adapter<UpdateUserPhoneNumbersMutation.Data> {
    /**
     * selectName reports a match as an index into this list, so the order of names here must match
     * the numbered branches of the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("updateUserPhoneNumbers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserPhoneNumbersMutation.Data {
      var updateUserPhoneNumbers: UpdateUserPhoneNumbersMutation.UpdateUserPhoneNumbers? = null

      // The loop runs until selectName returns anything but 0. If updateUserPhoneNumbers never
      // appears, the field stays null instead of failing, because the property is nullable.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering is enough here because UpdateUserPhoneNumbers never
          // rewinds. nullable() turns a JSON null into a Kotlin null.
          0 -> updateUserPhoneNumbers = UpdateUserPhoneNumbers.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateUserPhoneNumbersMutation.Data(
        updateUserPhoneNumbers = updateUserPhoneNumbers
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateUserPhoneNumbersMutation.Data
    ) {
      writer.name("updateUserPhoneNumbers")
      // When the payload is absent, an explicit null is written, so the name written just above
      // always gets a value.
      UpdateUserPhoneNumbers.obj().nullable().toJson(writer, customScalarAdapters, value.updateUserPhoneNumbers)
    }
  }

  object UpdateUserPhoneNumbers : Adapter<UpdateUserPhoneNumbersMutation.UpdateUserPhoneNumbers> {
    /**
     * userPhoneNumbers maps to index 0 and errors to index 1, matching the two branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("userPhoneNumbers", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserPhoneNumbersMutation.UpdateUserPhoneNumbers {
      var userPhoneNumbers: List<UpdateUserPhoneNumbersMutation.UserPhoneNumber>? = null
      var errors: List<UpdateUserPhoneNumbersMutation.Error>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so that UserPhoneNumber.fromJson can rewind and read it
          // a second time, and its rewind call depends on that buffering.
          0 -> userPhoneNumbers = UserPhoneNumber.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // Error elements are buffered for the same reason. Either list may be absent or null,
          // and in that case the property stays null.
          1 -> errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateUserPhoneNumbersMutation.UpdateUserPhoneNumbers(
        userPhoneNumbers = userPhoneNumbers,
        errors = errors
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateUserPhoneNumbersMutation.UpdateUserPhoneNumbers
    ) {
      // Both names are always written, with null for a missing list, in the same order in which
      // they are read.
      writer.name("userPhoneNumbers")
      UserPhoneNumber.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.userPhoneNumbers)
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object UserPhoneNumber : Adapter<UpdateUserPhoneNumbersMutation.UserPhoneNumber> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserPhoneNumbersMutation.UserPhoneNumber {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the same object again.
      reader.rewind()
      // After the rewind, the fragment adapter sees the whole element from its start. Its result
      // is stored next to the type name, not merged into it.
      val _fragmentsValues: UserPhoneNumberFields = UserPhoneNumberFieldsImpl_ResponseAdapter.UserPhoneNumberFields.fromJson(reader, customScalarAdapters)

      // A response element without __typename fails here through missingField instead of producing
      // a null type name.
      return UpdateUserPhoneNumbersMutation.UserPhoneNumber(
        __typename = __typename ?: missingField(reader, "__typename"),
        userPhoneNumberFields = _fragmentsValues
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateUserPhoneNumbersMutation.UserPhoneNumber
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, so the
      // element comes out flat, as it was read.
      UserPhoneNumberFieldsImpl_ResponseAdapter.UserPhoneNumberFields.toJson(writer, customScalarAdapters, value.userPhoneNumberFields)
    }
  }

  /**
   * Reads in the same two passes as UserPhoneNumber, but with UserErrorFields as the fragment. The
   * buffering that rewind needs comes from obj(true) in UpdateUserPhoneNumbers.
   */
  object Error : Adapter<UpdateUserPhoneNumbersMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserPhoneNumbersMutation.Error {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the same object again.
      reader.rewind()
      val _fragmentsValues: UserErrorFields = UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.fromJson(reader, customScalarAdapters)

      return UpdateUserPhoneNumbersMutation.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        userErrorFields = _fragmentsValues
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateUserPhoneNumbersMutation.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The error fragment's fields follow __typename inside the same object, mirroring the read.
      UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.toJson(writer, customScalarAdapters, value.userErrorFields)
    }
  }
}
