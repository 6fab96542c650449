/*
 * Declares the tree of Dagger components that Hilt uses for this application. A root singleton
 * component sits at the top; below it are an activity-retained child, which parents the activity
 * and ViewModel components, and a service child. Activity, fragment, view and view-with-fragment
 * components sit lower in the tree. Each small builder module registers one component as a
 * subcomponent of whichever component installs it, binding that child's Builder to Hilt's generic
 * builder type. At runtime Hilt's component managers walk down the tree by casting a parent to an
 * entry-point interface and asking for its child's builder, so every parent must exist before its
 * children. The injector interfaces each component lists supply the inject methods for the classes
 * assigned to it.
 */
package com.telmedor.money;

import com.telmedor.android.atmlocator.AtmLocatorActivity_GeneratedInjector;
import com.telmedor.android.authwebview.AuthenticatedWebviewFragment_GeneratedInjector;
import com.telmedor.android.di.CommonModule;
import com.telmedor.benefits.di.AnalyticsModule;
import com.telmedor.benefits.di.ManifestModule;
import com.telmedor.benefits.di.UseCaseModule;
import com.telmedor.benefits.view.BenefitsHostFragment_GeneratedInjector;
import com.telmedor.benefits.vm.BenefitsViewModel_HiltModules;
import com.telmedor.benefits.vm.RetirementViewModel_HiltModules;
import com.telmedor.cxsupport.di.HiltWrapper_CxSupportModule;
import com.telmedor.developer.di.LauncherModule;
import com.telmedor.developer.view.DeveloperActivity_GeneratedInjector;
import com.telmedor.developer.view.DeveloperFragment_GeneratedInjector;
import com.telmedor.developer.view.analytics.AnalyticsLogActivity_GeneratedInjector;
import com.telmedor.developer.view.analytics.AnalyticsLogViewModel_HiltModules;
import com.telmedor.developer.view.analytics.AnalyticsTestActivity_GeneratedInjector;
import com.telmedor.developer.view.appupdate.AppUpdateOverridesActivity_GeneratedInjector;
import com.telmedor.developer.view.push.SendDeveloperPushActivity_GeneratedInjector;
import com.telmedor.environment.di.EnvironmentProviderEntryPoint;
import com.telmedor.expenses.di.OCRModule;
import com.telmedor.expenses.view.ExpensesEmployeeHostFragment_GeneratedInjector;
import com.telmedor.expenses.vm.EditExpenseViewModel_HiltModules;
import com.telmedor.expenses.vm.MemberExpensesListViewModel_HiltModules;
import com.telmedor.expenses.vm.MerchantPickerViewModel_HiltModules;
import com.telmedor.expenses.vm.OCRViewModel_HiltModules;
import com.telmedor.expenses.vm.TabbedExpensesListViewModel_HiltModules;
import com.telmedor.expenses.vm.TeamExpensesListViewModel_HiltModules;
import com.telmedor.experimentlab.di.ExperimentLabModule;
import com.telmedor.externalaccount.di.ExternalAccountValidationRepositoriesModule;
import com.telmedor.externalaccount.di.ExternalAccountValidationUseCaseModule;
import com.telmedor.externalaccount.vm.ExternalPaymentMethodEntryScreenViewModelImpl_HiltModules;
import com.telmedor.featureflagsui.FeatureFlagsActivity_GeneratedInjector;
import com.telmedor.featureflagsui.FeatureFlagsViewModel_HiltModules;
import com.telmedor.foundation.appupdate.di.AppUpdateInfraModule;
import com.telmedor.foundation.appupdate.di.DevOverrideModule;
import com.telmedor.foundation.async.coroutines.di.DispatcherModule;
import com.telmedor.foundation.biometrics.di.BiometricsModule;
import com.telmedor.foundation.biometrics.enrollment.di.BiometricsEnrollmentUseCaseModule;
import com.telmedor.foundation.biometrics.vm.HomeBiometricsPromptViewModel_HiltModules;
import com.telmedor.foundation.biometrics.vm.NavBiometricsViewModel_HiltModules;
import com.telmedor.foundation.comms.di.NotificationsManifestModule;
import com.telmedor.foundation.comms.service.PushNotificationService_GeneratedInjector;
import com.telmedor.foundation.comms.vm.NotificationsViewModel_HiltModules;
import com.telmedor.foundation.comms.vm.PushNotificationViewModel_HiltModules;
import com.telmedor.foundation.features.di.FeatureFlagsModule;
import com.telmedor.foundation.login.di.CoordinatorUseCaseModule;
import com.telmedor.foundation.login.di.LoginAnalyticsModule;
import com.telmedor.foundation.login.di.RepositoryModule;
import com.telmedor.foundation.login.di.SingletonBindingsModule;
import com.telmedor.foundation.login.di.TMXModule;
import com.telmedor.foundation.login.view.LoginActivity_GeneratedInjector;
import com.telmedor.foundation.login.view.banner.vm.LoginBannerViewModel_HiltModules;
import com.telmedor.foundation.login.view.loading.di.InitializationModule;
import com.telmedor.foundation.login.view.loading.vm.InitializationViewModel_HiltModules;
import com.telmedor.foundation.login.view.neo.vm.NEOOnboardingViewModel_HiltModules;
import com.telmedor.foundation.login.vm.CoordinatorViewModel_HiltModules;
import com.telmedor.foundation.login.vm.DeepLinkResolutionViewModel_HiltModules;
import com.telmedor.foundation.login.vm.ExposedInfoViewModel_HiltModules;
import com.telmedor.foundation.login.vm.LoginViewModel_HiltModules;
import com.telmedor.foundation.login.vm.OnboardingStatusViewModel_HiltModules;
import com.telmedor.foundation.login.vm.PersonaViewModel_HiltModules;
import com.telmedor.foundation.login.vm.TwoFAViewModel_HiltModules;
import com.telmedor.foundation.mfamanagement.di.MfaManagementRepositoryModule;
import com.telmedor.foundation.mfamanagement.di.MfaManagementUseCaseModule;
import com.telmedor.foundation.mfamanagement.vm.MfaEnrollViewModel_HiltModules;
import com.telmedor.foundation.mfamanagement.vm.MfaManagementViewModel_HiltModules;
import com.telmedor.foundation.mfamanagement.vm.MfaRemovalViewModel_HiltModules;
import com.telmedor.foundation.network.di.GustoNetworkProviderModule;
import com.telmedor.foundation.observability.di.ObservabilityManagerEntryPoint;
import com.telmedor.foundation.observability.di.ObservabilityModule;
import com.telmedor.foundation.preferences.di.SharedPreferencesModule;
import com.telmedor.foundation.prove.di.ProveAnalyticsModule;
import com.telmedor.foundation.prove.di.ProveRepositoryModule;
import com.telmedor.foundation.prove.di.ProveUseCaseModule;
import com.telmedor.foundation.prove.vm.ProveViewModel_HiltModules;
import com.telmedor.foundation.pulse.di.SessionPulseModule;
import com.telmedor.foundation.pulse.di.SessionPulseProvidesModule;
import com.telmedor.foundation.pulse.vm.SessionPulseViewModel_HiltModules;
import com.telmedor.foundation.roleswitcher.view.RoleSwitcherActivity_GeneratedInjector;
import com.telmedor.foundation.roleswitcher.vm.RoleSwitcherViewModel_HiltModules;
import com.telmedor.foundation.test.EmptyTestHiltActivity_GeneratedInjector;
import com.telmedor.foundation.time.di.TimeModule;
import com.telmedor.foundation.webview.di.WebViewBridgeModule;
import com.telmedor.foundation.webview.tester.WebViewBridgeTesterActivity_GeneratedInjector;
import com.telmedor.foundation.webview.tester.WebViewScaffoldTesterActivity_GeneratedInjector;
import com.telmedor.foundation.webview.tester.vm.WebViewScaffoldTesterViewModel_HiltModules;
import com.telmedor.foundation.webview.vm.GustoWebViewScaffoldViewModel_HiltModules;
import com.telmedor.foundation.webview.vm.GustoWebViewViewModel_HiltModules;
import com.telmedor.guschat.debug.HoopOverrideActivity_GeneratedInjector;
import com.telmedor.guschat.di.FileAttachmentModule;
import com.telmedor.guschat.di.GusChatModule;
import com.telmedor.guschat.di.GusGatewayConfigModule;
import com.telmedor.guschat.di.GusLauncherModule;
import com.telmedor.guschat.view.GusNativeChatFragment_GeneratedInjector;
import com.telmedor.guschat.view.bottomsheet.GusBottomSheetActivity_GeneratedInjector;
import com.telmedor.guschat.vm.CxChannelSheetViewModel_HiltModules;
import com.telmedor.guschat.vm.GusViewModel_HiltModules;
import com.telmedor.guswebchat.di.GusWebChatModule;
import com.telmedor.guswebchat.manifest.ContractorContactUsModule;
import com.telmedor.guswebchat.view.GusMobileWebViewFragment_GeneratedInjector;
import com.telmedor.guswebchat.vm.ContactFlowViewModel_HiltModules;
import com.telmedor.manifest.nav.di.HiltWrapper_ManifestAnalyticsModule;
import com.telmedor.manifest.nav.di.HiltWrapper_ManifestDeepLinkModule;
import com.telmedor.manifest.nav.di.HiltWrapper_ManifestNavLifecycleModule;
import com.telmedor.manifest.nav.di.HiltWrapper_ManifestNavUseCaseModule;
import com.telmedor.manifest.nav.di.HiltWrapper_TabSelectorModule;
import com.telmedor.manifest.nav.di.ManifestContentModule;
import com.telmedor.manifest.nav.view.ManifestNavHostFragment_GeneratedInjector;
import com.telmedor.manifest.nav.vm.ManifestNavViewModel_HiltModules;
import com.telmedor.modals.di.ScheduledModalRepoModule;
import com.telmedor.modals.di.ScheduledModalUseCaseModule;
import com.telmedor.money.accounts.manage.view.ManageAccountsActivity_GeneratedInjector;
import com.telmedor.money.auth.di.AuthUseCaseModule;
import com.telmedor.money.auth.di.StepUpModule;
import com.telmedor.money.auth.view.biometric.GustoBiometricSetupActivity_GeneratedInjector;
import com.telmedor.money.auth.view.biometric.GustoBiometricSetupFragment_GeneratedInjector;
import com.telmedor.money.auth.view.stepup.StepUpAuthActivity_GeneratedInjector;
import com.telmedor.money.auth.view.twofactor.Gusto2FALoginActivity_GeneratedInjector;
import com.telmedor.money.auth.view.twofactor.Gusto2FASetupActivity_GeneratedInjector;
import com.telmedor.money.auth.view.twofactor.GustoTwoFactorHelpFragment_GeneratedInjector;
import com.telmedor.money.auth.vm.AccountCreationTmxEntryPoint;
import com.telmedor.money.auth.vm.StepUpAuthViewModel_HiltModules;
import com.telmedor.money.banking.addressValidation.vm.ConsumerBankingMailingAddressValidationViewModelImpl_HiltModules;
import com.telmedor.money.banking.connectedAccounts.vm.AddExternalDebitCardViewModel_HiltModules;
import com.telmedor.money.banking.connectedAccounts.vm.ConnectedAccountsViewModelImpl_HiltModules;
import com.telmedor.money.banking.dashboard.view.WalletHostFragment_GeneratedInjector;
import com.telmedor.money.banking.dashboard.vm.WalletDashboardScreenViewModel_HiltModules;
import com.telmedor.money.banking.dashboard.vm.WalletTabViewModel_HiltModules;
import com.telmedor.money.banking.di.ConsumerBankingAccountsUseCaseModule;
import com.telmedor.money.banking.di.ConsumerBankingAnalyticsModule;
import com.telmedor.money.banking.di.ConsumerBankingDataViewModule;
import com.telmedor.money.banking.di.ConsumerBankingRepoModule;
import com.telmedor.money.banking.di.ConsumerBankingTransactionsModule;
import com.telmedor.money.banking.di.ConsumerBankingTransactionsUseCaseModule;
import com.telmedor.money.banking.di.ConsumerBankingTransfersUseCaseModule;
import com.telmedor.money.banking.di.ConsumerBankingUseCaseModule;
import com.telmedor.money.banking.di.EarnedWageAccessModule;
import com.telmedor.money.banking.di.ExternalPaymentViewModelForOnboardingDependencies;
import com.telmedor.money.banking.di.ExternalPaymentViewModelForOnboardingModule;
import com.telmedor.money.banking.directDeposit.view.DirectDepositActivity_GeneratedInjector;
import com.telmedor.money.banking.directDeposit.vm.DepositToSpendingSelectionScreenViewModelImpl_HiltModules;
import com.telmedor.money.banking.earnedWageAccess.depositsettings.viewModel.RepaymentAccountDepositSettingsViewModel_HiltModules;
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel_HiltModules;
import com.telmedor.money.banking.earnedWageAccess.overview.viewModel.EarnedWageAccessAccountOverviewViewModel_HiltModules;
import com.telmedor.money.banking.earnedWageAccess.transactions.viewModel.EarnedWageAccessTransactionDetailViewModel_HiltModules;
import com.telmedor.money.banking.earnedWageAccess.transactions.viewModel.EarnedWageAccessTransactionHistoryViewModel_HiltModules;
import com.telmedor.money.banking.earnedWageAccess.transfer.viewModel.RepaymentAccountBalanceTransferViewModel_HiltModules;
import com.telmedor.money.banking.lifeaftergusto.di.LifeAfterGustoModalModule;
import com.telmedor.money.banking.lifeaftergusto.di.LifeAfterGustoSurfaceDelegateModule;
import com.telmedor.money.banking.lifeaftergusto.view.LifeAfterGustoDirectDepositActivity_GeneratedInjector;
import com.telmedor.money.banking.lifeaftergusto.view.splash.LifeAfterGustoSplashActivity_GeneratedInjector;
import com.telmedor.money.banking.lifeaftergusto.vm.HomeLifeAfterGustoSplashViewModel_HiltModules;
import com.telmedor.money.banking.lifeaftergusto.vm.LifeAfterGustoDirectDepositModalViewModel_HiltModules;
import com.telmedor.money.banking.lifeaftergusto.vm.LifeAfterGustoSplashViewModel_HiltModules;
import com.telmedor.money.banking.onboarding.common.vm.BankingProductDisclosuresViewModel_HiltModules;
import com.telmedor.money.banking.onboarding.common.vm.PersonalDetailsConfirmationScreenViewModelImpl_HiltModules;
import com.telmedor.money.banking.onboarding.common.vm.SpendingSocialUpsellScreenViewModelImpl_HiltModules;
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingDepositAllocationFlowViewModelImpl_HiltModules;
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModelImpl_HiltModules;
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl_HiltModules;
import com.telmedor.money.banking.premium.hub.viewModel.PremiumOverviewForUnenrolledUserViewModelImpl_HiltModules;
import com.telmedor.money.banking.premium.view.WalletPremiumActivity_GeneratedInjector;
import com.telmedor.money.banking.referral.vm.SpendingReferralViewModel_HiltModules;
import com.telmedor.money.banking.roundUpSavings.view.RoundUpSavingsSetupActivity_GeneratedInjector;
import com.telmedor.money.bankingtransfers.view.BankingTransfersActivity_GeneratedInjector;
import com.telmedor.money.chat.di.ChatModule;
import com.telmedor.money.dashboard.di.MoneyRepositoryModule;
import com.telmedor.money.dashboard.di.MoneyUseCaseModule;
import com.telmedor.money.dashboard.vm.MoneyDashboardViewModel_HiltModules;
import com.telmedor.money.debit.di.DebitAnalyticsModule;
import com.telmedor.money.debit.di.DebitRepositoryModule;
import com.telmedor.money.debit.di.DebitUseCaseModule;
import com.telmedor.money.debit.view.activation.DebitActivationActivity_GeneratedInjector;
import com.telmedor.money.debit.view.activation.card.DebitCardActivationFragment_GeneratedInjector;
import com.telmedor.money.debit.view.activation.card.DebitCardActivationViewModel_HiltModules;
import com.telmedor.money.debit.view.replace.DebitReplaceActivity_GeneratedInjector;
import com.telmedor.money.debit.view.replace.DebitReplaceAddressFragment_GeneratedInjector;
import com.telmedor.money.debit.view.replace.DebitReplaceConfirmFragment_GeneratedInjector;
import com.telmedor.money.debit.view.replace.DebitReplaceReasonFragment_GeneratedInjector;
import com.telmedor.money.debit.view.replace.DebitReplaceSuccessFragment_GeneratedInjector;
import com.telmedor.money.debit.vm.DebitReplaceViewModel_HiltModules;
import com.telmedor.money.debitCard.di.DebitCardRepositoryModule;
import com.telmedor.money.debitCard.view.DebitCardActivity_GeneratedInjector;
import com.telmedor.money.debitCard.view.fragment.EarnedWageAccessNavGraphWrapperFragment_GeneratedInjector;
import com.telmedor.money.di.SharedModule;
import com.telmedor.money.enrollment.di.MoneyEnrollmentRepositoryModule;
import com.telmedor.money.environment.di.EnvironmentModule;
import com.telmedor.money.home.di.HomeRepositoryModule;
import com.telmedor.money.home.di.HomeUseCaseModule;
import com.telmedor.money.home.view.HomeScreenFragment_GeneratedInjector;
import com.telmedor.money.insights.di.InsightsRepoModule;
import com.telmedor.money.insights.di.InsightsUseCaseModule;
import com.telmedor.money.insights.vm.InsightsViewModel_HiltModules;
import com.telmedor.money.mfa.MfaManagementActivity_GeneratedInjector;
import com.telmedor.money.moreMenu.di.MoreMenuBindingModule;
import com.telmedor.money.moreMenu.di.MoreMenuProvisionModule;
import com.telmedor.money.moreMenu.vm.EmployeeMoreMenuHostViewModel_HiltModules;
import com.telmedor.money.navigation.NavActivity_GeneratedInjector;
import com.telmedor.money.navigation.vm.RoleNavViewModel_HiltModules;
import com.telmedor.money.neo.account.view.AccountCreationActivity_GeneratedInjector;
import com.telmedor.money.neo.checklist.view.OnboardingChecklistActivity_GeneratedInjector;
import com.telmedor.money.neo.paycheckConfig.di.PaycheckConfigRepositoryModule;
import com.telmedor.money.neo.paycheckConfig.di.PaycheckConfigUseCaseModule;
import com.telmedor.money.neo.paycheckConfig.simplified.SimplifiedPaycheckSetupActivity_GeneratedInjector;
import com.telmedor.money.neo.personalinfo.di.PersonalInfoAnalyticsModule;
import com.telmedor.money.neo.personalinfo.di.PersonalInfoRepositoryModule;
import com.telmedor.money.neo.personalinfo.di.PersonalInfoUseCaseModule;
import com.telmedor.money.neo.personalinfo.view.AuthorizedAlienDateFragment_GeneratedInjector;
import com.telmedor.money.neo.personalinfo.view.AuthorizedAlienDocumentFragment_GeneratedInjector;
import com.telmedor.money.neo.personalinfo.view.ConfirmWorkAddressFragment_GeneratedInjector;
import com.telmedor.money.neo.personalinfo.view.EmergencyContactFragment_GeneratedInjector;
import com.telmedor.money.neo.personalinfo.view.EnterDOBFragment_GeneratedInjector;
import com.telmedor.money.neo.personalinfo.view.EnterPermanentAddressFragment_GeneratedInjector;
import com.telmedor.money.neo.personalinfo.view.EnterSSNFragment_GeneratedInjector;
import com.telmedor.money.neo.personalinfo.view.EnterYourFullNameFragment_GeneratedInjector;
import com.telmedor.money.neo.personalinfo.view.LegalSexFragment_GeneratedInjector;
import com.telmedor.money.neo.personalinfo.view.PermanentResidentFragment_GeneratedInjector;
import com.telmedor.money.neo.personalinfo.view.PersonalInfoActivity_GeneratedInjector;
import com.telmedor.money.neo.personalinfo.view.PersonalInfoLandingFragment_GeneratedInjector;
import com.telmedor.money.neo.personalinfo.view.PersonalInfoReviewFragment_GeneratedInjector;
import com.telmedor.money.neo.personalinfo.view.SelectOccupationFragment_GeneratedInjector;
import com.telmedor.money.neo.personalinfo.view.VerifyContactPhoneNumberFragment_GeneratedInjector;
import com.telmedor.money.neo.personalinfo.view.WorkEligibilityFragment_GeneratedInjector;
import com.telmedor.money.neo.personalinfo.vm.PersonalInfoViewModel_HiltModules;
import com.telmedor.money.pay.memberized.di.ContractorPayRepositoryModule;
import com.telmedor.money.pay.memberized.di.ContractorPayUseCaseModule;
import com.telmedor.money.pay.memberized.di.PayTabModule;
import com.telmedor.money.pay.memberized.vm.MemberPayDashboardViewModel_HiltModules;
import com.telmedor.money.pay.memberized.vm.MemberPaymentHistoryViewModel_HiltModules;
import com.telmedor.money.pay.paystubs.view.PayStubActivity_GeneratedInjector;
import com.telmedor.money.pay.paystubs.view.PayStubDetailFragment_GeneratedInjector;
import com.telmedor.money.pay.tracker.view.PayTrackerActivity_GeneratedInjector;
import com.telmedor.money.profile.cx.CxEscalationModule;
import com.telmedor.money.profile.di.ProfileModule;
import com.telmedor.money.profile.edit.AddressListFragment_GeneratedInjector;
import com.telmedor.money.profile.edit.BirthdayEditFragment_GeneratedInjector;
import com.telmedor.money.profile.edit.EditAddressFragment_GeneratedInjector;
import com.telmedor.money.profile.edit.EditProfilePropertyFragment_GeneratedInjector;
import com.telmedor.money.profile.edit.EmailEditFragment_GeneratedInjector;
import com.telmedor.money.profile.edit.EmergencyContactEditFragment_GeneratedInjector;
import com.telmedor.money.profile.edit.NameEditFragment_GeneratedInjector;
import com.telmedor.money.profile.edit.PhoneEditFragment_GeneratedInjector;
import com.telmedor.money.profile.edit.ProfileEditSuccessFragment_GeneratedInjector;
import com.telmedor.money.profile.edit.PropertyDetailFragment_GeneratedInjector;
import com.telmedor.money.profile.view.ChatOptionFragment_GeneratedInjector;
import com.telmedor.money.profile.view.ContactUsFragment_GeneratedInjector;
import com.telmedor.money.profile.view.PersonalInfoFragment_GeneratedInjector;
import com.telmedor.money.profile.view.ProfileFragment_GeneratedInjector;
import com.telmedor.money.profile.view.ProfilePushNotificationsFragment_GeneratedInjector;
import com.telmedor.money.profile.view.ProfileTermsFragment_GeneratedInjector;
import com.telmedor.money.profile.view.ReferralFragment_GeneratedInjector;
import com.telmedor.money.profile.view.SecurityFragment_GeneratedInjector;
import com.telmedor.money.profile.vm.ProfileViewModel_HiltModules;
import com.telmedor.money.timetracking.clocking.view.NoteClockLocationActivity_GeneratedInjector;
import com.telmedor.money.timetracking.clocking.view.ReviewClockLocationActivity_GeneratedInjector;
import com.telmedor.money.timetracking.clocking.vm.AddNoteForClockingEventViewModel_HiltModules;
import com.telmedor.money.timetracking.clocking.vm.ReviewClockLocationViewModel_HiltModules;
import com.telmedor.money.timetracking.contractor.di.ContractorTimeTabModule;
import com.telmedor.money.timetracking.di.AppSuggestionsStorageModule;
import com.telmedor.money.timetracking.onboarding.view.GeofencingOnboardingFragment_GeneratedInjector;
import com.telmedor.money.timetracking.onboarding.view.TimeTrackingOnboardingFragment_GeneratedInjector;
import com.telmedor.money.timetracking.onboarding.vm.GeofencingOnboardingViewModel_HiltModules;
import com.telmedor.money.timetracking.onboarding.vm.TimeTrackingOnboardingViewModel_HiltModules;
import com.telmedor.money.timetracking.payperiod.view.EditMissedBreakFragment_GeneratedInjector;
import com.telmedor.money.timetracking.payperiod.view.PayPeriodListActivity_GeneratedInjector;
import com.telmedor.money.timetracking.payperiod.view.PayPeriodListFragment_GeneratedInjector;
import com.telmedor.money.timetracking.payperiod.view.PayPeriodOverviewActivity_GeneratedInjector;
import com.telmedor.money.timetracking.payperiod.view.PayPeriodOverviewFragment_GeneratedInjector;
import com.telmedor.money.timetracking.payperiod.vm.EditMissedBreakViewModel_HiltModules;
import com.telmedor.money.timetracking.payperiod.vm.PayPeriodListViewModel_HiltModules;
import com.telmedor.money.timetracking.payperiod.vm.PayPeriodOverviewViewModel_HiltModules;
import com.telmedor.money.timetracking.vm.TimeTrackingViewModel_HiltModules;
import com.telmedor.money.unsupportedRole.view.ApplicationBlockerActivity_GeneratedInjector;
import com.telmedor.paychecksplitter.di.ExternalPaymentViewModelForPaycheckSplitterDependencies;
import com.telmedor.paychecksplitter.di.ExternalPaymentViewModelForPaycheckSplitterModule;
import com.telmedor.paychecksplitter.di.PaySplitterModule;
import com.telmedor.paychecksplitter.di.PaySplitterUseCaseModule;
import com.telmedor.paychecksplitter.view.ManualBankAccountActivity_GeneratedInjector;
import com.telmedor.paychecksplitter.view.PaycheckSplitterActivity_GeneratedInjector;
import com.telmedor.paychecksplitter.view.PaycheckSplitterEditFragment_GeneratedInjector;
import com.telmedor.paychecksplitter.view.PaycheckSplitterOverviewFragment_GeneratedInjector;
import com.telmedor.paychecksplitter.view.RepaymentAccountCurrentDepositSettingsFragment_GeneratedInjector;
import com.telmedor.paychecksplitter.vm.PaycheckSplitterViewModel_HiltModules;
import com.telmedor.payrolladmin.di.EmployerAnalyticsModule;
import com.telmedor.payrolladmin.nux.vm.PayrollEligibilityViewModel_HiltModules;
import com.telmedor.payrolladmin.onboarding.di.ErOnboardingAnalyticsModule;
import com.telmedor.payrolladmin.onboarding.di.ErOnboardingModule;
import com.telmedor.payrolladmin.onboarding.vm.ErOnboardingViewModel_HiltModules;
import com.telmedor.payrolladmin.view.HiltWrapper_GusChatContentCxEntryPoint;
import com.telmedor.payrolladmin.view.PayrollAdminFragment_GeneratedInjector;
import com.telmedor.payrolladmin.vm.EmployerMoreMenuHostViewModel_HiltModules;
import com.telmedor.payrolladmin.vm.PayrollAdminViewModel_HiltModules;
import com.telmedor.payrolladmin.vm.biometrics.BiometricsViewModel_HiltModules;
import com.telmedor.plaid.view.addbankaccount.scenario.paychecksplitter.PaycheckSplitterAddBankAccountOptionSelectionFragment_GeneratedInjector;
import com.telmedor.plaid.view.addbankaccount.scenario.paychecksplitter.PaycheckSplitterAddBankAccountOptionSelectionViewModel_HiltModules;
import com.telmedor.profile.di.HiltWrapper_ProfileHeaderUseCaseModule;
import com.telmedor.profile.di.ProfileHeaderModule;
import com.telmedor.profile.manifest.destinations.deviceSecurity.DeviceSecurityViewModel_HiltModules;
import com.telmedor.profile.manifest.di.ProfileManifestModule;
import com.telmedor.profile.manifest.vm.ProfileHeaderViewModel_HiltModules;
import com.telmedor.profile.manifest.vm.ProfileManifestViewModel_HiltModules;
import com.telmedor.qualitymetrics.di.QualityMetricsReporterModule;
import com.telmedor.qualitymetrics.di.QualityMetricsTrackerModule;
import com.telmedor.recommendations.di.RecommendationsRepositoryModule;
import com.telmedor.referral.di.ReferralModule;
import com.telmedor.referral.di.ReferralUseCaseModule;
import com.telmedor.referral.vm.ReferralViewModel_HiltModules;
import com.telmedor.retirement.di.HiltWrapper_RetirementAnalyticsModule;
import com.telmedor.retirement.di.HiltWrapper_RetirementClockModule;
import com.telmedor.retirement.di.HiltWrapper_RetirementRepositoryModule;
import com.telmedor.retirement.di.HiltWrapper_RetirementUseCaseModule;
import com.telmedor.retirement.vm.RetirementDashboardViewModel_HiltModules;
import com.telmedor.retirement.webautologin.di.HiltWrapper_WebAutoLoginRepositoryModule;
import com.telmedor.retirement.webautologin.di.HiltWrapper_WebAutoLoginUseCaseModule;
import com.telmedor.risk.di.RiskActivityContractModule;
import com.telmedor.risk.di.RiskProvidesModule;
import com.telmedor.risk.di.RiskRepositoryModule;
import com.telmedor.risk.di.RiskSingletonUseCaseModule;
import com.telmedor.risk.view.AuthChallengeActivity_GeneratedInjector;
import com.telmedor.todo.vm.MobileTodoViewModel_HiltModules;
import com.telmedor.turbotax.upsell.di.TurboTaxRepositoryModule;
import com.telmedor.turbotax.upsell.di.TurboTaxUseCaseModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

