/*
 * Describes the saveWalletNewUserExperience mutation as Apollo compiled selections, nested three
 * levels deep. The root holds a nullable payload. Under it is a list of errors, and each error
 * carries its __typename plus the fields of a shared error fragment. No arguments are attached to
 * the root field.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.BankingBridgeErrorFieldsSelections
import com.telmedor.money.data.service.type.BankingBridgeError
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.SaveWalletNewUserExperiencePayload

public object MarkNewUserExperienceSeenMutationSelections {
  /**
   * __typename is selected with the fragment so each error's concrete type can be matched against
   * the BankingBridgeError type condition before the fragment's fields apply.
   */
  private val errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BankingBridgeError",
      possibleTypes = listOf("BankingBridgeError")
      ).selections(BankingBridgeErrorFieldsSelections.__root).build()
  )

  /**
   * errors is a nullable list whose elements must be non-null.
   */
  private val saveWalletNewUserExperience: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = BankingBridgeError.type.notNull().list()
    ).selections(errors).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "saveWalletNewUserExperience",
      type = SaveWalletNewUserExperiencePayload.type
    ).selections(saveWalletNewUserExperience).build()
  )
}
