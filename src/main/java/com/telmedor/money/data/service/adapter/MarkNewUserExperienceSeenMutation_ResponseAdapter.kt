/*
 * Maps MarkNewUserExperienceSeenMutation responses to and from JSON through three nested adapters.
 * Data reads the optional saveWalletNewUserExperience object, SaveWalletNewUserExperience reads
 * its optional errors array, and Error reads each array entry. Each Error is read twice: once for
 * its __typename, and once after rewinding for the BankingBridgeErrorFields fragment taken from
 * the same JSON object. Unlike the other response adapters here, both the outer object and the
 * errors list may be null.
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
import com.telmedor.money.data.service.MarkNewUserExperienceSeenMutation
import com.telmedor.money.data.service.fragment.BankingBridgeErrorFieldsImpl_ResponseAdapter

public object MarkNewUserExperienceSeenMutation_ResponseAdapter {
  public object Data : Adapter<MarkNewUserExperienceSeenMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("saveWalletNewUserExperience")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MarkNewUserExperienceSeenMutation.Data {
      var saveWalletNewUserExperience: MarkNewUserExperienceSeenMutation.SaveWalletNewUserExperience?
          = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null produce a null saveWalletNewUserExperience, so Data needs
          // no missingField check.
          0 -> saveWalletNewUserExperience = SaveWalletNewUserExperience.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return MarkNewUserExperienceSeenMutation.Data(
        saveWalletNewUserExperience = saveWalletNewUserExperience
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkNewUserExperienceSeenMutation.Data,
    ) {
      writer.name("saveWalletNewUserExperience")
      SaveWalletNewUserExperience.obj().nullable().toJson(writer, customScalarAdapters,
          value.saveWalletNewUserExperience)
    }
  }

  public object SaveWalletNewUserExperience :
      Adapter<MarkNewUserExperienceSeenMutation.SaveWalletNewUserExperience> {
    public val RESPONSE_NAMES: List<String> = listOf("errors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MarkNewUserExperienceSeenMutation.SaveWalletNewUserExperience {
      var errors: List<MarkNewUserExperienceSeenMutation.Error>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each error object so that the rewind in Error.fromJson can read it a
          // second time. The list itself may be null, but its entries may not.
          0 -> errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // For {"errors":null} or a missing errors key, the model gets errors = null, and the two
      // cases look the same afterward.
      return MarkNewUserExperienceSeenMutation.SaveWalletNewUserExperience(
        errors = errors
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkNewUserExperienceSeenMutation.SaveWalletNewUserExperience,
    ) {
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  public object Error : Adapter<MarkNewUserExperienceSeenMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MarkNewUserExperienceSeenMutation.Error {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment fields are read from the start of the same object
      reader.rewind()
      // The fragment adapter is called directly rather than through obj(), so it reads fields of
      // the current object instead of expecting a nested one.
      val bankingBridgeErrorFields =
          BankingBridgeErrorFieldsImpl_ResponseAdapter.BankingBridgeErrorFields.fromJson(reader,
          customScalarAdapters)

      // __typename is required, so an error entry without it fails even if the fragment read
      // succeeded.
      return MarkNewUserExperienceSeenMutation.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        bankingBridgeErrorFields = bankingBridgeErrorFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MarkNewUserExperienceSeenMutation.Error,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writing the fragment directly adds its fields after __typename inside the same error
      // object, mirroring how they were read.
      BankingBridgeErrorFieldsImpl_ResponseAdapter.BankingBridgeErrorFields.toJson(writer,
          customScalarAdapters, value.bankingBridgeErrorFields)
    }
  }
}
