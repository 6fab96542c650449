/*
 * Converts the JSON response of PremiumCustomerOfferingQuery to and from its Kotlin model classes
 * using Apollo adapters. Reading descends a fixed chain of nested objects, from Data to Wallet to
 * User to Offerings to Premium, and each level hands its single field to the next level's adapter
 * through obj(). Premium reads thirteen leaf fields with built-in adapters, an enum adapter, or
 * custom-scalar adapters for USDollars and ISO8601Date. Each fromJson collects values into local
 * nullable variables while the reader walks the object's names, then builds the model and fails
 * through missingField for any required field that never appeared. Each toJson writes the same
 * names in RESPONSE_NAMES order, using the same adapter per field as fromJson.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.PremiumCustomerOfferingQuery
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.PremiumOfferingEnrollmentStatus
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.PremiumOfferingEnrollmentStatus_ResponseAdapter

// @formatter:off
@Suppress(
  "RedundantVisibilityModifier",
  "LocalVariableName",
  "RedundantSuspendModifier",
  "UNUSED_PARAMETER"
)
/**
 * Holds one stateless adapter object per level of the response, and the objects refer to each
 * other by name.
 */
public object PremiumCustomerOfferingQuery_ResponseAdapter {
  public object Data : Adapter<PremiumCustomerOfferingQuery.Data> {
    /**
     * Positions in this list are the numbers that the when in fromJson matches on, so reordering
     * or inserting a name means renumbering the branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "wallet"
    )

    /**
     * Loops over the names of the current object until selectName gives a result that no branch
     * handles, which breaks the loop. Opening and closing the JSON object is left to the caller,
     * such as the obj() wrapper used for the nested levels.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PremiumCustomerOfferingQuery.Data {
      var _wallet: PremiumCustomerOfferingQuery.Wallet? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // wallet is the only nullable link in the chain. nullable() accepts a JSON null, and an
          // absent wallet also leaves _wallet null, so Data never reports it as missing.
          0 -> _wallet = Wallet.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PremiumCustomerOfferingQuery.Data(
        wallet = _wallet
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PremiumCustomerOfferingQuery.Data,
    ) {
      // The name is always written, and nullable() writes a JSON null when value.wallet is null.
      writer.name("wallet")
      Wallet.obj().nullable().toJson(writer, customScalarAdapters, value.wallet)
    }
  }

  public object Wallet : Adapter<PremiumCustomerOfferingQuery.Wallet> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "user"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PremiumCustomerOfferingQuery.Wallet {
      var _user: PremiumCustomerOfferingQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If the same name appears twice, the later value overwrites the earlier one, and the
          // same holds for every adapter here.
          0 -> _user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // user is required. When it never appeared, missingField raises an error naming the field,
      // so no model is returned.
      return PremiumCustomerOfferingQuery.Wallet(
        user = _user ?: missingField(reader, "user")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PremiumCustomerOfferingQuery.Wallet,
    ) {
      writer.name("user")
      // user is non-null in the model, so it is written without a nullable() wrapper.
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object User : Adapter<PremiumCustomerOfferingQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "offerings"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PremiumCustomerOfferingQuery.User {
      var _offerings: PremiumCustomerOfferingQuery.Offerings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _offerings = Offerings.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Follows the same required-field rule as Wallet.user, so a User without offerings fails
      // here.
      return PremiumCustomerOfferingQuery.User(
        offerings = _offerings ?: missingField(reader, "offerings")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PremiumCustomerOfferingQuery.User,
    ) {
      writer.name("offerings")
      Offerings.obj().toJson(writer, customScalarAdapters, value.offerings)
    }
  }

  public object Offerings : Adapter<PremiumCustomerOfferingQuery.Offerings> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "premium"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PremiumCustomerOfferingQuery.Offerings {
      var _premium: PremiumCustomerOfferingQuery.Premium? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _premium = Premium.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without premium fails at this level, so every Offerings model that is built
      // holds a Premium.
      return PremiumCustomerOfferingQuery.Offerings(
        premium = _premium ?: missingField(reader, "premium")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PremiumCustomerOfferingQuery.Offerings,
    ) {
      writer.name("premium")
      Premium.obj().toJson(writer, customScalarAdapters, value.premium)
    }
  }

  public object Premium : Adapter<PremiumCustomerOfferingQuery.Premium> {
    /**
     * There are thirteen names with indexes 0 to 12. For example, "status" sits at index 3, so
     * branch 3 decodes it with the enum adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "amountRemainingUntilQualifiedDeposit",
      "churnDate",
      "hasProgressTowardsQualifying",
      "status",
      "helpCenterUrl",
      "qualifyingDepositAmount",
      "qualifyingDepositWindow",
      "hasChurnedOnDate",
      "isInGracePeriod",
      "canUpdateDirectDeposit",
      "showChurnedInfoAlert",
      "showGracePeriodWarningAlert",
      "showPaycheckSplitPremiumDirectDepositUpsell"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PremiumCustomerOfferingQuery.Premium {
      // Each variable starts null so that the constructor call can tell an absent field from one
      // that was read. churnDate and hasChurnedOnDate are the only fields whose null is also a
      // valid final value.
      var _amountRemainingUntilQualifiedDeposit: Double? = null
      var _churnDate: String? = null
      var _hasProgressTowardsQualifying: Boolean? = null
      var _status: PremiumOfferingEnrollmentStatus? = null
      var _helpCenterUrl: String? = null
      var _qualifyingDepositAmount: Double? = null
      var _qualifyingDepositWindow: Int? = null
      var _hasChurnedOnDate: String? = null
      var _isInGracePeriod: Boolean? = null
      var _canUpdateDirectDeposit: Boolean? = null
      var _showChurnedInfoAlert: Boolean? = null
      var _showGracePeriodWarningAlert: Boolean? = null
      var _showPaycheckSplitPremiumDirectDepositUpsell: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // USDollars is a custom scalar, so its adapter is looked up in customScalarAdapters and
          // decodes to Double. The same lookup serves qualifyingDepositAmount in branch 5.
          0 -> _amountRemainingUntilQualifiedDeposit =
              customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader,
              customScalarAdapters)
          // ISO8601Date values are kept as String. nullable() lets a JSON null through, and this
          // field gets no missingField check below.
          1 -> _churnDate =
              customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> _hasProgressTowardsQualifying = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // status uses the dedicated adapter for the PremiumOfferingEnrollmentStatus type rather
          // than a custom-scalar lookup.
          3 -> _status = PremiumOfferingEnrollmentStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> _helpCenterUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _qualifyingDepositAmount =
              customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader,
              customScalarAdapters)
          // The window is read as a plain Int, with no custom scalar involved.
          6 -> _qualifyingDepositWindow = IntAdapter.fromJson(reader, customScalarAdapters)
          // Uses the same nullable ISO8601Date handling as churnDate, so a null or absent value is
          // kept as null.
          7 -> _hasChurnedOnDate =
              customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          8 -> _isInGracePeriod = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _canUpdateDirectDeposit = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          10 -> _showChurnedInfoAlert = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          11 -> _showGracePeriodWarningAlert = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          12 -> _showPaycheckSplitPremiumDirectDepositUpsell = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are evaluated from top to bottom, so the first absent required field is the one
      // reported. For example, a Premium object holding only churnDate fails on
      // amountRemainingUntilQualifiedDeposit before any later field is checked.
      return PremiumCustomerOfferingQuery.Premium(
        amountRemainingUntilQualifiedDeposit = _amountRemainingUntilQualifiedDeposit ?: missingField(reader, "amountRemainingUntilQualifiedDeposit"),
        churnDate = _churnDate,
        hasProgressTowardsQualifying = _hasProgressTowardsQualifying ?: missingField(reader, "hasProgressTowardsQualifying"),
        status = _status ?: missingField(reader, "status"),
        helpCenterUrl = _helpCenterUrl ?: missingField(reader, "helpCenterUrl"),
        qualifyingDepositAmount = _qualifyingDepositAmount ?: missingField(reader, "qualifyingDepositAmount"),
        qualifyingDepositWindow = _qualifyingDepositWindow ?: missingField(reader, "qualifyingDepositWindow"),
        hasChurnedOnDate = _hasChurnedOnDate,
        isInGracePeriod = _isInGracePeriod ?: missingField(reader, "isInGracePeriod"),
        canUpdateDirectDeposit = _canUpdateDirectDeposit ?: missingField(reader, "canUpdateDirectDeposit"),
        showChurnedInfoAlert = _showChurnedInfoAlert ?: missingField(reader, "showChurnedInfoAlert"),
        showGracePeriodWarningAlert = _showGracePeriodWarningAlert ?: missingField(reader, "showGracePeriodWarningAlert"),
        showPaycheckSplitPremiumDirectDepositUpsell =
            _showPaycheckSplitPremiumDirectDepositUpsell ?: missingField(reader, "showPaycheckSplitPremiumDirectDepositUpsell")
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order with the same adapter per field as fromJson, and
     * the enclosing braces come from the caller's obj() wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PremiumCustomerOfferingQuery.Premium,
    ) {
      writer.name("amountRemainingUntilQualifiedDeposit")
      // The USDollars adapter is fetched from customScalarAdapters again on each write, just as it
      // is on each read.
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer,
          customScalarAdapters, value.amountRemainingUntilQualifiedDeposit)
      writer.name("churnDate")
      // A null churnDate is written as a JSON null rather than being left out.
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().toJson(writer, customScalarAdapters, value.churnDate)
      writer.name("hasProgressTowardsQualifying")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.hasProgressTowardsQualifying)
      writer.name("status")
      // The enum value goes through the same dedicated adapter that fromJson used.
      PremiumOfferingEnrollmentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("helpCenterUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.helpCenterUrl)
      writer.name("qualifyingDepositAmount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer,
          customScalarAdapters, value.qualifyingDepositAmount)
      writer.name("qualifyingDepositWindow")
      IntAdapter.toJson(writer, customScalarAdapters, value.qualifyingDepositWindow)
      writer.name("hasChurnedOnDate")
      // hasChurnedOnDate keeps the nullable ISO8601Date adapter, so a null is written explicitly.
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().toJson(writer, customScalarAdapters, value.hasChurnedOnDate)
      writer.name("isInGracePeriod")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isInGracePeriod)
      writer.name("canUpdateDirectDeposit")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canUpdateDirectDeposit)
      writer.name("showChurnedInfoAlert")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showChurnedInfoAlert)
      writer.name("showGracePeriodWarningAlert")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.showGracePeriodWarningAlert)
      // This is the last name written. Adding a field means changing RESPONSE_NAMES, the local
      // variables, a numbered branch, the constructor call and this write sequence together.
      writer.name("showPaycheckSplitPremiumDirectDepositUpsell")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.showPaycheckSplitPremiumDirectDepositUpsell)
    }
  }
}
// @formatter:on
