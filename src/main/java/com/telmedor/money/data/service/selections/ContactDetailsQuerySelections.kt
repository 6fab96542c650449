/*
 * Describes, as Apollo compiled selections, the response shape of a query that reads chat subject
 * strings from the nullable wallet object.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Wallet

public object ContactDetailsQuerySelections {
  /**
   * The list may be null, but any entry it holds is a non-null string.
   */
  private val wallet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "chatCxSubjects",
      type = GraphQLString.type.notNull().list()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "wallet",
      type = Wallet.type
    ).selections(wallet)
    .build()
  )
}
