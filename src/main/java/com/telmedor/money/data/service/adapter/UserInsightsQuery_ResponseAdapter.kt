/*
 * Converts the JSON response of the user insights query into UserInsightsQuery model objects and
 * back, with one adapter object per selection level. Reading goes down from employee to dashboard
 * to a list of insight cards. Each card's shared fields are read first, and its __typename then
 * decides which of thirteen type-specific adapters rewind and read the same JSON object again.
 * Writing mirrors this: each card's shared fields are written first, then every non-null
 * type-specific part adds its fields to that same object. Custom scalars are resolved through the
 * CustomScalarAdapters passed into every call.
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
import com.telmedor.money.data.service.UserInsightsQuery
import com.telmedor.money.data.service.type.Decimal
import com.telmedor.money.data.service.type.FirstPaydayEducationCardVariant
import com.telmedor.money.data.service.type.FourDigitYear
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.InsightCardCategory
import com.telmedor.money.data.service.type.Month
import com.telmedor.money.data.service.type.TransactionCategoryName
import com.telmedor.money.data.service.type.adapter.FirstPaydayEducationCardVariant_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.InsightCardCategory_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.Month_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.TransactionCategoryName_ResponseAdapter

/**
 * Holds no state of its own. Every nested adapter keeps only a constant name list and works solely
 * on the reader, writer and scalar adapters it is handed, so one instance serves every parse.
 */
