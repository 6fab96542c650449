/*
 * Converts the JSON response of DebitOverviewQuery into its DebitOverviewQuery model classes and
 * writes those models back to JSON, with one Adapter object per nested selection. Data handles the
 * root object. Each fromJson scans the current object's keys with selectName and hands each known
 * value to a child adapter wrapped by obj(), nullable() or list(). It then builds the model,
 * calling missingField for required values that never arrived. Polymorphic selections
 * (PaycheckSplit, Account, ConsumerBankingTransaction) are read through obj(true), so after
 * __typename is known the reader can be rewound and per-type adapters can re-read the same object.
 * Each toJson here writes only names and values; the caller's obj() wrapper opens and closes the
 * JSON object, so the per-type adapters declared here add their fields to that same object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.DebitOverviewQuery
import com.telmedor.money.data.service.fragment.AtmFeeTransactionDetail
import com.telmedor.money.data.service.fragment.AtmFeeTransactionDetailImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.CheckDepositTransactionDetail
import com.telmedor.money.data.service.fragment.CheckDepositTransactionDetailImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.ConsumerTransactionDetail
import com.telmedor.money.data.service.fragment.ConsumerTransactionDetailImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.DebitSpendTotalsImpl_ResponseAdapter
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedReason
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedType
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccountStatus
import com.telmedor.money.data.service.type.DebitCardLockReasonTypeCode
import com.telmedor.money.data.service.type.DebitCardLockStatus
import com.telmedor.money.data.service.type.DebitCardStatusType
import com.telmedor.money.data.service.type.DigitalWalletTokenRequestor
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.PendingExternalAccountVerificationStatus
import com.telmedor.money.data.service.type.Percentage
import com.telmedor.money.data.service.type.PlaidVerificationType
import com.telmedor.money.data.service.type.RoundUpSavingsPausedType
import com.telmedor.money.data.service.type.RoundUpSavingsStatusType
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.ConsumerBankingAccountLockedReason_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.ConsumerBankingAccountLockedType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.ConsumerBankingExternalAccountStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.DebitCardLockReasonTypeCode_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.DebitCardLockStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.DebitCardStatusType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.DigitalWalletTokenRequestor_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.PendingExternalAccountVerificationStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.PlaidVerificationType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.RoundUpSavingsPausedType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.RoundUpSavingsStatusType_ResponseAdapter

import java.math.BigDecimal

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
/**
 * Holds one adapter object per selection of the query. None of them keeps mutable state: each
 * holds only its fixed RESPONSE_NAMES list, and every value being read lives in locals of a single
 * fromJson call.
 */
object DebitOverviewQuery_ResponseAdapter {
  /**
   * Data adapter
   */
  object Data : Adapter<DebitOverviewQuery.Data> {
    /**
     * Key order matters here. selectName returns a key's position in this list, and the when
     * branches in fromJson are numbered by that position. Reordering or inserting a name means
     * renumbering the branches, or values land in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "consumerBankingCustomer",
      "savings",
      "consumerBankingProgram",
      "employee"
    )

    /**
     * Reads the root object field by field, in whatever order the keys arrive, routing each by its
     * index in RESPONSE_NAMES. Only consumerBankingProgram is required; the other three stay null
     * when they are absent or JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitOverviewQuery.Data {
      var consumerBankingCustomer: DebitOverviewQuery.ConsumerBankingCustomer? = null
      var savings: DebitOverviewQuery.Savings? = null
      var consumerBankingProgram: DebitOverviewQuery.ConsumerBankingProgram? = null
      var employee: DebitOverviewQuery.Employee? = null
      // Loops until selectName gives an index outside the four branches, which ends the object. A
      // key seen twice simply overwrites the earlier value, because each branch reassigns its
      // local.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> consumerBankingCustomer = ConsumerBankingCustomer.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> savings = Savings.obj().nullable().fromJson(reader, customScalarAdapters)
          // There is no nullable() wrapper here, so a JSON null for this key is not turned into a
          // null value. If the key is absent, the local stays null and missingField below catches
          // it.
          2 -> consumerBankingProgram = ConsumerBankingProgram.obj().fromJson(reader, customScalarAdapters)
          3 -> employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField is reached only when consumerBankingProgram was never assigned. For example,
      // a response of {"employee": null} yields employee = null but then stops with a
      // missing-field error for the program.
      return DebitOverviewQuery.Data(
        consumerBankingCustomer = consumerBankingCustomer,
        savings = savings,
        consumerBankingProgram = consumerBankingProgram ?: missingField(reader, "consumerBankingProgram"),
        employee = employee
      )
    }

    /**
     * Writes the four keys in RESPONSE_NAMES order and opens no object of its own; the caller's
     * obj() wrapper supplies the braces. Null children are written as JSON null through
     * nullable(), so all four keys always appear in the output.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitOverviewQuery.Data
    ) {
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters, value.consumerBankingCustomer)

      writer.name("savings")
      Savings.obj().nullable().toJson(writer, customScalarAdapters, value.savings)

      writer.name("consumerBankingProgram")
      ConsumerBankingProgram.obj().toJson(writer, customScalarAdapters, value.consumerBankingProgram)

      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)

    }
  }

  /**
   * AccountLocked adapter
   */
  object AccountLocked : Adapter<DebitOverviewQuery.AccountLocked> {
    /**
     * Indices 0 and 1 map to type and reason in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "type",
      "reason"
    )

    /**
     * Both type and reason are required enum values. If either key is missing, missingField is
     * called, so a lock object must carry both.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitOverviewQuery.AccountLocked {
      var type: ConsumerBankingAccountLockedType? = null
      var reason: ConsumerBankingAccountLockedReason? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter is used without nullable(), matching the non-null model field. A JSON
          // null here is not converted to a null value.
          0 -> type = ConsumerBankingAccountLockedType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> reason = ConsumerBankingAccountLockedReason_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DebitOverviewQuery.AccountLocked(
        type = type ?: missingField(reader, "type"),
        reason = reason ?: missingField(reader, "reason")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitOverviewQuery.AccountLocked
    ) {
      writer.name("type")
      ConsumerBankingAccountLockedType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("reason")
      ConsumerBankingAccountLockedReason_ResponseAdapter.toJson(writer, customScalarAdapters, value.reason)

    }
  }

  /**
   * Savings adapter
   */
  object Savings : Adapter<DebitOverviewQuery.Savings> {
    val RESPONSE_NAMES: List<String> = listOf(
      "autoSavingsInfo"
    )

