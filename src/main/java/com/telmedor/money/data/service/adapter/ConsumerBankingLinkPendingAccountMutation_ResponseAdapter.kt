/*
 * Converts the JSON response of the pending-account link mutation to and from its Kotlin model,
 * with one adapter object per nesting level. Data reads the single top-level field and hands its
 * object to LinkPendingConsumerBankingExternalAccount, which passes each list entry to Error and
 * the account object to ExternalAccount. Those two adapters read __typename, rewind, and let a
 * fragment adapter read the same object again, so they work only on readers made buffered by
 * obj(true). Writing follows the same nesting, with fragment fields merged into the enclosing
 * object.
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
import com.telmedor.money.data.service.ConsumerBankingLinkPendingAccountMutation
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.VerifiedExternalAccountFieldsImpl_ResponseAdapter

object ConsumerBankingLinkPendingAccountMutation_ResponseAdapter {

  object Data: Adapter<ConsumerBankingLinkPendingAccountMutation.Data> {
    /**
     * The index in this list is what selectName returns, so the order must match the when branches
     * below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "linkPendingConsumerBankingExternalAccount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
    ConsumerBankingLinkPendingAccountMutation.Data {
      var linkPendingConsumerBankingExternalAccount: ConsumerBankingLinkPendingAccountMutation.LinkPendingConsumerBankingExternalAccount? = null
      while(true) {
        // The loop ends once selectName gives no index in RESPONSE_NAMES; an absent key leaves the
        // field null, which the Data constructor accepts.
        when(reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is enough here because this level never rewinds; nullable() turns a JSON
          // null into a Kotlin null.
          0 -> linkPendingConsumerBankingExternalAccount = LinkPendingConsumerBankingExternalAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ConsumerBankingLinkPendingAccountMutation.Data(
          linkPendingConsumerBankingExternalAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsumerBankingLinkPendingAccountMutation.Data
    ) {
      // The key is always written, so a null value comes out as an explicit JSON null rather than
      // a missing key.
      writer.name("linkPendingConsumerBankingExternalAccount")
      LinkPendingConsumerBankingExternalAccount.obj().nullable().toJson(writer, customScalarAdapters, value.linkPendingConsumerBankingExternalAccount)
    }
  }

  object LinkPendingConsumerBankingExternalAccount: Adapter<ConsumerBankingLinkPendingAccountMutation.LinkPendingConsumerBankingExternalAccount> {
    val RESPONSE_NAMES: List<String> = listOf(
        "errors",
        "externalAccount",
        "success"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
    ConsumerBankingLinkPendingAccountMutation.LinkPendingConsumerBankingExternalAccount {
      // All three fields stay null when their keys are absent or null; this level makes no
      // missingField check.
      var errors: List<ConsumerBankingLinkPendingAccountMutation.Error>? = null
      var externalAccount: ConsumerBankingLinkPendingAccountMutation.ExternalAccount? = null
      var success: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so Error.fromJson can rewind it; list() reads a JSON
          // array, and nullable() lets the whole array be null.
          0 -> errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // Buffered for the same reason, because ExternalAccount rewinds to read its fragment.
          1 -> externalAccount = ExternalAccount.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ConsumerBankingLinkPendingAccountMutation.LinkPendingConsumerBankingExternalAccount(
          errors,
          externalAccount,
          success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsumerBankingLinkPendingAccountMutation.LinkPendingConsumerBankingExternalAccount
    ) {
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
      writer.name("externalAccount")
      ExternalAccount.obj(true).nullable().toJson(writer, customScalarAdapters, value.externalAccount)
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }

  object Error: Adapter<ConsumerBankingLinkPendingAccountMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
    ConsumerBankingLinkPendingAccountMutation.Error {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same object is read again for the fragment fields
      reader.rewind()
      // After the rewind, the fragment adapter reads the object from its first key, so both passes
      // come from one buffered object supplied by obj(true) in the caller.
      val consumerBankingErrorFields = ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.fromJson(reader, customScalarAdapters)
      // missingField raises an error when the response had no __typename, so a null never reaches
      // the model.
      return ConsumerBankingLinkPendingAccountMutation.Error(
          __typename = __typename ?: missingField(reader, "__typename"),
          consumerBankingErrorFields = consumerBankingErrorFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsumerBankingLinkPendingAccountMutation.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go straight into the same JSON object after __typename, under no
      // extra key, matching how fromJson reads them from that object.
      ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.toJson(writer, customScalarAdapters, value.consumerBankingErrorFields)
    }
  }

  object ExternalAccount: Adapter<ConsumerBankingLinkPendingAccountMutation.ExternalAccount> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
    ConsumerBankingLinkPendingAccountMutation.ExternalAccount {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same object is read again for the fragment fields
      reader.rewind()
      // Same rewind-and-reread pattern as Error, here with the verified account fragment.
      val verifiedExternalAccountFields = VerifiedExternalAccountFieldsImpl_ResponseAdapter.VerifiedExternalAccountFields.fromJson(reader, customScalarAdapters)
      return ConsumerBankingLinkPendingAccountMutation.ExternalAccount(
          __typename = __typename ?: missingField(reader, "__typename"),
          verifiedExternalAccountFields = verifiedExternalAccountFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsumerBankingLinkPendingAccountMutation.ExternalAccount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are merged into this object, as in Error.
      VerifiedExternalAccountFieldsImpl_ResponseAdapter.VerifiedExternalAccountFields.toJson(writer, customScalarAdapters, value.verifiedExternalAccountFields)
    }
  }
}
