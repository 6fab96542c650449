/*
 * Declares the schema's Mutation root as an Apollo ObjectType, and one CompiledArgumentDefinition
 * for each argument of each mutation field, so that generated operation code can refer to shared
 * values instead of building its own. Everything lives in the companion object, so the values are
 * created once, in declaration order, when the Mutation class is first initialized, which happens
 * the first time any of these members is used. Each definition is built from the argument's name
 * alone. The Kotlin property name, in the form __field_argument, is what tells the many identical
 * "input" entries apart. The companion also serves as the BuilderFactory for MutationBuilder and
 * passes the caller's CustomScalarAdapters straight through.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL `Mutation` root type and the compiled argument definitions of its fields.
 */
public class Mutation {
  /**
   * As a companion object it is reachable without an instance, as in Mutation.type or
   * Mutation.__clockIn_input, and as a BuilderFactory it can be asked for a MutationBuilder
   * wherever Apollo's data-builder API expects a factory for this type.
   */
  public companion object : BuilderFactory<MutationBuilder> {
    /**
     * Only the type name is given, with no interfaces or key fields set. The string "Mutation" is
     * the sole identity this object carries, so it must match the schema's root mutation type name
     * exactly.
     */
    public val type: ObjectType = ObjectType.Builder("Mutation").build()

    /**
     * Every entry below follows the same recipe: the builder gets the argument name exactly as the
     * schema spells it, and build() is called with every other option left at its default. Editing
     * the string changes which argument the definition names, while renaming the property breaks
     * any Kotlin code that refers to it by that name.
     */
    public val __validateUsAddress_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __activateConsumerBankingCard_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __addEncryptedInstantPayDebitCard_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __cancelConsumerBankingTransaction_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __createCashReserveDeposit_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __createCashReserveGoalAccount_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __createCashReserveWithdrawal_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __createConsumerBankingInternalTransfer_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __createPaycheckSplitPaymentMethod_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __createPendingConsumerBankingExternalAccount_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __createSpendBudget_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __deletePendingConsumerBankingExternalAccount_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __editAccountMetadata_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __enableRoundUpSavings_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __failPendingConsumerBankingExternalAccount_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __initiateExternalAccountBalanceRetrieval_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __initiateGooglePayInAppProvisioning_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __initiateInstantTransfer_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __linkConsumerBankingExternalAccount_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __linkPendingConsumerBankingExternalAccount_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __lockConsumerBankingCard_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __onboardCustomer_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __onboardCustomerForCashAccounts_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __onboardCustomerToOnDemandPay_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __reissueDebitCard_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __remapTransactionCategory_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __removeBudgetForCategory_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __removeInstantPayDebitCard_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __removeLinkedExternalAccount_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __resetConsumerBankingCardPin_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __saveAutoFundAmountForSpend_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __saveCashAccountOnboardingDraft_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __sendEntirePaycheckToAccount_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __setEmployeeSpendingAccountReferralAttribution_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __submitCardDispute_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __switchToDirectDepositWithSpendingAccount_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    /**
     * The V2 field gets its own definition rather than sharing the one above. Both are named
     * "input" and built the same way, so only the property name ties each one to its field.
     */
    public val __switchToDirectDepositWithSpendingAccountV2_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __trackMoneyMovementEvent_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    /**
     * Split across two lines only for length; it is built exactly like its neighbours and also
     * names a single "input" argument.
     */
    public val __trackReceivedCashAccountEligibility_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val __trackSpendingAccountEvent_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __unlockConsumerBankingCard_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __updateRepaymentDirectDeposit_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __updateWalletPaycheckSplitByAmount_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __updateWalletPaycheckSplitByPercent_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    /**
     * Up to the shift section, the remaining entries again define exactly one "input" argument per
     * field, so each field there has exactly one property.
     */
    public val __dismissTodos_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __createStrideSubsidyEstimate_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __getStrideCountyInformation_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __markLemonadeViewed_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __markStrideHealthViewed_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __deactivateDeviceToken_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __registerDeviceToken_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __requestTestNotification_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __setPushNotificationsPreference_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __performUserRoleRecommendationAction_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __verifyBankAccount_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __performScheduledModalInteraction_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __declineW4SigningForPaycheckOptimization_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __updateAndSignW4ForTaxOptimization_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * The shift and break fields start here. Most take a single "input" object, but deleteShift
     * and updateBreakVoluntarilyInvalidStatus each take two separately named arguments, so each of
     * those two fields has two properties.
     */
    public val __addHours_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __clockIn_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __clockOut_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    /**
     * This definition and the next describe deleteShift's two arguments, date and id. Each is an
     * independent value, so their order relative to each other has no effect; what matters is that
     * each string matches its schema argument name.
     */
    public val __deleteShift_date: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("date").build()

    public val __deleteShift_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

    public val __editShift_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __endShiftBreak_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __saveTrackerSettings_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __setGeofencingEnabledForTracker_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val __startShiftBreak_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    /**
     * breakUuid and voluntarilyInvalid belong to one field. The property suffix copies the
     * argument name, camel case included, so the __field_argument pattern holds even where the
     * argument is not called input.
     */
    public val __updateBreakVoluntarilyInvalidStatus_breakUuid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("breakUuid").build()

    public val __updateBreakVoluntarilyInvalidStatus_voluntarilyInvalid: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("voluntarilyInvalid").build()

    public val __upsertBreakWaiver_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __upsertSkippedRestBreaksAcknowledgement_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * The last section starts here. Except for createAlertConfirmation (category),
     * generateExpenseReceiptUrl (expenseId) and mobilePushAuthUpdateTransaction (status and uuid),
     * each field again takes one argument named "input".
     */
    public val __actOnInsightCard_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __addEmployeeHomeAddress_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __addEmployeePaymentMethod_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    /**
     * Unlike most fields in this list, createAlertConfirmation's only argument is named category,
     * and that is the string the builder receives.
     */
    public val __createAlertConfirmation_category: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("category").build()

    public val __createAndApproveMemberExpense_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __createCompanyMemberPaymentMethod_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val __createDirectUpload_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __createEmployeeDashboardModalDismissal_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val __createMemberExpense_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __deleteEmployeeHomeAddress_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val __deleteExpenses_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __deleteTimeOffRequest_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __dismissInsightCard_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __dismissScheduledModal_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    /**
     * This is a single-argument field whose argument is not named input. The name given to the
     * builder is expenseId, and the property suffix repeats it.
     */
    public val __generateExpenseReceiptUrl_expenseId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("expenseId").build()

    public val __generateTaxFormDocumentUrl_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __mobilePushAuthSendDeniedWithLockEmail_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * status and uuid are the two arguments of mobilePushAuthUpdateTransaction. Like the
     * deleteShift pair, each has its own definition, built independently of the other.
     */
    public val __mobilePushAuthUpdateTransaction_status: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("status").build()

    public val __mobilePushAuthUpdateTransaction_uuid: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("uuid").build()

    public val __requestTimeOff_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __updateEmployeeBirthday_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __updateEmployeeEmergencyContact_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val __updateEmployeeFullName_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __updateEmployeeLegalSex_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __updateEmployeePaymentMethod_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val __updateEmployeePaymentMethodTypeToPayByCheck_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val __updateEmployeePhoneNumber_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __updateEmployeePreferredNameAndPronouns_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val __updateEmployeeSocialSecurityNumber_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val __updateExpenseStatus_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __updateMemberExpense_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __updateOnboardingChapterStatus_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val __updateOnboardingEmploymentEligibility_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val __updateOnboardingExtras_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __updateOptInTextMessageStatus_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val __updatePaycheckDistribution_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val __updateUserPhoneNumbers_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __upsertPlaidPaymentMethod_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __viewEmployeeDashboardModal_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * Returns a new MutationBuilder on each call and hands it the given CustomScalarAdapters
     * unchanged; no state from this companion is passed in. Calling it initializes the companion
     * if that has not happened yet, which builds every definition above first.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): MutationBuilder = MutationBuilder(customScalarAdapters)
  }
}
