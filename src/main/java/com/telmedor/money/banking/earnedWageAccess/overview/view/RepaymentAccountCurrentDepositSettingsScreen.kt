/*
 * Shows and edits how much of each paycheck goes to an on-demand payment account, using Jetpack
 * Compose. The top-level screen collects the page and state flows from the view model and sends
 * edits, actions and sheet choices back to it. It also runs side effects when the state changes:
 * it reports a saved amount with a success snackbar, and it opens or dismisses a confirmation
 * bottom sheet through the scaffold view model. The content shows either a read-only card or an
 * editable amount field, depending on the page, and draws only the footer until the state is
 * Success. A visual transformation shows a dollar sign in front of the typed amount without adding
 * it to the value passed back.
 */
package com.telmedor.money.banking.earnedWageAccess.overview.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.compose.GustoBottomDrawerState
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.illustration.Illustration
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.snackbar.model.StatusSnackbarState
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.compose.textfield.ThemedTextField
import com.telmedor.compose.theme.brand200
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.depositsettings.view.RepaymentAccountCurrentDepositSettingsConfirmSheet
import com.telmedor.money.banking.earnedWageAccess.depositsettings.viewModel.RepaymentAccountDepositSettingsViewModel
import kotlin.math.max
import kotlinx.coroutines.android.awaitFrame

@Composable
fun RepaymentAccountCurrentDepositSettingsScreen(
    viewModel: RepaymentAccountDepositSettingsViewModel,
    scaffoldViewModel: GustoScaffoldViewModel,
    snackbars: MutableList<StatusSnackbarUI>,
    analytics: EarnedWageAccessAnalytics,
    onAmountSaved: (Double) -> Unit,
    onBack: () -> Unit,
) {
    // These initial values apply until the flows emit, so the first frames show the Show page in
    // the Loading state, which draws only the footer.
    val page by viewModel.page.collectAsStateWithLifecycle(initialValue = RepaymentAccountDepositSettingsViewModel.Page.Show)
    val data by viewModel.data.collectAsStateWithLifecycle(RepaymentAccountDepositSettingsViewModel.DepositSettingsState.Loading)

    // The strings are resolved here during composition because stringResource is composable and
    // cannot be called inside the LaunchedEffect coroutine below.
    val isUpdateSuccessTitle =
        stringResource(R.string.direct_deposit_settings_success_toast_title)
    val isUpdateSuccessDescription =
        stringResource(R.string.direct_deposit_settings_success_toast_description)

    // The value is null unless the state is Success and carries an updateSuccess amount. Because
    // the effect is keyed on this value, the callback and snackbar run only when it changes. For
    // example, a null followed by 400.0 fires once, and further recompositions that still hold
    // 400.0 do not fire again.
    val updateSuccess = (data as? RepaymentAccountDepositSettingsViewModel.DepositSettingsState.Success)?.updateSuccess
    LaunchedEffect(updateSuccess) {
        updateSuccess?.let {
            onAmountSaved(it)
            snackbars += StatusSnackbarUI(
                title = isUpdateSuccessTitle,
                description = isUpdateSuccessDescription,
                state = StatusSnackbarState.SUCCESS
            )
        }
    }

    // Only the Show page leaves the screen through the caller's onBack. Back on the Edit page goes
    // to the view model instead.
    val onBackButtonClick = {
        when (page) {
            RepaymentAccountDepositSettingsViewModel.Page.Show -> onBack()
            RepaymentAccountDepositSettingsViewModel.Page.Edit -> viewModel.onBack()
        }
    }

    // The lambda receives a nullable string, and orEmpty passes an empty string to the view model
    // when it is null.
    RepaymentAccountCurrentDepositSettingsWithTopBar(
        page = page,
        data = data,
        analytics = analytics,
        onAmountChanged = { viewModel.updateAmount(it.orEmpty()) },
        onAction = viewModel::onAction,
        onBack = onBackButtonClick,
    )

    // This call draws nothing itself. It only drives the scaffold's bottom drawer from the current
    // state.
    ConfirmationSheetHandler(
        data = data,
        analytics = analytics,
        updateBottomDrawer = scaffoldViewModel::updateBottomDrawer,
        sheetCancel = viewModel::sheetCancel,
        sheetConfirmed = viewModel::sheetConfirmed,
    )
}

