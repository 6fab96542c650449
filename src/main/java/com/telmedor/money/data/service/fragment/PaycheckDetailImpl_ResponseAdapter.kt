/*
 * Converts the paycheck-detail fragment between its JSON response form and the PaycheckDetail
 * model tree, in both directions, with one Adapter object per model class. Reading starts in
 * PaycheckDetail.fromJson, which walks the top-level fields and hands each nested object or array
 * to the matching adapter through obj(), list() and nullable() wrappers, so control descends
 * through pay periods, split distributions, bank accounts, FAQ items, answers and calls to action.
 * Dates, dollar amounts, decimals and percentages are not parsed here; they are converted by the
 * scalar adapters looked up in the CustomScalarAdapters that each call passes down. Writing
 * mirrors reading: each toJson emits its field names in a fixed order and delegates nested values
 * to the same adapters. No adapter keeps state between calls, so all data flows through the
 * reader, the writer and local variables.
 */
package com.telmedor.money.data.service.fragment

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
import com.telmedor.money.data.service.type.Decimal
import com.telmedor.money.data.service.type.EmployeePayDistributionType
import com.telmedor.money.data.service.type.EmployeePayrollPaycheckSplitDepositType
import com.telmedor.money.data.service.type.HoursPayType
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.Percentage
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.EmployeePayDistributionType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.EmployeePayrollPaycheckSplitDepositType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.HoursPayType_ResponseAdapter
import java.math.BigDecimal

/**
 * Groups one stateless Adapter per model class; the top-level PaycheckDetail adapter reaches every
 * other adapter here through its own fields or through theirs.
 */
