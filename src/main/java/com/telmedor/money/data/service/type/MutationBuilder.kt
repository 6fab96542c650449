/*
 * Assembles the data of a root Mutation result as a key-value map. Each typed property writes to
 * and reads from the inherited __fields map under its own name. The init block records the type
 * name, and build hands that same map to MutationMap. Callers construct the builder with
 * CustomScalarAdapters, which go to ObjectBuilder unchanged, then assign only the fields they want
 * and call build. No property has a default, so a field that is never assigned has no entry at
 * all, and its declared type limits what may be stored under that key.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Builder for the root Mutation type. Every property is stored in [__fields] under its own name.
 */
@DataBuilderDsl
class MutationBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<MutationMap>(customScalarAdapters) {
  /**
   * The delegate takes the key from the property name. For example, validateUsAddress = payload
   * stores payload under "validateUsAddress", and reading it back returns that entry as a
   * ValidateUsAddressPayloadMap. Reading it before any assignment throws NoSuchElementException,
   * because Kotlin's map delegate finds no such key.
   */
  var validateUsAddress: ValidateUsAddressPayloadMap by __fields

  /**
   * The trailing ? lets null be assigned. A null assignment becomes a real entry that reads back
   * as null. That is not the same as never assigning, which leaves the key absent so that a read
   * still throws.
   */
  var activateConsumerBankingCard: ActivateConsumerBankingCardPayloadMap? by __fields

  /**
   * A non-null property like this one rejects a null assignment at compile time, so the only way
   * to leave it empty is to never assign it.
   */
  var addEncryptedInstantPayDebitCard: ConsumerBankingAddEncryptedInstantPayDebitCardResultMap by __fields

  var applyForEarnedWageAccess: ApplyForEarnedWageAccessResultMap by __fields

  var cancelConsumerBankingTransaction: CancelConsumerBankingTransactionPayloadMap? by __fields

  var createCashReserveDeposit: CreateCashReserveDepositPayloadMap? by __fields

  var createCashReserveGoalAccount: CreateCashReserveGoalAccountPayloadMap? by __fields

  var createCashReserveWithdrawal: CreateCashReserveWithdrawalPayloadMap? by __fields

  var createConsumerBankingInternalTransfer: CreateConsumerBankingInternalTransferPayloadMap? by __fields

  var createPaycheckSplitPaymentMethod: CreatePaycheckSplitPaymentMethodPayloadMap? by __fields

  var createPendingConsumerBankingExternalAccount: CreatePendingConsumerBankingExternalAccountPayloadMap? by __fields

  var createSpendBudget: CreateSpendBudgetPayloadMap? by __fields

  var deletePendingConsumerBankingExternalAccount: DeletePendingConsumerBankingExternalAccountPayloadMap? by __fields

  var disableRoundUpSavings: ConsumerBankingDisableRoundUpSavingsResultMap by __fields

  var editAccountMetadata: EditAccountMetadataPayloadMap? by __fields

  var enableRoundUpSavings: ConsumerBankingEnableRoundUpSavingsResultMap by __fields

  var failPendingConsumerBankingExternalAccount: FailPendingConsumerBankingExternalAccountPayloadMap? by __fields

  var generateDalratixDocvTransactionToken: GenerateDalratixDocvTransactionTokenPayloadMap? by __fields

  var initiateExternalAccountBalanceRetrieval: ConsumerBankingInitiateExternalAccountBalanceRetrievalPayloadMap? by __fields

  var initiateGooglePayInAppProvisioning: ConsumerBankingInitiateGooglePayInAppProvisioningPayloadMap? by __fields

  var initiateInstantTransfer: ConsumerBankingInitiateInstantTransferPayloadMap? by __fields

  var linkConsumerBankingExternalAccount: LinkConsumerBankingExternalAccountPayloadMap? by __fields

  var linkPendingConsumerBankingExternalAccount: LinkPendingConsumerBankingExternalAccountPayloadMap? by __fields

  var lockConsumerBankingCard: LockConsumerBankingCardPayloadMap? by __fields

  /**
   * Renaming any property here changes the key it writes, because the key comes from the Kotlin
   * property name and not from a string literal. Code that looks up "onboardCustomer" in the built
   * map would then miss the entry.
   */
  var onboardCustomer: OnboardCustomerResultMap by __fields

