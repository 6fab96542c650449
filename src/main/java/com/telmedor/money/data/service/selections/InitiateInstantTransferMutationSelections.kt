/*
 * Describes the selections read from the instant-transfer mutation: the mutation field, bound to
 * the input variable, yields a nullable transactionId, an optional errors list and a required
 * userErrors list. Both error lists get their fields through shared fragments gated by __typename,
 * so only matching runtime types receive them. userErrors wraps its fragment twice, an outer
 * inline fragment on ConsumerBankingUserError whose own selections repeat __typename and hold the
 * named fragment. Each list is declared before the list that uses it, because the object's
 * properties are initialized in textual order and an earlier reference would read null.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.ConsumerBankingErrorFieldsSelections
import com.telmedor.money.data.service.fragment.selections.ConsumerBankingUserErrorFieldsSelections
import com.telmedor.money.data.service.type.ConsumerBankingError
import com.telmedor.money.data.service.type.ConsumerBankingInitiateInstantTransferPayload
import com.telmedor.money.data.service.type.ConsumerBankingInitiateInstantTransferUserError
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation

object InitiateInstantTransferMutationSelections {
  /**
   * Selections for each item of errors; the fragment applies only when __typename is exactly
   * ConsumerBankingError, its single possible type.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingError",
      possibleTypes = listOf("ConsumerBankingError")
    )
      .selections(
        selections = ConsumerBankingErrorFieldsSelections.__root
      )
      .build()
  )

  /**
   * Inner level of userErrors, reached only through the outer fragment in __userErrors; it selects
   * __typename again and spreads ConsumerBankingUserErrorFieldsSelections. Its possibleTypes must
   * stay identical to the outer list, otherwise a type present in only one list passes one check
   * and fails the other, and the shared fields are not read.
   */
  private val __onConsumerBankingUserError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingUserError",
      possibleTypes = listOf("InstantPayDebitCardAddressVerificationError",
          "InstantPayDebitCardCreationFailed", "InstantPayDebitCardIsGustoDebitCard",
          "InstantPayDebitCardLimitExceededError", "InstantPayDebitCardUnsupported",
          "InstantPayDebitCardCreationTokenExpired", "DisableRoundUpSavingsFailed",
          "EditNicknameInstantPayDebitCardFailed", "EditNicknameInstantPayDebitCardNotFound",
          "EnableRoundUpSavingsDebitAccountClosed", "EnableRoundUpSavingsDestinationAccountClosed",
          "EnableRoundUpSavingsDestinationAccountNotFound",
          "EnableRoundUpSavingsDestinationAccountRequired", "EnableRoundUpSavingsFailed",
          "InstantPayTransferDebitCardNotFoundError", "InstantPayTransferDefaultError",
          "InstantPayTransferDestinationExternalBankProviderError",
          "InstantPayTransferFailedAndReversed", "InstantPayTransferInsufficientBalanceError",
          "InstantPayTransferIrreversibleError", "InstantPayTransferLimitError",
          "InstantPayTransferVolumeExceededError", "ReissueDebitCardAlreadyReissued",
          "ReissueDebitCardFailed", "ReissueDebitCardIneligibleRenewalStatus",
          "ReissueDebitCardNotInRenewalPeriod", "RemoveInstantPayDebitCardFailed",
          "RemoveInstantPayDebitCardNotFound")
    )
      .selections(
        selections = ConsumerBankingUserErrorFieldsSelections.__root
      )
      .build()
  )

  /**
   * Selections for each userErrors item. The condition ConsumerBankingUserError is matched against
   * the 28 concrete names in possibleTypes, which include types named for card, round-up and
   * reissue operations as well as transfer ones. For example, an item whose __typename is
   * InstantPayTransferLimitError matches and gets the fragment fields, while a name absent from
   * the list gets only __typename.
   */
  private val __userErrors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingUserError",
      possibleTypes = listOf("InstantPayDebitCardAddressVerificationError",
          "InstantPayDebitCardCreationFailed", "InstantPayDebitCardIsGustoDebitCard",
          "InstantPayDebitCardLimitExceededError", "InstantPayDebitCardUnsupported",
          "InstantPayDebitCardCreationTokenExpired", "DisableRoundUpSavingsFailed",
          "EditNicknameInstantPayDebitCardFailed", "EditNicknameInstantPayDebitCardNotFound",
          "EnableRoundUpSavingsDebitAccountClosed", "EnableRoundUpSavingsDestinationAccountClosed",
          "EnableRoundUpSavingsDestinationAccountNotFound",
          "EnableRoundUpSavingsDestinationAccountRequired", "EnableRoundUpSavingsFailed",
          "InstantPayTransferDebitCardNotFoundError", "InstantPayTransferDefaultError",
          "InstantPayTransferDestinationExternalBankProviderError",
          "InstantPayTransferFailedAndReversed", "InstantPayTransferInsufficientBalanceError",
          "InstantPayTransferIrreversibleError", "InstantPayTransferLimitError",
          "InstantPayTransferVolumeExceededError", "ReissueDebitCardAlreadyReissued",
          "ReissueDebitCardFailed", "ReissueDebitCardIneligibleRenewalStatus",
          "ReissueDebitCardNotInRenewalPeriod", "RemoveInstantPayDebitCardFailed",
          "RemoveInstantPayDebitCardNotFound")
    )
      .selections(
        selections = __onConsumerBankingUserError
      )
      .build()
  )

  /**
   * The type modifiers set nullability: transactionId is a nullable String, errors is
   * [ConsumerBankingError!] so the list may be null but no item in it may, and userErrors is
   * [ConsumerBankingInitiateInstantTransferUserError!]! so it is always a list, possibly empty.
   */
  private val __initiateInstantTransfer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "transactionId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "errors",
      type = ConsumerBankingError.type.notNull().list()
    )
      .selections(__errors)
      .build(),
    CompiledField.Builder(
      name = "userErrors",
      type = ConsumerBankingInitiateInstantTransferUserError.type.notNull().list().notNull()
    )
      .selections(__userErrors)
      .build()
  )

  /**
   * Top-level field; its single argument is bound to the operation variable named input, so the
   * same selections serve any transfer request.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "initiateInstantTransfer",
      type = ConsumerBankingInitiateInstantTransferPayload.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          Mutation.__initiateInstantTransfer_input
        )
          .value(CompiledVariable("input"))
          .build())
      )
      .selections(__initiateInstantTransfer)
      .build()
  )
}
