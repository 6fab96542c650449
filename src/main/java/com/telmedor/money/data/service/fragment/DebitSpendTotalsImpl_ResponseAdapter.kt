/*
 * Converts the debit spending totals fragment between its JSON response form and Kotlin model
 * objects, with one adapter object for each nested model type. Reading starts at DebitSpendTotals,
 * which hands the "spend" object to Spend. Spend passes the month totals to TotalsForMonthYear and
 * on down through SortedCategoryTotalsForMonthYear, Category and Icon. The two sorted list entry
 * adapters defer their fields to the SpendAndBudgetFields fragment adapter. Every fromJson matches
 * field names against its own RESPONSE_NAMES, collects values into local nullables, then calls
 * missingField for the required ones before building the model, and toJson writes each name
 * followed by the same nested adapter.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.type.FourDigitYear
import com.telmedor.money.data.service.type.MonthType
import com.telmedor.money.data.service.type.TransactionCategoryName
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.MonthType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.TransactionCategoryName_ResponseAdapter

/**
 * Each nested object holds only a fixed name list and no mutable state, so the same adapters can
 * serve any number of read or write calls.
 */
object DebitSpendTotalsImpl_ResponseAdapter {
  object DebitSpendTotals : Adapter<com.telmedor.money.data.service.fragment.DebitSpendTotals> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.DebitSpendTotals {
      // Locals start at null so that a field absent from the JSON can be told apart from one that
      // is present. A key seen twice simply overwrites the earlier value.
      var _showBudgetingUpsellInSpendingInsights: Boolean? = null
      var _spend: com.telmedor.money.data.service.fragment.DebitSpendTotals.Spend? = null
      while (true) {
        // selectName gives the position of the current key within RESPONSE_NAMES, so the when
        // branches must keep that list's order; for example the key "spend" gives 1. Any other
        // result ends the loop, and the enclosing obj() wrapper then closes the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          // This field is nullable: a JSON null or an absent key both leave the value null, and no
          // missingField check follows for it.
          0 ->           _showBudgetingUpsellInSpendingInsights = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj() adds the start and end of a JSON object around the Spend adapter, because
          // Spend's own fromJson reads only the fields inside the object.
          1 ->           _spend = Spend.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing, so past this check the compiler treats _spend as non-null,
      // and that lets it go straight into the constructor.
      if (_spend == null) {
        missingField(reader, "spend")
      }
      return com.telmedor.money.data.service.fragment.DebitSpendTotals(
        showBudgetingUpsellInSpendingInsights = _showBudgetingUpsellInSpendingInsights,
        spend = _spend
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telmedor.money.data.service.fragment.DebitSpendTotals) {
      // Fields are written in RESPONSE_NAMES order, null values included, with no beginObject
      // here; the caller's obj() wrapper opens and closes the object.
      writer.name("showBudgetingUpsellInSpendingInsights")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showBudgetingUpsellInSpendingInsights)
      writer.name("spend")
      Spend.obj().toJson(writer, customScalarAdapters, value.spend)
    }

    /**
     * This order sets the indices that selectName returns above. Adding a field means adding it
     * here and adding the when branch with the matching index.
     */
    val RESPONSE_NAMES: List<String> = listOf("showBudgetingUpsellInSpendingInsights", "spend")
  }

  object Spend : Adapter<com.telmedor.money.data.service.fragment.DebitSpendTotals.Spend> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.DebitSpendTotals.Spend {
      // Only totalsForMonthYear is checked as required; the two lists may be absent or null.
      var _totalsForMonthYear: com.telmedor.money.data.service.fragment.DebitSpendTotals.TotalsForMonthYear? = null
      var _sortedSpendAndBudgetListForMonthYear: List<com.telmedor.money.data.service.fragment.DebitSpendTotals.SortedSpendAndBudgetListForMonthYear>? = null
      var _sortedSpendWithNoBudgetListForMonthYear: List<com.telmedor.money.data.service.fragment.DebitSpendTotals.SortedSpendWithNoBudgetListForMonthYear>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           _totalsForMonthYear = TotalsForMonthYear.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element in full, which the element adapter needs because
          // it rewinds and reads the same object twice. nullable() sits outside list(), so the
          // list itself may be null, but its elements may not.
          1 ->           _sortedSpendAndBudgetListForMonthYear = SortedSpendAndBudgetListForMonthYear.obj(true).list().nullable()
              .fromJson(reader, customScalarAdapters)
          2 ->           _sortedSpendWithNoBudgetListForMonthYear = SortedSpendWithNoBudgetListForMonthYear.obj(true).list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_totalsForMonthYear == null) {
        missingField(reader, "totalsForMonthYear")
      }
      return com.telmedor.money.data.service.fragment.DebitSpendTotals.Spend(
        totalsForMonthYear = _totalsForMonthYear,
        sortedSpendAndBudgetListForMonthYear = _sortedSpendAndBudgetListForMonthYear,
        sortedSpendWithNoBudgetListForMonthYear = _sortedSpendWithNoBudgetListForMonthYear
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telmedor.money.data.service.fragment.DebitSpendTotals.Spend) {
      writer.name("totalsForMonthYear")
      TotalsForMonthYear.obj().toJson(writer, customScalarAdapters, value.totalsForMonthYear)
      writer.name("sortedSpendAndBudgetListForMonthYear")
      SortedSpendAndBudgetListForMonthYear.obj(true).list().nullable()
          .toJson(writer, customScalarAdapters, value.sortedSpendAndBudgetListForMonthYear)
      writer.name("sortedSpendWithNoBudgetListForMonthYear")
      SortedSpendWithNoBudgetListForMonthYear.obj(true).list().nullable()
          .toJson(writer, customScalarAdapters, value.sortedSpendWithNoBudgetListForMonthYear)
    }

