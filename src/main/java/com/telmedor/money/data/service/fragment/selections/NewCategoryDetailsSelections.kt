/*
 * Declares the selection set for a category-details fragment as Apollo compiled fields, nested
 * from the icon up to a nullable transactionCategory root. At runtime Apollo walks __root,
 * together with the operation's variables, to map response fields into and out of the normalized
 * cache.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ImageWithDimensions
import com.telmedor.money.data.service.type.TransactionCategory
import com.telmedor.money.data.service.type.TransactionCategoryName

object NewCategoryDetailsSelections {
  private val __icon: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Category fields. The icon takes iconType and iconScale from the operation's variables. Because
   * arguments become part of the cache field key, each distinct pair of values is cached as its
   * own icon entry.
   */
  private val __transactionCategory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = TransactionCategoryName.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "icon",
      type = ImageWithDimensions.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          TransactionCategory.__icon_fileType
        ).value(CompiledVariable("iconType")).build(),
        CompiledArgument.Builder(
          TransactionCategory.__icon_scale
        ).value(CompiledVariable("iconScale")).build()
      )).selections(__icon).build()
  )

  /**
   * This list is declared last because object properties initialise top to bottom, so the child
   * lists above already exist when it is built.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "transactionCategory",
      type = TransactionCategory.type
    ).selections(__transactionCategory).build()
  )
}
