/*
 * Declares, as Apollo compiled selections, the fields a check-deposit transaction detail fragment
 * reads: a flat set of transaction fields plus a nested list of check images. __root is the public
 * entry point. It links to the private __checkImages list through the checkImages field's
 * selections, so the image fields exist only under that field. Each entry pairs a response name
 * with its schema type, and a type without notNull() is nullable.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Base64Image
import com.telmedor.money.data.service.type.CheckImage
import com.telmedor.money.data.service.type.CheckImageType
import com.telmedor.money.data.service.type.ConsumerBankingTransactionDisputableType
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLFloat
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.TransactionStatusType
import com.telmedor.money.data.service.type.USDollars

/**
 * Holds only immutable lists, built once when the object is first accessed, so every reader shares
 * the same instances.
 */
object CheckDepositTransactionDetailSelections {
  /**
   * Sub-selection for each check image. __typename is selected alongside the content and image
   * type, so each image object carries its concrete type name in the response.
   */
  private val __checkImages = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "imageContent",
      type = Base64Image.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "imageType",
      type = CheckImageType.type.notNull()
    )
    .build()
  )

  /**
   * availableDate, settledDate, voidedDate and runningAccountBalance are the only nullable fields
   * here, and all others are non-null. checkImages is built in three steps: CheckImage.type
   * becomes CheckImage! via notNull(), then [CheckImage!] via list(), then [CheckImage!]! via the
   * outer notNull(). An empty list is therefore allowed, but a null list or a null element is not.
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
      name = "checkImages",
      type = CheckImage.type.notNull().list().notNull()
    )
    .selections(__checkImages)
    .build(),
    CompiledField.Builder(
      name = "checkNumber",
      type = GraphQLInt.type.notNull()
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
      name = "payerAccountNumberLast4",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "payerInstitutionDescription",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "payerRoutingNumber",
      type = GraphQLString.type.notNull()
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
    .build()
  )
}
