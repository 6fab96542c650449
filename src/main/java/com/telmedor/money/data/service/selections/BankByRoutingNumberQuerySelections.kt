/*
 * Shapes a root query that looks up a bank by the "routingNumber" variable and reads only its
 * name.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.telmedor.money.data.service.type.Bank
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Query

public object BankByRoutingNumberQuerySelections {
  private val __bankByRoutingNumber: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both bankByRoutingNumber and its name are nullable, so the parsed result may lack either one.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bankByRoutingNumber",
      type = Bank.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__bankByRoutingNumber_routingNumber)
        .value(CompiledVariable("routingNumber")).build())).selections(__bankByRoutingNumber).build()
  )
}
