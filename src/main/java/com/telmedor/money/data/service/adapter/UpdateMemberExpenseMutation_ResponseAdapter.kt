/*
 * Converts the JSON response of the member-expense update mutation to and from Kotlin objects, one
 * nested adapter per level. Data reads the top-level field and hands its object to
 * UpdateMemberExpense, which reads success and an optional list of Error objects. Each fromJson
 * collects fields into local variables while the reader walks the object, then checks the required
 * ones and builds the result. Each toJson writes the same keys in a fixed order.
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
import com.telmedor.money.data.service.UpdateMemberExpenseMutation

object UpdateMemberExpenseMutation_ResponseAdapter {
  object Data : Adapter<UpdateMemberExpenseMutation.Data> {
    /**
     * selectName gives the position of the current key in this list, so the list order must match
     * the numbered branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("updateMemberExpense")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMemberExpenseMutation.Data {
      var updateMemberExpense: UpdateMemberExpenseMutation.UpdateMemberExpense? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object around UpdateMemberExpense.fromJson, and nullable()
          // turns a JSON null into null.
          0 -> updateMemberExpense = UpdateMemberExpense.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // There is no missingField check here, so a missing key leaves the field null, just like an
      // explicit JSON null.
      return UpdateMemberExpenseMutation.Data(
        updateMemberExpense = updateMemberExpense)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateMemberExpenseMutation.Data
    ) {
      // The key is written even when the value is null, so the output always carries
      // updateMemberExpense.
      writer.name("updateMemberExpense")
      UpdateMemberExpense.obj().nullable().toJson(writer, customScalarAdapters, value.updateMemberExpense)
    }
  }

  object Error : Adapter<UpdateMemberExpenseMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("argument", "message")

    /**
     * Both fields are required. For example, {"argument":"amount","message":"too big"} yields
     * Error("amount", "too big"), while leaving out message ends in missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMemberExpenseMutation.Error {
      var argument: String? = null
      var message: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> argument = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (argument == null) {
        missingField(reader, "argument")
      }
      if (message == null) {
        missingField(reader, "message")
      }
      return UpdateMemberExpenseMutation.Error(
        argument = argument,
        message = message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateMemberExpenseMutation.Error
    ) {
      writer.name("argument")
      StringAdapter.toJson(writer, customScalarAdapters, value.argument)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  object UpdateMemberExpense : Adapter<UpdateMemberExpenseMutation.UpdateMemberExpense> {
    val RESPONSE_NAMES: List<String> = listOf("success", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMemberExpenseMutation.UpdateMemberExpense {
      var success: Boolean? = null
      var errors: List<UpdateMemberExpenseMutation.Error>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Error reads its two fields directly and never rewinds, so plain obj() without
          // buffering is enough here.
          1 -> errors = Error.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only success is required. {"success":true} with no errors key gives errors = null, whereas
      // a missing success stops parsing through missingField.
      if (success == null) {
        missingField(reader, "success")
      }
      return UpdateMemberExpenseMutation.UpdateMemberExpense(
        success = success,
        errors = errors
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateMemberExpenseMutation.UpdateMemberExpense
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("errors")
      // A null errors list is written as JSON null rather than left out.
      Error.obj().list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }
}
