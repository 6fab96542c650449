/*
 * Describes the selection set of a mutation that takes an input variable and returns county
 * information alongside user errors. The non-null root field getStrideCountyInformation selects
 * errors and countyInformation. countyInformation selects its own fields plus a list of county
 * details. Each list is declared before the list that nests it, because object properties
 * initialize top to bottom.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.CountyDetail
import com.telmedor.money.data.service.type.CountyInformation
import com.telmedor.money.data.service.type.GetStrideCountyInformationPayload
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.UserError

internal object GetStrideCountyInformationMutationSelections {
  /**
   * Each user error has a non-null argument and message. The errors list itself may be null,
   * though its entries may not.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "argument",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * These fields describe each element of counties, and all five are declared non-null.
   */
  private val __counties: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fips",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "region",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * counties is a non-null list of non-null elements. An empty list fits this shape, but a null
   * list or a null entry does not.
   */
  private val __countyInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "zipcode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "counties",
      type = CountyDetail.type.notNull().list().notNull()
    )
    .selections(__counties)
    .build()
  )

  /**
   * Both errors and countyInformation are nullable, so a payload may carry either, both or
   * neither.
   */
  private val __getStrideCountyInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = UserError.type.notNull().list()
    )
    .selections(__errors)
    .build(),
    CompiledField.Builder(
      name = "countyInformation",
      type = CountyInformation.type
    )
    .selections(__countyInformation)
    .build()
  )

  /**
   * The mutation's input argument is bound to the operation variable input, and the returned
   * payload is declared non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getStrideCountyInformation",
      type = GetStrideCountyInformationPayload.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(definition = Mutation.__getStrideCountyInformation_input
      ).value(CompiledVariable("input"))
      .build()
    ))
    .selections(__getStrideCountyInformation)
    .build()
  )
}
