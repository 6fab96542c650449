/*
 * Converts the feature-flag query's JSON response into FeatureFlagsQuery.Data and back. Data reads
 * the single featureFlags object and hands its contents to FeatureFlags, which takes fourteen
 * Boolean flags by their position in its RESPONSE_NAMES list. Reading runs a loop of selectName
 * calls, then builds the result, and missingField is reached for any absent value. A response must
 * therefore carry the wrapper object and every flag. Writing mirrors reading, emitting each name
 * and then its value in the fixed list order.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.FeatureFlagsQuery

/**
 * Holds one adapter per response type; Data is the entry point and hands its nested object to
 * FeatureFlags.
 */
object FeatureFlagsQuery_ResponseAdapter {

  object Data : Adapter<FeatureFlagsQuery.Data> {
    /**
     * The position of each name here is the index selectName returns, so the when branch in
     * fromJson must follow the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "featureFlags"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
        ): FeatureFlagsQuery.Data {
      // Stays null until the key is read, so the build step below can tell a missing field from a
      // present one.
      var featureFlags: FeatureFlagsQuery.FeatureFlags? = null

      // Repeats once for each listed key found in the current object; any result other than a
      // listed index ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps FeatureFlags so the nested JSON object is opened and closed around its
          // field reads.
          0 -> featureFlags = FeatureFlags.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without featureFlags reaches missingField here and does not yield a Data with
      // an empty member.
      return FeatureFlagsQuery.Data(
        featureFlags = featureFlags ?: missingField(reader, "featureFlags")
      )
    }

    /**
     * Writes only the featureFlags name and its object; opening and closing the enclosing object
     * is left to the caller.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FeatureFlagsQuery.Data,
    ) {
      writer.name("featureFlags")
      // The same obj() wrapping as in fromJson writes the braces around the flag values.
      FeatureFlags.obj().toJson(writer, customScalarAdapters, value.featureFlags)
    }
  }

  object FeatureFlags : Adapter<FeatureFlagsQuery.FeatureFlags> {
    /**
     * Indices 0 through 13 match the when branches in fromJson; for example, a key of
     * bankingOutage makes selectName return 11, which stores into bankingOutage. A new flag needs
     * an entry here, a branch, a constructor argument and a write in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "androidDormantAccountVerificationEnabled",
      "androidEmployerBetaReleaseEnabled",
      "androidEnableKycDocUpload",
      "androidEnableUserRoleSwitcher",
      "androidExposedCredentialsPasswordResetPrompt",
      "androidNewBiometrics",
      "androidNewRoleSwitchEnabled",
      "androidShowPushNotifications",
      "androidShowSplashAccountCreation",
      "androidShowTaxDocuments",
      "androidSplitAccountRecoveryFlowEnabled",
      "bankingOutage",
      "twoFactorStepUp",
      "usePersonaSdkAndroid"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
        ): FeatureFlagsQuery.FeatureFlags {
      // Each flag starts as null so that one still unset after the loop can be reported by name.
      var androidDormantAccountVerificationEnabled: Boolean? = null
      var androidEmployerBetaReleaseEnabled: Boolean? = null
      var androidEnableKycDocUpload: Boolean? = null
      var androidEnableUserRoleSwitcher: Boolean? = null
      var androidExposedCredentialsPasswordResetPrompt: Boolean? = null
      var androidNewBiometrics: Boolean? = null
      var androidNewRoleSwitchEnabled: Boolean? = null
      var androidShowPushNotifications: Boolean? = null
      var androidShowSplashAccountCreation: Boolean? = null
      var androidShowTaxDocuments: Boolean? = null
      var androidSplitAccountRecoveryFlowEnabled: Boolean? = null
      var bankingOutage: Boolean? = null
      var twoFactorStepUp: Boolean? = null
      var usePersonaSdkAndroid: Boolean? = null

      // Reading stops when selectName yields no listed index; a key that appears twice keeps its
      // later value, because each branch simply assigns.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each branch decodes a JSON boolean through BooleanAdapter and stores it in the
          // variable for that index.
          0 -> androidDormantAccountVerificationEnabled =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> androidEmployerBetaReleaseEnabled =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> androidEnableKycDocUpload = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> androidEnableUserRoleSwitcher = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> androidExposedCredentialsPasswordResetPrompt =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> androidNewBiometrics = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> androidNewRoleSwitchEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> androidShowPushNotifications = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> androidShowSplashAccountCreation =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> androidShowTaxDocuments = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> androidSplitAccountRecoveryFlowEnabled =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> bankingOutage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> twoFactorStepUp = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> usePersonaSdkAndroid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every flag is required: a response holding thirteen of the fourteen keys reaches
      // missingField for the absent one, so a partly filled FeatureFlags is never built.
      return FeatureFlagsQuery.FeatureFlags(
        androidDormantAccountVerificationEnabled = androidDormantAccountVerificationEnabled ?: missingField(reader, "androidDormantAccountVerificationEnabled"),
        androidEmployerBetaReleaseEnabled = androidEmployerBetaReleaseEnabled ?: missingField(reader, "androidEmployerBetaReleaseEnabled"),
        androidEnableKycDocUpload = androidEnableKycDocUpload ?: missingField(reader, "androidEnableKycDocUpload"),
        androidEnableUserRoleSwitcher = androidEnableUserRoleSwitcher ?: missingField(reader, "androidEnableUserRoleSwitcher"),
        androidExposedCredentialsPasswordResetPrompt = androidExposedCredentialsPasswordResetPrompt ?: missingField(reader, "androidExposedCredentialsPasswordResetPrompt"),
        androidNewBiometrics = androidNewBiometrics ?: missingField(reader, "androidNewBiometrics"),
        androidNewRoleSwitchEnabled = androidNewRoleSwitchEnabled ?: missingField(reader, "androidNewRoleSwitchEnabled"),
        androidShowPushNotifications = androidShowPushNotifications ?: missingField(reader, "androidShowPushNotifications"),
        androidShowSplashAccountCreation = androidShowSplashAccountCreation ?: missingField(reader, "androidShowSplashAccountCreation"),
        androidShowTaxDocuments = androidShowTaxDocuments ?: missingField(reader, "androidShowTaxDocuments"),
        androidSplitAccountRecoveryFlowEnabled = androidSplitAccountRecoveryFlowEnabled ?: missingField(reader, "androidSplitAccountRecoveryFlowEnabled"),
        bankingOutage = bankingOutage ?: missingField(reader, "bankingOutage"),
        twoFactorStepUp = twoFactorStepUp ?: missingField(reader, "twoFactorStepUp"),
        usePersonaSdkAndroid = usePersonaSdkAndroid ?: missingField(reader, "usePersonaSdkAndroid")
      )
    }

    /**
     * Emits the fourteen name/value pairs in RESPONSE_NAMES order; the braces come from the obj()
     * wrapper used by Data.toJson.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FeatureFlagsQuery.FeatureFlags,
    ) {
      // Each name call must come directly before the value it labels, so a pair cannot be split or
      // reordered.
      writer.name("androidDormantAccountVerificationEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.androidDormantAccountVerificationEnabled)
      writer.name("androidEmployerBetaReleaseEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.androidEmployerBetaReleaseEnabled)
      writer.name("androidEnableKycDocUpload")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.androidEnableKycDocUpload)
      writer.name("androidEnableUserRoleSwitcher")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.androidEnableUserRoleSwitcher)
      writer.name("androidExposedCredentialsPasswordResetPrompt")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.androidExposedCredentialsPasswordResetPrompt)
      writer.name("androidNewBiometrics")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.androidNewBiometrics)
      writer.name("androidNewRoleSwitchEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.androidNewRoleSwitchEnabled)
      writer.name("androidShowPushNotifications")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.androidShowPushNotifications)
      writer.name("androidShowSplashAccountCreation")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.androidShowSplashAccountCreation)
      writer.name("androidShowTaxDocuments")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.androidShowTaxDocuments)
      writer.name("androidSplitAccountRecoveryFlowEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.androidSplitAccountRecoveryFlowEnabled)
      writer.name("bankingOutage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.bankingOutage)
      writer.name("twoFactorStepUp")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.twoFactorStepUp)
      writer.name("usePersonaSdkAndroid")
      // The last pair leaves the writer inside the object so the obj() wrapper can close it.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.usePersonaSdkAndroid)
    }
  }
}
