/*
 * Converts the JSON response of the direct-upload mutation to and from its Kotlin model, where the
 * result is one of two object types. Data reads createDirectUpload through CreateDirectUpload.
 * That adapter reads __typename, then rewinds and rereads the same object with the adapter of
 * whichever type matches, success or error. The success adapter reads its header array with
 * DirectUploadHeader. Because CreateDirectUpload rewinds, Data wraps it in obj(true) so the object
 * is buffered before it is read. Every field of the three leaf adapters is required, and
 * missingField throws when one is absent.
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
import com.telmedor.money.data.service.CreateDirectUploadMutation

public object CreateDirectUploadMutation_ResponseAdapter {
  public object DirectUploadHeader : Adapter<CreateDirectUploadMutation.DirectUploadHeader> {
    /**
     * Positions match the when branches: "key" is 0 and "value" is 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateDirectUploadMutation.DirectUploadHeader {
      var key: String? = null
      var value: String? = null
      // A repeated key overwrites the earlier value; any result other than a listed index ends the
      // loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both strings are required, so a header missing either field fails the parse of the whole
      // response.
      return CreateDirectUploadMutation.DirectUploadHeader(
        key = key ?: missingField(reader, "key"),
        value = value ?: missingField(reader, "value")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateDirectUploadMutation.DirectUploadHeader,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  public object OnCreateDirectUploadError : Adapter<CreateDirectUploadMutation.OnCreateDirectUploadError> {
    public val RESPONSE_NAMES: List<String> = listOf("key", "messages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateDirectUploadMutation.OnCreateDirectUploadError {
      var key: String? = null
      var messages: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader,
              customScalarAdapters)
          // messages is read as a non-nullable list of strings: an empty array gives an empty
          // list, while a missing key reaches missingField below.
          1 -> messages = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateDirectUploadMutation.OnCreateDirectUploadError(
        key = key ?: missingField(reader, "key"),
        messages = messages ?: missingField(reader, "messages")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateDirectUploadMutation.OnCreateDirectUploadError,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("messages")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.messages)
    }
  }

  public object OnCreateDirectUploadSuccess :
      Adapter<CreateDirectUploadMutation.OnCreateDirectUploadSuccess> {
    /**
     * Indices 0, 1 and 2 follow this order: directUploadUrl, directUploadHeaders, blobSignedId.
     */
    public val RESPONSE_NAMES: List<String> = listOf("directUploadUrl", "directUploadHeaders",
        "blobSignedId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateDirectUploadMutation.OnCreateDirectUploadSuccess {
      var directUploadUrl: String? = null
      var directUploadHeaders: List<CreateDirectUploadMutation.DirectUploadHeader>? = null
      var blobSignedId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> directUploadUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each header object is read by DirectUploadHeader; obj() without buffering is enough
          // because that adapter never rewinds.
          1 -> directUploadHeaders =
              CreateDirectUploadMutation_ResponseAdapter.DirectUploadHeader.obj().list().fromJson(reader, customScalarAdapters)
          2 -> blobSignedId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, so a response with a URL and headers but no blobSignedId
      // throws from missingField rather than returning a partial result.
      return CreateDirectUploadMutation.OnCreateDirectUploadSuccess(
        directUploadUrl = directUploadUrl ?: missingField(reader, "directUploadUrl"),
        directUploadHeaders = directUploadHeaders ?: missingField(reader, "directUploadHeaders"),
        blobSignedId = blobSignedId ?: missingField(reader, "blobSignedId")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateDirectUploadMutation.OnCreateDirectUploadSuccess,
    ) {
      writer.name("directUploadUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.directUploadUrl)

      writer.name("directUploadHeaders")
      // Headers are written as an array of objects through the same chain used to read them, so a
      // round trip keeps their order.
      CreateDirectUploadMutation_ResponseAdapter.DirectUploadHeader.obj().list().toJson(writer,
          customScalarAdapters, value.directUploadHeaders)

      writer.name("blobSignedId")
      StringAdapter.toJson(writer, customScalarAdapters, value.blobSignedId)
    }
  }

  /**
   * Reads `__typename` first, then rereads the object for each inline fragment whose type matches.
   */
  public object CreateDirectUpload : Adapter<CreateDirectUploadMutation.CreateDirectUpload> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateDirectUploadMutation.CreateDirectUpload {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException with this message when the object had no __typename, before
      // any fragment is tried.
      checkNotNull(__typename) {
        "__typename was not found"
      }

      var onCreateDirectUploadSuccess:
          CreateDirectUploadMutation.OnCreateDirectUploadSuccess? = null
      var onCreateDirectUploadError: CreateDirectUploadMutation.OnCreateDirectUploadError? = null
      // Each check is independent. For __typename "CreateDirectUploadSuccess", only this branch
      // runs and onCreateDirectUploadError stays null, while an unrecognised type name leaves both
      // null.
      if (possibleTypes("CreateDirectUploadSuccess").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding restarts at the object's first key, so the success adapter sees the fields the
        // __typename loop passed over.
        reader.rewind()
        onCreateDirectUploadSuccess = CreateDirectUploadMutation_ResponseAdapter.OnCreateDirectUploadSuccess.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("CreateDirectUploadError").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinds again because the previous branch, if taken, left the reader at the end of the
        // object.
        reader.rewind()
        onCreateDirectUploadError = CreateDirectUploadMutation_ResponseAdapter.OnCreateDirectUploadError.fromJson(reader, customScalarAdapters)
      }
      // __typename is known to be non-null here because checkNotNull above smart-casts it.
      return CreateDirectUploadMutation.CreateDirectUpload(
        __typename = __typename,
        onCreateDirectUploadSuccess = onCreateDirectUploadSuccess,
        onCreateDirectUploadError = onCreateDirectUploadError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateDirectUploadMutation.CreateDirectUpload,
    ) {
      // All fields share one JSON object: __typename comes first, then the fields of whichever
      // fragment is set, with no nested braces.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onCreateDirectUploadSuccess != null) {
        CreateDirectUploadMutation_ResponseAdapter.OnCreateDirectUploadSuccess.toJson(writer,
            customScalarAdapters, value.onCreateDirectUploadSuccess)
      }
      if (value.onCreateDirectUploadError != null) {
        CreateDirectUploadMutation_ResponseAdapter.OnCreateDirectUploadError.toJson(writer,
            customScalarAdapters, value.onCreateDirectUploadError)
      }
    }
  }

  public object Data : Adapter<CreateDirectUploadMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("createDirectUpload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateDirectUploadMutation.Data {
      var createDirectUpload: CreateDirectUploadMutation.CreateDirectUpload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so the rewinds inside CreateDirectUpload.fromJson can
          // reread it; nullable() turns a JSON null into null.
          0 -> createDirectUpload =
              CreateDirectUploadMutation_ResponseAdapter.CreateDirectUpload.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is required, so an absent createDirectUpload key gives Data with null.
      return CreateDirectUploadMutation.Data(
        createDirectUpload = createDirectUpload
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateDirectUploadMutation.Data,
    ) {
      writer.name("createDirectUpload")
      CreateDirectUploadMutation_ResponseAdapter.CreateDirectUpload.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.createDirectUpload)
    }
  }
}
