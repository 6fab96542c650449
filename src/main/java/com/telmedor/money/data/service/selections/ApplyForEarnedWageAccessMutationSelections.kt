/*
 * Describes the response of applyForEarnedWageAccess, a mutation with no arguments whose non-null
 * result can be one of several concrete types. __typename is always selected, and each inline
 * fragment then adds its fields only when that type name is among its possibleTypes.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.telmedor.money.data.service.type.ApplyForEarnedWageAccessResult
import com.telmedor.money.data.service.type.GraphQLString

public object ApplyForEarnedWageAccessMutationSelections {
  private val __onApplyForEarnedWageAccessFail: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "suggestion",
      type = GraphQLString.type
    ).build(),
  )

  private val __onApplyForEarnedWageAccessSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "embedUrl",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  private val __onBankingBridgeUserError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "suggestion",
      type = GraphQLString.type
    ).build(),
  )

  /**
   * Fragments can overlap: for __typename ApplyForEarnedWageAccessFail both the Fail fragment and
   * the BankingBridgeUserError fragment match, and both select message and suggestion, so the same
   * two fields are read; for UpdateRepaymentDirectDepositFail only the BankingBridgeUserError
   * fragment applies; for ApplyForEarnedWageAccessSuccess only embedUrl is read.
   */
  private val __applyForEarnedWageAccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ApplyForEarnedWageAccessFail",
      possibleTypes = listOf("ApplyForEarnedWageAccessFail")
    ).selections(__onApplyForEarnedWageAccessFail).build(),
    CompiledFragment.Builder(
      typeCondition = "ApplyForEarnedWageAccessSuccess",
      possibleTypes = listOf("ApplyForEarnedWageAccessSuccess")
    ).selections(__onApplyForEarnedWageAccessSuccess).build(),
    CompiledFragment.Builder(
      typeCondition = "BankingBridgeUserError",
      possibleTypes = listOf("ApplyForEarnedWageAccessFail", "BankingBridgeOnboardCustomerFailed",
          "BankingBridgeOnboardCustomerInvalidInput", "OnboardCustomerToOnDemandPayInvalidInput",
          "BankingBridgeSaveCashAccountsOnboardingApplicationFailed",
          "BankingBridgeSaveCashAccountsOnboardingApplicationInvalidInput",
          "UpdateRepaymentDirectDepositFail")
    ).selections(__onBankingBridgeUserError).build(),
  )

  /**
   * The root field is non-null, so a null applyForEarnedWageAccess in the response is treated as
   * an error rather than as a null value.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "applyForEarnedWageAccess",
      type = ApplyForEarnedWageAccessResult.type.notNull()
    ).selections(__applyForEarnedWageAccess).build(),
  )
}
