/*
 * Converts the JSON response of PremiumHelpCenterUrlQuery into its nested Kotlin classes and back,
 * with one adapter per level. Parsing walks Data, Wallet, User, Offerings and Premium, and each
 * fromJson hands the reader to the next level's adapter through obj(). Only wallet may be null,
 * while every deeper field is required, so a missing user, offerings, premium or helpCenterUrl
 * ends parsing through missingField. toJson writes the same chain in the same order.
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
import com.telmedor.money.data.service.PremiumHelpCenterUrlQuery

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "IfThenToElvis",
  "UNCHECKED_CAST",
  "REDUNDANT_PROJECTION",
  "DEPRECATION"
)
/**
 * Each nested adapter holds no state beyond its RESPONSE_NAMES list, so the same object serves
 * every call.
 */
public object PremiumHelpCenterUrlQuery_ResponseAdapter {
  public object Data : Adapter<PremiumHelpCenterUrlQuery.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PremiumHelpCenterUrlQuery.Data {
      // Stays null if the key never appears, which the nullable wallet field accepts.
      var wallet: PremiumHelpCenterUrlQuery.Wallet? = null

      // selectName gives the index of the next key in RESPONSE_NAMES, so with one name 0 is the
      // only match, and any other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null become a null wallet, and obj() handles the braces of the
          // nested object around Wallet.fromJson.
          0 -> wallet = Wallet.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PremiumHelpCenterUrlQuery.Data(
          wallet = wallet
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PremiumHelpCenterUrlQuery.Data,
    ) {
      // Only the name and value are written here, so the surrounding object must already be open.
      writer.name("wallet")
      Wallet.obj().nullable().toJson(writer, customScalarAdapters, value.wallet)
    }

    /**
     * The index that selectName returns is a position in this list, so the when branches depend on
     * its order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("wallet")
  }

  public object Wallet : Adapter<PremiumHelpCenterUrlQuery.Wallet> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PremiumHelpCenterUrlQuery.Wallet {
      var user: PremiumHelpCenterUrlQuery.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike wallet, user has no nullable() wrapper, matching the non-null user property.
          0 -> user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing, so reaching it ends fromJson without building a Wallet; a
      // response such as {"wallet":{}} stops here.
      return PremiumHelpCenterUrlQuery.Wallet(
          user = user ?: missingField(reader, "user")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PremiumHelpCenterUrlQuery.Wallet,
    ) {
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }

    public val RESPONSE_NAMES: List<String> = listOf("user")
  }

  public object User : Adapter<PremiumHelpCenterUrlQuery.User> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PremiumHelpCenterUrlQuery.User {
      var offerings: PremiumHelpCenterUrlQuery.Offerings? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> offerings = Offerings.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same rule applies one level down: {"user":{}} has no offerings and stops here, before
      // any Offerings is built.
      return PremiumHelpCenterUrlQuery.User(
          offerings = offerings ?: missingField(reader, "offerings")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PremiumHelpCenterUrlQuery.User,
    ) {
      writer.name("offerings")
      Offerings.obj().toJson(writer, customScalarAdapters, value.offerings)
    }

    public val RESPONSE_NAMES: List<String> = listOf("offerings")
  }

  public object Offerings : Adapter<PremiumHelpCenterUrlQuery.Offerings> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PremiumHelpCenterUrlQuery.Offerings {
      var premium: PremiumHelpCenterUrlQuery.Premium? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> premium = Premium.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PremiumHelpCenterUrlQuery.Offerings(
          premium = premium ?: missingField(reader, "premium")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PremiumHelpCenterUrlQuery.Offerings,
    ) {
      writer.name("premium")
      Premium.obj().toJson(writer, customScalarAdapters, value.premium)
    }

    public val RESPONSE_NAMES: List<String> = listOf("premium")
  }

  public object Premium : Adapter<PremiumHelpCenterUrlQuery.Premium> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PremiumHelpCenterUrlQuery.Premium {
      var helpCenterUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter reads the scalar directly, so this deepest level has no obj() wrapper.
          0 -> helpCenterUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"helpCenterUrl":"a"} the loop stores "a" at index 0, the next selectName ends the
      // loop, and Premium("a") is returned up through Offerings, User and Wallet to Data.
      return PremiumHelpCenterUrlQuery.Premium(
          helpCenterUrl = helpCenterUrl ?: missingField(reader, "helpCenterUrl")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PremiumHelpCenterUrlQuery.Premium,
    ) {
      writer.name("helpCenterUrl")
      // Written without nullable(), matching the non-null helpCenterUrl property.
      StringAdapter.toJson(writer, customScalarAdapters, value.helpCenterUrl)
    }

    public val RESPONSE_NAMES: List<String> = listOf("helpCenterUrl")
  }
}