    /**
     * Savings has a single optional child. An empty object {} yields Savings(autoSavingsInfo =
     * null) rather than an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitOverviewQuery.Savings {
      var autoSavingsInfo: DebitOverviewQuery.AutoSavingsInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> autoSavingsInfo = AutoSavingsInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DebitOverviewQuery.Savings(
        autoSavingsInfo = autoSavingsInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitOverviewQuery.Savings
    ) {
      writer.name("autoSavingsInfo")
      AutoSavingsInfo.obj().nullable().toJson(writer, customScalarAdapters, value.autoSavingsInfo)

    }
  }

  /**
   * AutoSavingsInfo adapter
   */
  object AutoSavingsInfo : Adapter<DebitOverviewQuery.AutoSavingsInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "paycheckSplit"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitOverviewQuery.AutoSavingsInfo {
      var paycheckSplit: DebitOverviewQuery.PaycheckSplit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the paycheckSplit object in memory. PaycheckSplit.fromJson relies on
          // that buffer when it calls rewind() to re-read the object for each candidate type.
          0 -> paycheckSplit = PaycheckSplit.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // paycheckSplit is required whenever autoSavingsInfo is present. Without it, missingField is
      // called even though autoSavingsInfo itself was optional at the Savings level.
      return DebitOverviewQuery.AutoSavingsInfo(
        paycheckSplit = paycheckSplit ?: missingField(reader, "paycheckSplit")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitOverviewQuery.AutoSavingsInfo
    ) {
      writer.name("paycheckSplit")
      // Uses the same obj(true) wrapper as fromJson, so both directions treat paycheckSplit as one
      // buffered object.
      PaycheckSplit.obj(true).toJson(writer, customScalarAdapters, value.paycheckSplit)

    }
  }

  /**
   * PaycheckSplit adapter
   */
  object PaycheckSplit : Adapter<DebitOverviewQuery.PaycheckSplit> {
    /**
     * Only __typename is read in the first pass. The keys amount, percent and description are left
     * for the per-type adapters, which read them after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Resolves the value in two passes. The first pass finds __typename. Then each type condition
     * is tested, and when one matches, the buffered object is rewound and read again by that
     * type's adapter. The three type names differ, so for a given __typename at most one of the
     * three on... fields ends up non-null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitOverviewQuery.PaycheckSplit {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename the type conditions cannot be decided. This fails with check's
      // IllegalStateException rather than through missingField.
      check(typename != null) {
        "__typename was not found"
      }

      // The condition below is true when typename equals DollarAmountPaycheckSplit. For example,
      // {"__typename":"PercentPaycheckSplit","percent":10} skips this block, and the next block
      // fills onPercentPaycheckSplit.
      var onDollarAmountPaycheckSplit: DebitOverviewQuery.OnDollarAmountPaycheckSplit? = null
      // Nullable fragment condition check
      if (possibleTypes("DollarAmountPaycheckSplit").evaluate(customScalarAdapters.falseVariables,
          typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first loop has already consumed every key up to the end of the object. rewind()
        // moves the buffered reader back to the first key so the per-type adapter can see amount.
        reader.rewind()
        onDollarAmountPaycheckSplit = OnDollarAmountPaycheckSplit.fromJson(reader,
            customScalarAdapters)
      }
      var onPercentPaycheckSplit: DebitOverviewQuery.OnPercentPaycheckSplit? = null
      // Nullable fragment condition check
      if (possibleTypes("PercentPaycheckSplit").evaluate(customScalarAdapters.falseVariables,
          typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // Reads percent from the same rewound object; the USDollars variant above has already
        // returned or been skipped.
        onPercentPaycheckSplit = OnPercentPaycheckSplit.fromJson(reader, customScalarAdapters)
      }
      var onRemainderPaycheckSplit: DebitOverviewQuery.OnRemainderPaycheckSplit? = null
      // Nullable fragment condition check
      if (possibleTypes("RemainderPaycheckSplit").evaluate(customScalarAdapters.falseVariables,
          typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // The remainder variant needs its own rewind too, because a matching earlier branch would
        // have consumed the object again.
        onRemainderPaycheckSplit = OnRemainderPaycheckSplit.fromJson(reader, customScalarAdapters)
      }
      // An unrecognised __typename still succeeds. All three on... fields stay null and only
      // __typename is kept, so callers must handle a split with no variant set.
      return DebitOverviewQuery.PaycheckSplit(
        __typename = typename,
        onDollarAmountPaycheckSplit = onDollarAmountPaycheckSplit,
        onPercentPaycheckSplit = onPercentPaycheckSplit,
        onRemainderPaycheckSplit = onRemainderPaycheckSplit
      )
    }

    /**
     * Writes __typename, then the fields of whichever variant model is set, all into the same JSON
     * object. The output stays flat like the input rather than nesting the variant under its own
     * key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitOverviewQuery.PaycheckSplit
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onDollarAmountPaycheckSplit != null) {
        OnDollarAmountPaycheckSplit.toJson(writer, customScalarAdapters, value.onDollarAmountPaycheckSplit)
      }
      if (value.onPercentPaycheckSplit != null) {
        OnPercentPaycheckSplit.toJson(writer, customScalarAdapters, value.onPercentPaycheckSplit)
      }
      if (value.onRemainderPaycheckSplit != null) {
        OnRemainderPaycheckSplit.toJson(writer, customScalarAdapters, value.onRemainderPaycheckSplit)
      }
    }
  }

  /**
   * OnDollarAmountPaycheckSplit adapter
   */
  object OnDollarAmountPaycheckSplit : Adapter<DebitOverviewQuery.OnDollarAmountPaycheckSplit> {
    val RESPONSE_NAMES: List<String> = listOf(
      "amount"
    )

