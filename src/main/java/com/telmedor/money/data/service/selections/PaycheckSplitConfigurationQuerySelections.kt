/*
 * Declares the Apollo compiled selection tree for a query that reads one non-null boolean from the
 * wallet's user. The nullable wallet wraps a non-null user. The child lists come before __root
 * because object properties initialize in declaration order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.Wallet
import com.telmedor.money.data.service.type.WalletUser

public object PaycheckSplitConfigurationQuerySelections {
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasPaycheckSplitToGustoCashAccount",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  private val __wallet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = WalletUser.type.notNull()
    ).selections(
      selections = __user
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "wallet",
      type = Wallet.type
    ).selections(
      selections = __wallet
    ).build()
  )
}
