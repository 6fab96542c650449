/*
 * Describes, for the Apollo runtime, the response shape of the addEncryptedInstantPayDebitCard
 * mutation, whose result is one of several object types. The result level selects __typename
 * together with one inline fragment per concrete outcome. A fragment applies when the returned
 * __typename is in its possibleTypes list. The success fragment reads the new card's details. Each
 * error fragment, plus a catch-all on ConsumerBankingUserError, nests a second
 * ConsumerBankingUserError fragment whose fields come from
 * ConsumerBankingUserErrorFieldsSelections.__root. Only __root is public, and it ties the tree to
 * the input variable.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.ConsumerBankingUserErrorFieldsSelections
import com.telmedor.money.data.service.type.ConsumerBankingAddEncryptedInstantPayDebitCardResult
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.Mutation

/**
 * The lists are initialized from top to bottom, so each fragment's child list is declared before
 * __addEncryptedInstantPayDebitCard, which refers to them. The same 28-name possibleTypes list is
 * repeated inline in seven places, so a new error type must be added to every copy. Otherwise that
 * type would match the shared error fields in some branches and not in others.
 */
public object AddExternalDebitCardMutationSelections {
  /**
   * Read only when __typename is AddEncryptedInstantPayDebitCardSuccess. That name is absent from
   * the 28-name error list, so no shared error fields are applied to a success. All four fields
   * are non-null, and expirationDate uses the ISO8601Date custom scalar, so it goes through
   * whatever adapter is registered for that scalar.
   */
  private val __onAddEncryptedInstantPayDebitCardSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "debitCardId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cardNumberLast4",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expirationDate",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Adds no fields of its own beyond __typename, so the shared ConsumerBankingUserError fields are
   * all that this error case contributes.
   */
  private val __onInstantPayDebitCardAddressVerificationError: List<CompiledSelection> = listOf(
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
   * Same shape as the address-verification branch: __typename plus the shared error fields, since
   * InstantPayDebitCardCreationFailed is in the 28-name list.
   */
  private val __onInstantPayDebitCardCreationFailed: List<CompiledSelection> = listOf(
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
   * The only error branch with a type-specific field. For a response with __typename
   * InstantPayDebitCardLimitExceededError, this branch applies and yields the non-null Int
   * cardLimit. Because that name is also in the 28-name list, the nested fragment adds the shared
   * error fields as well.
   */
  private val __onInstantPayDebitCardLimitExceededError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cardLimit",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingUserError",
      possibleTypes = listOf("InstantPayDebitCardAddressVerificationError", "InstantPayDebitCardCreationFailed", "InstantPayDebitCardIsGustoDebitCard", "InstantPayDebitCardLimitExceededError", "InstantPayDebitCardUnsupported", "InstantPayDebitCardCreationTokenExpired", "DisableRoundUpSavingsFailed", "EditNicknameInstantPayDebitCardFailed", "EditNicknameInstantPayDebitCardNotFound", "EnableRoundUpSavingsDebitAccountClosed", "EnableRoundUpSavingsDestinationAccountClosed", "EnableRoundUpSavingsDestinationAccountNotFound", "EnableRoundUpSavingsDestinationAccountRequired", "EnableRoundUpSavingsFailed", "InstantPayTransferDebitCardNotFoundError", "InstantPayTransferDefaultError", "InstantPayTransferDestinationExternalBankProviderError", "InstantPayTransferFailedAndReversed", "InstantPayTransferInsufficientBalanceError", "InstantPayTransferIrreversibleError", "InstantPayTransferLimitError", "InstantPayTransferVolumeExceededError", "ReissueDebitCardAlreadyReissued", "ReissueDebitCardFailed", "ReissueDebitCardIneligibleRenewalStatus", "ReissueDebitCardNotInRenewalPeriod", "RemoveInstantPayDebitCardFailed", "RemoveInstantPayDebitCardNotFound")
    ).selections(ConsumerBankingUserErrorFieldsSelections.__root).build()
  )

