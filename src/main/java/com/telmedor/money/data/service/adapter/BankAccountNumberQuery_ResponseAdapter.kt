/*
 * Converts the JSON response of BankAccountNumberQuery to and from its Kotlin classes through
 * three adapters nested as the data nests. Data reads the top-level consumerBankingCustomer
 * object, ConsumerBankingCustomer reads its __typename and account, and Account reads __typename,
 * id and accountNumber. Each fromJson calls selectName against its RESPONSE_NAMES list and
 * branches on the returned index, so key order in the JSON does not matter. Each toJson writes the
 * same names in list order.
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
import com.telmedor.money.data.service.BankAccountNumberQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object BankAccountNumberQuery_ResponseAdapter {
  /**
   * Reads and writes the root object; consumerBankingCustomer may be null in both directions
   * because its adapter is wrapped with nullable().
   */
  object Data : Adapter<BankAccountNumberQuery.Data> {
    /**
     * The position of each name here is the index selectName returns and the when branches below
     * match on, so reordering this list means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankAccountNumberQuery.Data {
      var consumerBankingCustomer: BankAccountNumberQuery.ConsumerBankingCustomer? = null
      // The loop ends at the first index outside the list; a key seen twice keeps the later value,
      // and an absent key leaves the variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces of the nested object, and nullable() turns a JSON null into a
          // Kotlin null instead of reading an object.
          0 -> consumerBankingCustomer = ConsumerBankingCustomer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BankAccountNumberQuery.Data(consumerBankingCustomer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BankAccountNumberQuery.Data) {
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters, value.consumerBankingCustomer)
    }
  }

  object ConsumerBankingCustomer : Adapter<BankAccountNumberQuery.ConsumerBankingCustomer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "account")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankAccountNumberQuery.ConsumerBankingCustomer {
      var __typename: String? = null
      var account: BankAccountNumberQuery.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> account = Account.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required: if the loop ended without reading it, missingField raises an error
      // naming the field, whereas a missing account just stays null.
      return BankAccountNumberQuery.ConsumerBankingCustomer(
        __typename = __typename ?: missingField(reader, "__typename"),
        account = account
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BankAccountNumberQuery.ConsumerBankingCustomer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("account")
      Account.obj().nullable().toJson(writer, customScalarAdapters, value.account)
    }
  }

  object Account : Adapter<BankAccountNumberQuery.Account> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "accountNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankAccountNumberQuery.Account {
      var __typename: String? = null
      var id: String? = null
      var accountNumber: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // accountNumber may be absent or null without error, unlike id, which goes through
          // missingField below.
          2 -> accountNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BankAccountNumberQuery.Account(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        accountNumber = accountNumber
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BankAccountNumberQuery.Account) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("accountNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountNumber)
    }
  }
}