/**
 * Holder whose only use is its nested types. Dagger reads their annotations and builds each
 * component's implementation. Keeping every component and builder module in one namespace lets the
 * builder modules name siblings such as FragmentC.Builder directly. The shape of the tree is set
 * purely by which component's module list names which builder module.
 */
public final class GustoMoneyApplication_HiltComponents {
  /**
   * Private and empty so the holder is never instantiated. None of the nested types keep instance
   * state here, and the components are abstract classes that Dagger implements.
   */
  private GustoMoneyApplication_HiltComponents() {
  }

  /**
   * Leaf component for views whose context is a fragment. It installs no modules and registers no
   * child, so every binding it serves comes from FragmentC, ActivityC, ActivityRetainedC or
   * SingletonC, plus the View passed to its builder. FragmentC is its parent only because
   * ViewWithFragmentCBuilderModule, which declares it, appears in FragmentC's module list. No view
   * injector interfaces are listed on it, so it contributes no inject methods of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger implements this builder. Its view(...) seed and build() come from
     * ViewWithFragmentComponentBuilder, not from this file. ViewWithFragmentCBuilderModule exposes
     * it under that generic type. That generic form is what a fragment-backed view's component
     * manager gets through FragmentC's ViewWithFragmentComponentBuilderEntryPoint before building
     * the view's component.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One instance per fragment, built as a child of ActivityC because FragmentCBuilderModule is
   * installed there. It therefore sees every binding of ActivityC, ActivityRetainedC and
   * SingletonC, but none of ViewModelC's or ViewC's. DefaultViewModelFactories.FragmentEntryPoint
   * supplies the fragment's default ViewModel factory, which routes Hilt ViewModels through
   * HiltViewModelFactory. An injectable fragment's generated base class casts this component to
   * the fragment's _GeneratedInjector, so that interface must appear in this list.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AuthenticatedWebviewFragment_GeneratedInjector,
      BenefitsHostFragment_GeneratedInjector,
      DeveloperFragment_GeneratedInjector,
      ExpensesEmployeeHostFragment_GeneratedInjector,
      GusNativeChatFragment_GeneratedInjector,
      GusMobileWebViewFragment_GeneratedInjector,
      ManifestNavHostFragment_GeneratedInjector,
      GustoBiometricSetupFragment_GeneratedInjector,
      GustoTwoFactorHelpFragment_GeneratedInjector,
      WalletHostFragment_GeneratedInjector,
      DebitCardActivationFragment_GeneratedInjector,
      DebitReplaceAddressFragment_GeneratedInjector,
      DebitReplaceConfirmFragment_GeneratedInjector,
      DebitReplaceReasonFragment_GeneratedInjector,
      DebitReplaceSuccessFragment_GeneratedInjector,
      EarnedWageAccessNavGraphWrapperFragment_GeneratedInjector,
      HomeScreenFragment_GeneratedInjector,
      AuthorizedAlienDateFragment_GeneratedInjector,
      AuthorizedAlienDocumentFragment_GeneratedInjector,
      ConfirmWorkAddressFragment_GeneratedInjector,
      EmergencyContactFragment_GeneratedInjector,
      EnterDOBFragment_GeneratedInjector,
      EnterPermanentAddressFragment_GeneratedInjector,
      EnterSSNFragment_GeneratedInjector,
      EnterYourFullNameFragment_GeneratedInjector,
      LegalSexFragment_GeneratedInjector,
      PermanentResidentFragment_GeneratedInjector,
      PersonalInfoLandingFragment_GeneratedInjector,
      PersonalInfoReviewFragment_GeneratedInjector,
      SelectOccupationFragment_GeneratedInjector,
      VerifyContactPhoneNumberFragment_GeneratedInjector,
      WorkEligibilityFragment_GeneratedInjector,
      PayStubDetailFragment_GeneratedInjector,
      AddressListFragment_GeneratedInjector,
      BirthdayEditFragment_GeneratedInjector,
      EditAddressFragment_GeneratedInjector,
      EditProfilePropertyFragment_GeneratedInjector,
      EmailEditFragment_GeneratedInjector,
      EmergencyContactEditFragment_GeneratedInjector,
      NameEditFragment_GeneratedInjector,
      PhoneEditFragment_GeneratedInjector,
      ProfileEditSuccessFragment_GeneratedInjector,
      PropertyDetailFragment_GeneratedInjector,
      ChatOptionFragment_GeneratedInjector,
      ContactUsFragment_GeneratedInjector,
      PersonalInfoFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      ProfilePushNotificationsFragment_GeneratedInjector,
      ProfileTermsFragment_GeneratedInjector,
      ReferralFragment_GeneratedInjector,
      SecurityFragment_GeneratedInjector,
      GeofencingOnboardingFragment_GeneratedInjector,
      TimeTrackingOnboardingFragment_GeneratedInjector,
      EditMissedBreakFragment_GeneratedInjector,
      PayPeriodListFragment_GeneratedInjector,
      PayPeriodOverviewFragment_GeneratedInjector,
      PaycheckSplitterEditFragment_GeneratedInjector,
      PaycheckSplitterOverviewFragment_GeneratedInjector,
      RepaymentAccountCurrentDepositSettingsFragment_GeneratedInjector,
      PayrollAdminFragment_GeneratedInjector,
      PaycheckSplitterAddBankAccountOptionSelectionFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // The fragment(...) seed and build() come from FragmentComponentBuilder. The Fragment passed
    // in becomes a binding available to every injector listed above. FragmentCBuilderModule binds
    // this type to the generic builder. ActivityC hands that builder out through
    // FragmentComponentBuilderEntryPoint, so a fragment can only get its component after its
    // activity's component exists.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached straight to an activity, registered by ViewCBuilderModule inside
   * ActivityC. It sees activity-level and higher bindings but nothing from FragmentC, which is the
   * difference from ViewWithFragmentC. It installs no modules and lists no injectors, so apart
   * from the View seed it adds nothing to the graph. ActivityC exposes its builder through
   * ViewComponentBuilderEntryPoint.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule. A view's component manager fetches it
     * from the activity component, passes the view through the view(...) seed declared on that
     * Hilt interface, and calls build() to get the view's component.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC and a sibling of ActivityC. Nothing installed in ActivityC,
   * FragmentC or the view components, such as the launcher modules, is visible to a ViewModel.
   * Each ViewModel's BindsModule here puts its provider into the map HiltViewModelFactory reads
   * through ViewModelFactoriesEntryPoint. The same ViewModel's KeyModule has to be listed in
   * ActivityRetainedC, so adding or removing a ViewModel means editing both lists. The use-case,
   * repository and other plain modules in this list are seen only by ViewModels; a scoped binding
   * in them must carry the ViewModel scope or none. From the imports, bare RepositoryModule is
   * com.telmedor.foundation.login.di.RepositoryModule and bare UseCaseModule is
   * com.telmedor.benefits.di.UseCaseModule. Same-named modules from other packages must be written in
   * full, and must not bind the same key as each other.
   */
  @Subcomponent(
      modules = {
          AddExternalDebitCardViewModel_HiltModules.BindsModule.class,
          AddNoteForClockingEventViewModel_HiltModules.BindsModule.class,
          AnalyticsLogViewModel_HiltModules.BindsModule.class,
          AuthUseCaseModule.class,
          BankingProductDisclosuresViewModel_HiltModules.BindsModule.class,
          BenefitsViewModel_HiltModules.BindsModule.class,
          BiometricsEnrollmentUseCaseModule.class,
          BiometricsViewModel_HiltModules.BindsModule.class,
          ConnectedAccountsViewModelImpl_HiltModules.BindsModule.class,
          ConsumerBankingAccountsUseCaseModule.class,
          ConsumerBankingMailingAddressValidationViewModelImpl_HiltModules.BindsModule.class,
          ConsumerBankingTransactionsUseCaseModule.class,
          ConsumerBankingTransfersUseCaseModule.class,
          ConsumerBankingUseCaseModule.class,
          ContactFlowViewModel_HiltModules.BindsModule.class,
          ContractorPayUseCaseModule.class,
          CoordinatorUseCaseModule.class,
          CoordinatorViewModel_HiltModules.BindsModule.class,
          CxChannelSheetViewModel_HiltModules.BindsModule.class,
          DebitCardActivationViewModel_HiltModules.BindsModule.class,
          DebitReplaceViewModel_HiltModules.BindsModule.class,
          DebitUseCaseModule.class,
          DeepLinkResolutionViewModel_HiltModules.BindsModule.class,
          DepositToSpendingSelectionScreenViewModelImpl_HiltModules.BindsModule.class,
          DeviceSecurityViewModel_HiltModules.BindsModule.class,
          EarnedWageAccessAccountOverviewViewModel_HiltModules.BindsModule.class,
          EarnedWageAccessOnboardingViewModel_HiltModules.BindsModule.class,
          EarnedWageAccessTransactionDetailViewModel_HiltModules.BindsModule.class,
          EarnedWageAccessTransactionHistoryViewModel_HiltModules.BindsModule.class,
          EditExpenseViewModel_HiltModules.BindsModule.class,
          EditMissedBreakViewModel_HiltModules.BindsModule.class,
          EmployeeMoreMenuHostViewModel_HiltModules.BindsModule.class,
          EmployerMoreMenuHostViewModel_HiltModules.BindsModule.class,
          ErOnboardingViewModel_HiltModules.BindsModule.class,
          ExposedInfoViewModel_HiltModules.BindsModule.class,
          ExternalAccountValidationRepositoriesModule.class,
          ExternalAccountValidationUseCaseModule.class,
          ExternalPaymentMethodEntryScreenViewModelImpl_HiltModules.BindsModule.class,
          FeatureFlagsViewModel_HiltModules.BindsModule.class,
          FileAttachmentModule.class,
          GeofencingOnboardingViewModel_HiltModules.BindsModule.class,
          GusViewModel_HiltModules.BindsModule.class,
          GusWebChatModule.class,
          GustoWebViewScaffoldViewModel_HiltModules.BindsModule.class,
          GustoWebViewViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HiltWrapper_ManifestNavLifecycleModule.class,
          HiltWrapper_ManifestNavUseCaseModule.class,
          HiltWrapper_ProfileHeaderUseCaseModule.class,
          HiltWrapper_RetirementUseCaseModule.class,
          HiltWrapper_WebAutoLoginUseCaseModule.class,
          HomeBiometricsPromptViewModel_HiltModules.BindsModule.class,
          HomeLifeAfterGustoSplashViewModel_HiltModules.BindsModule.class,
          HomeRepositoryModule.class,
          HomeUseCaseModule.class,
          InitializationModule.class,
          InitializationViewModel_HiltModules.BindsModule.class,
          InsightsUseCaseModule.class,
          InsightsViewModel_HiltModules.BindsModule.class,
          LifeAfterGustoDirectDepositModalViewModel_HiltModules.BindsModule.class,
          LifeAfterGustoSplashViewModel_HiltModules.BindsModule.class,
          LifeAfterGustoSurfaceDelegateModule.class,
          LoginBannerViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          ManifestNavViewModel_HiltModules.BindsModule.class,
          MemberExpensesListViewModel_HiltModules.BindsModule.class,
          MemberPayDashboardViewModel_HiltModules.BindsModule.class,
          MemberPaymentHistoryViewModel_HiltModules.BindsModule.class,
          MerchantPickerViewModel_HiltModules.BindsModule.class,
          MfaEnrollViewModel_HiltModules.BindsModule.class,
          MfaManagementUseCaseModule.class,
          MfaManagementViewModel_HiltModules.BindsModule.class,
          MfaRemovalViewModel_HiltModules.BindsModule.class,
          MobileTodoViewModel_HiltModules.BindsModule.class,
          MoneyDashboardViewModel_HiltModules.BindsModule.class,
          MoneyUseCaseModule.class,
          NEOOnboardingViewModel_HiltModules.BindsModule.class,
          NavBiometricsViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          OCRViewModel_HiltModules.BindsModule.class,
          OnboardingStatusViewModel_HiltModules.BindsModule.class,
          PayPeriodListViewModel_HiltModules.BindsModule.class,
          PayPeriodOverviewViewModel_HiltModules.BindsModule.class,
          PaySplitterUseCaseModule.class,
          PaycheckConfigUseCaseModule.class,
          PaycheckSplitterAddBankAccountOptionSelectionViewModel_HiltModules.BindsModule.class,
          PaycheckSplitterViewModel_HiltModules.BindsModule.class,
          PayrollAdminViewModel_HiltModules.BindsModule.class,
          PayrollEligibilityViewModel_HiltModules.BindsModule.class,
          PersonaViewModel_HiltModules.BindsModule.class,
          PersonalDetailsConfirmationScreenViewModelImpl_HiltModules.BindsModule.class,
          PersonalInfoUseCaseModule.class,
          PersonalInfoViewModel_HiltModules.BindsModule.class,
          PremiumOverviewForUnenrolledUserViewModelImpl_HiltModules.BindsModule.class,
          ProfileHeaderViewModel_HiltModules.BindsModule.class,
          ProfileManifestViewModel_HiltModules.BindsModule.class,
          ProfileModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          ProveUseCaseModule.class,
          ProveViewModel_HiltModules.BindsModule.class,
          PushNotificationViewModel_HiltModules.BindsModule.class,
          QualityMetricsTrackerModule.class,
          ReferralUseCaseModule.class,
          ReferralViewModel_HiltModules.BindsModule.class,
          RepaymentAccountBalanceTransferViewModel_HiltModules.BindsModule.class,
          RepaymentAccountDepositSettingsViewModel_HiltModules.BindsModule.class,
          RepositoryModule.class,
          com.telmedor.money.timetracking.di.RepositoryModule.class,
          com.telmedor.payrolladmin.di.RepositoryModule.class,
          RetirementDashboardViewModel_HiltModules.BindsModule.class,
          RetirementViewModel_HiltModules.BindsModule.class,
          ReviewClockLocationViewModel_HiltModules.BindsModule.class,
          RoleNavViewModel_HiltModules.BindsModule.class,
          RoleSwitcherViewModel_HiltModules.BindsModule.class,
          ScheduledModalUseCaseModule.class,
          SessionPulseViewModel_HiltModules.BindsModule.class,
          SpendingOnboardingDepositAllocationFlowViewModelImpl_HiltModules.BindsModule.class,
          SpendingOnboardingFlowViewModelImpl_HiltModules.BindsModule.class,
          SpendingReferralViewModel_HiltModules.BindsModule.class,
          SpendingSocialUpsellScreenViewModelImpl_HiltModules.BindsModule.class,
          StepUpAuthViewModel_HiltModules.BindsModule.class,
          StepUpModule.class,
          TabbedExpensesListViewModel_HiltModules.BindsModule.class,
          TeamExpensesListViewModel_HiltModules.BindsModule.class,
          TermsAndAgreementsScreenViewModelImpl_HiltModules.BindsModule.class,
          TimeTrackingOnboardingViewModel_HiltModules.BindsModule.class,
          TimeTrackingViewModel_HiltModules.BindsModule.class,
          TwoFAViewModel_HiltModules.BindsModule.class,
          UseCaseModule.class,
          com.telmedor.expenses.di.UseCaseModule.class,
          com.telmedor.foundation.appupdate.di.UseCaseModule.class,
          com.telmedor.foundation.login.di.UseCaseModule.class,
          com.telmedor.foundation.webview.di.UseCaseModule.class,
          com.telmedor.money.timetracking.di.UseCaseModule.class,
          com.telmedor.payrolladmin.di.UseCaseModule.class,
          com.telmedor.payrolladmin.nux.di.UseCaseModule.class,
          com.telmedor.payrolladmin.onboarding.di.UseCaseModule.class,
          com.telmedor.plaid.di.UseCaseModule.class,
          com.telmedor.todo.di.UseCaseModule.class,
          WalletDashboardScreenViewModel_HiltModules.BindsModule.class,
          WalletTabViewModel_HiltModules.BindsModule.class,
          WebViewBridgeModule.class,
          WebViewScaffoldTesterViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelComponentBuilder declares the seeds this builder takes before build(), the
    // SavedStateHandle among them. ViewModelCBuilderModule binds it in ActivityRetainedC.
    // ActivityC passes it to HiltViewModelFactory through
    // HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint. The factory builds a separate
    // ViewModelC for each ViewModel it creates, so two ViewModels never share an unscoped object
    // obtained from this component.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, built anew for each activity instance, while its parent survives
   * configuration changes. Installing FragmentCBuilderModule and ViewCBuilderModule makes it the
   * parent of FragmentC and ViewC. The launcher modules and HiltWrapper_ActivityModule bind things
   * that may depend on the Activity. Those bindings reach activities, fragments and views but
   * never ViewModels. Bare LauncherModule is com.telmedor.developer.di.LauncherModule; the other two
   * are named in full. Every activity injector interface belongs on this component. The two
   * ...Dependencies interfaces are entry points rather than injectors. Their accessors resolve
   * against this component and its ancestors, ActivityRetainedC included.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          GusLauncherModule.class,
          com.telmedor.money.neo.di.LauncherModule.class,
          HiltWrapper_ActivityModule.class,
          LauncherModule.class,
          com.telmedor.foundation.roleswitcher.di.LauncherModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements AtmLocatorActivity_GeneratedInjector,
      DeveloperActivity_GeneratedInjector,
      AnalyticsLogActivity_GeneratedInjector,
      AnalyticsTestActivity_GeneratedInjector,
      AppUpdateOverridesActivity_GeneratedInjector,
      SendDeveloperPushActivity_GeneratedInjector,
      FeatureFlagsActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      RoleSwitcherActivity_GeneratedInjector,
      EmptyTestHiltActivity_GeneratedInjector,
      WebViewBridgeTesterActivity_GeneratedInjector,
      WebViewScaffoldTesterActivity_GeneratedInjector,
      HoopOverrideActivity_GeneratedInjector,
      GusBottomSheetActivity_GeneratedInjector,
      ManageAccountsActivity_GeneratedInjector,
      GustoBiometricSetupActivity_GeneratedInjector,
      StepUpAuthActivity_GeneratedInjector,
      Gusto2FALoginActivity_GeneratedInjector,
      Gusto2FASetupActivity_GeneratedInjector,
      ExternalPaymentViewModelForOnboardingDependencies,
      DirectDepositActivity_GeneratedInjector,
      LifeAfterGustoDirectDepositActivity_GeneratedInjector,
      LifeAfterGustoSplashActivity_GeneratedInjector,
      WalletPremiumActivity_GeneratedInjector,
      RoundUpSavingsSetupActivity_GeneratedInjector,
      BankingTransfersActivity_GeneratedInjector,
      DebitActivationActivity_GeneratedInjector,
      DebitReplaceActivity_GeneratedInjector,
      DebitCardActivity_GeneratedInjector,
      MfaManagementActivity_GeneratedInjector,
      NavActivity_GeneratedInjector,
      AccountCreationActivity_GeneratedInjector,
      OnboardingChecklistActivity_GeneratedInjector,
      SimplifiedPaycheckSetupActivity_GeneratedInjector,
      PersonalInfoActivity_GeneratedInjector,
      PayStubActivity_GeneratedInjector,
      PayTrackerActivity_GeneratedInjector,
      NoteClockLocationActivity_GeneratedInjector,
      ReviewClockLocationActivity_GeneratedInjector,
      PayPeriodListActivity_GeneratedInjector,
      PayPeriodOverviewActivity_GeneratedInjector,
      ApplicationBlockerActivity_GeneratedInjector,
      ExternalPaymentViewModelForPaycheckSplitterDependencies,
      ManualBankAccountActivity_GeneratedInjector,
      PaycheckSplitterActivity_GeneratedInjector,
      AuthChallengeActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityComponentBuilder supplies the activity(...) seed and build(), which make the
    // Activity a binding for the launcher modules and every injector above. ActivityCBuilderModule
    // binds this builder inside ActivityRetainedC. The activity's component manager reaches it
    // through ActivityRetainedC's ActivityComponentBuilderEntryPoint. So the retained component
    // must be built first, and each activity instance then gets its own ActivityC under it.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AddExternalDebitCardViewModel_HiltModules.KeyModule.class,
          AddNoteForClockingEventViewModel_HiltModules.KeyModule.class,
          AnalyticsLogViewModel_HiltModules.KeyModule.class,
          BankingProductDisclosuresViewModel_HiltModules.KeyModule.class,
          BenefitsViewModel_HiltModules.KeyModule.class,
          BiometricsViewModel_HiltModules.KeyModule.class,
          ConnectedAccountsViewModelImpl_HiltModules.KeyModule.class,
          ConsumerBankingMailingAddressValidationViewModelImpl_HiltModules.KeyModule.class,
          ContactFlowViewModel_HiltModules.KeyModule.class,
          CoordinatorViewModel_HiltModules.KeyModule.class,
          CxChannelSheetViewModel_HiltModules.KeyModule.class,
          DebitCardActivationViewModel_HiltModules.KeyModule.class,
          DebitReplaceViewModel_HiltModules.KeyModule.class,
          DeepLinkResolutionViewModel_HiltModules.KeyModule.class,
          DepositToSpendingSelectionScreenViewModelImpl_HiltModules.KeyModule.class,
          DeviceSecurityViewModel_HiltModules.KeyModule.class,
          EarnedWageAccessAccountOverviewViewModel_HiltModules.KeyModule.class,
          EarnedWageAccessOnboardingViewModel_HiltModules.KeyModule.class,
          EarnedWageAccessTransactionDetailViewModel_HiltModules.KeyModule.class,
          EarnedWageAccessTransactionHistoryViewModel_HiltModules.KeyModule.class,
          EditExpenseViewModel_HiltModules.KeyModule.class,
          EditMissedBreakViewModel_HiltModules.KeyModule.class,
          EmployeeMoreMenuHostViewModel_HiltModules.KeyModule.class,
          EmployerMoreMenuHostViewModel_HiltModules.KeyModule.class,
          ErOnboardingViewModel_HiltModules.KeyModule.class,
          ExposedInfoViewModel_HiltModules.KeyModule.class,
          ExternalPaymentMethodEntryScreenViewModelImpl_HiltModules.KeyModule.class,
          ExternalPaymentViewModelForOnboardingModule.class,
          ExternalPaymentViewModelForPaycheckSplitterModule.class,
          FeatureFlagsViewModel_HiltModules.KeyModule.class,
          GeofencingOnboardingViewModel_HiltModules.KeyModule.class,
          GusViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          GustoWebViewScaffoldViewModel_HiltModules.KeyModule.class,
          GustoWebViewViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HiltWrapper_ManifestDeepLinkModule.class,
          HomeBiometricsPromptViewModel_HiltModules.KeyModule.class,
          HomeLifeAfterGustoSplashViewModel_HiltModules.KeyModule.class,
          InitializationViewModel_HiltModules.KeyModule.class,
          InsightsViewModel_HiltModules.KeyModule.class,
          LifeAfterGustoDirectDepositModalViewModel_HiltModules.KeyModule.class,
          LifeAfterGustoSplashViewModel_HiltModules.KeyModule.class,
          LoginBannerViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          ManifestNavViewModel_HiltModules.KeyModule.class,
          MemberExpensesListViewModel_HiltModules.KeyModule.class,
          MemberPayDashboardViewModel_HiltModules.KeyModule.class,
          MemberPaymentHistoryViewModel_HiltModules.KeyModule.class,
          MerchantPickerViewModel_HiltModules.KeyModule.class,
          MfaEnrollViewModel_HiltModules.KeyModule.class,
          MfaManagementViewModel_HiltModules.KeyModule.class,
          MfaRemovalViewModel_HiltModules.KeyModule.class,
          MobileTodoViewModel_HiltModules.KeyModule.class,
          MoneyDashboardViewModel_HiltModules.KeyModule.class,
          NEOOnboardingViewModel_HiltModules.KeyModule.class,
          NavBiometricsViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          OCRViewModel_HiltModules.KeyModule.class,
          OnboardingStatusViewModel_HiltModules.KeyModule.class,
          PayPeriodListViewModel_HiltModules.KeyModule.class,
          PayPeriodOverviewViewModel_HiltModules.KeyModule.class,
          PaycheckSplitterAddBankAccountOptionSelectionViewModel_HiltModules.KeyModule.class,
          PaycheckSplitterViewModel_HiltModules.KeyModule.class,
          PayrollAdminViewModel_HiltModules.KeyModule.class,
          PayrollEligibilityViewModel_HiltModules.KeyModule.class,
          PersonaViewModel_HiltModules.KeyModule.class,
          PersonalDetailsConfirmationScreenViewModelImpl_HiltModules.KeyModule.class,
          PersonalInfoViewModel_HiltModules.KeyModule.class,
          PremiumOverviewForUnenrolledUserViewModelImpl_HiltModules.KeyModule.class,
          ProfileHeaderViewModel_HiltModules.KeyModule.class,
          ProfileManifestViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          ProveViewModel_HiltModules.KeyModule.class,
          PushNotificationViewModel_HiltModules.KeyModule.class,
          ReferralViewModel_HiltModules.KeyModule.class,
          RepaymentAccountBalanceTransferViewModel_HiltModules.KeyModule.class,
          RepaymentAccountDepositSettingsViewModel_HiltModules.KeyModule.class,
          RetirementDashboardViewModel_HiltModules.KeyModule.class,
          RetirementViewModel_HiltModules.KeyModule.class,
          ReviewClockLocationViewModel_HiltModules.KeyModule.class,
          RoleNavViewModel_HiltModules.KeyModule.class,
          RoleSwitcherViewModel_HiltModules.KeyModule.class,
          SessionPulseViewModel_HiltModules.KeyModule.class,
          SpendingOnboardingDepositAllocationFlowViewModelImpl_HiltModules.KeyModule.class,
          SpendingOnboardingFlowViewModelImpl_HiltModules.KeyModule.class,
          SpendingReferralViewModel_HiltModules.KeyModule.class,
          SpendingSocialUpsellScreenViewModelImpl_HiltModules.KeyModule.class,
          StepUpAuthViewModel_HiltModules.KeyModule.class,
          TabbedExpensesListViewModel_HiltModules.KeyModule.class,
          TeamExpensesListViewModel_HiltModules.KeyModule.class,
          TermsAndAgreementsScreenViewModelImpl_HiltModules.KeyModule.class,
          TimeTrackingOnboardingViewModel_HiltModules.KeyModule.class,
          TimeTrackingViewModel_HiltModules.KeyModule.class,
          TwoFAViewModel_HiltModules.KeyModule.class,
          WalletDashboardScreenViewModel_HiltModules.KeyModule.class,
          WalletTabViewModel_HiltModules.KeyModule.class,
          WebViewScaffoldTesterViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Its build() comes from ActivityRetainedComponentBuilder. SingletonC exposes this builder
    // through ActivityRetainedComponentBuilderEntryPoint, so the retained component manager can
    // create one per activity that survives configuration changes. The
    // ActivityRetainedLifecycleEntryPoint on the component then gives that manager the retained
    // lifecycle installed by HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC through ServiceCBuilderModule, built once per service instance. It sees
   * only singleton bindings plus the Service seed. PushNotificationService_GeneratedInjector is
   * the only injector listed. A service whose generated base casts this component to a different
   * injector needs that interface added here. The service's component manager reaches the builder
   * through SingletonC's ServiceComponentBuilderEntryPoint.
   */
  @Subcomponent
  public abstract static class ServiceC implements PushNotificationService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceComponentBuilder declares the service(...) seed and build(). ServiceCBuilderModule
     * makes this concrete builder the binding for that generic type inside SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The subcomponents attribute declares ViewWithFragmentC a child of whichever component installs
   * this module, and makes its Builder injectable there. Only FragmentC installs it, so no other
   * component can build ViewWithFragmentC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, which makes FragmentC a child of the activity's component rather
   * than of the retained one. Moving it to another component's list would change which bindings
   * every fragment can see.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Aliases the generic FragmentComponentBuilder to FragmentC.Builder. ActivityC's
     * FragmentComponentBuilderEntryPoint returns the generic type, so this alias is how that entry
     * point ends up producing a FragmentC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed only in ActivityC, next to FragmentCBuilderModule. As a result,
   * activity-attached views and fragments are sibling components and neither can inject the
   * other's bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Aliases ViewComponentBuilder to ViewC.Builder, which is what ActivityC's
     * ViewComponentBuilderEntryPoint returns to a view's component manager.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC. ViewModelC's parent is therefore the
   * component that outlives configuration changes, just as the ViewModels it builds do. Nothing
   * bound only in ActivityC is reachable from a ViewModel.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelComponentBuilder to ViewModelC.Builder. HiltViewModelFactory only handles
     * the generic type, which it receives through the activity creator entry point.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC. After a configuration change, the new ActivityC is therefore
   * built under the same retained component, so retained-scoped objects carry over while
   * ActivityC's own bindings are created again.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Aliases ActivityComponentBuilder to ActivityC.Builder, the type ActivityRetainedC returns
     * through ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC a direct child of the root. Every retained
   * component, and everything beneath it, can reach singleton bindings.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Aliases ActivityRetainedComponentBuilder to ActivityRetainedC.Builder, which SingletonC
     * hands out through ActivityRetainedComponentBuilderEntryPoint.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC beside ActivityRetainedCBuilderModule, so ServiceC sits beside the
   * activity branch of the tree and sees singleton bindings but nothing retained, activity or
   * ViewModel scoped.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Aliases ServiceComponentBuilder to ServiceC.Builder, the type SingletonC returns through
     * ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Component(
      modules = {
          AnalyticsModule.class,
          com.telmedor.expenses.di.AnalyticsModule.class,
          com.telmedor.foundation.analytics.di.AnalyticsModule.class,
          com.telmedor.foundation.comms.di.AnalyticsModule.class,
          com.telmedor.todo.di.AnalyticsModule.class,
          AppSuggestionsStorageModule.class,
          AppUpdateInfraModule.class,
          ApplicationContextModule.class,
          BiometricsModule.class,
          ChatModule.class,
          CommonModule.class,
          ConsumerBankingAnalyticsModule.class,
          ConsumerBankingDataViewModule.class,
          ConsumerBankingRepoModule.class,
          ConsumerBankingTransactionsModule.class,
          ContractorContactUsModule.class,
          ContractorPayRepositoryModule.class,
          ContractorTimeTabModule.class,
          CxEscalationModule.class,
          DebitAnalyticsModule.class,
          DebitCardRepositoryModule.class,
          DebitRepositoryModule.class,
          DevOverrideModule.class,
          DispatcherModule.class,
          EarnedWageAccessModule.class,
          EmployerAnalyticsModule.class,
          EnvironmentModule.class,
          ErOnboardingAnalyticsModule.class,
          ErOnboardingModule.class,
          ExperimentLabModule.class,
          FeatureFlagsModule.class,
          GusChatModule.class,
          GusGatewayConfigModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          GustoNetworkProviderModule.class,
          HiltWrapper_CxSupportModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_ManifestAnalyticsModule.class,
          HiltWrapper_RetirementAnalyticsModule.class,
          HiltWrapper_RetirementClockModule.class,
          HiltWrapper_RetirementRepositoryModule.class,
          HiltWrapper_TabSelectorModule.class,
          HiltWrapper_WebAutoLoginRepositoryModule.class,
          InsightsRepoModule.class,
          // The developer options' module also binds the app-update override the view models use.
          LauncherModule.class,
          LifeAfterGustoModalModule.class,
          LoginAnalyticsModule.class,
          ManifestContentModule.class,
          ManifestModule.class,
          MfaManagementRepositoryModule.class,
          MoneyEnrollmentRepositoryModule.class,
          MoneyRepositoryModule.class,
          MoreMenuBindingModule.class,
          MoreMenuProvisionModule.class,
          NotificationsManifestModule.class,
          OCRModule.class,
          ObservabilityModule.class,
          PaySplitterModule.class,
          PayTabModule.class,
          PaycheckConfigRepositoryModule.class,
          PersonalInfoAnalyticsModule.class,
          PersonalInfoRepositoryModule.class,
          ProfileHeaderModule.class,
          ProfileManifestModule.class,
          ProveAnalyticsModule.class,
          ProveRepositoryModule.class,
          QualityMetricsReporterModule.class,
          RecommendationsRepositoryModule.class,
          ReferralModule.class,
          com.telmedor.benefits.di.RepositoryModule.class,
          com.telmedor.capabilities.di.RepositoryModule.class,
          com.telmedor.expenses.di.RepositoryModule.class,
          com.telmedor.foundation.appupdate.di.RepositoryModule.class,
          com.telmedor.foundation.comms.di.RepositoryModule.class,
          com.telmedor.foundation.deeplink.di.RepositoryModule.class,
          com.telmedor.foundation.features.di.RepositoryModule.class,
          com.telmedor.foundation.roleswitcher.di.RepositoryModule.class,
          com.telmedor.foundation.session.di.RepositoryModule.class,
          com.telmedor.foundation.webview.di.RepositoryModule.class,
          com.telmedor.payrolladmin.nux.di.RepositoryModule.class,
          com.telmedor.payrolladmin.onboarding.di.RepositoryModule.class,
          com.telmedor.plaid.di.RepositoryModule.class,
          com.telmedor.todo.di.RepositoryModule.class,
          RiskActivityContractModule.class,
          RiskProvidesModule.class,
          RiskRepositoryModule.class,
          RiskSingletonUseCaseModule.class,
          ScheduledModalRepoModule.class,
          SessionPulseModule.class,
          SessionPulseProvidesModule.class,
          SharedModule.class,
          SharedPreferencesModule.class,
          SingletonBindingsModule.class,
          TMXModule.class,
          TimeModule.class,
          TurboTaxRepositoryModule.class,
          TurboTaxUseCaseModule.class,
          com.telmedor.foundation.comms.di.UseCaseModule.class,
          com.telmedor.foundation.deeplink.di.UseCaseModule.class,
          com.telmedor.foundation.roleswitcher.di.UseCaseModule.class,
          com.telmedor.foundation.session.di.UseCaseModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements EnvironmentProviderEntryPoint,
      ObservabilityManagerEntryPoint,
      GustoMoneyApplication_GeneratedInjector,
      AccountCreationTmxEntryPoint,
      HiltWrapper_GusChatContentCxEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
