/*
 * Converts the verified external accounts query response between JSON and Kotlin, going from Data
 * to ConsumerBankingCustomer to a list of VerifiedExternalAccount entries. Each account's fields
 * come from a shared fragment adapter. VerifiedExternalAccount first reads __typename, then
 * rewinds the reader and lets the fragment adapter read the same object again from its start. The
 * rewind needs a buffered reader, so list elements are wrapped in obj(true) while the other nested
 * objects use obj(false).
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.VerifiedExternalAccountsQuery
import com.telmedor.money.data.service.fragment.VerifiedExternalAccountFieldsImpl_ResponseAdapter

object VerifiedExternalAccountsQuery_ResponseAdapter {

  object Data : Adapter<VerifiedExternalAccountsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifiedExternalAccountsQuery.Data {
      var consumerBankingCustomer: VerifiedExternalAccountsQuery.ConsumerBankingCustomer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No missingField check follows, so an absent consumerBankingCustomer key and a JSON
          // null both give null.
          0 -> consumerBankingCustomer = ConsumerBankingCustomer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VerifiedExternalAccountsQuery.Data(
        consumerBankingCustomer = consumerBankingCustomer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifiedExternalAccountsQuery.Data) {
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj(false).nullable().toJson(writer, customScalarAdapters, value.consumerBankingCustomer)
    }

    val RESPONSE_NAMES: List<String>   = listOf(
      "consumerBankingCustomer"
    )
  }

  object ConsumerBankingCustomer : Adapter<VerifiedExternalAccountsQuery.ConsumerBankingCustomer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifiedExternalAccountsQuery.ConsumerBankingCustomer {
      var verifiedExternalAccounts: List<VerifiedExternalAccountsQuery.VerifiedExternalAccount>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() wraps the list rather than its elements, so the list as a whole may be null
          // but each element must be an object; obj(true) buffers each element so that its adapter
          // can rewind.
          0 -> verifiedExternalAccounts = VerifiedExternalAccount.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VerifiedExternalAccountsQuery.ConsumerBankingCustomer(
        verifiedExternalAccounts = verifiedExternalAccounts
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifiedExternalAccountsQuery.ConsumerBankingCustomer) {
      writer.name("verifiedExternalAccounts")
      VerifiedExternalAccount.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.verifiedExternalAccounts)
    }

    val RESPONSE_NAMES: List<String>   = listOf(
      "verifiedExternalAccounts"
    )
  }

  object VerifiedExternalAccount : Adapter<VerifiedExternalAccountsQuery.VerifiedExternalAccount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifiedExternalAccountsQuery.VerifiedExternalAccount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is matched here; the fragment adapter reads the object's other keys
          // after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the buffered reader to the start of this account object so that the fragment
      // adapter sees all of its keys; this depends on the obj(true) wrapper applied in
      // ConsumerBankingCustomer.
      reader.rewind()
      val verifiedExternalAccountFields = VerifiedExternalAccountFieldsImpl_ResponseAdapter.VerifiedExternalAccountFields.fromJson(reader, customScalarAdapters)
      // This check runs only after the fragment has been parsed, so an error from the fragment
      // adapter is raised before a missing __typename is reported.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return VerifiedExternalAccountsQuery.VerifiedExternalAccount(
        __typename = __typename,
        verifiedExternalAccountFields = verifiedExternalAccountFields
      )
    }

    /**
     * The fragment writes its fields into the same object right after __typename, so they sit
     * beside it rather than under a separate key, which matches how fromJson reads them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifiedExternalAccountsQuery.VerifiedExternalAccount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VerifiedExternalAccountFieldsImpl_ResponseAdapter.VerifiedExternalAccountFields.toJson(writer, customScalarAdapters, value.verifiedExternalAccountFields)
    }

    val RESPONSE_NAMES: List<String>   = listOf(
      "__typename"
    )
  }
}
