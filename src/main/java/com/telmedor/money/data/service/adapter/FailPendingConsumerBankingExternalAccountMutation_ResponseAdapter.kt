/*
 * Converts the JSON response of the fail-pending external-account mutation into its generated
 * Kotlin model and back. Data reads the single top-level field and hands it to
 * FailPendingConsumerBankingExternalAccount, which passes each entry of errors to Error and the
 * pendingExternalAccount object to PendingExternalAccount. Each fromJson loops over selectName
 * against its own RESPONSE_NAMES, keeps what it matches in local nullable variables, then builds
 * the model; toJson writes the same names in the same order. The obj() wrapper supplies the
 * enclosing begin and end object calls, so these adapters only read or write the fields inside an
 * object.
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
import com.telmedor.money.data.service.FailPendingConsumerBankingExternalAccountMutation
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.type.PendingExternalAccountVerificationStatus
import com.telmedor.money.data.service.type.adapter.PendingExternalAccountVerificationStatus_ResponseAdapter

object FailPendingConsumerBankingExternalAccountMutation_ResponseAdapter {
  object Data : Adapter<FailPendingConsumerBankingExternalAccountMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FailPendingConsumerBankingExternalAccountMutation.Data {
      var failPendingConsumerBankingExternalAccount: FailPendingConsumerBankingExternalAccountMutation.FailPendingConsumerBankingExternalAccount? = null

      while(true) {
        // selectName gives the position of the current name in RESPONSE_NAMES; any other result
        // stops the loop, so a field that never appears leaves its variable null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent or null result is accepted here, giving a Data whose
          // failPendingConsumerBankingExternalAccount is null rather than an error.
          0 -> failPendingConsumerBankingExternalAccount = FailPendingConsumerBankingExternalAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FailPendingConsumerBankingExternalAccountMutation.Data(
        failPendingConsumerBankingExternalAccount = failPendingConsumerBankingExternalAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FailPendingConsumerBankingExternalAccountMutation.Data,
    ) {
      writer.name("failPendingConsumerBankingExternalAccount")
      FailPendingConsumerBankingExternalAccount.obj().nullable().toJson(writer, customScalarAdapters, value.failPendingConsumerBankingExternalAccount)
    }

    /**
     * The position in this list is what selectName returns, so index 0 in the when above refers to
     * this entry.
     */
    val RESPONSE_NAMES = listOf("failPendingConsumerBankingExternalAccount")
  }

  object FailPendingConsumerBankingExternalAccount : Adapter<FailPendingConsumerBankingExternalAccountMutation.FailPendingConsumerBankingExternalAccount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FailPendingConsumerBankingExternalAccountMutation.FailPendingConsumerBankingExternalAccount {
      var errors: List<FailPendingConsumerBankingExternalAccountMutation.Error>? = null
      var pendingExternalAccount: FailPendingConsumerBankingExternalAccountMutation.PendingExternalAccount? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each error object so Error.fromJson can rewind it and read it a
          // second time; the list as a whole may be null, but its entries may not.
          0 -> errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          1 -> pendingExternalAccount = PendingExternalAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FailPendingConsumerBankingExternalAccountMutation.FailPendingConsumerBankingExternalAccount(
        errors = errors,
        pendingExternalAccount = pendingExternalAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FailPendingConsumerBankingExternalAccountMutation.FailPendingConsumerBankingExternalAccount,
    ) {
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)

      writer.name("pendingExternalAccount")
      PendingExternalAccount.obj().nullable().toJson(writer, customScalarAdapters, value.pendingExternalAccount)
    }

    /**
     * Indices 0 and 1 in fromJson map to errors and pendingExternalAccount in this order, so
     * reordering this list without changing the when would swap the two fields.
     */
    val RESPONSE_NAMES = listOf("errors", "pendingExternalAccount")
  }

  object Error : Adapter<FailPendingConsumerBankingExternalAccountMutation.Error> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FailPendingConsumerBankingExternalAccountMutation.Error {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter picks its own fields out of the rewound object; the rewind is
      // possible only because the list adapter wrapped each entry with obj(true).
      val consumerBankingErrorFields = ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.fromJson(reader, customScalarAdapters)

      // __typename is required, and missingField throws, so past this check the value is known to
      // be non-null and can go straight into the constructor.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return FailPendingConsumerBankingExternalAccountMutation.Error(
        __typename = __typename,
        consumerBankingErrorFields = consumerBankingErrorFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FailPendingConsumerBankingExternalAccountMutation.Error,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment fields are written into the same JSON object right after __typename, matching
      // how fromJson read both from one object.
      ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.toJson(writer, customScalarAdapters, value.consumerBankingErrorFields)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }

  object PendingExternalAccount : Adapter<FailPendingConsumerBankingExternalAccountMutation.PendingExternalAccount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FailPendingConsumerBankingExternalAccountMutation.PendingExternalAccount {
      var id: String? = null
      var verificationStatus: PendingExternalAccountVerificationStatus? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> verificationStatus = PendingExternalAccountVerificationStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is the only required field of this object; verificationStatus may stay null when it is
      // absent or null in the response.
      if (id == null) {
        missingField(reader, "id")
      }
      return FailPendingConsumerBankingExternalAccountMutation.PendingExternalAccount(
        id = id,
        verificationStatus = verificationStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FailPendingConsumerBankingExternalAccountMutation.PendingExternalAccount,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("verificationStatus")
      PendingExternalAccountVerificationStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.verificationStatus)
    }

    val RESPONSE_NAMES = listOf("id", "verificationStatus")
  }
}
