/*
 * Converts the JSON response of GetOnboardingStatusQuery into its nested Kotlin result types and
 * back, with one adapter object per level. Parsing runs down a single chain: Data, then wallet,
 * user, offerings, earnedWageAccess and finally onboardingStatus. Each level hands the reader to
 * the adapter below through obj(), which opens and closes that JSON object around the inner call.
 * Every fromJson collects its field into a local variable inside a selectName loop and builds the
 * result only after the loop ends. toJson writes the same keys in the same order.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.GetOnboardingStatusQuery
import com.telmedor.money.data.service.type.EarnedWageAccessOnboardingStatus
import com.telmedor.money.data.service.type.adapter.EarnedWageAccessOnboardingStatus_ResponseAdapter

object GetOnboardingStatusQuery_ResponseAdapter {
  object Data : Adapter<GetOnboardingStatusQuery.Data> {
    /**
     * selectName returns a position in this list, so the when branches below must keep the same
     * order as these names.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "wallet"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOnboardingStatusQuery.Data {
      var _wallet: GetOnboardingStatusQuery.Wallet? = null
      // Loops while selectName matches a listed name, for example 0 for "wallet", and leaves on
      // any other result; if the key appears twice, the later value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through as a Kotlin null, so a response whose wallet is
          // null still yields Data instead of failing.
          0 -> _wallet = Wallet.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetOnboardingStatusQuery.Data(
        wallet = _wallet
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOnboardingStatusQuery.Data
    ) {
      writer.name("wallet")
      // The key is written even when wallet is null, and nullable() then emits a JSON null, so the
      // output always carries "wallet".
      Wallet.obj().nullable().toJson(writer, customScalarAdapters, value.wallet)
    }
  }

  object Wallet : Adapter<GetOnboardingStatusQuery.Wallet> {
    val RESPONSE_NAMES: List<String> = listOf(
      "user"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOnboardingStatusQuery.Wallet {
      var _user: GetOnboardingStatusQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() wrapper here, so this branch expects a JSON object for user.
          0 -> _user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike wallet, user is required: if the loop ends without reading it, missingField reports
      // the reader's position and no Wallet is built.
      return GetOnboardingStatusQuery.Wallet(
        user = _user ?: missingField(reader, "user")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOnboardingStatusQuery.Wallet
    ) {
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<GetOnboardingStatusQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf(
      "offerings"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOnboardingStatusQuery.User {
      var _offerings: GetOnboardingStatusQuery.Offerings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _offerings = Offerings.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // offerings is required in the same way, so a user object without it fails here.
      return GetOnboardingStatusQuery.User(
        offerings = _offerings ?: missingField(reader, "offerings")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOnboardingStatusQuery.User
    ) {
      writer.name("offerings")
      Offerings.obj().toJson(writer, customScalarAdapters, value.offerings)
    }
  }

  object Offerings : Adapter<GetOnboardingStatusQuery.Offerings> {
    val RESPONSE_NAMES: List<String> = listOf(
      "earnedWageAccess"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOnboardingStatusQuery.Offerings {
      var _earnedWageAccess: GetOnboardingStatusQuery.EarnedWageAccess? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _earnedWageAccess = EarnedWageAccess.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Because user, offerings and earnedWageAccess are all required, the chain below wallet
      // either parses fully or fails at the first missing level. Only wallet at the top and
      // onboardingStatus at the bottom may be null.
      return GetOnboardingStatusQuery.Offerings(
        earnedWageAccess = _earnedWageAccess ?: missingField(reader, "earnedWageAccess")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOnboardingStatusQuery.Offerings
    ) {
      writer.name("earnedWageAccess")
      EarnedWageAccess.obj().toJson(writer, customScalarAdapters, value.earnedWageAccess)
    }
  }

  object EarnedWageAccess : Adapter<GetOnboardingStatusQuery.EarnedWageAccess> {
    val RESPONSE_NAMES: List<String> = listOf(
      "onboardingStatus"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOnboardingStatusQuery.EarnedWageAccess {
      var _onboardingStatus: EarnedWageAccessOnboardingStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The status value is decoded by its own type adapter, and nullable() maps a JSON null
          // to a null status.
          0 -> _onboardingStatus = EarnedWageAccessOnboardingStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing onboardingStatus key also leaves the local null, so the result looks the same
      // whether the key was absent or explicitly null.
      return GetOnboardingStatusQuery.EarnedWageAccess(
        onboardingStatus = _onboardingStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOnboardingStatusQuery.EarnedWageAccess
    ) {
      writer.name("onboardingStatus")
      // Mirrors the read side: a null status is written as a JSON null under the same key.
      EarnedWageAccessOnboardingStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.onboardingStatus)
    }
  }
}
