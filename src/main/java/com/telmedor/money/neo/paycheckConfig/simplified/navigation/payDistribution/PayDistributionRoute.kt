/*
 * Models each screen of a pay-distribution setup flow as a serializable sealed route, and
 * nextRoute picks the following screen from the current route, its own fields and flags passed in
 * by the caller. Some routes carry the user's answer for their screen (willAddCard,
 * nameOfAddedCard, destination), and nextRoute reads those fields, so they must be set on the
 * instance it is called on. The flow starts at DetermineStartPoint and ends when nextRoute returns
 * null, which happens at Finish, at Graph, or at an unrecognized destination.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.plaid.domain.model.MemberPaymentMethodPlaidInfo
import kotlinx.serialization.Serializable

@Suppress("ComplexCondition")
@Serializable
sealed class PayDistributionRoute {
    @Serializable
    data class DetermineStartPoint(
        val hasSpendingAccount: Boolean = false
    ) : PayDistributionRoute()

    @Serializable
    data class DepositToSpendingSelection(
        val isAutofundingFullPaycheckToSpending: Boolean = false
    ) : PayDistributionRoute()

    @Serializable
    data object DepositToExternalPercentSelection : PayDistributionRoute()

    /**
     * A null willAddCard is handled like a refusal: nextRoute goes to Finish or
     * DistributionOverview instead of AddExternalCard.
     */
    @Serializable
    data class PromptToAddExternalCard(
        val isAutofundingFullPaycheckToSpending: Boolean,
        val willAddCard: Boolean? = null
    ) : PayDistributionRoute()

    /**
     * If nameOfAddedCard is still null when nextRoute runs, a non-fatal error is logged and the
     * flow jumps to Finish.
     */
    @Serializable
    data class AddExternalCard(
        val isAutofundingFullPaycheckToSpending: Boolean,
        val nameOfAddedCard: String? = null
    ) : PayDistributionRoute()

    @Serializable
    data class SuccessAddingExternalCard(
        val isAutofundingFullPaycheckToSpending: Boolean,
        val name: String
    ) : PayDistributionRoute()

    /**
     * Only "manualVerify" and "nextStepAfterPlaidSucceed" lead onward. Any other value, including
     * the "undefined" that nextRoute sets when it builds this route, makes nextRoute return null.
     */
    @Serializable
    data class AddBankAccountOptionSelection(
        val companyMemberId: String,
        val plaidToken: String,
        val destination: String
    ) : PayDistributionRoute()

    @Serializable
    data class ManualAccountEntry(
        val isExternalPaymentMethodAdded: Boolean
    ) : PayDistributionRoute()

    @Serializable
    data object DistributionOverview : PayDistributionRoute()

    @Serializable
    data object ReviewPaycheckPlan : PayDistributionRoute()

    @Serializable
    data object CustomizeAmounts : PayDistributionRoute()

    @Serializable
    data object ExternalAccountODPOnboarding : PayDistributionRoute()

    /**
     * Graph has no successor: nextRoute returns null for it.
     */
    @Serializable
    data object Graph : PayDistributionRoute()

    @Serializable
    data object Finish : PayDistributionRoute()

    /**
     * The flags are read only in some branches, and memberPaymentMethodPlaidInfo only from
     * DetermineStartPoint and DepositToExternalPercentSelection. A null result means there is no
     * further route.
     */
    fun nextRoute(
        isExternalPaymentMethodAdded: Boolean,
        canAddExternalDebitCard: Boolean,
        memberPaymentMethodPlaidInfo: MemberPaymentMethodPlaidInfo,
        shouldShowODPExternalAccountUpsell: Boolean = false,
        isDdAttachTreatment: Boolean = false
    ): PayDistributionRoute? {
        return when (this) {
            is DetermineStartPoint -> {
                when {
                    // The spending-account check comes first, so Plaid eligibility matters only
                    // without one. For example, hasSpendingAccount=true with
                    // isDdAttachTreatment=true gives ReviewPaycheckPlan.
                    hasSpendingAccount -> {
                        if (isDdAttachTreatment) {
                            ReviewPaycheckPlan
                        } else {
                            DepositToSpendingSelection()
                        }
                    }

                    memberPaymentMethodPlaidInfo.eligibleForPlaidIntegration() -> {
                        // A null Plaid token becomes an empty string. Because destination is
                        // "undefined", nextRoute on this new route yields null until an instance
                        // with a recognized destination replaces it.
                        AddBankAccountOptionSelection(
                            companyMemberId = memberPaymentMethodPlaidInfo.companyMemberId,
                            plaidToken = memberPaymentMethodPlaidInfo.token ?: "",
                            destination = "undefined"
                        )
                    }

                    else -> {
                        ManualAccountEntry(isExternalPaymentMethodAdded)
                    }
                }
            }

            is DepositToSpendingSelection -> {
                // The order matters. Autofunding with card support prompts for a card, autofunding
                // alone finishes, and no autofunding moves on to the external percent split.
                if (isAutofundingFullPaycheckToSpending && canAddExternalDebitCard) {
                    PromptToAddExternalCard(isAutofundingFullPaycheckToSpending = true)
                } else if (isAutofundingFullPaycheckToSpending) {
                    Finish
                } else {
                    DepositToExternalPercentSelection
                }
            }

            is DepositToExternalPercentSelection -> {
                when {
                    // For example, an external method already added with card support gives a
                    // prompt with autofunding false. Without an external method, the route falls
                    // back to Plaid or manual entry.
                    isExternalPaymentMethodAdded && canAddExternalDebitCard -> {
                        PromptToAddExternalCard(isAutofundingFullPaycheckToSpending = false)
                    }

                    isExternalPaymentMethodAdded -> {
                        DistributionOverview
                    }

                    memberPaymentMethodPlaidInfo.eligibleForPlaidIntegration() -> {
                        AddBankAccountOptionSelection(
                            companyMemberId = memberPaymentMethodPlaidInfo.companyMemberId,
                            plaidToken = memberPaymentMethodPlaidInfo.token ?: "",
                            destination = "undefined"
                        )
                    }

                    else -> {
                        ManualAccountEntry(isExternalPaymentMethodAdded = false)
                    }
                }
            }

            is PromptToAddExternalCard -> {
                when {
                    // Only an explicit true together with current card support leads to
                    // AddExternalCard. After that, the autofunding flag decides between ending and
                    // the overview.
                    willAddCard == true && canAddExternalDebitCard -> {
                        AddExternalCard(isAutofundingFullPaycheckToSpending)
                    }

                    isAutofundingFullPaycheckToSpending -> {
                        Finish
                    }

                    else -> {
                        DistributionOverview
                    }
                }
            }

            is AddExternalCard -> {
                nameOfAddedCard?.let { name ->
                    SuccessAddingExternalCard(isAutofundingFullPaycheckToSpending, name)
                } ?: run {
                    // The null name is logged without throwing, and Finish is returned so the user
                    // is not left without a next screen.
                    Log.notifyException(
                        IllegalStateException("Expected forward navigation to Success - investigate null name"),
                        Log.Severity.ERROR,
                        "non-fatal - nameOfAddedCard is null"
                    )
                    Finish
                }
            }

            is SuccessAddingExternalCard -> {
                if (isAutofundingFullPaycheckToSpending) {
                    Finish
                } else {
                    DistributionOverview
                }
            }

            is AddBankAccountOptionSelection -> {
                // destination is matched as an exact string, so any other spelling reaches the
                // null branch.
                when (destination) {
                    "manualVerify" -> {
                        ManualAccountEntry(isExternalPaymentMethodAdded)
                    }

                    "nextStepAfterPlaidSucceed" -> {
                        // The direct-deposit attach treatment takes priority over the card prompt.
                        // ManualAccountEntry uses the same three-way order.
                        if (isDdAttachTreatment) {
                            CustomizeAmounts
                        } else if (canAddExternalDebitCard) {
                            PromptToAddExternalCard(isAutofundingFullPaycheckToSpending = false)
                        } else {
                            DistributionOverview
                        }
                    }

                    else -> {
                        null // unknown destination, no next route
                    }
                }
            }

            is ManualAccountEntry -> {
                if (isDdAttachTreatment) {
                    CustomizeAmounts
                } else if (canAddExternalDebitCard) {
                    PromptToAddExternalCard(isAutofundingFullPaycheckToSpending = false)
                } else {
                    DistributionOverview
                }
            }

            is DistributionOverview -> {
                // The ODP upsell screen is added only when the caller asks for it. Otherwise the
                // overview ends the flow.
                if (shouldShowODPExternalAccountUpsell) {
                    ExternalAccountODPOnboarding
                } else {
                    Finish
                }
            }
            is ReviewPaycheckPlan -> {
                // The prompt is built with autofunding true, so both declining and adding a card
                // then end at Finish rather than DistributionOverview.
                if (canAddExternalDebitCard) {
                    PromptToAddExternalCard(isAutofundingFullPaycheckToSpending = true)
                } else {
                    Finish
                }
            }

            is CustomizeAmounts -> {
                // On the treatment path, ManualAccountEntry or a successful Plaid step goes to
                // CustomizeAmounts, then to ReviewPaycheckPlan, then to the card prompt or Finish.
                ReviewPaycheckPlan
            }

            is ExternalAccountODPOnboarding -> Finish
            is Finish, is Graph -> {
                // Both terminal routes return null, which signals the end of the flow to the
                // caller.
                null // no next route
            }
        }
    }
}
