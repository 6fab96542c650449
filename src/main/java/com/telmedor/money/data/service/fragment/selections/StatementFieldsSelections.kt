/*
 * Declares the four fields read for a statement: download URL, month, title and year, each a
 * non-null string.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLString

object StatementFieldsSelections {
  /**
   * month and year are plain strings here, not the MonthType and FourDigitYear scalars used in
   * SpendAndBudgetFieldsSelections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "downloadUrl",
          type = GraphQLString.type.notNull()
        )
        .build(),
    CompiledField.Builder(
          name = "month",
          type = GraphQLString.type.notNull()
        )
        .build(),
    CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
        )
        .build(),
    CompiledField.Builder(
          name = "year",
          type = GraphQLString.type.notNull()
        )
        .build()
  )
}