    /**
     * Runs on the rewound buffered object from PaycheckSplit and picks out only the amount key. A
     * __typename key in the same object does not match RESPONSE_NAMES and takes no branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitOverviewQuery.OnDollarAmountPaycheckSplit {
      var amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // USDollars is a custom scalar. The adapter registered for USDollars.type in
          // customScalarAdapters converts the JSON value to Double, so the accepted number format
          // depends on that registration.
          0 -> amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // amount is required once the type is DollarAmountPaycheckSplit. A dollar split that lacks
      // it fails instead of defaulting to zero.
      return DebitOverviewQuery.OnDollarAmountPaycheckSplit(
        amount = amount ?: missingField(reader, "amount")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitOverviewQuery.OnDollarAmountPaycheckSplit
    ) {
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.amount)

    }
  }

  /**
   * OnPercentPaycheckSplit adapter
   */
  object OnPercentPaycheckSplit : Adapter<DebitOverviewQuery.OnPercentPaycheckSplit> {
    val RESPONSE_NAMES: List<String> = listOf(
      "percent"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitOverviewQuery.OnPercentPaycheckSplit {
      var percent: BigDecimal? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Percentage goes through its own registered custom scalar adapter into BigDecimal,
          // unlike the Double used for USDollars amounts. A value such as 12.5 keeps its decimal
          // digits exactly.
          0 -> percent = customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DebitOverviewQuery.OnPercentPaycheckSplit(
        percent = percent ?: missingField(reader, "percent")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitOverviewQuery.OnPercentPaycheckSplit
    ) {
      writer.name("percent")
      // Writes percent back through the same Percentage adapter that read it, so the JSON form
      // matches what that adapter produces.
      customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).toJson(writer, customScalarAdapters, value.percent)

    }
  }

  /**
   * OnRemainderPaycheckSplit adapter
   */
  object OnRemainderPaycheckSplit : Adapter<DebitOverviewQuery.OnRemainderPaycheckSplit> {
    val RESPONSE_NAMES: List<String> = listOf(
      "description"
    )

    /**
     * description is the only field of this variant and is required. An empty string passes, since
     * only null triggers missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitOverviewQuery.OnRemainderPaycheckSplit {
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DebitOverviewQuery.OnRemainderPaycheckSplit(
        description = description ?: missingField(reader, "description")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitOverviewQuery.OnRemainderPaycheckSplit
    ) {
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

    }
  }

  /**
   * Employee adapter
   */
  object Employee : Adapter<DebitOverviewQuery.Employee> {
    val RESPONSE_NAMES: List<String> = listOf(
      "preferredFullName",
      "isPaidByCheck"
    )

    /**
     * Both fields are required once an employee object is present. The employee object itself may
     * be null at the Data level.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitOverviewQuery.Employee {
      var preferredFullName: String? = null
      var isPaidByCheck: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> preferredFullName = StringAdapter.fromJson(reader, customScalarAdapters)
          // BooleanAdapter is used here rather than NullableBooleanAdapter, so isPaidByCheck must
          // be a real true or false value in the JSON.
          1 -> isPaidByCheck = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DebitOverviewQuery.Employee(
        preferredFullName = preferredFullName ?: missingField(reader, "preferredFullName"),
        isPaidByCheck = isPaidByCheck ?: missingField(reader, "isPaidByCheck")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitOverviewQuery.Employee
    ) {
      writer.name("preferredFullName")
      StringAdapter.toJson(writer, customScalarAdapters, value.preferredFullName)

      writer.name("isPaidByCheck")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPaidByCheck)

    }
  }

  /**
   * ConsumerBankingProgram adapter
   */
  object ConsumerBankingProgram : Adapter<DebitOverviewQuery.ConsumerBankingProgram> {
    val RESPONSE_NAMES: List<String> = listOf(
      "atmLocatorUrl",
      "debitFeeSupportUrl",
      "fraudContactNumber"
    )

