/*
 * Parses the JSON response of the expense-deletion mutation into typed Data and writes it back
 * through three nested adapters. Data reads deleteExpenses, DeleteExpenses reads success, errors
 * and employeeNames, and Error reads each error's message. The top-level deleteExpenses result is
 * nullable, so a response without it, or with null, yields Data whose result is null. Each toJson
 * writes its keys in RESPONSE_NAMES order.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object DeleteExpensesMutation_ResponseAdapter {
  public object Data : Adapter<com.telmedor.money.data.service.DeleteExpensesMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("deleteExpenses")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.DeleteExpensesMutation.Data {
      var deleteExpenses:
          com.telmedor.money.data.service.DeleteExpensesMutation.DeleteExpenses? = null
      // Each matched index fills its variable, and any other selectName result ends the loop. A
      // repeated key overwrites its earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() passes a JSON null through as null instead of handing it to the object
          // adapter.
          0 -> deleteExpenses = DeleteExpenses.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check here: an absent deleteExpenses key leaves the variable
      // null, and that null is passed on as is.
      return com.telmedor.money.data.service.DeleteExpensesMutation.Data(
          deleteExpenses	= deleteExpenses)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.DeleteExpensesMutation.Data,
    ) {
      writer.name("deleteExpenses")
      DeleteExpenses.obj().nullable().toJson(writer, customScalarAdapters,
          value.deleteExpenses)
    }
  }

  public object DeleteExpenses :
      Adapter<com.telmedor.money.data.service.DeleteExpensesMutation.DeleteExpenses> {
    /**
     * The when branches use positions 0, 1 and 2 of this list, so reordering the names means
     * reordering the branches too.
     */
    public val RESPONSE_NAMES: List<String> = listOf("success", "errors", "employeeNames")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.DeleteExpensesMutation.DeleteExpenses {
      var success: Boolean? = null
      var errors: List<com.telmedor.money.data.service.DeleteExpensesMutation.Error>? = null
      var employeeNames: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> errors = Error.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          // employeeNames is a nullable list whose elements are non-null strings, each read with
          // StringAdapter.
          2 -> employeeNames = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only success is required. errors and employeeNames stay null when absent or null in the
      // JSON, so a null list here is distinct from an empty array.
      return com.telmedor.money.data.service.DeleteExpensesMutation.DeleteExpenses(
          success	= success ?: missingField(reader, "success"),
          errors	= errors,
          employeeNames	= employeeNames)
    }

    public override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.telmedor.money.data.service.DeleteExpensesMutation.DeleteExpenses) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)

      writer.name("errors")
      Error.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.errors)

      // Null lists are written as JSON null, so all three keys appear in the output.
      writer.name("employeeNames")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.employeeNames)
    }
  }

  public object Error : Adapter<com.telmedor.money.data.service.DeleteExpensesMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.DeleteExpensesMutation.Error {
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // message is required, and an error object without it fails through missingField.
      return com.telmedor.money.data.service.DeleteExpensesMutation.Error(
          message	= message ?: missingField(reader, "message"))
    }

    public override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.telmedor.money.data.service.DeleteExpensesMutation.Error) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
