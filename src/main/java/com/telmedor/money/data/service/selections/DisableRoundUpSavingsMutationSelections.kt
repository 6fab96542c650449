/*
 * Defines the response shape for the disableRoundUpSavings mutation. Its non-null result is a
 * value whose concrete type is told apart by __typename: either a success or one of many consumer
 * banking user errors. On success the path runs through consumerBankingCustomer, roundUpSavings
 * and status down to pauseReason and type. On error, the shared ConsumerBankingUserError fields
 * are read instead. Child lists precede their parents because object properties initialize in
 * order and a forward reference would read null.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.ConsumerBankingUserErrorFieldsSelections
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.ConsumerBankingDisableRoundUpSavingsResult
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.RoundUpSavings
import com.telmedor.money.data.service.type.RoundUpSavingsPausedType
import com.telmedor.money.data.service.type.RoundUpSavingsStatus
import com.telmedor.money.data.service.type.RoundUpSavingsStatusType

object DisableRoundUpSavingsMutationSelections {
  /**
   * Both pauseReason and type are nullable, so callers must handle either one being missing.
   */
  private val __status: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pauseReason",
      type = RoundUpSavingsPausedType.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = RoundUpSavingsStatusType.type
    ).build()
  )

  private val __roundUpSavings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = RoundUpSavingsStatus.type
    )
    .selections(
      selections = __status
    )
    .build()
  )

  /**
   * roundUpSavings and its status are both nullable, so the success branch can stop before it
   * reaches pauseReason and type.
   */
  private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "roundUpSavings",
      type = RoundUpSavings.type
    )
    .selections(
      selections = __roundUpSavings
    )
    .build()
  )

  /**
   * Within the success fragment the customer is declared non-null, so the updated round-up state
   * is read through a customer object that must be present.
   */
  private val __onDisableRoundUpSavingsSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type.notNull()
    )
    .selections(
      selections = __consumerBankingCustomer
    )
    .build()
  )

  /**
   * Nests a second ConsumerBankingUserError fragment under its own __typename, with the same 28
   * possible types as the outer one. The fields from ConsumerBankingUserErrorFieldsSelections are
   * read only when the typename is one of those names.
   */
  private val __onConsumerBankingUserError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingUserError",
      possibleTypes = listOf("InstantPayDebitCardAddressVerificationError","InstantPayDebitCardCreationFailed","InstantPayDebitCardIsGustoDebitCard","InstantPayDebitCardLimitExceededError","InstantPayDebitCardUnsupported","InstantPayDebitCardCreationTokenExpired","DisableRoundUpSavingsFailed","EditNicknameInstantPayDebitCardFailed","EditNicknameInstantPayDebitCardNotFound","EnableRoundUpSavingsDebitAccountClosed","EnableRoundUpSavingsDestinationAccountClosed","EnableRoundUpSavingsDestinationAccountNotFound","EnableRoundUpSavingsDestinationAccountRequired","EnableRoundUpSavingsFailed","InstantPayTransferDebitCardNotFoundError","InstantPayTransferDefaultError","InstantPayTransferDestinationExternalBankProviderError","InstantPayTransferFailedAndReversed","InstantPayTransferInsufficientBalanceError","InstantPayTransferIrreversibleError","InstantPayTransferLimitError","InstantPayTransferVolumeExceededError","ReissueDebitCardAlreadyReissued","ReissueDebitCardFailed","ReissueDebitCardIneligibleRenewalStatus","ReissueDebitCardNotInRenewalPeriod","RemoveInstantPayDebitCardFailed","RemoveInstantPayDebitCardNotFound")
    )
    .selections(
      selections = ConsumerBankingUserErrorFieldsSelections.__root
    )
    .build()
  )

  /**
   * The outer __typename is compared against each fragment's possibleTypes.
   * DisableRoundUpSavingsSuccess selects the success branch, while any of the 28 error names, for
   * example DisableRoundUpSavingsFailed, selects the error branch. A typename that appears in
   * neither list leaves only __typename filled in. A new error type name is matched only once it
   * appears in both error lists in this object.
   */
  private val __disableRoundUpSavings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DisableRoundUpSavingsSuccess",
      possibleTypes = listOf("DisableRoundUpSavingsSuccess")
    )
    .selections(
      selections = __onDisableRoundUpSavingsSuccess
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingUserError",
      possibleTypes = listOf("InstantPayDebitCardAddressVerificationError","InstantPayDebitCardCreationFailed","InstantPayDebitCardIsGustoDebitCard","InstantPayDebitCardLimitExceededError","InstantPayDebitCardUnsupported","InstantPayDebitCardCreationTokenExpired","DisableRoundUpSavingsFailed","EditNicknameInstantPayDebitCardFailed","EditNicknameInstantPayDebitCardNotFound","EnableRoundUpSavingsDebitAccountClosed","EnableRoundUpSavingsDestinationAccountClosed","EnableRoundUpSavingsDestinationAccountNotFound","EnableRoundUpSavingsDestinationAccountRequired","EnableRoundUpSavingsFailed","InstantPayTransferDebitCardNotFoundError","InstantPayTransferDefaultError","InstantPayTransferDestinationExternalBankProviderError","InstantPayTransferFailedAndReversed","InstantPayTransferInsufficientBalanceError","InstantPayTransferIrreversibleError","InstantPayTransferLimitError","InstantPayTransferVolumeExceededError","ReissueDebitCardAlreadyReissued","ReissueDebitCardFailed","ReissueDebitCardIneligibleRenewalStatus","ReissueDebitCardNotInRenewalPeriod","RemoveInstantPayDebitCardFailed","RemoveInstantPayDebitCardNotFound")
    )
    .selections(
      selections = __onConsumerBankingUserError
    )
    .build()
  )

  /**
   * The result field is non-null and takes no arguments, so this selection binds no operation
   * variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "disableRoundUpSavings",
      type = ConsumerBankingDisableRoundUpSavingsResult.type.notNull()
    )
    .selections(
      selections = __disableRoundUpSavings
    )
    .build()
  )
}
