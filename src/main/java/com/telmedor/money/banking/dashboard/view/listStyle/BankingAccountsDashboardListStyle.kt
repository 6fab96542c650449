/*
 * Renders the banking accounts dashboard as one styled card in list form. Under an optional title
 * it shows exactly one body, chosen in order: a tap-to-retry error layout, an outage layout, or
 * the spending, on-demand pay and savings sections followed by an animated create-goal row. The
 * public composable holds no state of its own: account lists, section types and flags arrive as
 * parameters, and every user action goes back out through a callback parameter. Private helpers
 * draw the error and outage bodies, and the preview functions all go through a builder that
 * supplies default data and no-op callbacks.
 */
package com.telmedor.money.banking.dashboard.view.listStyle

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.largePadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.GustoText
import com.telmedor.compose.styles.surface.SurfaceCardStyle
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.brand200
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.brand1000
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.error100
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.underlined
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.entities.DebitCardChinstrapCategory
import com.telmedor.money.banking.domain.entities.accounts.CardLockReason
import com.telmedor.money.banking.domain.entities.accounts.CardLockStatus
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerDebitAccount
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerDebitAccountCard
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerGoalAccount
import com.telmedor.money.banking.domain.entities.accounts.DebitCardStatusType
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.defaultEWAOfferingDetails
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.EWAOfferingUI
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.getDynamicODPTileData
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.KycStatusData
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.OnDemandPaySectionType
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.ProductSectionType

/**
 * Stateless entry point: the caller owns every flag and list and must recompose it with new values
 * to change what is shown. Null account lists are passed through unchanged to the section
 * composables, and each callback is forwarded to the section that raises it.
 */
