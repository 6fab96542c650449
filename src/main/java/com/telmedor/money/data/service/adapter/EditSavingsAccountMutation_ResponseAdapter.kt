/*
 * Converts the editAccountMetadata mutation response between JSON and EditSavingsAccountMutation's
 * model types, with one nested adapter per object level. Data delegates to EditAccountMetadata,
 * which reads an optional success flag and an optional list of errors, and Error parses each
 * error. Error takes its __typename and then hands the same JSON object to the
 * ConsumerBankingErrorFields fragment adapter. As a result, the fragment's fields sit beside
 * __typename rather than under a key of their own. Writing mirrors reading level by level.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.EditSavingsAccountMutation
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFields
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFieldsImpl_ResponseAdapter

public object EditSavingsAccountMutation_ResponseAdapter {
  public object Data : Adapter<EditSavingsAccountMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("editAccountMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditSavingsAccountMutation.Data {
      var _editAccountMetadata: EditSavingsAccountMutation.EditAccountMetadata? = null
      // Reads until selectName gives anything but 0, so a response without the key leaves the
      // field null instead of failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _editAccountMetadata =
              EditAccountMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EditSavingsAccountMutation.Data(
        editAccountMetadata = _editAccountMetadata
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditSavingsAccountMutation.Data,
    ) {
      writer.name("editAccountMetadata")
      EditAccountMetadata.obj().nullable().toJson(writer, customScalarAdapters,
          value.editAccountMetadata)
    }
  }

  public object EditAccountMetadata : Adapter<EditSavingsAccountMutation.EditAccountMetadata> {
    public val RESPONSE_NAMES: List<String> = listOf("errors", "success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditSavingsAccountMutation.EditAccountMetadata {
      var _errors: List<EditSavingsAccountMutation.Error>? = null
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each error object so that Error.fromJson can rewind over it. The
          // list may be null, but its elements may not.
          0 -> _errors =
              Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // Both fields are nullable, so {} parses to EditAccountMetadata(errors = null, success =
          // null).
          1 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EditSavingsAccountMutation.EditAccountMetadata(
        errors = _errors,
        success = _success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditSavingsAccountMutation.EditAccountMetadata,
    ) {
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }

  public object Error : Adapter<EditSavingsAccountMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditSavingsAccountMutation.Error {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read again from the start of the object
      reader.rewind()
      // The rewind relies on the buffered object set up by obj(true) at the call sites, so
      // reaching this adapter through plain obj() would leave nothing to replay.
      val consumerBankingErrorFields: ConsumerBankingErrorFields =
          ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.fromJson(reader,
          customScalarAdapters)
      // __typename is required, so an error object that lacks it makes missingField throw and
      // aborts the parse.
      return EditSavingsAccountMutation.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        consumerBankingErrorFields = consumerBankingErrorFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditSavingsAccountMutation.Error,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same open object right after __typename, matching
      // how fromJson read them.
      ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.toJson(writer,
          customScalarAdapters, value.consumerBankingErrorFields)
    }
  }
}
