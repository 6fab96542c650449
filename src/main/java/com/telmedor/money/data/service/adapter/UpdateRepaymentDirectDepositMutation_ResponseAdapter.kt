/*
 * Turns the JSON response of the repayment direct-deposit update mutation into typed objects, and
 * turns those objects back into JSON. Data reads the single top-level field and passes its object
 * to the UpdateRepaymentDirectDeposit adapter. That adapter reads __typename first, then rewinds
 * and parses the same object again with the fail or success adapter whose type condition matches.
 * Fail holds a required message and an optional suggestion. Success holds a required amount,
 * decoded by the adapter registered for the USDollars scalar. Writing walks the same tree and
 * emits only the branches that are present.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.UpdateRepaymentDirectDepositMutation
import com.telmedor.money.data.service.type.USDollars

object UpdateRepaymentDirectDepositMutation_ResponseAdapter {
  object Data : Adapter<UpdateRepaymentDirectDepositMutation.Data> {
    /**
     * Names that selectName looks for; a match returns its index in this list, and any other
     * result ends the read loop.
     */
    val RESPONSE_NAMES = listOf("updateRepaymentDirectDeposit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateRepaymentDirectDepositMutation.Data {
      var _updateRepaymentDirectDeposit: UpdateRepaymentDirectDepositMutation.UpdateRepaymentDirectDeposit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, so the inner adapter can rewind it and read it
          // more than once.
          0 -> _updateRepaymentDirectDeposit = UpdateRepaymentDirectDeposit.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the field never appeared, missingField throws instead of building Data with a null
      // child.
      return UpdateRepaymentDirectDepositMutation.Data(
        updateRepaymentDirectDeposit = _updateRepaymentDirectDeposit ?: missingField(reader,
            "updateRepaymentDirectDeposit")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateRepaymentDirectDepositMutation.Data
    ) {
      writer.name("updateRepaymentDirectDeposit")
      // Writes through the same obj(true) wrapper, so the nested value is written inside its own
      // JSON object.
      UpdateRepaymentDirectDeposit.obj(true).toJson(writer, customScalarAdapters, value.updateRepaymentDirectDeposit)
    }
  }

  object UpdateRepaymentDirectDeposit : Adapter<UpdateRepaymentDirectDepositMutation.UpdateRepaymentDirectDeposit> {
    /**
     * The first pass reads only __typename; the remaining fields are left for the fragment
     * adapters after a rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateRepaymentDirectDepositMutation.UpdateRepaymentDirectDeposit {
      var __typename: String? = null
      var onUpdateRepaymentDirectDepositFail: UpdateRepaymentDirectDepositMutation.OnUpdateRepaymentDirectDepositFail? =
          null
      var onUpdateRepaymentDirectDepositSuccess: UpdateRepaymentDirectDepositMutation.OnUpdateRepaymentDirectDepositSuccess?
          = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      val __typename_ = __typename
      // Without __typename no fragment can be chosen, so parsing stops here with an exception.
      if (__typename_ == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The object is buffered, so it is re-read from the start for each matching fragment type
      if (possibleTypes("UpdateRepaymentDirectDepositFail").evaluate(customScalarAdapters.falseVariables, __typename_,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass has already consumed the object; without the rewind, the fragment adapter
        // would start at the object's end and throw on its required fields.
        reader.rewind()
        onUpdateRepaymentDirectDepositFail = OnUpdateRepaymentDirectDepositFail.fromJson(reader, customScalarAdapters)
      }
      // Example: with __typename "UpdateRepaymentDirectDepositSuccess", the check above is false
      // and this one is true, so the result has a null fail branch and a filled success branch.
      if (possibleTypes("UpdateRepaymentDirectDepositSuccess").evaluate(customScalarAdapters.falseVariables, __typename_,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onUpdateRepaymentDirectDepositSuccess = OnUpdateRepaymentDirectDepositSuccess.fromJson(reader, customScalarAdapters)
      }
      // A branch whose type condition did not match stays null here.
      return UpdateRepaymentDirectDepositMutation.UpdateRepaymentDirectDeposit(
        __typename_,
        onUpdateRepaymentDirectDepositFail,
        onUpdateRepaymentDirectDepositSuccess
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`:
          UpdateRepaymentDirectDepositMutation.UpdateRepaymentDirectDeposit
    ) {
      // __typename is written first, and the fields of each non-null branch follow in the same
      // JSON object rather than in a nested one.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onUpdateRepaymentDirectDepositFail != null) {
        OnUpdateRepaymentDirectDepositFail.toJson(writer, customScalarAdapters,
            value.onUpdateRepaymentDirectDepositFail)
      }
      if (value.onUpdateRepaymentDirectDepositSuccess != null) {
        OnUpdateRepaymentDirectDepositSuccess.toJson(writer, customScalarAdapters,
            value.onUpdateRepaymentDirectDepositSuccess)
      }
    }
  }

  object OnUpdateRepaymentDirectDepositFail :
      Adapter<UpdateRepaymentDirectDepositMutation.OnUpdateRepaymentDirectDepositFail> {
    /**
     * Index 0 is message and index 1 is suggestion, matching the when branches below.
     */
    val RESPONSE_NAMES = listOf("message", "suggestion")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateRepaymentDirectDepositMutation.OnUpdateRepaymentDirectDepositFail {
      var _message: String? = null
      var _suggestion: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable adapter accepts JSON null, so an explicit null and an absent field both
          // leave suggestion as null.
          1 -> _suggestion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // message is required; if it is missing, missingField throws, while suggestion may stay
      // null.
      return UpdateRepaymentDirectDepositMutation.OnUpdateRepaymentDirectDepositFail(
        message = _message ?: missingField(reader, "message"),
        suggestion = _suggestion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateRepaymentDirectDepositMutation.OnUpdateRepaymentDirectDepositFail
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("suggestion")
      // suggestion is always written, as JSON null when it has no value.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.suggestion)
    }
  }

  object OnUpdateRepaymentDirectDepositSuccess :
      Adapter<UpdateRepaymentDirectDepositMutation.OnUpdateRepaymentDirectDepositSuccess> {
    val RESPONSE_NAMES = listOf("amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateRepaymentDirectDepositMutation.OnUpdateRepaymentDirectDepositSuccess {
      var _amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The amount is decoded as a Double by whatever adapter customScalarAdapters holds for
          // the USDollars type.
          0 -> _amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A response without amount throws through missingField instead of producing a success with
      // no value.
      return UpdateRepaymentDirectDepositMutation.OnUpdateRepaymentDirectDepositSuccess(
        amount = _amount ?: missingField(reader, "amount")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateRepaymentDirectDepositMutation.OnUpdateRepaymentDirectDepositSuccess
    ) {
      writer.name("amount")
      // Uses the same USDollars adapter as fromJson, so a value that is written and then read back
      // keeps one encoding.
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters,
          value.amount)
    }
  }
}
