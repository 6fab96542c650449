/*
 * Converts the JSON response of ExpenseCategoriesQuery to and from its Kotlin model classes, with
 * one adapter object for each nested level. Parsing runs top-down: Data reads an optional member,
 * Member reads its id, capabilities and an expenses object, Expenses reads a list of categories,
 * each Category may carry rates, and Rates reads a list of nodes. Each fromJson collects keys into
 * local variables and then calls missingField if a required key never appeared. Nested objects go
 * through obj() and lists through list(), so each adapter handles only the keys of its own level.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.ExpenseCategoriesQuery
import com.telmedor.money.data.service.type.CompanyMemberCapability
import com.telmedor.money.data.service.type.adapter.CompanyMemberCapability_ResponseAdapter

object ExpenseCategoriesQuery_ResponseAdapter {
  
  object Data : Adapter<ExpenseCategoriesQuery.Data> {
    /**
     * The position of each name is the index that selectName returns for it, so this list must
     * stay in step with the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExpenseCategoriesQuery.Data {
      var _member: ExpenseCategoriesQuery.Member? = null

      // Keys may arrive in any order. The loop leaves only through the else branch, once
      // selectName gives no index in RESPONSE_NAMES. A key that appears twice is overwritten by
      // its later value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // member is read through nullable() and has no missingField check after the loop, so an
          // explicit null and an absent key both leave _member null; {"member": null} yields
          // Data(member = null).
          0 -> _member = Member.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ExpenseCategoriesQuery.Data(
        member = _member
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExpenseCategoriesQuery.Data
    ) {
      // member is written even when it is null, as a JSON null, so Data(member = null) comes back
      // out as {"member": null}.
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters,
          value.member)
    }
  }

  object Member : Adapter<ExpenseCategoriesQuery.Member> {
    /**
     * Order fixes the when indices below: 0 is id, 1 is capabilities and 2 is expenses.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "capabilities",
      "expenses",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExpenseCategoriesQuery.Member {
      var _id: String? = null
      var _capabilities: List<CompanyMemberCapability>? = null
      var _expenses: ExpenseCategoriesQuery.Expenses? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // capabilities is a list of enum values decoded element by element by
          // CompanyMemberCapability_ResponseAdapter, and the list is not wrapped in nullable().
          1 -> _capabilities = CompanyMemberCapability_ResponseAdapter.list().fromJson(reader,
              customScalarAdapters)
          2 -> _expenses = Expenses.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a Member lacking id, capabilities or expenses fails the whole
      // parse instead of producing a partial object.
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_capabilities == null) {
        missingField(reader, "capabilities")
      }
      if (_expenses == null) {
        missingField(reader, "expenses")
      }
      return ExpenseCategoriesQuery.Member(
        id = _id,
        capabilities = _capabilities,
        expenses = _expenses
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExpenseCategoriesQuery.Member
    ) {
      // The writer emits keys in RESPONSE_NAMES order. The reader does not depend on that order,
      // because selectName matches keys by name.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("capabilities")
      CompanyMemberCapability_ResponseAdapter.list().toJson(writer, customScalarAdapters,
          value.capabilities)
      writer.name("expenses")
      Expenses.obj().toJson(writer, customScalarAdapters, value.expenses)
    }
  }

  object Expenses : Adapter<ExpenseCategoriesQuery.Expenses> {
    val RESPONSE_NAMES: List<String> = listOf("categories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExpenseCategoriesQuery.Expenses {
      var _categories: List<ExpenseCategoriesQuery.Category>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element goes through Category.obj(), so Category.fromJson sees only the
          // keys inside one element.
          0 -> _categories = Category.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // An empty array still sets _categories to an empty list and passes this check. Only a
      // missing categories key fails it.
      if (_categories == null) {
        missingField(reader, "categories")
      }
      return ExpenseCategoriesQuery.Expenses(
        categories = _categories
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExpenseCategoriesQuery.Expenses
    ) {
      writer.name("categories")
      Category.obj().list().toJson(writer, customScalarAdapters,
          value.categories)
    }
  }

  object Category : Adapter<ExpenseCategoriesQuery.Category> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "isDefaultCategory",
      "isDisabled",
      "rates",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExpenseCategoriesQuery.Category {
      var _id: String? = null
      var _name: String? = null
      var _isDefaultCategory: Boolean? = null
      var _isDisabled: Boolean? = null
      var _rates: ExpenseCategoriesQuery.Rates? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isDefaultCategory = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isDisabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // rates is the only optional field of Category. It is read through nullable() and has no
          // missingField check, so a category without rates still parses, with rates = null.
          4 -> _rates = Rates.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The four checks cover id, name, isDefaultCategory and isDisabled. A Boolean false is
      // non-null, so {"isDisabled": false} passes, and only an absent key fails.
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_name == null) {
        missingField(reader, "name")
      }
      if (_isDefaultCategory == null) {
        missingField(reader, "isDefaultCategory")
      }
      if (_isDisabled == null) {
        missingField(reader, "isDisabled")
      }
      return ExpenseCategoriesQuery.Category(
        id = _id,
        name = _name,
        isDefaultCategory = _isDefaultCategory,
        isDisabled = _isDisabled,
        rates = _rates
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExpenseCategoriesQuery.Category
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("isDefaultCategory")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.isDefaultCategory)
      writer.name("isDisabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisabled)
      writer.name("rates")
      // rates is written even when it is null, so every Category in toJson output carries all five
      // keys.
      Rates.obj().nullable().toJson(writer, customScalarAdapters, value.rates)
    }
  }

  object Rates : Adapter<ExpenseCategoriesQuery.Rates> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExpenseCategoriesQuery.Rates {
      var _nodes: List<ExpenseCategoriesQuery.Node>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node.obj().list() reads an array of node objects. An empty array gives an empty list
          // and passes the check below.
          0 -> _nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_nodes == null) {
        missingField(reader, "nodes")
      }
      return ExpenseCategoriesQuery.Rates(
        nodes = _nodes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExpenseCategoriesQuery.Rates
    ) {
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object Node : Adapter<ExpenseCategoriesQuery.Node> {
    /**
     * All six keys are required. The three rate fields are read as plain strings, so no numeric
     * parsing or rounding happens in this adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "rateBaseKind",
      "rateBaseAmount",
      "rateConversionAmount",
      "isActive",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExpenseCategoriesQuery.Node {
      var _id: String? = null
      var _name: String? = null
      var _rateBaseKind: String? = null
      var _rateBaseAmount: String? = null
      var _rateConversionAmount: String? = null
      var _isActive: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _rateBaseKind = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _rateBaseAmount = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _rateConversionAmount = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fields are checked in RESPONSE_NAMES order, so when several are absent, the first
      // missing one in that order is the one reported.
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_name == null) {
        missingField(reader, "name")
      }
      if (_rateBaseKind == null) {
        missingField(reader, "rateBaseKind")
      }
      if (_rateBaseAmount == null) {
        missingField(reader, "rateBaseAmount")
      }
      if (_rateConversionAmount == null) {
        missingField(reader, "rateConversionAmount")
      }
      if (_isActive == null) {
        missingField(reader, "isActive")
      }
      return ExpenseCategoriesQuery.Node(
        id = _id,
        name = _name,
        rateBaseKind = _rateBaseKind,
        rateBaseAmount = _rateBaseAmount,
        rateConversionAmount = _rateConversionAmount,
        isActive = _isActive
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExpenseCategoriesQuery.Node
    ) {
      // Mirrors fromJson key by key, and the rate amounts are written back as the same strings
      // that were read.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("rateBaseKind")
      StringAdapter.toJson(writer, customScalarAdapters, value.rateBaseKind)
      writer.name("rateBaseAmount")
      StringAdapter.toJson(writer, customScalarAdapters, value.rateBaseAmount)
      writer.name("rateConversionAmount")
      StringAdapter.toJson(writer, customScalarAdapters, value.rateConversionAmount)
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
    }
  }
}