object PaycheckDetailImpl_ResponseAdapter {
  /**
   * Unlike the nested adapters, this one is not wrapped in obj() inside this file, and its
   * fromJson and toJson never begin or end an object themselves, so the caller must have the
   * reader or writer already positioned inside the fragment's object.
   */
  object PaycheckDetail : Adapter<com.telmedor.money.data.service.fragment.PaycheckDetail> {
    /**
     * Positions in this list are the branch numbers in fromJson: "id" is 0 and "faqs" is 12.
     * Adding or reordering a name means renumbering the when branches to match, or values land in
     * the wrong variables without any error.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "hoursDistribution", "isTerminationPayroll", "payDate", "payDistribution", "payPeriod", "paycheckSplitDistribution", "recipientAccounts", "paycheckDocumentDownloadUrl", "timeOff", "grossPay", "netPay", "faqs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.PaycheckDetail {
      // Every field starts as null, so after the loop a null required field means its key never
      // appeared, and a null optional field means it was absent or explicitly null.
      var id: String? = null
      var hoursDistribution: List<com.telmedor.money.data.service.fragment.PaycheckDetail.HoursDistribution>? = null
      var isTerminationPayroll: Boolean? = null
      var payDate: String? = null
      var payDistribution: List<com.telmedor.money.data.service.fragment.PaycheckDetail.PayDistribution>? = null
      var payPeriod: com.telmedor.money.data.service.fragment.PaycheckDetail.PayPeriod? = null
      var paycheckSplitDistribution: com.telmedor.money.data.service.fragment.PaycheckDetail.PaycheckSplitDistribution? = null
      var recipientAccounts: List<com.telmedor.money.data.service.fragment.PaycheckDetail.RecipientAccount>? = null
      var paycheckDocumentDownloadUrl: String? = null
      var timeOff: List<com.telmedor.money.data.service.fragment.PaycheckDetail.TimeOff>? = null
      var grossPay: Double? = null
      var netPay: Double? = null
      var faqs: com.telmedor.money.data.service.fragment.PaycheckDetail.Faqs? = null
      // Runs once per recognised field of the current object; the only exit is the else branch
      // below, taken when selectName yields no index of RESPONSE_NAMES.
      while(true) {
        // selectName gives the position of the current key in RESPONSE_NAMES, so a "payDate" key
        // returns 3 and is read by the ISO8601Date branch.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The wrappers apply outside-in: nullable() accepts a JSON null for the whole array,
          // list() iterates the array, and obj() opens each element before
          // HoursDistribution.fromJson reads its fields. For "hoursDistribution": [{...}, {...}]
          // this gives a two-element list, and for null the variable stays null.
          1 -> hoursDistribution = HoursDistribution.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // Nullable boolean with no check below, so an absent or null value simply leaves
          // isTerminationPayroll null.
          2 -> isTerminationPayroll = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The adapter registered for the ISO8601Date scalar decides how the value is read; the
          // variable holds whatever String that adapter returns.
          3 -> payDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          // No nullable() wrapper: the array itself is required but may be empty, and an empty
          // array gives an empty list that passes the check below.
          4 -> payDistribution = PayDistribution.obj().list().fromJson(reader, customScalarAdapters)
          5 -> payPeriod = PayPeriod.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> paycheckSplitDistribution = PaycheckSplitDistribution.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> recipientAccounts = RecipientAccount.obj().list().fromJson(reader, customScalarAdapters)
          8 -> paycheckDocumentDownloadUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> timeOff = TimeOff.obj().list().fromJson(reader, customScalarAdapters)
          // Dollar amounts come through the USDollars scalar as Double; grossPay and netPay both
          // use nullable() and are never checked, so either may stay null.
          10 -> grossPay = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          11 -> netPay = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          // faqs is an optional object; when present its contents go through Faqs, Item, Answer
          // and Cta in turn.
          12 -> faqs = Faqs.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so the first required field found absent ends the parse. The checks
      // run in this order, so with both id and payDate missing the error names id.
      if (id == null) missingField(reader, "id")
      if (payDate == null) missingField(reader, "payDate")
      if (payDistribution == null) missingField(reader, "payDistribution")
      if (recipientAccounts == null) missingField(reader, "recipientAccounts")
      if (paycheckDocumentDownloadUrl == null) missingField(reader, "paycheckDocumentDownloadUrl")
      if (timeOff == null) missingField(reader, "timeOff")
      // Only the six fields checked above are sure to be non-null here; hoursDistribution,
      // isTerminationPayroll, payPeriod, paycheckSplitDistribution, grossPay, netPay and faqs may
      // be null.
      return com.telmedor.money.data.service.fragment.PaycheckDetail(
        id = id,
        hoursDistribution = hoursDistribution,
        isTerminationPayroll = isTerminationPayroll,
        payDate = payDate,
        payDistribution = payDistribution,
        payPeriod = payPeriod,
        paycheckSplitDistribution = paycheckSplitDistribution,
        recipientAccounts = recipientAccounts,
        paycheckDocumentDownloadUrl = paycheckDocumentDownloadUrl,
        timeOff = timeOff,
        grossPay = grossPay,
        netPay = netPay,
        faqs = faqs
      )
    }

    /**
     * Writes the fields as name/value pairs in RESPONSE_NAMES order. Nullable fields go through
     * nullable() adapters, so a null value is still written under its name as JSON null rather
     * than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.PaycheckDetail,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("hoursDistribution")
      HoursDistribution.obj().list().nullable().toJson(writer, customScalarAdapters, value.hoursDistribution)
      writer.name("isTerminationPayroll")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isTerminationPayroll)
      writer.name("payDate")
      // Uses the same ISO8601Date lookup as fromJson, so reading and writing pass through one
      // registered scalar adapter.
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.payDate)
      writer.name("payDistribution")
      PayDistribution.obj().list().toJson(writer, customScalarAdapters, value.payDistribution)
      writer.name("payPeriod")
      PayPeriod.obj().nullable().toJson(writer, customScalarAdapters, value.payPeriod)
      writer.name("paycheckSplitDistribution")
      PaycheckSplitDistribution.obj().nullable().toJson(writer, customScalarAdapters, value.paycheckSplitDistribution)
      writer.name("recipientAccounts")
      RecipientAccount.obj().list().toJson(writer, customScalarAdapters, value.recipientAccounts)
      writer.name("paycheckDocumentDownloadUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.paycheckDocumentDownloadUrl)
      writer.name("timeOff")
      // Required array written without nullable(), matching how fromJson reads it.
      TimeOff.obj().list().toJson(writer, customScalarAdapters, value.timeOff)
      writer.name("grossPay")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.grossPay)
      writer.name("netPay")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.netPay)
      writer.name("faqs")
      Faqs.obj().nullable().toJson(writer, customScalarAdapters, value.faqs)
    }
  }

  /**
   * Reads one element of the hoursDistribution array; obj() in the parent has already opened the
   * object, so this method only walks its fields.
   */
  object HoursDistribution : Adapter<com.telmedor.money.data.service.fragment.PaycheckDetail.HoursDistribution> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.PaycheckDetail.HoursDistribution {
      var amount: Double? = null
      var type: HoursPayType? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The Decimal scalar is read as Double without nullable(), so amount is required and a
          // missing amount fails in the check below.
          0 -> amount = customScalarAdapters.responseAdapterFor<Double>(Decimal.type).fromJson(reader, customScalarAdapters)
          // The enum conversion is delegated, so how an unrecognised value is handled is decided
          // by HoursPayType_ResponseAdapter, not here.
          1 -> type = HoursPayType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: a hoursDistribution element missing either one stops the whole
      // PaycheckDetail parse, not just this element.
      if (amount == null) missingField(reader, "amount")
      if (type == null) missingField(reader, "type")
      return com.telmedor.money.data.service.fragment.PaycheckDetail.HoursDistribution(
        amount = amount,
        type = type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.PaycheckDetail.HoursDistribution,
    ) {
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).toJson(writer, customScalarAdapters, value.amount)
      writer.name("type")
      HoursPayType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Both dates are required whenever the object is present; the parent reads payPeriod through
   * nullable(), so a JSON null there yields a null payPeriod and this method is not called.
   */
  object PayPeriod : Adapter<com.telmedor.money.data.service.fragment.PaycheckDetail.PayPeriod> {
    val RESPONSE_NAMES: List<String> = listOf("endDate", "startDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.PaycheckDetail.PayPeriod {
      var endDate: String? = null
      var startDate: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // endDate comes before startDate in RESPONSE_NAMES, so branch 0 is the end date and
          // branch 1 the start date.
          0 -> endDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          1 -> startDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checked in list order, so an empty object reports endDate as missing first.
      if (endDate == null) missingField(reader, "endDate")
      if (startDate == null) missingField(reader, "startDate")
      return com.telmedor.money.data.service.fragment.PaycheckDetail.PayPeriod(
        endDate = endDate,
        startDate = startDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.PaycheckDetail.PayPeriod,
    ) {
      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.endDate)
      writer.name("startDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.startDate)
    }
  }

