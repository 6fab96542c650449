/*
 * Describes the generateTaxFormDocumentUrl mutation: one root field whose input argument is bound
 * to the operation variable named input, and which returns a document URL together with its expiry
 * time. Both nested fields are nullable, so a response may carry either, both or neither.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.telmedor.money.data.service.type.GenerateTaxFormDocumentUrlPayload
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.Mutation

public object GenerateTaxDocumentMutationSelections {
  private val __generateTaxFormDocumentUrl: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "expiresAt",
      type = ISO8601DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The argument is found through Mutation.__generateTaxFormDocumentUrl_input, and its value is
   * taken from the operation's variables when the mutation runs rather than fixed here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generateTaxFormDocumentUrl",
      type = GenerateTaxFormDocumentUrlPayload.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(Mutation.__generateTaxFormDocumentUrl_input).value(CompiledVariable("input")).build()
      )
    ).selections(
      selections = __generateTaxFormDocumentUrl
    ).build()
  )
}
