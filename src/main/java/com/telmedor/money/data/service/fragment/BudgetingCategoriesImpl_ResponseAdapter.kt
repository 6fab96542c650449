/*
 * Reads and writes the JSON of the budgeting-categories fragment with Apollo adapters. The outer
 * adapter requires a "spendBudgetingCategories" array and reads each element through
 * SpendBudgetingCategory.obj().list(). That wrapper handles each object's start and end and
 * repeats for every item. The inner adapter requires one "name" key, decoded by
 * TransactionCategoryName_ResponseAdapter. Both adapters write back the same keys they read.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.type.TransactionCategoryName
import com.telmedor.money.data.service.type.adapter.TransactionCategoryName_ResponseAdapter

object BudgetingCategoriesImpl_ResponseAdapter {
  /**
   * @see [com.telmedor.money.data.service.fragment.BudgetingCategories]
   */
  object BudgetingCategories : Adapter<com.telmedor.money.data.service.fragment.BudgetingCategories> {
    val RESPONSE_NAMES: List<String> = listOf("spendBudgetingCategories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.BudgetingCategories {
      var spendBudgetingCategories: List<com.telmedor.money.data.service.fragment.BudgetingCategories.SpendBudgetingCategory>? = null
      // selectName yields 0 only for the listed key; any other result ends the loop, and a
      // repeated key replaces the earlier list.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> spendBudgetingCategories =
              SpendBudgetingCategory.obj().list().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // An empty array is kept as an empty list; only an absent key reaches missingField, which
      // throws.
      return com.telmedor.money.data.service.fragment.BudgetingCategories(
        spendBudgetingCategories = spendBudgetingCategories ?: missingField(reader, "spendBudgetingCategories")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.BudgetingCategories
    ) {
      // Writes just the name and the array; the caller opens and closes the enclosing object.
      writer.name("spendBudgetingCategories")
      SpendBudgetingCategory.obj().list().toJson(writer,
          customScalarAdapters, value.spendBudgetingCategories)
    }
  }

  /**
   * @see [com.telmedor.money.data.service.fragment.BudgetingCategories.SpendBudgetingCategory]
   */
  object SpendBudgetingCategory : Adapter<com.telmedor.money.data.service.fragment.BudgetingCategories.SpendBudgetingCategory> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.BudgetingCategories.SpendBudgetingCategory {
      var name: TransactionCategoryName? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter is used without nullable(), matching the non-null name field.
          0 -> name =
              TransactionCategoryName_ResponseAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // For an input of {}, the loop ends at once, name stays null and missingField throws for
      // "name".
      return com.telmedor.money.data.service.fragment.BudgetingCategories.SpendBudgetingCategory(
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.BudgetingCategories.SpendBudgetingCategory
    ) {
      writer.name("name")
      TransactionCategoryName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
