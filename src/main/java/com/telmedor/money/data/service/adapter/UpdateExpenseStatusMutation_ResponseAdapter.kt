/*
 * Converts the JSON response of the expense status update mutation to and from Kotlin objects
 * through four nested adapters. Data wraps the optional mutation result. UpdateExpenseStatus
 * carries a required success flag, an optional list of updated expenses and a required error list.
 * Expense maps each expense's id, status, reason, approver and allowed actions, with enum values
 * going through their own adapters, and Error carries one message. Each fromJson collects keys in
 * any order into nullable locals and then builds the object, calling missingField for required
 * keys that never appeared; each toJson writes the same keys in list order.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.UpdateExpenseStatusMutation
import com.telmedor.money.data.service.type.ExpenseActionType
import com.telmedor.money.data.service.type.OneTimeReimbursementStatus
import com.telmedor.money.data.service.type.adapter.ExpenseActionType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.OneTimeReimbursementStatus_ResponseAdapter

public object UpdateExpenseStatusMutation_ResponseAdapter {
  public object Data : Adapter<UpdateExpenseStatusMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "updateExpenseStatus"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        UpdateExpenseStatusMutation.Data {
      var _updateExpenseStatus: UpdateExpenseStatusMutation.UpdateExpenseStatus? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateExpenseStatus =
              UpdateExpenseStatus.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateExpenseStatusMutation.Data(
        updateExpenseStatus = _updateExpenseStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateExpenseStatusMutation.Data
    ) {
      writer.name("updateExpenseStatus")
      UpdateExpenseStatus.obj().nullable().toJson(writer, customScalarAdapters, value.updateExpenseStatus)
    }
  }

  public object UpdateExpenseStatus : Adapter<UpdateExpenseStatusMutation.UpdateExpenseStatus> {
    /**
     * Positions match the when branches in fromJson: 0 is success, 1 is expenses and 2 is errors.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "success",
      "expenses",
      "errors"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        UpdateExpenseStatusMutation.UpdateExpenseStatus {
      var _success: Boolean? = null
      var _expenses: List<UpdateExpenseStatusMutation.Expense>? = null
      var _errors: List<UpdateExpenseStatusMutation.Error>? = null
      // Example: {"success":true,"errors":[]} leaves _expenses null and builds success = true,
      // expenses = null and errors = an empty list; leaving out "errors" instead makes
      // missingField throw.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // expenses is wrapped in nullable(), so a JSON null here gives a null list; errors below
          // has no such wrapper.
          1 -> _expenses =
              Expense.obj().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _errors =
              Error.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField fires only when a local is still null, so success = false counts as present
      // and passes.
      return UpdateExpenseStatusMutation.UpdateExpenseStatus(
        success = _success ?: missingField(reader, "success"),
        expenses = _expenses,
        errors = _errors ?: missingField(reader, "errors")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateExpenseStatusMutation.UpdateExpenseStatus
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("expenses")
      Expense.obj().list().nullable().toJson(writer, customScalarAdapters, value.expenses)
      writer.name("errors")
      Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  public object Expense : Adapter<UpdateExpenseStatusMutation.Expense> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "status",
      "statusReason",
      "approvedBy",
      "availableActions"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        UpdateExpenseStatusMutation.Expense {
      // Locals start as null, so after the loop null means the key never appeared or, for the two
      // optional strings, appeared as JSON null.
      var _id: String? = null
      var _status: OneTimeReimbursementStatus? = null
      var _statusReason: String? = null
      var _approvedBy: String? = null
      var _availableActions: List<ExpenseActionType>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The status string becomes a OneTimeReimbursementStatus through its response adapter.
          1 -> _status =
              OneTimeReimbursementStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // statusReason and approvedBy are optional: NullableStringAdapter accepts JSON null, and
          // an absent key also leaves them null without error.
          2 -> _statusReason =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _approvedBy =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // availableActions must be present, but an empty array is accepted and gives an empty
          // list; an absent key makes missingField throw below.
          4 -> _availableActions =
              ExpenseActionType_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: an object with id, status and "availableActions":[] but no statusReason or
      // approvedBy gives an Expense with both strings null and an empty list of actions.
      return UpdateExpenseStatusMutation.Expense(
        id = _id ?: missingField(reader, "id"),
        status = _status ?: missingField(reader, "status"),
        statusReason = _statusReason,
        approvedBy = _approvedBy,
        availableActions = _availableActions ?: missingField(reader, "availableActions")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateExpenseStatusMutation.Expense
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      // Status and actions are written through the same adapters that read them, so the output can
      // be read back by fromJson.
      OneTimeReimbursementStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("statusReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.statusReason)
      writer.name("approvedBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.approvedBy)
      writer.name("availableActions")
      ExpenseActionType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.availableActions)
    }
  }

  public object Error : Adapter<UpdateExpenseStatusMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "message"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        UpdateExpenseStatusMutation.Error {
      var _message: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // message is required: an error object without it makes missingField throw below.
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateExpenseStatusMutation.Error(
        message = _message ?: missingField(reader, "message")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateExpenseStatusMutation.Error
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
