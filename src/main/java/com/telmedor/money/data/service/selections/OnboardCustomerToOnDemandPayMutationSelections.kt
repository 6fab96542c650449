/*
 * Describes, for the Apollo runtime, the selection set of a mutation with one root field that
 * takes the operation's input variable and returns one of two result types. That field first reads
 * __typename and then two inline fragments, one per possible result type, so the concrete type
 * returned decides which group of fields is present. Kotlin initializes object properties in
 * declaration order, so each nested list must stay declared above the list that refers to it, or
 * it would still be null when referenced.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.BankingCustomerApplicationReviewStatus
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.OnboardCustomerToOnDemandPayResult

public object OnboardCustomerToOnDemandPayMutationSelections {
  /**
   * These fields are read only when the result is the invalid-input type. invalidFields is
   * [String!]! (notNull, then list, then notNull outermost), so both the list and each entry are
   * required, while suggestion may be null.
   */
  private val __onOnboardCustomerToOnDemandPayInvalidInput: List<CompiledSelection> = listOf(CompiledField.Builder(name = "invalidFields", type =
      GraphQLString.type.notNull().list().notNull())
      .build(), CompiledField.Builder(name = "message", type =
      GraphQLString.type.notNull()).build(),
      CompiledField.Builder(name = "suggestion", type = GraphQLString.type).build())

  /**
   * Only the status is required here: the customer id and the embed URL may both be null even on
   * success.
   */
  private val __onOnboardCustomerToOnDemandPaySuccess: List<CompiledSelection> = listOf(CompiledField.Builder(name = "consumerBankingCustomerId", type = GraphQLString.type)
      .build(), CompiledField.Builder(name = "customerApplicationStatus", type =
      BankingCustomerApplicationReviewStatus.type.notNull()).build(),
      CompiledField.Builder(name = "embedUrl", type = GraphQLString.type).build())

  private val __onboardCustomerToOnDemandPay: List<CompiledSelection> = listOf(CompiledField.Builder(name = "__typename", type =
      GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(
      typeCondition = "OnboardCustomerToOnDemandPayInvalidInput",
      possibleTypes = listOf("OnboardCustomerToOnDemandPayInvalidInput")
      )
      .selections(__onOnboardCustomerToOnDemandPayInvalidInput)
      .build(), CompiledFragment.Builder(
      typeCondition = "OnboardCustomerToOnDemandPaySuccess",
      possibleTypes = listOf("OnboardCustomerToOnDemandPaySuccess")
      )
      .selections(__onOnboardCustomerToOnDemandPaySuccess)
      .build())

  /**
   * The argument is bound to the variable named input rather than to a literal, so each execution
   * supplies its own value.
   */
  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name =
      "onboardCustomerToOnDemandPay", type =
      OnboardCustomerToOnDemandPayResult.type.notNull())
      .arguments(listOf(CompiledArgument.Builder(
      Mutation.__onboardCustomerToOnDemandPay_input)
      .value(CompiledVariable("input")).build())).selections(__onboardCustomerToOnDemandPay)
      .build())
}
