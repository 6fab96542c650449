/*
 * Runs the customer onboarding mutation through the repository and turns the raw response into a
 * domain OnboardCustomerResult. invoke passes every argument straight to
 * BankingProductOnboardingRepository.onboardCustomer. On a successful call, the response data goes
 * to two private extension mappers: one looks for a success shape and one looks for a failure
 * shape. Each mapper returns null when its shapes are absent, so the result carries a success, a
 * failure, both or neither. A repository failure is passed on unchanged as a failed Result, and an
 * exception thrown while mapping also becomes a failed Result.
 */
package com.telmedor.money.banking.domain.useCase

import com.telmedor.money.banking.data.BankingProductOnboardingRepository
import com.telmedor.money.banking.domain.entities.BankingBridgeUserError
import com.telmedor.money.banking.domain.entities.onboarding.BankingApplicationReviewStatus
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress
import com.telmedor.money.banking.domain.entities.onboarding.BankingProductOnboardingSource
import com.telmedor.money.banking.domain.entities.onboarding.OnboardCustomerFailure
import com.telmedor.money.banking.domain.entities.onboarding.OnboardCustomerResult
import com.telmedor.money.banking.domain.entities.onboarding.OnboardCustomerSuccess
import com.telmedor.money.banking.domain.entities.onboarding.OnboardingHomeAddressInfo
import com.telmedor.money.banking.domain.entities.onboarding.SavingsApplicationSuccess
import com.telmedor.money.banking.domain.entities.onboarding.SpendingApplicationSuccess
import com.telmedor.money.data.service.OnboardCustomerMutation
import javax.inject.Inject
import org.joda.time.LocalDate

/**
 * This use case aims to orchestrate: {OnboardCustomer} mutation and apply certain business logic specified
 * by the use case where necessary.
 */
