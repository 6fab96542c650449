/*
 * Converts the SpendAndBudgetFields fragment between JSON and its Kotlin classes. There is one
 * adapter object per class: the outer adapter hands the category object to Category, and Category
 * hands icon to Icon. Each fromJson accepts keys in any order by matching them against its
 * RESPONSE_NAMES. After reading, it fails on any absent required field. Dollar and year values go
 * through the custom scalar adapters that customScalarAdapters supplies for USDollars and
 * FourDigitYear. Each toJson writes every field in a fixed order, including null ones.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.type.FourDigitYear
import com.telmedor.money.data.service.type.MonthType
import com.telmedor.money.data.service.type.TransactionCategoryName
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.MonthType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.TransactionCategoryName_ResponseAdapter

object SpendAndBudgetFieldsImpl_ResponseAdapter {
  object SpendAndBudgetFields : Adapter<com.telmedor.money.data.service.fragment.SpendAndBudgetFields> {
    /**
     * A name's index in this list is its branch number in fromJson's when. Reordering the list
     * without changing the branches would route values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "budgetAmountInDollars",
      "category",
      "isOverBudgetByAmountInDollars",
      "month",
      "spendAmountInDollars",
      "year"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.SpendAndBudgetFields {
      // Every local starts as null, so a key that never appears in the JSON can be detected after
      // the loop.
      var budgetAmountInDollars: Double? = null
      var category: com.telmedor.money.data.service.fragment.SpendAndBudgetFields.Category? = null
      var isOverBudgetByAmountInDollars: Double? = null
      var month: MonthType? = null
      var spendAmountInDollars: Double? = null
      var year: Int? = null
      // Keys are handled in whatever order they arrive. The loop ends as soon as selectName
      // returns anything other than 0 to 5.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable() wrapper lets a JSON null come through as a null Double. An absent key
          // also leaves the value null, and neither case is checked later.
          0 -> budgetAmountInDollars =
            customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          // obj() wraps the Category adapter so the nested JSON object is opened and closed around
          // its fromJson.
          1 -> category = Category.obj().fromJson(reader, customScalarAdapters)
          2 -> isOverBudgetByAmountInDollars =
              customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> month = MonthType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> spendAmountInDollars =
              customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          // Year has no nullable() wrapper, matching its non-null Int property.
          5 -> year = customScalarAdapters.responseAdapterFor<Int>(FourDigitYear.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField must not return. The non-null category, month and year passed to the
      // constructor below compile only because of that.
      if (category == null) {
        missingField(reader, "category")
      }
      if (month == null) {
        missingField(reader, "month")
      }
      if (year == null) {
        missingField(reader, "year")
      }
      // For example, a response with only category, month and year (year 2024) builds a fragment
      // whose three dollar fields are null. If the year key is dropped instead, the check above
      // stops parsing.
      return com.telmedor.money.data.service.fragment.SpendAndBudgetFields(
        budgetAmountInDollars = budgetAmountInDollars,
        category = category,
        isOverBudgetByAmountInDollars = isOverBudgetByAmountInDollars,
        month = month,
        spendAmountInDollars = spendAmountInDollars,
        year = year
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.SpendAndBudgetFields
    ) {
      // Null dollar amounts are written as explicit nulls rather than omitted. A round trip
      // therefore keeps all six keys.
      writer.name("budgetAmountInDollars")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.budgetAmountInDollars)
      writer.name("category")
      Category.obj().toJson(writer, customScalarAdapters, value.category)
      writer.name("isOverBudgetByAmountInDollars")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.isOverBudgetByAmountInDollars)
      writer.name("month")
      MonthType_ResponseAdapter.toJson(writer, customScalarAdapters, value.month)
      writer.name("spendAmountInDollars")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.spendAmountInDollars)
      writer.name("year")
      customScalarAdapters.responseAdapterFor<Int>(FourDigitYear.type).toJson(writer, customScalarAdapters, value.year)
    }
  }

  object Category : Adapter<com.telmedor.money.data.service.fragment.SpendAndBudgetFields.Category> {
    /**
     * The same index-to-branch coupling applies here: id 0, name 1, displayName 2, icon 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "displayName", "icon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.SpendAndBudgetFields.Category {
      var id: String? = null
      var name: TransactionCategoryName? = null
      var displayName: String? = null
      var icon: com.telmedor.money.data.service.fragment.SpendAndBudgetFields.Icon? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = TransactionCategoryName_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> icon = Icon.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four Category fields are required. The first missing one, in this check order, is the
      // one reported.
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      if (displayName == null) {
        missingField(reader, "displayName")
      }
      if (icon == null) {
        missingField(reader, "icon")
      }
      return com.telmedor.money.data.service.fragment.SpendAndBudgetFields.Category(
        id = id,
        name = name,
        displayName = displayName,
        icon = icon
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.SpendAndBudgetFields.Category
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      TransactionCategoryName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("icon")
      // The icon is written as a nested object through the same obj() wrapper used when reading.
      Icon.obj().toJson(writer, customScalarAdapters, value.icon)
    }
  }

  object Icon : Adapter<com.telmedor.money.data.service.fragment.SpendAndBudgetFields.Icon> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.SpendAndBudgetFields.Icon {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The url is required, so an icon object without it fails the whole parse.
      if (url == null) {
        missingField(reader, "url")
      }
      return com.telmedor.money.data.service.fragment.SpendAndBudgetFields.Icon(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.SpendAndBudgetFields.Icon
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