@Composable
internal fun ConfirmationSheetHandler(
    data: RepaymentAccountDepositSettingsViewModel.DepositSettingsState,
    analytics: EarnedWageAccessAnalytics,
    updateBottomDrawer: ((GustoBottomDrawerState) -> GustoBottomDrawerState) -> Unit,
    sheetCancel: () -> Unit,
    sheetConfirmed: () -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current

    // The flag is read from the base state type without a cast, so every state variant exposes it.
    // The effect restarts each time the flag flips.
    LaunchedEffect(data.showConfirmationSheet) {
        if (data.showConfirmationSheet) {
            analytics.viewDirectDepositChangeBottomSheet()
            // The keyboard is asked to hide before the sheet content is installed, so the drawer
            // is not opened while the amount field still holds the keyboard.
            keyboardController?.hide()

            // One frame is allowed to pass after the hide request before the drawer state is
            // changed.
            awaitFrame()
            // The drawer is updated by a function that transforms its current state. Each sheet
            // button records its analytics event before it calls the matching view model callback.
            updateBottomDrawer { state ->
                state.copyWithContent {
                    RepaymentAccountCurrentDepositSettingsConfirmSheet(
                        cancel = {
                            analytics.tapKeepOriginalDirectDeposit()
                            sheetCancel()
                        },
                        confirm = {
                            analytics.tapUseNewDirectDepositAmount()
                            sheetConfirmed()
                        }
                    )
                }
            }
        } else {
            // This branch also runs on first composition whenever the flag starts false, so the
            // drawer is dismissed as the screen appears.
            updateBottomDrawer { it.copyDismissed() }
        }
    }
}

@Composable
fun RepaymentAccountCurrentDepositSettingsContent(
    page: RepaymentAccountDepositSettingsViewModel.Page = RepaymentAccountDepositSettingsViewModel.Page.Show,
    state: RepaymentAccountDepositSettingsViewModel.DepositSettingsState,
    analytics: EarnedWageAccessAnalytics,
    onAmountChanged: (amount: String) -> Unit,
) {
    // Keyed on the page, so one view event is logged each time the user switches between Show and
    // Edit, plus one on first composition.
    LaunchedEffect(page) {
        when (page) {
            RepaymentAccountDepositSettingsViewModel.Page.Show -> analytics.viewDirectDepositSettings()
            RepaymentAccountDepositSettingsViewModel.Page.Edit -> analytics.viewEditDirectDeposit()
        }
    }

    ScrollingColumnWithBottomIndicator(
        scrollContent = {
            Column(modifier = Modifier.weight(1f)) {
                // The early return leaves the Column empty for any state other than Success, while
                // Footer below is still drawn.
                if (state !is RepaymentAccountDepositSettingsViewModel.DepositSettingsState.Success) return@Column

                when (page) {
                    RepaymentAccountDepositSettingsViewModel.Page.Show -> {
                        DepositSettingsShow(state)
                    }
                    RepaymentAccountDepositSettingsViewModel.Page.Edit -> {
                        DepositSettingsEdit(state, onAmountChanged)
                    }
                }
                // Both pages end with the same note layout, and only the note text differs by
                // page.
                Note(
                    Modifier.padding(horizontal = largePadding()),
                    page,
                    state.clairEmbeddedWidgetFaqUrl
                )
            }
            Footer()
        },
    )
}

/**
 * Shared padding for the Edit page's caption band and its input row.
 */
@Composable
private fun Modifier.standardPaddings() =
    padding(horizontal = largePadding(), vertical = mediumPadding())