class OnboardCustomerUseCaseImpl @Inject constructor(
    private val repo: BankingProductOnboardingRepository,
) : OnboardCustomerUseCase {

    /**
     * The nullable parameters (deviceRiskUUID, birthday, homeAddressInfo, savingsElectedAmount,
     * spendingMailingAddress) are not checked or defaulted here, so nulls reach the repository as
     * they are.
     */
    override suspend operator fun invoke(
        source: BankingProductOnboardingSource,
        consentToDiscloseSsnVerification: Boolean,
        deviceRiskUUID: String?,
        phoneNumber: String,
        occupationCategoryCode: String,
        birthday: LocalDate?,
        homeAddressInfo: OnboardingHomeAddressInfo?,
        savingsElectedAmount: Double?,
        spendingMailingAddress: BankingBridgeAddress?,
    ): Result<OnboardCustomerResult> {

        val result = repo.onboardCustomer(
            source = source,
            consentToDiscloseSsnVerification = consentToDiscloseSsnVerification,
            deviceRiskUUID = deviceRiskUUID,
            phoneNumber = phoneNumber,
            occupationCategoryCode = occupationCategoryCode,
            birthday = birthday,
            homeAddressInfo = homeAddressInfo,
            savingsElectedAmount = savingsElectedAmount,
            spendingMailingAddress = spendingMailingAddress,
        )

        // Only the success branch maps data. The else branch relies on a failed Result always
        // holding an exception, so exceptionOrNull()!! cannot see null there.
        return when {
            result.isSuccess -> {
                // runCatching turns any exception thrown while building the result into a failed
                // Result instead of letting it escape the suspend call. getOrThrow itself cannot
                // throw here because isSuccess was checked first.
                runCatching {
                    val data = result.getOrThrow()
                    // Both mappers read the same data independently. Callers must check which
                    // field is non-null, and both are null when the response matches none of the
                    // four shapes handled below.
                    OnboardCustomerResult(
                        success = data.extractSuccess(),
                        failure = data.extractFailure(),
                    )
                }
            }

            else -> Result.failure(result.exceptionOrNull()!!)
        }
    }

    /**
     * Tries the partial-success shape before the full-success shape, and the first non-null one
     * wins, so if both were present the result would be flagged partial. Savings and spending
     * sub-applications are mapped only when present and are otherwise left null.
     */
    private fun OnboardCustomerMutation.Data.extractSuccess(): OnboardCustomerSuccess? {
        val onBankingBridgeOnboardCustomerPartialSuccess =
            this.onboardCustomer.onOnboardCustomerPartialSuccess
        if (onBankingBridgeOnboardCustomerPartialSuccess != null) {
            // A partial success keeps the server's failedProducts and failedReasons and sets
            // isPartialSuccess to true, which lets callers tell it apart from a full success.
            return OnboardCustomerSuccess(
                consumerBankingCustomerId = onBankingBridgeOnboardCustomerPartialSuccess.consumerBankingCustomerId,
                applicationStatus = BankingApplicationReviewStatus.from(
                    serverStatus = onBankingBridgeOnboardCustomerPartialSuccess.customerApplicationStatus,
                ),
                savingsApplication = onBankingBridgeOnboardCustomerPartialSuccess.savingsApplication?.let {
                    SavingsApplicationSuccess(
                        savingsAccountId = it.savingsAccountId,
                        electedSavingsAmount = it.electedSavingsAmount,
                    )
                },
                spendingApplication = onBankingBridgeOnboardCustomerPartialSuccess.spendingApplication?.let {
                    SpendingApplicationSuccess(
                        debitAccountId = it.debitAccountId,
                        debitCardId = it.debitCardId,
                        mailingAddress = BankingBridgeAddress(
                            city = it.mailingAddress.city,
                            state = it.mailingAddress.state,
                            street1 = it.mailingAddress.street1,
                            street2 = it.mailingAddress.street2,
                            zip = it.mailingAddress.zip,
                        ),
                    )
                },
                failedProducts = onBankingBridgeOnboardCustomerPartialSuccess.failedProducts,
                failedReasons = onBankingBridgeOnboardCustomerPartialSuccess.failedReasons,
                isPartialSuccess = true,
            )
        }

        val onBankingBridgeOnboardCustomerSuccess =
            this.onboardCustomer.onOnboardCustomerSuccess
        if (onBankingBridgeOnboardCustomerSuccess != null) {
            // A full success carries no failure details, so failedProducts and failedReasons are
            // null and isPartialSuccess is false. The rest mirrors the partial branch.
            return OnboardCustomerSuccess(
                consumerBankingCustomerId = onBankingBridgeOnboardCustomerSuccess.consumerBankingCustomerId,
                applicationStatus = BankingApplicationReviewStatus.from(
                    serverStatus = onBankingBridgeOnboardCustomerSuccess.customerApplicationStatus,
                ),
                savingsApplication = onBankingBridgeOnboardCustomerSuccess.savingsApplication?.let {
                    SavingsApplicationSuccess(
                        savingsAccountId = it.savingsAccountId,
                        electedSavingsAmount = it.electedSavingsAmount,
                    )
                },
                spendingApplication = onBankingBridgeOnboardCustomerSuccess.spendingApplication?.let {
                    SpendingApplicationSuccess(
                        debitAccountId = it.debitAccountId,
                        debitCardId = it.debitCardId,
                        mailingAddress = BankingBridgeAddress(
                            city = it.mailingAddress.city,
                            state = it.mailingAddress.state,
                            street1 = it.mailingAddress.street1,
                            street2 = it.mailingAddress.street2,
                            zip = it.mailingAddress.zip,
                        ),
                    )
                },
                failedProducts = null,
                failedReasons = null,
                isPartialSuccess = false,
            )
        }
        // Neither success shape matched. A failure shape, if any, is picked up separately by
        // extractFailure.
        return null
    }

    /**
     * Checks the invalid-input shape before the general failed shape. Both wrap their message and
     * suggestion in BankingBridgeUserError, and only invalid input also supplies invalidFields.
     */
    private fun OnboardCustomerMutation.Data.extractFailure(): OnboardCustomerFailure? {
        val onBankingBridgeOnboardCustomerInvalidInput =
            this.onboardCustomer.onBankingBridgeOnboardCustomerInvalidInput
        if (onBankingBridgeOnboardCustomerInvalidInput != null) {
            return OnboardCustomerFailure(
                invalidFields = onBankingBridgeOnboardCustomerInvalidInput.invalidFields,
                error = BankingBridgeUserError(
                    message = onBankingBridgeOnboardCustomerInvalidInput.message,
                    suggestion = onBankingBridgeOnboardCustomerInvalidInput.suggestion,
                ),
            )
        }
        val onBankingBridgeOnboardCustomerFailed =
            this.onboardCustomer.onBankingBridgeOnboardCustomerFailed
        if (onBankingBridgeOnboardCustomerFailed != null) {
            // A general failure has no per-field detail, so invalidFields is null.
            return OnboardCustomerFailure(
                invalidFields = null,
                error = BankingBridgeUserError(
                    message = onBankingBridgeOnboardCustomerFailed.message,
                    suggestion = onBankingBridgeOnboardCustomerFailed.suggestion,
                ),
            )
        }

        // No failure shape matched. Together with a null from extractSuccess, this yields a result
        // with both fields null.
        return null
    }
}
