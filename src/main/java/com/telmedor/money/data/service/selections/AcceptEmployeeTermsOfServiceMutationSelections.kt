/*
 * Describes, as Apollo compiled selections, the response shape of the acceptEmployeeTermsOfService
 * mutation. The root field returns a nullable payload whose only selected field is a nullable list
 * of non-null user errors, each with a required argument and message string. Child lists are
 * declared before their parents because object properties initialize top to bottom, and each
 * parent reads its child list when it is built.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.AcceptEmployeeTermsPayload
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.UserError

object AcceptEmployeeTermsOfServiceMutationSelections {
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

  private val __acceptEmployeeTermsOfService: List<CompiledSelection> =
      listOf(CompiledField.Builder(
        name = "errors",
        type = UserError.type.notNull().list()
      )
      .selections(__errors)
      .build())

  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
        name = "acceptEmployeeTermsOfService",
        type = AcceptEmployeeTermsPayload.type
      )
      .selections(__acceptEmployeeTermsOfService)
      .build())
}
