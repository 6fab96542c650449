/*
 * Converts the JSON response of PaycheckSplitConfigurationQuery to and from its model along the
 * path Data, then wallet, then user, then one boolean flag about the user's paycheck split. Only
 * the top-level wallet may be null. The user and the flag are required, and fromJson throws
 * through missingField when either is absent. Each adapter reads keys by their index in
 * RESPONSE_NAMES and writes the same keys back in that order.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.PaycheckSplitConfigurationQuery

// Response adapters used by PaycheckSplitConfigurationQuery.
object PaycheckSplitConfigurationQuery_ResponseAdapter {
  object Data : Adapter<PaycheckSplitConfigurationQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("wallet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaycheckSplitConfigurationQuery.Data {
      var wallet: PaycheckSplitConfigurationQuery.Wallet? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null wallet become a Data with wallet = null instead of
          // failing.
          0 -> wallet = Wallet.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PaycheckSplitConfigurationQuery.Data(
        wallet = wallet
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        PaycheckSplitConfigurationQuery.Data) {
      writer.name("wallet")
      Wallet.obj().nullable().toJson(writer, customScalarAdapters, value.wallet)
    }
  }

  object User : Adapter<PaycheckSplitConfigurationQuery.User> {
    val RESPONSE_NAMES: List<String> =
        listOf("hasPaycheckSplitToGustoCashAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaycheckSplitConfigurationQuery.User {
      var hasPaycheckSplitToGustoCashAccount: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasPaycheckSplitToGustoCashAccount = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Example: an object whose single key holds true gives a User with the flag set to true. An
      // empty object {} makes missingField throw, because false is never assumed.
      return PaycheckSplitConfigurationQuery.User(
        hasPaycheckSplitToGustoCashAccount = hasPaycheckSplitToGustoCashAccount
            ?: missingField(reader, "hasPaycheckSplitToGustoCashAccount")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        PaycheckSplitConfigurationQuery.User) {
      writer.name("hasPaycheckSplitToGustoCashAccount")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPaycheckSplitToGustoCashAccount)
    }
  }

  object Wallet : Adapter<PaycheckSplitConfigurationQuery.Wallet> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaycheckSplitConfigurationQuery.Wallet {
      var user: PaycheckSplitConfigurationQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() here, and missingField follows below, so a Wallet is built only
          // when a user object is present.
          0 -> user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PaycheckSplitConfigurationQuery.Wallet(
        user = user ?: missingField(reader, "user")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        PaycheckSplitConfigurationQuery.Wallet) {
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }
}
