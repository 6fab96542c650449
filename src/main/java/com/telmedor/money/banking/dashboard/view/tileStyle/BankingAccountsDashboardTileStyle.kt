/*
 * Builds the banking dashboard's stack of account tiles and draws it in one Compose column. The
 * composable first turns its flags, section types and account lists into an ordered list of
 * AccountTileDetails entries, then maps each entry to a tile layout in that same order, so list
 * order is screen order. Spending tiles come first, then the on-demand pay tile, then savings,
 * new-goal and premium tiles. An outage replaces every tile but the insight card with two
 * unavailable tiles and a retry button. Clicks are not handled here; each tile passes them to the
 * callbacks the caller supplies.
 */
package com.telmedor.money.banking.dashboard.view.tileStyle

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.icons.Iconography
import com.telmedor.compose.illustration.Illustration
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.brand200
import com.telmedor.compose.theme.brand900
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.salmon
import com.telmedor.compose.theme.warning100
import com.telmedor.compose.theme.warning200
import com.telmedor.compose.theme.warning700
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.banking.R
import com.telmedor.money.banking.analytics.WalletTabODPAnalytics
import com.telmedor.money.banking.dashboard.view.tileStyle.layouts.CreateGoalTile
import com.telmedor.money.banking.dashboard.view.tileStyle.layouts.DashboardAccountLoadingTile
import com.telmedor.money.banking.dashboard.view.tileStyle.layouts.DashboardUpsellTile
import com.telmedor.money.banking.dashboard.view.tileStyle.layouts.GetPremiumTile
import com.telmedor.money.banking.dashboard.view.tileStyle.layouts.InternalAccountTile
import com.telmedor.money.banking.dashboard.view.tileStyle.layouts.WalletDynamicODPTile
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerDebitAccount
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerGoalAccount
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.EWAOfferingUI
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.KycStatusData
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.OnDemandPaySectionType
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.ProductSectionType
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.getDynamicODPTileData
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalyticsImpl
import com.telmedor.ui.GoalReasonIconFactory

/**
 * Renders the dashboard tiles for one state snapshot. All decisions come from the arguments, so
 * the same inputs always give the same tiles. spendingSectionType and savingsSectionType each pick
 * at most one branch of tiles. debitAccounts and goalAccounts are only read in branches that need
 * them, and null lists are treated like empty ones. The label strings become accessibility click
 * labels on the tiles that take a click config.
 */