  var onboardCustomerForCashAccounts: OnboardCustomerForCashAccountsPayloadMap? by __fields

  var onboardCustomerToOnDemandPay: OnboardCustomerToOnDemandPayResultMap by __fields

  var refreshMarketingEligibility: RefreshMarketingEligibilityPayloadMap? by __fields

  var reissueDebitCard: ReissueDebitCardResultMap by __fields

  var remapTransactionCategory: RemapTransactionCategoryPayloadMap? by __fields

  var removeBudgetForCategory: RemoveBudgetForCategoryPayloadMap? by __fields

  var removeInstantPayDebitCard: ConsumerBankingRemoveInstantPayDebitCardResultMap by __fields

  var removeLinkedExternalAccount: RemoveLinkedExternalAccountPayloadMap? by __fields

  var resetConsumerBankingCardPin: ResetConsumerBankingCardPinPayloadMap? by __fields

  var saveAutoFundAmountForSpend: SaveAutoFundAmountForSpendPayloadMap? by __fields

  var saveCashAccountOnboardingDraft: SaveCashAccountOnboardingDraftPayloadMap? by __fields

  var saveWalletNewUserExperience: SaveWalletNewUserExperiencePayloadMap? by __fields

  var sendEntirePaycheckToAccount: SendEntirePaycheckToAccountPayloadMap? by __fields

  var setEmployeeSpendingAccountReferralAttribution: SetEmployeeSpendingAccountReferralAttributionPayloadMap? by __fields

  var submitCardDispute: SubmitCardDisputePayloadMap? by __fields

  var switchToDirectDepositWithSpendingAccount: SwitchToDirectDepositWithSpendingAccountPayloadMap? by __fields

  /**
   * The V2 property is its own key with its own payload type. Setting it leaves
   * switchToDirectDepositWithSpendingAccount untouched, and both can be present in one built map.
   */
  var switchToDirectDepositWithSpendingAccountV2: SwitchToDirectDepositWithSpendingAccountV2PayloadMap? by __fields

  var trackMoneyMovementEvent: TrackMoneyMovementEventPayloadMap? by __fields

  var trackReceivedCashAccountEligibility: TrackReceivedCashAccountEligibilityPayloadMap? by __fields

  var trackSpendingAccountEvent: TrackSpendingAccountEventPayloadMap? by __fields

  var unlockConsumerBankingCard: UnlockConsumerBankingCardPayloadMap? by __fields

  var updateRepaymentDirectDeposit: UpdateRepaymentDirectDepositResultMap by __fields

  var updateWalletPaycheckSplitByAmount: UpdateWalletPaycheckSplitByAmountPayloadMap? by __fields

  var updateWalletPaycheckSplitByPercent: UpdateWalletPaycheckSplitByPercentPayloadMap? by __fields

  var dismissTodos: DismissTodosPayloadMap? by __fields

  var completeMemberReviewedOnboardingData: CompleteMemberReviewedOnboardingDataPayloadMap? by __fields

  var activateGlicRxDiscountCard: ActivateGlicRxDiscountCardPayloadMap by __fields

  var createStrideSubsidyEstimate: CreateStrideSubsidyEstimatePayloadMap by __fields

  var getStrideCountyInformation: GetStrideCountyInformationPayloadMap by __fields

  var markInsurifyClicked: MarkInsurifyClickedPayloadMap by __fields

  var markLadderLifeViewed: MarkLadderLifeViewedPayloadMap by __fields

  var markLemonadeViewed: MarkLemonadeViewedPayloadMap by __fields

  var markSaviViewed: MarkSaviViewedPayloadMap by __fields

  var markStrideHealthViewed: MarkStrideHealthViewedPayloadMap by __fields

  var deactivateDeviceToken: DeactivateDeviceTokenPayloadMap? by __fields

  var registerDeviceToken: RegisterDeviceTokenPayloadMap? by __fields

  var requestTestNotification: RequestTestNotificationPayloadMap? by __fields

  var setPushNotificationsPreference: SetPushNotificationsPreferencePayloadMap? by __fields

  var performUserRoleRecommendationAction: PerformUserRoleRecommendationActionPayloadMap by __fields

  var verifyBankAccount: VerifyBankAccountPayloadMap? by __fields

