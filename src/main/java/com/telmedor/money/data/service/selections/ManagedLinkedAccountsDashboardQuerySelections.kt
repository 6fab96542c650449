/*
 * Reads three root fields for a dashboard in one request: the consumer banking customer, the
 * banking program and savings. The customer and program branches combine direct fields with
 * fragment selections held in other objects, each gated on __typename. The runtime merges every
 * matching selection into one object. No arguments are passed. Child lists are declared above
 * their parents because object properties initialize in order, and a forward reference would read
 * null.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.ExternalAccountsSelections
import com.telmedor.money.data.service.fragment.selections.InstantTransferFeesSelections
import com.telmedor.money.data.service.fragment.selections.InternalAccountsSelections
import com.telmedor.money.data.service.fragment.selections.ManageAccountsCustomerDetailsSelections
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.data.service.type.ConsumerBankingProgram
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.InstantTransfer
import com.telmedor.money.data.service.type.OnboardingStatus
import com.telmedor.money.data.service.type.Savings

public object ManagedLinkedAccountsDashboardQuerySelections {
  /**
   * Only the notNull eligibility flag is read. The instantTransfer field that holds it is also
   * notNull, so any customer object returned includes the flag.
   */
  private val instantTransfer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isEligible",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * All three fragments share the same typeCondition. When __typename is ConsumerBankingCustomer,
   * all three selection sets apply and merge into the one customer object, next to the directly
   * selected instantTransfer field.
   */
  private val consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingCustomer",
      possibleTypes = listOf("ConsumerBankingCustomer")
    ).selections(InternalAccountsSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingCustomer",
      possibleTypes = listOf("ConsumerBankingCustomer")
    ).selections(ExternalAccountsSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingCustomer",
      possibleTypes = listOf("ConsumerBankingCustomer")
    ).selections(ManageAccountsCustomerDetailsSelections.__root).build(),
    CompiledField.Builder(
      name = "instantTransfer",
      type = InstantTransfer.type.notNull()
    ).selections(instantTransfer).build()
  )

  /**
   * The two notNull counts are read directly. The InstantTransferFeesSelections fragment adds its
   * fields only when __typename matches ConsumerBankingProgram.
   */
  private val consumerBankingProgram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "maxNumberSavingsGoals",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "numberOfAtmsNationwide",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingProgram",
      possibleTypes = listOf("ConsumerBankingProgram")
    ).selections(InstantTransferFeesSelections.__root).build()
  )

  private val onboardingStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spendingOnboardingStatus",
      type = ConsumerBankingCustomerOnboardingStatus.type
    ).build()
  )

  /**
   * savings is nullable at the root, but when it is present, onboardingStatus is required. The
   * inner spendingOnboardingStatus may still be null.
   */
  private val savings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onboardingStatus",
      type = OnboardingStatus.type.notNull()
    ).selections(onboardingStatus).build()
  )

  /**
   * consumerBankingProgram is the only notNull root field, so a null there does not fit this
   * shape. A null customer or null savings is accepted.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    ).selections(consumerBankingCustomer).build(),
    CompiledField.Builder(
      name = "consumerBankingProgram",
      type = ConsumerBankingProgram.type.notNull()
    ).selections(consumerBankingProgram).build(),
    CompiledField.Builder(
      name = "savings",
      type = Savings.type
    ).selections(savings).build()
  )
}
