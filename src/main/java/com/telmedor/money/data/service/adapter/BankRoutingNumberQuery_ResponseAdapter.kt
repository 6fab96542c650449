/*
 * Converts the JSON response of BankRoutingNumberQuery to and from its Kotlin classes, one adapter
 * per level. Data reads the root consumerBankingCustomer, ConsumerBankingCustomer reads __typename
 * and the nested account, and Account reads __typename, id and routingNumber. Reading matches each
 * key to its index in RESPONSE_NAMES through selectName, so JSON key order does not matter.
 * Writing emits the same keys in list order.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.BankRoutingNumberQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object BankRoutingNumberQuery_ResponseAdapter {
  /**
   * Root adapter; consumerBankingCustomer may be null when reading or writing because its adapter
   * is wrapped with nullable().
   */
  object Data : Adapter<BankRoutingNumberQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankRoutingNumberQuery.Data {
      var consumerBankingCustomer: BankRoutingNumberQuery.ConsumerBankingCustomer? = null
      // The loop runs until selectName returns an index not in the list; a duplicated key
      // overwrites the earlier value, and a key never seen leaves null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object around ConsumerBankingCustomer, and
          // nullable() maps a JSON null to a Kotlin null.
          0 -> consumerBankingCustomer = ConsumerBankingCustomer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BankRoutingNumberQuery.Data(consumerBankingCustomer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BankRoutingNumberQuery.Data) {
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters, value.consumerBankingCustomer)
    }
  }

  object ConsumerBankingCustomer : Adapter<BankRoutingNumberQuery.ConsumerBankingCustomer> {
    /**
     * Index 0 is __typename and index 1 is account, matching the when branches below; keep both in
     * step when editing.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "account")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankRoutingNumberQuery.ConsumerBankingCustomer {
      var __typename: String? = null
      var account: BankRoutingNumberQuery.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> account = Account.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename makes missingField raise an error naming the field; a missing account
      // is allowed and stays null.
      return BankRoutingNumberQuery.ConsumerBankingCustomer(
        __typename = __typename ?: missingField(reader, "__typename"),
        account = account
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BankRoutingNumberQuery.ConsumerBankingCustomer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("account")
      Account.obj().nullable().toJson(writer, customScalarAdapters, value.account)
    }
  }

  object Account : Adapter<BankRoutingNumberQuery.Account> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "routingNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankRoutingNumberQuery.Account {
      var __typename: String? = null
      var id: String? = null
      var routingNumber: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // routingNumber may be absent or null without error, while __typename and id are checked
          // below.
          2 -> routingNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BankRoutingNumberQuery.Account(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        routingNumber = routingNumber
      )
    }

    /**
     * Writes into an object the caller opened, normally through obj(), so this method emits only
     * name and value pairs.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BankRoutingNumberQuery.Account) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("routingNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.routingNumber)
    }
  }
}