  /**
   * Reads how the paycheck is divided: a required checkAmount, an optional on-demand portion and a
   * required list of splits, each split carrying a polymorphic bank account.
   */
  object PaycheckSplitDistribution : Adapter<com.telmedor.money.data.service.fragment.PaycheckDetail.PaycheckSplitDistribution> {
    val RESPONSE_NAMES: List<String> = listOf("checkAmount", "onDemandPaymentPaycheckSplit", "paycheckSplit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.PaycheckDetail.PaycheckSplitDistribution {
      var checkAmount: Double? = null
      var onDemandPaymentPaycheckSplit: com.telmedor.money.data.service.fragment.PaycheckDetail.OnDemandPaymentPaycheckSplit? = null
      var paycheckSplit: List<com.telmedor.money.data.service.fragment.PaycheckDetail.PaycheckSplit>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // checkAmount uses the USDollars adapter without nullable(), unlike grossPay and netPay
          // in the parent, so here the amount is required.
          0 -> checkAmount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          1 -> onDemandPaymentPaycheckSplit = OnDemandPaymentPaycheckSplit.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each split element goes through PaycheckSplit and then BankAccount, the only buffered
          // object read in this file.
          2 -> paycheckSplit = PaycheckSplit.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // onDemandPaymentPaycheckSplit is not checked, so an absent or null value leaves it null;
      // only checkAmount and paycheckSplit are required.
      if (checkAmount == null) missingField(reader, "checkAmount")
      if (paycheckSplit == null) missingField(reader, "paycheckSplit")
      return com.telmedor.money.data.service.fragment.PaycheckDetail.PaycheckSplitDistribution(
        checkAmount = checkAmount,
        onDemandPaymentPaycheckSplit = onDemandPaymentPaycheckSplit,
        paycheckSplit = paycheckSplit
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.PaycheckDetail.PaycheckSplitDistribution,
    ) {
      writer.name("checkAmount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.checkAmount)
      writer.name("onDemandPaymentPaycheckSplit")
      OnDemandPaymentPaycheckSplit.obj().nullable().toJson(writer, customScalarAdapters, value.onDemandPaymentPaycheckSplit)
      writer.name("paycheckSplit")
      PaycheckSplit.obj().list().toJson(writer, customScalarAdapters, value.paycheckSplit)
    }
  }

  /**
   * Reads one account from the required recipientAccounts array; of its five fields only amount
   * and nickname may be absent.
   */
  object RecipientAccount : Adapter<com.telmedor.money.data.service.fragment.PaycheckDetail.RecipientAccount> {
    val RESPONSE_NAMES: List<String> = listOf("accountNumberLastFourDigits", "amount", "bankName", "id", "nickname")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.PaycheckDetail.RecipientAccount {
      var accountNumberLastFourDigits: String? = null
      var amount: Double? = null
      var bankName: String? = null
      var id: String? = null
      var nickname: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accountNumberLastFourDigits = StringAdapter.fromJson(reader, customScalarAdapters)
          // amount is nullable even though the account list is required, so a caller cannot count
          // on an amount for every account.
          1 -> amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> bankName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter lets nickname be null or absent without failing the parse.
          4 -> nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checks follow field order but skip amount and nickname, so with both bankName and id
      // absent the error names bankName.
      if (accountNumberLastFourDigits == null) missingField(reader, "accountNumberLastFourDigits")
      if (bankName == null) missingField(reader, "bankName")
      if (id == null) missingField(reader, "id")
      return com.telmedor.money.data.service.fragment.PaycheckDetail.RecipientAccount(
        accountNumberLastFourDigits = accountNumberLastFourDigits,
        amount = amount,
        bankName = bankName,
        id = id,
        nickname = nickname
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.PaycheckDetail.RecipientAccount,
    ) {
      writer.name("accountNumberLastFourDigits")
      StringAdapter.toJson(writer, customScalarAdapters, value.accountNumberLastFourDigits)
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.amount)
      writer.name("bankName")
      StringAdapter.toJson(writer, customScalarAdapters, value.bankName)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("nickname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)
    }
  }

  /**
   * Reads one time-off entry; hoursUsed and unlimited are required while balance and hoursEarned
   * may be null, so a consumer must handle a null balance even when hoursUsed is present.
   */
  object TimeOff : Adapter<com.telmedor.money.data.service.fragment.PaycheckDetail.TimeOff> {
    /**
     * Still one list across two lines: "unlimited" is index 3, matching branch 3 below.
     */
    val RESPONSE_NAMES: List<String> = listOf("balance", "hoursEarned", "hoursUsed",
        "unlimited")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.PaycheckDetail.TimeOff {
      var balance: Double? = null
      var hoursEarned: Double? = null
      var hoursUsed: Double? = null
      var unlimited: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // balance and hoursEarned share the Decimal scalar with hoursUsed but add nullable(),
          // which is the only difference in how the three are read.
          0 -> balance = customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> hoursEarned = customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> hoursUsed = customScalarAdapters.responseAdapterFor<Double>(Decimal.type).fromJson(reader, customScalarAdapters)
          // BooleanAdapter is non-nullable, unlike the NullableBooleanAdapter used for
          // isTerminationPayroll in the parent.
          3 -> unlimited = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (hoursUsed == null) missingField(reader, "hoursUsed")
      if (unlimited == null) missingField(reader, "unlimited")
      return com.telmedor.money.data.service.fragment.PaycheckDetail.TimeOff(
        balance = balance,
        hoursEarned = hoursEarned,
        hoursUsed = hoursUsed,
        unlimited = unlimited
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.PaycheckDetail.TimeOff,
    ) {
      writer.name("balance")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.balance)
      writer.name("hoursEarned")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.hoursEarned)
      writer.name("hoursUsed")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).toJson(writer, customScalarAdapters, value.hoursUsed)
      writer.name("unlimited")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.unlimited)
    }
  }