public object UserInsightsQuery_ResponseAdapter {
  /**
   * Top level of the response, holding only the optional employee object.
   */
  public object Data: Adapter<UserInsightsQuery.Data> {
    /**
     * selectName returns a position in this list, so the order of names must match the numbered
     * branches of the when in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("employee")

    /**
     * Reads until selectName stops yielding an index from RESPONSE_NAMES. An absent employee key
     * and a JSON null both leave employee null, and neither case is an error at this level.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInsightsQuery.Data {
      var _employee: UserInsightsQuery.Employee? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() enters and leaves the nested JSON object around Employee.fromJson. nullable()
          // turns a JSON null into a Kotlin null instead of failing.
          0 -> _employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserInsightsQuery.Data(
        employee = _employee
      )
    }

    /**
     * Opens no object itself, so the caller must already have begun one before this writes the
     * employee name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInsightsQuery.Data) {
      writer.name("employee")
      // A null employee is written as an explicit JSON null through the nullable() wrapper rather
      // than being left out.
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
    }
  }

  public object Employee: Adapter<UserInsightsQuery.Employee> {
    public val RESPONSE_NAMES: List<String> = listOf("dashboard")

    /**
     * dashboard is required. If the loop ends without it, missingField aborts the parse and names
     * the field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInsightsQuery.Employee {
      var _dashboard: UserInsightsQuery.Dashboard? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() here, so a JSON null for dashboard fails inside the object
          // adapter before the missing-field check is ever reached.
          0 -> _dashboard = Dashboard.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserInsightsQuery.Employee(
        dashboard = _dashboard ?: missingField(reader, "dashboard")
      )
    }

    /**
     * The dashboard is written as a nested object, because obj() opens and closes the braces
     * around Dashboard.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInsightsQuery.Employee) {
      writer.name("dashboard")
      Dashboard.obj().toJson(writer, customScalarAdapters, value.dashboard)
    }
  }

  public object Dashboard: Adapter<UserInsightsQuery.Dashboard> {
    public val RESPONSE_NAMES: List<String> = listOf("insightCards")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInsightsQuery.Dashboard {
      var _insightCards: List<UserInsightsQuery.InsightCard>? = null
      // Each match overwrites the variable, so if insightCards appeared twice in one object the
      // later array would be kept.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each card object before InsightCard.fromJson runs, and that
          // buffering is what lets InsightCard rewind and read the same card again for its
          // type-specific fields. list() expects a JSON array of non-null cards, while nullable()
          // allows the whole array to be null.
          0 -> _insightCards = InsightCard.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // insightCards is null both when the key is absent and when it is JSON null, so callers
      // cannot tell these two cases apart from the result.
      return UserInsightsQuery.Dashboard(
        insightCards = _insightCards
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInsightsQuery.Dashboard) {
      writer.name("insightCards")
      // Mirrors the read chain: list() writes one card object per element, and a null list becomes
      // JSON null.
      InsightCard.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.insightCards)
    }
  }

  /**
   * Handles one card whose concrete GraphQL type is known only from __typename. Shared fields are
   * stored directly, and each possible concrete type has its own nullable slot in the result.
   */
  public object InsightCard: Adapter<UserInsightsQuery.InsightCard> {
    /**
     * Lists only the seven shared fields. Fields that belong to a single concrete card type are
     * read afterwards by the matching type-specific adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "category", "title",
        "message", "cta", "canDismiss")

    /**
     * Works in two phases that must stay in this order: the loop reads the shared fields,
     * including __typename, and only then can the type checks pick which fragment adapters to run.
     * Example: for __typename GotPaidInsightCard only the first check passes. The reader rewinds
     * to the start of the card, OnGotPaidInsightCard reads takeHomePay and the two period dates,
     * and the other twelve slots stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInsightsQuery.InsightCard {
      var __typename: String? = null
      var _id: kotlin.String? = null
      var _category: InsightCardCategory? = null
      var _title: kotlin.String? = null
      var _message: kotlin.String? = null
      var _cta: kotlin.String? = null
      var _canDismiss: kotlin.Boolean? = null
      // Each check below tests one distinct type name, so for any given card at most one of these
      // thirteen slots is filled.
      var onGotPaidInsightCard: UserInsightsQuery.OnGotPaidInsightCard? = null
      var onTimeOffRequestReviewedInsightCard: UserInsightsQuery.OnTimeOffRequestReviewedInsightCard? = null
      var onUncategorizedTransactionsInsightCard: UserInsightsQuery.OnUncategorizedTransactionsInsightCard? = null
      var onLastMonthTopSpendCategoryInsightCard: UserInsightsQuery.OnLastMonthTopSpendCategoryInsightCard? = null
      var onLastMonthTotalSpendInsightCard: UserInsightsQuery.OnLastMonthTotalSpendInsightCard? = null
      var onTurboTaxImportInsightCard: UserInsightsQuery.OnTurboTaxImportInsightCard? = null
      var onTurboTaxImportReminderInsightCard: UserInsightsQuery.OnTurboTaxImportReminderInsightCard? = null
      var onRoundUpSavingsLearnMoreInsightCard: UserInsightsQuery.OnRoundUpSavingsLearnMoreInsightCard? = null
      var onFirstPaydayEducationInsightCard: UserInsightsQuery.OnFirstPaydayEducationInsightCard? = null
      var onEmployeeDashboardW2ReadyInsightCard: UserInsightsQuery.OnEmployeeDashboardW2ReadyInsightCard? = null
      var onGetPaidTodayInsightCard: UserInsightsQuery.OnGetPaidTodayInsightCard? = null
      var onIntroducingOnDemandPayInsightCard: UserInsightsQuery.OnIntroducingOnDemandPayInsightCard? = null
      var onIntroducingOnDemandPayWithoutSpendingAccountInsightCard: UserInsightsQuery.OnIntroducingOnDemandPayWithoutSpendingAccountInsightCard? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename, id and category use non-null adapters, so a JSON null in any of them fails
          // at once. title, message, cta and canDismiss accept null.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _category = InsightCardCategory_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _cta = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // canDismiss ends up null when it is absent or null, so callers must handle null
          // separately from false.
          6 -> _canDismiss = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No type check can run without __typename. A card lacking it fails here with an
      // IllegalStateException carrying this message, before any fragment is considered.
      val __typename_ = checkNotNull(__typename) { "__typename was not found" }
      // evaluate is true when the card's __typename is among the listed possible types. The
      // false-variable set and the deferred-fragment identifiers are only passed through to the
      // evaluation.
      if(possibleTypes("GotPaidInsightCard").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind moves the reader back to the start of this card object, which the shared-field
        // loop has already consumed. It works only because Dashboard wraps InsightCard in
        // obj(true), which buffers the card.
        reader.rewind()
        onGotPaidInsightCard = OnGotPaidInsightCard.fromJson(reader, customScalarAdapters)
      }
      if(possibleTypes("TimeOffRequestReviewedInsightCard").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each branch rewinds again, because either the loop or an earlier branch may have left
        // the reader at the end of the object.
        reader.rewind()
        onTimeOffRequestReviewedInsightCard = OnTimeOffRequestReviewedInsightCard.fromJson(reader, customScalarAdapters)
      }
      if(possibleTypes("UncategorizedTransactionsInsightCard").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onUncategorizedTransactionsInsightCard = OnUncategorizedTransactionsInsightCard.fromJson(reader, customScalarAdapters)
      }
      if(possibleTypes("LastMonthTopSpendCategoryInsightCard").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onLastMonthTopSpendCategoryInsightCard = OnLastMonthTopSpendCategoryInsightCard.fromJson(reader, customScalarAdapters)
      }
      if(possibleTypes("LastMonthTotalSpendInsightCard").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onLastMonthTotalSpendInsightCard = OnLastMonthTotalSpendInsightCard.fromJson(reader, customScalarAdapters)
      }
      // Both TurboTax card types have the same fields, but separate checks keep their data in
      // separate slots.
      if(possibleTypes("TurboTaxImportInsightCard").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onTurboTaxImportInsightCard = OnTurboTaxImportInsightCard.fromJson(reader, customScalarAdapters)
      }
      if(possibleTypes("TurboTaxImportReminderInsightCard").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onTurboTaxImportReminderInsightCard = OnTurboTaxImportReminderInsightCard.fromJson(reader, customScalarAdapters)
      }
      if(possibleTypes("RoundUpSavingsLearnMoreInsightCard").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onRoundUpSavingsLearnMoreInsightCard = OnRoundUpSavingsLearnMoreInsightCard.fromJson(reader, customScalarAdapters)
      }
      if(possibleTypes("FirstPaydayEducationInsightCard").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onFirstPaydayEducationInsightCard = OnFirstPaydayEducationInsightCard.fromJson(reader, customScalarAdapters)
      }
      if(possibleTypes("EmployeeDashboardW2ReadyInsightCard").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onEmployeeDashboardW2ReadyInsightCard = OnEmployeeDashboardW2ReadyInsightCard.fromJson(reader, customScalarAdapters)
      }
      if(possibleTypes("GetPaidTodayInsightCard").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onGetPaidTodayInsightCard = OnGetPaidTodayInsightCard.fromJson(reader, customScalarAdapters)
      }
      if(possibleTypes("IntroducingOnDemandPayInsightCard").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onIntroducingOnDemandPayInsightCard = OnIntroducingOnDemandPayInsightCard.fromJson(reader, customScalarAdapters)
      }
      // Adding a new card type needs a slot, a check like these, a constructor argument and a
      // branch in toJson. Otherwise its fields are neither read nor written.
      if(possibleTypes("IntroducingOnDemandPayWithoutSpendingAccountInsightCard").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onIntroducingOnDemandPayWithoutSpendingAccountInsightCard = OnIntroducingOnDemandPayWithoutSpendingAccountInsightCard.fromJson(reader, customScalarAdapters)
      }
      // id and category are checked only here, after every fragment branch has run. A failure
      // inside a fragment adapter is therefore reported before a missing id or category would be.
      return UserInsightsQuery.InsightCard(
        __typename = __typename_,
        id = _id ?: missingField(reader, "id"),
        category = _category ?: missingField(reader, "category"),
        title = _title,
        message = _message,
        cta = _cta,
        canDismiss = _canDismiss,
        onGotPaidInsightCard = onGotPaidInsightCard,
        onTimeOffRequestReviewedInsightCard = onTimeOffRequestReviewedInsightCard,
        onUncategorizedTransactionsInsightCard = onUncategorizedTransactionsInsightCard,
        onLastMonthTopSpendCategoryInsightCard = onLastMonthTopSpendCategoryInsightCard,
        onLastMonthTotalSpendInsightCard = onLastMonthTotalSpendInsightCard,
        onTurboTaxImportInsightCard = onTurboTaxImportInsightCard,
        onTurboTaxImportReminderInsightCard = onTurboTaxImportReminderInsightCard,
        onRoundUpSavingsLearnMoreInsightCard = onRoundUpSavingsLearnMoreInsightCard,
        onFirstPaydayEducationInsightCard = onFirstPaydayEducationInsightCard,
        onEmployeeDashboardW2ReadyInsightCard = onEmployeeDashboardW2ReadyInsightCard,
        onGetPaidTodayInsightCard = onGetPaidTodayInsightCard,
        onIntroducingOnDemandPayInsightCard = onIntroducingOnDemandPayInsightCard,
        onIntroducingOnDemandPayWithoutSpendingAccountInsightCard = onIntroducingOnDemandPayWithoutSpendingAccountInsightCard
      )
    }

    /**
     * Writes the shared fields in the same order as RESPONSE_NAMES, then lets each non-null
     * fragment add its own fields. The card is flattened back into one JSON object, shaped like
     * the one that was read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInsightsQuery.InsightCard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("category")
      InsightCardCategory_ResponseAdapter.toJson(writer, customScalarAdapters, value.category)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("cta")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cta)

      writer.name("canDismiss")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canDismiss)

      // Fragment adapters are called directly, without obj(), so they write their names into the
      // card object that is already open instead of opening a nested one. A null slot adds nothing
      // to the output.
      if(value.onGotPaidInsightCard != null) {
        OnGotPaidInsightCard.toJson(writer, customScalarAdapters, value.onGotPaidInsightCard)
      }
      if(value.onTimeOffRequestReviewedInsightCard != null) {
        OnTimeOffRequestReviewedInsightCard.toJson(writer, customScalarAdapters, value.onTimeOffRequestReviewedInsightCard)
      }
      if(value.onUncategorizedTransactionsInsightCard != null) {
        OnUncategorizedTransactionsInsightCard.toJson(writer, customScalarAdapters, value.onUncategorizedTransactionsInsightCard)
      }
      if(value.onLastMonthTopSpendCategoryInsightCard != null) {
        OnLastMonthTopSpendCategoryInsightCard.toJson(writer, customScalarAdapters, value.onLastMonthTopSpendCategoryInsightCard)
      }
      if(value.onLastMonthTotalSpendInsightCard != null) {
        OnLastMonthTotalSpendInsightCard.toJson(writer, customScalarAdapters, value.onLastMonthTotalSpendInsightCard)
      }
      if(value.onTurboTaxImportInsightCard != null) {
        OnTurboTaxImportInsightCard.toJson(writer, customScalarAdapters, value.onTurboTaxImportInsightCard)
      }
      if(value.onTurboTaxImportReminderInsightCard != null) {
        OnTurboTaxImportReminderInsightCard.toJson(writer, customScalarAdapters, value.onTurboTaxImportReminderInsightCard)
      }
      if(value.onRoundUpSavingsLearnMoreInsightCard != null) {
        OnRoundUpSavingsLearnMoreInsightCard.toJson(writer, customScalarAdapters, value.onRoundUpSavingsLearnMoreInsightCard)
      }
      if(value.onFirstPaydayEducationInsightCard != null) {
        OnFirstPaydayEducationInsightCard.toJson(writer, customScalarAdapters, value.onFirstPaydayEducationInsightCard)
      }
      if(value.onEmployeeDashboardW2ReadyInsightCard != null) {
        OnEmployeeDashboardW2ReadyInsightCard.toJson(writer, customScalarAdapters, value.onEmployeeDashboardW2ReadyInsightCard)
      }
      if(value.onGetPaidTodayInsightCard != null) {
        OnGetPaidTodayInsightCard.toJson(writer, customScalarAdapters, value.onGetPaidTodayInsightCard)
      }
      if(value.onIntroducingOnDemandPayInsightCard != null) {
        OnIntroducingOnDemandPayInsightCard.toJson(writer, customScalarAdapters, value.onIntroducingOnDemandPayInsightCard)
      }
      if(value.onIntroducingOnDemandPayWithoutSpendingAccountInsightCard != null) {
        OnIntroducingOnDemandPayWithoutSpendingAccountInsightCard.toJson(writer, customScalarAdapters, value.onIntroducingOnDemandPayWithoutSpendingAccountInsightCard)
      }
    }
  }

  /**
   * Reads the fields specific to a got-paid card from the same object that supplied the shared
   * fields. In this file it is only called after InsightCard has rewound the reader.
   */
  public object OnGotPaidInsightCard: Adapter<UserInsightsQuery.OnGotPaidInsightCard> {
    public val RESPONSE_NAMES: List<String> = listOf("takeHomePay", "paymentPeriodEndAt",
        "paymentPeriodStartAt")

