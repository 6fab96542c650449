/*
 * Lists the compiled schema types referenced by the type classes and answers which object types
 * can stand for a given type. The all list is built once, when __Schema is first accessed, by
 * reading the type property of each imported type class. possibleTypes hands that list to the
 * library's helper of the same name.
 */
package com.telmedor.money.data.service.schema

import com.apollographql.apollo.api.CompiledNamedType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.type.AcceptEmployeeTermsPayload
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.AccountLocked
import com.telmedor.money.data.service.type.Accountant
import com.telmedor.money.data.service.type.AccountantAggregatedTodoGroup
import com.telmedor.money.data.service.type.AccountantHomepageTodos
import com.telmedor.money.data.service.type.AccountantTodos
import com.telmedor.money.data.service.type.AccountingFirmTodo
import com.telmedor.money.data.service.type.AccountsSummary
import com.telmedor.money.data.service.type.ActOnInsightCardPayload
import com.telmedor.money.data.service.type.ActivateConsumerBankingCardPayload
import com.telmedor.money.data.service.type.ActivateGlicRxDiscountCardPayload
import com.telmedor.money.data.service.type.AddCustomPaidHolidayPayload
import com.telmedor.money.data.service.type.AddEmployeePaymentMethodPayload
import com.telmedor.money.data.service.type.AddEncryptedInstantPayDebitCardSuccess
import com.telmedor.money.data.service.type.AddHomeAddressPayload
import com.telmedor.money.data.service.type.Address
import com.telmedor.money.data.service.type.AddressValidationSuggestedAction
import com.telmedor.money.data.service.type.AddressValidationUsAddress
import com.telmedor.money.data.service.type.AggregatedTodosInterface
import com.telmedor.money.data.service.type.ApplyForEarnedWageAccessFail
import com.telmedor.money.data.service.type.ApplyForEarnedWageAccessResult
import com.telmedor.money.data.service.type.ApplyForEarnedWageAccessSuccess
import com.telmedor.money.data.service.type.ApprovedWorkLocation
import com.telmedor.money.data.service.type.AprilUser
import com.telmedor.money.data.service.type.AtmFeeTransaction
import com.telmedor.money.data.service.type.AuditTrailImpactedObject
import com.telmedor.money.data.service.type.AuditTrailItemData
import com.telmedor.money.data.service.type.AuthorizationKeyToken
import com.telmedor.money.data.service.type.AuthorizationPrincipal
import com.telmedor.money.data.service.type.AutoSavingsInfo
import com.telmedor.money.data.service.type.AutomatedPayrollPrepTimesheetResult
import com.telmedor.money.data.service.type.AutomatedPayrollPrepTimesheetResultStatus
import com.telmedor.money.data.service.type.AutomatedPayrollPrepTimesheetSuggestion
import com.telmedor.money.data.service.type.AutomatedPayrollPrepTimesheetSuggestionBasis
import com.telmedor.money.data.service.type.AutomatedPayrollPrepTimesheetSuggestionCategory
import com.telmedor.money.data.service.type.AutomatedPayrollPrepTimesheetSuggestionFields
import com.telmedor.money.data.service.type.Bank
import com.telmedor.money.data.service.type.BankAccountType
import com.telmedor.money.data.service.type.BankAccountValidation
import com.telmedor.money.data.service.type.BankAccountVerificationResult
import com.telmedor.money.data.service.type.BankDocument
import com.telmedor.money.data.service.type.BankHoliday
import com.telmedor.money.data.service.type.BankVerificationConnectionState
import com.telmedor.money.data.service.type.BankVerificationProvider
import com.telmedor.money.data.service.type.BankVerificationStatus
import com.telmedor.money.data.service.type.BankingBridgeAddress
import com.telmedor.money.data.service.type.BankingBridgeError
import com.telmedor.money.data.service.type.BankingBridgeOnboardCustomerFailed
import com.telmedor.money.data.service.type.BankingBridgeOnboardCustomerInvalidInput
import com.telmedor.money.data.service.type.BankingBridgeSaveCashAccountsOnboardingApplicationFailed
import com.telmedor.money.data.service.type.BankingBridgeSaveCashAccountsOnboardingApplicationInvalidInput
import com.telmedor.money.data.service.type.BankingBridgeUserError
import com.telmedor.money.data.service.type.BankingCustomerApplicationReviewStatus
import com.telmedor.money.data.service.type.BankingPartnerCacheMetadata
import com.telmedor.money.data.service.type.BankingProductType
import com.telmedor.money.data.service.type.BaseForm
import com.telmedor.money.data.service.type.BaseInsightCard
import com.telmedor.money.data.service.type.BaseRecommendationAction
import com.telmedor.money.data.service.type.BenefitsCompleteQuestionsStepError
import com.telmedor.money.data.service.type.BenefitsEnrollmentQuestionError
import com.telmedor.money.data.service.type.BenefitsMember
import com.telmedor.money.data.service.type.BenefitsPlan
import com.telmedor.money.data.service.type.Bill
import com.telmedor.money.data.service.type.BillsSummary
import com.telmedor.money.data.service.type.Break
import com.telmedor.money.data.service.type.BreakCreationReason
import com.telmedor.money.data.service.type.BreakPolicy
import com.telmedor.money.data.service.type.BreakPolicyRule
import com.telmedor.money.data.service.type.BreakSummary
import com.telmedor.money.data.service.type.BreakdownMode
import com.telmedor.money.data.service.type.Budget
import com.telmedor.money.data.service.type.BudgetSettingQuestion
import com.telmedor.money.data.service.type.Calendar
import com.telmedor.money.data.service.type.CalendarEventConnection
import com.telmedor.money.data.service.type.CancelConsumerBankingTransactionPayload
import com.telmedor.money.data.service.type.CardChinstrap
import com.telmedor.money.data.service.type.CashReserveTransaction
import com.telmedor.money.data.service.type.CashflowAccount
import com.telmedor.money.data.service.type.CashflowAccountBalanceBlocker
import com.telmedor.money.data.service.type.CashoutEmergencyExpenseInsightCard
import com.telmedor.money.data.service.type.CategoryNames
import com.telmedor.money.data.service.type.CategoryTotalForMonthYear
import com.telmedor.money.data.service.type.ChangeHoursForDayPayload
import com.telmedor.money.data.service.type.ChapterStatus
import com.telmedor.money.data.service.type.ChapterStatusType
import com.telmedor.money.data.service.type.ChapterType
import com.telmedor.money.data.service.type.CheckDepositTransaction
import com.telmedor.money.data.service.type.CheckImage
import com.telmedor.money.data.service.type.CheckImageType
import com.telmedor.money.data.service.type.ChecklistTaskAssignee
import com.telmedor.money.data.service.type.ChinstrapCategory
import com.telmedor.money.data.service.type.ClockInClockOutInsightCard
import com.telmedor.money.data.service.type.ClockInClockOutWithoutSpendingAccountInsightCard
import com.telmedor.money.data.service.type.ClockInPayload
import com.telmedor.money.data.service.type.ClockOutPayload
import com.telmedor.money.data.service.type.ClockingEventCreationReason
import com.telmedor.money.data.service.type.CommuterEnrolledInternalBenefit
import com.telmedor.money.data.service.type.Company
import com.telmedor.money.data.service.type.CompanyCashflow
import com.telmedor.money.data.service.type.CompanyCompanyMemberConnection
import com.telmedor.money.data.service.type.CompanyGustoMoneyBillPayEligibilityStatus
import com.telmedor.money.data.service.type.CompanyGustoMoneyInvoicingEligibilityStatus
import com.telmedor.money.data.service.type.CompanyMember
import com.telmedor.money.data.service.type.CompanyMemberAggregatedTodo
import com.telmedor.money.data.service.type.CompanyMemberCapability
import com.telmedor.money.data.service.type.CompanyMemberCompanyMemberContractorPaymentConnection
import com.telmedor.money.data.service.type.CompanyMemberCompanyMemberTodosConnection
import com.telmedor.money.data.service.type.CompanyMemberContractorPayment
import com.telmedor.money.data.service.type.CompanyMemberContractorPaymentEarning
import com.telmedor.money.data.service.type.CompanyMemberContractorPaymentEarningFixed
import com.telmedor.money.data.service.type.CompanyMemberContractorPaymentEarningHourly
import com.telmedor.money.data.service.type.CompanyMemberContractorPaymentPayDayRange
import com.telmedor.money.data.service.type.CompanyMemberContractorPaymentStatus
import com.telmedor.money.data.service.type.CompanyMemberEmployment
import com.telmedor.money.data.service.type.CompanyMemberEmploymentSetupStatus
import com.telmedor.money.data.service.type.CompanyMemberExpenses
import com.telmedor.money.data.service.type.CompanyMemberExpensesOneTimeReimbursementConnection
import com.telmedor.money.data.service.type.CompanyMemberPaymentMethodType
import com.telmedor.money.data.service.type.CompanyMemberTodo
import com.telmedor.money.data.service.type.CompanyMemberTodos
import com.telmedor.money.data.service.type.CompanyMemberWorkerType
import com.telmedor.money.data.service.type.CompanyParafinLineOfCreditApplicationStatus
import com.telmedor.money.data.service.type.CompanySuspension
import com.telmedor.money.data.service.type.CompanySwitch
import com.telmedor.money.data.service.type.CompanyTimeTrackingSettings
import com.telmedor.money.data.service.type.CompensationDetails
import com.telmedor.money.data.service.type.CompleteMemberReviewedOnboardingDataPayload
import com.telmedor.money.data.service.type.CompleteUserRoleOnboardingPayload
import com.telmedor.money.data.service.type.CompletedLatestRefundEstimate
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedReason
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedType
import com.telmedor.money.data.service.type.ConsumerBankingAccountType
import com.telmedor.money.data.service.type.ConsumerBankingAddEncryptedInstantPayDebitCardResult
import com.telmedor.money.data.service.type.ConsumerBankingAddInstantPayDebitCardUserError
import com.telmedor.money.data.service.type.ConsumerBankingAddress
import com.telmedor.money.data.service.type.ConsumerBankingApplePayInAppProvisioningAsyncJob
import com.telmedor.money.data.service.type.ConsumerBankingAsyncJob
import com.telmedor.money.data.service.type.ConsumerBankingAsyncJobStatus
import com.telmedor.money.data.service.type.ConsumerBankingCardDisputeCurrencyQuestion
import com.telmedor.money.data.service.type.ConsumerBankingCardDisputeDateQuestion
import com.telmedor.money.data.service.type.ConsumerBankingCardDisputeDropdownQuestion
import com.telmedor.money.data.service.type.ConsumerBankingCardDisputeFollowUpFlowType
import com.telmedor.money.data.service.type.ConsumerBankingCardDisputeFollowUpQuestion
import com.telmedor.money.data.service.type.ConsumerBankingCardDisputeMultipleChoiceQuestion
import com.telmedor.money.data.service.type.ConsumerBankingCardDisputeQuestion
import com.telmedor.money.data.service.type.ConsumerBankingCardDisputeQuestionFormBlock
import com.telmedor.money.data.service.type.ConsumerBankingCardDisputeQuestionGroup
import com.telmedor.money.data.service.type.ConsumerBankingCardDisputeQuestionOption
import com.telmedor.money.data.service.type.ConsumerBankingCardDisputeQuestionOptionValues
import com.telmedor.money.data.service.type.ConsumerBankingCardDisputeTextAreaQuestion
import com.telmedor.money.data.service.type.ConsumerBankingCardDisputeTextFieldQuestion
import com.telmedor.money.data.service.type.ConsumerBankingCardDisputeTimeQuestion
import com.telmedor.money.data.service.type.ConsumerBankingCardTransactionDisputeQuestions
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.data.service.type.ConsumerBankingDisableRoundUpSavingsResult
import com.telmedor.money.data.service.type.ConsumerBankingEditNicknameInstantPayDebitCardResult
import com.telmedor.money.data.service.type.ConsumerBankingEnableRoundUpSavingsResult
import com.telmedor.money.data.service.type.ConsumerBankingError
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccount
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccountBalanceRetrievalAsyncJob
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccountBalanceRetrievalAsyncJobPayload
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccountStatus
import com.telmedor.money.data.service.type.ConsumerBankingGooglePayInAppProvisioningAsyncJob
import com.telmedor.money.data.service.type.ConsumerBankingGooglePayInAppProvisioningAsyncJobPayload
import com.telmedor.money.data.service.type.ConsumerBankingInitiateGooglePayInAppProvisioningPayload
import com.telmedor.money.data.service.type.ConsumerBankingInitiateInstantTransferPayload
import com.telmedor.money.data.service.type.ConsumerBankingInitiateInstantTransferUserError
import com.telmedor.money.data.service.type.ConsumerBankingProgram
import com.telmedor.money.data.service.type.ConsumerBankingRemoveInstantPayDebitCardResult
import com.telmedor.money.data.service.type.ConsumerBankingTransaction
import com.telmedor.money.data.service.type.ConsumerBankingTransactionDisputableType
import com.telmedor.money.data.service.type.ConsumerBankingUserError
import com.telmedor.money.data.service.type.ContractorPay
import com.telmedor.money.data.service.type.ContractorPaymentGroup
import com.telmedor.money.data.service.type.CoreproExternalAccountType
import com.telmedor.money.data.service.type.CountryCode
import com.telmedor.money.data.service.type.CountyDetail
import com.telmedor.money.data.service.type.CountyInformation
import com.telmedor.money.data.service.type.CreateAlertConfirmationPayload
import com.telmedor.money.data.service.type.CreateAndApproveMemberExpenseFailure
import com.telmedor.money.data.service.type.CreateAndApproveMemberExpensePayload
import com.telmedor.money.data.service.type.CreateAndApproveMemberExpenseSuccess
import com.telmedor.money.data.service.type.CreateCashReserveDepositPayload
import com.telmedor.money.data.service.type.CreateCashReserveGoalAccountPayload
import com.telmedor.money.data.service.type.CreateCashReserveWithdrawalPayload
import com.telmedor.money.data.service.type.CreateCompanyMemberPaymentMethodPayload
import com.telmedor.money.data.service.type.CreateConsumerBankingInternalTransferPayload
import com.telmedor.money.data.service.type.CreateCorrectionPayload
import com.telmedor.money.data.service.type.CreateDirectUploadError
import com.telmedor.money.data.service.type.CreateDirectUploadResultUnion
import com.telmedor.money.data.service.type.CreateDirectUploadSuccess
import com.telmedor.money.data.service.type.CreateMemberExpensePayload
import com.telmedor.money.data.service.type.CreateModalDismissalPayload
import com.telmedor.money.data.service.type.CreatePaycheckSplitPaymentMethodPayload
import com.telmedor.money.data.service.type.CreatePendingConsumerBankingExternalAccountPayload
import com.telmedor.money.data.service.type.CreateProjectPayload
import com.telmedor.money.data.service.type.CreateProjectTrackingCompanyPayload
import com.telmedor.money.data.service.type.CreateProjectTrackingCompanyResult
import com.telmedor.money.data.service.type.CreateSpendBudgetPayload
import com.telmedor.money.data.service.type.CreateStrideSubsidyEstimatePayload
import com.telmedor.money.data.service.type.CreationPlatform
import com.telmedor.money.data.service.type.CurrencyCode
import com.telmedor.money.data.service.type.CustomerAvailableAdvanceAmount
import com.telmedor.money.data.service.type.CustomerMaximumAdvanceAmountPerAdvance
import com.telmedor.money.data.service.type.CustomerOfferings
import com.telmedor.money.data.service.type.CustomerOnboardingApplication
import com.telmedor.money.data.service.type.DailyHoursOfOperation
import com.telmedor.money.data.service.type.DatedAddress
import com.telmedor.money.data.service.type.DcaEnrolledInternalBenefit
import com.telmedor.money.data.service.type.DeactivateDeviceTokenPayload
import com.telmedor.money.data.service.type.DebitAccount
import com.telmedor.money.data.service.type.DebitCard
import com.telmedor.money.data.service.type.DebitCardLockReasonTypeCode
import com.telmedor.money.data.service.type.DebitCardLockStatus
import com.telmedor.money.data.service.type.DebitCardReissueReason
import com.telmedor.money.data.service.type.DebitCardRenewalEligibility
import com.telmedor.money.data.service.type.DebitCardRenewalEligibilityIneligibleReason
import com.telmedor.money.data.service.type.DebitCardStatusType
import com.telmedor.money.data.service.type.DeclineW4SigningForPaycheckOptimizationPayload
import com.telmedor.money.data.service.type.DelegatedPrincipalOwner
import com.telmedor.money.data.service.type.DeleteExpensesPayload
import com.telmedor.money.data.service.type.DeleteHomeAddressPayload
import com.telmedor.money.data.service.type.DeletePendingConsumerBankingExternalAccountPayload
import com.telmedor.money.data.service.type.DeleteShiftPayload
import com.telmedor.money.data.service.type.DeleteTimeOffRequestPayload
import com.telmedor.money.data.service.type.DentalEnrolledInternalBenefit
import com.telmedor.money.data.service.type.DigitalWalletDevice
import com.telmedor.money.data.service.type.DigitalWalletToken
import com.telmedor.money.data.service.type.DigitalWalletTokenRequestor
import com.telmedor.money.data.service.type.DigitalWalletTokenStatus
import com.telmedor.money.data.service.type.DirectUploadHeader
import com.telmedor.money.data.service.type.DisableRoundUpSavingsFailed
import com.telmedor.money.data.service.type.DisableRoundUpSavingsSuccess
import com.telmedor.money.data.service.type.DismissInsightCardPayload
import com.telmedor.money.data.service.type.DismissTodoError
import com.telmedor.money.data.service.type.DismissTodoErrorCode
import com.telmedor.money.data.service.type.DismissTodoResult
import com.telmedor.money.data.service.type.DismissTodoSuccess
import com.telmedor.money.data.service.type.DismissTodosPayload
import com.telmedor.money.data.service.type.DismissTodosResult
import com.telmedor.money.data.service.type.DismissTodosSuccess
import com.telmedor.money.data.service.type.DisputableTransactions
import com.telmedor.money.data.service.type.DisputeJob
import com.telmedor.money.data.service.type.DisputeJobStatus
import com.telmedor.money.data.service.type.DocumentReasonType
import com.telmedor.money.data.service.type.DocumentType
import com.telmedor.money.data.service.type.DollarAmountPaycheckSplit
import com.telmedor.money.data.service.type.DraftCashAccountOnboarding
import com.telmedor.money.data.service.type.DraftPayroll
import com.telmedor.money.data.service.type.EarnedWageAccess
import com.telmedor.money.data.service.type.EarnedWageAccessEnrollmentStatus
import com.telmedor.money.data.service.type.EarnedWageAccessOnboardingStatus
import com.telmedor.money.data.service.type.EditAccessSetting
import com.telmedor.money.data.service.type.EditAccountMetadataPayload
import com.telmedor.money.data.service.type.EditNicknameInstantPayDebitCardFailed
import com.telmedor.money.data.service.type.EditNicknameInstantPayDebitCardNotFound
import com.telmedor.money.data.service.type.EditNicknameInstantPayDebitCardSuccess
import com.telmedor.money.data.service.type.EditProjectPayload
import com.telmedor.money.data.service.type.EmergencyContact
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.EmployeeDashboard
import com.telmedor.money.data.service.type.EmployeeDashboardModal
import com.telmedor.money.data.service.type.EmployeeDashboardModalType
import com.telmedor.money.data.service.type.EmployeeDashboardW2ReadyInsightCard
import com.telmedor.money.data.service.type.EmployeeFeatureFlags
import com.telmedor.money.data.service.type.EmployeeHoursItem
import com.telmedor.money.data.service.type.EmployeeJob
import com.telmedor.money.data.service.type.EmployeeLegalSex
import com.telmedor.money.data.service.type.EmployeeNewUserExperience
import com.telmedor.money.data.service.type.EmployeePayChart
import com.telmedor.money.data.service.type.EmployeePayChartBar
import com.telmedor.money.data.service.type.EmployeePayChartBarConnection
import com.telmedor.money.data.service.type.EmployeePayChartBarEdge
import com.telmedor.money.data.service.type.EmployeePayChartHeader
import com.telmedor.money.data.service.type.EmployeePayDistributionType
import com.telmedor.money.data.service.type.EmployeePayItem
import com.telmedor.money.data.service.type.EmployeePayItemDetail
import com.telmedor.money.data.service.type.EmployeePayItemDetailConnection
import com.telmedor.money.data.service.type.EmployeePayItemDetailType
import com.telmedor.money.data.service.type.EmployeePayItemDetailVariant
import com.telmedor.money.data.service.type.EmployeePayTracker
import com.telmedor.money.data.service.type.EmployeePayTrackerEmployeePayTrackerPaycheckConnection
import com.telmedor.money.data.service.type.EmployeePayTrackerEmployeePayTrackerPaycheckEdge
import com.telmedor.money.data.service.type.EmployeePayTrackerFeaturedField
import com.telmedor.money.data.service.type.EmployeePayTrackerFeaturedFieldType
import com.telmedor.money.data.service.type.EmployeePayTrackerMilestone
import com.telmedor.money.data.service.type.EmployeePayTrackerMilestoneAction
import com.telmedor.money.data.service.type.EmployeePayTrackerMilestoneActionTarget
import com.telmedor.money.data.service.type.EmployeePayTrackerMilestoneState
import com.telmedor.money.data.service.type.EmployeePayTrackerMilestoneTag
import com.telmedor.money.data.service.type.EmployeePayTrackerMilestoneTagType
import com.telmedor.money.data.service.type.EmployeePayTrackerMilestones
import com.telmedor.money.data.service.type.EmployeePayTrackerPaycheck
import com.telmedor.money.data.service.type.EmployeePayTrackerPaymentMethodType
import com.telmedor.money.data.service.type.EmployeePayTrackerRecipientAccount
import com.telmedor.money.data.service.type.EmployeePaycheck
import com.telmedor.money.data.service.type.EmployeePaycheckFilter
import com.telmedor.money.data.service.type.EmployeePaycheckFilterConnection
import com.telmedor.money.data.service.type.EmployeePaycheckRecipientAccount
import com.telmedor.money.data.service.type.EmployeePaycheckSplitDistribution
import com.telmedor.money.data.service.type.EmployeePayroll
import com.telmedor.money.data.service.type.EmployeePayrollOnDemandPaymentPaycheckSplit
import com.telmedor.money.data.service.type.EmployeePayrollPaycheckSplit
import com.telmedor.money.data.service.type.EmployeePayrollPaycheckSplitBankAccount
import com.telmedor.money.data.service.type.EmployeePayrollPaycheckSplitDepositType
import com.telmedor.money.data.service.type.EmployeePayrollPaycheckSplitExternalBankAccount
import com.telmedor.money.data.service.type.EmployeePayrollPaycheckSplitSavingsGoalAccount
import com.telmedor.money.data.service.type.EmployeePayrollPaycheckSplitSpendingAccount
import com.telmedor.money.data.service.type.EmployeeProductOffering
import com.telmedor.money.data.service.type.EmployeeProductOfferingConnection
import com.telmedor.money.data.service.type.EmployeeRecommendation
import com.telmedor.money.data.service.type.EmployeeRecommendationConnection
import com.telmedor.money.data.service.type.EmployeeRetirementInfo
import com.telmedor.money.data.service.type.EmployeeTaxOptimization
import com.telmedor.money.data.service.type.EmployeeTurboTaxImport
import com.telmedor.money.data.service.type.EmployeeYearToDateBreakdownType
import com.telmedor.money.data.service.type.EmployeeYearToDatePaySummary
import com.telmedor.money.data.service.type.EmployeeYearToDatePaySummaryItem
import com.telmedor.money.data.service.type.Employment
import com.telmedor.money.data.service.type.EmploymentEligibility
import com.telmedor.money.data.service.type.EmploymentEligibilityAuthorizationStatusType
import com.telmedor.money.data.service.type.EmploymentEligibilityDocumentType
import com.telmedor.money.data.service.type.EnableRoundUpSavingsDebitAccountClosed
import com.telmedor.money.data.service.type.EnableRoundUpSavingsDestinationAccountClosed
import com.telmedor.money.data.service.type.EnableRoundUpSavingsDestinationAccountNotFound
import com.telmedor.money.data.service.type.EnableRoundUpSavingsDestinationAccountRequired
import com.telmedor.money.data.service.type.EnableRoundUpSavingsFailed
import com.telmedor.money.data.service.type.EnableRoundUpSavingsSuccess
import com.telmedor.money.data.service.type.EnrolledInternalBenefit
import com.telmedor.money.data.service.type.EorIncentive
import com.telmedor.money.data.service.type.EstimatorOptimizerLaunchStatus
import com.telmedor.money.data.service.type.Event
import com.telmedor.money.data.service.type.EverydayPayAlphaEligibleInsightCard
import com.telmedor.money.data.service.type.ExitTaxOptimizationFilingFlowPayload
import com.telmedor.money.data.service.type.ExitTaxOptimizationPaycheckOptimizationFlowPayload
import com.telmedor.money.data.service.type.ExitTaxOptimizationPaycheckOptimizationFlowV2Payload
import com.telmedor.money.data.service.type.ExitTaxOptimizationRefundEstimationFlowPayload
import com.telmedor.money.data.service.type.ExpectedDebitCardArrivalTime
import com.telmedor.money.data.service.type.ExpenseActionType
import com.telmedor.money.data.service.type.ExpenseCategory
import com.telmedor.money.data.service.type.ExpenseCategoryExpenseCategoryRateConnection
import com.telmedor.money.data.service.type.ExpenseCategoryRate
import com.telmedor.money.data.service.type.ExpenseVendor
import com.telmedor.money.data.service.type.Extras
import com.telmedor.money.data.service.type.FailPendingConsumerBankingExternalAccountPayload
import com.telmedor.money.data.service.type.Faq
import com.telmedor.money.data.service.type.FaqAnswer
import com.telmedor.money.data.service.type.FaqCta
import com.telmedor.money.data.service.type.Faqs
import com.telmedor.money.data.service.type.FeatureFlags
import com.telmedor.money.data.service.type.FeatureFlagsProjectEntity
import com.telmedor.money.data.service.type.Federal1099Filing
import com.telmedor.money.data.service.type.FirstPaydayEducationCardVariant
import com.telmedor.money.data.service.type.FirstPaydayEducationInsightCard
import com.telmedor.money.data.service.type.Form
import com.telmedor.money.data.service.type.FsaEnrolledInternalBenefit
import com.telmedor.money.data.service.type.FundingMethodV2
import com.telmedor.money.data.service.type.GeneralTransaction
import com.telmedor.money.data.service.type.GenerateDalratixDocvTransactionTokenPayload
import com.telmedor.money.data.service.type.GenerateEmployeeDirectDepositAuthorizationFormPayload
import com.telmedor.money.data.service.type.GenerateEmployeeDirectDepositAuthorizationFormUrlPayload
import com.telmedor.money.data.service.type.GenerateExpenseReceiptUrlNotFound
import com.telmedor.money.data.service.type.GenerateExpenseReceiptUrlPayload
import com.telmedor.money.data.service.type.GenerateExpenseReceiptUrlSuccess
import com.telmedor.money.data.service.type.GenerateTaxFormDocumentUrlPayload
import com.telmedor.money.data.service.type.GeofencingLocation
import com.telmedor.money.data.service.type.GeofencingResult
import com.telmedor.money.data.service.type.GeofencingResultStatus
import com.telmedor.money.data.service.type.GetMoreFeaturesWithWalletPremiumInsightCard
import com.telmedor.money.data.service.type.GetPaidTodayInsightCard
import com.telmedor.money.data.service.type.GetStrideCountyInformationPayload
import com.telmedor.money.data.service.type.GlicRx
import com.telmedor.money.data.service.type.GlicRxDiscountCard
import com.telmedor.money.data.service.type.GlicRxEligibilityStatus
import com.telmedor.money.data.service.type.GoalAccount
import com.telmedor.money.data.service.type.GoalAccountCreation
import com.telmedor.money.data.service.type.GoalAccountCreationStatus
import com.telmedor.money.data.service.type.GooglePayCardNetwork
import com.telmedor.money.data.service.type.GooglePayTokenServiceProvider
import com.telmedor.money.data.service.type.GooglePayUserAddress
import com.telmedor.money.data.service.type.GotPaidInsightCard
import com.telmedor.money.data.service.type.GustoFfeFeatureResult
import com.telmedor.money.data.service.type.GustoRecruitingModelEventActor
import com.telmedor.money.data.service.type.HistoricalSpendText
import com.telmedor.money.data.service.type.HolidayPayPolicy
import com.telmedor.money.data.service.type.HomepageTodos
import com.telmedor.money.data.service.type.HoopForTeamAndChannel
import com.telmedor.money.data.service.type.HourlyPayPeriod
import com.telmedor.money.data.service.type.HourlyPayPeriodConnection
import com.telmedor.money.data.service.type.HourlyPayPeriodEdge
import com.telmedor.money.data.service.type.HourlyPayPeriodStatus
import com.telmedor.money.data.service.type.HoursPayType
import com.telmedor.money.data.service.type.HraEnrolledInternalBenefit
import com.telmedor.money.data.service.type.HsaEnrolledInternalBenefit
import com.telmedor.money.data.service.type.IdVerificationDocument
import com.telmedor.money.data.service.type.IdentityVerificationStatusType
import com.telmedor.money.data.service.type.ImageFileType
import com.telmedor.money.data.service.type.ImageScale
import com.telmedor.money.data.service.type.ImageWithDimensions
import com.telmedor.money.data.service.type.InProgressLatestRefundEstimate
import com.telmedor.money.data.service.type.IncreaseApyByIncreasingDirectDepositInsightCard
import com.telmedor.money.data.service.type.InsightCardCategory
import com.telmedor.money.data.service.type.InsightCardPlacement
import com.telmedor.money.data.service.type.InstantPayDebitCard
import com.telmedor.money.data.service.type.InstantPayDebitCardAddressVerificationError
import com.telmedor.money.data.service.type.InstantPayDebitCardCreationFailed
import com.telmedor.money.data.service.type.InstantPayDebitCardCreationTokenExpired
import com.telmedor.money.data.service.type.InstantPayDebitCardIsGustoDebitCard
import com.telmedor.money.data.service.type.InstantPayDebitCardLimitExceededError
import com.telmedor.money.data.service.type.InstantPayDebitCardUnsupported
import com.telmedor.money.data.service.type.InstantPayTransferDebitCardNotFoundError
import com.telmedor.money.data.service.type.InstantPayTransferDefaultError
import com.telmedor.money.data.service.type.InstantPayTransferDestinationExternalBankProviderError
import com.telmedor.money.data.service.type.InstantPayTransferFailedAndReversed
import com.telmedor.money.data.service.type.InstantPayTransferFees
import com.telmedor.money.data.service.type.InstantPayTransferInsufficientBalanceError
import com.telmedor.money.data.service.type.InstantPayTransferIrreversibleError
import com.telmedor.money.data.service.type.InstantPayTransferLimitError
import com.telmedor.money.data.service.type.InstantPayTransferLimits
import com.telmedor.money.data.service.type.InstantPayTransferVolumeExceededError
import com.telmedor.money.data.service.type.InstantTransfer
import com.telmedor.money.data.service.type.Insurify
import com.telmedor.money.data.service.type.InsurifyEligibilityStatus
import com.telmedor.money.data.service.type.InternationalContractorPayment
import com.telmedor.money.data.service.type.InternationalContractorPaymentGroup
import com.telmedor.money.data.service.type.IntroducingOnDemandPayInsightCard
import com.telmedor.money.data.service.type.IntroducingOnDemandPayWithoutSpendingAccountInsightCard
import com.telmedor.money.data.service.type.InvalidEmployeeIdsError
import com.telmedor.money.data.service.type.InvalidIdsError
import com.telmedor.money.data.service.type.JobHoursBreakdown
import com.telmedor.money.data.service.type.LadderLife
import com.telmedor.money.data.service.type.LadderLifeEligibilityStatus
import com.telmedor.money.data.service.type.LastMonthTopSpendCategoryInsightCard
import com.telmedor.money.data.service.type.LastMonthTotalSpendInsightCard
import com.telmedor.money.data.service.type.LateBreak
import com.telmedor.money.data.service.type.LatestRefundEstimate
import com.telmedor.money.data.service.type.LatestRefundEstimateStatus
import com.telmedor.money.data.service.type.LatestSubsidyEstimate
import com.telmedor.money.data.service.type.Lemonade
import com.telmedor.money.data.service.type.LemonadeDiscount
import com.telmedor.money.data.service.type.LemonadeEligibilityStatus
import com.telmedor.money.data.service.type.LemonadePet
import com.telmedor.money.data.service.type.LemonadeProduct
import com.telmedor.money.data.service.type.LemonadeRenters
import com.telmedor.money.data.service.type.LifeEnrolledInternalBenefit
import com.telmedor.money.data.service.type.LinkConsumerBankingExternalAccountPayload
import com.telmedor.money.data.service.type.LinkDebitCardOnlyInsightCard
import com.telmedor.money.data.service.type.LinkExternalBankAccountOnlyInsightCard
import com.telmedor.money.data.service.type.LinkExternalBankAccountOrDebitCardInsightCard
import com.telmedor.money.data.service.type.LinkPendingConsumerBankingExternalAccountPayload
import com.telmedor.money.data.service.type.LockConsumerBankingCardPayload
import com.telmedor.money.data.service.type.LockedUnpaidPaycheck
import com.telmedor.money.data.service.type.LtdEnrolledInternalBenefit
import com.telmedor.money.data.service.type.ManageProjectTrackingEmployeesPayload
import com.telmedor.money.data.service.type.ManageProjectTrackingEmployeesResult
import com.telmedor.money.data.service.type.Manager
import com.telmedor.money.data.service.type.MarkInsurifyClickedPayload
import com.telmedor.money.data.service.type.MarkLadderLifeViewedPayload
import com.telmedor.money.data.service.type.MarkLemonadeViewedPayload
import com.telmedor.money.data.service.type.MarkSaviViewedPayload
import com.telmedor.money.data.service.type.MarkStrideHealthViewedPayload
import com.telmedor.money.data.service.type.MedicalEnrolledInternalBenefit
import com.telmedor.money.data.service.type.MemberAutomatedPayrollPrep
import com.telmedor.money.data.service.type.MembersPerks
import com.telmedor.money.data.service.type.MissedMealBreakWaiver
import com.telmedor.money.data.service.type.MissingBreak
import com.telmedor.money.data.service.type.MissingTimeSegment
import com.telmedor.money.data.service.type.MobilePlatform
import com.telmedor.money.data.service.type.MobilePushAuth
import com.telmedor.money.data.service.type.MobilePushAuthAction
import com.telmedor.money.data.service.type.MobilePushAuthSendDeniedWithLockEmailPayload
import com.telmedor.money.data.service.type.MobilePushAuthStatus
import com.telmedor.money.data.service.type.MobilePushAuthTransaction
import com.telmedor.money.data.service.type.MobilePushAuthUpdateTransactionAlreadyHandled
import com.telmedor.money.data.service.type.MobilePushAuthUpdateTransactionBackupMethodInProgress
import com.telmedor.money.data.service.type.MobilePushAuthUpdateTransactionExpiredTransaction
import com.telmedor.money.data.service.type.MobilePushAuthUpdateTransactionFailure
import com.telmedor.money.data.service.type.MobilePushAuthUpdateTransactionResult
import com.telmedor.money.data.service.type.MobilePushAuthUpdateTransactionSuccess
import com.telmedor.money.data.service.type.MobileUpdateRequirement
import com.telmedor.money.data.service.type.Money
import com.telmedor.money.data.service.type.MoneyAccountUnion
import com.telmedor.money.data.service.type.MoneyMovementAccountType
import com.telmedor.money.data.service.type.MoneyMovementEventType
import com.telmedor.money.data.service.type.Month
import com.telmedor.money.data.service.type.MonthYearValues
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.NoMoreWaitingForPaydayCard
import com.telmedor.money.data.service.type.NoMoreWaitingForPaydayWithoutSpendingAccountCard
import com.telmedor.money.data.service.type.NonWorkLocation
import com.telmedor.money.data.service.type.NotStartedLatestRefundEstimate
import com.telmedor.money.data.service.type.Note
import com.telmedor.money.data.service.type.OEPCardStatus
import com.telmedor.money.data.service.type.OccupationCategory
import com.telmedor.money.data.service.type.OcrProvider
import com.telmedor.money.data.service.type.OnboardCustomerForCashAccountsPayload
import com.telmedor.money.data.service.type.OnboardCustomerPartialSuccess
import com.telmedor.money.data.service.type.OnboardCustomerResult
import com.telmedor.money.data.service.type.OnboardCustomerSuccess
import com.telmedor.money.data.service.type.OnboardCustomerToOnDemandPayInvalidInput
import com.telmedor.money.data.service.type.OnboardCustomerToOnDemandPayResult
import com.telmedor.money.data.service.type.OnboardCustomerToOnDemandPaySuccess
import com.telmedor.money.data.service.type.OnboardingSourceType
import com.telmedor.money.data.service.type.OnboardingStatus
import com.telmedor.money.data.service.type.OnboardingStatusType
import com.telmedor.money.data.service.type.OneTimeReimbursement
import com.telmedor.money.data.service.type.OneTimeReimbursementRate
import com.telmedor.money.data.service.type.OneTimeReimbursementReceipt
import com.telmedor.money.data.service.type.OneTimeReimbursementStatus
import com.telmedor.money.data.service.type.PageInfo
import com.telmedor.money.data.service.type.PaidHoliday
import com.telmedor.money.data.service.type.PaidHolidayIcon
import com.telmedor.money.data.service.type.PaidHolidayType
import com.telmedor.money.data.service.type.ParafinBusiness
import com.telmedor.money.data.service.type.ParafinLineOfCredit
import com.telmedor.money.data.service.type.ParafinLineOfCreditApplicationDetails
import com.telmedor.money.data.service.type.ParafinRepaymentDetails
import com.telmedor.money.data.service.type.PayLineItem
import com.telmedor.money.data.service.type.PayPeriod
import com.telmedor.money.data.service.type.PaySchedule
import com.telmedor.money.data.service.type.PayTypeBreakdown
import com.telmedor.money.data.service.type.PaycheckDistributionConfig
import com.telmedor.money.data.service.type.PaycheckDistributionElection
import com.telmedor.money.data.service.type.PaycheckSplit
import com.telmedor.money.data.service.type.PaymentAccount
import com.telmedor.money.data.service.type.PaymentBankAccount
import com.telmedor.money.data.service.type.PaymentData
import com.telmedor.money.data.service.type.PaymentMethod
import com.telmedor.money.data.service.type.PaymentMethodAmountType
import com.telmedor.money.data.service.type.Payroll
import com.telmedor.money.data.service.type.PayrollAdmin
import com.telmedor.money.data.service.type.PayrollAdminAggregatedTodo
import com.telmedor.money.data.service.type.PayrollAdminAggregatedTodoGroup
import com.telmedor.money.data.service.type.PayrollAdminTodo
import com.telmedor.money.data.service.type.PayrollAdminTodoGroup
import com.telmedor.money.data.service.type.PayrollAdminTodos
import com.telmedor.money.data.service.type.PayrollBlocker
import com.telmedor.money.data.service.type.PayrollBridgeLandingPageStatus
import com.telmedor.money.data.service.type.PayrollBridgeSummaryCardStatus
import com.telmedor.money.data.service.type.PayrollFundingConfidence
import com.telmedor.money.data.service.type.PayrollFundingConfidenceLevel
import com.telmedor.money.data.service.type.PayrollStatus
import com.telmedor.money.data.service.type.PayrollStatusPayrollBlocker
import com.telmedor.money.data.service.type.PendingConsumerBankingExternalAccount
import com.telmedor.money.data.service.type.PendingExternalAccountVerificationStatus
import com.telmedor.money.data.service.type.PercentPaycheckSplit
import com.telmedor.money.data.service.type.PerformScheduledModalInteractionPayload
import com.telmedor.money.data.service.type.PerformUserRoleRecommendationActionFailure
import com.telmedor.money.data.service.type.PerformUserRoleRecommendationActionPayload
import com.telmedor.money.data.service.type.PerformUserRoleRecommendationActionSuccess
import com.telmedor.money.data.service.type.PlaidConnection
import com.telmedor.money.data.service.type.PlaidConnectionStatus
import com.telmedor.money.data.service.type.PlaidLinkToken
import com.telmedor.money.data.service.type.Premium
import com.telmedor.money.data.service.type.PremiumOfferingEnrollmentStatus
import com.telmedor.money.data.service.type.ProfilePicture
import com.telmedor.money.data.service.type.Project
import com.telmedor.money.data.service.type.ProjectTrackingEmployee
import com.telmedor.money.data.service.type.PushNotificationPreferences
import com.telmedor.money.data.service.type.PushNotificationServiceError
import com.telmedor.money.data.service.type.Query
import com.telmedor.money.data.service.type.Recommendation
import com.telmedor.money.data.service.type.RecommendationContainerLocation
import com.telmedor.money.data.service.type.RecommendationSource
import com.telmedor.money.data.service.type.RecordedHoursGroup
import com.telmedor.money.data.service.type.RecordedHoursGroupNodes
import com.telmedor.money.data.service.type.RecordedHoursValues
import com.telmedor.money.data.service.type.ReferralReward
import com.telmedor.money.data.service.type.ReferralsCopy
import com.telmedor.money.data.service.type.RefreshMarketingEligibilityPayload
import com.telmedor.money.data.service.type.RegisterDeviceTokenPayload
import com.telmedor.money.data.service.type.ReissueDebitCardAlreadyReissued
import com.telmedor.money.data.service.type.ReissueDebitCardFailed
import com.telmedor.money.data.service.type.ReissueDebitCardIneligibleRenewalStatus
import com.telmedor.money.data.service.type.ReissueDebitCardNotInRenewalPeriod
import com.telmedor.money.data.service.type.ReissueDebitCardResult
import com.telmedor.money.data.service.type.ReissueDebitCardSuccess
import com.telmedor.money.data.service.type.RemainderPaycheckSplit
import com.telmedor.money.data.service.type.RemapTransactionCategoryPayload
import com.telmedor.money.data.service.type.RemoveBudgetForCategoryPayload
import com.telmedor.money.data.service.type.RemoveInstantPayDebitCardFailed
import com.telmedor.money.data.service.type.RemoveInstantPayDebitCardNotFound
import com.telmedor.money.data.service.type.RemoveInstantPayDebitCardSuccess
import com.telmedor.money.data.service.type.RemoveLinkedExternalAccountPayload
import com.telmedor.money.data.service.type.RepaymentAccount
import com.telmedor.money.data.service.type.RequestMetadata
import com.telmedor.money.data.service.type.RequestTestNotificationPayload
import com.telmedor.money.data.service.type.RequestTimeOffPayload
import com.telmedor.money.data.service.type.ResetConsumerBankingCardPinPayload
import com.telmedor.money.data.service.type.RetirementParticipant
import com.telmedor.money.data.service.type.RetirementParticipantState
import com.telmedor.money.data.service.type.RetirementPlan
import com.telmedor.money.data.service.type.RetirementPlanState
import com.telmedor.money.data.service.type.RetirementUser
import com.telmedor.money.data.service.type.RoundUpSavings
import com.telmedor.money.data.service.type.RoundUpSavingsLearnMoreInsightCard
import com.telmedor.money.data.service.type.RoundUpSavingsPausedType
import com.telmedor.money.data.service.type.SaveCashAccountOnboardingDraftPayload
import com.telmedor.money.data.service.type.SaveCashAccountsOnboardingApplicationResult
import com.telmedor.money.data.service.type.SaveCashAccountsOnboardingApplicationSuccess
import com.telmedor.money.data.service.type.SaveTrackerSettingsPayload
import com.telmedor.money.data.service.type.SaveWalletNewUserExperiencePayload
import com.telmedor.money.data.service.type.Savi
import com.telmedor.money.data.service.type.SaviEligibilityStatus
import com.telmedor.money.data.service.type.Savings
import com.telmedor.money.data.service.type.SavingsApplicationSuccessPayload
import com.telmedor.money.data.service.type.ScheduleShift
import com.telmedor.money.data.service.type.ScheduledModal
import com.telmedor.money.data.service.type.ScheduledModalAction
import com.telmedor.money.data.service.type.ScheduledModalLocation
import com.telmedor.money.data.service.type.ScheduledModalType
import com.telmedor.money.data.service.type.SendEntirePaycheckToAccountPayload
import com.telmedor.money.data.service.type.SetEmployeeSpendingAccountReferralAttributionPayload
import com.telmedor.money.data.service.type.SetGeofencingEnabledForTrackerPayload
import com.telmedor.money.data.service.type.SetPushNotificationsPreferencePayload
import com.telmedor.money.data.service.type.Shift
import com.telmedor.money.data.service.type.ShiftActionSource
import com.telmedor.money.data.service.type.ShiftWithBreaksPayload
import com.telmedor.money.data.service.type.ShiftsForDay
import com.telmedor.money.data.service.type.SkippedRestBreaksAcknowledgement
import com.telmedor.money.data.service.type.SortByCashAccounts
import com.telmedor.money.data.service.type.Spend
import com.telmedor.money.data.service.type.SpendAndBudgetForMonthYear
import com.telmedor.money.data.service.type.SpendTotalsForMonthYear
import com.telmedor.money.data.service.type.SpendingAccountEvent
import com.telmedor.money.data.service.type.SpendingApplicationSuccessPayload
import com.telmedor.money.data.service.type.SpendingOnboardingApplication
import com.telmedor.money.data.service.type.SpendingOnboardingPayload
import com.telmedor.money.data.service.type.SpendingReferralProgram
import com.telmedor.money.data.service.type.SpendingReferralProgramRewardEligibilityCriteria
import com.telmedor.money.data.service.type.StagedShift
import com.telmedor.money.data.service.type.StagedShiftBreak
import com.telmedor.money.data.service.type.StartTaxOptimizationFilingFlowPayload
import com.telmedor.money.data.service.type.StartTaxOptimizationPaycheckOptimizationFlowPayload
import com.telmedor.money.data.service.type.StartTaxOptimizationPaycheckOptimizationFlowV2Payload
import com.telmedor.money.data.service.type.StartTaxOptimizationRefundEstimationFlowPayload
import com.telmedor.money.data.service.type.Statement
import com.telmedor.money.data.service.type.StdEnrolledInternalBenefit
import com.telmedor.money.data.service.type.StepUpAuthenticationState
import com.telmedor.money.data.service.type.StrideHealth
import com.telmedor.money.data.service.type.StrideHealthApplicantType
import com.telmedor.money.data.service.type.StrideHealthDental
import com.telmedor.money.data.service.type.StrideHealthEligibilityStatus
import com.telmedor.money.data.service.type.StrideHealthHealth
import com.telmedor.money.data.service.type.StrideHealthHouseholdEligibilityStatus
import com.telmedor.money.data.service.type.StrideHealthProduct
import com.telmedor.money.data.service.type.StrideHealthVision
import com.telmedor.money.data.service.type.SubmitCardDisputePayload
import com.telmedor.money.data.service.type.SubsidyEstimate
import com.telmedor.money.data.service.type.SupportChannels
import com.telmedor.money.data.service.type.SupportInfo
import com.telmedor.money.data.service.type.SupportTeamNames
import com.telmedor.money.data.service.type.SwitchToDirectDepositWithSpendingAccountPayload
import com.telmedor.money.data.service.type.SwitchToDirectDepositWithSpendingAccountV2Payload
import com.telmedor.money.data.service.type.SwitchableRole
import com.telmedor.money.data.service.type.Tag
import com.telmedor.money.data.service.type.TagName
import com.telmedor.money.data.service.type.Task
import com.telmedor.money.data.service.type.TaskTemplate
import com.telmedor.money.data.service.type.TaxAuthorizationForm
import com.telmedor.money.data.service.type.TaxFilingDates
import com.telmedor.money.data.service.type.TaxFormDocument
import com.telmedor.money.data.service.type.TaxFormDocumentType
import com.telmedor.money.data.service.type.TaxOptimizationCurrentFiling
import com.telmedor.money.data.service.type.TaxOptimizationFilingStatus
import com.telmedor.money.data.service.type.TierName
import com.telmedor.money.data.service.type.TileChinstrapCtaType
import com.telmedor.money.data.service.type.TimeOffAuditLogEntry
import com.telmedor.money.data.service.type.TimeOffEnrolledPolicy
import com.telmedor.money.data.service.type.TimeOffHours
import com.telmedor.money.data.service.type.TimeOffRequest
import com.telmedor.money.data.service.type.TimeOffRequestDayDetail
import com.telmedor.money.data.service.type.TimeOffRequestReviewedInsightCard
import com.telmedor.money.data.service.type.TimeOffRequestStatus
import com.telmedor.money.data.service.type.TimeTrackingSettings
import com.telmedor.money.data.service.type.TimeTrackingSurface
import com.telmedor.money.data.service.type.TimeTrackingUserError
import com.telmedor.money.data.service.type.TimeTrackingUserErrorPayload
import com.telmedor.money.data.service.type.TimesheetAbility
import com.telmedor.money.data.service.type.TimesheetAbilityAction
import com.telmedor.money.data.service.type.TimesheetAbilityReason
import com.telmedor.money.data.service.type.TodoCallToAction
import com.telmedor.money.data.service.type.TodoCategory
import com.telmedor.money.data.service.type.TodoExternalCallToAction
import com.telmedor.money.data.service.type.TodoInAppCallToAction
import com.telmedor.money.data.service.type.TodoStatus
import com.telmedor.money.data.service.type.TodosGroup
import com.telmedor.money.data.service.type.TodosInterface
import com.telmedor.money.data.service.type.TrackMoneyMovementEventPayload
import com.telmedor.money.data.service.type.TrackReceivedCashAccountEligibilityPayload
import com.telmedor.money.data.service.type.TrackSpendingAccountEventPayload
import com.telmedor.money.data.service.type.Tracker
import com.telmedor.money.data.service.type.TrackerBreakPolicy
import com.telmedor.money.data.service.type.TrackerTimeTrackingSettings
import com.telmedor.money.data.service.type.TransactionCategory
import com.telmedor.money.data.service.type.TransactionCategoryName
import com.telmedor.money.data.service.type.TurboTaxImportReminderInsightCard
import com.telmedor.money.data.service.type.TurboTaxImportUpsellCategory
import com.telmedor.money.data.service.type.UncategorizedTransactionsInsightCard
import com.telmedor.money.data.service.type.UnlockConsumerBankingCardPayload
import com.telmedor.money.data.service.type.UnlockFullAccessOnDemandPayInsightCard
import com.telmedor.money.data.service.type.UpdateAndSignW4ForTaxOptimizationPayload
import com.telmedor.money.data.service.type.UpdateBreakVoluntarilyInvalidStatusPayload
import com.telmedor.money.data.service.type.UpdateEmergencyContactPayload
import com.telmedor.money.data.service.type.UpdateEmployeeBirthdayPayload
import com.telmedor.money.data.service.type.UpdateEmployeeFullNamePayload
import com.telmedor.money.data.service.type.UpdateEmployeeLegalSexPayload
import com.telmedor.money.data.service.type.UpdateEmployeePaymentMethodPayload
import com.telmedor.money.data.service.type.UpdateEmployeePaymentMethodTypeToPayByCheckPayload
import com.telmedor.money.data.service.type.UpdateEmployeePhoneNumberPayload
import com.telmedor.money.data.service.type.UpdateEmployeePreferredNameAndPronounsPayload
import com.telmedor.money.data.service.type.UpdateEmployeeSocialSecurityNumberPayload
import com.telmedor.money.data.service.type.UpdateExpenseStatusPayload
import com.telmedor.money.data.service.type.UpdateMemberExpensePayload
import com.telmedor.money.data.service.type.UpdateOnboardingChapterStatusPayload
import com.telmedor.money.data.service.type.UpdateOnboardingEmploymentEligibilityPayload
import com.telmedor.money.data.service.type.UpdateOnboardingExtrasPayload
import com.telmedor.money.data.service.type.UpdateOptInTextMessageStatusPayload
import com.telmedor.money.data.service.type.UpdatePaycheckDistributionFailure
import com.telmedor.money.data.service.type.UpdatePaycheckDistributionResult
import com.telmedor.money.data.service.type.UpdatePaycheckDistributionSuccess
import com.telmedor.money.data.service.type.UpdateRepaymentDirectDepositFail
import com.telmedor.money.data.service.type.UpdateRepaymentDirectDepositResult
import com.telmedor.money.data.service.type.UpdateRepaymentDirectDepositSuccess
import com.telmedor.money.data.service.type.UpdateUserPhoneNumbersPayload
import com.telmedor.money.data.service.type.UpdateWalletPaycheckSplitByAmountPayload
import com.telmedor.money.data.service.type.UpdateWalletPaycheckSplitByPercentPayload
import com.telmedor.money.data.service.type.UpsertBreakWaiverPayload
import com.telmedor.money.data.service.type.UpsertPlaidPaymentMethodFailure
import com.telmedor.money.data.service.type.UpsertPlaidPaymentMethodResult
import com.telmedor.money.data.service.type.UpsertPlaidPaymentMethodSuccess
import com.telmedor.money.data.service.type.UpsertSkippedRestBreaksAcknowledgementPayload
import com.telmedor.money.data.service.type.UrlLink
import com.telmedor.money.data.service.type.UrlType
import com.telmedor.money.data.service.type.User
import com.telmedor.money.data.service.type.UserAction
import com.telmedor.money.data.service.type.UserError
import com.telmedor.money.data.service.type.UserErrorPayload
import com.telmedor.money.data.service.type.UserPhoneNumber
import com.telmedor.money.data.service.type.UserPhoneNumberPurpose
import com.telmedor.money.data.service.type.UserRole
import com.telmedor.money.data.service.type.UserRoleOnboarder
import com.telmedor.money.data.service.type.ValidateUsAddressResultError
import com.telmedor.money.data.service.type.ValidateUsAddressResultInvalidAddress
import com.telmedor.money.data.service.type.ValidateUsAddressResultMissingSecondaryNumber
import com.telmedor.money.data.service.type.ValidateUsAddressResultUnrecognizedSecondaryNumber
import com.telmedor.money.data.service.type.VerifyBankAccountPayload
import com.telmedor.money.data.service.type.ViewEmployeeDashboardModalPayload
import com.telmedor.money.data.service.type.VoluntaryLtdEnrolledInternalBenefit
import com.telmedor.money.data.service.type.VoluntaryStdEnrolledInternalBenefit
import com.telmedor.money.data.service.type.WaivedTimeSegment
import com.telmedor.money.data.service.type.Wallet
import com.telmedor.money.data.service.type.WalletBankAccount
import com.telmedor.money.data.service.type.WalletBankAccountPaycheckAmountSplit
import com.telmedor.money.data.service.type.WalletBankAccountPaycheckPercentageSplit
import com.telmedor.money.data.service.type.WalletBankAccountPaycheckSplit
import com.telmedor.money.data.service.type.WalletBankAccountType
import com.telmedor.money.data.service.type.WalletDebitAccount
import com.telmedor.money.data.service.type.WalletGoalAccount
import com.telmedor.money.data.service.type.WalletManualEntryAccount
import com.telmedor.money.data.service.type.WalletUser
import com.telmedor.money.data.service.type.WelcomeToWalletPremiumInsightCard
import com.telmedor.money.data.service.type.WorkEmail
import com.telmedor.money.data.service.type.WorkflowTodos