  /**
   * Every field of a pay-distribution entry is required. amount is a Double through USDollars
   * while percentage is a BigDecimal through Percentage, so code comparing or combining them must
   * convert between the two numeric types.
   */
  object PayDistribution : Adapter<com.telmedor.money.data.service.fragment.PaycheckDetail.PayDistribution> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "percentage", "label",
        "distributionType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.PaycheckDetail.PayDistribution {
      var amount: Double? = null
      var percentage: BigDecimal? = null
      var label: String? = null
      var distributionType: EmployeePayDistributionType? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          // Kept as BigDecimal rather than Double, so the value carries exactly the digits the
          // registered Percentage adapter produces.
          1 -> percentage = customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).fromJson(reader, customScalarAdapters)
          2 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> distributionType = EmployeePayDistributionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four checks run in list order; an entry missing only distributionType is rejected
      // after the three earlier checks pass.
      if (amount == null) missingField(reader, "amount")
      if (percentage == null) missingField(reader, "percentage")
      if (label == null) missingField(reader, "label")
      if (distributionType == null) missingField(reader, "distributionType")
      return com.telmedor.money.data.service.fragment.PaycheckDetail.PayDistribution(
        amount = amount,
        percentage = percentage,
        label = label,
        distributionType = distributionType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.PaycheckDetail.PayDistribution,
    ) {
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.amount)
      writer.name("percentage")
      customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).toJson(writer, customScalarAdapters, value.percentage)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("distributionType")
      EmployeePayDistributionType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.distributionType)
    }
  }

  /**
   * Reads one split of the paycheck: an amount, a percentage and a required bank account, with the
   * same scalar types as PayDistribution.
   */
  object PaycheckSplit : Adapter<com.telmedor.money.data.service.fragment.PaycheckDetail.PaycheckSplit> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "percentage", "bankAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.PaycheckDetail.PaycheckSplit {
      var amount: Double? = null
      var percentage: BigDecimal? = null
      var bankAccount: com.telmedor.money.data.service.fragment.PaycheckDetail.BankAccount? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          1 -> percentage = customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole bankAccount object before BankAccount.fromJson runs; that
          // buffering is what the rewind calls in BankAccount rely on to read the same object
          // again for each matching inline fragment.
          2 -> bankAccount = BankAccount.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (amount == null) missingField(reader, "amount")
      if (percentage == null) missingField(reader, "percentage")
      // bankAccount has no nullable() wrapper, so a null or missing account fails this split and
      // the whole parse.
      if (bankAccount == null) missingField(reader, "bankAccount")
      return com.telmedor.money.data.service.fragment.PaycheckDetail.PaycheckSplit(
        amount = amount,
        percentage = percentage,
        bankAccount = bankAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.PaycheckDetail.PaycheckSplit,
    ) {
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.amount)
      writer.name("percentage")
      customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).toJson(writer, customScalarAdapters, value.percentage)
      writer.name("bankAccount")
      // Written through the same obj(true) wrapper, so BankAccount.toJson receives an already
      // opened object and writes the fragment fields into it.
      BankAccount.obj(true).toJson(writer, customScalarAdapters, value.bankAccount)
    }
  }

  /**
   * Reads a polymorphic account: __typename and name are read first, then each inline fragment
   * whose type condition matches __typename is read from the same buffered object into its own
   * nullable property. A __typename of EmployeePayrollPaycheckSplitSavingsGoalAccount, for
   * instance, fills only onEmployeePayrollPaycheckSplitSavingsGoalAccount with depositType and
   * savingsReason and leaves the other two null.
   */
  object BankAccount : Adapter<com.telmedor.money.data.service.fragment.PaycheckDetail.BankAccount> {
    /**
     * __typename must stay in this list because fragment selection depends on it; fragment fields
     * such as depositType are not listed here and are read only in the fragment passes below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.PaycheckDetail.BankAccount {
      var __typename: String? = null
      var name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Thrown before any fragment matching, because the type conditions cannot be evaluated
      // without a typename; unlike the other required fields this uses IllegalStateException
      // directly rather than missingField.
      if (__typename == null) throw IllegalStateException("__typename was not found")
      // Each fragment property stays null unless its type condition matches below.
      var onEmployeePayrollPaycheckSplitExternalBankAccount:
          com.telmedor.money.data.service.fragment.PaycheckDetail.OnEmployeePayrollPaycheckSplitExternalBankAccount? = null
      var onEmployeePayrollPaycheckSplitSavingsGoalAccount:
          com.telmedor.money.data.service.fragment.PaycheckDetail.OnEmployeePayrollPaycheckSplitSavingsGoalAccount? = null
      var onEmployeePayrollPaycheckSplitSpendingAccount:
          com.telmedor.money.data.service.fragment.PaycheckDetail.OnEmployeePayrollPaycheckSplitSpendingAccount? = null
      // Every inline fragment whose type condition matches __typename re-reads the buffered object.
      if(possibleTypes("EmployeePayrollPaycheckSplitExternalBankAccount").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Goes back to the start of the buffered object so the fragment adapter reads from the
        // first field; the first pass above has already consumed them.
        reader.rewind()
        onEmployeePayrollPaycheckSplitExternalBankAccount =
            OnEmployeePayrollPaycheckSplitExternalBankAccount.fromJson(reader, customScalarAdapters)
      }
      // Independent ifs rather than else-ifs; each possibleTypes call here names a single type, so
      // one __typename string can equal at most one of the three names.
      if(possibleTypes("EmployeePayrollPaycheckSplitSavingsGoalAccount").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onEmployeePayrollPaycheckSplitSavingsGoalAccount =
            OnEmployeePayrollPaycheckSplitSavingsGoalAccount.fromJson(reader, customScalarAdapters)
      }
      // After this block nothing reads more fields from the reader; it is only passed to
      // missingField below.
      if(possibleTypes("EmployeePayrollPaycheckSplitSpendingAccount").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onEmployeePayrollPaycheckSplitSpendingAccount =
            OnEmployeePayrollPaycheckSplitSpendingAccount.fromJson(reader, customScalarAdapters)
      }
      // name is checked only after the fragment passes, so a fragment error such as a missing
      // depositType is raised before a missing name would be.
      if (name == null) missingField(reader, "name")
      return com.telmedor.money.data.service.fragment.PaycheckDetail.BankAccount(
        __typename = __typename,
        name = name,
        onEmployeePayrollPaycheckSplitExternalBankAccount =
        onEmployeePayrollPaycheckSplitExternalBankAccount,
        onEmployeePayrollPaycheckSplitSavingsGoalAccount =
        onEmployeePayrollPaycheckSplitSavingsGoalAccount,
        onEmployeePayrollPaycheckSplitSpendingAccount = onEmployeePayrollPaycheckSplitSpendingAccount
      )
    }

    /**
     * Writes __typename and name, then the fields of each non-null fragment directly into the same
     * object, giving back the single flat object that fromJson read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.PaycheckDetail.BankAccount,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      // The null checks let Kotlin smart-cast each property for the non-nullable fragment adapter;
      // a null fragment writes nothing.
      if (value.onEmployeePayrollPaycheckSplitExternalBankAccount != null) {
        OnEmployeePayrollPaycheckSplitExternalBankAccount.toJson(writer, customScalarAdapters, value.onEmployeePayrollPaycheckSplitExternalBankAccount)
      }
      if (value.onEmployeePayrollPaycheckSplitSavingsGoalAccount != null) {
        OnEmployeePayrollPaycheckSplitSavingsGoalAccount.toJson(writer, customScalarAdapters, value.onEmployeePayrollPaycheckSplitSavingsGoalAccount)
      }
      if (value.onEmployeePayrollPaycheckSplitSpendingAccount != null) {
        OnEmployeePayrollPaycheckSplitSpendingAccount.toJson(writer, customScalarAdapters, value.onEmployeePayrollPaycheckSplitSpendingAccount)
      }
    }
  }

  /**
   * Reads the external-account fragment from the rewound bankAccount object, selecting only
   * depositType from it.
   */
  object OnEmployeePayrollPaycheckSplitExternalBankAccount :
      Adapter<com.telmedor.money.data.service.fragment.PaycheckDetail.OnEmployeePayrollPaycheckSplitExternalBankAccount> {
    val RESPONSE_NAMES: List<String> = listOf("depositType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.PaycheckDetail.OnEmployeePayrollPaycheckSplitExternalBankAccount {
      var depositType: EmployeePayrollPaycheckSplitDepositType? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The deposit-type enum is converted by its own adapter, shared by all three fragment
          // adapters in this file.
          0 -> depositType = EmployeePayrollPaycheckSplitDepositType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // depositType is required whenever this fragment's type condition matched, so a matching
      // account without it fails the parse.
      if (depositType == null) missingField(reader, "depositType")
      return com.telmedor.money.data.service.fragment.PaycheckDetail.OnEmployeePayrollPaycheckSplitExternalBankAccount(
        depositType = depositType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.PaycheckDetail.OnEmployeePayrollPaycheckSplitExternalBankAccount,
    ) {
      writer.name("depositType")
      EmployeePayrollPaycheckSplitDepositType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.depositType)
    }
  }

  /**
   * Savings-goal fragment: depositType and savingsReason are both required, so a savings-goal
   * account without a savingsReason fails the whole parse.
   */
  object OnEmployeePayrollPaycheckSplitSavingsGoalAccount :
      Adapter<com.telmedor.money.data.service.fragment.PaycheckDetail.OnEmployeePayrollPaycheckSplitSavingsGoalAccount> {
    val RESPONSE_NAMES: List<String> = listOf("depositType", "savingsReason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.PaycheckDetail.OnEmployeePayrollPaycheckSplitSavingsGoalAccount {
      var depositType: EmployeePayrollPaycheckSplitDepositType? = null
      var savingsReason: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> depositType = EmployeePayrollPaycheckSplitDepositType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> savingsReason = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (depositType == null) missingField(reader, "depositType")
      if (savingsReason == null) missingField(reader, "savingsReason")
      return com.telmedor.money.data.service.fragment.PaycheckDetail.OnEmployeePayrollPaycheckSplitSavingsGoalAccount(
        depositType = depositType,
        savingsReason = savingsReason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.PaycheckDetail.OnEmployeePayrollPaycheckSplitSavingsGoalAccount,
    ) {
      // Writes depositType and savingsReason into the bankAccount object BankAccount.toJson is
      // already writing, not into a nested object.
      writer.name("depositType")
      EmployeePayrollPaycheckSplitDepositType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.depositType)
      writer.name("savingsReason")
      StringAdapter.toJson(writer, customScalarAdapters, value.savingsReason)
    }
  }

  /**
   * Spending-account fragment with the same single required depositType field as the
   * external-account fragment.
   */
  object OnEmployeePayrollPaycheckSplitSpendingAccount :
      Adapter<com.telmedor.money.data.service.fragment.PaycheckDetail.OnEmployeePayrollPaycheckSplitSpendingAccount> {
    val RESPONSE_NAMES: List<String> = listOf("depositType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.PaycheckDetail.OnEmployeePayrollPaycheckSplitSpendingAccount {
      var depositType: EmployeePayrollPaycheckSplitDepositType? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> depositType = EmployeePayrollPaycheckSplitDepositType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (depositType == null) missingField(reader, "depositType")
      return com.telmedor.money.data.service.fragment.PaycheckDetail.OnEmployeePayrollPaycheckSplitSpendingAccount(
        depositType = depositType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.PaycheckDetail.OnEmployeePayrollPaycheckSplitSpendingAccount,
    ) {
      // depositType is written with the same enum adapter that fromJson uses.
      writer.name("depositType")
      EmployeePayrollPaycheckSplitDepositType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.depositType)
    }
  }

  /**
   * Reached only through the nullable onDemandPaymentPaycheckSplit field; once the object is
   * present, both amount and name are required.
   */
  object OnDemandPaymentPaycheckSplit : Adapter<com.telmedor.money.data.service.fragment.PaycheckDetail.OnDemandPaymentPaycheckSplit> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.PaycheckDetail.OnDemandPaymentPaycheckSplit {
      var amount: Double? = null
      var name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // amount uses USDollars without nullable(), so unlike grossPay it may not be null here.
          0 -> amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (amount == null) missingField(reader, "amount")
      if (name == null) missingField(reader, "name")
      return com.telmedor.money.data.service.fragment.PaycheckDetail.OnDemandPaymentPaycheckSplit(
        amount = amount,
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.PaycheckDetail.OnDemandPaymentPaycheckSplit,
    ) {
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.amount)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Has no required fields and no missing-field checks, so both an absent items key and a null
   * items value give a Faqs with items null.
   */
  object Faqs : Adapter<com.telmedor.money.data.service.fragment.PaycheckDetail.Faqs> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.PaycheckDetail.Faqs {
      var items: List<com.telmedor.money.data.service.fragment.PaycheckDetail.Item>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Optional list of FAQ entries; each element is opened by obj() and read by
          // Item.fromJson.
          0 -> items = Item.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns without any check, so an empty JSON object still produces a Faqs.
      return com.telmedor.money.data.service.fragment.PaycheckDetail.Faqs(
        items = items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.PaycheckDetail.Faqs,
    ) {
      writer.name("items")
      Item.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Reads one FAQ entry; id, question and answer are all required.
   */
  object Item : Adapter<com.telmedor.money.data.service.fragment.PaycheckDetail.Item> {
    val RESPONSE_NAMES: List<String> = listOf("id", "question", "answer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.PaycheckDetail.Item {
      var id: String? = null
      var question: String? = null
      var answer: List<com.telmedor.money.data.service.fragment.PaycheckDetail.Answer>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> question = StringAdapter.fromJson(reader, customScalarAdapters)
          // answer is a required array of objects rather than a string; each element holds text
          // and an optional cta.
          2 -> answer = Answer.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checked in list order, so an entry with neither question nor answer reports question.
      if (id == null) missingField(reader, "id")
      if (question == null) missingField(reader, "question")
      if (answer == null) missingField(reader, "answer")
      return com.telmedor.money.data.service.fragment.PaycheckDetail.Item(
        id = id,
        question = question,
        answer = answer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.PaycheckDetail.Item,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("question")
      StringAdapter.toJson(writer, customScalarAdapters, value.question)
      writer.name("answer")
      Answer.obj().list().toJson(writer, customScalarAdapters, value.answer)
    }
  }

  /**
   * Reads one answer element: text is required and cta is optional.
   */
  object Answer : Adapter<com.telmedor.money.data.service.fragment.PaycheckDetail.Answer> {
    val RESPONSE_NAMES: List<String> = listOf("text", "cta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.PaycheckDetail.Answer {
      var text: String? = null
      var cta: com.telmedor.money.data.service.fragment.PaycheckDetail.Cta? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          // cta goes through nullable(), so an answer without a call to action is accepted.
          1 -> cta = Cta.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only text is checked; a missing cta leaves the property null.
      if (text == null) missingField(reader, "text")
      return com.telmedor.money.data.service.fragment.PaycheckDetail.Answer(
        text = text,
        cta = cta
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.PaycheckDetail.Answer,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("cta")
      Cta.obj().nullable().toJson(writer, customScalarAdapters, value.cta)
    }
  }

  /**
   * Both label and url are required once a cta object is present, so a cta without a url fails the
   * parse instead of being dropped.
   */
  object Cta : Adapter<com.telmedor.money.data.service.fragment.PaycheckDetail.Cta> {
    val RESPONSE_NAMES: List<String> = listOf("label", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.PaycheckDetail.Cta {
      var label: String? = null
      var url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (label == null) missingField(reader, "label")
      if (url == null) missingField(reader, "url")
      return com.telmedor.money.data.service.fragment.PaycheckDetail.Cta(
        label = label,
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.PaycheckDetail.Cta,
    ) {
      // Writes label before url, the same order as RESPONSE_NAMES.
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
