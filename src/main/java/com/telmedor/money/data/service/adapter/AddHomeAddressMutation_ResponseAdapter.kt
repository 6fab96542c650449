/*
 * Converts the JSON response of the add-home-address mutation into AddHomeAddressMutation's nested
 * model objects and writes those objects back to JSON. Each nested object has its own adapter:
 * Data reads AddEmployeeHomeAddress, which reads Employee and a list of Error, and Employee reads
 * HomeAddress. Every fromJson collects fields into local nullable variables while the reader is
 * positioned inside an object, then builds the model. Each toJson writes the same keys in a fixed
 * order. Nested adapters are always reached through obj(), which opens and closes the enclosing
 * JSON object around these calls.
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
import com.telmedor.money.data.service.AddHomeAddressMutation

public object AddHomeAddressMutation_ResponseAdapter {

  public object Data : Adapter<AddHomeAddressMutation.Data> {
    /**
     * The position of each name in this list is the index selectName returns, so the branches of
     * the when below must keep the same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("addEmployeeHomeAddress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddHomeAddressMutation.Data {
      var _addEmployeeHomeAddress: AddHomeAddressMutation.AddEmployeeHomeAddress? = null
      // Fields may arrive in any order, and a repeated key overwrites the earlier value. Any
      // selectName result that matches no branch ends the loop, and whatever was never seen stays
      // null.
      READER@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _addEmployeeHomeAddress = AddEmployeeHomeAddress.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@READER
        }
      }
      return AddHomeAddressMutation.Data(
        addEmployeeHomeAddress = _addEmployeeHomeAddress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddHomeAddressMutation.Data) {
      // Only the name and value are written here; the surrounding braces come from the obj()
      // wrapper that the caller uses.
      writer.name("addEmployeeHomeAddress")
      AddEmployeeHomeAddress.obj().nullable().toJson(writer, customScalarAdapters, value.addEmployeeHomeAddress)
    }
  }

  public object AddEmployeeHomeAddress : Adapter<AddHomeAddressMutation.AddEmployeeHomeAddress> {
    /**
     * Index 0 is "employee" and index 1 is "errors"; the when branches in fromJson depend on this
     * order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("employee", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddHomeAddressMutation.AddEmployeeHomeAddress {
      var _employee: AddHomeAddressMutation.Employee? = null
      var _errors: List<AddHomeAddressMutation.Error>? = null
      READER@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          // The list itself may be null or absent, but each element is read as a full Error
          // object. For example, [{"argument":"zip","message":"bad"}] becomes one Error.
          1 -> _errors = Error.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@READER
        }
      }
      // Neither field is required, so a payload with only "errors" gives an employee of null.
      return AddHomeAddressMutation.AddEmployeeHomeAddress(
        employee = _employee,
        errors = _errors
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddHomeAddressMutation.AddEmployeeHomeAddress) {
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)

      writer.name("errors")
      // A null errors value is written as an explicit JSON null rather than being left out.
      Error.obj().list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  public object Error : Adapter<AddHomeAddressMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("argument", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddHomeAddressMutation.Error {
      var _argument: String? = null
      var _message: String? = null
      READER@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _argument = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@READER
        }
      }
      // argument and message are required. If either was absent, missingField raises an error
      // instead of returning a partly filled Error.
      return AddHomeAddressMutation.Error(
        argument = _argument ?: missingField(reader, "argument"),
        message = _message ?: missingField(reader, "message")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddHomeAddressMutation.Error) {
      writer.name("argument")
      StringAdapter.toJson(writer, customScalarAdapters, value.argument)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  public object Employee : Adapter<AddHomeAddressMutation.Employee> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "homeAddress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddHomeAddressMutation.Employee {
      var _id: String? = null
      var _homeAddress: AddHomeAddressMutation.HomeAddress? = null
      READER@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with the non-null string adapter and checked by missingField below, so an
          // Employee always carries an id.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // homeAddress may be null or missing; only id is mandatory for an Employee.
          1 -> _homeAddress = HomeAddress.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@READER
        }
      }
      return AddHomeAddressMutation.Employee(
        id = _id ?: missingField(reader, "id"),
        homeAddress = _homeAddress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddHomeAddressMutation.Employee) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("homeAddress")
      HomeAddress.obj().nullable().toJson(writer, customScalarAdapters, value.homeAddress)
    }
  }

  public object HomeAddress : Adapter<AddHomeAddressMutation.HomeAddress> {
    /**
     * All five address parts are optional. For example, {"street1":"1 Main","zip":null} leaves
     * street2, city and state null because they are absent, and zip null because it is explicitly
     * null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("street1", "street2", "city", "state", "zip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddHomeAddressMutation.HomeAddress {
      var _street1: String? = null
      var _street2: String? = null
      var _city: String? = null
      var _state: String? = null
      var _zip: String? = null
      READER@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _street1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _street2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@READER
        }
      }
      return AddHomeAddressMutation.HomeAddress(
        street1 = _street1,
        street2 = _street2,
        city = _city,
        state = _state,
        zip = _zip
      )
    }

    /**
     * All five keys are always written in RESPONSE_NAMES order, and null parts become JSON nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddHomeAddressMutation.HomeAddress) {
      writer.name("street1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street1)

      writer.name("street2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street2)

      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("zip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip)
    }
  }
}
