/*
 * Describes, as a tree of field selections, what the generateDalratixDocvTransactionToken mutation
 * asks the server for: the payload's token string and its list of errors. __root is the entry
 * point and nests __generateDalratixDocvTransactionToken, which nests __errors. __errors takes its
 * fields from ConsumerBankingErrorFieldsSelections.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.ConsumerBankingErrorFieldsSelections
import com.telmedor.money.data.service.type.ConsumerBankingError
import com.telmedor.money.data.service.type.GenerateDalratixDocvTransactionTokenPayload
import com.telmedor.money.data.service.type.GraphQLString

/**
 * Selections for the generateDalratixDocvTransactionToken mutation. It takes no arguments, so no
 * operation variables are bound here.
 */
public object GenerateDalratixDocvTransactionTokenMutationSelections {
  /**
   * __typename is requested beside the fragment so that each returned error can be matched against
   * the ConsumerBankingError type condition before the fragment's fields are read.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingError",
      possibleTypes = listOf("ConsumerBankingError")
    ).selections(
      selections = ConsumerBankingErrorFieldsSelections.__root
    ).build()
  )

  /**
   * The errors type reads as [ConsumerBankingError!]: the list itself may be null, but no entry
   * inside it may be.
   */
  private val __generateDalratixDocvTransactionToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "docvTransactionToken",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "errors",
      type = ConsumerBankingError.type.notNull().list()
    ).selections(
      selections = __errors
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generateDalratixDocvTransactionToken",
      type = GenerateDalratixDocvTransactionTokenPayload.type
    ).selections(
      selections = __generateDalratixDocvTransactionToken
    ).build()
  )
}
