/*
 * Converts JSON to and from VerifiedAccountsFragment and its nested VerifiedExternalAccount
 * entries using Apollo adapters. The outer adapter reads or writes the single list field and hands
 * each element to the inner adapter. Both adapters follow the same pattern. fromJson gathers keys
 * into locals in whatever order they arrive and builds the model after the loop ends. toJson emits
 * the keys in a fixed order without opening an object itself.
 */
package com.telmedor.money.data.service.fragment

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
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccountStatus
import com.telmedor.money.data.service.type.CoreproExternalAccountType
import com.telmedor.money.data.service.type.adapter.ConsumerBankingExternalAccountStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.CoreproExternalAccountType_ResponseAdapter

object VerifiedAccountsFragmentImpl_ResponseAdapter {
  object VerifiedAccountsFragment : Adapter<com.telmedor.money.data.service.fragment.VerifiedAccountsFragment> {
    /**
     * This list has one name, so index 0 is the only result that reads a value; any other result
     * ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "verifiedExternalAccounts"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.telmedor.money.data.service.fragment.VerifiedAccountsFragment {
      // This stays null if the key never appears, and the outer fragment then carries a null list
      // rather than failing.
      var verifiedExternalAccounts: List<com.telmedor.money.data.service.fragment.VerifiedAccountsFragment.VerifiedExternalAccount>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Adapters compose from the inside out. obj() wraps each element in its own JSON object,
          // list() reads an array of them, and nullable() lets the whole array be JSON null. The
          // elements themselves are not wrapped in nullable(), so only the array as a whole may be
          // null.
          0 -> verifiedExternalAccounts = VerifiedExternalAccount.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.telmedor.money.data.service.fragment.VerifiedAccountsFragment(
        verifiedExternalAccounts = verifiedExternalAccounts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.VerifiedAccountsFragment,
    ) {
      writer.name("verifiedExternalAccounts")
      // This uses the same adapter chain as fromJson, so a null list is written as JSON null and
      // each account becomes its own object.
      VerifiedExternalAccount.obj().list().nullable().toJson(writer, customScalarAdapters, value.verifiedExternalAccounts)
    }
  }

  object VerifiedExternalAccount : Adapter<com.telmedor.money.data.service.fragment.VerifiedAccountsFragment.VerifiedExternalAccount> {
    /**
     * Indices 0 to 7 in fromJson follow this order. Adding or moving a name means renumbering the
     * branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "accountNumberLast4",
      "bankName",
      "type",
      "status",
      "nickname",
      "isActive",
      "hasPendingTransactions"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.telmedor.money.data.service.fragment.VerifiedAccountsFragment.VerifiedExternalAccount {
      var id: String? = null
      var accountNumberLast4: String? = null
      var bankName: String? = null
      var type: CoreproExternalAccountType? = null
      var status: ConsumerBankingExternalAccountStatus? = null
      var nickname: String? = null
      var isActive: Boolean? = null
      var hasPendingTransactions: Boolean? = null
      // Each recognised key fills one local. A duplicate key replaces the earlier value, and any
      // result outside 0..7 ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> accountNumberLast4 = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> bankName = StringAdapter.fromJson(reader, customScalarAdapters)
          // type and status are enum fields. They are decoded by their own type adapters, which
          // are not wrapped in nullable(), so both are treated as required.
          3 -> type = CoreproExternalAccountType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> status = ConsumerBankingExternalAccountStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> isActive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> hasPendingTransactions = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Arguments are evaluated top to bottom, so the first missing required field in this order
      // is the one reported. For example, if both bankName and nickname are absent, missingField
      // throws for bankName.
      return com.telmedor.money.data.service.fragment.VerifiedAccountsFragment.VerifiedExternalAccount(
        id = id ?: missingField(reader, "id"),
        accountNumberLast4 = accountNumberLast4 ?: missingField(reader, "accountNumberLast4"),
        bankName = bankName ?: missingField(reader, "bankName"),
        type = type ?: missingField(reader, "type"),
        status = status ?: missingField(reader, "status"),
        nickname = nickname ?: missingField(reader, "nickname"),
        isActive = isActive,
        hasPendingTransactions = hasPendingTransactions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.VerifiedAccountsFragment.VerifiedExternalAccount,
    ) {
      // No beginObject call appears here. When this adapter writes list entries, the obj() wrapper
      // in the outer adapter supplies the surrounding object.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("accountNumberLast4")
      StringAdapter.toJson(writer, customScalarAdapters, value.accountNumberLast4)
      writer.name("bankName")
      StringAdapter.toJson(writer, customScalarAdapters, value.bankName)
      writer.name("type")
      CoreproExternalAccountType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("status")
      ConsumerBankingExternalAccountStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      writer.name("isActive")
      // NullableBooleanAdapter writes a null flag as an explicit JSON null, so the key is always
      // present in the output.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
      writer.name("hasPendingTransactions")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPendingTransactions)
    }
  }
}
