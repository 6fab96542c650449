/*
 * Converts the goal creation mutation's JSON response to and from CreateGoalMutation objects. Data
 * reads createCashReserveGoalAccount and hands that object to CreateCashReserveGoalAccount, which
 * reads its errors array. Each element goes to Error, which takes __typename and then rewinds so
 * the banking bridge error fragment adapter reads the same object. toJson writes names and values
 * along the same path.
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
import com.telmedor.money.data.service.CreateGoalMutation
import com.telmedor.money.data.service.fragment.BankingBridgeErrorFieldsImpl_ResponseAdapter

object CreateGoalMutation_ResponseAdapter {

  object Data : Adapter<CreateGoalMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createCashReserveGoalAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateGoalMutation.Data {
      var _createCashReserveGoalAccount: CreateGoalMutation.CreateCashReserveGoalAccount? = null
      while (true) {
        // Only index 0, the position of createCashReserveGoalAccount in RESPONSE_NAMES, assigns
        // the field. Any other result leaves the loop, so an absent field gives a null value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createCashReserveGoalAccount = CreateCashReserveGoalAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateGoalMutation.Data(
        createCashReserveGoalAccount = _createCashReserveGoalAccount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateGoalMutation.Data) {
      writer.name("createCashReserveGoalAccount")
      CreateCashReserveGoalAccount.obj().nullable().toJson(writer, customScalarAdapters, value.createCashReserveGoalAccount)
    }
  }

  object CreateCashReserveGoalAccount : Adapter<CreateGoalMutation.CreateCashReserveGoalAccount> {
    val RESPONSE_NAMES: List<String> = listOf("errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateGoalMutation.CreateCashReserveGoalAccount {
      var _errors: List<CreateGoalMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers every element so Error.fromJson can rewind. A JSON null yields null
          // errors, and an empty array yields an empty list.
          0 -> _errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateGoalMutation.CreateCashReserveGoalAccount(
        errors = _errors
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateGoalMutation.CreateCashReserveGoalAccount) {
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Error : Adapter<CreateGoalMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateGoalMutation.Error {
      var _0__typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is the only name matched; fragment fields are left for the adapter that
          // runs after the rewind.
          0 -> _0__typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the start of the same object
      reader.rewind()
      // Rewinding relies on the buffering set up by obj(true) in CreateCashReserveGoalAccount. The
      // fragment adapter then reads from the object's first field.
      val _1_bankingBridgeErrorFields = BankingBridgeErrorFieldsImpl_ResponseAdapter.BankingBridgeErrorFields.fromJson(reader, customScalarAdapters)

      // missingField throws if __typename never appeared, so Error always carries a non-null type
      // name.
      return CreateGoalMutation.Error(
        __typename = _0__typename ?: missingField(reader, "__typename"),
        bankingBridgeErrorFields = _1_bankingBridgeErrorFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateGoalMutation.Error) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same object after __typename, with no nested
      // object, as fromJson reads them.
      BankingBridgeErrorFieldsImpl_ResponseAdapter.BankingBridgeErrorFields.toJson(writer, customScalarAdapters, value.bankingBridgeErrorFields)
    }
  }
}
