/*
 * Converts the JSON response of MoneyDashboardQuery into its nested model objects and writes those
 * objects back out as JSON. Data is the root. It reads the company, whose cashflow leads to the
 * next payroll. The next payroll holds the funding method, the account and bill summaries with
 * their preview lists, the pay period, the pay schedule and the payroll status with its blockers.
 * Each nested object has its own singleton adapter, called through obj() so that the wrapper opens
 * and closes the JSON object while the adapter only walks its fields. The adapters keep no state
 * beyond their constant name lists, and every fromJson collects fields in any order, then rejects
 * any required field that never arrived.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.MoneyDashboardQuery
import com.telmedor.money.data.service.type.CashflowAccountBalanceBlocker
import com.telmedor.money.data.service.type.CompanyGustoMoneyBillPayEligibilityStatus
import com.telmedor.money.data.service.type.CompanyGustoMoneyInvoicingEligibilityStatus
import com.telmedor.money.data.service.type.Decimal
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.PayrollBlocker
import com.telmedor.money.data.service.type.adapter.CashflowAccountBalanceBlocker_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.CompanyGustoMoneyBillPayEligibilityStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.CompanyGustoMoneyInvoicingEligibilityStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.PayrollBlocker_ResponseAdapter
import org.joda.time.DateTime

/**
 * Reading starts at Data, the root of the response; every other adapter here is reached from it by
 * the branch that handles its field.
 */
object MoneyDashboardQuery_ResponseAdapter {
  /**
   * Reads and writes the account summary under the next payroll: an optional total balance, two
   * required counts and a required list of account previews.
   */
  object AccountsSummary : Adapter<MoneyDashboardQuery.AccountsSummary> {
    /**
     * The position of each name is the number selectName returns for it, and the when branches in
     * fromJson are keyed by those positions. Adding, removing or reordering a name therefore needs
     * the matching branches renumbered, and the same holds for every RESPONSE_NAMES list below.
     */
    val RESPONSE_NAMES: List<String> = listOf("plaidTotalAvailableBalance",
        "totalCount",
        "totalDisconnectedCount",
        "preview")