    val RESPONSE_NAMES: List<String> = listOf("totalsForMonthYear",
        "sortedSpendAndBudgetListForMonthYear", "sortedSpendWithNoBudgetListForMonthYear")
  }

  /**
   * Month and year are required, while the settled total and the category list may both be null.
   */
  object TotalsForMonthYear : Adapter<com.telmedor.money.data.service.fragment.DebitSpendTotals.TotalsForMonthYear> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.DebitSpendTotals.TotalsForMonthYear {
      var _month: MonthType? = null
      var _year: Int? = null
      var _totalSettledSpendForMonthYear: Double? = null
      var _sortedCategoryTotalsForMonthYear: List<com.telmedor.money.data.service.fragment.DebitSpendTotals.SortedCategoryTotalsForMonthYear>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _month = MonthType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // year is a custom scalar: its adapter is fetched from customScalarAdapters by
          // FourDigitYear.type on every read and write, so the two directions always use the same
          // mapping.
          1 -> _year = customScalarAdapters.responseAdapterFor<Int>(FourDigitYear.type).fromJson(reader, customScalarAdapters)
          // The USDollars adapter is wrapped in nullable() here, unlike the per-category total, so
          // a month can come back with no settled spend.
          2 -> _totalSettledSpendForMonthYear = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader,
              customScalarAdapters)
          // Category entries use plain obj() without buffering, because they are read in a single
          // pass.
          3 -> _sortedCategoryTotalsForMonthYear = SortedCategoryTotalsForMonthYear.obj().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in field order, so when both month and year are absent, the error names
      // only month.
      if (_month == null) {
        missingField(reader, "month")
      }
      if (_year == null) {
        missingField(reader, "year")
      }
      return com.telmedor.money.data.service.fragment.DebitSpendTotals.TotalsForMonthYear(
        month = _month,
        year = _year,
        totalSettledSpendForMonthYear = _totalSettledSpendForMonthYear,
        sortedCategoryTotalsForMonthYear = _sortedCategoryTotalsForMonthYear
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telmedor.money.data.service.fragment.DebitSpendTotals.TotalsForMonthYear) {
      writer.name("month")
      MonthType_ResponseAdapter.toJson(writer, customScalarAdapters, value.month)
      writer.name("year")
      customScalarAdapters.responseAdapterFor<Int>(FourDigitYear.type).toJson(writer, customScalarAdapters, value.year)
      writer.name("totalSettledSpendForMonthYear")
      // The same nullable wrapper is used as on the read path, so a null total is written as a
      // JSON null rather than being left out.
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.totalSettledSpendForMonthYear)
      writer.name("sortedCategoryTotalsForMonthYear")
      SortedCategoryTotalsForMonthYear.obj().list().nullable().toJson(writer, customScalarAdapters, value.sortedCategoryTotalsForMonthYear)
    }

    val RESPONSE_NAMES: List<String> = listOf("month", "year", "totalSettledSpendForMonthYear",
        "sortedCategoryTotalsForMonthYear")
  }

  object SortedCategoryTotalsForMonthYear : Adapter<com.telmedor.money.data.service.fragment.DebitSpendTotals.SortedCategoryTotalsForMonthYear> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.DebitSpendTotals.SortedCategoryTotalsForMonthYear {
      var _category: com.telmedor.money.data.service.fragment.DebitSpendTotals.Category? = null
      var _total: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           _category = Category.obj().fromJson(reader, customScalarAdapters)
          // No nullable() wrapper is applied here, unlike the month total, so this field is
          // treated as required and is checked below.
          1 ->           _total = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_category == null) {
        missingField(reader, "category")
      }
      if (_total == null) {
        missingField(reader, "total")
      }
      return com.telmedor.money.data.service.fragment.DebitSpendTotals.SortedCategoryTotalsForMonthYear(
        category = _category,
        total = _total
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.telmedor.money.data.service.fragment.DebitSpendTotals.SortedCategoryTotalsForMonthYear) {
      // The category object is written through obj(), which mirrors the way it was read.
      writer.name("category")
      Category.obj().toJson(writer, customScalarAdapters, value.category)
      writer.name("total")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.total)
    }

    val RESPONSE_NAMES: List<String> = listOf("category", "total")
  }

  /**
   * All four fields of a category are required; if any one is absent, the parse stops at its
   * missingField check.
   */
  object Category : Adapter<com.telmedor.money.data.service.fragment.DebitSpendTotals.Category> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.DebitSpendTotals.Category {
      var _id: String? = null
      var _displayName: String? = null
      var _name: TransactionCategoryName? = null
      var _icon: com.telmedor.money.data.service.fragment.DebitSpendTotals.Icon? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->           _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          // name is decoded by the TransactionCategoryName response adapter, while displayName is
          // kept as a plain string.
          2 ->           _name = TransactionCategoryName_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // icon is a nested object, so it also passes through obj().
          3 ->           _icon = Icon.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_displayName == null) {
        missingField(reader, "displayName")
      }
      if (_name == null) {
        missingField(reader, "name")
      }
      if (_icon == null) {
        missingField(reader, "icon")
      }
      return com.telmedor.money.data.service.fragment.DebitSpendTotals.Category(
        id = _id,
        displayName = _displayName,
        name = _name,
        icon = _icon
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telmedor.money.data.service.fragment.DebitSpendTotals.Category) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("name")
      TransactionCategoryName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("icon")
      Icon.obj().toJson(writer, customScalarAdapters, value.icon)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "displayName", "name", "icon")
  }

  /**
   * Icon reads a single required field, url, in the same loop pattern as the other adapters.
   */
  object Icon : Adapter<com.telmedor.money.data.service.fragment.DebitSpendTotals.Icon> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.DebitSpendTotals.Icon {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_url == null) {
        missingField(reader, "url")
      }
      return com.telmedor.money.data.service.fragment.DebitSpendTotals.Icon(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telmedor.money.data.service.fragment.DebitSpendTotals.Icon) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf("url")
  }

  /**
   * These entries carry their data through the SpendAndBudgetFields fragment; __typename is the
   * only field this adapter reads itself.
   */
  object SortedSpendAndBudgetListForMonthYear : Adapter<com.telmedor.money.data.service.fragment.DebitSpendTotals.SortedSpendAndBudgetListForMonthYear> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.DebitSpendTotals.SortedSpendAndBudgetListForMonthYear {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The first pass only collects __typename, and the loop ends once selectName reports no
          // further match.
          0 ->           {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // rewind() moves the reader back to the start of this object, which works because Spend
      // wraps this adapter with obj(true). Without it, the fragment adapter would start wherever
      // the first pass left the reader.
      reader.rewind()
      // The fragment adapter receives the whole object and picks out its own fields from it.
      val _spendAndBudgetFields: SpendAndBudgetFields = SpendAndBudgetFieldsImpl_ResponseAdapter.SpendAndBudgetFields.fromJson(reader, customScalarAdapters)
      // The __typename check comes after the fragment read, so a failure inside the fragment is
      // raised before a missing __typename would be.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.telmedor.money.data.service.fragment.DebitSpendTotals.SortedSpendAndBudgetListForMonthYear(
        __typename = __typename,
        spendAndBudgetFields = _spendAndBudgetFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.telmedor.money.data.service.fragment.DebitSpendTotals.SortedSpendAndBudgetListForMonthYear) {
      // __typename is written first, and the fragment's fields follow without a name of their own.
      // Both therefore land flat in one JSON object, which matches how fromJson read them.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SpendAndBudgetFieldsImpl_ResponseAdapter.SpendAndBudgetFields.toJson(writer, customScalarAdapters, value.spendAndBudgetFields)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * This uses the same two-pass read as the spend-and-budget entries, through the same
   * SpendAndBudgetFields fragment adapter; the two types differ only in which Spend list holds
   * them.
   */
  object SortedSpendWithNoBudgetListForMonthYear : Adapter<com.telmedor.money.data.service.fragment.DebitSpendTotals.SortedSpendWithNoBudgetListForMonthYear> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.DebitSpendTotals.SortedSpendWithNoBudgetListForMonthYear {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // As above, this relies on obj(true) in Spend so that rewind can return to the start of the
      // object.
      reader.rewind()
      val _spendAndBudgetFields: SpendAndBudgetFields = SpendAndBudgetFieldsImpl_ResponseAdapter.SpendAndBudgetFields.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.telmedor.money.data.service.fragment.DebitSpendTotals.SortedSpendWithNoBudgetListForMonthYear(
        __typename = __typename,
        spendAndBudgetFields = _spendAndBudgetFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.telmedor.money.data.service.fragment.DebitSpendTotals.SortedSpendWithNoBudgetListForMonthYear) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes into the object that the caller's obj(true) wrapper has already
      // opened.
      SpendAndBudgetFieldsImpl_ResponseAdapter.SpendAndBudgetFields.toJson(writer, customScalarAdapters, value.spendAndBudgetFields)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
