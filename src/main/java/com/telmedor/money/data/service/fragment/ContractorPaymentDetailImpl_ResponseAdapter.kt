/*
 * Converts the JSON of a contractor payment record into ContractorPaymentDetail values, and writes
 * such values back as JSON, through the Apollo Adapter interface. The top adapter,
 * ContractorPaymentDetail, hands each key to a nested adapter: the money-amount adapters,
 * PaymentDateRange, Earning, and CompanyMember, which in turn uses Company. Every fromJson follows
 * one pattern. It holds each field in a nullable local and fills it while the reader yields known
 * keys in any order. It then builds the value, failing through missingField for any required key
 * that never arrived. Earning is polymorphic, so it needs its JSON buffered by obj(true) and
 * rewinds to read the object again for each fragment that __typename selects.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.type.CompanyMemberContractorPaymentStatus
import com.telmedor.money.data.service.type.CompanyMemberPaymentMethodType
import com.telmedor.money.data.service.type.CurrencyCode
import com.telmedor.money.data.service.type.Decimal
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.adapter.CompanyMemberContractorPaymentStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.CompanyMemberPaymentMethodType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.CurrencyCode_ResponseAdapter

/**
 * Holds no mutable state: each nested object keeps only its RESPONSE_NAMES list, and all parsing
 * state lives in locals of a single call.
 */