  /**
   * Properties may be assigned in any order. Assigning the same property twice overwrites the
   * earlier entry, so only the last value for each key reaches build.
   */
  var performScheduledModalInteraction: PerformScheduledModalInteractionPayloadMap by __fields

  var declineW4SigningForPaycheckOptimization: DeclineW4SigningForPaycheckOptimizationPayloadMap by __fields

  var exitTaxOptimizationFilingFlow: ExitTaxOptimizationFilingFlowPayloadMap by __fields

  var exitTaxOptimizationPaycheckOptimizationFlow: ExitTaxOptimizationPaycheckOptimizationFlowPayloadMap by __fields

  /**
   * Like the other V2 entries, this key is separate from its un-suffixed sibling. Assigning one
   * never fills the other.
   */
  var exitTaxOptimizationPaycheckOptimizationFlowV2: ExitTaxOptimizationPaycheckOptimizationFlowV2PayloadMap by __fields

  var exitTaxOptimizationRefundEstimationFlow: ExitTaxOptimizationRefundEstimationFlowPayloadMap by __fields

  var startTaxOptimizationFilingFlow: StartTaxOptimizationFilingFlowPayloadMap by __fields

  var startTaxOptimizationPaycheckOptimizationFlow: StartTaxOptimizationPaycheckOptimizationFlowPayloadMap by __fields

  var startTaxOptimizationPaycheckOptimizationFlowV2: StartTaxOptimizationPaycheckOptimizationFlowV2PayloadMap by __fields

  var startTaxOptimizationRefundEstimationFlow: StartTaxOptimizationRefundEstimationFlowPayloadMap by __fields

  var updateAndSignW4ForTaxOptimization: UpdateAndSignW4ForTaxOptimizationPayloadMap by __fields

  /**
   * addHours and editShift share ChangeHoursForDayPayloadMap but are distinct keys. One payload
   * object can be assigned to both and then appears under two entries.
   */
  var addHours: ChangeHoursForDayPayloadMap? by __fields

  /**
   * clockIn and clockOut are both non-null and independent. Setting only clockIn leaves clockOut
   * absent, and reading clockOut then throws.
   */
  var clockIn: ClockInPayloadMap by __fields

  var clockOut: ClockOutPayloadMap by __fields

  var deleteShift: DeleteShiftPayloadMap? by __fields

  var editShift: ChangeHoursForDayPayloadMap? by __fields

  /**
   * endShiftBreak and startShiftBreak both hold ShiftWithBreaksPayloadMap. The entry a value lands
   * in depends only on which property receives it, not on the payload's contents.
   */
  var endShiftBreak: ShiftWithBreaksPayloadMap? by __fields

  var saveTrackerSettings: SaveTrackerSettingsPayloadMap? by __fields

  var setGeofencingEnabledForTracker: SetGeofencingEnabledForTrackerPayloadMap? by __fields

  var startShiftBreak: ShiftWithBreaksPayloadMap? by __fields

  var updateBreakVoluntarilyInvalidStatus: UpdateBreakVoluntarilyInvalidStatusPayloadMap by __fields

  var upsertBreakWaiver: UpsertBreakWaiverPayloadMap? by __fields

  var upsertSkippedRestBreaksAcknowledgement: UpsertSkippedRestBreaksAcknowledgementPayloadMap? by __fields

  var acceptEmployeeTermsOfService: AcceptEmployeeTermsPayloadMap? by __fields

  var actOnInsightCard: ActOnInsightCardPayloadMap? by __fields

  var addEmployeeHomeAddress: AddHomeAddressPayloadMap? by __fields

  var addEmployeePaymentMethod: AddEmployeePaymentMethodPayloadMap? by __fields

  var completeUserRoleOnboarding: CompleteUserRoleOnboardingPayloadMap? by __fields

  var createAlertConfirmation: CreateAlertConfirmationPayloadMap? by __fields

  var createAndApproveMemberExpense: CreateAndApproveMemberExpensePayloadMap? by __fields

  var createCompanyMemberPaymentMethod: CreateCompanyMemberPaymentMethodPayloadMap by __fields

  var createDirectUpload: CreateDirectUploadResultUnionMap? by __fields

  /**
   * createEmployeeDashboardModalDismissal and dismissScheduledModal share
   * CreateModalDismissalPayloadMap, yet each writes under its own name.
   */
  var createEmployeeDashboardModalDismissal: CreateModalDismissalPayloadMap? by __fields