@Composable
internal fun DepositSettingsShow(
    state: RepaymentAccountDepositSettingsViewModel.DepositSettingsState.Success
) {
    // A card holds the payment row, a divider, and the amount per paycheck. The amount line is
    // formatted from the editingAmount string rather than from savedAmount.
    Column(
        modifier = Modifier.padding(vertical = mediumPadding()),
        verticalArrangement = Arrangement.spacedBy(smallPadding()),
    ) {
        val style = SurfaceCardStyleDefaults()
        Surface(
            modifier = Modifier.padding(horizontal = largePadding()),
            shape = style.shape,
            color = style.color,
            shadowElevation = style.elevation
        ) {
            Column(
                modifier = Modifier
                    .padding(start = mediumPadding())
                    .padding(vertical = smallPadding())
            ) {
                OnDemandPayment(state)
                HorizontalDivider(modifier = Modifier.padding(vertical = mediumPadding()))
                Text(
                    text = stringResource(
                        R.string.direct_deposit_settings_amount_per_paycheck,
                        state.editingAmount
                    ),
                    style = workmateTypography.body,
                )
            }
        }
    }
}

@Composable
internal fun DepositSettingsEdit(
    state: RepaymentAccountDepositSettingsViewModel.DepositSettingsState.Success,
    onAmountChanged: (amount: String) -> Unit
) {
    // The requester is remembered, so it survives recomposition, and the focus effect keyed on it
    // runs only once.
    val focusRequester = remember { FocusRequester() }
    // These brand colors reach the text field's cursor handle and selection highlight through the
    // CompositionLocalProvider below.
    val selectionColors = TextSelectionColors(
        handleColor = brand800,
        backgroundColor = brand200,
    )

    Column {
        val firstToReceiveFunds = stringResource(
            id = R.string.direct_deposit_settings_first_to_receive_funds
        ).uppercase()
        Box(
            modifier = Modifier
                .background(color = neutral300)
                .fillMaxWidth()
        ) {
            Text(
                text = firstToReceiveFunds,
                modifier = Modifier.standardPaddings(),
                style = workmateTypography.androidTypography.caption,
            )
        }
        Row(
            modifier = Modifier.standardPaddings(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With weights of 1 and 0.4, the payment row takes about 71 percent of the leftover
            // width and the field about 29 percent.
            OnDemandPayment(state, modifier = Modifier.weight(1f))
            CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
                // The field keeps the raw amount with no dollar sign, and DollarTransformation
                // adds the sign only when displaying it. The text passed to onAmountChanged
                // therefore never contains it.
                ThemedTextField(
                    value = state.editingAmount,
                    onValueChange = onAmountChanged,
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .weight(.4f),
                    visualTransformation = DollarTransformation,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    isSingleLine = true,
                    placeholderText = { Text(stringResource(R.string.direct_deposit_settings_placeholder)) },
                )
            }

            LaunchedEffect(focusRequester) {
                // Wait a frame so the field is attached before requesting focus
                awaitFrame()
                focusRequester.requestFocus()
            }
        }
    }
}

@Composable
private fun Note(
    modifier: Modifier = Modifier,
    page: RepaymentAccountDepositSettingsViewModel.Page,
    clairEmbeddedWidgetFaqUrl: String
) {
    // The note wording depends on the page, while the link after it is the same on both pages.
    val note = when (page) {
        RepaymentAccountDepositSettingsViewModel.Page.Show -> stringResource(R.string.direct_deposit_settings_priority_note_show)
        RepaymentAccountDepositSettingsViewModel.Page.Edit -> stringResource(R.string.direct_deposit_settings_priority_note_edit)
    }
    // The link text is appended directly after the note with no separator, so any spacing has to
    // come from the note string itself. The URL comes from the Success state and is styled in
    // brand800.
    val formattedNote = buildAnnotatedString {
        append(note)
        withLink(
            LinkAnnotation.Url(clairEmbeddedWidgetFaqUrl, TextLinkStyles(SpanStyle(color = brand800)))
        ) {
            append(stringResource(R.string.direct_deposit_settings_read_clair_faq))
        }
    }
    Text(
        modifier = modifier,
        text = formattedNote
    )
}

/**
 * A fixed footnote, drawn below the scrolling content whatever the state.
 */
@Composable
private fun Footer() {
    Text(
        modifier = Modifier.padding(largePadding()),
        text = stringResource(R.string.direct_deposit_settings_fdic_footnote),
        style = workmateTypography.footnote
    )
}

