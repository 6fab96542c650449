/*
 * Turns the JSON response of ParafinDataQuery into nested Kotlin data classes and writes those
 * classes back to JSON, with one adapter object per response type. Reading starts at Data, which
 * hands the company object to Company. Company then passes each nested object down through
 * Cashflow, ParafinBusiness and the others, ending at PayPeriod and PayrollFundingConfidence.
 * Every fromJson collects fields into local nullables while looping over selectName with its own
 * RESPONSE_NAMES, then builds the result, and a required field that never arrived goes to
 * missingField. Every toJson writes the same names in the same order as its list.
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
import com.telmedor.money.data.service.ParafinDataQuery
import com.telmedor.money.data.service.type.CompanyParafinLineOfCreditApplicationStatus
import com.telmedor.money.data.service.type.Decimal
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.PayrollBridgeLandingPageStatus
import com.telmedor.money.data.service.type.PayrollBridgeSummaryCardStatus
import com.telmedor.money.data.service.type.PayrollFundingConfidenceLevel
import com.telmedor.money.data.service.type.PayrollFundingConfidenceReason
import com.telmedor.money.data.service.type.adapter.CompanyParafinLineOfCreditApplicationStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.PayrollBridgeLandingPageStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.PayrollBridgeSummaryCardStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.PayrollFundingConfidenceLevel_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.PayrollFundingConfidenceReason_ResponseAdapter

object ParafinDataQuery_ResponseAdapter {
  /**
   * Root adapter. It calls no beginObject itself, so the reader must already be inside the
   * top-level object, and company stays null when its key is absent or null.
   */
  object Data: Adapter<ParafinDataQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParafinDataQuery.Data {
      var company: ParafinDataQuery.Company? = null

      // The loop ends on the first index that has no branch, and a repeated key simply overwrites
      // the earlier value in the local variable.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the nested object's braces and nullable() lets a JSON null through, so
          // company is the only field and it may stay null.
          0 -> company = Company.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ParafinDataQuery.Data(
        company = company
      )
    }

    /**
     * Writes only the name and value; the enclosing object must be opened and closed by the
     * caller, mirroring fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParafinDataQuery.Data) {
      writer.name("company")
      Company.obj().nullable().toJson(writer, customScalarAdapters, value.company)
    }

    /**
     * selectName's result is a position in this list, so index 0 means company; reordering the
     * list without the when branches would route values to the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "company"
    )
  }

  /**
   * Reads the company object, which has four required fields (id, cashflow and the two payroll
   * bridge statuses) and two optional nested objects.
   */
  object Company: Adapter<ParafinDataQuery.Company> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParafinDataQuery.Company {
      var id: String? = null
      var cashflow: ParafinDataQuery.Cashflow? = null
      var parafinBusiness: ParafinDataQuery.ParafinBusiness? = null
      var parafinLineOfCreditApplicationDetails: ParafinDataQuery.ParafinLineOfCreditApplicationDetails? = null
      var payrollBridgeLandingPageStatus: PayrollBridgeLandingPageStatus? = null
      var payrollBridgeSummaryCardStatus: PayrollBridgeSummaryCardStatus? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // cashflow is read with obj() but without nullable(), so it is a required object; a
          // missing key is caught by missingField below.
          1 -> cashflow = Cashflow.obj().fromJson(reader, customScalarAdapters)
          2 -> parafinBusiness = ParafinBusiness.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> parafinLineOfCreditApplicationDetails = ParafinLineOfCreditApplicationDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> payrollBridgeLandingPageStatus = PayrollBridgeLandingPageStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> payrollBridgeSummaryCardStatus = PayrollBridgeSummaryCardStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required fields are checked only after the whole object is read, so keys may arrive in any
      // order. For example, JSON with id, cashflow and payrollBridgeLandingPageStatus but no
      // payrollBridgeSummaryCardStatus throws at the last missingField, whose Nothing return type
      // lets each elvis yield a non-null value.
      return ParafinDataQuery.Company(
        id = id ?: missingField(reader, "id"),
        cashflow = cashflow ?: missingField(reader, "cashflow"),
        parafinBusiness = parafinBusiness,
        parafinLineOfCreditApplicationDetails = parafinLineOfCreditApplicationDetails,
        payrollBridgeLandingPageStatus = payrollBridgeLandingPageStatus ?: missingField(reader, "payrollBridgeLandingPageStatus"),
        payrollBridgeSummaryCardStatus = payrollBridgeSummaryCardStatus ?: missingField(reader, "payrollBridgeSummaryCardStatus")
      )
    }

    /**
     * Writes all six names, including nulls for the two optional objects, in RESPONSE_NAMES order;
     * the nested obj() adapters write their own braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParafinDataQuery.Company) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("cashflow")
      Cashflow.obj().toJson(writer, customScalarAdapters, value.cashflow)
      writer.name("parafinBusiness")
      ParafinBusiness.obj().nullable().toJson(writer, customScalarAdapters, value.parafinBusiness)
      writer.name("parafinLineOfCreditApplicationDetails")
      ParafinLineOfCreditApplicationDetails.obj().nullable().toJson(writer, customScalarAdapters, value.parafinLineOfCreditApplicationDetails)
      writer.name("payrollBridgeLandingPageStatus")
      PayrollBridgeLandingPageStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.payrollBridgeLandingPageStatus)
      writer.name("payrollBridgeSummaryCardStatus")
      PayrollBridgeSummaryCardStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.payrollBridgeSummaryCardStatus)
    }

    /**
     * Indices 0 to 5 must line up with the when branches in fromJson; for example, index 3 is
     * parafinLineOfCreditApplicationDetails.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "cashflow",
      "parafinBusiness",
      "parafinLineOfCreditApplicationDetails",
      "payrollBridgeLandingPageStatus",
      "payrollBridgeSummaryCardStatus"
    )
  }

  /**
   * Holds a single optional nextPayrollV2 object, so an empty cashflow object still yields a
   * Cashflow, with nextPayrollV2 null.
   */
  object Cashflow: Adapter<ParafinDataQuery.Cashflow> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParafinDataQuery.Cashflow {
      var nextPayrollV2: ParafinDataQuery.NextPayrollV2? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> nextPayrollV2 = NextPayrollV2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ParafinDataQuery.Cashflow(
        nextPayrollV2 = nextPayrollV2
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParafinDataQuery.Cashflow) {
      writer.name("nextPayrollV2")
      NextPayrollV2.obj().nullable().toJson(writer, customScalarAdapters, value.nextPayrollV2)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "nextPayrollV2"
    )
  }

  /**
   * Only id is required. activeLineOfCredit and payrollBridgeRepaymentDetails are null when absent
   * or null in the JSON, and this adapter is the only one that reaches their adapters.
   */
  object ParafinBusiness: Adapter<ParafinDataQuery.ParafinBusiness> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParafinDataQuery.ParafinBusiness {
      var id: String? = null
      var activeLineOfCredit: ParafinDataQuery.ActiveLineOfCredit? = null
      var payrollBridgeRepaymentDetails: ParafinDataQuery.PayrollBridgeRepaymentDetails? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> activeLineOfCredit = ActiveLineOfCredit.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> payrollBridgeRepaymentDetails = PayrollBridgeRepaymentDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ParafinDataQuery.ParafinBusiness(
        id = id ?: missingField(reader, "id"),
        activeLineOfCredit = activeLineOfCredit,
        payrollBridgeRepaymentDetails = payrollBridgeRepaymentDetails
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParafinDataQuery.ParafinBusiness) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("activeLineOfCredit")
      ActiveLineOfCredit.obj().nullable().toJson(writer, customScalarAdapters, value.activeLineOfCredit)
      writer.name("payrollBridgeRepaymentDetails")
      PayrollBridgeRepaymentDetails.obj().nullable().toJson(writer, customScalarAdapters, value.payrollBridgeRepaymentDetails)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "activeLineOfCredit",
      "payrollBridgeRepaymentDetails"
    )
  }

  /**
   * Both id and status are required, with status decoded by its enum response adapter, though the
   * whole object may still be null at the Company level.
   */
  object ParafinLineOfCreditApplicationDetails: Adapter<ParafinDataQuery.ParafinLineOfCreditApplicationDetails> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParafinDataQuery.ParafinLineOfCreditApplicationDetails {
      var id: String? = null
      var status: CompanyParafinLineOfCreditApplicationStatus? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = CompanyParafinLineOfCreditApplicationStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ParafinDataQuery.ParafinLineOfCreditApplicationDetails(
        id = id ?: missingField(reader, "id"),
        status = status ?: missingField(reader, "status")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParafinDataQuery.ParafinLineOfCreditApplicationDetails) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      CompanyParafinLineOfCreditApplicationStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "status"
    )
  }

  /**
   * Both amounts are Decimal scalars held as Double, so decoding goes through whatever adapter
   * customScalarAdapters returns for Decimal.type rather than a fixed adapter.
   */
  object PayrollBridgeRepaymentDetails: Adapter<ParafinDataQuery.PayrollBridgeRepaymentDetails> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParafinDataQuery.PayrollBridgeRepaymentDetails {
      var outstandingAmount: Double? = null
      var paidAmount: Double? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The Decimal adapter is looked up again for each field on each call, so both fields
          // always use the same mapping.
          0 -> outstandingAmount = customScalarAdapters.responseAdapterFor<Double>(Decimal.type).fromJson(reader, customScalarAdapters)
          1 -> paidAmount = customScalarAdapters.responseAdapterFor<Double>(Decimal.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both amounts are required, so an object carrying only outstandingAmount fails on
      // paidAmount.
      return ParafinDataQuery.PayrollBridgeRepaymentDetails(
        outstandingAmount = outstandingAmount ?: missingField(reader, "outstandingAmount"),
        paidAmount = paidAmount ?: missingField(reader, "paidAmount")
      )
    }

    /**
     * Writing uses the same Decimal adapter, so a read followed by a write passes each Double
     * through that one mapping in both directions.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParafinDataQuery.PayrollBridgeRepaymentDetails) {
      writer.name("outstandingAmount")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).toJson(writer, customScalarAdapters, value.outstandingAmount)
      writer.name("paidAmount")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).toJson(writer, customScalarAdapters, value.paidAmount)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "outstandingAmount",
      "paidAmount"
    )
  }

  /**
   * spendingPower is the only field and is required, so an empty activeLineOfCredit object throws
   * even though ParafinBusiness treats the object itself as optional.
   */
  object ActiveLineOfCredit: Adapter<ParafinDataQuery.ActiveLineOfCredit> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParafinDataQuery.ActiveLineOfCredit {
      var spendingPower: Double? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> spendingPower = customScalarAdapters.responseAdapterFor<Double>(Decimal.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ParafinDataQuery.ActiveLineOfCredit(
        spendingPower = spendingPower ?: missingField(reader, "spendingPower")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParafinDataQuery.ActiveLineOfCredit) {
      writer.name("spendingPower")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).toJson(writer, customScalarAdapters, value.spendingPower)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "spendingPower"
    )
  }

  /**
   * Mixes three required fields (id, payPeriod, payrollFundingConfidence) with one optional
   * Decimal, payrollEstimate.
   */
  object NextPayrollV2: Adapter<ParafinDataQuery.NextPayrollV2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParafinDataQuery.NextPayrollV2 {
      var id: String? = null
      var payPeriod: ParafinDataQuery.PayPeriod? = null
      var payrollEstimate: Double? = null
      var payrollFundingConfidence: ParafinDataQuery.PayrollFundingConfidence? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> payPeriod = PayPeriod.obj().fromJson(reader, customScalarAdapters)
          // Unlike the repayment amounts, this Decimal adapter is wrapped in nullable(), so a JSON
          // null leaves payrollEstimate null instead of reaching the Decimal adapter.
          2 -> payrollEstimate = customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          // payrollFundingConfidence is read without nullable(), so it is required even though
          // nextPayrollV2 as a whole is optional.
          3 -> payrollFundingConfidence = PayrollFundingConfidence.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ParafinDataQuery.NextPayrollV2(
        id = id ?: missingField(reader, "id"),
        payPeriod = payPeriod ?: missingField(reader, "payPeriod"),
        payrollEstimate = payrollEstimate,
        payrollFundingConfidence = payrollFundingConfidence ?: missingField(reader, "payrollFundingConfidence")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParafinDataQuery.NextPayrollV2) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("payPeriod")
      PayPeriod.obj().toJson(writer, customScalarAdapters, value.payPeriod)
      writer.name("payrollEstimate")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.payrollEstimate)
      writer.name("payrollFundingConfidence")
      PayrollFundingConfidence.obj().toJson(writer, customScalarAdapters, value.payrollFundingConfidence)
    }

    /**
     * Index 2 is payrollEstimate, matching the nullable Decimal branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "payPeriod",
      "payrollEstimate",
      "payrollFundingConfidence"
    )
  }

  /**
   * Dates arrive as ISO8601Date scalars but stay Strings here, with any conversion left to
   * whatever adapter customScalarAdapters returns for ISO8601Date.type. checkDate is required and
   * runPayrollBy is optional.
   */
  object PayPeriod: Adapter<ParafinDataQuery.PayPeriod> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParafinDataQuery.PayPeriod {
      var id: String? = null
      var checkDate: String? = null
      var runPayrollBy: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> checkDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          2 -> runPayrollBy = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ParafinDataQuery.PayPeriod(
        id = id ?: missingField(reader, "id"),
        checkDate = checkDate ?: missingField(reader, "checkDate"),
        runPayrollBy = runPayrollBy
      )
    }

    /**
     * runPayrollBy is written through the nullable wrapper, so a null value becomes JSON null
     * rather than reaching the date adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParafinDataQuery.PayPeriod) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("checkDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.checkDate)
      writer.name("runPayrollBy")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().toJson(writer, customScalarAdapters, value.runPayrollBy)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "checkDate",
      "runPayrollBy"
    )
  }

  /**
   * Holds two required enums, level and reason, each decoded by its own response adapter, so an
   * object with level but no reason throws at the reason check.
   */
  object PayrollFundingConfidence: Adapter<ParafinDataQuery.PayrollFundingConfidence> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParafinDataQuery.PayrollFundingConfidence {
      var level: PayrollFundingConfidenceLevel? = null
      var reason: PayrollFundingConfidenceReason? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> level = PayrollFundingConfidenceLevel_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> reason = PayrollFundingConfidenceReason_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ParafinDataQuery.PayrollFundingConfidence(
        level = level ?: missingField(reader, "level"),
        reason = reason ?: missingField(reader, "reason")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParafinDataQuery.PayrollFundingConfidence) {
      writer.name("level")
      PayrollFundingConfidenceLevel_ResponseAdapter.toJson(writer, customScalarAdapters, value.level)
      writer.name("reason")
      PayrollFundingConfidenceReason_ResponseAdapter.toJson(writer, customScalarAdapters, value.reason)
    }

    /**
     * Index 0 is level and 1 is reason, matching the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "level",
      "reason"
    )
  }
}
