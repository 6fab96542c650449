/*
 * Describes, as Apollo compiled selections, one page of a member's contractor payments for
 * cursor-based paging in the Relay connection style. The caller passes first as the page size and
 * after as the cursor. Each page returns the payment nodes plus pageInfo, which reports whether
 * more pages exist and the cursor where this page ends. Lists are declared leaf first because
 * object properties initialize in order and each list is embedded by the one above it.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.ContractorPaymentDetailSelections
import com.telmedor.money.data.service.type.CompanyMember
import com.telmedor.money.data.service.type.CompanyMemberCompanyMemberContractorPaymentConnection
import com.telmedor.money.data.service.type.CompanyMemberContractorPayment
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.PageInfo

public object ContractorPaymentHistoryQuerySelections {
  /**
   * Uses the same node shape as the dashboard query: __typename plus the shared payment detail
   * fragment.
   */
  private val nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CompanyMemberContractorPayment",
      possibleTypes = listOf("CompanyMemberContractorPayment")
    ).selections(
      selections = ContractorPaymentDetailSelections.__root
    ).build()
  )

  /**
   * endCursor is nullable, so a caller must handle a page without a cursor. hasNextPage is
   * declared non-null.
   */
  private val pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build()
  )

  private val contractorPayments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = CompanyMemberContractorPayment.type.notNull().list().notNull()
    ).selections(nodes)
    .build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(pageInfo)
    .build()
  )

  /**
   * Both paging arguments are bound to variables, so page size and starting cursor are chosen per
   * request rather than fixed as on the dashboard.
   */
  private val member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contractorPayments",
      type = CompanyMemberCompanyMemberContractorPaymentConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompanyMember.__contractorPayments_after)
      .value(CompiledVariable("after"))
      .build(),
      CompiledArgument.Builder(CompanyMember.__contractorPayments_first)
      .value(CompiledVariable("first"))
      .build()))
    .selections(contractorPayments)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = CompanyMember.type
    ).selections(member)
    .build()
  )
}
