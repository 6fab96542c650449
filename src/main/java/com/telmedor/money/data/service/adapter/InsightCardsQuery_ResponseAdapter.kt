/*
 * Converts the JSON response of InsightCardsQuery to its Kotlin model and back, with one adapter
 * object per level of nesting: Data, then Employee, then Dashboard, then a list of InsightCard.
 * Each parent wraps the child adapter in obj() so the child reads inside that JSON object. It adds
 * nullable() or list() where the schema allows null or many values. Every fromJson collects values
 * into local vars in a selectName loop, then checks the required ones with missingField before
 * building the model, and every toJson writes all its keys in RESPONSE_NAMES order.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.InsightCardsQuery
import com.telmedor.money.data.service.type.InsightCardCategory
import com.telmedor.money.data.service.type.adapter.InsightCardCategory_ResponseAdapter

object InsightCardsQuery_ResponseAdapter {
  /**
   * @see [Data] for response root field
   */
  object Data : Adapter<InsightCardsQuery.Data> {
    /**
     * A name's position in this list is the number selectName returns, so the when branches below
     * must follow the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "employee",
    )

    /**
     * An absent "employee" key or a JSON null both leave employee null, and Data is built without
     * error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsightCardsQuery.Data {
      var employee: InsightCardsQuery.Employee? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return InsightCardsQuery.Data(
          employee = employee
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InsightCardsQuery.Data) {
      writer.name("employee")
      // nullable() writes JSON null for a null employee, so the "employee" key is always present
      // in the output.
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
    }
  }

  /**
   * @see [InsightCardsQuery.Employee]
   */
  object Employee : Adapter<InsightCardsQuery.Employee> {
    val RESPONSE_NAMES: List<String> = listOf(
      "dashboard",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsightCardsQuery.Employee {
      var dashboard: InsightCardsQuery.Dashboard? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() wrapper here, so dashboard must be a JSON object and a null
          // value is not accepted.
          0 -> dashboard = Dashboard.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField stops parsing with an error, so a response such as {"employee":{}} fails here
      // instead of yielding an Employee without a dashboard.
      if (dashboard == null) {
        missingField(reader, "dashboard")
      }

      return InsightCardsQuery.Employee(
          dashboard = dashboard
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InsightCardsQuery.Employee) {
      writer.name("dashboard")
      Dashboard.obj().toJson(writer, customScalarAdapters, value.dashboard)
    }
  }

  /**
   * @see [InsightCardsQuery.Dashboard]
   */
  object Dashboard : Adapter<InsightCardsQuery.Dashboard> {
    val RESPONSE_NAMES: List<String> = listOf(
      "insightCards",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsightCardsQuery.Dashboard {
      var insightCards: List<InsightCardsQuery.InsightCard>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself may be null, but its entries have no nullable() wrapper, so each entry
          // must be a card object; an empty array gives an empty list.
          0 -> insightCards = InsightCard.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return InsightCardsQuery.Dashboard(
          insightCards = insightCards
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InsightCardsQuery.Dashboard) {
      writer.name("insightCards")
      InsightCard.obj().list().nullable().toJson(writer, customScalarAdapters, value.insightCards)
    }
  }

  /**
   * @see [InsightCardsQuery.InsightCard]
   */
  object InsightCard : Adapter<InsightCardsQuery.InsightCard> {
    /**
     * Index 6 is hrefExternal, so that key makes selectName return 6 and branch 6 reads it with
     * BooleanAdapter; reordering this list without renumbering the branches would put values into
     * the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "category",
      "title",
      "message",
      "cta",
      "href",
      "hrefExternal",
      "hrefOpensNewTab",
      "canDismiss",
    )

    /**
     * Required fields are read with StringAdapter, BooleanAdapter or the category enum adapter,
     * and optional ones with the Nullable variants.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsightCardsQuery.InsightCard {
      var id: String? = null
      var category: InsightCardCategory? = null
      var title: String? = null
      var message: String? = null
      var cta: String? = null
      var href: String? = null
      var hrefExternal: Boolean? = null
      var hrefOpensNewTab: Boolean? = null
      var canDismiss: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> category = InsightCardCategory_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> cta = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> href = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> hrefExternal = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> hrefOpensNewTab = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> canDismiss = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The four checks run in this order, so a card missing both id and category is reported as
      // missing "id"; title, message, cta, href and canDismiss are not checked and stay null when
      // absent.
      if (id == null) {
        missingField(reader, "id")
      }

      if (category == null) {
        missingField(reader, "category")
      }

      if (hrefExternal == null) {
        missingField(reader, "hrefExternal")
      }

      if (hrefOpensNewTab == null) {
        missingField(reader, "hrefOpensNewTab")
      }

      return InsightCardsQuery.InsightCard(
          id = id,
          category = category,
          title = title,
          message = message,
          cta = cta,
          href = href,
          hrefExternal = hrefExternal,
          hrefOpensNewTab = hrefOpensNewTab,
          canDismiss = canDismiss
      )
    }

    /**
     * Optional fields go through Nullable adapters, so an unset title, message, cta, href or
     * canDismiss is written as JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InsightCardsQuery.InsightCard) {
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
      writer.name("href")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.href)
      writer.name("hrefExternal")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hrefExternal)
      writer.name("hrefOpensNewTab")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hrefOpensNewTab)
      writer.name("canDismiss")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canDismiss)
    }
  }
}
