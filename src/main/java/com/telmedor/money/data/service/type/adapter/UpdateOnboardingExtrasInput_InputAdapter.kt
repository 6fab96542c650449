/*
 * Writes onboarding profile extras as GraphQL input JSON; reading throws because input types only
 * go to the server. All four string fields are optional and each is checked on its own. An input
 * with every field Absent therefore writes no pairs at all, leaving the caller's object empty.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.UpdateOnboardingExtrasInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RemoveRedundantQualifierName")
object UpdateOnboardingExtrasInput_InputAdapter : Adapter<UpdateOnboardingExtrasInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateOnboardingExtrasInput {
    // Any read path that reaches this adapter fails with IllegalStateException rather than
    // returning a partial object.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateOnboardingExtrasInput
  ) {
    if (value.favoriteAnimal is Optional.Present) {
      writer.name("favoriteAnimal")
      // present() unwraps the Optional and NullableStringAdapter writes either the string or null,
      // so Present("cat") gives "favoriteAnimal": "cat" and Present(null) gives "favoriteAnimal":
      // null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.favoriteAnimal)
    }

    if (value.favoriteFood is Optional.Present) {
      writer.name("favoriteFood")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.favoriteFood)
    }

    if (value.favoriteMovie is Optional.Present) {
      writer.name("favoriteMovie")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.favoriteMovie)
    }

    if (value.introductionMessage is Optional.Present) {
      writer.name("introductionMessage")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.introductionMessage)
    }
  }
}
