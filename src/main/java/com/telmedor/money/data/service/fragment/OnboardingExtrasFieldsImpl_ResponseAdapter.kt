/*
 * Reads and writes the OnboardingExtrasFields fragment as JSON, field by field, inside an object
 * the caller opens and closes. Every field is an optional string, so fromJson never fails on a
 * missing key, and an empty object {} yields all four values null.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object OnboardingExtrasFieldsImpl_ResponseAdapter {

  object OnboardingExtrasFields: Adapter<com.telmedor.money.data.service.fragment.OnboardingExtrasFields> {
    /**
     * These positions are the branch numbers in fromJson, so reordering this list means reordering
     * the when branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf(
       "favoriteAnimal",
        "favoriteFood",
        "favoriteMovie",
        "introductionMessage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.OnboardingExtrasFields {
      var _favoriteAnimal: String? = null
      var _favoriteFood: String? = null
      var _favoriteMovie: String? = null
      var _introductionMessage: String? = null
      while (true) {
        // A repeated key overwrites the earlier value, and results outside 0 to 3 end the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _favoriteAnimal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _favoriteFood = NullableStringAdapter.fromJson(
            reader,
            customScalarAdapters
          )
          2 -> _favoriteMovie = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          3 -> _introductionMessage = NullableStringAdapter.fromJson(
            reader,
            customScalarAdapters
          )
          else -> break
        }
      }

      return com.telmedor.money.data.service.fragment.OnboardingExtrasFields(
          favoriteAnimal = _favoriteAnimal,
          favoriteFood = _favoriteFood,
          favoriteMovie = _favoriteMovie,
          introductionMessage = _introductionMessage,
      )
    }

    /**
     * All four names are written even when the value is null, so a null field comes out as an
     * explicit JSON null rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telmedor.money.data.service.fragment.OnboardingExtrasFields) {
      writer.name("favoriteAnimal")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.favoriteAnimal)

      writer.name("favoriteFood")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.favoriteFood)

      writer.name("favoriteMovie")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.favoriteMovie)

      writer.name("introductionMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.introductionMessage)
    }
  }
}
