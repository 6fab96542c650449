/*
 * Describes, as Apollo compiled selections, the fields of a consumer transaction detail fragment,
 * including an optional category with its icon. __root links to __category, which links to __icon,
 * so data is read as transaction, then category, then icon url. The icon field takes two arguments
 * bound to the operation variables iconType and iconScale. Any operation that uses this fragment
 * must therefore define those variables.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ConsumerBankingTransactionDisputableType
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLFloat
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ImageWithDimensions
import com.telmedor.money.data.service.type.TransactionCategory
import com.telmedor.money.data.service.type.TransactionStatusType
import com.telmedor.money.data.service.type.USDollars

object ConsumerTransactionDetailSelections {
  /**
   * Only the url of the icon image is read, and no other ImageWithDimensions field is selected.
   */
  private val __icon = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * The icon arguments are CompiledVariable references rather than fixed values.
   * TransactionCategory's fileType and scale argument definitions take whatever the operation
   * passes as iconType and iconScale at request time, so this one selection serves any values the
   * caller supplies.
   */
  private val __category = listOf(
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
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
   * category has no notNull(), so a transaction may have none; when it is present, its
   * displayName, id and icon are required. As in the check-deposit list, availableDate,
   * settledDate, voidedDate and runningAccountBalance are nullable, and the rest are non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "availableDate",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "createdDate",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "disputable",
      type = ConsumerBankingTransactionDisputableType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "isCredit",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "settledDate",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "transactionId",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "transactionStatus",
      type = TransactionStatusType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "voidedDate",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "runningAccountBalance",
      type = USDollars.type
    )
    .build(),
    CompiledField.Builder(
      name = "category",
      type = TransactionCategory.type
    )
    .selections(__category)
    .build()
  )
}
