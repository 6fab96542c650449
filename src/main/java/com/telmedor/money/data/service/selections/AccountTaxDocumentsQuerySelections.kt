/*
 * Describes the response shape of a query for the consumer banking customer's tax documents. They
 * come back as a nullable list of non-null Statement objects, whose fields are taken from the
 * shared StatementFieldsSelections fragment, so any edit to that fragment changes what this query
 * reads as well.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.StatementFieldsSelections
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Statement

object AccountTaxDocumentsQuerySelections {
  /**
   * __typename is selected beside the fragment so the runtime can check each item's type. The
   * fragment's fields apply only when that name matches its single possible type, Statement.
   */
  private val __taxDocuments: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Statement",
        possibleTypes = listOf("Statement")
      )
      .selections(StatementFieldsSelections.__root)
      .build()
  )

  private val __consumerBankingCustomer: List<CompiledSelection> =
      listOf(CompiledField.Builder(
        name = "taxDocuments",
        type = Statement.type.notNull().list()
      )
      .selections(__taxDocuments)
      .build())

  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
        name = "consumerBankingCustomer",
        type = ConsumerBankingCustomer.type
      )
      .selections(__consumerBankingCustomer)
      .build())
}
