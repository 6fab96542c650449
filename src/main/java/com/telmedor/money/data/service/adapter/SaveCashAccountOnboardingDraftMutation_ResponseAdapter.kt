/*
 * Converts the JSON response of the save-cash-account-onboarding-draft mutation into
 * SaveCashAccountOnboardingDraftMutation model objects and back, using Apollo adapters. Data
 * passes its one field to SaveCashAccountOnboardingDraft, which reads a required success flag and
 * an optional errors array whose elements go to Error. Error reads __typename, then rewinds its
 * buffered object so the BankingBridgeErrorFields fragment adapter can read the same JSON. The
 * toJson methods mirror the reads field by field, and the obj() wrappers supply the object
 * boundaries.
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
import com.telmedor.money.data.service.SaveCashAccountOnboardingDraftMutation
import com.telmedor.money.data.service.fragment.BankingBridgeErrorFieldsImpl_ResponseAdapter

@Suppress("CAST_NEVER_SUCCEEDS", "UNUSED_ANONYMOUS_PARAMETER")
object SaveCashAccountOnboardingDraftMutation_ResponseAdapter {
  object Data : Adapter<SaveCashAccountOnboardingDraftMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("saveCashAccountOnboardingDraft")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaveCashAccountOnboardingDraftMutation.Data {
      var _saveCashAccountOnboardingDraft: SaveCashAccountOnboardingDraftMutation.SaveCashAccountOnboardingDraft? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The whole result object may be JSON null or absent, and in both cases Data holds null
          // rather than failing.
          0 -> _saveCashAccountOnboardingDraft =
              SaveCashAccountOnboardingDraft.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SaveCashAccountOnboardingDraftMutation.Data(
        saveCashAccountOnboardingDraft = _saveCashAccountOnboardingDraft
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveCashAccountOnboardingDraftMutation.Data,
    ) {
      writer.name("saveCashAccountOnboardingDraft")
      SaveCashAccountOnboardingDraft.obj().nullable().toJson(writer,
          customScalarAdapters, value.saveCashAccountOnboardingDraft)
    }
  }

  object SaveCashAccountOnboardingDraft :
      Adapter<SaveCashAccountOnboardingDraftMutation.SaveCashAccountOnboardingDraft> {
    /**
     * Indexes into this list are the cases of the when below, so the order here must match: 0 is
     * success and 1 is errors.
     */
    val RESPONSE_NAMES: List<String> = listOf("success", "errors")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaveCashAccountOnboardingDraftMutation.SaveCashAccountOnboardingDraft {
      var _success: Boolean? = null
      var _errors: List<SaveCashAccountOnboardingDraftMutation.Error>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each array element so Error.fromJson can rewind it. A null or absent
          // errors field leaves the list null, while an empty array gives an empty list.
          1 -> _errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // success is the only required field at this level. missingField throws when it is absent,
      // so the constructor receives a non-null Boolean.
      if (_success == null) missingField(reader, "success")
      return SaveCashAccountOnboardingDraftMutation.SaveCashAccountOnboardingDraft(
        success = _success,
        errors = _errors
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveCashAccountOnboardingDraftMutation.SaveCashAccountOnboardingDraft,
    ) {
      writer.name("success")
      // success is written with the plain BooleanAdapter, with no nullable wrapper, matching its
      // required read above.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Error : Adapter<SaveCashAccountOnboardingDraftMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaveCashAccountOnboardingDraftMutation.Error {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter starts again at the top of the rewound object, so it sees its own
      // fields in any order relative to __typename.
      val bankingBridgeErrorFields = BankingBridgeErrorFieldsImpl_ResponseAdapter.BankingBridgeErrorFields.fromJson(reader,
          customScalarAdapters)
      // The check comes after the fragment read, so a missing __typename still fails, but only
      // once the fragment fields have been parsed.
      if (__typename == null) missingField(reader, "__typename")
      return SaveCashAccountOnboardingDraftMutation.Error(
        __typename = __typename,
        bankingBridgeErrorFields = bankingBridgeErrorFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveCashAccountOnboardingDraftMutation.Error,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object as __typename, not nested under a
      // separate name, matching how fromJson reads them.
      BankingBridgeErrorFieldsImpl_ResponseAdapter.BankingBridgeErrorFields.toJson(writer,
          customScalarAdapters, value.bankingBridgeErrorFields)
    }
  }
}