    /**
     * Expects the reader to be inside an object already opened by the obj() wrapper, and never
     * begins or ends it itself. For example,
     * {"totalCount":3,"preview":[],"totalDisconnectedCount":1} yields indices 1, 3 and 2, leaves
     * the balance null and returns a summary with an empty preview list. A name that arrives twice
     * keeps its last value, because the locals are simply reassigned.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoneyDashboardQuery.AccountsSummary {
      // Every local starts as null, so after the loop null means the field was not seen, or was
      // JSON null for an optional field; the return statement relies on this.
      var plaidTotalAvailableBalance: Double? = null
      var totalCount: Int? = null
      var totalDisconnectedCount: Int? = null
      var preview:
          List<MoneyDashboardQuery.Preview>? =
          null

      // The loop ends on the first selectName result that is not one of the indices handled below,
      // which happens once the object has no more matching fields. Only then are the values
      // assembled.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The Decimal scalar is mapped to Double through the adapter held in
          // customScalarAdapters, looked up on each call. nullable() lets a JSON null through as
          // null, which is why this field is not checked later. As a Double, an amount such as 0.1
          // is kept as the nearest binary value, not exactly.
          0 -> plaidTotalAvailableBalance =
              customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)!!
          2 -> totalDisconnectedCount = IntAdapter.fromJson(reader, customScalarAdapters)!!
          // list() reads the JSON array and obj() opens each element for Preview. An empty array
          // gives an empty list, which is accepted, unlike an absent field.
          3 -> preview = Preview.obj().list().fromJson(reader, customScalarAdapters)!!
          else -> break
        }
      }
      // missingField throws, so an absent totalCount, totalDisconnectedCount or preview aborts the
      // whole parse rather than yielding a partial summary. The balance is passed on even when
      // null.
      return MoneyDashboardQuery.AccountsSummary(
          plaidTotalAvailableBalance = plaidTotalAvailableBalance,
          totalCount = totalCount ?: missingField(reader, "totalCount"),
          totalDisconnectedCount = totalDisconnectedCount ?: missingField(reader, "totalDisconnectedCount"),
          preview = preview ?: missingField(reader, "preview")
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order into an object opened by the obj() wrapper. A null
     * balance is written as an explicit JSON null, not skipped, so all four names always appear.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MoneyDashboardQuery.AccountsSummary,
    ) {
      writer.name("plaidTotalAvailableBalance")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable().toJson(writer,
          customScalarAdapters, value.plaidTotalAvailableBalance)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("totalDisconnectedCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalDisconnectedCount)
      writer.name("preview")
      Preview.obj().list().toJson(writer, customScalarAdapters, value.preview)
    }
  }

  /**
   * Reads and writes a company's current or upcoming suspension. The id may be null, while
   * allowUnsuspension must be present.
   */
  object ActiveOrUpcomingSuspension : Adapter<MoneyDashboardQuery.ActiveOrUpcomingSuspension> {
    val RESPONSE_NAMES: List<String> = listOf("id",
        "allowUnsuspension")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoneyDashboardQuery.ActiveOrUpcomingSuspension {
      var id: String? = null
      var allowUnsuspension: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, so a null id is not an error and is not
          // passed to missingField below.
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> allowUnsuspension = BooleanAdapter.fromJson(reader, customScalarAdapters)!!
          else -> break
        }
      }
      return MoneyDashboardQuery.ActiveOrUpcomingSuspension(
          id = id,
          allowUnsuspension = allowUnsuspension ?: missingField(reader, "allowUnsuspension")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MoneyDashboardQuery.ActiveOrUpcomingSuspension,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("allowUnsuspension")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.allowUnsuspension)
    }
  }

  /**
   * Reads and writes one payroll blocker, an object whose only field is the required
   * PayrollBlocker enum value.
   */
  object Blocker : Adapter<MoneyDashboardQuery.Blocker> {
    val RESPONSE_NAMES: List<String> = listOf("type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoneyDashboardQuery.Blocker {
      var type: PayrollBlocker? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Because type is the only field and is required, a blocker object without it throws in
          // missingField, and that aborts the whole blockers list that contains it.
          0 -> type = PayrollBlocker_ResponseAdapter.fromJson(reader, customScalarAdapters)!!
          else -> break
        }
      }
      return MoneyDashboardQuery.Blocker(
          type = type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MoneyDashboardQuery.Blocker,
    ) {
      writer.name("type")
      PayrollBlocker_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Reads and writes the cashflow object, whose single field holds the next payroll or null.
   */
  object Cashflow : Adapter<MoneyDashboardQuery.Cashflow> {
    val RESPONSE_NAMES: List<String> = listOf("nextPayrollV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoneyDashboardQuery.Cashflow {
      var nextPayrollV2: MoneyDashboardQuery.NextPayrollV2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // In obj().nullable() the null check wraps the object reader, so a JSON null yields null
          // without opening an object. An empty cashflow object gives a Cashflow with a null
          // nextPayrollV2.
          0 -> nextPayrollV2 =
              NextPayrollV2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MoneyDashboardQuery.Cashflow(
          nextPayrollV2 = nextPayrollV2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MoneyDashboardQuery.Cashflow,
    ) {
      writer.name("nextPayrollV2")
      NextPayrollV2.obj().nullable().toJson(writer, customScalarAdapters, value.nextPayrollV2)
    }
  }

  /**
   * Reads and writes the company: id, the required cashflow object, two required
   * eligibility-status enums, a required bill-pay consent flag, an optional next payroll date and
   * an optional suspension.
   */
  object Company : Adapter<MoneyDashboardQuery.Company> {
    val RESPONSE_NAMES: List<String> = listOf("id",
        "cashflow",
        "gustoMoneyBillPayEligibilityStatus",
        "gustoMoneyInvoicingEligibilityStatus",
        "hasConsentToUseMelioForBillPay",
        "nextPayrollDate",
        "activeOrUpcomingSuspension")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoneyDashboardQuery.Company {
      var id: String? = null
      var cashflow: MoneyDashboardQuery.Cashflow? = null
      var gustoMoneyBillPayEligibilityStatus: CompanyGustoMoneyBillPayEligibilityStatus? = null
      var gustoMoneyInvoicingEligibilityStatus: CompanyGustoMoneyInvoicingEligibilityStatus? = null
      var hasConsentToUseMelioForBillPay: Boolean? = null
      var nextPayrollDate: String? = null
      var activeOrUpcomingSuspension: MoneyDashboardQuery.ActiveOrUpcomingSuspension? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter has no null case, so id can be null afterwards only if the field never
          // arrived, which missingField then reports.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // cashflow is required, so it uses obj() without nullable(), unlike
          // activeOrUpcomingSuspension further down.
          1 -> cashflow = Cashflow.obj().fromJson(reader, customScalarAdapters)!!
          2 ->
              gustoMoneyBillPayEligibilityStatus =
                  CompanyGustoMoneyBillPayEligibilityStatus_ResponseAdapter.fromJson(reader,
                  customScalarAdapters)!!
          3 ->
              gustoMoneyInvoicingEligibilityStatus =
                  CompanyGustoMoneyInvoicingEligibilityStatus_ResponseAdapter.fromJson(reader,
                  customScalarAdapters)!!
          4 ->
              hasConsentToUseMelioForBillPay = BooleanAdapter.fromJson(reader,
                  customScalarAdapters)!!
          // The ISO8601Date scalar is mapped to String here, so the date is kept as text and not
          // parsed. A JSON null is allowed and leaves nextPayrollDate null.
          5 -> nextPayrollDate =
              customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader,
              customScalarAdapters)
          6 ->
              activeOrUpcomingSuspension =
                  ActiveOrUpcomingSuspension.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // Five fields go through missingField, and the arguments are checked in the order written.
      // If both id and cashflow are absent, the error names id. nextPayrollDate and
      // activeOrUpcomingSuspension are optional and passed through.
      return MoneyDashboardQuery.Company(
          id = id ?: missingField(reader, "id"),
          cashflow = cashflow ?: missingField(reader, "cashflow"),
          gustoMoneyBillPayEligibilityStatus = gustoMoneyBillPayEligibilityStatus
              ?: missingField(reader, "gustoMoneyBillPayEligibilityStatus"),
          gustoMoneyInvoicingEligibilityStatus = gustoMoneyInvoicingEligibilityStatus
              ?: missingField(reader, "gustoMoneyInvoicingEligibilityStatus"),
          hasConsentToUseMelioForBillPay = hasConsentToUseMelioForBillPay
              ?: missingField(reader, "hasConsentToUseMelioForBillPay"),
          nextPayrollDate = nextPayrollDate,
          activeOrUpcomingSuspension = activeOrUpcomingSuspension
      )
    }

    /**
     * Writes all seven fields in RESPONSE_NAMES order, with the two optional ones as explicit
     * nulls when empty. Nested objects go through the same adapters that fromJson uses.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MoneyDashboardQuery.Company,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("cashflow")
      Cashflow.obj().toJson(writer, customScalarAdapters, value.cashflow)
      writer.name("gustoMoneyBillPayEligibilityStatus")
      CompanyGustoMoneyBillPayEligibilityStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.gustoMoneyBillPayEligibilityStatus)
      writer.name("gustoMoneyInvoicingEligibilityStatus")
      CompanyGustoMoneyInvoicingEligibilityStatus_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.gustoMoneyInvoicingEligibilityStatus)
      writer.name("hasConsentToUseMelioForBillPay")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.hasConsentToUseMelioForBillPay)
      writer.name("nextPayrollDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().toJson(writer,
          customScalarAdapters, value.nextPayrollDate)
      writer.name("activeOrUpcomingSuspension")
      ActiveOrUpcomingSuspension.obj().nullable().toJson(writer, customScalarAdapters,
          value.activeOrUpcomingSuspension)
    }
  }

  /**
   * Root adapter for the query data. Its single field is the company, which may be null, so an
   * object without company still produces a Data.
   */
  object Data : Adapter<MoneyDashboardQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("company")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoneyDashboardQuery.Data {
      var company: MoneyDashboardQuery.Company? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here gives a null company, and then none of the cashflow, payroll or
          // account data beneath it exists in the result.
          0 -> company = Company.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MoneyDashboardQuery.Data(
          company = company
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MoneyDashboardQuery.Data,
    ) {
      writer.name("company")
      Company.obj().nullable().toJson(writer, customScalarAdapters, value.company)
    }
  }

  /**
   * Reads and writes the next payroll's funding method. id and accountType are required strings;
   * the bank name and hidden account number may be null.
   */
  object FundingMethod : Adapter<MoneyDashboardQuery.FundingMethod> {
    val RESPONSE_NAMES: List<String> = listOf("id",
        "accountType",
        "bankName",
        "hiddenAccountNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoneyDashboardQuery.FundingMethod {
      var id: String? = null
      var accountType: String? = null
      var bankName: String? = null
      var hiddenAccountNumber: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> accountType = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only bankName and hiddenAccountNumber use NullableStringAdapter, so only they may be
          // JSON null. The return below passes them through unchecked.
          2 -> bankName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> hiddenAccountNumber = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MoneyDashboardQuery.FundingMethod(
          id = id ?: missingField(reader, "id"),
          accountType = accountType ?: missingField(reader, "accountType"),
          bankName = bankName,
          hiddenAccountNumber = hiddenAccountNumber
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MoneyDashboardQuery.FundingMethod,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("accountType")
      StringAdapter.toJson(writer, customScalarAdapters, value.accountType)
      writer.name("bankName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bankName)
      writer.name("hiddenAccountNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.hiddenAccountNumber)
    }
  }

  /**
   * Reads and writes the next payroll with eleven fields. Eight are required; fundingMethod,
   * payrollEstimate and paySchedule may be null.
   */
  object NextPayrollV2 : Adapter<MoneyDashboardQuery.NextPayrollV2> {
    /**
     * There are eleven names, so selectName yields 0 to 10 here and the when below has one branch
     * for each, with payrollStatus at index 10.
     */
    val RESPONSE_NAMES: List<String> = listOf("id",
        "fundingMethod",
        "accountsSummary",
        "draftEmployeePayrollsCount",
        "humanReadablePayrollLabel",
        "isAutoPilotEligible",
        "payPeriod",
        "payrollEstimate",
        "paySchedule",
        "outstandingBillsSummary",
        "payrollStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoneyDashboardQuery.NextPayrollV2 {
      var id: String? = null
      var fundingMethod: MoneyDashboardQuery.FundingMethod? = null
      var accountsSummary: MoneyDashboardQuery.AccountsSummary? = null
      var draftEmployeePayrollsCount: Int? = null
      var humanReadablePayrollLabel: String? = null
      var isAutoPilotEligible: Boolean? = null
      var payPeriod: MoneyDashboardQuery.PayPeriod? = null
      var payrollEstimate: Double? = null
      var paySchedule: MoneyDashboardQuery.PaySchedule? = null
      var outstandingBillsSummary: MoneyDashboardQuery.OutstandingBillsSummary? = null
      var payrollStatus: MoneyDashboardQuery.PayrollStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fundingMethod =
              FundingMethod.obj().nullable().fromJson(reader, customScalarAdapters)
          // accountsSummary is required, so it uses obj() without nullable(), unlike fundingMethod
          // just above.
          2 -> accountsSummary = AccountsSummary.obj().fromJson(reader, customScalarAdapters)!!
          3 -> draftEmployeePayrollsCount = IntAdapter.fromJson(reader,
              customScalarAdapters)!!
          4 -> humanReadablePayrollLabel = StringAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> isAutoPilotEligible = BooleanAdapter.fromJson(reader, customScalarAdapters)!!
          6 -> payPeriod = PayPeriod.obj().fromJson(reader, customScalarAdapters)!!
          // Uses the same Decimal-to-Double mapping as the account balances and may be null, so a
          // payroll without an estimate still parses.
          7 -> payrollEstimate =
              customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable().fromJson(reader,
              customScalarAdapters)
          // The pay schedule as a whole may be null here, even though PaySchedule requires all
          // three of its own fields whenever the object is present.
          8 -> paySchedule = PaySchedule.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> outstandingBillsSummary =
              OutstandingBillsSummary.obj().fromJson(reader, customScalarAdapters)!!
          10 -> payrollStatus = PayrollStatus.obj().fromJson(reader, customScalarAdapters)!!
          else -> break
        }
      }
      // A response that omits humanReadablePayrollLabel but is otherwise complete throws in
      // missingField for that name. One that sends fundingMethod as null returns a NextPayrollV2
      // with a null funding method.
      return MoneyDashboardQuery.NextPayrollV2(
          id = id ?: missingField(reader, "id"),
          fundingMethod = fundingMethod,
          accountsSummary = accountsSummary ?: missingField(reader, "accountsSummary"),
          draftEmployeePayrollsCount = draftEmployeePayrollsCount
              ?: missingField(reader, "draftEmployeePayrollsCount"),
          humanReadablePayrollLabel = humanReadablePayrollLabel
              ?: missingField(reader, "humanReadablePayrollLabel"),
          isAutoPilotEligible = isAutoPilotEligible ?: missingField(reader, "isAutoPilotEligible"),
          payPeriod = payPeriod ?: missingField(reader, "payPeriod"),
          payrollEstimate = payrollEstimate,
          paySchedule = paySchedule,
          outstandingBillsSummary = outstandingBillsSummary
              ?: missingField(reader, "outstandingBillsSummary"),
          payrollStatus = payrollStatus ?: missingField(reader, "payrollStatus")
      )
    }

    /**
     * Writes the eleven fields in RESPONSE_NAMES order, with nullable or plain adapters chosen to
     * match fromJson, so empty optional fields come out as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MoneyDashboardQuery.NextPayrollV2,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("fundingMethod")
      FundingMethod.obj().nullable().toJson(writer, customScalarAdapters, value.fundingMethod)
      writer.name("accountsSummary")
      AccountsSummary.obj().toJson(writer, customScalarAdapters, value.accountsSummary)
      writer.name("draftEmployeePayrollsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.draftEmployeePayrollsCount)
      writer.name("humanReadablePayrollLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.humanReadablePayrollLabel)
      writer.name("isAutoPilotEligible")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAutoPilotEligible)
      writer.name("payPeriod")
      PayPeriod.obj().toJson(writer, customScalarAdapters, value.payPeriod)
      writer.name("payrollEstimate")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable().toJson(writer,
          customScalarAdapters, value.payrollEstimate)
      writer.name("paySchedule")
      PaySchedule.obj().nullable().toJson(writer, customScalarAdapters, value.paySchedule)
      writer.name("outstandingBillsSummary")
      OutstandingBillsSummary.obj().toJson(writer, customScalarAdapters, value.outstandingBillsSummary)
      writer.name("payrollStatus")
      PayrollStatus.obj().toJson(writer, customScalarAdapters, value.payrollStatus)
    }
  }

  /**
   * Reads and writes the outstanding bills summary: a total in cents, a count and a required list
   * of bill previews read by Preview1.
   */
  object OutstandingBillsSummary : Adapter<MoneyDashboardQuery.OutstandingBillsSummary> {
    val RESPONSE_NAMES: List<String> = listOf("totalAmountCents",
        "totalCount",
        "preview")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoneyDashboardQuery.OutstandingBillsSummary {
      // The total is an Int, so it holds at most 2,147,483,647 cents, which is 21,474,836.47 in
      // whole units.
      var totalAmountCents: Int? = null
      var totalCount: Int? = null
      var preview:
          List<MoneyDashboardQuery.Preview1>? =
          null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalAmountCents = IntAdapter.fromJson(reader, customScalarAdapters)!!
          1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)!!
          // The list itself is required, but an empty array is accepted and gives an empty preview
          // list.
          2 -> preview = Preview1.obj().list().fromJson(reader, customScalarAdapters)!!
          else -> break
        }
      }
      return MoneyDashboardQuery.OutstandingBillsSummary(
          totalAmountCents = totalAmountCents ?: missingField(reader, "totalAmountCents"),
          totalCount = totalCount ?: missingField(reader, "totalCount"),
          preview = preview ?: missingField(reader, "preview")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MoneyDashboardQuery.OutstandingBillsSummary,
    ) {
      writer.name("totalAmountCents")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalAmountCents)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("preview")
      Preview1.obj().list().toJson(writer, customScalarAdapters, value.preview)
    }
  }

  /**
   * Reads and writes a pay period: id, required start and end dates and an optional run-payroll-by
   * date. All three dates are kept as the String form of the ISO8601Date scalar.
   */
  object PayPeriod : Adapter<MoneyDashboardQuery.PayPeriod> {
    val RESPONSE_NAMES: List<String> = listOf("id",
        "startDate",
        "endDate",
        "runPayrollBy")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoneyDashboardQuery.PayPeriod {
      var id: String? = null
      var startDate: String? = null
      var endDate: String? = null
      var runPayrollBy: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // startDate and endDate use the scalar adapter without nullable(), so they must arrive
          // with a value. An absent one reaches missingField below.
          1 -> startDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader,
              customScalarAdapters)!!
          2 -> endDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader,
              customScalarAdapters)!!
          // runPayrollBy alone is wrapped in nullable(), which is why it is the only date passed
          // through unchecked in the return.
          3 -> runPayrollBy =
              customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MoneyDashboardQuery.PayPeriod(
          id = id ?: missingField(reader, "id"),
          startDate = startDate ?: missingField(reader, "startDate"),
          endDate = endDate ?: missingField(reader, "endDate"),
          runPayrollBy = runPayrollBy
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MoneyDashboardQuery.PayPeriod,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("startDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters,
          value.startDate)
      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters,
          value.endDate)
      writer.name("runPayrollBy")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().toJson(writer,
          customScalarAdapters, value.runPayrollBy)
    }
  }

  /**
   * Reads and writes a pay schedule: id, the autoPilot flag and the next autopilot date. All three
   * are required whenever the object is present.
   */
  object PaySchedule : Adapter<MoneyDashboardQuery.PaySchedule> {
    val RESPONSE_NAMES: List<String> = listOf("id",
        "autoPilot",
        "nextAutoPilotDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoneyDashboardQuery.PaySchedule {
      var id: String? = null
      var autoPilot: Boolean? = null
      var nextAutoPilotDate: DateTime? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> autoPilot = BooleanAdapter.fromJson(reader, customScalarAdapters)!!
          // The ISO8601DateTime scalar is mapped to a DateTime here, so how the text becomes a
          // timestamp depends on the adapter held in customScalarAdapters for that scalar.
          2 -> nextAutoPilotDate =
              customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader,
              customScalarAdapters)!!
          else -> break
        }
      }
      return MoneyDashboardQuery.PaySchedule(
          id = id ?: missingField(reader, "id"),
          autoPilot = autoPilot ?: missingField(reader, "autoPilot"),
          nextAutoPilotDate = nextAutoPilotDate ?: missingField(reader, "nextAutoPilotDate")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MoneyDashboardQuery.PaySchedule,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("autoPilot")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.autoPilot)
      writer.name("nextAutoPilotDate")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer,
          customScalarAdapters, value.nextAutoPilotDate)
    }
  }

  /**
   * Reads and writes the payroll status, whose single required field is the list of blockers.
   */
  object PayrollStatus : Adapter<MoneyDashboardQuery.PayrollStatus> {
    val RESPONSE_NAMES: List<String> = listOf("blockers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoneyDashboardQuery.PayrollStatus {
      var blockers: List<MoneyDashboardQuery.Blocker>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An empty array gives an empty, valid blocker list. A missing field throws, and so does
          // any element without its type, so no partial list is returned.
          0 ->
              blockers = Blocker.obj().list().fromJson(reader, customScalarAdapters)!!
          else -> break
        }
      }
      return MoneyDashboardQuery.PayrollStatus(
          blockers = blockers ?: missingField(reader, "blockers")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MoneyDashboardQuery.PayrollStatus,
    ) {
      writer.name("blockers")
      Blocker.obj().list().toJson(writer, customScalarAdapters, value.blockers)
    }
  }

  /**
   * Reads and writes one linked-account preview. id and accountType are required; the balance,
   * balance blocker, last-checked time, bank name and hidden account number may each be null.
   */
  object Preview : Adapter<MoneyDashboardQuery.Preview> {
    val RESPONSE_NAMES: List<String> = listOf("id",
        "accountType",
        "availableBalance",
        "balanceBlocker",
        "balanceLastCheckedAt",
        "bankName",
        "hiddenAccountNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoneyDashboardQuery.Preview {
      var id: String? = null
      var accountType: String? = null
      var availableBalance: Double? = null
      var balanceBlocker: CashflowAccountBalanceBlocker? = null
      var balanceLastCheckedAt: DateTime? = null
      var bankName: String? = null
      var hiddenAccountNumber: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> accountType = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> availableBalance =
              customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable().fromJson(reader,
              customScalarAdapters)
          // The CashflowAccountBalanceBlocker enum adapter is wrapped in nullable(), so an account
          // with no blocker comes back as null instead of failing.
          3 -> balanceBlocker =
              CashflowAccountBalanceBlocker_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // Uses the DateTime mapping of ISO8601DateTime, here wrapped in nullable(), unlike
          // nextAutoPilotDate in PaySchedule.
          4 -> balanceLastCheckedAt =
              customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          5 -> bankName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> hiddenAccountNumber = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only id and accountType are checked. The other five values are passed on as read, and are
      // null when absent or sent as JSON null.
      return MoneyDashboardQuery.Preview(
          id = id ?: missingField(reader, "id"),
          accountType = accountType ?: missingField(reader, "accountType"),
          availableBalance = availableBalance,
          balanceBlocker = balanceBlocker,
          balanceLastCheckedAt = balanceLastCheckedAt,
          bankName = bankName,
          hiddenAccountNumber = hiddenAccountNumber
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MoneyDashboardQuery.Preview,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("accountType")
      StringAdapter.toJson(writer, customScalarAdapters, value.accountType)
      writer.name("availableBalance")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable().toJson(writer,
          customScalarAdapters, value.availableBalance)
      writer.name("balanceBlocker")
      CashflowAccountBalanceBlocker_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.balanceBlocker)
      writer.name("balanceLastCheckedAt")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.balanceLastCheckedAt)
      writer.name("bankName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bankName)
      writer.name("hiddenAccountNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.hiddenAccountNumber)
    }
  }

  /**
   * Reads and writes one outstanding bill: id, amount in cents, an optional due date, status and
   * vendor name. status is kept as a plain String, not an enum.
   */
  object Preview1 : Adapter<MoneyDashboardQuery.Preview1> {
    val RESPONSE_NAMES: List<String> = listOf("id",
        "amountCents",
        "dueDate",
        "status",
        "vendorName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoneyDashboardQuery.Preview1 {
      var id: String? = null
      var amountCents: Int? = null
      var dueDate: String? = null
      var status: String? = null
      var vendorName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> amountCents = IntAdapter.fromJson(reader, customScalarAdapters)!!
          // dueDate is the only optional field here, so a bill without a due date still parses,
          // while one without vendorName does not.
          2 -> dueDate =
              customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> status = StringAdapter.fromJson(reader, customScalarAdapters)!!
          4 -> vendorName = StringAdapter.fromJson(reader, customScalarAdapters)!!
          else -> break
        }
      }
      // Four fields go through missingField in the order written.
      // {"id":"7","amountCents":1250,"status":"s"} throws for vendorName, and if id were also
      // absent, the error would name id first.
      return MoneyDashboardQuery.Preview1(
          id = id ?: missingField(reader, "id"),
          amountCents = amountCents ?: missingField(reader, "amountCents"),
          dueDate = dueDate,
          status = status ?: missingField(reader, "status"),
          vendorName = vendorName ?: missingField(reader, "vendorName")
      )
    }

    /**
     * amountCents is written as a plain integer, so 1250 stays 1250 cents rather than a decimal
     * amount. A null dueDate is written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MoneyDashboardQuery.Preview1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("amountCents")
      IntAdapter.toJson(writer, customScalarAdapters, value.amountCents)
      writer.name("dueDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().toJson(writer,
          customScalarAdapters, value.dueDate)
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("vendorName")
      StringAdapter.toJson(writer, customScalarAdapters, value.vendorName)
    }
  }
}
