/*
 * Reads and writes the createMemberExpense mutation response as JSON, mapping it onto the
 * mutation's nested Kotlin classes. Each nested adapter object pairs with one data class: Data
 * holds CreateMemberExpense, which holds an optional OneTimeReimbursement, a CompanyMember and a
 * list of Error. Every fromJson loops over keys with selectName, stores each match in a nullable
 * local, and builds the class after the loop. Every toJson writes the same keys back in list
 * order. These adapters handle only an object's fields, and the enclosing braces come from obj(),
 * as the nested calls show.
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
import com.telmedor.money.data.service.CreateMemberExpenseMutation
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.OneTimeReimbursementStatus
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.OneTimeReimbursementStatus_ResponseAdapter

public object CreateMemberExpenseMutation_ResponseAdapter {
  public object Data : Adapter<CreateMemberExpenseMutation.Data> {
    /**
     * Position in this list is the index selectName returns, so each when branch below must keep
     * the same order as these names.
     */
    public val RESPONSE_NAMES: List<String> = listOf("createMemberExpense")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CreateMemberExpenseMutation.Data {
      var _createMemberExpense: CreateMemberExpenseMutation.CreateMemberExpense? = null
      // Runs until selectName returns an index outside the list, which the else branch breaks on;
      // a key seen twice overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createMemberExpense =
              CreateMemberExpense.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // createMemberExpense is nullable, so a missing or null key yields Data with a null field
      // rather than an error.
      return CreateMemberExpenseMutation.Data(
        createMemberExpense = _createMemberExpense
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateMemberExpenseMutation.Data,
    ) {
      // The key is written even when the value is null, and nullable() then emits a JSON null.
      writer.name("createMemberExpense")
      CreateMemberExpense.obj().nullable().toJson(writer, customScalarAdapters,
          value.createMemberExpense)
    }
  }

  /**
   * Handles the payload object holding oneTimeReimbursement, companyMember and errors; only
   * oneTimeReimbursement may be absent or null.
   */
  public object CreateMemberExpense : Adapter<CreateMemberExpenseMutation.CreateMemberExpense> {
    public val RESPONSE_NAMES: List<String> = listOf("oneTimeReimbursement", "companyMember",
        "errors")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CreateMemberExpenseMutation.CreateMemberExpense {
      var _oneTimeReimbursement: CreateMemberExpenseMutation.OneTimeReimbursement? = null
      var _companyMember: CreateMemberExpenseMutation.CompanyMember? = null
      var _errors: List<CreateMemberExpenseMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _oneTimeReimbursement =
              OneTimeReimbursement.obj().nullable().fromJson(reader, customScalarAdapters)
          // CompanyMember is read without nullable(), so the value must be an object and the key
          // must be present.
          1 -> _companyMember = CompanyMember.obj().fromJson(reader, customScalarAdapters)
          // Each list element goes through the Error adapter; an empty list is accepted, unlike a
          // missing key, which fails below.
          2 -> _errors =
              Error.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"companyMember":{"id":"m1"}} with no errors key ends the loop with _errors
      // still null, so missingField is called for "errors" and the parse fails.
      return CreateMemberExpenseMutation.CreateMemberExpense(
        oneTimeReimbursement = _oneTimeReimbursement,
        companyMember = _companyMember ?: missingField(reader, "companyMember"),
        errors = _errors ?: missingField(reader, "errors")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateMemberExpenseMutation.CreateMemberExpense,
    ) {
      // Fields go out in fixed order, with oneTimeReimbursement written as null when absent.
      writer.name("oneTimeReimbursement")
      OneTimeReimbursement.obj().nullable().toJson(writer, customScalarAdapters,
          value.oneTimeReimbursement)
      writer.name("companyMember")
      CompanyMember.obj().toJson(writer, customScalarAdapters, value.companyMember)
      writer.name("errors")
      Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  /**
   * Decodes a reimbursement: amount and purchaseDate go through custom scalar adapters looked up
   * at runtime, status through the enum adapter, and the rest as plain strings.
   */
  public object OneTimeReimbursement :
      Adapter<CreateMemberExpenseMutation.OneTimeReimbursement> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "description", "amount", "purchaseDate",
        "status", "categoryName", "categoryUuid")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CreateMemberExpenseMutation.OneTimeReimbursement {
      var _id: String? = null
      var _description: String? = null
      var _amount: Double? = null
      var _purchaseDate: String? = null
      var _status: OneTimeReimbursementStatus? = null
      var _categoryName: String? = null
      var _categoryUuid: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          // USDollars is read as a Double using whatever adapter customScalarAdapters holds for
          // that scalar type.
          2 -> _amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader,
              customScalarAdapters)
          // purchaseDate is the only nullable field here, so a missing or null date leaves it null
          // instead of failing.
          3 -> _purchaseDate =
              customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader,
              customScalarAdapters)
          // status is decoded by the OneTimeReimbursementStatus enum adapter and must be present.
          4 -> _status = OneTimeReimbursementStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> _categoryName = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _categoryUuid = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Six of the seven fields are required; JSON carrying all but status, for example, reaches
      // missingField(reader, "status").
      return CreateMemberExpenseMutation.OneTimeReimbursement(
        id = _id ?: missingField(reader, "id"),
        description = _description ?: missingField(reader, "description"),
        amount = _amount ?: missingField(reader, "amount"),
        purchaseDate = _purchaseDate,
        status = _status ?: missingField(reader, "status"),
        categoryName = _categoryName ?: missingField(reader, "categoryName"),
        categoryUuid = _categoryUuid ?: missingField(reader, "categoryUuid")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateMemberExpenseMutation.OneTimeReimbursement,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("amount")
      // Writes amount with the same registered USDollars adapter used when reading, so both
      // directions agree on the Double form.
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters,
          value.amount)
      writer.name("purchaseDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().toJson(writer,
          customScalarAdapters, value.purchaseDate)
      writer.name("status")
      OneTimeReimbursementStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("categoryName")
      StringAdapter.toJson(writer, customScalarAdapters, value.categoryName)
      writer.name("categoryUuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.categoryUuid)
    }
  }

  /**
   * CompanyMember carries only an id, which is required.
   */
  public object CompanyMember : Adapter<CreateMemberExpenseMutation.CompanyMember> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CreateMemberExpenseMutation.CompanyMember {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateMemberExpenseMutation.CompanyMember(
        id = _id ?: missingField(reader, "id")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateMemberExpenseMutation.CompanyMember,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Each Error has argument and message strings, and both are required.
   */
  public object Error : Adapter<CreateMemberExpenseMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("argument", "message")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CreateMemberExpenseMutation.Error {
      var _argument: String? = null
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _argument = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // JSON such as {"message":"x"} leaves _argument null after the loop, so missingField is
      // reached for "argument".
      return CreateMemberExpenseMutation.Error(
        argument = _argument ?: missingField(reader, "argument"),
        message = _message ?: missingField(reader, "message")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateMemberExpenseMutation.Error,
    ) {
      writer.name("argument")
      StringAdapter.toJson(writer, customScalarAdapters, value.argument)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
