/*
 * Converts the GetExternalAccountsQuery response to and from its model: Data holds an optional
 * consumerBankingCustomer. The customer adapter reads __typename and plaidLinkToken, then rewinds
 * and lets the ExternalAccounts fragment adapter read the same object. PlaidLinkToken reads its
 * required token. Data wraps the customer adapter in obj(true) so that object is buffered and the
 * rewind can replay it. toJson writes the fields back in the same order, with the fragment's keys
 * merged into the customer object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.GetExternalAccountsQuery
import com.telmedor.money.data.service.fragment.ExternalAccountsImpl_ResponseAdapter

public object GetExternalAccountsQuery_ResponseAdapter {
  public object Data : Adapter<GetExternalAccountsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "consumerBankingCustomer",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetExternalAccountsQuery.Data {
      var _consumerBankingCustomer: GetExternalAccountsQuery.ConsumerBankingCustomer?  = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent customer yields Data with consumerBankingCustomer = null. The
          // buffering from obj(true) is what lets ConsumerBankingCustomer.fromJson rewind.
          0 -> _consumerBankingCustomer = ConsumerBankingCustomer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetExternalAccountsQuery.Data(
        consumerBankingCustomer = _consumerBankingCustomer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetExternalAccountsQuery.Data,
    ) {
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.consumerBankingCustomer)
    }
  }

  public object ConsumerBankingCustomer : Adapter<GetExternalAccountsQuery.ConsumerBankingCustomer>
      {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "plaidLinkToken",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetExternalAccountsQuery.ConsumerBankingCustomer {
      var __typename: String?  = null
      var plaidLinkToken: GetExternalAccountsQuery.PlaidLinkToken?  = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The token object is optional here and read unbuffered, since PlaidLinkToken never
          // rewinds.
          1 -> plaidLinkToken = PlaidLinkToken.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Replays the buffered customer object from its first key so the fragment adapter sees every
      // field, including the ones this loop passed over.
      reader.rewind()
      val externalAccounts = ExternalAccountsImpl_ResponseAdapter.ExternalAccounts.fromJson(reader,
          customScalarAdapters)
      // Only __typename is enforced here; a missing plaidLinkToken stays null.
      return GetExternalAccountsQuery.ConsumerBankingCustomer(
        __typename = __typename ?: missingField(reader, "__typename"),
        plaidLinkToken = plaidLinkToken,
        externalAccounts = externalAccounts
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetExternalAccountsQuery.ConsumerBankingCustomer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("plaidLinkToken")
      PlaidLinkToken.obj().nullable().toJson(writer, customScalarAdapters,
          value.plaidLinkToken)
      // Appends the fragment's fields into the customer object still open from obj(true), so they
      // sit beside __typename and plaidLinkToken.
      ExternalAccountsImpl_ResponseAdapter.ExternalAccounts.toJson(writer, customScalarAdapters,
          value.externalAccounts)
    }
  }

  public object PlaidLinkToken : Adapter<GetExternalAccountsQuery.PlaidLinkToken> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "token",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetExternalAccountsQuery.PlaidLinkToken {
      var token: String?  = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A token object without its token key, e.g. {}, fails through missingField instead of
      // yielding an empty token.
      return GetExternalAccountsQuery.PlaidLinkToken(
        token = token ?: missingField(reader, "token")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetExternalAccountsQuery.PlaidLinkToken,
    ) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }
}