    /**
     * All three strings are required. A missing key calls missingField here, which also fails the
     * whole Data read, because consumerBankingProgram is required there.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitOverviewQuery.ConsumerBankingProgram {
      var atmLocatorUrl: String? = null
      var debitFeeSupportUrl: String? = null
      var fraudContactNumber: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> atmLocatorUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> debitFeeSupportUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> fraudContactNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DebitOverviewQuery.ConsumerBankingProgram(
        atmLocatorUrl = atmLocatorUrl ?: missingField(reader, "atmLocatorUrl"),
        debitFeeSupportUrl = debitFeeSupportUrl ?: missingField(reader, "debitFeeSupportUrl"),
        fraudContactNumber = fraudContactNumber ?: missingField(reader, "fraudContactNumber")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitOverviewQuery.ConsumerBankingProgram
    ) {
      writer.name("atmLocatorUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.atmLocatorUrl)

      writer.name("debitFeeSupportUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.debitFeeSupportUrl)

      writer.name("fraudContactNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.fraudContactNumber)

    }
  }

  /**
   * ConsumerBankingCustomer adapter
   */
  object ConsumerBankingCustomer : Adapter<DebitOverviewQuery.ConsumerBankingCustomer> {
    /**
     * Seven keys, indices 0 to 6, matching the when branches below one for one.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "roundUpSavings",
      "showCardVirtualizationCardOnDebitDashboard",
      "account",
      "pendingExternalAccounts",
      "verifiedExternalAccounts",
      "plaidLinkToken"
    )

    /**
     * Only id and pendingExternalAccounts are required. Everything else may be absent or null and
     * stays null in the model.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitOverviewQuery.ConsumerBankingCustomer {
      var id: String? = null
      var roundUpSavings: DebitOverviewQuery.RoundUpSavings? = null
      var showCardVirtualizationCardOnDebitDashboard: Boolean? = null
      var account: DebitOverviewQuery.Account? = null
      var pendingExternalAccounts: List<DebitOverviewQuery.PendingExternalAccount>? = null
      var verifiedExternalAccounts: List<DebitOverviewQuery.VerifiedExternalAccount>? = null
      var plaidLinkToken: DebitOverviewQuery.PlaidLinkToken1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> roundUpSavings = RoundUpSavings.obj().nullable().fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter lets this flag be JSON null, so the model carries three states:
          // true, false or null.
          2 -> showCardVirtualizationCardOnDebitDashboard = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // account is read through obj(true) because Account.fromJson rewinds the object to test
          // for the DebitAccount type. nullable() sits outside the wrapper, so a JSON null yields
          // null for the account.
          3 -> account = Account.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // list() is not wrapped in nullable(), so this array must be present. An empty array is
          // accepted: it yields an empty list, which passes the missingField check below because
          // only null fails.
          4 -> pendingExternalAccounts = PendingExternalAccount.obj().list().fromJson(reader, customScalarAdapters)
          // Here nullable() wraps list(), so the whole array may be null, while each element
          // inside it is a non-null object.
          5 -> verifiedExternalAccounts = VerifiedExternalAccount.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // This token uses its own model and adapter, separate from the token nested in each
          // pending external account, even though both read only a token string.
          6 -> plaidLinkToken = PlaidLinkToken1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // pendingExternalAccounts is checked with missingField like id, but an empty list is a
      // normal result here and is passed through unchanged.
      return DebitOverviewQuery.ConsumerBankingCustomer(
        id = id ?: missingField(reader, "id"),
        roundUpSavings = roundUpSavings,
        showCardVirtualizationCardOnDebitDashboard = showCardVirtualizationCardOnDebitDashboard,
        account = account,
        pendingExternalAccounts = pendingExternalAccounts ?: missingField(reader, "pendingExternalAccounts"),
        verifiedExternalAccounts = verifiedExternalAccounts,
        plaidLinkToken = plaidLinkToken
      )
    }

    /**
     * Mirrors fromJson with the same wrappers on each key, including obj(true) for account. A
     * value written here therefore reads back through the same paths.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitOverviewQuery.ConsumerBankingCustomer
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("roundUpSavings")
      RoundUpSavings.obj().nullable().toJson(writer, customScalarAdapters, value.roundUpSavings)

      writer.name("showCardVirtualizationCardOnDebitDashboard")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showCardVirtualizationCardOnDebitDashboard)

      writer.name("account")
      Account.obj(true).nullable().toJson(writer, customScalarAdapters, value.account)

      writer.name("pendingExternalAccounts")
      PendingExternalAccount.obj().list().toJson(writer, customScalarAdapters, value.pendingExternalAccounts)

      writer.name("verifiedExternalAccounts")
      VerifiedExternalAccount.obj().list().nullable().toJson(writer, customScalarAdapters, value.verifiedExternalAccounts)

      writer.name("plaidLinkToken")
      PlaidLinkToken1.obj().nullable().toJson(writer, customScalarAdapters, value.plaidLinkToken)

    }
  }

  /**
   * RoundUpSavings adapter
   */
  object RoundUpSavings : Adapter<DebitOverviewQuery.RoundUpSavings> {
    val RESPONSE_NAMES: List<String> = listOf(
      "status",
      "totalRoundUpsForCurrentMonth"
    )

