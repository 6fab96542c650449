/*
 * Describes the response shape of the actOnInsightCard mutation, which passes the operation's
 * input variable as its one argument and selects only the payload's errors. Each error is read
 * through the shared UserErrorFieldsSelections fragment, so the fields returned for an error are
 * defined there.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.UserErrorFieldsSelections
import com.telmedor.money.data.service.type.ActOnInsightCardPayload
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.UserError

object ActOnInsightCardMutationSelections {
  /**
   * __typename comes before the fragment so the runtime knows each error's concrete type before it
   * applies the UserError-conditioned fields.
   */
  private val __errors: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "UserError",
        possibleTypes = listOf("UserError")
      )
      .selections(UserErrorFieldsSelections.__root)
      .build()
  )

  private val __actOnInsightCard: List<CompiledSelection> =
      listOf(CompiledField.Builder(
        name = "errors",
        type = UserError.type.notNull().list()
      )
      .selections(__errors)
      .build())

  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
        name = "actOnInsightCard",
        type = ActOnInsightCardPayload.type
      )
      .arguments(listOf(CompiledArgument.Builder(Mutation.__actOnInsightCard_input)
          .value(CompiledVariable("input"))
          .build()))
      .selections(__actOnInsightCard)
      .build())
}
