/*
 * Declares a GraphQL query with no variables that reads the vendor id and name of the member's
 * first 20 expenses, using the order argument "-purchase_date". The Apollo runtime sends the
 * operation using id, document and name, then parses the JSON reply with adapter and rootField
 * into the nested Data classes below. The companion Data function builds the same tree without a
 * network call, for tests or previews.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.MyRecentMerchantsQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.MyRecentMerchantsQuerySelections
import com.telmedor.money.data.service.type.Query
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class MyRecentMerchantsQuery() : com.apollographql.apollo.api.Query<MyRecentMerchantsQuery.Data> {
  companion object {
    const val OPERATION_ID: String =
        "c20557f244fa5291f7e34b4998ad52f5c43b5ba30ab03a512374d7048d1530c3"

    val OPERATION_DOCUMENT: String
      get() = "query MyRecentMerchants { member { expenses { expenses(first: 20, order: \"-purchase_date\") { nodes { vendor { id name } } } } } }"

    /**
     * The block sets chosen fields, and the resolver fills every other field, by default from the
     * whole schema. The result is then read through the same response adapter that parses real
     * replies.
     */
    @JvmStatic
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
        block: QueryBuilder.() -> Unit = {}): MyRecentMerchantsQuery.Data =
        buildData(Query, block, MyRecentMerchantsQuery_ResponseAdapter.Data,
        MyRecentMerchantsQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)

    const val OPERATION_NAME: String = "MyRecentMerchants"
  }

  /**
   * The query has no variables, so equality depends only on the class: any two instances are
   * equal, and hashCode agrees by hashing the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = MyRecentMerchantsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  ).selections(MyRecentMerchantsQuerySelections.__root).build()

  /**
   * Writes nothing, since the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * member is nullable, so a reply without a member gives null here and the expense list can't be
   * reached.
   */
  data class Data(
    val member: Member?
  ) : com.apollographql.apollo.api.Query.Data

  data class Member(
    val expenses: Expenses
  )

  data class Expenses(
    val expenses: Expenses1
  )

  data class Expenses1(
    val nodes: List<Node>
  )

  /**
   * Each node may lack a vendor, while the nodes list itself is never null.
   */
  data class Node(
    val vendor: Vendor?
  )

  data class Vendor(
    val id: String,
    val name: String
  )
}