@Composable
fun BankingAccountsDashboardListStyle(
    modifier: Modifier,
    isError: Boolean,
    isOutage: Boolean,
    spendingSectionType: ProductSectionType,
    savingsSectionType: ProductSectionType,
    onDemandPaySectionType: OnDemandPaySectionType,
    earnedWageAccessUI: EWAOfferingUI,
    cardStyle: SurfaceCardStyle,
    debitAccounts: List<ConsumerBankingCustomerDebitAccount>?,
    goalAccounts: List<ConsumerBankingCustomerGoalAccount>?,
    canAddGoalAccount: Boolean,
    sectionTitle: String?,
    onExpandDebitAccounts: (Boolean) -> Unit,
    onSelectDebitAccount: (ConsumerBankingCustomerDebitAccount) -> Unit,
    onSetupDebitPressed: () -> Unit,
    onExpandGoalAccounts: (Boolean) -> Unit,
    onSelectGoal: (ConsumerBankingCustomerGoalAccount) -> Unit,
    onSetupSavingsPressed: () -> Unit,
    onBeginDebitKycPressed: () -> Unit,
    onBeginSavingsKycPressed: () -> Unit,
    onAddGoalPressed: () -> Unit,
    onActivateCardPressed: () -> Unit,
    onODPUnEnrolledClick: (Boolean, Boolean, KycStatusData?) -> Unit,
    onODPEnrolledClick: () -> Unit,
    onErrorRetry: () -> Unit,
    debitAccountClickLabel: String,
    goalAccountClickLabel: String,
    hasSpendingAccount: Boolean,
) {
    // The caller's modifier is applied only to this outer card. Shape, container color, elevation
    // and border all come from cardStyle, so the whole look can be swapped without touching the
    // content below.
    Card(
        modifier = modifier,
        shape = cardStyle.shape,
        colors = CardDefaults.cardColors(
            containerColor = cardStyle.color,
        ),
        elevation = CardDefaults.elevatedCardElevation(cardStyle.elevation),
        border = cardStyle.border,
    ) {
        // The top padding is applied whether or not a title follows, so the first row never
        // touches the card's top edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = mediumPadding()),
        ) {
            // Only null hides the title. Any non-null string, including an empty one, still
            // produces a padded text row with the test tag.
            if (sectionTitle != null) {
                GustoText(
                    text = sectionTitle,
                    modifier = Modifier
                        .padding(top = xxSmallPadding(), start = mediumPadding())
                        .testTag("accounts_list_style_section_title"),
                    style = workmateTypography.subhead.Medium().withColor(neutral1200),
                )
            }
            when {
                // The branches are checked from top to bottom, so an error wins over an outage.
                // For example, isError = true with isOutage = true shows only the retry layout,
                // and the account sections appear only when both flags are false.
                isError -> {
                    ErrorLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = mediumPadding()),
                        onErrorRetry = onErrorRetry,
                    )
                }

                // Reached only when isError is false. The outage body shows static headers and a
                // message and takes no callbacks.
                isOutage -> {
                    OutageLayout(modifier = Modifier.fillMaxWidth())
                }

                else -> {
                    // The three sections are always emitted in the same order: spending, on-demand
                    // pay, then savings. The debit KYC callback is handed over as this section's
                    // finish-setup action.
                    DebitAccountsListSection(
                        sectionType = spendingSectionType,
                        debitAccounts = debitAccounts,
                        onExpandDebitAccounts = onExpandDebitAccounts,
                        onSelectDebitAccount = onSelectDebitAccount,
                        onSetupDebitPressed = onSetupDebitPressed,
                        onFinishSetupPressed = onBeginDebitKycPressed,
                        onActivateCardPressed = onActivateCardPressed,
                        debitAccountClickLabel = debitAccountClickLabel,
                    )
                    // The tile data is recomputed on every recomposition from the earned wage
                    // offering and the hasSpendingAccount flag. It is built here rather than taken
                    // as a parameter, so callers pass only those two inputs.
                    OnDemandPayListSection(
                        sectionType = onDemandPaySectionType,
                        tileData =
                        getDynamicODPTileData(
                            ewaOfferingUI = earnedWageAccessUI,
                            hasSpendingAccount = hasSpendingAccount,
                        ),
                        onUnEnrolledClick = onODPUnEnrolledClick,
                        onEnrolledClick = onODPEnrolledClick,
                    )
                    // The savings KYC callback is handed over as the finish-setup action,
                    // mirroring how the debit section is wired above.
                    GoalAccountsListSection(
                        sectionType = savingsSectionType,
                        goalAccounts = goalAccounts,
                        onExpandGoalAccounts = onExpandGoalAccounts,
                        onSelectGoal = onSelectGoal,
                        onSetupSavingsPressed = onSetupSavingsPressed,
                        onFinishSetupPressed = onBeginSavingsKycPressed,
                        goalAccountClickLabel = goalAccountClickLabel
                    )
                    // The create-goal row needs both conditions. For example, canAddGoalAccount =
                    // true with a savings section type other than SHOW_ACCOUNTS keeps it hidden. A
                    // change in either value animates the row in or out instead of making it pop.
                    AnimatedVisibility(
                        visible = canAddGoalAccount && savingsSectionType == ProductSectionType.SHOW_ACCOUNTS,
                    ) {
                        // Read inside the animated content, so the label is only resolved while
                        // the row is composed, which is while it is visible or animating.
                        val createGoalClickLabel = stringResource(id = R.string.create_goal_click_label)
                        // Row that lets the user create a new savings goal
                        Row(
                            modifier = Modifier
                                .semantics(mergeDescendants = true) {
                                    // Supplies only the spoken label for the merged row's click
                                    // action. The tap itself is handled by the clickable modifier
                                    // chained after this semantics block.
                                    onClick(label = createGoalClickLabel, action = null)
                                    // Set inside the merged semantics so tests can find the whole
                                    // row, icon and text together, by one tag.
                                    testTag = "accounts_list_style_create_savings_goal"
                                }
                                .clickable { onAddGoalPressed() }
                                .fillMaxWidth()
                                .background(brand200)
                                .padding(mediumPadding()),
                            horizontalArrangement = Arrangement.spacedBy(smallPadding()),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Decorative icon with no description: the merged row is announced
                            // through its text and click label. It uses the same extra start
                            // padding dimension as the text beside it, so both are offset alike.
                            Image(
                                modifier = Modifier
                                    .padding(
                                        start = dimensionResource(R.dimen.accounts_overview_create_goal_additional_padding),
                                    )
                                    .size(dimensionResource(R.dimen.accounts_overview_create_goal_icon_size)),
                                painter = painterResource(id = R.drawable.ic_circle_plus),
                                contentDescription = null,
                                colorFilter = ColorFilter.tint(brand1000),
                            )
                            // The visible action text, in brand color. Together with the click
                            // label it is what accessibility services read for the merged row.
                            GustoText(
                                modifier = Modifier.padding(
                                    start = dimensionResource(R.dimen.accounts_overview_create_goal_additional_padding),
                                ),
                                text = stringResource(id = R.string.create_goal_action),
                                style = workmateTypography.headline.withColor(brand1000),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Error body where the whole column is the retry target. Its press ripple is drawn only on the
 * retry text, because the column's clickable and the text's indication share one interaction
 * source.
 */
@Composable
private fun ErrorLayout(
    modifier: Modifier = Modifier,
    onErrorRetry: () -> Unit,
) {
    // Remembered so the same source survives recomposition. A fresh instance each time would break
    // the link between presses on the column and the ripple on the retry text.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    val errorLayoutClickLabel = stringResource(R.string.accounts_load_error_click_label)
    val errorLayoutContentDescription = stringResource(R.string.accounts_load_error_content_description)

    // The caller's modifier is chained after the semantics and clickable modifiers. Padding passed
    // in by the caller, such as the vertical padding from the dashboard, therefore lies inside the
    // tappable and merged area.
    Column(
        modifier = Modifier
            .semantics(mergeDescendants = true) {
                testTag = "accounts_list_style_error_layout"
                contentDescription = errorLayoutContentDescription
                // Adds a spoken label for the click action. The retry itself runs from the
                // clickable modifier's onClick below.
                onClick(label = errorLayoutClickLabel, action = null)
            }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onErrorRetry() },
            )
            .then(modifier),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Decorative error icon. The merged column already carries a content description for
        // accessibility.
        Image(
            painter = painterResource(R.drawable.ic_circle_info_error500),
            contentDescription = null,
        )
        // The error title in the neutral body style. It is part of the merged, tappable column, so
        // tapping it also triggers a retry.
        GustoText(
            modifier = Modifier
                .padding(top = smallPadding()),
            text = stringResource(R.string.accounts_load_error_title),
            style = workmateTypography.body.withColor(neutral1900),
        )
        // The column's clickable passes indication = null, so no ripple is drawn over the whole
        // area. This modifier draws the ripple on the underlined retry text whenever the shared
        // source reports a press anywhere in the column.
        GustoText(
            modifier = Modifier
                .padding(top = smallPadding())
                .indication(interactionSource, ripple()),
            text = stringResource(R.string.accounts_load_error_retry_action),
            style = workmateTypography.body.withColor(brand800).underlined(),
        )
    }
}

/**
 * Outage body with no interaction and no callbacks. It shows the debit and goal section headers in
 * their outage form, separated by a divider, then a full-width message banner on an error-tinted
 * background.
 */
@Composable
private fun OutageLayout(
    modifier: Modifier = Modifier,
) {
    // The test tag is appended after the caller's modifier, so the caller's size and padding apply
    // first and the tag still marks the whole column.
    Column(modifier = modifier.then(Modifier.testTag("accounts_list_style_outage_layout"))) {
        AccountCollectionHeaderOutage(
            headerText = stringResource(R.string.accounts_debit_section_header),
            headerIcon = R.drawable.ic_bank,
        )
        GustoDivider(color = neutral300)
        AccountCollectionHeaderOutage(
            headerText = stringResource(R.string.accounts_goal_section_header),
            headerIcon = R.drawable.ic_piggy_bank,
        )
        // Full-width banner whose background is painted before the padding is applied. The tinted
        // area therefore includes the horizontal and vertical padding around the outage text.
        GustoText(
            modifier = Modifier
                .fillMaxWidth()
                .background(error100)
                .padding(horizontal = mediumPadding(), vertical = smallPadding()),
            text = stringResource(R.string.banking_outage_message),
            style = workmateTypography.small.withColor(neutral1900),
        )
    }
}

/**
 * Shows the first group of ProductSectionType entries, with each entry used for both the spending
 * and the savings section so every state can be compared stacked vertically.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BankingAccountsDashboardListStylePreview_SectionTypes_1() {
    Column(
        modifier = Modifier.padding(largePadding()),
        verticalArrangement = Arrangement.spacedBy(largePadding()),
    ) {
        // chunked(4) splits the enum entries into groups of four, and first() takes entries 0 to
        // 3. With six entries, for example, this shows four cards and the second group holds the
        // last two.
        ProductSectionType.entries.chunked(4).first().forEach {
            BankingAccountsDashboardListStylePreviewBuilder(
                spendingSectionType = it,
                savingsSectionType = it,
            )
        }
    }
}

/**
 * Shows the second group of section types, with the same stacking and the same type used for both
 * sections.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BankingAccountsDashboardListStylePreview_SectionTypes_2() {
    Column(
        modifier = Modifier.padding(largePadding()),
        verticalArrangement = Arrangement.spacedBy(largePadding()),
    ) {
        // Index 1 needs at least five enum entries. With four or fewer, chunked(4) returns a
        // single group and this lookup throws an IndexOutOfBoundsException.
        ProductSectionType.entries.chunked(4)[1].forEach {
            BankingAccountsDashboardListStylePreviewBuilder(
                spendingSectionType = it,
                savingsSectionType = it,
            )
        }
    }
}

/**
 * Renders the card with isError set and every other builder value left at its default, which shows
 * the retry layout.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BankingAccountsDashboardListStylePreview_Error() {
    Box(
        modifier = Modifier.padding(largePadding()),
        contentAlignment = Alignment.TopStart,
    ) {
        BankingAccountsDashboardListStylePreviewBuilder(
            isError = true,
        )
    }
}

/**
 * Renders the card with isOutage set and isError left false, so the outage branch is the one
 * chosen.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BankingAccountsDashboardListStylePreview_Outage() {
    Box(
        modifier = Modifier.padding(largePadding()),
        contentAlignment = Alignment.TopStart,
    ) {
        BankingAccountsDashboardListStylePreviewBuilder(
            isOutage = true,
        )
    }
}

/**
 * Renders the account branch with one debit account and one goal account, so the lists are not
 * empty.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BankingAccountsDashboardListStylePreview_Accounts() {
    Column(
        modifier = Modifier.padding(largePadding()),
        verticalArrangement = Arrangement.spacedBy(largePadding()),
    ) {
        // Both entities are built with positional arguments, so each value's meaning depends on
        // the constructor's parameter order.
        BankingAccountsDashboardListStylePreviewBuilder(
            debitAccounts = listOf(
                ConsumerBankingCustomerDebitAccount(
                    "ullamcorper",
                    54.43,
                    null,
                    "definitiones",
                    "facilisi",
                    23.99,
                    true,
                    "Alex Example",
                    "12345678",
                    "5678",
                    ConsumerBankingCustomerDebitAccountCard(
                        "saperet",
                        false,
                        "1234",
                        CardLockReason.ADMINISTRATIVE,
                        CardLockStatus.ADMIN_REVERSIBLE,
                        null,
                        DebitCardStatusType.ARCHIVED,
                        false,
                    ),
                    listOf(DebitCardChinstrapCategory.ADD_TO_VIRTUAL_WALLET),
                    null,
                ),
            ),
            goalAccounts = listOf(
                ConsumerBankingCustomerGoalAccount(
                    "ullamcorper",
                    45.98,
                    null,
                    "definitiones",
                    "facilisi",
                    67.32,
                    false,
                    "Alex Example",
                    "vestibulum",
                    "12345678",
                    "5678",
                    10.11,
                    null,
                ),
            ),
        )
    }
}

/**
 * The defaults select the account branch with both sections in SHOW_ACCOUNTS, an unenrolled
 * on-demand pay offer, empty account lists and goal creation allowed. Each preview overrides only
 * the values it needs.
 */
@Composable
private fun BankingAccountsDashboardListStylePreviewBuilder(
    spendingSectionType: ProductSectionType = ProductSectionType.SHOW_ACCOUNTS,
    savingsSectionType: ProductSectionType = ProductSectionType.SHOW_ACCOUNTS,
    onDemandPaySectionType: OnDemandPaySectionType =
        OnDemandPaySectionType.UnEnrolled(
            supportExternalAccount = false,
            withSpending = true,
            maximumAdvanceAmount = "$50",
        ),
    debitAccounts: List<ConsumerBankingCustomerDebitAccount> = emptyList(),
    goalAccounts: List<ConsumerBankingCustomerGoalAccount> = emptyList(),
    canAddGoalAccount: Boolean = true,
    isError: Boolean = false,
    isOutage: Boolean = false,
) {
    // Every callback is a no-op wrapped in remember, which keeps the same lambda instance across
    // recompositions. The title comes from a string resource, so it is never null and the title
    // row always appears in previews.
    BankingAccountsDashboardListStyle(
        modifier = Modifier,
        isError = isError,
        isOutage = isOutage,
        spendingSectionType = spendingSectionType,
        savingsSectionType = savingsSectionType,
        onDemandPaySectionType = onDemandPaySectionType,
        earnedWageAccessUI = defaultEWAOfferingDetails(),
        cardStyle = SurfaceCardStyleDefaults(),
        debitAccounts = debitAccounts,
        goalAccounts = goalAccounts,
        canAddGoalAccount = canAddGoalAccount,
        sectionTitle = stringResource(R.string.accounts_card_header),
        onExpandDebitAccounts = remember {
            { _ -> }
        },
        onSelectDebitAccount = remember {
            { _ -> }
        },
        onSetupDebitPressed = remember {
            { }
        },
        onExpandGoalAccounts = remember {
            { _ -> }
        },
        onSelectGoal = remember {
            { _ -> }
        },
        onSetupSavingsPressed = remember {
            { }
        },
        onBeginDebitKycPressed = remember {
            { }
        },
        onBeginSavingsKycPressed = remember {
            { }
        },
        onAddGoalPressed = remember {
            { }
        },
        onActivateCardPressed = remember {
            { }
        },
        onODPEnrolledClick = remember {
            { }
        },
        onODPUnEnrolledClick = remember {
            { _, _, _ -> }
        },
        onErrorRetry = remember {
            { }
        },
        debitAccountClickLabel = "",
        goalAccountClickLabel = "",
        hasSpendingAccount = true,
    )
}