    /**
     * Both fields are optional. totalRoundUpsForCurrentMonth goes through the USDollars custom
     * scalar adapter wrapped in nullable(), so JSON null stays null rather than 0.0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitOverviewQuery.RoundUpSavings {
      var status: DebitOverviewQuery.Status? = null
      var totalRoundUpsForCurrentMonth: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = Status.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> totalRoundUpsForCurrentMonth = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DebitOverviewQuery.RoundUpSavings(
        status = status,
        totalRoundUpsForCurrentMonth = totalRoundUpsForCurrentMonth
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitOverviewQuery.RoundUpSavings
    ) {
      writer.name("status")
      Status.obj().nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("totalRoundUpsForCurrentMonth")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.totalRoundUpsForCurrentMonth)

    }
  }

  /**
   * Status adapter
   */
  object Status : Adapter<DebitOverviewQuery.Status> {
    val RESPONSE_NAMES: List<String> = listOf(
      "type",
      "pauseReason"
    )

    /**
     * type and pauseReason are enum values that may each be null. For example, {"type":null}
     * yields Status(type = null, pauseReason = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitOverviewQuery.Status {
      var type: RoundUpSavingsStatusType? = null
      var pauseReason: RoundUpSavingsPausedType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = RoundUpSavingsStatusType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> pauseReason = RoundUpSavingsPausedType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DebitOverviewQuery.Status(
        type = type,
        pauseReason = pauseReason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitOverviewQuery.Status
    ) {
      writer.name("type")
      RoundUpSavingsStatusType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)

      writer.name("pauseReason")
      RoundUpSavingsPausedType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.pauseReason)

    }
  }

  /**
   * Account adapter
   */
  object Account : Adapter<DebitOverviewQuery.Account> {
    /**
     * Only these three keys are read in the first pass. The DebitAccount-specific keys are left
     * for OnDebitAccount after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "nickname"
    )

    /**
     * Reads the fields common to all accounts. When __typename is DebitAccount, it rewinds the
     * buffered object and reads it again through OnDebitAccount. Any other typename leaves
     * onDebitAccount null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitOverviewQuery.Account {
      var typename: String? = null
      var id: String? = null
      var nickname: String? = null
      // This local is declared before the loop but assigned only by the fragment branch below; the
      // loop never touches it.
      var onDebitAccount: DebitOverviewQuery.OnDebitAccount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The DebitAccount condition below needs the typename, so a missing __typename fails here
      // with IllegalStateException.
      check(typename != null) {
        "__typename was not found"
      }

      // Nullable fragment condition check
      if (possibleTypes("DebitAccount").evaluate(customScalarAdapters.falseVariables, typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first loop consumed the whole object. rewind() works because the caller read this
        // account through obj(true), which buffered it.
        reader.rewind()
        onDebitAccount = OnDebitAccount.fromJson(reader, customScalarAdapters)
      }

      // id and nickname are required for every account type. They are checked only after the
      // type-specific read has finished.
      return DebitOverviewQuery.Account(
        __typename = typename,
        id = id ?: missingField(reader, "id"),
        nickname = nickname ?: missingField(reader, "nickname"),
        onDebitAccount = onDebitAccount
      )
    }

    /**
     * When onDebitAccount is null, only the three common keys are written. Otherwise its fields
     * follow in the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitOverviewQuery.Account
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)

      if (value.onDebitAccount != null) {
        OnDebitAccount.toJson(writer, customScalarAdapters, value.onDebitAccount)
      }
    }
  }

  /**
   * OnDebitAccount adapter
   */
  object OnDebitAccount : Adapter<DebitOverviewQuery.OnDebitAccount> {
    /**
     * The list includes __typename and id as well, so this adapter reads the whole rewound object
     * on its own terms rather than relying on what Account already read.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "accountLocked",
      "accountBalance",
      "availableBalance",
      "card",
      "consumerBankingTransactions"
    )

    /**
     * Reads the DebitAccount fields, then rewinds once more so the DebitSpendTotals fragment
     * adapter can read its own fields from the same buffered object. Both rewinds operate on the
     * single buffer created by Account's obj(true) wrapper.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitOverviewQuery.OnDebitAccount {
      var typename: String? = null
      var id: String? = null
      var accountLocked: DebitOverviewQuery.AccountLocked? = null
      var accountBalance: Double? = null
      var availableBalance: Double? = null
      var card: DebitOverviewQuery.Card? = null
      var consumerBankingTransactions: List<DebitOverviewQuery.ConsumerBankingTransaction>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> accountLocked = AccountLocked.obj().nullable().fromJson(reader, customScalarAdapters)
          // Both balances use the USDollars custom scalar inside nullable(). A null balance stays
          // null and is not turned into zero.
          3 -> accountBalance = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> availableBalance = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          // card uses obj() without nullable(), so a debit account must carry a card object. If
          // the key is absent, missingField is called below.
          5 -> card = Card.obj().fromJson(reader, customScalarAdapters)
          // Each transaction element is buffered by obj(true), because ConsumerBankingTransaction
          // rewinds every element to pick its detail fragment. The list as a whole may be null.
          6 -> consumerBankingTransactions = ConsumerBankingTransaction.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This is the second rewind of the same object. The loop above consumed it, and the fragment
      // adapter must start again from the first key.
      reader.rewind()
      val debitSpendTotals = DebitSpendTotalsImpl_ResponseAdapter.DebitSpendTotals.fromJson(reader,
          customScalarAdapters)
      // __typename, id and card are required. accountLocked, both balances and
      // consumerBankingTransactions may be null.
      return DebitOverviewQuery.OnDebitAccount(
        __typename = typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        accountLocked = accountLocked,
        accountBalance = accountBalance,
        availableBalance = availableBalance,
        card = card ?: missingField(reader, "card"),
        consumerBankingTransactions = consumerBankingTransactions,
        debitSpendTotals = debitSpendTotals
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitOverviewQuery.OnDebitAccount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("accountLocked")
      AccountLocked.obj().nullable().toJson(writer, customScalarAdapters, value.accountLocked)

      writer.name("accountBalance")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.accountBalance)

      writer.name("availableBalance")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.availableBalance)

      writer.name("card")
      Card.obj().toJson(writer, customScalarAdapters, value.card)

      writer.name("consumerBankingTransactions")
      ConsumerBankingTransaction.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.consumerBankingTransactions)

      // The fragment's fields are written into the same object after the listed keys, mirroring
      // the extra read in fromJson.
      DebitSpendTotalsImpl_ResponseAdapter.DebitSpendTotals.toJson(writer, customScalarAdapters,
          value.debitSpendTotals)
    }
  }

  /**
   * Card adapter
   */
  object Card : Adapter<DebitOverviewQuery.Card> {
    /**
     * Eleven keys, indices 0 to 10, matching the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "cardNumberLast4",
      "status",
      "lockStatus",
      "lockReason",
      "createdDate",
      "lowerEstimatedDeliveryDate",
      "upperEstimatedDeliveryDate",
      "isPinSet",
      "canActivateCard",
      "digitalWalletTokens"
    )

    /**
     * Only id is required. Every other card field, including the dates and flags, is nullable, so
     * a card object of just {"id":"c1"} is accepted with ten nulls.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitOverviewQuery.Card {
      var id: String? = null
      var cardNumberLast4: String? = null
      var status: DebitCardStatusType? = null
      var lockStatus: DebitCardLockStatus? = null
      var lockReason: DebitCardLockReasonTypeCode? = null
      var createdDate: String? = null
      var lowerEstimatedDeliveryDate: String? = null
      var upperEstimatedDeliveryDate: String? = null
      var isPinSet: Boolean? = null
      var canActivateCard: Boolean? = null
      var digitalWalletTokens: List<DebitOverviewQuery.DigitalWalletToken>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter lets cardNumberLast4 be JSON null, unlike id, which uses the
          // non-null StringAdapter.
          1 -> cardNumberLast4 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> status = DebitCardStatusType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> lockStatus = DebitCardLockStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> lockReason = DebitCardLockReasonTypeCode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // ISO8601Date is a custom scalar mapped to String here. The three dates therefore stay
          // as text in the model rather than becoming date objects.
          5 -> createdDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          6 -> lowerEstimatedDeliveryDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          7 -> upperEstimatedDeliveryDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          8 -> isPinSet = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> canActivateCard = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The token list may be null as a whole, but each entry is a non-null object handled by
          // DigitalWalletToken.
          10 -> digitalWalletTokens = DigitalWalletToken.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id passes through missingField. The remaining ten values go into the model as read,
      // nulls included.
      return DebitOverviewQuery.Card(
        id = id ?: missingField(reader, "id"),
        cardNumberLast4 = cardNumberLast4,
        status = status,
        lockStatus = lockStatus,
        lockReason = lockReason,
        createdDate = createdDate,
        lowerEstimatedDeliveryDate = lowerEstimatedDeliveryDate,
        upperEstimatedDeliveryDate = upperEstimatedDeliveryDate,
        isPinSet = isPinSet,
        canActivateCard = canActivateCard,
        digitalWalletTokens = digitalWalletTokens
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitOverviewQuery.Card
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("cardNumberLast4")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cardNumberLast4)

      writer.name("status")
      DebitCardStatusType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("lockStatus")
      DebitCardLockStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.lockStatus)

      writer.name("lockReason")
      DebitCardLockReasonTypeCode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.lockReason)

      writer.name("createdDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().toJson(writer, customScalarAdapters, value.createdDate)

      writer.name("lowerEstimatedDeliveryDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().toJson(writer, customScalarAdapters, value.lowerEstimatedDeliveryDate)

      writer.name("upperEstimatedDeliveryDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().toJson(writer, customScalarAdapters, value.upperEstimatedDeliveryDate)

      writer.name("isPinSet")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPinSet)

      writer.name("canActivateCard")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canActivateCard)

      writer.name("digitalWalletTokens")
      DigitalWalletToken.obj().list().nullable().toJson(writer, customScalarAdapters, value.digitalWalletTokens)

    }
  }

  /**
   * DigitalWalletToken adapter
   */
  object DigitalWalletToken : Adapter<DebitOverviewQuery.DigitalWalletToken> {
    val RESPONSE_NAMES: List<String> = listOf(
      "device",
      "isDeviceProvisioned",
      "panReferenceId",
      "token",
      "tokenReferenceId",
      "tokenRequestor"
    )

