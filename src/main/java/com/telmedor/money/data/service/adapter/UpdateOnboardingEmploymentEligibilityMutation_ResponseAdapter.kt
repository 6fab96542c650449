/*
 * Converts the JSON response of the employment-eligibility update mutation to and from its Kotlin
 * model. Data reads the top-level result field and passes it to
 * UpdateOnboardingEmploymentEligibility, which reads an optional list of errors, each decoded by
 * Error. Error reads __typename, then rewinds so the shared user-error fragment adapter can read
 * the same object again. That rewind works only because the parent wraps Error with obj(true),
 * which buffers each object. Writing mirrors reading, with field names emitted inside objects
 * opened by the obj wrappers.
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
import com.telmedor.money.data.service.UpdateOnboardingEmploymentEligibilityMutation
import com.telmedor.money.data.service.fragment.UserErrorFieldsImpl_ResponseAdapter

object UpdateOnboardingEmploymentEligibilityMutation_ResponseAdapter {
  object Data : Adapter<UpdateOnboardingEmploymentEligibilityMutation.Data> {
    /**
     * selectName returns a position in this list, so the when branches below must follow the same
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "updateOnboardingEmploymentEligibility"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateOnboardingEmploymentEligibilityMutation.Data {
      var _updateOnboardingEmploymentEligibility: UpdateOnboardingEmploymentEligibilityMutation.UpdateOnboardingEmploymentEligibility? = null

      // The loop reads names until selectName stops matching. A missing key leaves the variable
      // null, so an absent result and a JSON null both give a Data with a null result.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateOnboardingEmploymentEligibility =
              UpdateOnboardingEmploymentEligibility.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      return UpdateOnboardingEmploymentEligibilityMutation.Data(
        updateOnboardingEmploymentEligibility = _updateOnboardingEmploymentEligibility
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateOnboardingEmploymentEligibilityMutation.Data
    ) {
      // Only the field name is written here; the enclosing obj adapter opens and closes the
      // surrounding object.
      writer.name("updateOnboardingEmploymentEligibility")
      UpdateOnboardingEmploymentEligibility.obj().nullable().toJson(writer,
          customScalarAdapters, value.updateOnboardingEmploymentEligibility)
    }
  }

  object Error : Adapter<UpdateOnboardingEmploymentEligibilityMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateOnboardingEmploymentEligibilityMutation.Error {
      var _typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // This returns to the start of this error object so the fragment adapter sees every field,
      // including ones the loop skipped. It needs the buffered reader that obj(true) supplies.
      reader.rewind()
      val userErrorFields = UserErrorFieldsImpl_ResponseAdapter.UserErrorFields
          .fromJson(reader, customScalarAdapters)

      // A response without __typename fails here through missingField instead of producing an
      // Error.
      return UpdateOnboardingEmploymentEligibilityMutation.Error(
        __typename = _typename ?: missingField(reader, "__typename"),
        userErrorFields = userErrorFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateOnboardingEmploymentEligibilityMutation.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // There is no obj wrapper here, so the fragment's fields go into the same JSON object as
      // __typename.
      UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.toJson(writer, customScalarAdapters,
          value.userErrorFields)
    }
  }

  object UpdateOnboardingEmploymentEligibility :
      Adapter<UpdateOnboardingEmploymentEligibilityMutation.UpdateOnboardingEmploymentEligibility>
      {
    val RESPONSE_NAMES: List<String> = listOf(
      "errors"
    )

    override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateOnboardingEmploymentEligibilityMutation.UpdateOnboardingEmploymentEligibility {
      var _errors: List<UpdateOnboardingEmploymentEligibilityMutation.Error>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so Error.fromJson can rewind. The whole field may be
          // null, but each list element must be an object.
          0 -> _errors =
              Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      return UpdateOnboardingEmploymentEligibilityMutation.UpdateOnboardingEmploymentEligibility(
        errors = _errors
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateOnboardingEmploymentEligibilityMutation.UpdateOnboardingEmploymentEligibility
    ) {
      writer.name("errors")
      // The same wrapper chain writes a null list as JSON null and each element as its own object.
      Error.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.errors)
    }
  }
}
