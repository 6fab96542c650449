/*
 * Declares the five fields, all non-null, that an instant-pay debit card fragment reads, as a flat
 * list with no nested selections or type conditions.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date

public object InstantPayDebitCardFieldsSelections {
  /**
   * InstantTransferDebitCardsSelections repeats these same five fields in its own debitCards list
   * instead of reusing this one, so a field added here does not reach that list.
   */
  public val __root: List<CompiledSelection> = listOf(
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
}