    /**
     * device may be null. The other five fields are required, so any token entry missing one of
     * them fails the read of the entire card.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitOverviewQuery.DigitalWalletToken {
      var device: DebitOverviewQuery.Device? = null
      var isDeviceProvisioned: Boolean? = null
      var panReferenceId: String? = null
      var token: String? = null
      var tokenReferenceId: String? = null
      var tokenRequestor: DigitalWalletTokenRequestor? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // device is an optional nested object; a JSON null leaves it null.
          0 -> device = Device.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> isDeviceProvisioned = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> panReferenceId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> tokenReferenceId = StringAdapter.fromJson(reader, customScalarAdapters)
          // tokenRequestor is read with the enum adapter without nullable(), so it must be present
          // as an enum value.
          5 -> tokenRequestor = DigitalWalletTokenRequestor_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DebitOverviewQuery.DigitalWalletToken(
        device = device,
        isDeviceProvisioned = isDeviceProvisioned ?: missingField(reader, "isDeviceProvisioned"),
        panReferenceId = panReferenceId ?: missingField(reader, "panReferenceId"),
        token = token ?: missingField(reader, "token"),
        tokenReferenceId = tokenReferenceId ?: missingField(reader, "tokenReferenceId"),
        tokenRequestor = tokenRequestor ?: missingField(reader, "tokenRequestor")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitOverviewQuery.DigitalWalletToken
    ) {
      writer.name("device")
      Device.obj().nullable().toJson(writer, customScalarAdapters, value.device)

      writer.name("isDeviceProvisioned")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeviceProvisioned)

      writer.name("panReferenceId")
      StringAdapter.toJson(writer, customScalarAdapters, value.panReferenceId)

      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)

      writer.name("tokenReferenceId")
      StringAdapter.toJson(writer, customScalarAdapters, value.tokenReferenceId)

      writer.name("tokenRequestor")
      DigitalWalletTokenRequestor_ResponseAdapter.toJson(writer, customScalarAdapters, value.tokenRequestor)

    }
  }

  /**
   * Device adapter
   */
  object Device : Adapter<DebitOverviewQuery.Device> {
    val RESPONSE_NAMES: List<String> = listOf(
      "deviceId",
      "deviceName"
    )

