/*
 * Converts the skipped-rest-breaks acknowledgement mutation's response between JSON and model
 * objects, with one adapter object per nesting level. Data holds an optional acknowledgement,
 * which holds an optional error payload, which holds a required list of user errors, each with
 * required argument and message strings. Reading descends through these adapters via obj(false),
 * so each level is parsed straight from the stream without buffering. Writing walks the same chain
 * in the same order and emits only name-value pairs, leaving the object braces to the obj()
 * wrapper around each adapter.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.UpsertSkippedRestBreaksAcknowledgementMutation

public object UpsertSkippedRestBreaksAcknowledgementMutation_ResponseAdapter {
  public object Data : Adapter<UpsertSkippedRestBreaksAcknowledgementMutation.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsertSkippedRestBreaksAcknowledgementMutation.Data {
      // Stays null if the key is absent or its value is JSON null; both cases yield a Data with no
      // acknowledgement rather than an error.
      var _upsertSkippedRestBreaksAcknowledgement:
          UpsertSkippedRestBreaksAcknowledgementMutation.UpsertSkippedRestBreaksAcknowledgement? =
          null
      while (true) {
        // selectName maps the next key to its position in RESPONSE_NAMES, and any other result
        // ends the loop, so this index must match the list order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _upsertSkippedRestBreaksAcknowledgement =
              UpsertSkippedRestBreaksAcknowledgement.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpsertSkippedRestBreaksAcknowledgementMutation.Data(_upsertSkippedRestBreaksAcknowledgement)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpsertSkippedRestBreaksAcknowledgementMutation.Data,
    ) {
      // The key is named even when the value is null, so it is always present in the output.
      writer.name("upsertSkippedRestBreaksAcknowledgement")
      UpsertSkippedRestBreaksAcknowledgement.obj(false).nullable().toJson(writer, customScalarAdapters, value.upsertSkippedRestBreaksAcknowledgement)
    }

    /**
     * Key order here defines the indexes matched in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("upsertSkippedRestBreaksAcknowledgement")
  }

  public object UpsertSkippedRestBreaksAcknowledgement :
      Adapter<UpsertSkippedRestBreaksAcknowledgementMutation.UpsertSkippedRestBreaksAcknowledgement> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsertSkippedRestBreaksAcknowledgementMutation.UpsertSkippedRestBreaksAcknowledgement {
      var _userErrorPayload:
          UpsertSkippedRestBreaksAcknowledgementMutation.UserErrorPayload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userErrorPayload =
              UserErrorPayload.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpsertSkippedRestBreaksAcknowledgementMutation.UpsertSkippedRestBreaksAcknowledgement(_userErrorPayload)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpsertSkippedRestBreaksAcknowledgementMutation.UpsertSkippedRestBreaksAcknowledgement,
    ) {
      writer.name("userErrorPayload")
      UserErrorPayload.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.userErrorPayload)
    }

    public val RESPONSE_NAMES: List<String> = listOf("userErrorPayload")
  }

  public object UserErrorPayload :
      Adapter<UpsertSkippedRestBreaksAcknowledgementMutation.UserErrorPayload> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsertSkippedRestBreaksAcknowledgementMutation.UserErrorPayload {
      var _userErrors:
          List<UpsertSkippedRestBreaksAcknowledgementMutation.UserError>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the two levels above, neither the list nor its elements go through nullable().
          0 -> _userErrors = UserError.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField reports the absent key: an empty list [] is not missing and passes, while a
      // payload with no userErrors key fails here.
      if (_userErrors == null) missingField(reader, "userErrors")
      return UpsertSkippedRestBreaksAcknowledgementMutation.UserErrorPayload(_userErrors)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpsertSkippedRestBreaksAcknowledgementMutation.UserErrorPayload,
    ) {
      writer.name("userErrors")
      UserError.obj(false).list().toJson(writer, customScalarAdapters,
          value.userErrors)
    }

    public val RESPONSE_NAMES: List<String> = listOf("userErrors")
  }

  public object UserError : Adapter<UpsertSkippedRestBreaksAcknowledgementMutation.UserError> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsertSkippedRestBreaksAcknowledgementMutation.UserError {
      var _argument: String? = null
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _argument = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both strings are required: for {"argument":"x"} the loop ends with _message still null, so
      // argument passes and the message check below rejects it.
      if (_argument == null) missingField(reader, "argument")
      if (_message == null) missingField(reader, "message")
      return UpsertSkippedRestBreaksAcknowledgementMutation.UserError(_argument,_message)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpsertSkippedRestBreaksAcknowledgementMutation.UserError,
    ) {
      // Writes argument before message, the same order as RESPONSE_NAMES, though reading accepts
      // the keys in either order.
      writer.name("argument")
      StringAdapter.toJson(writer, customScalarAdapters, value.argument)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    /**
     * argument maps to index 0 and message to index 1 in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("argument", "message")
  }
}
