/*
 * Describes the response tree of the enableRoundUpSavings mutation for the Apollo runtime, which
 * walks it from __root down through the nested private lists when reading or writing result data.
 * The result field is polymorphic: __typename decides whether the success branch applies, which
 * exposes the customer's round-up savings status, or the shared user-error branch. Each child list
 * is declared above the list that nests it, because object properties initialize in textual order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.ConsumerBankingUserErrorFieldsSelections
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.ConsumerBankingEnableRoundUpSavingsResult
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.RoundUpSavings
import com.telmedor.money.data.service.type.RoundUpSavingsPausedType
import com.telmedor.money.data.service.type.RoundUpSavingsStatus
import com.telmedor.money.data.service.type.RoundUpSavingsStatusType

object EnableRoundUpSavingsMutationSelections {
    /**
     * Both fields are nullable, so a status object may arrive with either one left null.
     */
    private val __status: List<CompiledSelection> = listOf(
        CompiledField.Builder("pauseReason" , RoundUpSavingsPausedType.type).build(),
        CompiledField.Builder("type" , RoundUpSavingsStatusType.type).build()
    )

    /**
     * status is nullable here, and roundUpSavings is nullable in the list below, so even on
     * success a customer can come back with no savings status at all.
     */
    private val __roundUpSavings: List<CompiledSelection> = listOf(
        CompiledField.Builder("status" , RoundUpSavingsStatus.type).selections(__status).build()
    )

    private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
        CompiledField.Builder("roundUpSavings" , RoundUpSavings.type).selections(__roundUpSavings).build()
    )

    /**
     * Success always carries a non-null customer, so code on this branch can read
     * consumerBankingCustomer without a null check, though roundUpSavings beneath it may still be
     * null.
     */
    private val __onEnableRoundUpSavingsSuccess: List<CompiledSelection> = listOf(
        CompiledField.Builder("consumerBankingCustomer" , ConsumerBankingCustomer.type.notNull()).selections(__consumerBankingCustomer).build()
    )

    /**
     * Serves as the selection of the error fragment in __enableRoundUpSavings; it selects
     * __typename again and then applies the shared ConsumerBankingUserError field set, so every
     * listed error variant returns the same fields.
     */
    private val __onConsumerBankingUserError: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename" , GraphQLString.type.notNull()).build(),

        CompiledFragment.Builder(
            typeCondition = "ConsumerBankingUserError",
            possibleTypes = listOf("InstantPayDebitCardAddressVerificationError","InstantPayDebitCardCreationFailed","InstantPayDebitCardIsGustoDebitCard","InstantPayDebitCardLimitExceededError","InstantPayDebitCardUnsupported","InstantPayDebitCardCreationTokenExpired","DisableRoundUpSavingsFailed","EditNicknameInstantPayDebitCardFailed","EditNicknameInstantPayDebitCardNotFound","EnableRoundUpSavingsDebitAccountClosed","EnableRoundUpSavingsDestinationAccountClosed","EnableRoundUpSavingsDestinationAccountNotFound","EnableRoundUpSavingsDestinationAccountRequired","EnableRoundUpSavingsFailed","InstantPayTransferDebitCardNotFoundError","InstantPayTransferDefaultError","InstantPayTransferDestinationExternalBankProviderError","InstantPayTransferFailedAndReversed","InstantPayTransferInsufficientBalanceError","InstantPayTransferIrreversibleError","InstantPayTransferLimitError","InstantPayTransferVolumeExceededError","ReissueDebitCardAlreadyReissued","ReissueDebitCardFailed","ReissueDebitCardIneligibleRenewalStatus","ReissueDebitCardNotInRenewalPeriod","RemoveInstantPayDebitCardFailed","RemoveInstantPayDebitCardNotFound")
        ).selections(ConsumerBankingUserErrorFieldsSelections.__root).build()
    )

    /**
     * __typename is selected alongside the two fragments so the runtime can pick a branch:
     * EnableRoundUpSavingsSuccess takes the first fragment, any listed error name takes the
     * second, and any other name gets only __typename.
     */
    private val __enableRoundUpSavings: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename" , GraphQLString.type.notNull()).build(),

        CompiledFragment.Builder(
            typeCondition = "EnableRoundUpSavingsSuccess",
            possibleTypes = listOf("EnableRoundUpSavingsSuccess")
        ).selections(__onEnableRoundUpSavingsSuccess).build(),

        CompiledFragment.Builder(
            typeCondition = "ConsumerBankingUserError",
            possibleTypes = listOf("InstantPayDebitCardAddressVerificationError","InstantPayDebitCardCreationFailed","InstantPayDebitCardIsGustoDebitCard","InstantPayDebitCardLimitExceededError","InstantPayDebitCardUnsupported","InstantPayDebitCardCreationTokenExpired","DisableRoundUpSavingsFailed","EditNicknameInstantPayDebitCardFailed","EditNicknameInstantPayDebitCardNotFound","EnableRoundUpSavingsDebitAccountClosed","EnableRoundUpSavingsDestinationAccountClosed","EnableRoundUpSavingsDestinationAccountNotFound","EnableRoundUpSavingsDestinationAccountRequired","EnableRoundUpSavingsFailed","InstantPayTransferDebitCardNotFoundError","InstantPayTransferDefaultError","InstantPayTransferDestinationExternalBankProviderError","InstantPayTransferFailedAndReversed","InstantPayTransferInsufficientBalanceError","InstantPayTransferIrreversibleError","InstantPayTransferLimitError","InstantPayTransferVolumeExceededError","ReissueDebitCardAlreadyReissued","ReissueDebitCardFailed","ReissueDebitCardIneligibleRenewalStatus","ReissueDebitCardNotInRenewalPeriod","RemoveInstantPayDebitCardFailed","RemoveInstantPayDebitCardNotFound")
        ).selections(__onConsumerBankingUserError).build()
    )

    /**
     * The single argument is bound to the operation variable named input, so its value comes from
     * the variables supplied when the mutation runs; the result field itself is non-null.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("enableRoundUpSavings" , ConsumerBankingEnableRoundUpSavingsResult.type.notNull())
            .arguments(listOf(
                CompiledArgument.Builder(Mutation.__enableRoundUpSavings_input).value(CompiledVariable("input")).build()
            ))
            .selections(__enableRoundUpSavings).build()
    )
}