    /**
     * Both device strings are required whenever a device object is present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitOverviewQuery.Device {
      var deviceId: String? = null
      var deviceName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deviceId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> deviceName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DebitOverviewQuery.Device(
        deviceId = deviceId ?: missingField(reader, "deviceId"),
        deviceName = deviceName ?: missingField(reader, "deviceName")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitOverviewQuery.Device
    ) {
      writer.name("deviceId")
      StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

      writer.name("deviceName")
      StringAdapter.toJson(writer, customScalarAdapters, value.deviceName)

    }
  }

  /**
   * ConsumerBankingTransaction adapter
   */
  object ConsumerBankingTransaction : Adapter<DebitOverviewQuery.ConsumerBankingTransaction> {
    /**
     * Only __typename is read first. Every detail field is read by the fragment adapters after a
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Chooses at most one of three fragment adapters by __typename: AtmFeeTransaction,
     * CheckDepositTransaction or GeneralTransaction. Each list element arrives buffered through
     * obj(true) in OnDebitAccount, and that buffer is what the rewinds here return to.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitOverviewQuery.ConsumerBankingTransaction {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment choice depends on the typename, so its absence fails here with
      // IllegalStateException instead of missingField.
      check(typename != null) {
        "__typename was not found"
      }

      // This local is set only when the condition below matches AtmFeeTransaction.
      var atmFeeTransactionDetail: AtmFeeTransactionDetail? = null
      // Nullable fragment condition check
      if (possibleTypes("AtmFeeTransaction").evaluate(customScalarAdapters.falseVariables,
          typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind() returns to the first key of the buffered element so the fragment adapter reads
        // every field it needs, not just those after __typename.
        reader.rewind()
        atmFeeTransactionDetail = AtmFeeTransactionDetailImpl_ResponseAdapter.AtmFeeTransactionDetail.fromJson(reader,
            customScalarAdapters)
      }
      var checkDepositTransactionDetail: CheckDepositTransactionDetail? = null
      // Nullable fragment condition check
      if (possibleTypes("CheckDepositTransaction").evaluate(customScalarAdapters.falseVariables,
          typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        checkDepositTransactionDetail =
            CheckDepositTransactionDetailImpl_ResponseAdapter.CheckDepositTransactionDetail.fromJson(reader,
            customScalarAdapters)
      }
      // The GeneralTransaction type is read through the ConsumerTransactionDetail fragment
      // adapter; the type name and the fragment name differ.
      var consumerTransactionDetail: ConsumerTransactionDetail? = null
      // Nullable fragment condition check
      if (possibleTypes("GeneralTransaction").evaluate(customScalarAdapters.falseVariables,
          typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        consumerTransactionDetail =
            ConsumerTransactionDetailImpl_ResponseAdapter.ConsumerTransactionDetail.fromJson(reader,
            customScalarAdapters)
      }
      // A typename outside the three gives a transaction with all three details null and only
      // __typename set, rather than an error.
      return DebitOverviewQuery.ConsumerBankingTransaction(
        __typename = typename,
        atmFeeTransactionDetail = atmFeeTransactionDetail,
        checkDepositTransactionDetail = checkDepositTransactionDetail,
        consumerTransactionDetail = consumerTransactionDetail
      )
    }

    /**
     * Writes __typename, then the fields of the one detail model that is set, flattened into the
     * same JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitOverviewQuery.ConsumerBankingTransaction
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.atmFeeTransactionDetail != null) {
        AtmFeeTransactionDetailImpl_ResponseAdapter.AtmFeeTransactionDetail.toJson(writer, customScalarAdapters, value.atmFeeTransactionDetail)
      }
      if (value.checkDepositTransactionDetail != null) {
        CheckDepositTransactionDetailImpl_ResponseAdapter.CheckDepositTransactionDetail.toJson(writer, customScalarAdapters, value.checkDepositTransactionDetail)
      }
      if (value.consumerTransactionDetail != null) {
        ConsumerTransactionDetailImpl_ResponseAdapter.ConsumerTransactionDetail.toJson(writer, customScalarAdapters, value.consumerTransactionDetail)
      }
    }
  }

  /**
   * PendingExternalAccount adapter
   */
  object PendingExternalAccount : Adapter<DebitOverviewQuery.PendingExternalAccount> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "plaidVerificationType",
      "verificationStatus",
      "plaidLinkToken"
    )

