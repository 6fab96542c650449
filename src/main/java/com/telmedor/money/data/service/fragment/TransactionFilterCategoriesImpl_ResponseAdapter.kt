/*
 * Converts the TransactionFilterCategories fragment to and from JSON with one Adapter per nesting
 * level. The top adapter reads transactionFilters, TransactionFilters reads the category array,
 * and Category reads the two strings of each entry. Data passes down through obj(), which makes
 * the wrapped adapter open and close its own JSON object, and list(), which handles the array
 * around the Category entries. Each level collects values in nullable locals during a selectName
 * loop and calls missingField for any that are absent.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object TransactionFilterCategoriesImpl_ResponseAdapter {
  public object TransactionFilterCategories :
      Adapter<com.telmedor.money.data.service.fragment.TransactionFilterCategories> {
    /**
     * Only one name is matched, so selectName yields 0 for transactionFilters and any other result
     * ends the loop below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("transactionFilters")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.TransactionFilterCategories {
      var _transactionFilters:
          com.telmedor.money.data.service.fragment.TransactionFilterCategories.TransactionFilters? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object around TransactionFilters, whose fromJson
          // only reads the names inside it.
          0 -> _transactionFilters = TransactionFilters.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // missingField never returns, so the constructor below receives a non-null
      // TransactionFilters. An absent key fails the whole read.
      if (_transactionFilters == null) {
        missingField(reader, "transactionFilters")
      }

      return com.telmedor.money.data.service.fragment.TransactionFilterCategories(_transactionFilters)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.TransactionFilterCategories
    ) {
      writer.name("transactionFilters")
      // Mirrors fromJson: obj() writes the braces around the nested object that
      // TransactionFilters.toJson fills.
      TransactionFilters.obj().toJson(writer, customScalarAdapters, value.transactionFilters)
    }
  }

  public object TransactionFilters :
      Adapter<com.telmedor.money.data.service.fragment.TransactionFilterCategories.TransactionFilters> {
    public val RESPONSE_NAMES: List<String> = listOf("category")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.TransactionFilterCategories.TransactionFilters {
      var _category: List<com.telmedor.money.data.service.fragment.TransactionFilterCategories.Category>? =
          null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and obj() reads each element object, so an array of two
          // category objects yields a two-item List. An empty array gives an empty list, which
          // still passes the null check below.
          0 -> _category = Category.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      if (_category == null) {
        missingField(reader, "category")
      }

      return com.telmedor.money.data.service.fragment.TransactionFilterCategories.TransactionFilters(
          _category)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.TransactionFilterCategories.TransactionFilters
    ) {
      writer.name("category")
      // Writes category as an array, with obj() wrapping each element as an object.
      Category.obj().list().toJson(writer, customScalarAdapters,
          value.category)
    }
  }

  public object Category :
      Adapter<com.telmedor.money.data.service.fragment.TransactionFilterCategories.Category> {
    /**
     * Index 0 is displayName and index 1 is name, matching the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("displayName", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.TransactionFilterCategories.Category {
      var _displayName: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both strings are required, so an entry lacking either one fails the read of the whole
      // category list.
      if (_displayName == null) {
        missingField(reader, "displayName")
      }
      if (_name == null) {
        missingField(reader, "name")
      }

      return com.telmedor.money.data.service.fragment.TransactionFilterCategories.Category(
          _displayName, _name)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.TransactionFilterCategories.Category
    ) {
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
