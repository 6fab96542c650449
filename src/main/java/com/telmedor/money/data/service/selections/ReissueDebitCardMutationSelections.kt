/*
 * Describes, as a tree of Apollo compiled fields and fragments, what the reissueDebitCard mutation
 * asks for and how each part is typed. __root is the only public entry: one non-null
 * reissueDebitCard field that takes the operation's input variable. Its result branches by
 * concrete type through fragments, one per outcome plus a shared user-error fragment. Each branch
 * list is an object property built once, when the object is initialized. Each one is declared
 * above the list that uses it, because a Kotlin object runs its property initializers top to
 * bottom and a later property would still be unset when read.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.telmedor.money.data.service.fragment.selections.ConsumerBankingUserErrorFieldsSelections
import com.telmedor.money.data.service.type.DebitCard
import com.telmedor.money.data.service.type.DebitCardLockReasonTypeCode
import com.telmedor.money.data.service.type.DebitCardLockStatus
import com.telmedor.money.data.service.type.DebitCardStatusType
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.ReissueDebitCardResult

/**
 * Selections for the `ReissueDebitCardMutation` operation.
 */
object ReissueDebitCardMutationSelections {
  /**
   * Fields read from the card on a successful reissue. Only id is declared non-null, so a null id
   * does not fit this shape. status, lockStatus and lockReason may each come back null.
   */
  private val __card: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
        ).build(),
    CompiledField.Builder(
          name = "status",
          type = DebitCardStatusType.type
        ).build(),
    CompiledField.Builder(
          name = "lockStatus",
          type = DebitCardLockStatus.type
        ).build(),
    CompiledField.Builder(
          name = "lockReason",
          type = DebitCardLockReasonTypeCode.type
        ).build(),
  )

  /**
   * Selection applied when the result's type is ReissueDebitCardSuccess: one non-null card object
   * whose own fields come from __card. __card sits above this property so it is already set when
   * selections reads it. Moving it below would read it before initialization.
   */
  private val __onReissueDebitCardSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "card",
          type = DebitCard.type.notNull()
        )
        .selections(__card).build(),
  )

  /**
   * Selection for the ReissueDebitCardAlreadyReissued branch. It asks for __typename and then
   * applies the shared ConsumerBankingUserError fields through a fragment whose possibleTypes list
   * every concrete type that fragment may match. ReissueDebitCardAlreadyReissued is in that list,
   * so once this branch is chosen the fragment's fields are read too. The field list itself lives
   * in ConsumerBankingUserErrorFieldsSelections.__root, so editing it there changes every branch
   * in this object at once.
   */
  private val __onReissueDebitCardAlreadyReissued: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
    CompiledFragment.Builder(
          typeCondition = "ConsumerBankingUserError",
          possibleTypes = listOf("InstantPayDebitCardAddressVerificationError", "InstantPayDebitCardCreationFailed",
                  "InstantPayDebitCardIsGustoDebitCard", "InstantPayDebitCardLimitExceededError",
                  "InstantPayDebitCardUnsupported", "InstantPayDebitCardCreationTokenExpired",
                  "DisableRoundUpSavingsFailed", "EditNicknameInstantPayDebitCardFailed",
                  "EditNicknameInstantPayDebitCardNotFound", "EnableRoundUpSavingsDebitAccountClosed",
                  "EnableRoundUpSavingsDestinationAccountClosed", "EnableRoundUpSavingsDestinationAccountNotFound",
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
        .selections(ConsumerBankingUserErrorFieldsSelections.__root).build(),
  )

  /**
   * Selection for the ReissueDebitCardFailed branch, with the same content as the already-reissued
   * one: __typename plus the shared user-error fields. Because ReissueDebitCardFailed is in the
   * fragment's possibleTypes, those fields are included whenever this branch applies. The type
   * list is written out separately in each branch, so a change to it has to be repeated in every
   * copy for the branches to stay alike.
   */
  private val __onReissueDebitCardFailed: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
    CompiledFragment.Builder(
          typeCondition = "ConsumerBankingUserError",
          possibleTypes = listOf("InstantPayDebitCardAddressVerificationError", "InstantPayDebitCardCreationFailed",
                  "InstantPayDebitCardIsGustoDebitCard", "InstantPayDebitCardLimitExceededError",
                  "InstantPayDebitCardUnsupported", "InstantPayDebitCardCreationTokenExpired",
                  "DisableRoundUpSavingsFailed", "EditNicknameInstantPayDebitCardFailed",
                  "EditNicknameInstantPayDebitCardNotFound", "EnableRoundUpSavingsDebitAccountClosed",
                  "EnableRoundUpSavingsDestinationAccountClosed", "EnableRoundUpSavingsDestinationAccountNotFound",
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
        .selections(ConsumerBankingUserErrorFieldsSelections.__root).build(),
  )

  /**
   * Selection for the ReissueDebitCardIneligibleRenewalStatus branch, shaped like the other
   * failure branches. Its type name also appears in the shared fragment's possibleTypes, so the
   * user-error fields are read.
   */
  private val __onReissueDebitCardIneligibleRenewalStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
    CompiledFragment.Builder(
          typeCondition = "ConsumerBankingUserError",
          possibleTypes = listOf("InstantPayDebitCardAddressVerificationError", "InstantPayDebitCardCreationFailed",
                  "InstantPayDebitCardIsGustoDebitCard", "InstantPayDebitCardLimitExceededError",
                  "InstantPayDebitCardUnsupported", "InstantPayDebitCardCreationTokenExpired",
                  "DisableRoundUpSavingsFailed", "EditNicknameInstantPayDebitCardFailed",
                  "EditNicknameInstantPayDebitCardNotFound", "EnableRoundUpSavingsDebitAccountClosed",
                  "EnableRoundUpSavingsDestinationAccountClosed", "EnableRoundUpSavingsDestinationAccountNotFound",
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
        .selections(ConsumerBankingUserErrorFieldsSelections.__root).build(),
  )

  /**
   * Selection for the ReissueDebitCardNotInRenewalPeriod branch: again __typename plus the shared
   * user-error fields, gated by the same type list.
   */
  private val __onReissueDebitCardNotInRenewalPeriod: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
    CompiledFragment.Builder(
          typeCondition = "ConsumerBankingUserError",
          possibleTypes = listOf("InstantPayDebitCardAddressVerificationError", "InstantPayDebitCardCreationFailed",
                  "InstantPayDebitCardIsGustoDebitCard", "InstantPayDebitCardLimitExceededError",
                  "InstantPayDebitCardUnsupported", "InstantPayDebitCardCreationTokenExpired",
                  "DisableRoundUpSavingsFailed", "EditNicknameInstantPayDebitCardFailed",
                  "EditNicknameInstantPayDebitCardNotFound", "EnableRoundUpSavingsDebitAccountClosed",
                  "EnableRoundUpSavingsDestinationAccountClosed", "EnableRoundUpSavingsDestinationAccountNotFound",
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
        .selections(ConsumerBankingUserErrorFieldsSelections.__root).build(),
  )

  /**
   * Selection used when the result matches ConsumerBankingUserError as a whole rather than one
   * specific reissue outcome. It repeats the same __typename and nested user-error fragment. A
   * result of type RemoveInstantPayDebitCardFailed, for example, has no branch of its own above
   * but still gets the shared error fields through this one.
   */
  private val __onConsumerBankingUserError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
    CompiledFragment.Builder(
          typeCondition = "ConsumerBankingUserError",
          possibleTypes = listOf("InstantPayDebitCardAddressVerificationError", "InstantPayDebitCardCreationFailed",
                  "InstantPayDebitCardIsGustoDebitCard", "InstantPayDebitCardLimitExceededError",
                  "InstantPayDebitCardUnsupported", "InstantPayDebitCardCreationTokenExpired",
                  "DisableRoundUpSavingsFailed", "EditNicknameInstantPayDebitCardFailed",
                  "EditNicknameInstantPayDebitCardNotFound", "EnableRoundUpSavingsDebitAccountClosed",
                  "EnableRoundUpSavingsDestinationAccountClosed", "EnableRoundUpSavingsDestinationAccountNotFound",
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
        .selections(ConsumerBankingUserErrorFieldsSelections.__root).build(),
  )

  /**
   * Selection set of the reissueDebitCard result, resolved by the concrete type of what comes
   * back. __typename is requested so the returned name can be checked against each fragment's
   * possibleTypes, and a fragment's fields are taken only when that name is listed. For __typename
   * ReissueDebitCardFailed, both the ReissueDebitCardFailed fragment and the final
   * ConsumerBankingUserError fragment match, so their selections merge and the shared error fields
   * are reached both ways. For ReissueDebitCardSuccess only the first fragment matches, because
   * that name is absent from the error list, so only card is read.
   */
  private val __reissueDebitCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
    CompiledFragment.Builder(
          typeCondition = "ReissueDebitCardSuccess",
        possibleTypes = listOf("ReissueDebitCardSuccess"))
        .selections(__onReissueDebitCardSuccess).build(),
    CompiledFragment.Builder(
          typeCondition = "ReissueDebitCardAlreadyReissued",
        possibleTypes = listOf("ReissueDebitCardAlreadyReissued"))
        .selections(__onReissueDebitCardAlreadyReissued).build(),
    CompiledFragment.Builder(
          typeCondition = "ReissueDebitCardFailed",
        possibleTypes = listOf("ReissueDebitCardFailed"))
        .selections(__onReissueDebitCardFailed).build(),
    CompiledFragment.Builder(
          typeCondition = "ReissueDebitCardIneligibleRenewalStatus",
        possibleTypes = listOf("ReissueDebitCardIneligibleRenewalStatus"))
        .selections(__onReissueDebitCardIneligibleRenewalStatus).build(),
    CompiledFragment.Builder(
          typeCondition = "ReissueDebitCardNotInRenewalPeriod",
        possibleTypes = listOf("ReissueDebitCardNotInRenewalPeriod"))
        .selections(__onReissueDebitCardNotInRenewalPeriod).build(),
    CompiledFragment.Builder(
          typeCondition = "ConsumerBankingUserError",
          possibleTypes = listOf("InstantPayDebitCardAddressVerificationError", "InstantPayDebitCardCreationFailed",
                  "InstantPayDebitCardIsGustoDebitCard", "InstantPayDebitCardLimitExceededError",
                  "InstantPayDebitCardUnsupported", "InstantPayDebitCardCreationTokenExpired",
                  "DisableRoundUpSavingsFailed", "EditNicknameInstantPayDebitCardFailed",
                  "EditNicknameInstantPayDebitCardNotFound", "EnableRoundUpSavingsDebitAccountClosed",
                  "EnableRoundUpSavingsDestinationAccountClosed", "EnableRoundUpSavingsDestinationAccountNotFound",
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
        .selections(__onConsumerBankingUserError).build(),
  )

  /**
   * Public entry for the mutation's response shape: the single top-level reissueDebitCard field,
   * declared non-null. Its one argument, defined by Mutation.__reissueDebitCard_input, is bound to
   * the variable named input rather than to a literal, so the operation's variables must carry
   * that exact name. It is declared last because it reads __reissueDebitCard while the object
   * initializes.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "reissueDebitCard",
          type = ReissueDebitCardResult.type.notNull()
        )
        .arguments(listOf(
          CompiledArgument.Builder(Mutation.__reissueDebitCard_input)
            .value(CompiledVariable("input"))
            .build()))
        .selections(__reissueDebitCard).build(),
  )
}
