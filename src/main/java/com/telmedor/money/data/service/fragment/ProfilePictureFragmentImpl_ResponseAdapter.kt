/*
 * Reads a profile picture fragment from a JSON object into its data class and writes it back, with
 * all three string fields required. fromJson collects values in a loop until selectName gives an
 * index outside the list, then checks each field and builds the object; toJson emits the same keys
 * in list order.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
        "UNUSED_PARAMETER", "unused", "DEPRECATION")

package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ProfilePictureFragmentImpl_ResponseAdapter {
  object ProfilePictureFragment : Adapter<com.telmedor.money.data.service.fragment.ProfilePictureFragment> {
    /**
     * Each index matches a branch of the when in fromJson, so reordering one means reordering the
     * other.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "fullUrl",
      "thumbnailUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.ProfilePictureFragment {
      var _id: String? = null
      var _fullUrl: String? = null
      var _thumbnailUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _fullUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _thumbnailUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Because missingField never returns, the locals are non-null at the constructor; a response
      // with only id and fullUrl fails on thumbnailUrl, and only after all its keys have been
      // read.
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_fullUrl == null) {
        missingField(reader, "fullUrl")
      }
      if (_thumbnailUrl == null) {
        missingField(reader, "thumbnailUrl")
      }
      return com.telmedor.money.data.service.fragment.ProfilePictureFragment(
        id = _id,
        fullUrl = _fullUrl,
        thumbnailUrl = _thumbnailUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.ProfilePictureFragment,
    ) {
      // Writes into a JSON object that the caller has already begun; nothing here opens or closes
      // it.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("fullUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.fullUrl)

      writer.name("thumbnailUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
    }
  }
}