  /**
   * Carries no extra data, only __typename and the shared error fields for
   * InstantPayDebitCardUnsupported.
   */
  private val __onInstantPayDebitCardUnsupported: List<CompiledSelection> = listOf(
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
   * Handles the card-rejection type named in the matching fragment in
   * __addEncryptedInstantPayDebitCard; like most error branches, it selects only __typename and
   * the shared error fields.
   */
  private val __onInstantPayDebitCardIsGustoDebitCard: List<CompiledSelection> = listOf(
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
   * Child of the catch-all fragment at the result level. It covers error types that have no
   * concrete branch here. For example, a response with __typename
   * InstantPayDebitCardCreationTokenExpired matches none of the six concrete fragments. It is one
   * of the 28 names, though, so this list applies and yields __typename plus the shared error
   * fields.
   */
  private val __onConsumerBankingUserError: List<CompiledSelection> = listOf(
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
   * The result type is polymorphic, so __typename is selected first and decides which of the seven
   * fragments below apply. More than one can apply at once: InstantPayDebitCardCreationFailed
   * matches both its own fragment and the ConsumerBankingUserError fragment at the end. The
   * success name appears only in the first fragment's list, so a success never picks up the error
   * fields. If __typename names none of the listed types, only __typename is read.
   */
  private val __addEncryptedInstantPayDebitCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AddEncryptedInstantPayDebitCardSuccess",
      possibleTypes = listOf("AddEncryptedInstantPayDebitCardSuccess")
    ).selections(__onAddEncryptedInstantPayDebitCardSuccess).build(),
    CompiledFragment.Builder(
      typeCondition = "InstantPayDebitCardAddressVerificationError",
      possibleTypes = listOf("InstantPayDebitCardAddressVerificationError")
    ).selections(__onInstantPayDebitCardAddressVerificationError).build(),
    CompiledFragment.Builder(
      typeCondition = "InstantPayDebitCardCreationFailed",
      possibleTypes = listOf("InstantPayDebitCardCreationFailed")
    ).selections(__onInstantPayDebitCardCreationFailed).build(),
    CompiledFragment.Builder(
      typeCondition = "InstantPayDebitCardLimitExceededError",
      possibleTypes = listOf("InstantPayDebitCardLimitExceededError")
    ).selections(__onInstantPayDebitCardLimitExceededError).build(),
    CompiledFragment.Builder(
      typeCondition = "InstantPayDebitCardUnsupported",
      possibleTypes = listOf("InstantPayDebitCardUnsupported")
    ).selections(__onInstantPayDebitCardUnsupported).build(),
    CompiledFragment.Builder(
      typeCondition = "InstantPayDebitCardIsGustoDebitCard",
      possibleTypes = listOf("InstantPayDebitCardIsGustoDebitCard")
    ).selections(__onInstantPayDebitCardIsGustoDebitCard).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingUserError",
      possibleTypes = listOf("InstantPayDebitCardAddressVerificationError", "InstantPayDebitCardCreationFailed", "InstantPayDebitCardIsGustoDebitCard", "InstantPayDebitCardLimitExceededError", "InstantPayDebitCardUnsupported", "InstantPayDebitCardCreationTokenExpired", "DisableRoundUpSavingsFailed", "EditNicknameInstantPayDebitCardFailed", "EditNicknameInstantPayDebitCardNotFound", "EnableRoundUpSavingsDebitAccountClosed", "EnableRoundUpSavingsDestinationAccountClosed", "EnableRoundUpSavingsDestinationAccountNotFound", "EnableRoundUpSavingsDestinationAccountRequired", "EnableRoundUpSavingsFailed", "InstantPayTransferDebitCardNotFoundError", "InstantPayTransferDefaultError", "InstantPayTransferDestinationExternalBankProviderError", "InstantPayTransferFailedAndReversed", "InstantPayTransferInsufficientBalanceError", "InstantPayTransferIrreversibleError", "InstantPayTransferLimitError", "InstantPayTransferVolumeExceededError", "ReissueDebitCardAlreadyReissued", "ReissueDebitCardFailed", "ReissueDebitCardIneligibleRenewalStatus", "ReissueDebitCardNotInRenewalPeriod", "RemoveInstantPayDebitCardFailed", "RemoveInstantPayDebitCardNotFound")
    ).selections(__onConsumerBankingUserError).build()
  )

  /**
   * The result is non-null, so a response without this field does not fit the declared shape. The
   * input argument is bound to the operation variable named input rather than to a literal.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addEncryptedInstantPayDebitCard",
      type = ConsumerBankingAddEncryptedInstantPayDebitCardResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__addEncryptedInstantPayDebitCard_input).value(CompiledVariable("input")).build()
    )).selections(__addEncryptedInstantPayDebitCard).build()
  )
}
