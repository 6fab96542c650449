/*
 * Converts the JSON result of the birthday mutation into Kotlin objects and back. Data reads
 * updateEmployeeBirthday, whose only field is a nullable list of Error entries. Each Error
 * combines __typename with the fields of the shared user-error fragment, which are read from the
 * same object after a rewind. The result therefore carries nothing beyond these errors.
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
import com.telmedor.money.data.service.UpdateEmployeeBirthdayMutation
import com.telmedor.money.data.service.fragment.UserErrorFieldsImpl_ResponseAdapter

object UpdateEmployeeBirthdayMutation_ResponseAdapter {

  object Error : Adapter<UpdateEmployeeBirthdayMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * First collects __typename, then rewinds and lets the fragment adapter read the same object
     * from its start. A missing __typename is reported through missingField rather than producing
     * an Error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEmployeeBirthdayMutation.Error {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      val userErrorFields = UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.fromJson(reader, customScalarAdapters)
      return UpdateEmployeeBirthdayMutation.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        userErrorFields = userErrorFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateEmployeeBirthdayMutation.Error) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight into the current object after __typename,
      // mirroring the single-object read in fromJson.
      UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.toJson(writer, customScalarAdapters, value.userErrorFields)
    }
  }

  object UpdateEmployeeBirthday : Adapter<UpdateEmployeeBirthdayMutation.UpdateEmployeeBirthday> {
    val RESPONSE_NAMES: List<String> = listOf("errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEmployeeBirthdayMutation.UpdateEmployeeBirthday {
      var errors: List<UpdateEmployeeBirthdayMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) lets the reader be rewound inside each Error element. A JSON null gives a
          // null list, and an empty array gives an empty list.
          0 -> errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "errors" never appears, the payload is built with errors left as null rather than
      // failing.
      return UpdateEmployeeBirthdayMutation.UpdateEmployeeBirthday(
        errors = errors
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateEmployeeBirthdayMutation.UpdateEmployeeBirthday) {
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Data : Adapter<UpdateEmployeeBirthdayMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateEmployeeBirthday")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEmployeeBirthdayMutation.Data {
      var updateEmployeeBirthday: UpdateEmployeeBirthdayMutation.UpdateEmployeeBirthday? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null payload leaves updateEmployeeBirthday null, so callers must handle
          // that case.
          0 -> updateEmployeeBirthday = UpdateEmployeeBirthday.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateEmployeeBirthdayMutation.Data(
        updateEmployeeBirthday = updateEmployeeBirthday
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateEmployeeBirthdayMutation.Data) {
      writer.name("updateEmployeeBirthday")
      UpdateEmployeeBirthday.obj().nullable().toJson(writer, customScalarAdapters, value.updateEmployeeBirthday)
    }
  }
}
