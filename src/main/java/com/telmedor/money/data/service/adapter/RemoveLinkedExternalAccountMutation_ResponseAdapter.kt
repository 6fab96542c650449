/*
 * Converts the JSON response of the remove-linked-external-account mutation to and from Kotlin
 * objects. Data reads one top-level field that may be null; its object must carry an errors list.
 * Each list element goes to Error, which reads __typename and then rewinds to give the same object
 * to the shared ConsumerBankingErrorFields fragment adapter. Unlike the debit-card response, the
 * top-level object is not buffered, because only the list elements are rewound.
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
import com.telmedor.money.data.service.RemoveLinkedExternalAccountMutation
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFieldsImpl_ResponseAdapter
import java.io.IOException

public object RemoveLinkedExternalAccountMutation_ResponseAdapter {
  public object Data : Adapter<RemoveLinkedExternalAccountMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "removeLinkedExternalAccount",
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveLinkedExternalAccountMutation.Data {
      var _removeLinkedExternalAccount: RemoveLinkedExternalAccountMutation.RemoveLinkedExternalAccount?
          = null
      // If the field never appears, the loop leaves the value null, and Data accepts it without
      // calling missingField.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null; obj() is unbuffered because
          // RemoveLinkedExternalAccount never rewinds.
          0 -> _removeLinkedExternalAccount =
              RemoveLinkedExternalAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveLinkedExternalAccountMutation.Data(
        removeLinkedExternalAccount = _removeLinkedExternalAccount
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveLinkedExternalAccountMutation.Data,
    ) {
      writer.name("removeLinkedExternalAccount")
      // A null value goes through the same nullable wrapper on the way out.
      RemoveLinkedExternalAccount.obj().nullable().toJson(writer, customScalarAdapters, value.removeLinkedExternalAccount)
    }
  }

  public object RemoveLinkedExternalAccount :
      Adapter<RemoveLinkedExternalAccountMutation.RemoveLinkedExternalAccount> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "errors",
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveLinkedExternalAccountMutation.RemoveLinkedExternalAccount {
      var _errors: List<RemoveLinkedExternalAccountMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element is buffered through obj(true) so that Error.fromJson can rewind it;
          // an empty array yields an empty list, which is still valid.
          0 -> _errors = Error.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent errors field throws through missingField, while an empty list does not.
      return RemoveLinkedExternalAccountMutation.RemoveLinkedExternalAccount(
        errors = _errors ?: missingField(reader, "errors")
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveLinkedExternalAccountMutation.RemoveLinkedExternalAccount,
    ) {
      writer.name("errors")
      Error.obj(true).list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  /**
   * Parses one error entry: the __typename is read directly, and every other field comes from the
   * shared error fragment.
   */
  public object Error : Adapter<RemoveLinkedExternalAccountMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveLinkedExternalAccountMutation.Error {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      // The fragment adapter reads the same object again from its start after the rewind, so it
      // sees every field of the element.
      val consumerBankingErrorFields = ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.fromJson(reader, customScalarAdapters)

      return RemoveLinkedExternalAccountMutation.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        consumerBankingErrorFields = consumerBankingErrorFields
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveLinkedExternalAccountMutation.Error,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same element object after __typename.
      ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.toJson(writer, customScalarAdapters, value.consumerBankingErrorFields)
    }
  }
}
