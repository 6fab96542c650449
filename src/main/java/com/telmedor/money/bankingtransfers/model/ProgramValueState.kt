/*
 * Turns the instant-transfer program values query result into a RequestState holding one
 * BankingTransferProgramValuesPayload. Customer-level values are nullable in the response and are
 * checked together first. If any one is missing, the conversion stops with a DataExpectation error
 * that lists all six values. Program-level limits and fees are read without null checks and
 * grouped into instant limit, instant fee and ACH limit objects, which the payload then combines
 * with the customer values. Only BankingTransferThrowable is caught and returned as
 * RequestState.Error; other exceptions propagate to the caller.
 */
package com.telmedor.money.bankingtransfers.model

import com.telmedor.money.banking.connectedAccounts.model.InstantTransferFeeDetails
import com.telmedor.money.bankingtransfers.errors.BankingTransferThrowable
import com.telmedor.money.data.service.InstantTransferProgramValuesQuery

/**
 * Extension on the companion, so callers write RequestState.create(data). It returns Success on
 * complete data and Error when a required customer value is absent.
 */
fun RequestState.Companion.create(data: InstantTransferProgramValuesQuery.Data): RequestState<BankingTransferProgramValuesPayload, BankingTransferThrowable> {
    try {
        val customerName = data.employee?.preferredFullName
        // A missing customer, link token or token each yield null here; for example, a null
        // consumerBankingCustomer makes all five customer values null.
        val plaidLinkToken = data.consumerBankingCustomer?.plaidLinkToken?.token
        val showAddDebitCardDrawer = data.consumerBankingCustomer?.showAddDebitCardDialogOnWithdrawPage
        val canAddExternalInstantAccount = data.consumerBankingCustomer?.instantTransfer?.isEligible
        val canAddExternalAchAccount = data.consumerBankingCustomer?.canAddExternalAccount
        val addCardPublicKey = data.consumerBankingCustomer?.instantTransfer?.key

        // After this check Kotlin smart-casts the six values to non-null, which the constructors
        // below require.
        if (
            customerName == null ||
            plaidLinkToken == null ||
            showAddDebitCardDrawer == null ||
            canAddExternalInstantAccount == null ||
            canAddExternalAchAccount == null ||
            addCardPublicKey == null
        ) {
            // Reports every expected value so the missing ones can be identified
            throw BankingTransferThrowable.DataExpectation(
                propertiesAndValues = mapOf(
                    "customerName" to customerName,
                    "plaidLinkToken" to plaidLinkToken,
                    "showAddDebitCardDialogOnWithdrawPage" to showAddDebitCardDrawer,
                    "canAddExternalInstantAccount" to canAddExternalInstantAccount,
                    "canAddExternalAchAccount" to canAddExternalAchAccount,
                    "addCardPublicKey" to addCardPublicKey,
                ),
            )
        }

        val achTransferLimitsFragment = data.consumerBankingProgram.achTransferLimits
        val instantTransferLimits = data.consumerBankingProgram.instantTransferLimits.limits
        val instantTransferFees = data.consumerBankingProgram.instantTransferFees.fees

        val instantTransferLimitDetails = InstantTransferLimitDetails(
            dailyMaxInput = instantTransferLimits.dailyMaximumAmount,
            monthlyMaxInput = instantTransferLimits.monthlyMaximumAmount,
            volumePerDayInput = instantTransferLimits.volumePerDay,
        )

        val instantFeeDetails = InstantTransferFeeDetails(
            minInput = instantTransferFees.minimum,
            maxInput = instantTransferFees.maximum,
            percentInput = instantTransferFees.percentage,
        )

        val achTransferLimits = AchTransferLimits(
            depositDailyMaxInput = achTransferLimitsFragment.depositTransactionDailyMaximum,
            depositMonthlyMaxInput = achTransferLimitsFragment.depositTransactionMonthlyMaximum,
            withdrawalDailyMaxInput = achTransferLimitsFragment.withdrawalTransactionDailyMaximum,
            withdrawalMonthlyMaxInput = achTransferLimitsFragment.withdrawalTransactionMonthlyMaximum,
            achTransferDayEstimateBoundsLower = achTransferLimitsFragment.achTransferDayEstimateBoundsLower,
            achTransferDayEstimateBoundsUpper = achTransferLimitsFragment.achTransferDayEstimateBoundsUpper,
        )

        // Note the key renames: showAddDebitCardDialogOnWithdrawPage becomes showAddCardDrawer and
        // plaidLinkToken becomes linkToken.
        val customerProgramValues = TransferCustomerProgramValues(
            customerName = customerName,
            showAddCardDrawer = showAddDebitCardDrawer,
            canAddExternalInstantAccount = canAddExternalInstantAccount,
            canAddExternalAchAccount = canAddExternalAchAccount,
            linkToken = plaidLinkToken,
            addCardPublicKey = addCardPublicKey,
        )

        val payload = BankingTransferProgramValuesPayload(
            instantTransferValues = InstantTransferDetails(
                fees = instantFeeDetails,
                limits = instantTransferLimitDetails,
            ),
            achTransferValues = achTransferLimits,
            customerValues = customerProgramValues,
        )

        return RequestState.Success(payload)
    } catch (error: BankingTransferThrowable) {
        // Only errors of type BankingTransferThrowable reach here, such as the DataExpectation
        // thrown above.
        return RequestState.Error(error)
    }
}
