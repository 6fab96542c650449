/*
 * Converts the paycheck distribution update response between JSON and Kotlin models, where the
 * result object is a success or failure variant picked by its __typename. Data passes the
 * top-level object to UpdatePaycheckDistribution, which first reads __typename. It then rewinds
 * and re-reads the same object through the success adapter, the failure adapter, or neither,
 * depending on which type name matches. The success path reads a required company member with a
 * required id. The failure path reads a required list of errors, each re-read through the shared
 * user error fragment after a rewind, and every object that gets rewound is wrapped with obj(true)
 * so its content is buffered.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.UpdatePaycheckDistributionMutation
import com.telmedor.money.data.service.fragment.UserErrorFieldsImpl_ResponseAdapter

object UpdatePaycheckDistributionMutation_ResponseAdapter {
  object Data : Adapter<UpdatePaycheckDistributionMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updatePaycheckDistribution")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePaycheckDistributionMutation.Data {
      var updatePaycheckDistribution: UpdatePaycheckDistributionMutation.UpdatePaycheckDistribution? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object because UpdatePaycheckDistribution.fromJson rewinds the
          // reader up to twice; nullable() maps a JSON null to a null field, and a missing key
          // also leaves it null.
          0 -> updatePaycheckDistribution =
              UpdatePaycheckDistribution.obj(true).nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return UpdatePaycheckDistributionMutation.Data(updatePaycheckDistribution)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePaycheckDistributionMutation.Data,
    ) {
      writer.name("updatePaycheckDistribution")
      UpdatePaycheckDistribution.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.updatePaycheckDistribution)
    }
  }

  object UpdatePaycheckDistribution :
      Adapter<UpdatePaycheckDistributionMutation.UpdatePaycheckDistribution> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePaycheckDistributionMutation.UpdatePaycheckDistribution {
      var __typename: String? = null

      // Only __typename is picked out on this first pass; the loop stops at the first selectName
      // result other than 0, and the variant fields are read on later passes.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The variant choice below depends on __typename, so a response without it fails here with
      // an IllegalStateException rather than yielding an object with no variant.
      check(__typename != null) { "__typename was not found" }

      var onUpdatePaycheckDistributionSuccess: UpdatePaycheckDistributionMutation.OnUpdatePaycheckDistributionSuccess? = null
      // evaluate is true when __typename names this type; for UpdatePaycheckDistributionSuccess
      // this branch runs, and the failure check below is false, leaving the failure field null.
      if (possibleTypes("UpdatePaycheckDistributionSuccess").evaluate(
              customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass has moved past the object's keys, so the reader is reset to the object's
        // start before the variant adapter reads it again.
        reader.rewind()
        onUpdatePaycheckDistributionSuccess =
            OnUpdatePaycheckDistributionSuccess.fromJson(reader, customScalarAdapters)
      }
      var onUpdatePaycheckDistributionFailure: UpdatePaycheckDistributionMutation.OnUpdatePaycheckDistributionFailure? = null
      // The two checks are independent ifs, so a __typename matching neither name yields an object
      // that carries only __typename with both variants null.
      if (possibleTypes("UpdatePaycheckDistributionFailure").evaluate(
              customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onUpdatePaycheckDistributionFailure =
            OnUpdatePaycheckDistributionFailure.fromJson(reader, customScalarAdapters)
      }
      // The check above has already ruled out null, so this non-null assertion cannot throw.
      return UpdatePaycheckDistributionMutation.UpdatePaycheckDistribution(
        __typename = __typename!!,
        onUpdatePaycheckDistributionSuccess = onUpdatePaycheckDistributionSuccess,
        onUpdatePaycheckDistributionFailure = onUpdatePaycheckDistributionFailure
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePaycheckDistributionMutation.UpdatePaycheckDistribution,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each present variant writes its fields straight into the same object after __typename, so
      // a round trip reproduces the flat JSON shape the reader expects.
      if (value.onUpdatePaycheckDistributionSuccess != null) {
        OnUpdatePaycheckDistributionSuccess.toJson(writer, customScalarAdapters,
            value.onUpdatePaycheckDistributionSuccess)
      }
      if (value.onUpdatePaycheckDistributionFailure != null) {
        OnUpdatePaycheckDistributionFailure.toJson(writer, customScalarAdapters,
            value.onUpdatePaycheckDistributionFailure)
      }
    }
  }

  object OnUpdatePaycheckDistributionSuccess :
      Adapter<UpdatePaycheckDistributionMutation.OnUpdatePaycheckDistributionSuccess> {
    val RESPONSE_NAMES: List<String> = listOf("companyMember")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePaycheckDistributionMutation.OnUpdatePaycheckDistributionSuccess {
      var companyMember: UpdatePaycheckDistributionMutation.CompanyMember? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A plain obj() is enough here since CompanyMember reads its keys in one pass without
          // rewinding.
          0 -> companyMember = CompanyMember.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // companyMember is required: if the key never matched, missingField throws.
      return UpdatePaycheckDistributionMutation.OnUpdatePaycheckDistributionSuccess(
        companyMember = companyMember ?: missingField(reader, "companyMember")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePaycheckDistributionMutation.OnUpdatePaycheckDistributionSuccess,
    ) {
      writer.name("companyMember")
      CompanyMember.obj().toJson(writer, customScalarAdapters, value.companyMember)
    }
  }

  object CompanyMember : Adapter<UpdatePaycheckDistributionMutation.CompanyMember> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePaycheckDistributionMutation.CompanyMember {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id is required in the same way, so a missing id fails the whole success variant read.
      return UpdatePaycheckDistributionMutation.CompanyMember(
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePaycheckDistributionMutation.CompanyMember,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object OnUpdatePaycheckDistributionFailure :
      Adapter<UpdatePaycheckDistributionMutation.OnUpdatePaycheckDistributionFailure> {
    val RESPONSE_NAMES: List<String> = listOf("errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePaycheckDistributionMutation.OnUpdatePaycheckDistributionFailure {
      var errors: List<UpdatePaycheckDistributionMutation.Error>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // With no nullable() wrapper, the list itself must be present; obj(true) buffers each
          // element so Error.fromJson can rewind into it.
          0 -> errors = Error.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return UpdatePaycheckDistributionMutation.OnUpdatePaycheckDistributionFailure(
        errors = errors ?: missingField(reader, "errors")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePaycheckDistributionMutation.OnUpdatePaycheckDistributionFailure,
    ) {
      writer.name("errors")
      Error.obj(true).list().toJson(writer, customScalarAdapters,
          value.errors)
    }
  }

  object Error : Adapter<UpdatePaycheckDistributionMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePaycheckDistributionMutation.Error {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the fragment adapter read this error object from its first key after the
      // loop above has already consumed __typename.
      reader.rewind()
      val userErrorFields = UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.fromJson(reader,
          customScalarAdapters = customScalarAdapters)


      // A missing __typename throws through missingField even when the fragment read has already
      // succeeded.
      return UpdatePaycheckDistributionMutation.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        userErrorFields = userErrorFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePaycheckDistributionMutation.Error,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are merged into this error's object right after __typename instead
      // of being nested under a key.
      UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.toJson(writer, customScalarAdapters,
          value.userErrorFields)
    }
  }
}
