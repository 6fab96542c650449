/*
 * Converts the JSON response of the phone-number update mutation into the nested result types of
 * UpdatePersonalContactPhoneNumberMutation, and converts them back. Data reads the single
 * top-level field and passes its object to UpdateEmployeePhoneNumber. That adapter sends the
 * updated record to Employee and each entry of the error list to Error. Each fromJson loops over
 * selectName against its RESPONSE_NAMES and keeps each recognised value in a local until an
 * unhandled index ends the loop, then it builds the result. Error reads its object twice: once for
 * __typename, then after a rewind through the shared user-error fragment adapter.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.UpdatePersonalContactPhoneNumberMutation
import com.telmedor.money.data.service.fragment.UserErrorFieldsImpl_ResponseAdapter

@Suppress()
@SuppressWarnings()
object UpdatePersonalContactPhoneNumberMutation_ResponseAdapter {
  /**
   * Reads and writes the top-level object, whose only entry is the mutation's result.
   */
  object Data : Adapter<UpdatePersonalContactPhoneNumberMutation.Data> {
    /**
     * The position of each name here is the index that the when branches below match on.
     */
    val RESPONSE_NAMES = listOf<String>(
      "updateEmployeePhoneNumber"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePersonalContactPhoneNumberMutation.Data {
      // Starts as null and stays null if the key never appears, so a missing field gives a Data
      // with a null result instead of a missingField failure.
      var _updateEmployeePhoneNumber: UpdatePersonalContactPhoneNumberMutation.UpdateEmployeePhoneNumber? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateEmployeePhoneNumber =
              UpdateEmployeePhoneNumber.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdatePersonalContactPhoneNumberMutation.Data(_updateEmployeePhoneNumber)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePersonalContactPhoneNumberMutation.Data
    ) {
      // Writes the name even when the value is null; the nullable wrapper then emits a JSON null.
      writer.name("updateEmployeePhoneNumber")
      UpdateEmployeePhoneNumber.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateEmployeePhoneNumber)
    }
  }

  /**
   * Splits the mutation result into the updated employee and the list of user errors, and allows
   * either to be null.
   */
  object UpdateEmployeePhoneNumber : Adapter<UpdatePersonalContactPhoneNumberMutation.UpdateEmployeePhoneNumber> {
    val RESPONSE_NAMES = listOf<String>(
      "employee",
      "errors"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePersonalContactPhoneNumberMutation.UpdateEmployeePhoneNumber {
      var _employee: UpdatePersonalContactPhoneNumberMutation.Employee? = null
      var _errors: List<UpdatePersonalContactPhoneNumberMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each error object so that Error.fromJson can rewind it. The outer
          // nullable lets the whole list be null, but the items inside it are not nullable.
          1 -> _errors =
              Error.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Neither part is checked here; for example, {"employee": null, "errors": [...]} gives a
      // null Employee and the parsed errors.
      return UpdatePersonalContactPhoneNumberMutation.UpdateEmployeePhoneNumber(
            _employee,
            _errors
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePersonalContactPhoneNumberMutation.UpdateEmployeePhoneNumber
    ) {
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.errors)
    }
  }

  object Employee : Adapter<UpdatePersonalContactPhoneNumberMutation.Employee> {
    val RESPONSE_NAMES = listOf<String>(
      "id",
      "phoneNumber"
    )

    /**
     * id goes through the non-null StringAdapter and phoneNumber through the nullable one. So
     * {"id":"7","phoneNumber":null} gives id "7" and phoneNumber null, and a missing id ends in
     * missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePersonalContactPhoneNumberMutation.Employee {
      var _id: String? = null
      var _phoneNumber: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdatePersonalContactPhoneNumberMutation.Employee(
            id = _id ?: missingField(reader, "id"),
            phoneNumber = _phoneNumber
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePersonalContactPhoneNumberMutation.Employee
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("phoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    }
  }

  /**
   * Keeps __typename next to the fields decoded by the shared user-error fragment adapter, which
   * reads the same JSON object.
   */
  object Error : Adapter<UpdatePersonalContactPhoneNumberMutation.Error> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePersonalContactPhoneNumberMutation.Error {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the current object, which the buffered obj(true) wrapper allows.
      // This lets the fragment adapter see every field, including __typename, which the loop above
      // has already consumed.
      reader.rewind()
      val userErrorFields = UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.fromJson(reader,
          customScalarAdapters)
      return UpdatePersonalContactPhoneNumberMutation.Error(
            __typename = __typename ?: missingField(reader, "__typename"),
            userErrorFields = userErrorFields
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePersonalContactPhoneNumberMutation.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same JSON object right after __typename, with no
      // name of their own, so both end up flattened into one object.
      UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.toJson(writer, customScalarAdapters,
          value.userErrorFields)
    }
  }
}
