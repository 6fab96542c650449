/*
 * Describes one GraphQL query with no variables for the current member, their capabilities and
 * their expense categories with rate nodes. Apollo reads the operation id, text and name from the
 * companion constants and decodes the JSON reply through the response adapter into the nested data
 * classes. The root field ties the schema's Query type to the generated selections. The
 * companion's Data function builds a fake reply for tests from the same adapter and selections.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.ExpenseCategoriesQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ExpenseCategoriesQuerySelections
import com.telmedor.money.data.service.type.CompanyMemberCapability
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

@Suppress("RemoveRedundantQualifierName", "IntroduceWhenSubject", "WrapEscapeCharacter")
class ExpenseCategoriesQuery : Query<ExpenseCategoriesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * With no variables, every instance of this class is equal to every other, and hashCode matches
   * that by hashing only the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Converts the reply's data object into Data, following the field layout of the data classes
   * below.
   */
  override fun adapter(): Adapter<Data> = ExpenseCategoriesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = com.telmedor.money.data.service.type.Query.type
  )
      .selections(ExpenseCategoriesQuerySelections.__root)
      .build()

  /**
   * Left empty because the operation declares no variables, so withDefaultValues has nothing to
   * write.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  /**
   * member is nullable, so a reply without a member gives null here rather than failing.
   */
  data class Data(
    val member: Member?,
  ) : Query.Data

  data class Member(
    val id: String,
    val capabilities: List<CompanyMemberCapability>,
    val expenses: Expenses,
  )

  data class Expenses(
    val categories: List<Category>,
  )

  /**
   * rates may be null even though categories is always a list.
   */
  data class Category(
    val id: String,
    val name: String,
    val isDefaultCategory: Boolean,
    val isDisabled: Boolean,
    val rates: Rates?,
  )

  data class Rates(
    val nodes: List<Node>,
  )

  /**
   * The rate amounts stay strings exactly as received, and this class does no numeric parsing.
   */
  data class Node(
    val id: String,
    val name: String,
    val rateBaseKind: String,
    val rateBaseAmount: String,
    val rateConversionAmount: String,
    val isActive: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "6c0b3741b78fb940b38e19d79c2a891e05174610563582580323eb8b3e58ecc7"

    @Suppress("UNUSED_VARIABLE")
    val OPERATION_DOCUMENT: String
      get() = "query ExpenseCategories { member { id capabilities expenses { categories { id name isDefaultCategory isDisabled rates { nodes { id name rateBaseKind rateBaseAmount rateConversionAmount isActive } } } } } }" 

    const val OPERATION_NAME: String = "ExpenseCategories"

    /**
     * Fields set in block are kept, and the resolver fills every field left unset.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> kotlin.Unit = {},
    ): ExpenseCategoriesQuery.Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      ExpenseCategoriesQuery_ResponseAdapter.Data,
      ExpenseCategoriesQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
