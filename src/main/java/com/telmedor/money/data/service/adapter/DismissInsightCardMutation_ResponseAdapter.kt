/*
 * Converts the JSON response of DismissInsightCardMutation to and from its model classes. Data
 * holds a nullable dismissInsightCard object, which holds a nullable list of errors, and each
 * Error carries its __typename plus a UserErrorFields fragment read from the same JSON object.
 * Parsing descends Data, then DismissInsightCard, then Error, with each level wrapped by obj() so
 * the object's braces are handled around the field loop. toJson walks the same path and writes the
 * same keys.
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
import com.telmedor.money.data.service.DismissInsightCardMutation
import com.telmedor.money.data.service.fragment.UserErrorFieldsImpl_ResponseAdapter

object DismissInsightCardMutation_ResponseAdapter {
  object Data : Adapter<DismissInsightCardMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("dismissInsightCard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DismissInsightCardMutation.Data {
      var _dismissInsightCard: DismissInsightCardMutation.DismissInsightCard? = null
      // Reads fields until selectName returns an index other than 0; if dismissInsightCard never
      // appears or is null, the value stays null, which the nullable wrapper allows.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _dismissInsightCard = DismissInsightCard.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DismissInsightCardMutation.Data(
        dismissInsightCard = _dismissInsightCard,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DismissInsightCardMutation.Data,
    ) {
      writer.name("dismissInsightCard")
      // When dismissInsightCard is null, the nullable wrapper writes an explicit null under the
      // key rather than omitting it.
      DismissInsightCard.obj().nullable().toJson(writer, customScalarAdapters, value.dismissInsightCard)
    }
  }

  object DismissInsightCard : Adapter<DismissInsightCardMutation.DismissInsightCard> {
    val RESPONSE_NAMES: List<String> = listOf("errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DismissInsightCardMutation.DismissInsightCard {
      var _errors: List<DismissInsightCardMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered, since Error rewinds the reader to parse its fragment
          0 -> _errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DismissInsightCardMutation.DismissInsightCard(
        errors = _errors,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DismissInsightCardMutation.DismissInsightCard,
    ) {
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Error : Adapter<DismissInsightCardMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DismissInsightCardMutation.Error {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the UserErrorFields fragment
      reader.rewind()
      // The fragment adapter then picks its own fields from the rewound object, so one error
      // object fills both __typename and userErrorFields.
      val userErrorFields = UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.fromJson(reader, customScalarAdapters)
      // __typename is required: if the loop never saw it, missingField raises an error instead of
      // an Error being built.
      return DismissInsightCardMutation.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        userErrorFields = userErrorFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DismissInsightCardMutation.Error,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, with no nested
      // object, mirroring how fromJson read them.
      UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.toJson(writer, customScalarAdapters, value.userErrorFields)
    }
  }
}
