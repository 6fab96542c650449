/*
 * Describes the result shape of the onboardCustomer mutation for Apollo. It has a single root
 * field that takes the input variable and returns an abstract OnboardCustomerResult. __typename is
 * selected first, then four inline fragments, one per concrete result type, give the fields for
 * each outcome. Two are error shapes with a message and an optional suggestion. The other two are
 * partial and full success, carrying the banking customer id, review status and savings and
 * spending payloads. The success branches' sub-lists are duplicated under suffixed names, so each
 * fragment owns separate lists.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.BankingBridgeAddress
import com.telmedor.money.data.service.type.BankingCustomerApplicationReviewStatus
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.OnboardCustomerResult
import com.telmedor.money.data.service.type.SavingsApplicationSuccessPayload
import com.telmedor.money.data.service.type.SpendingApplicationSuccessPayload
import com.telmedor.money.data.service.type.USDollars

/**
 * Child lists are declared before the lists that use them, because the object's vals initialize in
 * declaration order.
 */
public object OnboardCustomerMutationSelections {
  /**
   * Failure branch: message is always non-null, while suggestion may be null.
   */
  private val __onBankingBridgeOnboardCustomerFailed: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "suggestion",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * invalidFields is [String!]!: the list is never null and holds no null entries, but it may be
   * empty.
   */
  private val __onBankingBridgeOnboardCustomerInvalidInput: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "invalidFields",
      type = GraphQLString.type.notNull().list().notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "suggestion",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * savingsAccountId is a nullable ID while electedSavingsAmount is a non-null USDollars scalar,
   * so the payload type allows an amount with no account id.
   */
  private val __savingsApplication: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "savingsAccountId",
      type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
      name = "electedSavingsAmount",
      type = USDollars.type.notNull()
    )
    .build()
  )

  /**
   * In this mailing address only street2 is nullable; city, state, street1 and zip are declared
   * non-null, unlike the all-nullable addresses in the personal-info query.
   */
  private val __mailingAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "street1",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "street2",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "zip",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * debitAccountId and debitCardId are nullable IDs, while mailingAddress is non-null whenever the
   * spending payload itself is present.
   */
  private val __spendingApplication: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "debitAccountId",
      type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
      name = "debitCardId",
      type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
      name = "mailingAddress",
      type = BankingBridgeAddress.type.notNull()
    )
    .selections(__mailingAddress)
    .build()
  )

  /**
   * Partial success carries the same fields as full success plus failedProducts and failedReasons,
   * both [String!]! lists. savingsApplication and spendingApplication are each nullable, so either
   * may be absent on its own.
   */
  private val __onOnboardCustomerPartialSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomerId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "customerApplicationStatus",
      type = BankingCustomerApplicationReviewStatus.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "failedProducts",
      type = GraphQLString.type.notNull().list().notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "failedReasons",
      type = GraphQLString.type.notNull().list().notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "savingsApplication",
      type = SavingsApplicationSuccessPayload.type
    )
    .selections(__savingsApplication)
    .build(),
    CompiledField.Builder(
      name = "spendingApplication",
      type = SpendingApplicationSuccessPayload.type
    )
    .selections(__spendingApplication)
    .build()
  )

  /**
   * Same content as __savingsApplication, used only by the full-success fragment. Edit both lists
   * to keep the two branches alike.
   */
  private val __savingsApplication1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "savingsAccountId",
      type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
      name = "electedSavingsAmount",
      type = USDollars.type.notNull()
    )
    .build()
  )

  /**
   * Same content as __mailingAddress, reached only through __spendingApplication1.
   */
  private val __mailingAddress1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "street1",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "street2",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "zip",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Same content as __spendingApplication, but wired to __mailingAddress1 so the success branch
   * shares no list with the partial-success branch.
   */
  private val __spendingApplication1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "debitAccountId",
      type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
      name = "debitCardId",
      type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
      name = "mailingAddress",
      type = BankingBridgeAddress.type.notNull()
    )
    .selections(__mailingAddress1)
    .build()
  )

  /**
   * Full success has no failedProducts or failedReasons; otherwise its fields match the
   * partial-success branch.
   */
  private val __onOnboardCustomerSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomerId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "customerApplicationStatus",
      type = BankingCustomerApplicationReviewStatus.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "savingsApplication",
      type = SavingsApplicationSuccessPayload.type
    )
    .selections(__savingsApplication1)
    .build(),
    CompiledField.Builder(
      name = "spendingApplication",
      type = SpendingApplicationSuccessPayload.type
    )
    .selections(__spendingApplication1)
    .build()
  )

  /**
   * __typename is non-null and decides which fragment applies. Each fragment lists exactly one
   * possible type, so a __typename of "OnboardCustomerSuccess" matches only the last fragment. A
   * typename matching none of the four leaves only __typename selected.
   */
  private val __onboardCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "BankingBridgeOnboardCustomerFailed",
      possibleTypes = listOf("BankingBridgeOnboardCustomerFailed")
    )
    .selections(__onBankingBridgeOnboardCustomerFailed)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "BankingBridgeOnboardCustomerInvalidInput",
      possibleTypes = listOf("BankingBridgeOnboardCustomerInvalidInput")
    )
    .selections(__onBankingBridgeOnboardCustomerInvalidInput)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "OnboardCustomerPartialSuccess",
      possibleTypes = listOf("OnboardCustomerPartialSuccess")
    )
    .selections(__onOnboardCustomerPartialSuccess)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "OnboardCustomerSuccess",
      possibleTypes = listOf("OnboardCustomerSuccess")
    )
    .selections(__onOnboardCustomerSuccess)
    .build()
  )

  /**
   * The single non-null root field of the mutation. Its argument, defined by
   * Mutation.__onboardCustomer_input, takes its value from the operation variable named input.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onboardCustomer",
      type = OnboardCustomerResult.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Mutation.__onboardCustomer_input)
      .value(CompiledVariable("input"))
      .build()
    ))
    .selections(__onboardCustomer)
    .build()
  )
}
