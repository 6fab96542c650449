/*
 * Lists the fields of a spend and budget record for one category, month and year: the category
 * plus budget, spend and over-budget amounts in dollars. __root is the entry point and nests
 * __category, which in turn nests __icon.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.FourDigitYear
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ImageWithDimensions
import com.telmedor.money.data.service.type.MonthType
import com.telmedor.money.data.service.type.TransactionCategory
import com.telmedor.money.data.service.type.TransactionCategoryName
import com.telmedor.money.data.service.type.USDollars

object SpendAndBudgetFieldsSelections {
  private val __icon: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "url",
          type = GraphQLString.type.notNull()
        )
        .build()
  )

  /**
   * icon takes two arguments whose values come from the operation variables iconType and iconScale
   * at request time, so any operation using this fragment must declare both; because arguments are
   * part of a field's identity, different values give separately stored icon results.
   */
  private val __category: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
        )
        .build(),
    CompiledField.Builder(
          name = "name",
          type = TransactionCategoryName.type.notNull()
        )
        .build(),
    CompiledField.Builder(
          name = "displayName",
          type = GraphQLString.type.notNull()
        )
        .build(),
    CompiledField.Builder(
          name = "icon",
          type = ImageWithDimensions.type.notNull()
        )
        .arguments(listOf(
          CompiledArgument.Builder(TransactionCategory.__icon_fileType)
                .value(CompiledVariable("iconType"))
                .build(),
          CompiledArgument.Builder(TransactionCategory.__icon_scale)
                .value(CompiledVariable("iconScale"))
                .build()
        ))
        .selections(__icon)
        .build()
  )

  /**
   * The three dollar amounts are nullable, so a record can lack a budget, spend or over-budget
   * value, while category, month and year are always present.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "budgetAmountInDollars",
          type = USDollars.type
        )
        .build(),
    CompiledField.Builder(
          name = "category",
          type = TransactionCategory.type.notNull()
        )
        .selections(__category)
        .build(),
    CompiledField.Builder(
          name = "isOverBudgetByAmountInDollars",
          type = USDollars.type
        )
        .build(),
    CompiledField.Builder(
          name = "month",
          type = MonthType.type.notNull()
        )
        .build(),
    CompiledField.Builder(
          name = "spendAmountInDollars",
          type = USDollars.type
        )
        .build(),
    CompiledField.Builder(
          name = "year",
          type = FourDigitYear.type.notNull()
        )
        .build()
  )
}
