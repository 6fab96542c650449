/*
 * Converts the bank verification status fragment between GraphQL response JSON and
 * BankVerificationStatusFragment. fromJson collects fields into local nullable variables in
 * whatever order they arrive. It then rejects input that lacks a required field before it builds
 * the object. toJson writes the five fields in a fixed order. The two enum fields go through their
 * own type adapters, and lastVerifiedAt uses the DateTime adapter that the passed
 * CustomScalarAdapters holds for ISO8601DateTime.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.telmedor.money.data.service.type.BankVerificationConnectionState
import com.telmedor.money.data.service.type.BankVerificationProvider
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.adapter.BankVerificationConnectionState_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.BankVerificationProvider_ResponseAdapter
import org.joda.time.DateTime

public object BankVerificationStatusFragmentImpl_ResponseAdapter {
  public object BankVerificationStatusFragment :
      Adapter<com.telmedor.money.data.service.fragment.BankVerificationStatusFragment> {
    /**
     * Order matters here: selectName returns a position in this list, so index 2 in the when below
     * means lastVerifiedAt.
     */
    public val RESPONSE_NAMES: List<String> = listOf("state", "provider", "lastVerifiedAt",
        "canReverify", "failureReason")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.BankVerificationStatusFragment {
      var state: BankVerificationConnectionState? = null
      var provider: BankVerificationProvider? = null
      var lastVerifiedAt: DateTime? = null
      var canReverify: Boolean? = null
      var failureReason: String? = null
      // Reads name/value pairs until selectName gives an index outside 0..4, which breaks the
      // loop; a field that appears twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> state = BankVerificationConnectionState_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> provider = BankVerificationProvider_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // The scalar adapter is wrapped in nullable(), so a JSON null becomes a null DateTime
          // instead of being handed to the scalar adapter.
          2 -> lastVerifiedAt =
              customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> canReverify = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> failureReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField does not return, which is why state, provider and canReverify count as
      // non-null at the constructor; lastVerifiedAt and failureReason are optional and go
      // unchecked.
      if (state == null) {
        missingField(reader, "state")
      }
      if (provider == null) {
        missingField(reader, "provider")
      }
      if (canReverify == null) {
        missingField(reader, "canReverify")
      }
      return com.telmedor.money.data.service.fragment.BankVerificationStatusFragment(
        state = state,
        provider = provider,
        lastVerifiedAt = lastVerifiedAt,
        canReverify = canReverify,
        failureReason = failureReason
      )
    }

    /**
     * Writes every field, null ones included, so a null failureReason or lastVerifiedAt still
     * appears as an explicit JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.BankVerificationStatusFragment,
    ) {
      writer.name("state")
      BankVerificationConnectionState_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.state)
      writer.name("provider")
      BankVerificationProvider_ResponseAdapter.toJson(writer, customScalarAdapters, value.provider)
      writer.name("lastVerifiedAt")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.lastVerifiedAt)
      writer.name("canReverify")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canReverify)
      writer.name("failureReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.failureReason)
    }
  }
}
