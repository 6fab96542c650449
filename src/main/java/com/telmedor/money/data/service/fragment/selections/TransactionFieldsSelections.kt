/*
 * Describes which fields a Transaction fragment reads for every kind of transaction, plus extra
 * fields that depend on the concrete type. __root holds the shared fields first and then three
 * inline fragments keyed on AtmFeeTransaction, CheckDepositTransaction and GeneralTransaction; the
 * response's __typename decides which of them, if any, adds fields. The private lists are the
 * sub-selections for those fragments and their nested objects.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.CheckImage
import com.telmedor.money.data.service.type.CheckImageType
import com.telmedor.money.data.service.type.Base64Image
import com.telmedor.money.data.service.type.ConsumerBankingTransactionDisputableType
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLFloat
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ImageWithDimensions
import com.telmedor.money.data.service.type.TransactionCategory
import com.telmedor.money.data.service.type.TransactionCategoryName
import com.telmedor.money.data.service.type.TransactionStatusType
import com.telmedor.money.data.service.type.USDollars

object TransactionFieldsSelections {
  /**
   * Added only for AtmFeeTransaction: a required atmWithdrawalTransactionId string that refers to
   * another transaction by id.
   */
  private val __onAtmFeeTransaction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "atmWithdrawalTransactionId",
          type = GraphQLString.type.notNull()
        )
        .build()
  )

  /**
   * Each check image carries its content as a Base64Image value inside the response itself,
   * together with a required imageType.
   */
  private val __checkImages: List<CompiledSelection> = listOf(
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
   * Added only when __typename is CheckDepositTransaction; checkImages is [CheckImage!]!, so a
   * deposit always has a list, possibly empty, with no null entries, and all payer fields are
   * required.
   */
  private val __onCheckDepositTransaction: List<CompiledSelection> = listOf(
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
        .build()
  )

  /**
   * Same shape as the icon selection in SpendAndBudgetFieldsSelections, but used under an icon
   * field that passes no arguments.
   */
  private val __icon: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "url",
          type = GraphQLString.type.notNull()
        )
        .build()
  )

  /**
   * Holds the same four category fields as the spend fragment in a different order; icon here
   * takes no iconType or iconScale arguments, so operations using this fragment need no such
   * variables.
   */
  private val __category: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "displayName",
          type = GraphQLString.type.notNull()
        )
        .build(),
    CompiledField.Builder(
          name = "icon",
          type = ImageWithDimensions.type.notNull()
        )
        .selections(__icon)
        .build(),
    CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
        )
        .build(),
    CompiledField.Builder(
          name = "name",
          type = TransactionCategoryName.type.notNull()
        )
        .build()
  )

  /**
   * category is nullable here, so a general transaction may come back with no category, even
   * though every field inside a present category is required.
   */
  private val __onGeneralTransaction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "category",
          type = TransactionCategory.type
        )
        .selections(__category)
        .build()
  )

  /**
   * amount is a required float and runningAccountBalance a nullable USDollars value;
   * availableDate, settledDate and voidedDate are nullable strings, so they can be absent.
   * __typename is requested because each of the three trailing inline fragments names one possible
   * type and this value selects the one whose fields apply; a type matching none of them gets only
   * the shared fields.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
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
          name = "isCardTransaction",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
    CompiledField.Builder(
          name = "isCredit",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
    CompiledField.Builder(
          name = "masterId",
          type = GraphQLString.type.notNull()
        )
        .build(),
    CompiledField.Builder(
          name = "runningAccountBalance",
          type = USDollars.type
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
    CompiledFragment.Builder(
          typeCondition = "AtmFeeTransaction",
          possibleTypes = listOf("AtmFeeTransaction")
        )
        .selections(__onAtmFeeTransaction)
        .build(),
    CompiledFragment.Builder(
          typeCondition = "CheckDepositTransaction",
          possibleTypes = listOf("CheckDepositTransaction")
        )
        .selections(__onCheckDepositTransaction)
        .build(),
    CompiledFragment.Builder(
          typeCondition = "GeneralTransaction",
          possibleTypes = listOf("GeneralTransaction")
        )
        .selections(__onGeneralTransaction)
        .build()
  )
}
