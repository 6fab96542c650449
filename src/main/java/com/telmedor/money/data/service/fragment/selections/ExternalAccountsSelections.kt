/*
 * Lists what an external-accounts fragment reads on a ConsumerBankingCustomer: __typename, two
 * fragments spread on that same type, and an instantTransfer object whose content comes from
 * InstantTransferDebitCardsSelections.__root through the private instantTransfer list.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.InstantTransfer

public object ExternalAccountsSelections {
  /**
   * __typename is read beside the fragment so the concrete type can be checked against the
   * condition, whose possibleTypes hold only InstantTransfer, the field's own type.
   */
  private val instantTransfer: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "InstantTransfer",
          possibleTypes = listOf(
          "InstantTransfer"
          )
      ).selections(InstantTransferDebitCardsSelections.__root).build()
  )

  /**
   * Both fragments have the type condition ConsumerBankingCustomer, so on such an object their
   * fields merge into one selection.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "ConsumerBankingCustomer",
          possibleTypes = listOf(
          "ConsumerBankingCustomer"
          )
      ).selections(VerifiedAccountsFragmentSelections.__root).build(),
      CompiledFragment.Builder(
          typeCondition = "ConsumerBankingCustomer",
          possibleTypes = listOf(
          "ConsumerBankingCustomer"
          )
      ).selections(PendingAccountsFragmentSelections.__root).build(),
      CompiledField.Builder(
          name = "instantTransfer",
          type = InstantTransfer.type.notNull()
      ).selections(instantTransfer).build()
  )
}