    /**
     * All three fields are optional, so a missing key or a JSON null both leave the value null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInsightsQuery.OnGotPaidInsightCard {
      var _takeHomePay: kotlin.Double? = null
      var _paymentPeriodEndAt: String? = null
      var _paymentPeriodStartAt: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Decimal is a custom scalar, so its adapter is fetched from the CustomScalarAdapters
          // registry and typed as kotlin.Double. The registered adapter decides how the JSON value
          // becomes that number.
          0 -> _takeHomePay = customScalarAdapters.responseAdapterFor<kotlin.Double>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          // ISO8601Date values stay as String. Any date parsing is left to the adapter registered
          // for that scalar, and the start and end dates use the same lookup.
          1 -> _paymentPeriodEndAt = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> _paymentPeriodStartAt = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserInsightsQuery.OnGotPaidInsightCard(
        takeHomePay = _takeHomePay,
        paymentPeriodEndAt = _paymentPeriodEndAt,
        paymentPeriodStartAt = _paymentPeriodStartAt
      )
    }

    /**
     * Looks up each scalar adapter again on every call instead of caching it, so whichever
     * CustomScalarAdapters instance is passed in controls how values are written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInsightsQuery.OnGotPaidInsightCard) {
      writer.name("takeHomePay")
      customScalarAdapters.responseAdapterFor<kotlin.Double>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.takeHomePay)

      writer.name("paymentPeriodEndAt")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().toJson(writer, customScalarAdapters, value.paymentPeriodEndAt)

      writer.name("paymentPeriodStartAt")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().toJson(writer, customScalarAdapters, value.paymentPeriodStartAt)
    }
  }

  /**
   * Carries only the id of the reviewed request, which may be null.
   */
  public object OnTimeOffRequestReviewedInsightCard:
      Adapter<UserInsightsQuery.OnTimeOffRequestReviewedInsightCard> {
    public val RESPONSE_NAMES: List<String> = listOf("timeOffRequestId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInsightsQuery.OnTimeOffRequestReviewedInsightCard {
      var _timeOffRequestId: kotlin.String? = null
      // The labelled break behaves like the plain break used elsewhere: it leaves the loop as soon
      // as selectName stops returning 0.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _timeOffRequestId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UserInsightsQuery.OnTimeOffRequestReviewedInsightCard(
        timeOffRequestId = _timeOffRequestId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInsightsQuery.OnTimeOffRequestReviewedInsightCard) {
      writer.name("timeOffRequestId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timeOffRequestId)
    }
  }

  /**
   * Unlike the optional fields of the got-paid card, all four fields here are required, and each
   * missing one fails through missingField.
   */
  public object OnUncategorizedTransactionsInsightCard:
      Adapter<UserInsightsQuery.OnUncategorizedTransactionsInsightCard> {
    public val RESPONSE_NAMES: List<String> = listOf("consumerBankingAccountId", "month", "year",
        "spendingCategoryName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInsightsQuery.OnUncategorizedTransactionsInsightCard {
      var _consumerBankingAccountId: kotlin.String? = null
      var _month: Month? = null
      var _year: kotlin.Int? = null
      var _spendingCategoryName: TransactionCategoryName? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _consumerBankingAccountId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Month is an enum decoded by its generated response adapter, and
          // TransactionCategoryName on the next branch works the same way.
          1 -> _month = Month_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // FourDigitYear is mapped to kotlin.Int through the registered scalar adapter, with no
          // nullable() wrapper, unlike the Decimal and date lookups above.
          2 -> _year = customScalarAdapters.responseAdapterFor<kotlin.Int>(FourDigitYear.type).fromJson(reader, customScalarAdapters)
          3 -> _spendingCategoryName = TransactionCategoryName_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The arguments are evaluated in order, so when several keys are absent the error names
      // consumerBankingAccountId first.
      return UserInsightsQuery.OnUncategorizedTransactionsInsightCard(
        consumerBankingAccountId = _consumerBankingAccountId ?: missingField(reader, "consumerBankingAccountId"),
        month = _month ?: missingField(reader, "month"),
        year = _year ?: missingField(reader, "year"),
        spendingCategoryName = _spendingCategoryName ?: missingField(reader, "spendingCategoryName")
      )
    }

    /**
     * Writes the four keys in RESPONSE_NAMES order. The year goes out through the same
     * FourDigitYear adapter that read it, so a read followed by a write stays symmetric.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInsightsQuery.OnUncategorizedTransactionsInsightCard) {
      writer.name("consumerBankingAccountId")
      StringAdapter.toJson(writer, customScalarAdapters, value.consumerBankingAccountId)

      writer.name("month")
      Month_ResponseAdapter.toJson(writer, customScalarAdapters, value.month)

      writer.name("year")
      customScalarAdapters.responseAdapterFor<kotlin.Int>(FourDigitYear.type).toJson(writer, customScalarAdapters, value.year)

      writer.name("spendingCategoryName")
      TransactionCategoryName_ResponseAdapter.toJson(writer, customScalarAdapters, value.spendingCategoryName)
    }
  }

  /**
   * Needs the account id and the category name, and both are required.
   */
  public object OnLastMonthTopSpendCategoryInsightCard:
      Adapter<UserInsightsQuery.OnLastMonthTopSpendCategoryInsightCard> {
    public val RESPONSE_NAMES: List<String> = listOf("consumerBankingAccountId",
        "spendingCategoryName")

    /**
     * A JSON null for either field fails in the non-null adapter, and an absent key fails in
     * missingField when the result is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInsightsQuery.OnLastMonthTopSpendCategoryInsightCard {
      var _consumerBankingAccountId: kotlin.String? = null
      var _spendingCategoryName: TransactionCategoryName? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _consumerBankingAccountId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _spendingCategoryName = TransactionCategoryName_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserInsightsQuery.OnLastMonthTopSpendCategoryInsightCard(
        consumerBankingAccountId = _consumerBankingAccountId ?: missingField(reader, "consumerBankingAccountId"),
        spendingCategoryName = _spendingCategoryName ?: missingField(reader, "spendingCategoryName")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInsightsQuery.OnLastMonthTopSpendCategoryInsightCard) {
      writer.name("consumerBankingAccountId")
      StringAdapter.toJson(writer, customScalarAdapters, value.consumerBankingAccountId)

      writer.name("spendingCategoryName")
      TransactionCategoryName_ResponseAdapter.toJson(writer, customScalarAdapters, value.spendingCategoryName)
    }
  }

  /**
   * Has the same account, month and year fields as the uncategorized-transactions card, without
   * the category, and uses the same adapters and required-field rules.
   */
  public object OnLastMonthTotalSpendInsightCard:
      Adapter<UserInsightsQuery.OnLastMonthTotalSpendInsightCard> {
    public val RESPONSE_NAMES: List<String> = listOf("consumerBankingAccountId", "month", "year")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInsightsQuery.OnLastMonthTotalSpendInsightCard {
      var _consumerBankingAccountId: kotlin.String? = null
      var _month: Month? = null
      var _year: kotlin.Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _consumerBankingAccountId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _month = Month_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _year = customScalarAdapters.responseAdapterFor<kotlin.Int>(FourDigitYear.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserInsightsQuery.OnLastMonthTotalSpendInsightCard(
        consumerBankingAccountId = _consumerBankingAccountId ?: missingField(reader, "consumerBankingAccountId"),
        month = _month ?: missingField(reader, "month"),
        year = _year ?: missingField(reader, "year")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInsightsQuery.OnLastMonthTotalSpendInsightCard) {
      writer.name("consumerBankingAccountId")
      StringAdapter.toJson(writer, customScalarAdapters, value.consumerBankingAccountId)

      writer.name("month")
      Month_ResponseAdapter.toJson(writer, customScalarAdapters, value.month)

      writer.name("year")
      customScalarAdapters.responseAdapterFor<kotlin.Int>(FourDigitYear.type).toJson(writer, customScalarAdapters, value.year)
    }
  }

  /**
   * href may be null, but hrefExternal is a required Boolean. A JSON null there fails in
   * BooleanAdapter, and an absent key fails in missingField.
   */
  public object OnTurboTaxImportInsightCard:
      Adapter<UserInsightsQuery.OnTurboTaxImportInsightCard> {
    public val RESPONSE_NAMES: List<String> = listOf("href", "hrefExternal")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInsightsQuery.OnTurboTaxImportInsightCard {
      var _href: kotlin.String? = null
      var _hrefExternal: kotlin.Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _href = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hrefExternal = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UserInsightsQuery.OnTurboTaxImportInsightCard(
        href = _href,
        hrefExternal = _hrefExternal ?: missingField(reader, "hrefExternal")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInsightsQuery.OnTurboTaxImportInsightCard) {
      writer.name("href")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.href)

      writer.name("hrefExternal")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hrefExternal)
    }
  }

  /**
   * Has the same field list and rules as OnTurboTaxImportInsightCard. It is a separate adapter
   * because it builds a different result type.
   */
  public object OnTurboTaxImportReminderInsightCard:
      Adapter<UserInsightsQuery.OnTurboTaxImportReminderInsightCard> {
    public val RESPONSE_NAMES: List<String> = listOf("href", "hrefExternal")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInsightsQuery.OnTurboTaxImportReminderInsightCard {
      var _href: kotlin.String? = null
      var _hrefExternal: kotlin.Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _href = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hrefExternal = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UserInsightsQuery.OnTurboTaxImportReminderInsightCard(
        href = _href,
        hrefExternal = _hrefExternal ?: missingField(reader, "hrefExternal")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInsightsQuery.OnTurboTaxImportReminderInsightCard) {
      writer.name("href")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.href)

      writer.name("hrefExternal")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hrefExternal)
    }
  }

  /**
   * The id read here comes from the same card object whose id InsightCard has already stored, so
   * both values come from one JSON key.
   */
  public object OnRoundUpSavingsLearnMoreInsightCard:
      Adapter<UserInsightsQuery.OnRoundUpSavingsLearnMoreInsightCard> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * An absent id fails through missingField, just as it does for the shared id.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInsightsQuery.OnRoundUpSavingsLearnMoreInsightCard {
      var _id: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserInsightsQuery.OnRoundUpSavingsLearnMoreInsightCard(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInsightsQuery.OnRoundUpSavingsLearnMoreInsightCard) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * variant is required and is decoded by the FirstPaydayEducationCardVariant enum adapter.
   */
  public object OnFirstPaydayEducationInsightCard:
      Adapter<UserInsightsQuery.OnFirstPaydayEducationInsightCard> {
    public val RESPONSE_NAMES: List<String> = listOf("variant")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInsightsQuery.OnFirstPaydayEducationInsightCard {
      var _variant: FirstPaydayEducationCardVariant? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _variant = FirstPaydayEducationCardVariant_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserInsightsQuery.OnFirstPaydayEducationInsightCard(
        variant = _variant ?: missingField(reader, "variant")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInsightsQuery.OnFirstPaydayEducationInsightCard) {
      writer.name("variant")
      FirstPaydayEducationCardVariant_ResponseAdapter.toJson(writer, customScalarAdapters, value.variant)
    }
  }

  /**
   * Another id-only fragment. Like the round-up card, it reads the card's own id key again after
   * the rewind.
   */
  public object OnEmployeeDashboardW2ReadyInsightCard:
      Adapter<UserInsightsQuery.OnEmployeeDashboardW2ReadyInsightCard> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInsightsQuery.OnEmployeeDashboardW2ReadyInsightCard {
      var _id: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserInsightsQuery.OnEmployeeDashboardW2ReadyInsightCard(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInsightsQuery.OnEmployeeDashboardW2ReadyInsightCard) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * An id-only fragment that follows the same rules as the W-2 ready card.
   */
  public object OnGetPaidTodayInsightCard:
      Adapter<UserInsightsQuery.OnGetPaidTodayInsightCard> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInsightsQuery.OnGetPaidTodayInsightCard {
      var _id: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserInsightsQuery.OnGetPaidTodayInsightCard(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInsightsQuery.OnGetPaidTodayInsightCard) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * An id-only fragment whose only difference from its neighbours is the result type it builds.
   */
  public object OnIntroducingOnDemandPayInsightCard:
      Adapter<UserInsightsQuery.OnIntroducingOnDemandPayInsightCard> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInsightsQuery.OnIntroducingOnDemandPayInsightCard {
      var _id: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserInsightsQuery.OnIntroducingOnDemandPayInsightCard(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInsightsQuery.OnIntroducingOnDemandPayInsightCard) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * The last id-only fragment, selected when __typename matches the spending-account-free variant
   * of the on-demand pay card.
   */
  public object OnIntroducingOnDemandPayWithoutSpendingAccountInsightCard:
      Adapter<UserInsightsQuery.OnIntroducingOnDemandPayWithoutSpendingAccountInsightCard> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInsightsQuery.OnIntroducingOnDemandPayWithoutSpendingAccountInsightCard {
      var _id: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserInsightsQuery.OnIntroducingOnDemandPayWithoutSpendingAccountInsightCard(
        id = _id ?: missingField(reader, "id")
      )
    }

    /**
     * Writes the id as part of the flattened card object that InsightCard.toJson has already
     * opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInsightsQuery.OnIntroducingOnDemandPayWithoutSpendingAccountInsightCard) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
