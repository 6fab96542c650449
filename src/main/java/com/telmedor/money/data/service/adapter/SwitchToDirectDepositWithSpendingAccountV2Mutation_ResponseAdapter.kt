/*
 * Converts the JSON response of the switch-to-direct-deposit mutation into nested model objects
 * and back. Data reads the single top-level field and hands its object to the
 * SwitchToDirectDepositWithSpendingAccountV2 adapter, which reads the required errors array and
 * passes each element to Error. Error reads __typename, rewinds the buffered element, and lets the
 * BankingBridgeErrorFields fragment adapter read the same fields again. Writing follows the same
 * path from Data downward, with the obj wrappers emitting the braces of each nested object.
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
import com.telmedor.money.data.service.SwitchToDirectDepositWithSpendingAccountV2Mutation
import com.telmedor.money.data.service.fragment.BankingBridgeErrorFieldsImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "CanBeVal", "UNCHECKED_CAST",
    "DEPRECATION")
public object SwitchToDirectDepositWithSpendingAccountV2Mutation_ResponseAdapter {
  public object Data : Adapter<SwitchToDirectDepositWithSpendingAccountV2Mutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("switchToDirectDepositWithSpendingAccountV2")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): SwitchToDirectDepositWithSpendingAccountV2Mutation.Data {
      // Stays null when the field is absent or JSON null. Unlike errors below, no missingField
      // check follows, so either case yields a Data with a null result.
      var _switchToDirectDepositWithSpendingAccountV2: SwitchToDirectDepositWithSpendingAccountV2Mutation.SwitchToDirectDepositWithSpendingAccountV2? = null
      // selectName returns the position in RESPONSE_NAMES of the next known field, skipping fields
      // that are not listed. It returns -1 once the object has no more fields, which ends the loop
      // through the else branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _switchToDirectDepositWithSpendingAccountV2 = SwitchToDirectDepositWithSpendingAccountV2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SwitchToDirectDepositWithSpendingAccountV2Mutation.Data(
        switchToDirectDepositWithSpendingAccountV2 = _switchToDirectDepositWithSpendingAccountV2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SwitchToDirectDepositWithSpendingAccountV2Mutation.Data,
    ) {
      // Data writes no braces of its own, only this name and its value. The obj() wrapper supplies
      // the braces for the nested object.
      writer.name("switchToDirectDepositWithSpendingAccountV2")
      SwitchToDirectDepositWithSpendingAccountV2.obj().nullable().toJson(writer,
          customScalarAdapters, value.switchToDirectDepositWithSpendingAccountV2)
    }
  }

  public object SwitchToDirectDepositWithSpendingAccountV2 :
      Adapter<SwitchToDirectDepositWithSpendingAccountV2Mutation.SwitchToDirectDepositWithSpendingAccountV2> {
    public val RESPONSE_NAMES: List<String> = listOf("errors")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): SwitchToDirectDepositWithSpendingAccountV2Mutation.SwitchToDirectDepositWithSpendingAccountV2 {
      var _errors: List<SwitchToDirectDepositWithSpendingAccountV2Mutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element so that Error can rewind it. list() reads the
          // JSON array, and an empty array gives an empty list rather than a missing field.
          0 -> _errors = Error.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a response without an errors key fails here. Its Nothing return
      // type lets _errors be passed below as non-null.
      if (_errors == null) {
        missingField(reader, "errors")
      }
      return SwitchToDirectDepositWithSpendingAccountV2Mutation.SwitchToDirectDepositWithSpendingAccountV2(
        errors = _errors
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SwitchToDirectDepositWithSpendingAccountV2Mutation.SwitchToDirectDepositWithSpendingAccountV2,
    ) {
      writer.name("errors")
      Error.obj(true).list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  public object Error : Adapter<SwitchToDirectDepositWithSpendingAccountV2Mutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SwitchToDirectDepositWithSpendingAccountV2Mutation.Error {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter needs to start at the element's first field, so the reader goes back
      // to the start of the element that obj(true) buffered. For an element with __typename and
      // two other fields, the loop above reads only __typename and skips the rest. After the
      // rewind, the fragment adapter reads the whole element again.
      reader.rewind()
      val bankingBridgeErrorFields =
          BankingBridgeErrorFieldsImpl_ResponseAdapter.BankingBridgeErrorFields.fromJson(reader,
          customScalarAdapters)
      // This check runs after the fragment read, so a missing __typename is reported only once the
      // fragment adapter has consumed the element.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return SwitchToDirectDepositWithSpendingAccountV2Mutation.Error(
        __typename = __typename,
        bankingBridgeErrorFields = bankingBridgeErrorFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SwitchToDirectDepositWithSpendingAccountV2Mutation.Error,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object right after __typename, without a
      // nested name. This matches how fromJson read both from one element.
      BankingBridgeErrorFieldsImpl_ResponseAdapter.BankingBridgeErrorFields.toJson(writer,
          customScalarAdapters, value.bankingBridgeErrorFields)
    }
  }
}
