/*
 * Converts the JSON response of GetPaymentMethodPlaidConfigQuery into its Kotlin result types and
 * back. It reads data.member and, under that, an optional plaidLinkToken object. Each fromJson
 * gathers fields into locals while selectName matches names from its RESPONSE_NAMES, then checks
 * the required ones with missingField before building the result. obj() opens and closes each
 * nested JSON object around the inner adapter. toJson mirrors this by writing every key in list
 * order, nulls included.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.GetPaymentMethodPlaidConfigQuery

object GetPaymentMethodPlaidConfigQuery_ResponseAdapter {
  object Data : Adapter<GetPaymentMethodPlaidConfigQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "member"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPaymentMethodPlaidConfigQuery.Data {
      var _member: GetPaymentMethodPlaidConfigQuery.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // member is nullable, so a null or absent member gives Data(member = null) rather than
          // an error.
          0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPaymentMethodPlaidConfigQuery.Data(
        member = _member
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPaymentMethodPlaidConfigQuery.Data
    ) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<GetPaymentMethodPlaidConfigQuery.Member> {
    /**
     * The order fixes the selectName results: 0 is id, 1 is plaidPaymentMethodEligible and 2 is
     * plaidLinkToken. Reordering only the list or only the branches sends values to the wrong
     * variable.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "plaidPaymentMethodEligible",
      "plaidLinkToken"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPaymentMethodPlaidConfigQuery.Member {
      var _id: String? = null
      var _plaidPaymentMethodEligible: Boolean? = null
      var _plaidLinkToken: GetPaymentMethodPlaidConfigQuery.PlaidLinkToken? = null
      // Keys may arrive in any order, for example plaidLinkToken (2) before id (0), because each
      // branch fills only its own local. The first result that is not a listed position ends the
      // loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // BooleanAdapter has no nullable() wrapper, so this branch expects a JSON boolean.
          1 -> _plaidPaymentMethodEligible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _plaidLinkToken = PlaidLinkToken.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and plaidPaymentMethodEligible must both be present. An eligibility of false still
      // passes, because only null triggers missingField. plaidLinkToken may be absent or null.
      return GetPaymentMethodPlaidConfigQuery.Member(
        id = _id ?: missingField(reader, "id"),
        plaidPaymentMethodEligible = _plaidPaymentMethodEligible ?: missingField(reader, "plaidPaymentMethodEligible"),
        plaidLinkToken = _plaidLinkToken
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPaymentMethodPlaidConfigQuery.Member
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("plaidPaymentMethodEligible")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.plaidPaymentMethodEligible)
      writer.name("plaidLinkToken")
      // Writes "plaidLinkToken" even when it is null, as a JSON null, so the key set matches what
      // fromJson reads.
      PlaidLinkToken.obj().nullable().toJson(writer, customScalarAdapters, value.plaidLinkToken)
    }
  }

  object PlaidLinkToken : Adapter<GetPaymentMethodPlaidConfigQuery.PlaidLinkToken> {
    val RESPONSE_NAMES: List<String> = listOf(
      "token"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPaymentMethodPlaidConfigQuery.PlaidLinkToken {
      var _token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // When a plaidLinkToken object is present, its token is required. An object without token
      // fails here instead of producing a token object with no value.
      return GetPaymentMethodPlaidConfigQuery.PlaidLinkToken(
        token = _token ?: missingField(reader, "token")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPaymentMethodPlaidConfigQuery.PlaidLinkToken
    ) {
      writer.name("token")
      // token is always written through the non-null StringAdapter, which matches the non-null
      // check on the read side.
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }
}
