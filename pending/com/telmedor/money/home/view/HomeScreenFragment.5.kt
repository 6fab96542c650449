package com.telmedor.money.home.view

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.dallenex.clairwebview.ClairOnboardingType
import com.telmedor.android.NavigationFragment
import com.telmedor.android.lifecycle.InternalAccountDetailArgs
import com.telmedor.android.tools.showToast
import com.telmedor.compose.styles.surface.SurfaceCardStyle
import com.telmedor.foundation.model.getString
import com.telmedor.home.R
import com.telmedor.money.banking.analytics.getODPEnrolledPropsMap
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.BankingAccountsDashboardCardStyle
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.ConsumerBankingAccountsDataViewImpl
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.KycStatusData
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.earnedWageAccess.utility.ClairHelper
import com.telmedor.money.banking.kyc.KYCBankingConfigBuilder
import com.telmedor.money.banking.kyc.model.KYCProduct
import com.telmedor.money.banking.kyc.model.KycBankingEntryPoint
import com.telmedor.money.debit.view.overview.GustoDebitOverviewActivity
import com.telmedor.money.home.model.HomeToolUI
import com.telmedor.money.home.vm.GustoHomeViewModel
import com.telmedor.money.insights.view.hideInsightsDialog
import com.telmedor.money.savings.overview.view.SavingsActivity
import com.telmedor.scheduling.util.SchedulingWebViewHelper
import com.telmedor.ui.card.GustoCardInfoLarge
import com.telmedor.ui.lifecycle.launch
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeScreenFragment : GustoMoneyAuthenticatedFragment(), NavigationFragment {

    companion object

    /**
     * Must be assigned before launchScheduleWebView runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var webViewLauncher: ActivityResultLauncher<Bundle>

    lateinit var viewModel: GustoHomeViewModel

    /**
     * Returning true consumes the back press so the insights dialog closes instead of navigating.
     * False lets the host apply its default back handling.
     */
    override fun onNavigateBack(): Boolean {
        val insightsDialog = activity?.findViewById<ComposeView>(
            R.id.insights_dialog,
        )
        if (insightsDialog != null) {
            hideInsightsDialog()
            return true
        }
        return false
    }

    private fun launchScheduleWebView() {
        webViewLauncher.launch(requireContext(), SchedulingWebViewHelper.createSchedulingAuthWebViewParams())
    }

    private fun GustoCardInfoLarge.bindToolTileUI(item: HomeToolUI) {
        // Each optional field toggles visibility from its own nullity. A null field skips its
        // setter, so the previous text stays on the view but is hidden.
        item.header?.let { setHeader(it.getString(context)) }
        showHeader(item.header != null)
        setIcon(item.icon)
        item.title?.let { setTitle(it.getString(context)) }
        showTitle(item.title != null)
        setMessage(item.message.getString(context))
        item.value?.let { setValue(it.getString(context)) }
        showValue(item.value != null)
        // The footer is shown only when both message and color are present. A message without a
        // color, or a color without a message, hides the whole footer, icon included.
        if (item.footerMessage != null && item.footerColor != null) {
            showFooter(true)
            setFooterColor(item.footerColor)
            setFooterMessage(
                item.footerMessage.getString(context),
            )
            item.footerIcon?.let { setFooterIcon(it) }
            showFooterIcon(item.footerIcon != null)
        } else {
            showFooter(false)
        }
    }

    @Composable
    private fun AccountCardLayout() {
        val style = object : SurfaceCardStyle {}

        // The view implementation is remembered without keys, so it is created once and survives
        // recompositions of this composable.
        val accountCardViewImpl: ConsumerBankingAccountsDataViewImpl = remember {
            accountsDataViewFactory.create(BankingAccountsDashboardCardStyle.LIST)
        }

        accountCardViewImpl.Layout(
            modifier = Modifier.fillMaxWidth(),
            style = style,
            onDebitAccountClick = remember(this) {
                {
                    // Each tap records its analytics event before launching, so the event is sent
                    // even if the launch then fails.
                    viewModel.homeAnalytics.tapDebitAccount()
                    launchers.debitOverviewLauncher.launch(
                        requireContext(),
                        GustoDebitOverviewActivity.createParameterProvider(it.id),
                    )
                }
            },
            onDebitUpsellClick = remember(this) {
                {
                    viewModel.homeAnalytics.tapDebitUpsell()
                    launchSpendingOnboardingFlow()
                }
            },
            onSavingsAccountClick = remember(this) {
                {
                    viewModel.homeAnalytics.tapSavingsAccount()
                    launchers.newSavingsGoalOverviewLauncher.launch(SavingsActivity.createArgs(accountId = it.id))
                }
            },
            onSavingsUpsellClick = remember(this) {
                {
                    viewModel.homeAnalytics.tapSavingsUpsell()
                    launchers.savingsOnboardingLauncher.launch(requireContext())
                }
            },
            onCreateGoalClick = remember(this) {
                {
                    viewModel.homeAnalytics.tapCreateGoal()
                    launchers.savingsCreationLauncher.launch(requireContext())
                }
            },
            onSpendingKycClick = remember(this) {
                {
                    launchers.kycLauncher.launch(
                        requireContext(),
                        KYCBankingConfigBuilder.createParameterProvider(
                            product = KYCProduct.SPENDING,
                            entryPoint = KycBankingEntryPoint.HOME,
                            null,
                            null,
                        ),
                    )
                }
            },
            onSavingsKycClick = remember(this) {
                {
                    launchers.kycLauncher.launch(
                        requireContext(),
                        KYCBankingConfigBuilder.createParameterProvider(
                            product = KYCProduct.SAVINGS,
                            entryPoint = KycBankingEntryPoint.HOME,
                            null,
                            null,
                        ),
                    )
                }
            },
            onDebitActivationClick = remember(this) {
                {
                    // Activation reads the card id from the clicked account, so the account passed
                    // here must carry a card.
                    launchers.debitActivationLauncher.launch(
                        InternalAccountDetailArgs(
                            accountId = it.id,
                            cardId = it.card.id,
                        ).launcherBundle(),
                    )
                }
            },
            onOdpEnrolledClick = remember(this) {
                {
                    earnedWageAccessAnalytics
                        .tapButtonHomeTabOnDemandPayXSellEnrolledHomeTabEarnedWageAccess(it.getODPEnrolledPropsMap())
                    // A null item or a null widget URL shows the generic error toast instead of
                    // opening Clair. The analytics event above is sent first either way, so taps
                    // that end in the toast are still counted.
                    it?.widgetUrl?.let { clairWidgetUrl ->
                        ClairHelper.launchClair(
                            activity = requireActivity(),
                            clairWidgetUrl = clairWidgetUrl,
                            clairOnboardingType = ClairOnboardingType.odp_only,
                            entryPoint = ClairEntryPoint.HOME_PERMANENT,
                        )
                    } ?: showToast(R.string.error_home_generic)
                }
            },
            onOdpUnenrolledClick = remember(this) {
                { isConsumerBankingOpen, isSpendingCustomer, kycStatusData ->
                    if (isSpendingCustomer) {
                        earnedWageAccessAnalytics
                            .tapButtonHomeTabOnDemandPayXSellUnenrolledWithSpendingHomeTabEarnedWageAccess()
                    } else {
                        earnedWageAccessAnalytics
                            .tapButtonHomeTabOnDemandPayXSellUnenrolledWithoutSpendingHomeTabEarnedWageAccess()
                    }
                    // The analytics branch above always runs before this dispatch, including for
                    // UnderReview, where the tap otherwise does nothing.
                    when (kycStatusData) {
                        is KycStatusData.FinishSetup -> {
                            // FinishSetup resumes KYC under the REPAYMENT product, unlike the card
                            // KYC taps, which use SPENDING or SAVINGS.
                            launchers.kycLauncher.launch(
                                requireContext(),
                                KYCBankingConfigBuilder.createParameterProvider(
                                    product = KYCProduct.REPAYMENT,
                                    entryPoint = KycBankingEntryPoint.HOME,
                                    null,
                                    null,
                                ),
                            )
                        }
                        is KycStatusData.UnderReview -> {
                            /** Do Nothing */
                        }
                        is KycStatusData.ResumeClair -> {
                            ClairHelper.launchClair(
                                activity = requireActivity(),
                                clairWidgetUrl = kycStatusData.widgetUrl,
                                clairOnboardingType = ClairOnboardingType.odp_only,
                                entryPoint = ClairEntryPoint.HOME_PERMANENT,
                            )
                        }
                        else -> {
                            navigateToOdpOnboarding(
                                startODPExternalAccount =
                                    isConsumerBankingOpen,
                                hasSpending = isSpendingCustomer,
                                clairEntryPoint = ClairEntryPoint.HOME_PERMANENT,
                            )
                        }
                    }
                }
            },
        )
    }
}
