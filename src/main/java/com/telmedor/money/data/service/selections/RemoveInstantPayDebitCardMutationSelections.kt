/*
 * Describes the response shape of the removeInstantPayDebitCard mutation as Apollo compiled
 * selections, which is the field tree Apollo walks when it reads and writes normalized cache
 * records. __root holds the single top-level field. That field takes its input argument from the
 * operation variable input and nests __removeInstantPayDebitCard. That list selects __typename and
 * then branches on the concrete result type through three inline fragments, each pointing at one
 * of the private lists above it. Both failure branches reuse the shared user-error field
 * selections instead of naming fields of their own.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.ConsumerBankingUserErrorFieldsSelections
import com.telmedor.money.data.service.type.ConsumerBankingRemoveInstantPayDebitCardResult
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation

/**
 * Properties initialize top to bottom inside this object, so each nested list is declared above
 * the list whose builders embed it, ending with the public __root.
 */
object RemoveInstantPayDebitCardMutationSelections {
  /**
   * Fields read only when the result is RemoveInstantPayDebitCardSuccess: the removed card's id
   * and its nickname, both declared non-null. There is no __typename here because the parent list
   * already selects it for every branch.
   */
  private val __onRemoveInstantPayDebitCardSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "debitCardId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Failure branch: __typename plus a spread of the ConsumerBankingUserError field selections. The
   * fragment's possibleTypes lists the concrete types it matches, and
   * RemoveInstantPayDebitCardFailed is among them, so the spread applies inside this branch. A
   * concrete type left out of possibleTypes would not match the spread, and its error fields would
   * not be selected.
   */
  private val __onRemoveInstantPayDebitCardFailed: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingUserError",
      possibleTypes = listOf("InstantPayDebitCardAddressVerificationError", "InstantPayDebitCardCreationFailed", "InstantPayDebitCardIsGustoDebitCard", "InstantPayDebitCardLimitExceededError", "InstantPayDebitCardUnsupported", "InstantPayDebitCardCreationTokenExpired", "DisableRoundUpSavingsFailed", "EditNicknameInstantPayDebitCardFailed", "EditNicknameInstantPayDebitCardNotFound", "EnableRoundUpSavingsDebitAccountClosed", "EnableRoundUpSavingsDestinationAccountClosed", "EnableRoundUpSavingsDestinationAccountNotFound", "EnableRoundUpSavingsDestinationAccountRequired", "EnableRoundUpSavingsFailed", "InstantPayTransferDebitCardNotFoundError", "InstantPayTransferDefaultError", "InstantPayTransferDestinationExternalBankProviderError", "InstantPayTransferFailedAndReversed", "InstantPayTransferInsufficientBalanceError", "InstantPayTransferIrreversibleError", "InstantPayTransferLimitError", "InstantPayTransferVolumeExceededError", "ReissueDebitCardAlreadyReissued", "ReissueDebitCardFailed", "ReissueDebitCardIneligibleRenewalStatus", "ReissueDebitCardNotInRenewalPeriod", "RemoveInstantPayDebitCardFailed", "RemoveInstantPayDebitCardNotFound")
    ).selections(ConsumerBankingUserErrorFieldsSelections.__root).build()
  )

  /**
   * Same shape as the failed branch, but for RemoveInstantPayDebitCardNotFound. That name also
   * appears in the possibleTypes list, so the shared error fields are selected here as well.
   */
  private val __onRemoveInstantPayDebitCardNotFound: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingUserError",
      possibleTypes = listOf("InstantPayDebitCardAddressVerificationError", "InstantPayDebitCardCreationFailed", "InstantPayDebitCardIsGustoDebitCard", "InstantPayDebitCardLimitExceededError", "InstantPayDebitCardUnsupported", "InstantPayDebitCardCreationTokenExpired", "DisableRoundUpSavingsFailed", "EditNicknameInstantPayDebitCardFailed", "EditNicknameInstantPayDebitCardNotFound", "EnableRoundUpSavingsDebitAccountClosed", "EnableRoundUpSavingsDestinationAccountClosed", "EnableRoundUpSavingsDestinationAccountNotFound", "EnableRoundUpSavingsDestinationAccountRequired", "EnableRoundUpSavingsFailed", "InstantPayTransferDebitCardNotFoundError", "InstantPayTransferDefaultError", "InstantPayTransferDestinationExternalBankProviderError", "InstantPayTransferFailedAndReversed", "InstantPayTransferInsufficientBalanceError", "InstantPayTransferIrreversibleError", "InstantPayTransferLimitError", "InstantPayTransferVolumeExceededError", "ReissueDebitCardAlreadyReissued", "ReissueDebitCardFailed", "ReissueDebitCardIneligibleRenewalStatus", "ReissueDebitCardNotInRenewalPeriod", "RemoveInstantPayDebitCardFailed", "RemoveInstantPayDebitCardNotFound")
    ).selections(ConsumerBankingUserErrorFieldsSelections.__root).build()
  )

  /**
   * __typename comes first so the concrete result type is known, then one inline fragment per
   * result type. Each fragment's possibleTypes holds only its own name, so a response matches at
   * most one branch. For example, __typename RemoveInstantPayDebitCardNotFound selects only the
   * third fragment's fields.
   */
  private val __removeInstantPayDebitCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RemoveInstantPayDebitCardSuccess",
      possibleTypes = listOf("RemoveInstantPayDebitCardSuccess")
    ).selections(__onRemoveInstantPayDebitCardSuccess).build(),
    CompiledFragment.Builder(
      typeCondition = "RemoveInstantPayDebitCardFailed",
      possibleTypes = listOf("RemoveInstantPayDebitCardFailed")
    ).selections(__onRemoveInstantPayDebitCardFailed).build(),
    CompiledFragment.Builder(
      typeCondition = "RemoveInstantPayDebitCardNotFound",
      possibleTypes = listOf("RemoveInstantPayDebitCardNotFound")
    ).selections(__onRemoveInstantPayDebitCardNotFound).build()
  )

  /**
   * Entry point: the non-null removeInstantPayDebitCard field. Its input argument is bound to the
   * operation's input variable rather than a literal, so whatever value is supplied for that
   * variable fills it when the mutation runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "removeInstantPayDebitCard",
      type = ConsumerBankingRemoveInstantPayDebitCardResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__removeInstantPayDebitCard_input).value(CompiledVariable("input")).build()
    )).selections(__removeInstantPayDebitCard).build()
  )
}