public object ContractorPaymentDetailImpl_ResponseAdapter {
  /**
   * Reads a money value from an object holding a Decimal amount and a CurrencyCode. BonusAmount,
   * TipsPaymentAmount, TipsCashAmount, ReimbursementAmount, WageAmount, TotalAmount and HourlyRate
   * repeat this shape exactly, each with its own copy of the logic, so a change to the amount
   * shape has to be made in each of them.
   */
  public object Amount : Adapter<com.telmedor.money.data.service.fragment.ContractorPaymentDetail.Amount> {
    /**
     * A key's position in this list is the index that selectName returns, so 0 means amount and 1
     * means currencyCode. Reordering the list without also changing the when branches would store
     * values in the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.ContractorPaymentDetail.Amount {
      // Both locals start as null so that, after the loop, a key that never appeared can be told
      // apart from one that was read.
      var _amount: kotlin.Double? = null
      var _currencyCode: CurrencyCode? = null
      // Keys may arrive in any order, and if a key appears twice, the later value overwrites the
      // earlier one.
      while (true) {
        // Any index other than 0 or 1 takes the else branch and ends the loop, which is how the
        // end of the object is reached.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The Decimal scalar becomes a Double through whatever adapter customScalarAdapters
          // holds for Decimal.type, looked up on every read, so the number handling is decided by
          // the adapters passed in rather than here.
          0 -> _amount = customScalarAdapters.responseAdapterFor<kotlin.Double>(Decimal.type)
              .fromJson(reader, customScalarAdapters)
          // CurrencyCode_ResponseAdapter decides how the JSON value maps to a CurrencyCode.
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField sits where the result must be non-null, so a response without amount or
      // currencyCode fails here instead of yielding a partial Amount. Because amount is checked
      // first, an object missing both keys reports amount.
      return com.telmedor.money.data.service.fragment.ContractorPaymentDetail.Amount(
        amount = _amount ?: missingField(reader, "amount"),
        currencyCode = _currencyCode ?: missingField(reader, "currencyCode")
      )
    }

    /**
     * Writes the two keys into an object the caller has already opened, since this method never
     * begins or ends an object itself; obj() supplies the braces, as in Amount.obj() below.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.ContractorPaymentDetail.Amount
    ) {
      // Each value must follow its name call, because the writer pairs the next value with the
      // last name given.
      writer.name("amount")
      // The same Decimal adapter lookup as in fromJson is used for writing, so the Double goes out
      // in whatever form that adapter writes.
      customScalarAdapters.responseAdapterFor<kotlin.Double>(Decimal.type)
          .toJson(writer, customScalarAdapters, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  /**
   * Has the same two-key read and write as Amount. The top adapter wraps it in nullable(), so the
   * bonus may be absent or null, but once present it still needs both of its inner keys.
   */
  public object BonusAmount : Adapter<com.telmedor.money.data.service.fragment.ContractorPaymentDetail.BonusAmount> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.ContractorPaymentDetail.BonusAmount {
      var _amount: kotlin.Double? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = customScalarAdapters.responseAdapterFor<kotlin.Double>(Decimal.type)
              .fromJson(reader, customScalarAdapters)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.telmedor.money.data.service.fragment.ContractorPaymentDetail.BonusAmount(
        amount = _amount ?: missingField(reader, "amount"),
        currencyCode = _currencyCode ?: missingField(reader, "currencyCode")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.ContractorPaymentDetail.BonusAmount
    ) {
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<kotlin.Double>(Decimal.type)
          .toJson(writer, customScalarAdapters, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  /**
   * Has the same shape as Amount. Like BonusAmount, it is optional at the top level, but when
   * present it needs both amount and currencyCode.
   */
  public object TipsPaymentAmount : Adapter<com.telmedor.money.data.service.fragment.ContractorPaymentDetail.TipsPaymentAmount> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.ContractorPaymentDetail.TipsPaymentAmount {
      var _amount: kotlin.Double? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = customScalarAdapters.responseAdapterFor<kotlin.Double>(Decimal.type)
              .fromJson(reader, customScalarAdapters)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.telmedor.money.data.service.fragment.ContractorPaymentDetail.TipsPaymentAmount(
        amount = _amount ?: missingField(reader, "amount"),
        currencyCode = _currencyCode ?: missingField(reader, "currencyCode")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.ContractorPaymentDetail.TipsPaymentAmount
    ) {
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<kotlin.Double>(Decimal.type)
          .toJson(writer, customScalarAdapters, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  /**
   * Has the same shape as Amount and is optional at the top level through nullable(), while both
   * of its inner keys stay required.
   */
  public object TipsCashAmount : Adapter<com.telmedor.money.data.service.fragment.ContractorPaymentDetail.TipsCashAmount> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.ContractorPaymentDetail.TipsCashAmount {
      var _amount: kotlin.Double? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = customScalarAdapters.responseAdapterFor<kotlin.Double>(Decimal.type)
              .fromJson(reader, customScalarAdapters)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.telmedor.money.data.service.fragment.ContractorPaymentDetail.TipsCashAmount(
        amount = _amount ?: missingField(reader, "amount"),
        currencyCode = _currencyCode ?: missingField(reader, "currencyCode")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.ContractorPaymentDetail.TipsCashAmount
    ) {
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<kotlin.Double>(Decimal.type)
          .toJson(writer, customScalarAdapters, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  /**
   * Has the same shape as Amount and, like the bonus and tip amounts, is read through nullable()
   * by the top adapter.
   */
  public object ReimbursementAmount : Adapter<com.telmedor.money.data.service.fragment.ContractorPaymentDetail.ReimbursementAmount> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.ContractorPaymentDetail.ReimbursementAmount {
      var _amount: kotlin.Double? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = customScalarAdapters.responseAdapterFor<kotlin.Double>(Decimal.type)
              .fromJson(reader, customScalarAdapters)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.telmedor.money.data.service.fragment.ContractorPaymentDetail.ReimbursementAmount(
        amount = _amount ?: missingField(reader, "amount"),
        currencyCode = _currencyCode ?: missingField(reader, "currencyCode")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.ContractorPaymentDetail.ReimbursementAmount
    ) {
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<kotlin.Double>(Decimal.type)
          .toJson(writer, customScalarAdapters, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  /**
   * Has the same shape as Amount, but the top adapter reads it without nullable(), so a payment
   * with no wageAmount fails with missingField.
   */
  public object WageAmount : Adapter<com.telmedor.money.data.service.fragment.ContractorPaymentDetail.WageAmount> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.ContractorPaymentDetail.WageAmount {
      var _amount: kotlin.Double? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = customScalarAdapters.responseAdapterFor<kotlin.Double>(Decimal.type)
              .fromJson(reader, customScalarAdapters)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.telmedor.money.data.service.fragment.ContractorPaymentDetail.WageAmount(
        amount = _amount ?: missingField(reader, "amount"),
        currencyCode = _currencyCode ?: missingField(reader, "currencyCode")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.ContractorPaymentDetail.WageAmount
    ) {
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<kotlin.Double>(Decimal.type)
          .toJson(writer, customScalarAdapters, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  /**
   * Has the same shape as Amount and is required at the top level, like WageAmount.
   */
  public object TotalAmount : Adapter<com.telmedor.money.data.service.fragment.ContractorPaymentDetail.TotalAmount> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.ContractorPaymentDetail.TotalAmount {
      var _amount: kotlin.Double? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = customScalarAdapters.responseAdapterFor<kotlin.Double>(Decimal.type)
              .fromJson(reader, customScalarAdapters)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.telmedor.money.data.service.fragment.ContractorPaymentDetail.TotalAmount(
        amount = _amount ?: missingField(reader, "amount"),
        currencyCode = _currencyCode ?: missingField(reader, "currencyCode")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.ContractorPaymentDetail.TotalAmount
    ) {
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<kotlin.Double>(Decimal.type)
          .toJson(writer, customScalarAdapters, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  /**
   * Has the same shape as Amount, but it is reached only from the hourly earning fragment, not
   * from the top-level payment keys.
   */
  public object HourlyRate : Adapter<com.telmedor.money.data.service.fragment.ContractorPaymentDetail.HourlyRate> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.ContractorPaymentDetail.HourlyRate {
      var _amount: kotlin.Double? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = customScalarAdapters.responseAdapterFor<kotlin.Double>(Decimal.type)
              .fromJson(reader, customScalarAdapters)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.telmedor.money.data.service.fragment.ContractorPaymentDetail.HourlyRate(
        amount = _amount ?: missingField(reader, "amount"),
        currencyCode = _currencyCode ?: missingField(reader, "currencyCode")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.ContractorPaymentDetail.HourlyRate
    ) {
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<kotlin.Double>(Decimal.type)
          .toJson(writer, customScalarAdapters, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  /**
   * Reads a start and an end date, both required once the range object is present, although the
   * range itself is optional at the top level.
   */
  public object PaymentDateRange : Adapter<com.telmedor.money.data.service.fragment.ContractorPaymentDetail.PaymentDateRange> {
    public val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.ContractorPaymentDetail.PaymentDateRange {
      var _startDate: kotlin.String? = null
      var _endDate: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The String comes from the ISO8601Date adapter in customScalarAdapters; this code
          // neither parses nor compares the dates.
          0 -> _startDate = customScalarAdapters.responseAdapterFor<kotlin.String>(ISO8601Date.type)
              .fromJson(reader, customScalarAdapters)
          1 -> _endDate = customScalarAdapters.responseAdapterFor<kotlin.String>(ISO8601Date.type)
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As with the amounts, startDate is checked before endDate, so an empty range object reports
      // startDate.
      return com.telmedor.money.data.service.fragment.ContractorPaymentDetail.PaymentDateRange(
        startDate = _startDate ?: missingField(reader, "startDate"),
        endDate = _endDate ?: missingField(reader, "endDate")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.ContractorPaymentDetail.PaymentDateRange
    ) {
      writer.name("startDate")
      customScalarAdapters.responseAdapterFor<kotlin.String>(ISO8601Date.type)
          .toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<kotlin.String>(ISO8601Date.type)
          .toJson(writer, customScalarAdapters, value.endDate)
    }
  }

  /**
   * Reads the fields of the fixed-earning variant from the same JSON object as Earning, after a
   * rewind. Only amount is stored, so the __typename key in that object leads to no assignment
   * here.
   */
  public object OnCompanyMemberContractorPaymentEarningFixed :
      Adapter<com.telmedor.money.data.service.fragment.ContractorPaymentDetail.OnCompanyMemberContractorPaymentEarningFixed> {
    public val RESPONSE_NAMES: List<String> = listOf("amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.ContractorPaymentDetail.OnCompanyMemberContractorPaymentEarningFixed {
      var _amount: com.telmedor.money.data.service.fragment.ContractorPaymentDetail.Amount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Amount.obj() opens the nested JSON object, lets Amount read its two keys and then
          // closes it, so Amount never deals with the braces.
          0 -> _amount = Amount.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the typename selected this fragment but the object has no amount key, parsing fails
      // here rather than returning a fragment without an amount.
      return com.telmedor.money.data.service.fragment.ContractorPaymentDetail.OnCompanyMemberContractorPaymentEarningFixed(
        amount = _amount ?: missingField(reader, "amount")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.ContractorPaymentDetail.OnCompanyMemberContractorPaymentEarningFixed
    ) {
      // The amount is written as a nested object inside the object that Earning is writing, not as
      // a new top-level object.
      writer.name("amount")
      Amount.obj().toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Reads the hourly variant from the same rewound object: a rate in money form plus a Decimal
   * count of hours. For example, hourlyRate with amount 20 and hoursWorked 7.5 are kept as given,
   * and no total is computed from them.
   */
  public object OnCompanyMemberContractorPaymentEarningHourly :
      Adapter<com.telmedor.money.data.service.fragment.ContractorPaymentDetail.OnCompanyMemberContractorPaymentEarningHourly> {
    public val RESPONSE_NAMES: List<String> = listOf("hourlyRate", "hoursWorked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.ContractorPaymentDetail.OnCompanyMemberContractorPaymentEarningHourly {
      var _hourlyRate: com.telmedor.money.data.service.fragment.ContractorPaymentDetail.HourlyRate? = null
      var _hoursWorked: kotlin.Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hourlyRate = HourlyRate.obj().fromJson(reader, customScalarAdapters)
          // hoursWorked uses the same Decimal-to-Double adapter as the money amounts, but it
          // carries no currency.
          1 -> _hoursWorked =
              customScalarAdapters.responseAdapterFor<kotlin.Double>(Decimal.type)
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telmedor.money.data.service.fragment.ContractorPaymentDetail.OnCompanyMemberContractorPaymentEarningHourly(
        hourlyRate = _hourlyRate ?: missingField(reader, "hourlyRate"),
        hoursWorked = _hoursWorked ?: missingField(reader, "hoursWorked")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.ContractorPaymentDetail.OnCompanyMemberContractorPaymentEarningHourly
    ) {
      // Both keys are written flat into the object that Earning opened, beside __typename.
      writer.name("hourlyRate")
      HourlyRate.obj().toJson(writer, customScalarAdapters, value.hourlyRate)
      writer.name("hoursWorked")
      customScalarAdapters.responseAdapterFor<kotlin.Double>(Decimal.type)
          .toJson(writer, customScalarAdapters, value.hoursWorked)
    }
  }

  /**
   * Decodes the polymorphic earning object in two passes. The first pass stores only __typename,
   * and then each inline fragment whose type condition matches reads the object again from its
   * start.
   */
  public object Earning : Adapter<com.telmedor.money.data.service.fragment.ContractorPaymentDetail.Earning> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.ContractorPaymentDetail.Earning {
      // This local is nullable so that an object without __typename can be detected once the loop
      // ends.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Other keys, such as amount or hourlyRate, are not in RESPONSE_NAMES, so this first
          // pass stores nothing from them; their values are read by the fragment adapters
          // afterwards.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other required fields, a missing __typename throws IllegalStateException from
      // checkNotNull rather than going through missingField, since no fragment can be chosen
      // without it.
      val __typename_ = checkNotNull(__typename) { "__typename was not found" }
      // Each matching inline fragment re-reads the buffered object from the start
      return com.telmedor.money.data.service.fragment.ContractorPaymentDetail.Earning(
        __typename = __typename_,
        onCompanyMemberContractorPaymentEarningFixed = if (possibleTypes("CompanyMemberContractorPaymentEarningFixed").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          // The possibleTypes check is true when __typename is the named type. rewind returns to
          // the start of the buffered object, which depends on ContractorPaymentDetail reading
          // earning with Earning.obj(true). For example, __typename
          // CompanyMemberContractorPaymentEarningFixed makes this branch read amount, while the
          // hourly check below is false and yields null.
          reader.rewind()
          ContractorPaymentDetailImpl_ResponseAdapter.OnCompanyMemberContractorPaymentEarningFixed.fromJson(reader, customScalarAdapters)
        } else {
          null
        },
        onCompanyMemberContractorPaymentEarningHourly = if (possibleTypes("CompanyMemberContractorPaymentEarningHourly").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          // A second rewind is needed because the fixed branch, if it ran, left the reader at the
          // end of the object.
          reader.rewind()
          ContractorPaymentDetailImpl_ResponseAdapter.OnCompanyMemberContractorPaymentEarningHourly.fromJson(reader, customScalarAdapters)
            } else {
          // A typename that matches neither variant leaves both fragment fields null, while
          // Earning still keeps the typename.
          null
        }
      )
    }

    /**
     * Writes one flat object: __typename followed by the keys of each non-null fragment. A fixed
     * earning comes out as __typename and amount, and an hourly one as __typename, hourlyRate and
     * hoursWorked.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.ContractorPaymentDetail.Earning
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapters write their keys without opening an object of their own. This keeps
      // their fields at the same level as __typename, which is the layout fromJson reads back
      // after a rewind.
      value.onCompanyMemberContractorPaymentEarningFixed?.let { OnCompanyMemberContractorPaymentEarningFixed.toJson(writer, customScalarAdapters, it) }
      value.onCompanyMemberContractorPaymentEarningHourly?.let { OnCompanyMemberContractorPaymentEarningHourly.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Reads the member that the payment belongs to: a String id and a nested Company object, both
   * required.
   */
  public object CompanyMember : Adapter<com.telmedor.money.data.service.fragment.ContractorPaymentDetail.CompanyMember> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "company")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.ContractorPaymentDetail.CompanyMember {
      var _id: kotlin.String? = null
      var _company: com.telmedor.money.data.service.fragment.ContractorPaymentDetail.Company? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Company.obj() handles the braces of the nested company object, in the same way obj()
          // does for the amount adapters.
          1 -> _company = Company.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telmedor.money.data.service.fragment.ContractorPaymentDetail.CompanyMember(
        id = _id ?: missingField(reader, "id"),
        company = _company ?: missingField(reader, "company")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.ContractorPaymentDetail.CompanyMember
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("company")
      Company.obj().toJson(writer, customScalarAdapters, value.company)
    }
  }

  /**
   * Reads a company id and its tradeOrLegalName as Strings through StringAdapter. Both are
   * required, and missingField reports id first when both are absent.
   */
  public object Company : Adapter<com.telmedor.money.data.service.fragment.ContractorPaymentDetail.Company> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "tradeOrLegalName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.ContractorPaymentDetail.Company {
      var _id: kotlin.String? = null
      var _tradeOrLegalName: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tradeOrLegalName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telmedor.money.data.service.fragment.ContractorPaymentDetail.Company(
        id = _id ?: missingField(reader, "id"),
        tradeOrLegalName = _tradeOrLegalName ?: missingField(reader, "tradeOrLegalName")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.ContractorPaymentDetail.Company
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("tradeOrLegalName")
      StringAdapter.toJson(writer, customScalarAdapters, value.tradeOrLegalName)
    }
  }

  /**
   * Top-level adapter for one payment. It reads sixteen keys, hands each to its field adapter, and
   * checks the seven required ones (id, checkDate, status, totalAmount, wageAmount, earning and
   * companyMember) after the loop. The other nine may be absent or null.
   */
  public object ContractorPaymentDetail : Adapter<com.telmedor.money.data.service.fragment.ContractorPaymentDetail> {
    /**
     * Indices 0 to 15 in the when below follow the order of this list, so a new key must be added
     * here and given a branch with the matching index.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "checkDate", "status", "totalAmount",
        "wageAmount", "bonusAmount", "reimbursementAmount", "tipsPaymentAmount", "tipsCashAmount",
        "earning", "paymentMethodType", "maskedAccountNumber", "paymentDateRange", "memo", "pdfUrl",
        "companyMember")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.ContractorPaymentDetail {
      // Every field starts as null. For the optional fields, null remains the final value when the
      // key is missing, so an absent key and an explicit JSON null end up the same.
      var _id: kotlin.String? = null
      var _checkDate: kotlin.String? = null
      var _status: CompanyMemberContractorPaymentStatus? = null
      var _totalAmount: com.telmedor.money.data.service.fragment.ContractorPaymentDetail.TotalAmount? = null
      var _wageAmount: com.telmedor.money.data.service.fragment.ContractorPaymentDetail.WageAmount? = null
      var _bonusAmount: com.telmedor.money.data.service.fragment.ContractorPaymentDetail.BonusAmount? = null
      var _reimbursementAmount: com.telmedor.money.data.service.fragment.ContractorPaymentDetail.ReimbursementAmount? = null
      var _tipsPaymentAmount: com.telmedor.money.data.service.fragment.ContractorPaymentDetail.TipsPaymentAmount? = null
      var _tipsCashAmount: com.telmedor.money.data.service.fragment.ContractorPaymentDetail.TipsCashAmount? = null
      var _earning: com.telmedor.money.data.service.fragment.ContractorPaymentDetail.Earning? = null
      var _paymentMethodType: CompanyMemberPaymentMethodType? = null
      var _maskedAccountNumber: kotlin.String? = null
      var _paymentDateRange: com.telmedor.money.data.service.fragment.ContractorPaymentDetail.PaymentDateRange? = null
      var _memo: kotlin.String? = null
      var _pdfUrl: kotlin.String? = null
      var _companyMember: com.telmedor.money.data.service.fragment.ContractorPaymentDetail.CompanyMember? = null
      while (true) {
        // Each branch consumes the full value of its key, including any nested object, so the next
        // selectName call sees the next top-level key.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _checkDate =
              customScalarAdapters.responseAdapterFor<kotlin.String>(ISO8601Date.type)
              .fromJson(reader, customScalarAdapters)
          2 -> _status =
              CompanyMemberContractorPaymentStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // Required nested objects use obj() alone, so unlike the optional objects wrapped in
          // nullable(), a JSON null here is not mapped to null.
          3 -> _totalAmount = TotalAmount.obj().fromJson(reader, customScalarAdapters)
          4 -> _wageAmount = WageAmount.obj().fromJson(reader, customScalarAdapters)
          // nullable() returns null for a JSON null and otherwise passes the object on to obj(),
          // so the bonus, reimbursement and tip amounts are each either a full amount or null.
          5 -> _bonusAmount = BonusAmount.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> _reimbursementAmount =
              ReimbursementAmount.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _tipsPaymentAmount =
              TipsPaymentAmount.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _tipsCashAmount = TipsCashAmount.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Earning is read with obj(true) so that its object is buffered. Earning.fromJson then
          // rewinds to read the same object once for __typename and again for each matching
          // fragment.
          9 -> _earning = Earning.obj(true).fromJson(reader, customScalarAdapters)
          // The payment method enum is optional and wrapped in nullable(), like the optional
          // objects.
          10 -> _paymentMethodType =
              CompanyMemberPaymentMethodType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // NullableStringAdapter gives null for a JSON null, so maskedAccountNumber, memo and
          // pdfUrl each come back as a String or null.
          11 -> _maskedAccountNumber =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _paymentDateRange =
              PaymentDateRange.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> _memo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _pdfUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _companyMember = CompanyMember.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are checked in argument order, so the first absent one, starting with id,
      // is the one reported. Optional fields pass through as read, null included.
      return com.telmedor.money.data.service.fragment.ContractorPaymentDetail(
        id = _id ?: missingField(reader, "id"),
        checkDate = _checkDate ?: missingField(reader, "checkDate"),
        status = _status ?: missingField(reader, "status"),
        totalAmount = _totalAmount ?: missingField(reader, "totalAmount"),
        wageAmount = _wageAmount ?: missingField(reader, "wageAmount"),
        bonusAmount = _bonusAmount,
        reimbursementAmount = _reimbursementAmount,
        tipsPaymentAmount = _tipsPaymentAmount,
        tipsCashAmount = _tipsCashAmount,
        earning = _earning ?: missingField(reader, "earning"),
        paymentMethodType = _paymentMethodType,
        maskedAccountNumber = _maskedAccountNumber,
        paymentDateRange = _paymentDateRange,
        memo = _memo,
        pdfUrl = _pdfUrl,
        companyMember = _companyMember ?: missingField(reader, "companyMember")
      )
    }

    /**
     * Writes every key in RESPONSE_NAMES order, including the optional ones, which come out as
     * JSON null when unset rather than being left out. The writer must already be inside an
     * object, which obj() provides.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.ContractorPaymentDetail
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("checkDate")
      customScalarAdapters.responseAdapterFor<kotlin.String>(ISO8601Date.type)
          .toJson(writer, customScalarAdapters, value.checkDate)
      writer.name("status")
      CompanyMemberContractorPaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.status)
      writer.name("totalAmount")
      TotalAmount.obj().toJson(writer, customScalarAdapters, value.totalAmount)
      writer.name("wageAmount")
      WageAmount.obj().toJson(writer, customScalarAdapters, value.wageAmount)
      writer.name("bonusAmount")
      BonusAmount.obj().nullable().toJson(writer, customScalarAdapters, value.bonusAmount)
      writer.name("reimbursementAmount")
      ReimbursementAmount.obj().nullable().toJson(writer, customScalarAdapters,
          value.reimbursementAmount)
      writer.name("tipsPaymentAmount")
      TipsPaymentAmount.obj().nullable().toJson(writer, customScalarAdapters,
          value.tipsPaymentAmount)
      writer.name("tipsCashAmount")
      TipsCashAmount.obj().nullable().toJson(writer, customScalarAdapters, value.tipsCashAmount)
      writer.name("earning")
      // Earning.toJson writes __typename and the fragment keys inside the object that obj opens
      // here.
      Earning.obj(true).toJson(writer, customScalarAdapters, value.earning)
      writer.name("paymentMethodType")
      CompanyMemberPaymentMethodType_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.paymentMethodType)
      writer.name("maskedAccountNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.maskedAccountNumber)
      writer.name("paymentDateRange")
      PaymentDateRange.obj().nullable().toJson(writer, customScalarAdapters,
          value.paymentDateRange)
      writer.name("memo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.memo)
      writer.name("pdfUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pdfUrl)
      writer.name("companyMember")
      // companyMember is written last, with the company object nested inside it by
      // CompanyMember.toJson.
      CompanyMember.obj().toJson(writer, customScalarAdapters, value.companyMember)
    }
  }
}
