/*
 * Converts the bank account verification mutation's JSON response to and from Kotlin objects
 * through three nested adapters: Data holds the optional verifyBankAccount object, whose required
 * list of results is read item by item by VerificationResult. Each fromJson loops over the
 * object's keys, keeps a value when the key matches a position in RESPONSE_NAMES, and builds its
 * result once selectName reports no further known key. Any required field still unset at that
 * point raises missingField instead of producing a partial object. Each toJson writes the same
 * keys in the same order, with the same obj(), list() and nullable() wrappers, so written JSON
 * reads back through fromJson.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.VerifyBankAccountMutation
import com.telmedor.money.data.service.type.BankAccountValidation
import com.telmedor.money.data.service.type.adapter.BankAccountValidation_ResponseAdapter

public object VerifyBankAccountMutation_ResponseAdapter {
  public object Data : Adapter<VerifyBankAccountMutation.Data> {
    /**
     * selectName returns a key's index in this list, so the order here must match the when
     * branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "verifyBankAccount",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyBankAccountMutation.Data {
      // Stays null when the key is absent or is JSON null, which Data accepts because the field is
      // nullable.
      var _verifyBankAccount: VerifyBankAccountMutation.VerifyBankAccount? = null
      // The loop ends when selectName returns a value that matches no branch, meaning the object
      // has no more known keys.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around VerifyBankAccount's own reading,
          // and nullable() turns a JSON null into a Kotlin null.
          0 -> _verifyBankAccount = VerifyBankAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VerifyBankAccountMutation.Data(
        verifyBankAccount = _verifyBankAccount,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyBankAccountMutation.Data) {
      writer.name("verifyBankAccount")
      // A null verifyBankAccount is written as JSON null, which is the same shape fromJson
      // accepts.
      VerifyBankAccount.obj().nullable().toJson(writer, customScalarAdapters, value.verifyBankAccount)
    }
  }

  public object VerifyBankAccount : Adapter<VerifyBankAccountMutation.VerifyBankAccount> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "verificationResults",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyBankAccountMutation.VerifyBankAccount {
      var _verificationResults: List<VerifyBankAccountMutation.VerificationResult>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array of objects, and the array itself may not be null here.
          0 -> _verificationResults = VerificationResult.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without verificationResults throws through missingField.
      return VerifyBankAccountMutation.VerifyBankAccount(
        verificationResults = _verificationResults ?: missingField(reader, "verificationResults")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyBankAccountMutation.VerifyBankAccount) {
      writer.name("verificationResults")
      VerificationResult.obj().list().toJson(writer, customScalarAdapters, value.verificationResults)
    }
  }

  public object VerificationResult : Adapter<VerifyBankAccountMutation.VerificationResult> {
    /**
     * Indices 0 to 3 map to the branches below; for example, "error" is index 2.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "messageTitle",
      "message",
      "error",
      "validationType",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyBankAccountMutation.VerificationResult {
      var _messageTitle: String? = null
      var _message: String? = null
      var _error: Boolean? = null
      var _validationType: BankAccountValidation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // messageTitle and message may be null or absent, while error and validationType are
          // required.
          0 -> _messageTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _error = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _validationType = BankAccountValidation_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"error":false,"validationType":...}, messageTitle and message stay null and the
      // result is built, but a missing "error" key makes missingField throw.
      return VerifyBankAccountMutation.VerificationResult(
        messageTitle = _messageTitle,
        message = _message,
        error = _error ?: missingField(reader, "error"),
        validationType = _validationType ?: missingField(reader, "validationType")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyBankAccountMutation.VerificationResult) {
      writer.name("messageTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.messageTitle)

      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("error")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.error)

      writer.name("validationType")
      // validationType is written through the same BankAccountValidation adapter that reads it.
      BankAccountValidation_ResponseAdapter.toJson(writer, customScalarAdapters, value.validationType)
    }
  }
}
