/*
 * Parses and writes the response of the expense receipt URL mutation, whose result object is
 * resolved by its __typename. Data reads the root field and passes its object, buffered by
 * obj(true), to GenerateExpenseReceiptUrl. That adapter first reads only __typename. For each type
 * that matches, it rewinds the buffered reader and hands the same object to
 * OnGenerateExpenseReceiptUrlSuccess or OnGenerateExpenseReceiptUrlNotFound, which read their own
 * fields. When writing, __typename goes first and each non-null branch writes its fields into that
 * same JSON object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.GenerateExpenseReceiptUrlMutation
import com.telmedor.money.data.service.type.ISO8601DateTime
import java.io.IOException
import org.joda.time.DateTime

object GenerateExpenseReceiptUrlMutation_ResponseAdapter {
  object Data : Adapter<GenerateExpenseReceiptUrlMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "generateExpenseReceiptUrl",
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateExpenseReceiptUrlMutation.Data {
      var generateExpenseReceiptUrl: GenerateExpenseReceiptUrlMutation.GenerateExpenseReceiptUrl? =
          null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object before parsing, which lets reader.rewind() inside
          // GenerateExpenseReceiptUrl.fromJson return to the object's start; the nullable wrapper
          // turns a JSON null into a null field.
          0 -> generateExpenseReceiptUrl = GenerateExpenseReceiptUrl.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GenerateExpenseReceiptUrlMutation.Data(generateExpenseReceiptUrl =
          generateExpenseReceiptUrl)
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GenerateExpenseReceiptUrlMutation.Data,
    ) {
      writer.name("generateExpenseReceiptUrl")
      // The obj wrapper writes the enclosing object, so the nested adapter only emits field names
      // and values.
      GenerateExpenseReceiptUrl.obj(true).nullable().toJson(writer, customScalarAdapters, value.generateExpenseReceiptUrl)
    }
  }

  object GenerateExpenseReceiptUrl : Adapter<GenerateExpenseReceiptUrlMutation.GenerateExpenseReceiptUrl> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateExpenseReceiptUrlMutation.GenerateExpenseReceiptUrl {
      var __typename: String? = null
      var onGenerateExpenseReceiptUrlSuccess:
          GenerateExpenseReceiptUrlMutation.OnGenerateExpenseReceiptUrlSuccess? = null
      var onGenerateExpenseReceiptUrlNotFound:
          GenerateExpenseReceiptUrlMutation.OnGenerateExpenseReceiptUrlNotFound? = null

      // This first pass looks only for __typename; the other fields are left to the branch
      // adapters, which re-read the object after a rewind.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename decides which branch gets parsed, so a response without it fails here with an
      // IllegalStateException instead of producing an empty result.
      val __typename0 = checkNotNull(__typename) { "__typename was not found" }
      // The Success branch is parsed only when __typename matches GenerateExpenseReceiptUrlSuccess
      // under the current false variables and deferred fragment identifiers; otherwise the field
      // is null. For example, with
      // {"__typename":"GenerateExpenseReceiptUrlNotFound","key":"k","message":"m"} this check
      // fails and the NotFound check below succeeds. The result then holds a NotFound value with
      // key "k" and message "m", and a null Success.
      onGenerateExpenseReceiptUrlSuccess =
          if (possibleTypes("GenerateExpenseReceiptUrlSuccess").evaluate(
          customScalarAdapters.falseVariables, __typename0,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The rewind returns to the start of the object so the branch adapter can read url and
        // expiresAt, which the typename pass may already have moved past.
        reader.rewind()
        OnGenerateExpenseReceiptUrlSuccess.fromJson(reader, customScalarAdapters)
      } else null
      if (possibleTypes("GenerateExpenseReceiptUrlNotFound").evaluate(
      customScalarAdapters.falseVariables, __typename0,
      customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding again puts the reader back at the object's start whether or not the Success
        // branch has consumed it.
        reader.rewind()
        onGenerateExpenseReceiptUrlNotFound = OnGenerateExpenseReceiptUrlNotFound.fromJson(reader,
            customScalarAdapters)
      }
      return GenerateExpenseReceiptUrlMutation.GenerateExpenseReceiptUrl(__typename = __typename0,
          onGenerateExpenseReceiptUrlSuccess = onGenerateExpenseReceiptUrlSuccess,
          onGenerateExpenseReceiptUrlNotFound = onGenerateExpenseReceiptUrlNotFound)
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GenerateExpenseReceiptUrlMutation.GenerateExpenseReceiptUrl,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each branch that is present writes its fields flat into the current object after
      // __typename, with no wrapping field name, matching how fromJson reads them from that same
      // object.
      if (value.onGenerateExpenseReceiptUrlSuccess != null) {
        OnGenerateExpenseReceiptUrlSuccess.toJson(writer, customScalarAdapters,
            value.onGenerateExpenseReceiptUrlSuccess)
      }
      if (value.onGenerateExpenseReceiptUrlNotFound != null) {
        OnGenerateExpenseReceiptUrlNotFound.toJson(writer, customScalarAdapters,
            value.onGenerateExpenseReceiptUrlNotFound)
      }
    }
  }

  object OnGenerateExpenseReceiptUrlNotFound :
      Adapter<GenerateExpenseReceiptUrlMutation.OnGenerateExpenseReceiptUrlNotFound> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "key",
      "message",
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateExpenseReceiptUrlMutation.OnGenerateExpenseReceiptUrlNotFound {
      var key: String? = null
      var message: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both key and message are required; if either is missing, missingField throws rather than
      // returning a partial NotFound value.
      return GenerateExpenseReceiptUrlMutation.OnGenerateExpenseReceiptUrlNotFound(key = key ?:
          missingField(reader, "key"), message = message ?: missingField(reader, "message"))
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GenerateExpenseReceiptUrlMutation.OnGenerateExpenseReceiptUrlNotFound,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  object OnGenerateExpenseReceiptUrlSuccess :
      Adapter<GenerateExpenseReceiptUrlMutation.OnGenerateExpenseReceiptUrlSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "url",
      "expiresAt",
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateExpenseReceiptUrlMutation.OnGenerateExpenseReceiptUrlSuccess {
      var url: String? = null
      var expiresAt: DateTime? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> expiresAt =
              customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader,
          customScalarAdapters)
          else -> break
        }
      }
      // Success needs both url and expiresAt; unlike the direct-deposit form result, url here is
      // read with the non-null StringAdapter, and a missing value throws through missingField.
      return GenerateExpenseReceiptUrlMutation.OnGenerateExpenseReceiptUrlSuccess(url = url ?:
          missingField(reader, "url"), expiresAt = expiresAt ?: missingField(reader, "expiresAt"))
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GenerateExpenseReceiptUrlMutation.OnGenerateExpenseReceiptUrlSuccess,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("expiresAt")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer,
          customScalarAdapters, value.expiresAt)
    }
  }
}
