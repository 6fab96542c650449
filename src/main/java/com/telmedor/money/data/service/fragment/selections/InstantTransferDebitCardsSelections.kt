/*
 * Selects a debitCards list in which each card is read with five non-null fields;
 * ExternalAccountsSelections nests this __root inside its InstantTransfer fragment.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.InstantPayDebitCard

public object InstantTransferDebitCardsSelections {
  /**
   * Declared above __root because __root nests it and object properties initialize in source
   * order. Its fields match InstantPayDebitCardFieldsSelections.__root but form a separate list.
   */
  private val debitCards: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "cardNumberLast4",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "expirationDate",
          type = ISO8601Date.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "institutionName",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "nickname",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Typed [InstantPayDebitCard!]!: an empty list fits, but neither the list nor any card in it may
   * be null.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "debitCards",
          type =
              InstantPayDebitCard.type.notNull().list().notNull()
      ).selections(debitCards).build()
  )
}
