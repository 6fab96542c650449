/*
 * Shapes a query that reads the routing number of one consumer-banking account, selected by the
 * operation variable "id". It matches the BankAccountNumberQuerySelections shape field for field
 * except for its last leaf, routingNumber.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString

public object BankRoutingNumberQuerySelections {
  private val __account: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "routingNumber",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The account argument takes its id from the variable "id". Because account is nullable, a null
   * account leaves only __typename under consumerBankingCustomer.
   */
  private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "account",
      type = Account.type
    ).arguments(listOf(
      CompiledArgument.Builder(ConsumerBankingCustomer.__account_id)
        .value(CompiledVariable("id")).build())).selections(__account).build()
  )

  /**
   * Child lists are declared above __root because the object's properties initialize top to
   * bottom.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    ).selections(__consumerBankingCustomer).build()
  )
}
