/*
 * Describes the dismissInsightCard mutation as an Apollo selection tree. The root field binds its
 * input argument to the operation variable input and reads only the payload's errors list. Each
 * error is matched by __typename against the shared UserError fields fragment. The private lists
 * come before __root because Kotlin runs object initializers in source order, so __root can embed
 * only lists that are already built.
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
import com.telmedor.money.data.service.type.DismissInsightCardPayload
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.UserError

public object DismissInsightCardMutationSelections {
  /**
   * __typename is selected next to the fragment so each error can be checked against the UserError
   * type condition before the shared fields are read.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "UserError",
      possibleTypes = listOf("UserError")
    )
    .selections(
      selections = UserErrorFieldsSelections.__root
    )
    .build()
  )

  /**
   * errors is [UserError!], so the list itself may be null but none of its entries may be.
   */
  private val __dismissInsightCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = UserError.type.notNull().list()
    )
    .selections(__errors)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dismissInsightCard",
      type = DismissInsightCardPayload.type
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(Mutation.__dismissInsightCard_input)
        .value(CompiledVariable("input"))
        .build()
      )
    )
    .selections(__dismissInsightCard)
    .build()
  )
}
