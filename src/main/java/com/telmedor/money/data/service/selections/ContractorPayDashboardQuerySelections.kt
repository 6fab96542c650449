/*
 * Describes, as Apollo compiled selections, the response shape of the contractor pay dashboard
 * query, rooted at a nullable member. Inner lists are declared before the lists that embed them,
 * since object properties initialize top to bottom. nodes feeds contractorPayments, and
 * paymentAccount and paycheckDistributionElection feed paymentMethods, and all of these feed
 * member. Payment details come from the shared ContractorPaymentDetailSelections fragment, which
 * the payment history selections also use.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.ContractorPaymentDetailSelections
import com.telmedor.money.data.service.type.CompanyMember
import com.telmedor.money.data.service.type.CompanyMemberCapability
import com.telmedor.money.data.service.type.CompanyMemberCompanyMemberContractorPaymentConnection
import com.telmedor.money.data.service.type.CompanyMemberContractorPayment
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.PaycheckDistributionConfig
import com.telmedor.money.data.service.type.PaycheckDistributionElection
import com.telmedor.money.data.service.type.PaymentAccount
import com.telmedor.money.data.service.type.PaymentMethod

public object ContractorPayDashboardQuerySelections {
  /**
   * Each payment node carries __typename, so the ContractorPaymentDetailSelections fragment
   * applies when the node is a CompanyMemberContractorPayment, its only possible type.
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
   * Only nodes is selected from the connection, with no page info, because the dashboard requests
   * a single payment through the literal first = 1 set on contractorPayments in member.
   */
  private val contractorPayments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = CompanyMemberContractorPayment.type.notNull().list().notNull()
    ).selections(nodes)
    .build()
  )

  private val paycheckDistributionConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amountType",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Only bankName may be null here. accountNumberHidden and name are declared non-null.
   */
  private val paymentAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accountNumberHidden",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bankName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Both amount and priority are nullable, and amount is typed as a string rather than a number.
   */
  private val paycheckDistributionElection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "priority",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * A payment method may lack a paymentAccount. Its paycheckDistributionElection and
   * paymentAccountType are declared non-null.
   */
  private val paymentMethods: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paymentAccount",
      type = PaymentAccount.type
    ).selections(paymentAccount)
    .build(),
    CompiledField.Builder(
      name = "paycheckDistributionElection",
      type = PaycheckDistributionElection.type.notNull()
    ).selections(paycheckDistributionElection)
    .build(),
    CompiledField.Builder(
      name = "paymentAccountType",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * contractorPayments gets the literal argument first = 1 instead of a variable, unlike the
   * history query, so these selections reference no variables. capabilities is a non-null list of
   * non-null leaf values with no subfields.
   */
  private val member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "preferredFirstName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasCurrentWorkerTypeBeenPaid",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contractorPayments",
      type = CompanyMemberCompanyMemberContractorPaymentConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompanyMember.__contractorPayments_first)
      .value(1)
      .build()))
    .selections(contractorPayments)
    .build(),
    CompiledField.Builder(
      name = "capabilities",
      type = CompanyMemberCapability.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "paycheckDistributionConfig",
      type = PaycheckDistributionConfig.type.notNull()
    ).selections(paycheckDistributionConfig)
    .build(),
    CompiledField.Builder(
      name = "paymentMethods",
      type = PaymentMethod.type.notNull().list().notNull()
    ).selections(paymentMethods)
    .build()
  )

  /**
   * __root is the only public list, and the member at its top may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = CompanyMember.type
    ).selections(member)
    .build()
  )
}