    /**
     * id, plaidVerificationType and plaidLinkToken are required. verificationStatus alone may be
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitOverviewQuery.PendingExternalAccount {
      var id: String? = null
      var plaidVerificationType: PlaidVerificationType? = null
      var verificationStatus: PendingExternalAccountVerificationStatus? = null
      var plaidLinkToken: DebitOverviewQuery.PlaidLinkToken? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The verification type enum is read without nullable(), matching its non-null model
          // field.
          1 -> plaidVerificationType = PlaidVerificationType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> verificationStatus = PendingExternalAccountVerificationStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj() is used without nullable(), so the nested token object must be present. An
          // absent key is caught by missingField below.
          3 -> plaidLinkToken = PlaidLinkToken.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A pending account that has an id but no token object fails here, even if every other field
      // is present.
      return DebitOverviewQuery.PendingExternalAccount(
        id = id ?: missingField(reader, "id"),
        plaidVerificationType = plaidVerificationType ?: missingField(reader, "plaidVerificationType"),
        verificationStatus = verificationStatus,
        plaidLinkToken = plaidLinkToken ?: missingField(reader, "plaidLinkToken")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitOverviewQuery.PendingExternalAccount
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("plaidVerificationType")
      PlaidVerificationType_ResponseAdapter.toJson(writer, customScalarAdapters, value.plaidVerificationType)

      writer.name("verificationStatus")
      PendingExternalAccountVerificationStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.verificationStatus)

      writer.name("plaidLinkToken")
      PlaidLinkToken.obj().toJson(writer, customScalarAdapters, value.plaidLinkToken)

    }
  }

  /**
   * PlaidLinkToken adapter
   */
  object PlaidLinkToken : Adapter<DebitOverviewQuery.PlaidLinkToken> {
    val RESPONSE_NAMES: List<String> = listOf(
      "token"
    )

    /**
     * Reads the token string from the object nested in a pending external account. The token is
     * required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitOverviewQuery.PlaidLinkToken {
      var token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DebitOverviewQuery.PlaidLinkToken(
        token = token ?: missingField(reader, "token")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitOverviewQuery.PlaidLinkToken
    ) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)

    }
  }

  /**
   * VerifiedExternalAccount adapter
   */
  object VerifiedExternalAccount : Adapter<DebitOverviewQuery.VerifiedExternalAccount> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "status"
    )

    /**
     * Both id and status are required. status is an enum read without nullable().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitOverviewQuery.VerifiedExternalAccount {
      var id: String? = null
      var status: ConsumerBankingExternalAccountStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = ConsumerBankingExternalAccountStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DebitOverviewQuery.VerifiedExternalAccount(
        id = id ?: missingField(reader, "id"),
        status = status ?: missingField(reader, "status")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitOverviewQuery.VerifiedExternalAccount
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("status")
      ConsumerBankingExternalAccountStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

    }
  }

  /**
   * PlaidLinkToken1 adapter
   */
  object PlaidLinkToken1 : Adapter<DebitOverviewQuery.PlaidLinkToken1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "token"
    )

    /**
     * Has the same shape as PlaidLinkToken but builds the customer-level model. The two token
     * models stay separate types even though their JSON is identical.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitOverviewQuery.PlaidLinkToken1 {
      var token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty token object {} fails here through missingField, since token is the only and
      // required key.
      return DebitOverviewQuery.PlaidLinkToken1(
        token = token ?: missingField(reader, "token")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitOverviewQuery.PlaidLinkToken1
    ) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)

    }
  }
}
