/*
 * Converts the JSON response of the link-external-account mutation to and from its Kotlin result
 * classes. Data reads the single top-level field and hands its object to
 * LinkConsumerBankingExternalAccount. That adapter passes each error entry to Error and the
 * account object to ExternalAccount. Error and ExternalAccount read __typename first, then rewind
 * the reader and let a fragment adapter read the same object again. Every use of them in this file
 * is wrapped with obj(true), whose buffering makes that rewind possible. Required fields that
 * never appear end in missingField rather than a null value.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.LinkConsumerBankingExternalAccountMutation
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.VerifiedExternalAccountFieldsImpl_ResponseAdapter

object LinkConsumerBankingExternalAccountMutation_ResponseAdapter {

  object Data : Adapter<LinkConsumerBankingExternalAccountMutation.Data> {
    /**
     * The position of each name is the index selectName returns, so the when branches below must
     * follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "linkConsumerBankingExternalAccount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkConsumerBankingExternalAccountMutation.Data {
      var linkConsumerBankingExternalAccount: LinkConsumerBankingExternalAccountMutation.LinkConsumerBankingExternalAccount? = null

      // Loops until selectName reports no further listed field; the field is optional, so an
      // absent key leaves the result null rather than failing.
      blockingLoop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> linkConsumerBankingExternalAccount = LinkConsumerBankingExternalAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@blockingLoop
        }
      }
      return LinkConsumerBankingExternalAccountMutation.Data(
        linkConsumerBankingExternalAccount = linkConsumerBankingExternalAccount
      )
    }

    /**
     * A null result is written as JSON null by the nullable() wrapper, so the key is always
     * emitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LinkConsumerBankingExternalAccountMutation.Data) {
      writer.name("linkConsumerBankingExternalAccount")
      LinkConsumerBankingExternalAccount.obj().nullable().toJson(writer, customScalarAdapters, value.linkConsumerBankingExternalAccount)
    }
  }

  object LinkConsumerBankingExternalAccount : Adapter<LinkConsumerBankingExternalAccountMutation.LinkConsumerBankingExternalAccount> {
    val RESPONSE_NAMES: List<String> = listOf(
      "errors",
      "externalAccount",
      "success"
    )

    /**
     * Example: {"errors":[],"success":true} yields an empty error list, a null externalAccount and
     * success true; if errors or success never appears, missingField fails the read, while a
     * missing externalAccount is allowed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkConsumerBankingExternalAccountMutation.LinkConsumerBankingExternalAccount {
      var errors: List<LinkConsumerBankingExternalAccountMutation.Error>? = null
      var externalAccount: LinkConsumerBankingExternalAccountMutation.ExternalAccount? = null
      var success: Boolean? = null

      blockingLoop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike externalAccount, errors has no nullable() layer; each element is read by Error
          // through a buffered obj(true) wrapper so that Error can rewind.
          0 -> errors = Error.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> externalAccount = ExternalAccount.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@blockingLoop
        }
      }

      return LinkConsumerBankingExternalAccountMutation.LinkConsumerBankingExternalAccount(
        errors = errors ?: missingField(reader, "errors"),
        externalAccount = externalAccount,
        success = success ?: missingField(reader, "success")
      )
    }

    /**
     * Emits all three keys in RESPONSE_NAMES order; the surrounding braces come from the obj()
     * wrapper that Data applies to this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LinkConsumerBankingExternalAccountMutation.LinkConsumerBankingExternalAccount) {
      writer.name("errors")
      Error.obj(true).list().toJson(writer, customScalarAdapters, value.errors)
      writer.name("externalAccount")
      ExternalAccount.obj(true).nullable().toJson(writer, customScalarAdapters, value.externalAccount)
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }

  object Error : Adapter<LinkConsumerBankingExternalAccountMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads the entry in two passes: first __typename, then, after the rewind, the whole object
     * again through the ConsumerBankingErrorFields fragment adapter, whose result is stored
     * alongside the type name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkConsumerBankingExternalAccountMutation.Error {
      var __typename: String? = null

      blockingLoop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@blockingLoop
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // The rewind relies on the buffering from the obj(true) wrapper used at every call site of
      // Error in this file.
      val consumerBankingErrorFields = ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.fromJson(reader, customScalarAdapters)

      return LinkConsumerBankingExternalAccountMutation.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        consumerBankingErrorFields = consumerBankingErrorFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LinkConsumerBankingExternalAccountMutation.Error) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, mirroring how
      // they were read from one object.
      ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.toJson(writer, customScalarAdapters, value.consumerBankingErrorFields)
    }
  }

  object ExternalAccount : Adapter<LinkConsumerBankingExternalAccountMutation.ExternalAccount> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Same two-pass scheme as Error, with VerifiedExternalAccountFields reading the account's
     * fields after the rewind; __typename is required and fails through missingField when absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkConsumerBankingExternalAccountMutation.ExternalAccount {
      var __typename: String? = null

      blockingLoop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@blockingLoop
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      val verifiedExternalAccountFields = VerifiedExternalAccountFieldsImpl_ResponseAdapter.VerifiedExternalAccountFields.fromJson(reader, customScalarAdapters)

      return LinkConsumerBankingExternalAccountMutation.ExternalAccount(
        __typename = __typename ?: missingField(reader, "__typename"),
        verifiedExternalAccountFields = verifiedExternalAccountFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LinkConsumerBankingExternalAccountMutation.ExternalAccount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VerifiedExternalAccountFieldsImpl_ResponseAdapter.VerifiedExternalAccountFields.toJson(writer, customScalarAdapters, value.verifiedExternalAccountFields)
    }
  }
}
