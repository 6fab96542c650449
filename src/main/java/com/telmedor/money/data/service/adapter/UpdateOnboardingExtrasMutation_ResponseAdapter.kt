/*
 * Converts the JSON response of the onboarding-extras update mutation to and from its model. Data
 * reads the top-level result. UpdateOnboardingExtras reads an optional error list and an optional
 * extras object. Error and Extras each read __typename, then rewind so a fragment adapter can
 * parse the same object. The rewind depends on the parent wrapping Error and Extras with
 * obj(true), which buffers each object. Writing follows the same nesting, with fields emitted in a
 * fixed order.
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
import com.telmedor.money.data.service.UpdateOnboardingExtrasMutation
import com.telmedor.money.data.service.fragment.OnboardingExtrasFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.UserErrorFieldsImpl_ResponseAdapter

object UpdateOnboardingExtrasMutation_ResponseAdapter {
  object Data : Adapter<UpdateOnboardingExtrasMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "updateOnboardingExtras"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateOnboardingExtrasMutation.Data {
      var _updateOnboardingExtras: UpdateOnboardingExtrasMutation.UpdateOnboardingExtras? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable turns a JSON null result into a null field, and a response lacking the key
          // also leaves it null.
          0 -> _updateOnboardingExtras =
              UpdateOnboardingExtras.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      return UpdateOnboardingExtrasMutation.Data(
        updateOnboardingExtras = _updateOnboardingExtras
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateOnboardingExtrasMutation.Data
    ) {
      writer.name("updateOnboardingExtras")
      UpdateOnboardingExtras.obj().nullable().toJson(writer,
          customScalarAdapters, value.updateOnboardingExtras)
    }
  }

  object Error : Adapter<UpdateOnboardingExtrasMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateOnboardingExtrasMutation.Error {
      var _typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // This rewinds to the start of the buffered error object so the user-error fragment adapter
      // reads all its fields, not just those after __typename.
      reader.rewind()
      val userErrorFields = UserErrorFieldsImpl_ResponseAdapter.UserErrorFields
          .fromJson(reader, customScalarAdapters)

      // missingField throws when __typename was absent, so every decoded Error carries a type
      // name.
      return UpdateOnboardingExtrasMutation.Error(
        __typename = _typename ?: missingField(reader, "__typename"),
        userErrorFields = userErrorFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateOnboardingExtrasMutation.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.toJson(writer, customScalarAdapters,
          value.userErrorFields)
    }
  }

  object Extras : Adapter<UpdateOnboardingExtrasMutation.Extras> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateOnboardingExtrasMutation.Extras {
      var _typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // This uses the same rewind as Error: the extras fragment adapter re-reads the whole
      // buffered object, including __typename.
      reader.rewind()
      val onboardingExtrasFields =
          OnboardingExtrasFieldsImpl_ResponseAdapter.OnboardingExtrasFields
          .fromJson(reader, customScalarAdapters)

      return UpdateOnboardingExtrasMutation.Extras(
        __typename = _typename ?: missingField(reader, "__typename"),
        onboardingExtrasFields = onboardingExtrasFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateOnboardingExtrasMutation.Extras
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment fields follow __typename in the same JSON object, mirroring how fromJson read
      // them.
      OnboardingExtrasFieldsImpl_ResponseAdapter.OnboardingExtrasFields.toJson(writer,
          customScalarAdapters, value.onboardingExtrasFields)
    }
  }

  object UpdateOnboardingExtras : Adapter<UpdateOnboardingExtrasMutation.UpdateOnboardingExtras> {
    /**
     * selectName reports 0 for errors and 1 for extras, matching the when branches. Reordering
     * this list without reordering the branches would store each value in the other field.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "errors",
      "extras"
    )

    override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateOnboardingExtrasMutation.UpdateOnboardingExtras {
      var _errors: List<UpdateOnboardingExtrasMutation.Error>? = null
      var _extras: UpdateOnboardingExtrasMutation.Extras? = null

      // The two keys may arrive in either order. Each is stored as it appears, and a key that
      // never appears stays null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The errors value can be null as a whole, but each element in the list is decoded as a
          // non-null Error.
          0 -> _errors =
              Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)

          // obj(true) buffers the extras object so Extras.fromJson can rewind inside it.
          1 -> _extras =
              Extras.obj(true).nullable().fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }
      return UpdateOnboardingExtrasMutation.UpdateOnboardingExtras(
        errors = _errors,
        extras = _extras
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateOnboardingExtrasMutation.UpdateOnboardingExtras
    ) {
      // errors is always written before extras, whatever order the two keys had when read.
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.errors)

      writer.name("extras")
      Extras.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.extras)
    }
  }
}