@Composable
internal fun BankingAccountsDashboardTileStyle(
    modifier: Modifier,
    insightLayout: @Composable (() -> Unit)?,
    isOutage: Boolean,
    isPremiumEnrolled: Boolean,
    spendingSectionType: ProductSectionType,
    savingsSectionType: ProductSectionType,
    debitAccounts: List<ConsumerBankingCustomerDebitAccount>?,
    goalAccounts: List<ConsumerBankingCustomerGoalAccount>?,
    canAddGoalAccount: Boolean,
    onSelectDebitAccount: (ConsumerBankingCustomerDebitAccount) -> Unit,
    onSetupDebitPressed: () -> Unit,
    onSelectGoal: (ConsumerBankingCustomerGoalAccount) -> Unit,
    onSetupSavingsPressed: () -> Unit,
    onBeginDebitKycPressed: () -> Unit,
    onBeginSavingsKycPressed: () -> Unit,
    onAddGoalPressed: () -> Unit,
    onActivateCardPressed: () -> Unit,
    onAddToWalletPressed: (ConsumerBankingCustomerDebitAccount) -> Unit,
    onOutageRetry: () -> Unit,
    onODPUnEnrolledClick: (withExternalSupport: Boolean, withSpending: Boolean, kycStatusData: KycStatusData?) -> Unit,
    onODPEnrolledClick: () -> Unit,
    onGetPremiumPressed: (String) -> Unit,
    debitAccountClickLabel: String,
    goalAccountClickLabel: String,
    earnedWageAccessUI: EWAOfferingUI,
    onDemandPaySectionType: OnDemandPaySectionType,
    ewaTileClickLabel: String,
    hasSpendingAccount: Boolean,
) {
    // The outer column holds the tile column and, only during an outage, the retry row under it.
    Column(modifier = modifier) {
        // buildList is inline, so stringResource and remember can be called inside this block
        // while it runs during composition. The list is rebuilt on every recomposition.
        val details = buildList<AccountTileDetails> {
            // The insight card is added before anything else, so it stays at the top even when the
            // outage branch runs.
            if (insightLayout != null) {
                add(AccountTileDetails.InsightCard(insightLayout))
            }
            // During an outage, neither section type nor any account list is read. Only these two
            // placeholder tiles follow the insight card, and the on-demand pay, new-goal and
            // premium tiles are skipped as well.
            if (isOutage) {
                add(
                    AccountTileDetails.BankingOutage(
                        image = Illustration.DEBIT_CARD_HORIZONTAL.id,
                        title = stringResource(R.string.common_spending_account)
                    )
                )
                // The second outage entry stands in for the savings tile, using the goal
                // illustration and goal title.
                add(
                    AccountTileDetails.BankingOutage(
                        image = Illustration.GOAL_RAINY_DAY.id,
                        title = stringResource(R.string.accounts_goal_tile_title)
                    )
                )
            } else {
                // Only one spending branch runs per composition. Each branch adds zero, one or
                // (for SHOW_ACCOUNTS) several entries.
                when (spendingSectionType) {
                    // Loading shows a single placeholder with the tilted debit card icon,
                    // regardless of how many accounts will later load.
                    ProductSectionType.DETAILS_LOADING -> add(
                        AccountTileDetails.Loading(icon = R.drawable.ic_tile_debit_card_tilt)
                    )

                    // EMPTY leaves no spending tile at all, so the next entry moves up directly
                    // under the insight card.
                    ProductSectionType.EMPTY -> {
                        // do nothing
                    }

                    // SHOW_ACCOUNTS is the only spending case that adds one tile per account
                    // rather than a single fixed tile.
                    ProductSectionType.SHOW_ACCOUNTS -> {
                        // A null list adds nothing. Otherwise entries follow list order, and each
                        // carries onSelectDebitAccount to be called with its own account when
                        // tapped.
                        debitAccounts?.forEach { debitAccount ->
                            add(
                                AccountTileDetails.DebitAccount(
                                    debitAccount = debitAccount,
                                    onClick = onSelectDebitAccount
                                )
                            )
                        }
                    }

                    // clickConfig is null, so the tile body itself is not tappable. Only the
                    // brand-coloured chinstrap, with its right chevron, starts the debit KYC flow.
                    // The balance is fixed at zero because no account exists yet.
                    ProductSectionType.KYC_DOCUMENTS_NEEDED -> {
                        add(
                            AccountTileDetails.AccountWithChinstrap(
                                icon = Illustration.DEBIT_CARD_ANGLED.id,
                                name = stringResource(R.string.common_spending_account),
                                balance = 0.0.currencyUSDString(removeWholeDollarCents = true),
                                clickConfig = null,
                                chinstrapDetails = ChinstrapDetails(
                                    label = stringResource(R.string.accounts_info_finish_setup),
                                    backgroundColor = brand200,
                                    contentColor = brand900,
                                    rightIcon = Iconography.CHEVRON_RIGHT.id,
                                    onClick = onBeginDebitKycPressed
                                )
                            )
                        )
                    }

                    // Under review, the chinstrap has no onClick and no chevron, only a leading
                    // info icon, so nothing on this tile responds to taps.
                    ProductSectionType.KYC_UNDER_REVIEW -> {
                        add(
                            AccountTileDetails.AccountWithChinstrap(
                                icon = Illustration.DEBIT_CARD_ANGLED.id,
                                name = stringResource(R.string.common_spending_account),
                                balance = 0.0.currencyUSDString(removeWholeDollarCents = true),
                                clickConfig = null,
                                chinstrapDetails = ChinstrapDetails(
                                    label = stringResource(R.string.dashboard_chinstrap_docs_under_review),
                                    backgroundColor = neutral200,
                                    contentColor = neutral1400,
                                    leftIcon = Iconography.CIRCLE_INFO.id
                                )
                            )
                        )
                    }

                    // The upsell entry holds no colour. Its background is chosen at render time
                    // from isPremiumEnrolled.
                    ProductSectionType.UPSELL -> {
                        add(
                            AccountTileDetails.ProductUpsell(
                                icon = R.drawable.ic_tile_debit_card_tilt,
                                title = stringResource(R.string.common_spending_account),
                                message = stringResource(R.string.common_get_paid_2_day_early),
                                onClick = onSetupDebitPressed
                            )
                        )
                    }

                    // This tile has two tap targets. The body opens the first debit account, and
                    // the chinstrap calls onActivateCardPressed.
                    ProductSectionType.DEBIT_ACTIVATE_CARD -> {
                        // getOrNull(0) yields null for both a null and an empty list. The balance
                        // then falls back to 0.0, and the body click becomes a no-op.
                        val firstDebitAccount = debitAccounts?.getOrNull(0)
                        add(
                            AccountTileDetails.AccountWithChinstrap(
                                icon = Illustration.DEBIT_CARD_ANGLED.id,
                                name = stringResource(R.string.common_spending_account),
                                balance = (firstDebitAccount?.availableBalance ?: 0.0).currencyUSDString(
                                    removeWholeDollarCents = true
                                ),
                                clickConfig = AccountTileClickConfig(
                                    onClick = remember(firstDebitAccount, onSelectDebitAccount) {
                                        { firstDebitAccount?.let(onSelectDebitAccount) }
                                    },
                                    clickLabel = debitAccountClickLabel
                                ),
                                chinstrapDetails = ChinstrapDetails(
                                    label = stringResource(R.string.accounts_info_activate_card),
                                    backgroundColor = brand200,
                                    contentColor = brand900,
                                    rightIcon = Iconography.CHEVRON_RIGHT.id,
                                    onClick = onActivateCardPressed
                                )
                            )
                        )
                    }

                    // Same layout as the activate-card tile. The difference is that the chinstrap
                    // hands the first debit account to onAddToWalletPressed instead of calling a
                    // no-argument callback.
                    ProductSectionType.DEBIT_ADD_TO_WALLET -> {
                        val firstDebitAccount = debitAccounts?.getOrNull(0)
                        // The null check lives inside the lambda, so tapping the chinstrap with no
                        // debit account does nothing instead of failing.
                        val onClick = remember(firstDebitAccount, onAddToWalletPressed) {
                            { if (firstDebitAccount != null) onAddToWalletPressed(firstDebitAccount) }
                        }
                        add(
                            AccountTileDetails.AccountWithChinstrap(
                                icon = Illustration.DEBIT_CARD_ANGLED.id,
                                name = stringResource(R.string.common_spending_account),
                                balance = (firstDebitAccount?.availableBalance ?: 0.0).currencyUSDString(
                                    removeWholeDollarCents = true
                                ),
                                clickConfig = AccountTileClickConfig(
                                    onClick = remember(firstDebitAccount, onSelectDebitAccount) {
                                        { firstDebitAccount?.let(onSelectDebitAccount) }
                                    },
                                    clickLabel = debitAccountClickLabel
                                ),
                                chinstrapDetails = ChinstrapDetails(
                                    label = stringResource(R.string.accounts_info_add_to_wallet),
                                    backgroundColor = brand200,
                                    contentColor = brand900,
                                    rightIcon = Iconography.CHEVRON_RIGHT.id,
                                    onClick = onClick
                                )
                            )
                        )
                    }
                }

                // With the flag on, visibility is driven only by onDemandPaySectionType, where any
                // value but Hide adds the tile. With the flag off, only
                // earnedWageAccessUI.shouldShowTile decides. Both paths add an identical entry.
                if (WalletFeatureFlags.FLAG_ODP_WALLET_XSELL.isActive) {
                    if (onDemandPaySectionType != OnDemandPaySectionType.Hide) {
                        add(
                            AccountTileDetails.EarnedWageAccess(
                                onDemandPaySectionType = onDemandPaySectionType,
                                onUnEnrolledClick = onODPUnEnrolledClick,
                                onEnrolledClick = onODPEnrolledClick
                            )
                        )
                    }
                } else if (earnedWageAccessUI.shouldShowTile) {
                    // On this path the section type is not checked. If it is neither Enrolled nor
                    // UnEnrolled, the render step below draws nothing for this entry.
                    add(
                        AccountTileDetails.EarnedWageAccess(
                            onDemandPaySectionType = onDemandPaySectionType,
                            onUnEnrolledClick = onODPUnEnrolledClick,
                            onEnrolledClick = onODPEnrolledClick
                        )
                    )
                }

                // The savings branches mirror the spending ones, but use goal artwork and strings
                // and a different set of callbacks.
                when (savingsSectionType) {
                    ProductSectionType.DETAILS_LOADING -> add(
                        AccountTileDetails.Loading(icon = R.drawable.ic_rainy_day_goal)
                    )

                    ProductSectionType.EMPTY -> {
                        // do nothing
                    }

                    // The goal entries follow goalAccounts order. A null list adds none, but the
                    // new-goal tile below can still appear.
                    ProductSectionType.SHOW_ACCOUNTS -> {
                        goalAccounts?.forEach { goalAccount ->
                            add(
                                AccountTileDetails.GoalAccount(
                                    goalAccount = goalAccount,
                                    onClick = onSelectGoal
                                )
                            )
                        }
                    }

                    // Unlike the debit KYC tile, this chinstrap uses neutral colours while still
                    // showing a chevron and calling onBeginSavingsKycPressed.
                    ProductSectionType.KYC_DOCUMENTS_NEEDED -> {
                        add(
                            AccountTileDetails.AccountWithChinstrap(
                                icon = Illustration.GOAL_RAINY_DAY.id,
                                name = stringResource(R.string.accounts_goal_tile_title),
                                balance = 0.0.currencyUSDString(removeWholeDollarCents = true),
                                clickConfig = null,
                                chinstrapDetails = ChinstrapDetails(
                                    label = stringResource(R.string.accounts_info_finish_setup),
                                    backgroundColor = neutral200,
                                    contentColor = neutral1400,
                                    rightIcon = Iconography.CHEVRON_RIGHT.id,
                                    onClick = onBeginSavingsKycPressed
                                )
                            )
                        )
                    }

                    // This is identical to the debit under-review tile apart from the goal
                    // illustration and title. It has no click on the body or the chinstrap.
                    ProductSectionType.KYC_UNDER_REVIEW -> {
                        add(
                            AccountTileDetails.AccountWithChinstrap(
                                icon = Illustration.GOAL_RAINY_DAY.id,
                                name = stringResource(R.string.accounts_goal_tile_title),
                                balance = 0.0.currencyUSDString(removeWholeDollarCents = true),
                                clickConfig = null,
                                chinstrapDetails = ChinstrapDetails(
                                    label = stringResource(R.string.dashboard_chinstrap_docs_under_review),
                                    backgroundColor = neutral200,
                                    contentColor = neutral1400,
                                    leftIcon = Iconography.CIRCLE_INFO.id
                                )
                            )
                        )
                    }

                    // The savings upsell calls onSetupSavingsPressed and uses the goal upsell
                    // message, and its background follows the same premium rule as the debit
                    // upsell.
                    ProductSectionType.UPSELL -> {
                        add(
                            AccountTileDetails.ProductUpsell(
                                icon = R.drawable.ic_rainy_day_goal,
                                title = stringResource(R.string.accounts_goal_tile_title),
                                message = stringResource(R.string.accounts_goal_tile_upsell),
                                onClick = onSetupSavingsPressed
                            )
                        )
                    }

                    // These two values only describe the spending section, so here they add
                    // nothing.
                    ProductSectionType.DEBIT_ACTIVATE_CARD,
                    ProductSectionType.DEBIT_ADD_TO_WALLET -> {
                        // Debit-only section types have no savings tile
                    }
                }

                // The new-goal tile needs both permission and the SHOW_ACCOUNTS state. Being added
                // after the goal loop puts it below the last goal tile.
                if (canAddGoalAccount && savingsSectionType == ProductSectionType.SHOW_ACCOUNTS) {
                    add(
                        AccountTileDetails.NewGoal(onClick = onAddGoalPressed)
                    )
                }
                // The premium tile does not depend on spendingSectionType. It needs only a
                // non-enrolled user and at least one non-null first debit account. For example,
                // with spending set to UPSELL and one account present, both the upsell and the
                // premium tile appear.
                if (!isPremiumEnrolled && debitAccounts?.firstOrNull() != null) {
                    add(
                        AccountTileDetails.GetPremium(
                            onClick = onGetPremiumPressed
                        )
                    )
                }
            }
        }

        // mediumPadding spacing is placed between consecutive tiles, following the order of
        // details.
        Column(
            verticalArrangement = Arrangement.spacedBy(mediumPadding())
        ) {
            // Each entry type maps to exactly one layout. The remember calls in the branches are
            // keyed by the entry, so a lambda is rebuilt only when an entry that compares unequal
            // arrives.
            details.forEach { accountTile ->
                when (accountTile) {
                    is AccountTileDetails.BankingOutage -> InternalAccountTile(
                        image = accountTile.image,
                        accountName = accountTile.title,
                        availableBalance = 0.0.currencyUSDString(true),
                        chinstrapDetails = ChinstrapDetails(
                            label = stringResource(R.string.dashboard_tile_unavailable),
                            backgroundColor = warning100,
                            contentColor = warning700,
                            leftIcon = Iconography.WARNING_FILL.id
                        )
                    )

                    is AccountTileDetails.Loading -> DashboardAccountLoadingTile(
                        icon = accountTile.icon
                    )

                    is AccountTileDetails.DebitAccount -> InternalAccountTile(
                        image = Illustration.DEBIT_CARD_HORIZONTAL.id,
                        accountName = stringResource(R.string.common_spending_account),
                        availableBalance = (accountTile.debitAccount.availableBalance ?: 0.0).currencyUSDString(),
                        clickConfig = AccountTileClickConfig(
                            onClick = remember(accountTile) {
                                { accountTile.onClick(accountTile.debitAccount) }
                            },
                            clickLabel = debitAccountClickLabel
                        )
                    )

                    is AccountTileDetails.GoalAccount -> InternalAccountTile(
                        image = GoalReasonIconFactory.iconFor(accountTile.goalAccount.reason),
                        accountName = accountTile.goalAccount.nickname,
                        availableBalance = (accountTile.goalAccount.availableBalance ?: 0.0).currencyUSDString(),
                        progressPercentage = accountTile.percentageTowardsTarget,
                        clickConfig = AccountTileClickConfig(
                            onClick = remember(accountTile) {
                                { accountTile.onClick(accountTile.goalAccount) }
                            },
                            clickLabel = goalAccountClickLabel
                        )
                    )

                    is AccountTileDetails.NewGoal -> {
                        // CreateGoalTile receives isPremiumEnrolled directly, so its appearance
                        // can differ by premium status while its action stays onAddGoalPressed.
                        CreateGoalTile(
                            isPremiumEnrolled = isPremiumEnrolled,
                            onClick = accountTile.onClick
                        )
                    }

                    is AccountTileDetails.GetPremium -> {
                        // The account id comes from the same first debit account that allowed this
                        // entry to be added. orEmpty turns a missing id into an empty string
                        // rather than null.
                        GetPremiumTile(
                            accountId = debitAccounts?.firstOrNull()?.id.orEmpty(),
                            onClick = accountTile.onClick
                        )
                    }

                    is AccountTileDetails.ProductUpsell -> DashboardUpsellTile(
                        modifier = Modifier,
                        image = accountTile.icon,
                        backgroundColor = if (isPremiumEnrolled) {
                            // Premium users get warning200, and everyone else gets salmon. The
                            // unenrolled on-demand pay upsell below uses the same rule.
                            warning200
                        } else {
                            salmon
                        },
                        title = accountTile.title,
                        body = accountTile.message,
                        onClick = accountTile.onClick,
                        odpSectionType = null
                    )

                    is AccountTileDetails.InsightCard -> accountTile.layout()

                    is AccountTileDetails.AccountWithChinstrap -> InternalAccountTile(
                        image = accountTile.icon,
                        accountName = accountTile.name,
                        availableBalance = accountTile.balance,
                        chinstrapDetails = accountTile.chinstrapDetails,
                        clickConfig = accountTile.clickConfig
                    )

                    is AccountTileDetails.EarnedWageAccess -> {
                        // This is computed for every on-demand pay entry before its section type
                        // is checked. It uses earnedWageAccessUI and hasSpendingAccount rather
                        // than anything stored in the entry.
                        val dynamicODPTileData = getDynamicODPTileData(earnedWageAccessUI, hasSpendingAccount)
                        // Binding the subject to a val lets the UnEnrolled branch read
                        // supportExternalAccount and withSpending through a smart cast.
                        when (val sectionType = accountTile.onDemandPaySectionType) {
                            is OnDemandPaySectionType.Enrolled -> WalletDynamicODPTile(
                                modifier = Modifier.clickable(
                                    role = Role.Button,
                                    onClickLabel = ewaTileClickLabel,
                                    onClick = remember(accountTile) {
                                        { accountTile.onEnrolledClick.invoke() }
                                    }
                                ),
                                tileData = dynamicODPTileData
                            )

                            is OnDemandPaySectionType.UnEnrolled -> {
                                // The keys include dynamicODPTileData, so when its kycStatusData
                                // changes the lambda is rebuilt and passes the current status to
                                // onODPUnEnrolledClick.
                                val onClick = remember(accountTile, dynamicODPTileData) {
                                    {
                                        // The first two arguments come from the UnEnrolled section
                                        // type and the third from the tile data. This matches the
                                        // withExternalSupport, withSpending and kycStatusData
                                        // order of the callback.
                                        accountTile.onUnEnrolledClick(
                                            sectionType.supportExternalAccount,
                                            sectionType.withSpending,
                                            dynamicODPTileData.kycStatusData
                                        )
                                    }
                                }
                                // With pending KYC the tile shows the KYC status instead of the upsell text
                                if (dynamicODPTileData.kycStatusData != null) {
                                    // The KYC variant has a neutral0 background and no title. It
                                    // moves the title string into the body and passes kycData so
                                    // the tile can show the status.
                                    DashboardUpsellTile(
                                        modifier = Modifier,
                                        image = Illustration.DOLLAR_BOLT.id,
                                        backgroundColor = neutral0,
                                        title = null,
                                        body = stringResource(R.string.earned_wage_access_tile_title),
                                        footnote = stringResource(R.string.earned_wage_access_tile_subtitle),
                                        kycData = dynamicODPTileData.kycStatusData,
                                        onClick = onClick,
                                        analytics = WalletTabODPAnalytics(EarnedWageAccessAnalyticsImpl()),
                                        odpSectionType = accountTile.onDemandPaySectionType
                                    )
                                } else {
                                    // Without KYC status, the tile shows the full upsell text. Its
                                    // background follows the premium rule, and kycData is null.
                                    DashboardUpsellTile(
                                        modifier = Modifier,
                                        image = Illustration.DOLLAR_BOLT.id,
                                        backgroundColor = if (isPremiumEnrolled) {
                                            warning200
                                        } else {
                                            salmon
                                        },
                                        title = stringResource(R.string.earned_wage_access_tile_title),
                                        body = stringResource(R.string.accounts_odp_text),
                                        footnote = stringResource(R.string.earned_wage_access_tile_subtitle),
                                        kycData = null,
                                        onClick = onClick,
                                        analytics = WalletTabODPAnalytics(EarnedWageAccessAnalyticsImpl()),
                                        odpSectionType = accountTile.onDemandPaySectionType
                                    )
                                }
                            }

                            else -> {
                                // do nothing
                            }
                        }
                    }
                }
            }
        }
        // The retry row exists only during an outage and sits below every tile, including the
        // insight card.
        if (isOutage) {
            Row(
                modifier = Modifier
            ) {
                // Two spacers with equal weight split the spare row width evenly, which centres
                // the retry button.
                Spacer(Modifier.weight(1f))
                OutlinedButton(
                    modifier = Modifier
                        .padding(top = mediumPadding())
                        .testTag("outage_retry_button"),
                    textRes = R.string.try_again,
                    onClick = onOutageRetry
                )
                // This matches the leading spacer's weight. Changing either weight would move the
                // button off centre.
                Spacer(Modifier.weight(1f))
            }
        }
    }
}
