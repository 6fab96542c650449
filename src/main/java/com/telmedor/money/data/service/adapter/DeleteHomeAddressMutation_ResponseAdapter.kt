/*
 * Converts the JSON response of the home-address deletion mutation to and from Kotlin objects,
 * with one adapter object per nested response type. Data is the entry point: it reads the nullable
 * deleteEmployeeHomeAddress payload, which hands off to Employee and Error, and Employee passes
 * each list element to AllDatedHomeAddress, which in turn uses Address. Each fromJson collects
 * fields by name into locals and then builds the result, throwing through missingField when a
 * required field never appeared. Each toJson writes the same fields back in a fixed order. The
 * adapters hold no mutable state, only read-only name lists.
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
import com.telmedor.money.data.service.DeleteHomeAddressMutation

object DeleteHomeAddressMutation_ResponseAdapter {
  object Address: Adapter<DeleteHomeAddressMutation.Address> {
    
    /**
     * A name's position in this list is the index that selectName returns, so the when branches
     * below must follow the same order, here and in every adapter in this file.
     */
    val RESPONSE_NAMES: List<String> = listOf("street1")
    
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteHomeAddressMutation.Address {
      // Stays null both when street1 is absent and when it is JSON null, because there is no
      // missingField check for this field.
      var street1: String? = null
    
      // Fields may arrive in any order, so the loop keeps asking for the next listed name and
      // stops at the first result that is not a known index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> street1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteHomeAddressMutation.Address(
          street1 = street1
      )
    }
    
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteHomeAddressMutation.Address
    ) {
      // Only the field name is written here; the obj() wrapper in the parent adapter opens and
      // closes the surrounding JSON object.
      writer.name("street1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street1)
    }
    
  }
  
  object AllDatedHomeAddress: Adapter<DeleteHomeAddressMutation.AllDatedHomeAddress> {
    
    val RESPONSE_NAMES: List<String> = listOf("address")
    
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteHomeAddressMutation.AllDatedHomeAddress {
      var address: DeleteHomeAddressMutation.Address? = null
    
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the nested read enter and leave the JSON object around Address, and since
          // nullable() is not in the chain, address is treated as a required object.
          0 -> address = Address.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without address fails here through missingField rather than producing an entry
      // with no address.
      return DeleteHomeAddressMutation.AllDatedHomeAddress(
          address = address ?: missingField(reader, "address")
      )
    }
    
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteHomeAddressMutation.AllDatedHomeAddress
    ) {
      writer.name("address")
      Address.obj().toJson(writer, customScalarAdapters, value.address)
    }
    
  }
  
  object Data: Adapter<DeleteHomeAddressMutation.Data> {
    
    val RESPONSE_NAMES: List<String> = listOf("deleteEmployeeHomeAddress")
    
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteHomeAddressMutation.Data {
      var deleteEmployeeHomeAddress: DeleteHomeAddressMutation.DeleteEmployeeHomeAddress? = null
    
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets the payload be JSON null, in which case Data carries a null
          // deleteEmployeeHomeAddress and the inner adapters never run.
          0 -> deleteEmployeeHomeAddress = DeleteEmployeeHomeAddress.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteHomeAddressMutation.Data(
          deleteEmployeeHomeAddress = deleteEmployeeHomeAddress
      )
    }
    
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteHomeAddressMutation.Data
    ) {
      writer.name("deleteEmployeeHomeAddress")
      DeleteEmployeeHomeAddress.obj().nullable().toJson(writer, customScalarAdapters, value.deleteEmployeeHomeAddress)
    }
    
  }
  
  object DeleteEmployeeHomeAddress: Adapter<DeleteHomeAddressMutation.DeleteEmployeeHomeAddress> {
    
    /**
     * employee and errors are both optional, so a payload can carry either, both or neither, and
     * the parsed object keeps whatever appeared.
     */
    val RESPONSE_NAMES: List<String> = listOf("employee", "errors")
    
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteHomeAddressMutation.DeleteEmployeeHomeAddress {
      var employee: DeleteHomeAddressMutation.Employee? = null
      var errors: List<DeleteHomeAddressMutation.Error>? = null
    
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          // The chain reads from right to left: nullable() accepts a null list, list() reads the
          // array, and obj() reads each element as an object handed to Error.
          1 -> errors = Error.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteHomeAddressMutation.DeleteEmployeeHomeAddress(
          employee = employee,
          errors = errors
      )
    }
    
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteHomeAddressMutation.DeleteEmployeeHomeAddress
    ) {
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
      writer.name("errors")
      Error.obj().list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
    
  }
  
  object Employee: Adapter<DeleteHomeAddressMutation.Employee> {
    
    val RESPONSE_NAMES: List<String> = listOf("id", "allDatedHomeAddresses")
    
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteHomeAddressMutation.Employee {
      var id: String? = null
      var allDatedHomeAddresses: List<DeleteHomeAddressMutation.AllDatedHomeAddress>? = null
    
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike errors, this chain has no nullable(), so the list itself is required. An empty
          // array gives an empty list, which still passes the missingField check.
          1 -> allDatedHomeAddresses = AllDatedHomeAddress.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"id":"7"} fails on allDatedHomeAddresses, while
      // {"id":"7","allDatedHomeAddresses":[]} yields an Employee with an empty list.
      return DeleteHomeAddressMutation.Employee(
          id = id ?: missingField(reader, "id"),
          allDatedHomeAddresses = allDatedHomeAddresses ?: missingField(reader, "allDatedHomeAddresses")
      )
    }
    
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteHomeAddressMutation.Employee
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, so output from toJson is read back
      // by fromJson in list order.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("allDatedHomeAddresses")
      AllDatedHomeAddress.obj().list().toJson(writer, customScalarAdapters, value.allDatedHomeAddresses)
    }
    
  }
  
  object Error: Adapter<DeleteHomeAddressMutation.Error> {
    
    val RESPONSE_NAMES: List<String> = listOf("argument", "message")
    
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteHomeAddressMutation.Error {
      var argument: String? = null
      var message: String? = null
    
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both fields use the non-null StringAdapter, and missingField below rejects an Error
          // that lacks either argument or message.
          0 -> argument = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteHomeAddressMutation.Error(
          argument = argument ?: missingField(reader, "argument"),
          message = message ?: missingField(reader, "message")
      )
    }
    
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteHomeAddressMutation.Error
    ) {
      writer.name("argument")
      StringAdapter.toJson(writer, customScalarAdapters, value.argument)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
    
  }
}