/**
 * One row with an illustration, an on-demand payment title limited to three lines, and the account
 * description taken from the state below it.
 */
@Composable
private fun OnDemandPayment(
    state: RepaymentAccountDepositSettingsViewModel.DepositSettingsState.Success,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(mediumPadding())
    ) {
        // The illustration is given an empty content description.
        Illustration.DOLLAR_BOLT.Image(contentDescription = "")
        Column {
            Text(
                text = stringResource(R.string.direct_deposit_settings_on_demand_payment),
                maxLines = 3,
                style = workmateTypography.bodyMedium,
            )
            Text(
                text = state.accountDesc,
                color = neutral1200,
                style = workmateTypography.subhead,
            )
        }
    }
}

/** Preview data: a saved deposit of $400 to a checking account. */
private val SAMPLE_STATE = RepaymentAccountDepositSettingsViewModel.DepositSettingsState.Success(
    accountDesc = "Checking ••1234",
    savedAmount = 400.0,
    clairEmbeddedWidgetFaqUrl = "",
)

/**
 * Uses the default Show page with the sample state.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun RepaymentAccountCurrentDepositSettingsShowPreview() {
    GustoTheme {
        RepaymentAccountCurrentDepositSettingsContent(
            state = SAMPLE_STATE,
            analytics = EarnedWageAccessAnalyticsImpl(),
            onAmountChanged = {}
        )
    }
}

/**
 * Same sample state as the Show preview, but on the Edit page, so the focused amount field and the
 * edit note appear.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun RepaymentAccountCurrentDepositSettingsEditPreview() {
    GustoTheme {
        RepaymentAccountCurrentDepositSettingsContent(
            state = SAMPLE_STATE,
            analytics = EarnedWageAccessAnalyticsImpl(),
            page = RepaymentAccountDepositSettingsViewModel.Page.Edit,
            onAmountChanged = {}
        )
    }
}

/**
 * Full-screen preview with the top bar, passing editingAmount explicitly and showConfirmationSheet
 * as false so no sheet is involved.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun RepaymentAccountCurrentDepositSettingsShowFullScreenPreview() {
    GustoTheme {
        RepaymentAccountCurrentDepositSettingsWithTopBar(
            page = RepaymentAccountDepositSettingsViewModel.Page.Show,
            data = RepaymentAccountDepositSettingsViewModel.DepositSettingsState.Success(
                accountDesc = "",
                savedAmount = 400.0,
                editingAmount = "400.00",
                showConfirmationSheet = false,
                clairEmbeddedWidgetFaqUrl = ""
            ),
            analytics = EarnedWageAccessAnalyticsImpl(),
            onAmountChanged = {},
            onAction = { },
            onBack = {}
        )
    }
}

/**
 * Full-screen preview of the Edit page, with the same state as the Show full-screen preview.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun RepaymentAccountCurrentDepositSettingsEditFullScreenPreview() {
    GustoTheme {
        RepaymentAccountCurrentDepositSettingsWithTopBar(
            page = RepaymentAccountDepositSettingsViewModel.Page.Edit,
            data = RepaymentAccountDepositSettingsViewModel.DepositSettingsState.Success(
                accountDesc = "",
                savedAmount = 400.0,
                editingAmount = "400.00",
                showConfirmationSheet = false,
                clairEmbeddedWidgetFaqUrl = ""
            ),
            analytics = EarnedWageAccessAnalyticsImpl(),
            onAmountChanged = {},
            onAction = { },
            onBack = { }
        )
    }
}

/**
 * The transformation adds one leading character, so every cursor offset shifts by one. For "12.5",
 * the display is "$12.5". Original offset 4, after the 5, maps to 5. Transformed offset 0, before
 * the dollar sign, maps back to max(-1, 0) = 0, which keeps the result inside the original text.
 * An empty input shows just "$", and offset 0 maps to 1.
 */
private val DollarTransformation = VisualTransformation { t ->
    TransformedText(
        text = AnnotatedString("$" + t.text),
        offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int) = offset + 1
            override fun transformedToOriginal(offset: Int) = max(offset - 1, 0)
        }
    )
}
