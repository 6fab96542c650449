/*
 * Converts the JSON response of the employee social security number update mutation to and from
 * Kotlin objects through three nested adapters. Data holds the mutation's result,
 * UpdateEmployeeSocialSecurityNumber holds its list of errors, and Error holds each error's type
 * name plus the fields shared through the UserErrorFields fragment. Reading goes from Data to
 * UpdateEmployeeSocialSecurityNumber to each Error, and writing follows the same path. Error reads
 * its own JSON object twice, so it is only reached through obj(true), which buffers each object so
 * it can be rewound.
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
import com.telmedor.money.data.service.UpdateEmployeeSocialSecurityNumberMutation
import com.telmedor.money.data.service.fragment.UserErrorFieldsImpl_ResponseAdapter

public object UpdateEmployeeSocialSecurityNumberMutation_ResponseAdapter {
  public object Data : Adapter<UpdateEmployeeSocialSecurityNumberMutation.Data> {
    /**
     * Each entry's position is the number that selectName returns and that the when branches below
     * match on, so reordering entries without changing the branches would put values in the wrong
     * fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "updateEmployeeSocialSecurityNumber"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        UpdateEmployeeSocialSecurityNumberMutation.Data {
      var _updateEmployeeSocialSecurityNumber: UpdateEmployeeSocialSecurityNumberMutation.UpdateEmployeeSocialSecurityNumber?
          = null
      // selectName skips keys that are not in RESPONSE_NAMES and returns -1 once the object has no
      // more names, which ends the loop; if the key never appears, the result field stays null and
      // no error is raised.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateEmployeeSocialSecurityNumber =
              UpdateEmployeeSocialSecurityNumber.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateEmployeeSocialSecurityNumberMutation.Data(
        updateEmployeeSocialSecurityNumber = _updateEmployeeSocialSecurityNumber
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateEmployeeSocialSecurityNumberMutation.Data
    ) {
      // This method does not open or close the enclosing JSON object; that is left to whoever
      // calls it, such as the obj() wrapper used for the nested adapters.
      writer.name("updateEmployeeSocialSecurityNumber")
      UpdateEmployeeSocialSecurityNumber.obj().nullable().toJson(writer, customScalarAdapters, value.updateEmployeeSocialSecurityNumber)
    }
  }

  public object UpdateEmployeeSocialSecurityNumber : Adapter<UpdateEmployeeSocialSecurityNumberMutation.UpdateEmployeeSocialSecurityNumber> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "errors"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        UpdateEmployeeSocialSecurityNumberMutation.UpdateEmployeeSocialSecurityNumber {
      var _errors: List<UpdateEmployeeSocialSecurityNumberMutation.Error>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each error object so that Error.fromJson can rewind it; a JSON null
          // list, like an absent key, leaves errors null.
          0 -> _errors =
              Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateEmployeeSocialSecurityNumberMutation.UpdateEmployeeSocialSecurityNumber(
        errors = _errors
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateEmployeeSocialSecurityNumberMutation.UpdateEmployeeSocialSecurityNumber
    ) {
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  public object Error : Adapter<UpdateEmployeeSocialSecurityNumberMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        UpdateEmployeeSocialSecurityNumberMutation.Error {
      var _first_typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _first_typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter runs before the __typename check below, so an object without
      // __typename is read in full by the fragment before missingField throws.
      val userErrorFields = UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.fromJson(reader, customScalarAdapters)
      // __typename is required: if the key never appeared, missingField throws instead of
      // returning an Error.
      return UpdateEmployeeSocialSecurityNumberMutation.Error(
        __typename = _first_typename ?: missingField(reader, "__typename"),
        userErrorFields = userErrorFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateEmployeeSocialSecurityNumberMutation.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename, not
      // under a nested name, which matches how fromJson reads both from one object.
      UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.toJson(writer, customScalarAdapters, value.userErrorFields)
    }
  }
}
