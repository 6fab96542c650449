/*
 * Converts the JSON response of the CompleteUserRoleOnboarding mutation into its Data model and
 * writes the model back out as JSON, using one adapter object per nesting level. Data holds the
 * optional completeUserRoleOnboarding object, and that object holds an optional list of errors.
 * Each Error is read twice from the same buffered JSON object: first for its __typename, then,
 * after a rewind, by the shared UserErrorFields fragment adapter. Each fromJson call ends once the
 * reader reports no more wanted fields in the current object.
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
import com.telmedor.money.data.service.CompleteUserRoleOnboardingMutation
import com.telmedor.money.data.service.fragment.UserErrorFieldsImpl_ResponseAdapter

object CompleteUserRoleOnboardingMutation_ResponseAdapter {
  object Data : Adapter<CompleteUserRoleOnboardingMutation.Data> {
    /**
     * Each name's position in this list is the number selectName returns for it, so the branch
     * numbers in fromJson must follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("completeUserRoleOnboarding")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompleteUserRoleOnboardingMutation.Data {
      var _completeUserRoleOnboarding: CompleteUserRoleOnboardingMutation.CompleteUserRoleOnboarding?
          = null

      // Fields may arrive in any order; selectName skips keys not in RESPONSE_NAMES and yields -1
      // at the end of the object, which reaches the else branch and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested object without buffering, since its adapter never rewinds,
          // and nullable() turns a JSON null into a Kotlin null.
          0 -> _completeUserRoleOnboarding =
              CompleteUserRoleOnboarding.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing completeUserRoleOnboarding key just leaves the field null; no missingField check
      // applies to it.
      return CompleteUserRoleOnboardingMutation.Data(
          completeUserRoleOnboarding = _completeUserRoleOnboarding
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CompleteUserRoleOnboardingMutation.Data
    ) {
      // The name is always written, so a null value comes out as an explicit JSON null rather than
      // an absent key.
      writer.name("completeUserRoleOnboarding")
      CompleteUserRoleOnboarding.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.completeUserRoleOnboarding)
    }
  }

  object CompleteUserRoleOnboarding : Adapter<CompleteUserRoleOnboardingMutation.CompleteUserRoleOnboarding> {
    val RESPONSE_NAMES: List<String> = listOf("errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompleteUserRoleOnboardingMutation.CompleteUserRoleOnboarding {
      var _errors: List<CompleteUserRoleOnboardingMutation.Error>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each error object in memory, which Error.fromJson needs before it
          // can call rewind.
          0 -> _errors =
              Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CompleteUserRoleOnboardingMutation.CompleteUserRoleOnboarding(
          errors = _errors
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CompleteUserRoleOnboardingMutation.CompleteUserRoleOnboarding
    ) {
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Error : Adapter<CompleteUserRoleOnboardingMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompleteUserRoleOnboardingMutation.Error {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding returns to the start of this buffered error object, so the fragment adapter
      // reads the whole object again and picks out its own fields.
      reader.rewind()
      val userErrorFields = UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.fromJson(reader,
          customScalarAdapters)

      // __typename is required: if it never appeared, missingField throws instead of building an
      // Error.
      return CompleteUserRoleOnboardingMutation.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        userErrorFields = userErrorFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CompleteUserRoleOnboardingMutation.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter adds its fields to the same JSON object right after __typename,
      // without a name or object of its own.
      UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.toJson(writer, customScalarAdapters,
          value.userErrorFields)
    }
  }
}