public object __Schema {
  /**
   * Each entry is the CompiledNamedType held in the type property of one imported class. This list
   * is the only set the possibleTypes function below searches, so a type absent from it can never
   * be returned there.
   */
  val all: List<CompiledNamedType> = listOf(
    AcceptEmployeeTermsPayload.type,
    Account.type,
    AccountLocked.type,
    Accountant.type,
    AccountantAggregatedTodoGroup.type,
    AccountantHomepageTodos.type,
    AccountantTodos.type,
    AccountingFirmTodo.type,
    AccountsSummary.type,
    ActOnInsightCardPayload.type,
    ActivateConsumerBankingCardPayload.type,
    ActivateGlicRxDiscountCardPayload.type,
    AddCustomPaidHolidayPayload.type,
    AddEmployeePaymentMethodPayload.type,
    AddEncryptedInstantPayDebitCardSuccess.type,
    AddHomeAddressPayload.type,
    Address.type,
    AddressValidationSuggestedAction.type,
    AddressValidationUsAddress.type,
    AggregatedTodosInterface.type,
    ApplyForEarnedWageAccessFail.type,
    ApplyForEarnedWageAccessResult.type,
    ApplyForEarnedWageAccessSuccess.type,
    ApprovedWorkLocation.type,
    AprilUser.type,
    AtmFeeTransaction.type,
    AuditTrailImpactedObject.type,
    AuditTrailItemData.type,
    AuthorizationKeyToken.type,
    AuthorizationPrincipal.type,
    AutoSavingsInfo.type,
    AutomatedPayrollPrepTimesheetResult.type,
    AutomatedPayrollPrepTimesheetResultStatus.type,
    AutomatedPayrollPrepTimesheetSuggestion.type,
    AutomatedPayrollPrepTimesheetSuggestionBasis.type,
    AutomatedPayrollPrepTimesheetSuggestionCategory.type,
    AutomatedPayrollPrepTimesheetSuggestionFields.type,
    Bank.type,
    BankAccountType.type,
    BankAccountValidation.type,
    BankAccountVerificationResult.type,
    BankDocument.type,
    BankHoliday.type,
    BankVerificationConnectionState.type,
    BankVerificationProvider.type,
    BankVerificationStatus.type,
    BankingBridgeAddress.type,
    BankingBridgeError.type,
    BankingBridgeOnboardCustomerFailed.type,
    BankingBridgeOnboardCustomerInvalidInput.type,
    BankingBridgeSaveCashAccountsOnboardingApplicationFailed.type,
    BankingBridgeSaveCashAccountsOnboardingApplicationInvalidInput.type,
    BankingBridgeUserError.type,
    BankingCustomerApplicationReviewStatus.type,
    BankingPartnerCacheMetadata.type,
    BankingProductType.type,
    BaseForm.type,
    BaseInsightCard.type,
    BaseRecommendationAction.type,
    BenefitsCompleteQuestionsStepError.type,
    BenefitsEnrollmentQuestionError.type,
    BenefitsMember.type,
    BenefitsPlan.type,
    Bill.type,
    BillsSummary.type,
    Break.type,
    BreakCreationReason.type,
    BreakPolicy.type,
    BreakPolicyRule.type,
    BreakSummary.type,
    BreakdownMode.type,
    Budget.type,
    BudgetSettingQuestion.type,
    Calendar.type,
    CalendarEventConnection.type,
    CancelConsumerBankingTransactionPayload.type,
    CardChinstrap.type,
    CashReserveTransaction.type,
    CashflowAccount.type,
    CashflowAccountBalanceBlocker.type,
    CashoutEmergencyExpenseInsightCard.type,
    CategoryNames.type,
    CategoryTotalForMonthYear.type,
    ChangeHoursForDayPayload.type,
    ChapterStatus.type,
    ChapterStatusType.type,
    ChapterType.type,
    CheckDepositTransaction.type,
    CheckImage.type,
    CheckImageType.type,
    ChecklistTaskAssignee.type,
    ChinstrapCategory.type,
    ClockInClockOutInsightCard.type,
    ClockInClockOutWithoutSpendingAccountInsightCard.type,
    ClockInPayload.type,
    ClockOutPayload.type,
    ClockingEventCreationReason.type,
    CommuterEnrolledInternalBenefit.type,
    Company.type,
    CompanyCashflow.type,
    CompanyCompanyMemberConnection.type,
    CompanyGustoMoneyBillPayEligibilityStatus.type,
    CompanyGustoMoneyInvoicingEligibilityStatus.type,
    CompanyMember.type,
    CompanyMemberAggregatedTodo.type,
    CompanyMemberCapability.type,
    CompanyMemberCompanyMemberContractorPaymentConnection.type,
    CompanyMemberCompanyMemberTodosConnection.type,
    CompanyMemberContractorPayment.type,
    CompanyMemberContractorPaymentEarning.type,
    CompanyMemberContractorPaymentEarningFixed.type,
    CompanyMemberContractorPaymentEarningHourly.type,
    CompanyMemberContractorPaymentPayDayRange.type,
    CompanyMemberContractorPaymentStatus.type,
    CompanyMemberEmployment.type,
    CompanyMemberEmploymentSetupStatus.type,
    CompanyMemberExpenses.type,
    CompanyMemberExpensesOneTimeReimbursementConnection.type,
    CompanyMemberPaymentMethodType.type,
    CompanyMemberTodo.type,
    CompanyMemberTodos.type,
    CompanyMemberWorkerType.type,
    CompanyParafinLineOfCreditApplicationStatus.type,
    CompanySuspension.type,
    CompanySwitch.type,
    CompanyTimeTrackingSettings.type,
    CompensationDetails.type,
    CompleteMemberReviewedOnboardingDataPayload.type,
    CompleteUserRoleOnboardingPayload.type,
    CompletedLatestRefundEstimate.type,
    ConsumerBankingAccountLockedReason.type,
    ConsumerBankingAccountLockedType.type,
    ConsumerBankingAccountType.type,
    ConsumerBankingAddEncryptedInstantPayDebitCardResult.type,
    ConsumerBankingAddInstantPayDebitCardUserError.type,
    ConsumerBankingAddress.type,
    ConsumerBankingApplePayInAppProvisioningAsyncJob.type,
    ConsumerBankingAsyncJob.type,
    ConsumerBankingAsyncJobStatus.type,
    ConsumerBankingCardDisputeCurrencyQuestion.type,
    ConsumerBankingCardDisputeDateQuestion.type,
    ConsumerBankingCardDisputeDropdownQuestion.type,
    ConsumerBankingCardDisputeFollowUpFlowType.type,
    ConsumerBankingCardDisputeFollowUpQuestion.type,
    ConsumerBankingCardDisputeMultipleChoiceQuestion.type,
    ConsumerBankingCardDisputeQuestion.type,
    ConsumerBankingCardDisputeQuestionFormBlock.type,
    ConsumerBankingCardDisputeQuestionGroup.type,
    ConsumerBankingCardDisputeQuestionOption.type,
    ConsumerBankingCardDisputeQuestionOptionValues.type,
    ConsumerBankingCardDisputeTextAreaQuestion.type,
    ConsumerBankingCardDisputeTextFieldQuestion.type,
    ConsumerBankingCardDisputeTimeQuestion.type,
    ConsumerBankingCardTransactionDisputeQuestions.type,
    ConsumerBankingCustomer.type,
    ConsumerBankingCustomerOnboardingStatus.type,
    ConsumerBankingDisableRoundUpSavingsResult.type,
    ConsumerBankingEditNicknameInstantPayDebitCardResult.type,
    ConsumerBankingEnableRoundUpSavingsResult.type,
    ConsumerBankingError.type,
    ConsumerBankingExternalAccount.type,
    ConsumerBankingExternalAccountBalanceRetrievalAsyncJob.type,
    ConsumerBankingExternalAccountBalanceRetrievalAsyncJobPayload.type,
    ConsumerBankingExternalAccountStatus.type,
    ConsumerBankingGooglePayInAppProvisioningAsyncJob.type,
    ConsumerBankingGooglePayInAppProvisioningAsyncJobPayload.type,
    ConsumerBankingInitiateGooglePayInAppProvisioningPayload.type,
    ConsumerBankingInitiateInstantTransferPayload.type,
    ConsumerBankingInitiateInstantTransferUserError.type,
    ConsumerBankingProgram.type,
    ConsumerBankingRemoveInstantPayDebitCardResult.type,
    ConsumerBankingTransaction.type,
    ConsumerBankingTransactionDisputableType.type,
    ConsumerBankingUserError.type,
    ContractorPay.type,
    ContractorPaymentGroup.type,
    CoreproExternalAccountType.type,
    CountryCode.type,
    CountyDetail.type,
    CountyInformation.type,
    CreateAlertConfirmationPayload.type,
    CreateAndApproveMemberExpenseFailure.type,
    CreateAndApproveMemberExpensePayload.type,
    CreateAndApproveMemberExpenseSuccess.type,
    CreateCashReserveDepositPayload.type,
    CreateCashReserveGoalAccountPayload.type,
    CreateCashReserveWithdrawalPayload.type,
    CreateCompanyMemberPaymentMethodPayload.type,
    CreateConsumerBankingInternalTransferPayload.type,
    CreateCorrectionPayload.type,
    CreateDirectUploadError.type,
    CreateDirectUploadResultUnion.type,
    CreateDirectUploadSuccess.type,
    CreateMemberExpensePayload.type,
    CreateModalDismissalPayload.type,
    CreatePaycheckSplitPaymentMethodPayload.type,
    CreatePendingConsumerBankingExternalAccountPayload.type,
    CreateProjectPayload.type,
    CreateProjectTrackingCompanyPayload.type,
    CreateProjectTrackingCompanyResult.type,
    CreateSpendBudgetPayload.type,
    CreateStrideSubsidyEstimatePayload.type,
    CreationPlatform.type,
    CurrencyCode.type,
    CustomerAvailableAdvanceAmount.type,
    CustomerMaximumAdvanceAmountPerAdvance.type,
    CustomerOfferings.type,
    CustomerOnboardingApplication.type,
    DailyHoursOfOperation.type,
    DatedAddress.type,
    DcaEnrolledInternalBenefit.type,
    DeactivateDeviceTokenPayload.type,
    DebitAccount.type,
    DebitCard.type,
    DebitCardLockReasonTypeCode.type,
    DebitCardLockStatus.type,
    DebitCardReissueReason.type,
    DebitCardRenewalEligibility.type,
    DebitCardRenewalEligibilityIneligibleReason.type,
    DebitCardStatusType.type,
    DeclineW4SigningForPaycheckOptimizationPayload.type,
    DelegatedPrincipalOwner.type,
    DeleteExpensesPayload.type,
    DeleteHomeAddressPayload.type,
    DeletePendingConsumerBankingExternalAccountPayload.type,
    DeleteShiftPayload.type,
    DeleteTimeOffRequestPayload.type,
    DentalEnrolledInternalBenefit.type,
    DigitalWalletDevice.type,
    DigitalWalletToken.type,
    DigitalWalletTokenRequestor.type,
    DigitalWalletTokenStatus.type,
    DirectUploadHeader.type,
    DisableRoundUpSavingsFailed.type,
    DisableRoundUpSavingsSuccess.type,
    DismissInsightCardPayload.type,
    DismissTodoError.type,
    DismissTodoErrorCode.type,
    DismissTodoResult.type,
    DismissTodoSuccess.type,
    DismissTodosPayload.type,
    DismissTodosResult.type,
    DismissTodosSuccess.type,
    DisputableTransactions.type,
    DisputeJob.type,
    DisputeJobStatus.type,
    DocumentReasonType.type,
    DocumentType.type,
    DollarAmountPaycheckSplit.type,
    DraftCashAccountOnboarding.type,
    DraftPayroll.type,
    EarnedWageAccess.type,
    EarnedWageAccessEnrollmentStatus.type,
    EarnedWageAccessOnboardingStatus.type,
    EditAccessSetting.type,
    EditAccountMetadataPayload.type,
    EditNicknameInstantPayDebitCardFailed.type,
    EditNicknameInstantPayDebitCardNotFound.type,
    EditNicknameInstantPayDebitCardSuccess.type,
    EditProjectPayload.type,
    EmergencyContact.type,
    Employee.type,
    EmployeeDashboard.type,
    EmployeeDashboardModal.type,
    EmployeeDashboardModalType.type,
    EmployeeDashboardW2ReadyInsightCard.type,
    EmployeeFeatureFlags.type,
    EmployeeHoursItem.type,
    EmployeeJob.type,
    EmployeeLegalSex.type,
    EmployeeNewUserExperience.type,
    EmployeePayChart.type,
    EmployeePayChartBar.type,
    EmployeePayChartBarConnection.type,
    EmployeePayChartBarEdge.type,
    EmployeePayChartHeader.type,
    EmployeePayDistributionType.type,
    EmployeePayItem.type,
    EmployeePayItemDetail.type,
    EmployeePayItemDetailConnection.type,
    EmployeePayItemDetailType.type,
    EmployeePayItemDetailVariant.type,
    EmployeePayTracker.type,
    EmployeePayTrackerEmployeePayTrackerPaycheckConnection.type,
    EmployeePayTrackerEmployeePayTrackerPaycheckEdge.type,
    EmployeePayTrackerFeaturedField.type,
    EmployeePayTrackerFeaturedFieldType.type,
    EmployeePayTrackerMilestone.type,
    EmployeePayTrackerMilestoneAction.type,
    EmployeePayTrackerMilestoneActionTarget.type,
    EmployeePayTrackerMilestoneState.type,
    EmployeePayTrackerMilestoneTag.type,
    EmployeePayTrackerMilestoneTagType.type,
    EmployeePayTrackerMilestones.type,
    EmployeePayTrackerPaycheck.type,
    EmployeePayTrackerPaymentMethodType.type,
    EmployeePayTrackerRecipientAccount.type,
    EmployeePaycheck.type,
    EmployeePaycheckFilter.type,
    EmployeePaycheckFilterConnection.type,
    EmployeePaycheckRecipientAccount.type,
    EmployeePaycheckSplitDistribution.type,
    EmployeePayroll.type,
    EmployeePayrollOnDemandPaymentPaycheckSplit.type,
    EmployeePayrollPaycheckSplit.type,
    EmployeePayrollPaycheckSplitBankAccount.type,
    EmployeePayrollPaycheckSplitDepositType.type,
    EmployeePayrollPaycheckSplitExternalBankAccount.type,
    EmployeePayrollPaycheckSplitSavingsGoalAccount.type,
    EmployeePayrollPaycheckSplitSpendingAccount.type,
    EmployeeProductOffering.type,
    EmployeeProductOfferingConnection.type,
    EmployeeRecommendation.type,
    EmployeeRecommendationConnection.type,
    EmployeeRetirementInfo.type,
    EmployeeTaxOptimization.type,
    EmployeeTurboTaxImport.type,
    EmployeeYearToDateBreakdownType.type,
    EmployeeYearToDatePaySummary.type,
    EmployeeYearToDatePaySummaryItem.type,
    Employment.type,
    EmploymentEligibility.type,
    EmploymentEligibilityAuthorizationStatusType.type,
    EmploymentEligibilityDocumentType.type,
    EnableRoundUpSavingsDebitAccountClosed.type,
    EnableRoundUpSavingsDestinationAccountClosed.type,
    EnableRoundUpSavingsDestinationAccountNotFound.type,
    EnableRoundUpSavingsDestinationAccountRequired.type,
    EnableRoundUpSavingsFailed.type,
    EnableRoundUpSavingsSuccess.type,
    EnrolledInternalBenefit.type,
    EorIncentive.type,
    EstimatorOptimizerLaunchStatus.type,
    Event.type,
    EverydayPayAlphaEligibleInsightCard.type,
    ExitTaxOptimizationFilingFlowPayload.type,
    ExitTaxOptimizationPaycheckOptimizationFlowPayload.type,
    ExitTaxOptimizationPaycheckOptimizationFlowV2Payload.type,
    ExitTaxOptimizationRefundEstimationFlowPayload.type,
    ExpectedDebitCardArrivalTime.type,
    ExpenseActionType.type,
    ExpenseCategory.type,
    ExpenseCategoryExpenseCategoryRateConnection.type,
    ExpenseCategoryRate.type,
    ExpenseVendor.type,
    Extras.type,
    FailPendingConsumerBankingExternalAccountPayload.type,
    Faq.type,
    FaqAnswer.type,
    FaqCta.type,
    Faqs.type,
    FeatureFlags.type,
    FeatureFlagsProjectEntity.type,
    Federal1099Filing.type,
    FirstPaydayEducationCardVariant.type,
    FirstPaydayEducationInsightCard.type,
    Form.type,
    FsaEnrolledInternalBenefit.type,
    FundingMethodV2.type,
    GeneralTransaction.type,
    GenerateDalratixDocvTransactionTokenPayload.type,
    GenerateEmployeeDirectDepositAuthorizationFormPayload.type,
    GenerateEmployeeDirectDepositAuthorizationFormUrlPayload.type,
    GenerateExpenseReceiptUrlNotFound.type,
    GenerateExpenseReceiptUrlPayload.type,
    GenerateExpenseReceiptUrlSuccess.type,
    GenerateTaxFormDocumentUrlPayload.type,
    GeofencingLocation.type,
    GeofencingResult.type,
    GeofencingResultStatus.type,
    GetMoreFeaturesWithWalletPremiumInsightCard.type,
    GetPaidTodayInsightCard.type,
    GetStrideCountyInformationPayload.type,
    GlicRx.type,
    GlicRxDiscountCard.type,
    GlicRxEligibilityStatus.type,
    GoalAccount.type,
    GoalAccountCreation.type,
    GoalAccountCreationStatus.type,
    GooglePayCardNetwork.type,
    GooglePayTokenServiceProvider.type,
    GooglePayUserAddress.type,
    GotPaidInsightCard.type,
    GustoFfeFeatureResult.type,
    GustoRecruitingModelEventActor.type,
    HistoricalSpendText.type,
    HolidayPayPolicy.type,
    HomepageTodos.type,
    HoopForTeamAndChannel.type,
    HourlyPayPeriod.type,
    HourlyPayPeriodConnection.type,
    HourlyPayPeriodEdge.type,
    HourlyPayPeriodStatus.type,
    HoursPayType.type,
    HraEnrolledInternalBenefit.type,
    HsaEnrolledInternalBenefit.type,
    IdVerificationDocument.type,
    IdentityVerificationStatusType.type,
    ImageFileType.type,
    ImageScale.type,
    ImageWithDimensions.type,
    InProgressLatestRefundEstimate.type,
    IncreaseApyByIncreasingDirectDepositInsightCard.type,
    InsightCardCategory.type,
    InsightCardPlacement.type,
    InstantPayDebitCard.type,
    InstantPayDebitCardAddressVerificationError.type,
    InstantPayDebitCardCreationFailed.type,
    InstantPayDebitCardCreationTokenExpired.type,
    InstantPayDebitCardIsGustoDebitCard.type,
    InstantPayDebitCardLimitExceededError.type,
    InstantPayDebitCardUnsupported.type,
    InstantPayTransferDebitCardNotFoundError.type,
    InstantPayTransferDefaultError.type,
    InstantPayTransferDestinationExternalBankProviderError.type,
    InstantPayTransferFailedAndReversed.type,
    InstantPayTransferFees.type,
    InstantPayTransferInsufficientBalanceError.type,
    InstantPayTransferIrreversibleError.type,
    InstantPayTransferLimitError.type,
    InstantPayTransferLimits.type,
    InstantPayTransferVolumeExceededError.type,
    InstantTransfer.type,
    Insurify.type,
    InsurifyEligibilityStatus.type,
    InternationalContractorPayment.type,
    InternationalContractorPaymentGroup.type,
    IntroducingOnDemandPayInsightCard.type,
    IntroducingOnDemandPayWithoutSpendingAccountInsightCard.type,
    InvalidEmployeeIdsError.type,
    InvalidIdsError.type,
    JobHoursBreakdown.type,
    LadderLife.type,
    LadderLifeEligibilityStatus.type,
    LastMonthTopSpendCategoryInsightCard.type,
    LastMonthTotalSpendInsightCard.type,
    LateBreak.type,
    LatestRefundEstimate.type,
    LatestRefundEstimateStatus.type,
    LatestSubsidyEstimate.type,
    Lemonade.type,
    LemonadeDiscount.type,
    LemonadeEligibilityStatus.type,
    LemonadePet.type,
    LemonadeProduct.type,
    LemonadeRenters.type,
    LifeEnrolledInternalBenefit.type,
    LinkConsumerBankingExternalAccountPayload.type,
    LinkDebitCardOnlyInsightCard.type,
    LinkExternalBankAccountOnlyInsightCard.type,
    LinkExternalBankAccountOrDebitCardInsightCard.type,
    LinkPendingConsumerBankingExternalAccountPayload.type,
    LockConsumerBankingCardPayload.type,
    LockedUnpaidPaycheck.type,
    LtdEnrolledInternalBenefit.type,
    ManageProjectTrackingEmployeesPayload.type,
    ManageProjectTrackingEmployeesResult.type,
    Manager.type,
    MarkInsurifyClickedPayload.type,
    MarkLadderLifeViewedPayload.type,
    MarkLemonadeViewedPayload.type,
    MarkSaviViewedPayload.type,
    MarkStrideHealthViewedPayload.type,
    MedicalEnrolledInternalBenefit.type,
    MemberAutomatedPayrollPrep.type,
    MembersPerks.type,
    MissedMealBreakWaiver.type,
    MissingBreak.type,
    MissingTimeSegment.type,
    MobilePlatform.type,
    MobilePushAuth.type,
    MobilePushAuthAction.type,
    MobilePushAuthSendDeniedWithLockEmailPayload.type,
    MobilePushAuthStatus.type,
    MobilePushAuthTransaction.type,
    MobilePushAuthUpdateTransactionAlreadyHandled.type,
    MobilePushAuthUpdateTransactionBackupMethodInProgress.type,
    MobilePushAuthUpdateTransactionExpiredTransaction.type,
    MobilePushAuthUpdateTransactionFailure.type,
    MobilePushAuthUpdateTransactionResult.type,
    MobilePushAuthUpdateTransactionSuccess.type,
    MobileUpdateRequirement.type,
    Money.type,
    MoneyAccountUnion.type,
    MoneyMovementAccountType.type,
    MoneyMovementEventType.type,
    Month.type,
    MonthYearValues.type,
    Mutation.type,
    NoMoreWaitingForPaydayCard.type,
    NoMoreWaitingForPaydayWithoutSpendingAccountCard.type,
    NonWorkLocation.type,
    NotStartedLatestRefundEstimate.type,
    Note.type,
    OEPCardStatus.type,
    OccupationCategory.type,
    OcrProvider.type,
    OnboardCustomerForCashAccountsPayload.type,
    OnboardCustomerPartialSuccess.type,
    OnboardCustomerResult.type,
    OnboardCustomerSuccess.type,
    OnboardCustomerToOnDemandPayInvalidInput.type,
    OnboardCustomerToOnDemandPayResult.type,
    OnboardCustomerToOnDemandPaySuccess.type,
    OnboardingSourceType.type,
    OnboardingStatus.type,
    OnboardingStatusType.type,
    OneTimeReimbursement.type,
    OneTimeReimbursementRate.type,
    OneTimeReimbursementReceipt.type,
    OneTimeReimbursementStatus.type,
    PageInfo.type,
    PaidHoliday.type,
    PaidHolidayIcon.type,
    PaidHolidayType.type,
    ParafinBusiness.type,
    ParafinLineOfCredit.type,
    ParafinLineOfCreditApplicationDetails.type,
    ParafinRepaymentDetails.type,
    PayLineItem.type,
    PayPeriod.type,
    PaySchedule.type,
    PayTypeBreakdown.type,
    PaycheckDistributionConfig.type,
    PaycheckDistributionElection.type,
    PaycheckSplit.type,
    PaymentAccount.type,
    PaymentBankAccount.type,
    PaymentData.type,
    PaymentMethod.type,
    PaymentMethodAmountType.type,
    Payroll.type,
    PayrollAdmin.type,
    PayrollAdminAggregatedTodo.type,
    PayrollAdminAggregatedTodoGroup.type,
    PayrollAdminTodo.type,
    PayrollAdminTodoGroup.type,
    PayrollAdminTodos.type,
    PayrollBlocker.type,
    PayrollBridgeLandingPageStatus.type,
    PayrollBridgeSummaryCardStatus.type,
    PayrollFundingConfidence.type,
    PayrollFundingConfidenceLevel.type,
    PayrollStatus.type,
    PayrollStatusPayrollBlocker.type,
    PendingConsumerBankingExternalAccount.type,
    PendingExternalAccountVerificationStatus.type,
    PercentPaycheckSplit.type,
    PerformScheduledModalInteractionPayload.type,
    PerformUserRoleRecommendationActionFailure.type,
    PerformUserRoleRecommendationActionPayload.type,
    PerformUserRoleRecommendationActionSuccess.type,
    PlaidConnection.type,
    PlaidConnectionStatus.type,
    PlaidLinkToken.type,
    Premium.type,
    PremiumOfferingEnrollmentStatus.type,
    ProfilePicture.type,
    Project.type,
    ProjectTrackingEmployee.type,
    PushNotificationPreferences.type,
    PushNotificationServiceError.type,
    Query.type,
    Recommendation.type,
    RecommendationContainerLocation.type,
    RecommendationSource.type,
    RecordedHoursGroup.type,
    RecordedHoursGroupNodes.type,
    RecordedHoursValues.type,
    ReferralReward.type,
    ReferralsCopy.type,
    RefreshMarketingEligibilityPayload.type,
    RegisterDeviceTokenPayload.type,
    ReissueDebitCardAlreadyReissued.type,
    ReissueDebitCardFailed.type,
    ReissueDebitCardIneligibleRenewalStatus.type,
    ReissueDebitCardNotInRenewalPeriod.type,
    ReissueDebitCardResult.type,
    ReissueDebitCardSuccess.type,
    RemainderPaycheckSplit.type,
    RemapTransactionCategoryPayload.type,
    RemoveBudgetForCategoryPayload.type,
    RemoveInstantPayDebitCardFailed.type,
    RemoveInstantPayDebitCardNotFound.type,
    RemoveInstantPayDebitCardSuccess.type,
    RemoveLinkedExternalAccountPayload.type,
    RepaymentAccount.type,
    RequestMetadata.type,
    RequestTestNotificationPayload.type,
    RequestTimeOffPayload.type,
    ResetConsumerBankingCardPinPayload.type,
    RetirementParticipant.type,
    RetirementParticipantState.type,
    RetirementPlan.type,
    RetirementPlanState.type,
    RetirementUser.type,
    RoundUpSavings.type,
    RoundUpSavingsLearnMoreInsightCard.type,
    RoundUpSavingsPausedType.type,
    SaveCashAccountOnboardingDraftPayload.type,
    SaveCashAccountsOnboardingApplicationResult.type,
    SaveCashAccountsOnboardingApplicationSuccess.type,
    SaveTrackerSettingsPayload.type,
    SaveWalletNewUserExperiencePayload.type,
    Savi.type,
    SaviEligibilityStatus.type,
    Savings.type,
    SavingsApplicationSuccessPayload.type,
    ScheduleShift.type,
    ScheduledModal.type,
    ScheduledModalAction.type,
    ScheduledModalLocation.type,
    ScheduledModalType.type,
    SendEntirePaycheckToAccountPayload.type,
    SetEmployeeSpendingAccountReferralAttributionPayload.type,
    SetGeofencingEnabledForTrackerPayload.type,
    SetPushNotificationsPreferencePayload.type,
    Shift.type,
    ShiftActionSource.type,
    ShiftWithBreaksPayload.type,
    ShiftsForDay.type,
    SkippedRestBreaksAcknowledgement.type,
    SortByCashAccounts.type,
    Spend.type,
    SpendAndBudgetForMonthYear.type,
    SpendTotalsForMonthYear.type,
    SpendingAccountEvent.type,
    SpendingApplicationSuccessPayload.type,
    SpendingOnboardingApplication.type,
    SpendingOnboardingPayload.type,
    SpendingReferralProgram.type,
    SpendingReferralProgramRewardEligibilityCriteria.type,
    StagedShift.type,
    StagedShiftBreak.type,
    StartTaxOptimizationFilingFlowPayload.type,
    StartTaxOptimizationPaycheckOptimizationFlowPayload.type,
    StartTaxOptimizationPaycheckOptimizationFlowV2Payload.type,
    StartTaxOptimizationRefundEstimationFlowPayload.type,
    Statement.type,
    StdEnrolledInternalBenefit.type,
    StepUpAuthenticationState.type,
    StrideHealth.type,
    StrideHealthApplicantType.type,
    StrideHealthDental.type,
    StrideHealthEligibilityStatus.type,
    StrideHealthHealth.type,
    StrideHealthHouseholdEligibilityStatus.type,
    StrideHealthProduct.type,
    StrideHealthVision.type,
    SubmitCardDisputePayload.type,
    SubsidyEstimate.type,
    SupportChannels.type,
    SupportInfo.type,
    SupportTeamNames.type,
    SwitchToDirectDepositWithSpendingAccountPayload.type,
    SwitchToDirectDepositWithSpendingAccountV2Payload.type,
    SwitchableRole.type,
    Tag.type,
    TagName.type,
    Task.type,
    TaskTemplate.type,
    TaxAuthorizationForm.type,
    TaxFilingDates.type,
    TaxFormDocument.type,
    TaxFormDocumentType.type,
    TaxOptimizationCurrentFiling.type,
    TaxOptimizationFilingStatus.type,
    TierName.type,
    TileChinstrapCtaType.type,
    TimeOffAuditLogEntry.type,
    TimeOffEnrolledPolicy.type,
    TimeOffHours.type,
    TimeOffRequest.type,
    TimeOffRequestDayDetail.type,
    TimeOffRequestReviewedInsightCard.type,
    TimeOffRequestStatus.type,
    TimeTrackingSettings.type,
    TimeTrackingSurface.type,
    TimeTrackingUserError.type,
    TimeTrackingUserErrorPayload.type,
    TimesheetAbility.type,
    TimesheetAbilityAction.type,
    TimesheetAbilityReason.type,
    TodoCallToAction.type,
    TodoCategory.type,
    TodoExternalCallToAction.type,
    TodoInAppCallToAction.type,
    TodoStatus.type,
    TodosGroup.type,
    TodosInterface.type,
    TrackMoneyMovementEventPayload.type,
    TrackReceivedCashAccountEligibilityPayload.type,
    TrackSpendingAccountEventPayload.type,
    Tracker.type,
    TrackerBreakPolicy.type,
    TrackerTimeTrackingSettings.type,
    TransactionCategory.type,
    TransactionCategoryName.type,
    TurboTaxImportReminderInsightCard.type,
    TurboTaxImportUpsellCategory.type,
    UncategorizedTransactionsInsightCard.type,
    UnlockConsumerBankingCardPayload.type,
    UnlockFullAccessOnDemandPayInsightCard.type,
    UpdateAndSignW4ForTaxOptimizationPayload.type,
    UpdateBreakVoluntarilyInvalidStatusPayload.type,
    UpdateEmergencyContactPayload.type,
    UpdateEmployeeBirthdayPayload.type,
    UpdateEmployeeFullNamePayload.type,
    UpdateEmployeeLegalSexPayload.type,
    UpdateEmployeePaymentMethodPayload.type,
    UpdateEmployeePaymentMethodTypeToPayByCheckPayload.type,
    UpdateEmployeePhoneNumberPayload.type,
    UpdateEmployeePreferredNameAndPronounsPayload.type,
    UpdateEmployeeSocialSecurityNumberPayload.type,
    UpdateExpenseStatusPayload.type,
    UpdateMemberExpensePayload.type,
    UpdateOnboardingChapterStatusPayload.type,
    UpdateOnboardingEmploymentEligibilityPayload.type,
    UpdateOnboardingExtrasPayload.type,
    UpdateOptInTextMessageStatusPayload.type,
    UpdatePaycheckDistributionFailure.type,
    UpdatePaycheckDistributionResult.type,
    UpdatePaycheckDistributionSuccess.type,
    UpdateRepaymentDirectDepositFail.type,
    UpdateRepaymentDirectDepositResult.type,
    UpdateRepaymentDirectDepositSuccess.type,
    UpdateUserPhoneNumbersPayload.type,
    UpdateWalletPaycheckSplitByAmountPayload.type,
    UpdateWalletPaycheckSplitByPercentPayload.type,
    UpsertBreakWaiverPayload.type,
    UpsertPlaidPaymentMethodFailure.type,
    UpsertPlaidPaymentMethodResult.type,
    UpsertPlaidPaymentMethodSuccess.type,
    UpsertSkippedRestBreaksAcknowledgementPayload.type,
    UrlLink.type,
    UrlType.type,
    User.type,
    UserAction.type,
    UserError.type,
    UserErrorPayload.type,
    UserPhoneNumber.type,
    UserPhoneNumberPurpose.type,
    UserRole.type,
    UserRoleOnboarder.type,
    ValidateUsAddressResultError.type,
    ValidateUsAddressResultInvalidAddress.type,
    ValidateUsAddressResultMissingSecondaryNumber.type,
    ValidateUsAddressResultUnrecognizedSecondaryNumber.type,
    VerifyBankAccountPayload.type,
    ViewEmployeeDashboardModalPayload.type,
    VoluntaryLtdEnrolledInternalBenefit.type,
    VoluntaryStdEnrolledInternalBenefit.type,
    WaivedTimeSegment.type,
    Wallet.type,
    WalletBankAccount.type,
    WalletBankAccountPaycheckAmountSplit.type,
    WalletBankAccountPaycheckPercentageSplit.type,
    WalletBankAccountPaycheckSplit.type,
    WalletBankAccountType.type,
    WalletDebitAccount.type,
    WalletGoalAccount.type,
    WalletManualEntryAccount.type,
    WalletUser.type,
    WelcomeToWalletPremiumInsightCard.type,
    WorkEmail.type,
    WorkflowTodos.type
  )

  /**
   * This searches all for the object types that can appear where the given type is expected, such
   * as the implementations of an interface or the members of a union. Adding a new implementing
   * type therefore also requires adding its entry to all.
   */
  fun possibleTypes(type: CompiledNamedType): List<ObjectType> = possibleTypes(all, type)
}