  var createMemberExpense: CreateMemberExpensePayloadMap? by __fields

  var deleteEmployeeHomeAddress: DeleteHomeAddressPayloadMap? by __fields

  var deleteExpenses: DeleteExpensesPayloadMap? by __fields

  var deleteTimeOffRequest: DeleteTimeOffRequestPayloadMap? by __fields

  var dismissInsightCard: DismissInsightCardPayloadMap? by __fields

  var dismissScheduledModal: CreateModalDismissalPayloadMap? by __fields

  var generateEmployeeDirectDepositAuthorizationForm: GenerateEmployeeDirectDepositAuthorizationFormPayloadMap? by __fields

  var generateEmployeeDirectDepositAuthorizationFormUrl: GenerateEmployeeDirectDepositAuthorizationFormUrlPayloadMap? by __fields

  var generateExpenseReceiptUrl: GenerateExpenseReceiptUrlPayloadMap? by __fields

  var generateTaxFormDocumentUrl: GenerateTaxFormDocumentUrlPayloadMap? by __fields

  var mobilePushAuthSendDeniedWithLockEmail: MobilePushAuthSendDeniedWithLockEmailPayloadMap? by __fields

  var mobilePushAuthUpdateTransaction: MobilePushAuthUpdateTransactionResultMap? by __fields

  var requestTimeOff: RequestTimeOffPayloadMap? by __fields

  var updateEmployeeBirthday: UpdateEmployeeBirthdayPayloadMap? by __fields

  var updateEmployeeEmergencyContact: UpdateEmergencyContactPayloadMap? by __fields

  var updateEmployeeFullName: UpdateEmployeeFullNamePayloadMap? by __fields

  var updateEmployeeLegalSex: UpdateEmployeeLegalSexPayloadMap? by __fields

  /**
   * Paired update properties such as this one and updateEmployeePaymentMethodTypeToPayByCheck are
   * unrelated keys. The builder does not make them exclusive, so both can be set at once.
   */
  var updateEmployeePaymentMethod: UpdateEmployeePaymentMethodPayloadMap? by __fields

  var updateEmployeePaymentMethodTypeToPayByCheck: UpdateEmployeePaymentMethodTypeToPayByCheckPayloadMap? by __fields

  var updateEmployeePhoneNumber: UpdateEmployeePhoneNumberPayloadMap? by __fields

  var updateEmployeePreferredNameAndPronouns: UpdateEmployeePreferredNameAndPronounsPayloadMap? by __fields

  var updateEmployeeSocialSecurityNumber: UpdateEmployeeSocialSecurityNumberPayloadMap? by __fields

  var updateExpenseStatus: UpdateExpenseStatusPayloadMap? by __fields

  var updateMemberExpense: UpdateMemberExpensePayloadMap? by __fields

  var updateOnboardingChapterStatus: UpdateOnboardingChapterStatusPayloadMap? by __fields

  var updateOnboardingEmploymentEligibility: UpdateOnboardingEmploymentEligibilityPayloadMap? by __fields

  var updateOnboardingExtras: UpdateOnboardingExtrasPayloadMap? by __fields

  var updateOptInTextMessageStatus: UpdateOptInTextMessageStatusPayloadMap? by __fields

  var updatePaycheckDistribution: UpdatePaycheckDistributionResultMap? by __fields

  var updateUserPhoneNumbers: UpdateUserPhoneNumbersPayloadMap? by __fields

  var upsertPlaidPaymentMethod: UpsertPlaidPaymentMethodResultMap? by __fields

  var viewEmployeeDashboardModal: ViewEmployeeDashboardModalPayloadMap? by __fields

  /**
   * init runs after the ObjectBuilder constructor, so the inherited state already exists when the
   * type name is written. Every builder therefore starts with __typename set to "Mutation", even
   * if no other property is ever assigned.
   */
  init {
    // The string is fixed rather than taken from the class name, so renaming this builder does not
    // change the recorded type name.
    this.__typename = "Mutation"
  }

  /**
   * build passes __fields straight to MutationMap without checking that any property was assigned.
   * Absent fields are simply missing from the result, not filled with null. Non-null properties
   * that were never set therefore still have no entry after building.
   */
  override fun build(): MutationMap = MutationMap(__fields)
}
