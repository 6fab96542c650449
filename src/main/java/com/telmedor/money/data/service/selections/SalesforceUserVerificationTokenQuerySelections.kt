/*
 * Describes a query that reads supportInfo.miawIdentityToken, a nullable string, so both the
 * support info object and its token may be absent from the response.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.SupportInfo

object SalesforceUserVerificationTokenQuerySelections {
  private val __supportInfoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "miawIdentityToken",
      type = GraphQLString.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "supportInfo",
      type = SupportInfo.type
    ).selections(
      selections = __supportInfoSelections
    ).build()
  )
}
