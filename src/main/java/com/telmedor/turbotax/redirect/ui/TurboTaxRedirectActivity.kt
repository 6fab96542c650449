/*
 * Hosts a full-screen modal that shows a few checked detail rows and sends the user to an external
 * affiliate link. The activity reads an optional link from its intent extras, logs analytics on
 * each resume and on the get-started tap, and opens URLs. TurboTaxRedirectModal obtains a view
 * model seeded with that link, TurboTaxRedirectScreen starts loading and collects its state, and
 * the content composables render the Loading, Error or Loaded branch with a pinned get-started
 * button. startActivity sets the extra and a slide-up entry that finish pairs with a slide-down
 * exit, and a failed URL open surfaces as a short snackbar.
 */
package com.telmedor.turbotax.redirect.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import com.telmedor.android.tools.openURL
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.turbotax.R
import com.telmedor.turbotax.TurboTaxUpsellAnalytics
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telmedor.compose.AppTopBar
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.AppTopBarIcon
import com.telmedor.compose.GustoAnimatedDrawable
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.SeasonalPenny
import com.telmedor.compose.button.ErrorButton
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.WorkmateButtonShape
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.brand500
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.turbotax.redirect.viewmodel.ITurboTaxInfoViewModel
import com.telmedor.turbotax.redirect.viewmodel.TurboTaxInfoViewModel
import com.telmedor.turbotax.redirect.viewmodel.TurboTaxInfoViewModelFactory
import com.telmedor.turbotax.redirect.viewmodel.TurboTaxInfoViewState

class TurboTaxRedirectActivity : AppCompatActivity() {
    /**
     * Obtained once, when the activity object is created; both the page-view and the button-tap
     * events go through this instance.
     */
    private val analytics = TurboTaxUpsellAnalytics.require()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs ahead of super.onCreate and setContent, so the edge-to-edge window setup comes
        // before any content is attached.
        enableEdgeToEdgeAutoNightMode()

        super.onCreate(savedInstanceState)

        setContent {
            // Null when the activity was started without the extra, e.g. startActivity(activity)
            // with the default argument; the view model factory then receives null.
            val affiliateLink = intent.getStringExtra(BKEY_AFFILIATE_LINK)

            // Keyed on the activity, so the same lambda instance survives recompositions;
            // dismissing just finishes, which also plays the slide-down exit.
            val onBack: () -> Unit = remember(this) {
                { finish() }
            }
            // Logs the tap before opening, then returns openURL's Boolean; a false result makes
            // TurboTaxRedirectScreen show the unable-to-open snackbar.
            val onUrlClick: (String) -> Boolean = remember(this) {
                { url ->
                    analytics.tapButtonTurboTaxGetStartedButtonTurboTaxUpsellInterstitialViewTurboTaxUpsellFlow()
                    openURL(url)
                }
            }

            TurboTaxRedirectModal(
                onDismiss = onBack,
                onRedirect = onUrlClick,
                affiliateLink = affiliateLink
            )
        }
    }

    /**
     * Logged on every resume, so coming back from the opened link or from the background counts as
     * another page view.
     */
    override fun onResume() {
        super.onResume()
        analytics.viewPageTurboTaxUpsellInterstitialViewTurboTaxUpsellFlow()
    }

    override fun finish() {
        super.finish()
        // Must follow super.finish() to apply to this exit: no enter animation (0) for the
        // activity underneath, and this one slides down.
        overridePendingTransition(0, R.anim.slide_out_down)
    }

    companion object {
        private const val BKEY_AFFILIATE_LINK = "BKEY_AFFILIATE_LINK"

        /**
         * A null link is stored as a null entry, which getStringExtra in onCreate reads back as
         * null.
         */
        fun createBundle(affiliateLink: String?): Bundle {
            return bundleOf(
                BKEY_AFFILIATE_LINK to affiliateLink
            )
        }

        /**
         * Sets the extra under the private key, then plays slide_in_up for the new activity with
         * no exit animation (0) for the caller, matching the slide-down in finish.
         */
        fun startActivity(
            activity: Activity,
            affiliateLink: String? = null
        ) {
            val intent = Intent(activity, TurboTaxRedirectActivity::class.java)
            intent.putExtras(createBundle(affiliateLink))
            activity.startActivity(intent)
            // Applied on the caller right after startActivity, as the platform requires for a
            // pending transition to take effect.
            activity.overridePendingTransition(R.anim.slide_in_up, 0)
        }
    }
}

/**
 * Obtains a TurboTaxInfoViewModel from the current ViewModelStoreOwner. The factory is only used
 * when no instance exists yet, so affiliateLink seeds the first view model and a different value
 * on a later call does not replace it; the same instance is kept across configuration changes.
 */
@Composable
fun TurboTaxRedirectModal(
    onDismiss: () -> Unit,
    onRedirect: (link: String) -> Boolean,
    affiliateLink: String? = null,
) {
    val viewModel: TurboTaxInfoViewModel = viewModel(
        factory = TurboTaxInfoViewModelFactory(affiliateLink)
    )
    TurboTaxRedirectScreen(onDismiss = onDismiss, onRedirect = onRedirect, viewModel = viewModel)
}

@Composable
fun TurboTaxRedirectScreen(
    onDismiss: () -> Unit,
    onRedirect: (link: String) -> Boolean,
    viewModel: ITurboTaxInfoViewModel,
) {
    // Keyed on the view model, so loading starts when the screen first enters composition and
    // again in each new composition (for example after the activity is recreated), but not on
    // ordinary recompositions.
    LaunchedEffect(viewModel) {
        viewModel.loadTurboTaxInfo()
    }
    val snackbarHostState = remember { SnackbarHostState() }
    // Holds at most one pending message; writing it is the only way the content can request a
    // snackbar.
    var snackbarMessage: String? by remember { mutableStateOf(null) }
    // Shows a pending message once, then clears it
    LaunchedEffect(snackbarMessage) {
        // showSnackbar suspends until the snackbar times out or is dismissed, and only then is the
        // message cleared. Setting the same text again while it shows does not change the state
        // value, so the effect does not restart and the repeat is dropped; a different text
        // cancels this effect, which ends the snackbar being shown.
        if (snackbarMessage != null) {
            snackbarHostState.showSnackbar(
                message = snackbarMessage!!,
                duration = SnackbarDuration.Short
            )
            snackbarMessage = null
        }
    }
    // Uses the KALE palette with background and secondary both replaced by neutral0.
    GustoTheme(palette = Palette.KALE.copy(colors = Palette.KALE.colors.copy(background = neutral0, secondary = neutral0))) {
        // The top bar has no leading icon and a single trailing close icon; a click calls
        // onDismiss only when it is that same close icon instance. The snackbar host uses default
        // Snackbar styling.
        Scaffold(
            topBar = {
                val closeIcon = AppTopBarIcon.TopBarIconClose
                AppTopBar(
                    appTopBarColorsProvider = AppTopBarColors.Salt.copy(
                        backgroundColor = neutral0,
                        onBarIconColor = brand800
                    ),
                    leadingTopBarIcon = null,
                    trailingTopBarIcons = listOf(closeIcon),
                    onIconClick = {
                        if (it == closeIcon) onDismiss()
                    }
                )
            },
            snackbarHost = {
                SnackbarHost(snackbarHostState) { Snackbar(it) }
            },
        ) {
            // Read during composition so the redirect callback below can resolve the error string
            // later without calling a composable.
            val context = LocalContext.current
            // Each state the view model emits recomposes the content below.
            val viewState by viewModel.viewState.collectAsState()
            // Scaffold's inner padding is passed on so the content clears the top bar. onRefresh
            // reloads through the same view model, and a redirect whose opener returns false
            // stores the unable-to-open text, which the snackbar effect above then shows.
            TurboTaxRedirectContent(
                modifier = Modifier.padding(it),
                state = viewState,
                onRefresh = { viewModel.loadTurboTaxInfo() },
                onRedirect = { link ->
                    if (!onRedirect(link)) snackbarMessage =
                        context.resources.getString(R.string.turbo_tax_unable_to_open_link_error)
                }
            )
        }
    }
}

/**
 * Puts the details in the scrolling part and the get-started button in the pinned part, padded
 * 20.dp on every side; the button gets the same state so it can decide its own visibility.
 */
@Composable
fun TurboTaxRedirectContent(
    modifier: Modifier = Modifier,
    state: TurboTaxInfoViewState,
    onRefresh: () -> Unit,
    onRedirect: (link: String) -> Unit
) {
    ScrollingColumnWithBottomIndicator(
        modifier = modifier.fillMaxWidth(),
        scrollContent = { TurboTaxRedirectScrollContent(state = state, onRefresh = onRefresh) },
        pinnedContent = {
            Box(modifier = Modifier.padding(horizontal = 20.dp, vertical = 20.dp)) {
                GetStartedButton(state) {
                    // Clicks use the loaded info's link, or the link carried by Loading or Error.
                    val link = if (state is TurboTaxInfoViewState.Loaded) state.turboTaxInfoUI.affiliateLink else state.affiliateLink
                    // With no link, e.g. Loading(null), the click does nothing even though the
                    // button is shown in its loading form.
                    if (link != null) onRedirect(link)
                }
            }
        },
    )
}

@Composable
fun TurboTaxRedirectScrollContent(state: TurboTaxInfoViewState, onRefresh: () -> Unit) {
    Column(
        modifier = Modifier.padding(
            start = 20.dp, end = 20.dp, top = 80.dp, bottom = 32.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.illustration_gusto_plus_turbotax),
            contentDescription = stringResource(R.string.content_description_gusto_wallet_turbo_tax)
        )
        Spacer(modifier = Modifier.height(24.dp))
        GustoDivider()
        Spacer(modifier = Modifier.height(24.dp))
        GustoText(
            modifier = Modifier.padding(horizontal = 24.dp),
            text = stringResource(id = R.string.turbo_tax_modal_title),
            style = workmateTypography.title.copy(fontWeight = FontWeight.Bold).withColor(color = neutral1900),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(24.dp))
        GustoText(
            modifier = Modifier.padding(horizontal = 24.dp),
            text = stringResource(id = R.string.turbo_tax_modal_description),
            style = workmateTypography.body.copy(color = neutral1400),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(32.dp))
        // Loading shows an animated image; Error shows the generic messages and a try-again
        // button; Loaded shows three check rows.
        when (state) {
            is TurboTaxInfoViewState.Loading -> {
                val seasonalPenny = SeasonalPenny.currentSeasonPenny()
                GustoAnimatedDrawable(
                    resId = seasonalPenny.resId,
                    imageSize = dimensionResource(id = R.dimen.loading_image_size)
                )
            }

            is TurboTaxInfoViewState.Error -> {
                Spacer(modifier = Modifier.height(16.dp))
                GustoText(
                    text = stringResource(id = R.string.common_generic_error_title),
                    style = workmateTypography.list
                )
                Spacer(Modifier.height(2.dp))
                GustoText(
                    text = stringResource(id = R.string.common_generic_error_try_again),
                    style = workmateTypography.list,
                )
                Spacer(Modifier.height(16.dp))
                // onRefresh is loadTurboTaxInfo on the screen's view model, so a retry runs the
                // same load as the initial LaunchedEffect.
                ErrorButton(textRes = R.string.try_again, shape = WorkmateButtonShape.WRAP_CONTENT, onClick = onRefresh)
            }

            is TurboTaxInfoViewState.Loaded -> {
                // The SSN row takes no value; only the FEIN and box1 rows fill their strings with
                // loaded data.
                DetailRow(label = stringResource(id = R.string.turbo_tax_detail_row_ssn))
                Spacer(modifier = Modifier.height(8.dp))
                DetailRow(label = stringResource(id = R.string.turbo_tax_detail_row_fein, state.turboTaxInfoUI.fein))
                Spacer(modifier = Modifier.height(8.dp))
                // box1 is null when the query had no box1 amount, and the row then shows the
                // not-available text; otherwise it shows the formatted amount, e.g. "12,345.67".
                DetailRow(
                    label = stringResource(id = R.string.turbo_tax_detail_row_box1, state.turboTaxInfoUI.box1 ?: stringResource(id = R.string.common_not_available))
                )
            }
        }
    }
}

/**
 * One checked line: a check icon tinted brand500 and, 12.dp to its right, a label that takes the
 * rest of the row width through weight(1f).
 */
@Composable
fun DetailRow(label: String) {
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(id = R.drawable.ic_check),
            contentDescription = stringResource(id = R.string.content_description_check_mark),
            colorFilter = ColorFilter.tint(brand500)
        )
        GustoText(text = label, style = workmateTypography.body.withColor(color = neutral1900), modifier = Modifier.weight(1f))
    }
}


/**
 * Decides visibility from the state alone. Loading(null) shows a spinning button whose click does
 * nothing; Loading("link") and Error("link") show a normal button; Error(null) shows none; a
 * Loaded state shows it only when state.affiliateLink is non-null.
 */
@Composable
fun GetStartedButton(state: TurboTaxInfoViewState, onRedirect: () -> Unit) {
    // Recomputed only when a different state instance arrives.
    val showButton = remember(state) { state.affiliateLink != null }
    if (showButton || state is TurboTaxInfoViewState.Loading) FilledButton(
        modifier = Modifier,
        textRes = R.string.turbo_tax_modal_get_started,
        endIcon = R.drawable.ic_external_link,
        loading = !showButton && state is TurboTaxInfoViewState.Loading,
        onClick = onRedirect,
    )
}

/**
 * Each preview drives the real screen through PreviewViewModel, so the given state stays fixed;
 * onRedirect returns false, so in interactive mode a click on an enabled button raises the
 * snackbar.
 */
@Preview
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun LoadingPreview() {
    TurboTaxRedirectScreen(
        onDismiss = {},
        onRedirect = { false },
        viewModel = PreviewViewModel(TurboTaxInfoViewState.Loading(null))
    )
}

/**
 * With a link, the button is normal and clickable while the loading image still shows.
 */
@Preview
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun LoadingWithLinkPreview() {
    TurboTaxRedirectScreen(
        onDismiss = {},
        onRedirect = { false },
        viewModel = PreviewViewModel(TurboTaxInfoViewState.Loading("link"))
    )
}

/**
 * Error with no link shows the error block and hides the button.
 */
@Preview
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun ErrorPreview() {
    TurboTaxRedirectScreen(
        onDismiss = {},
        onRedirect = { false },
        viewModel = PreviewViewModel(TurboTaxInfoViewState.Error(null, RuntimeException("")))
    )
}

/**
 * Error with a link keeps the get-started button below the try-again action.
 */
@Preview
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun ErrorWithLinkPreview() {
    TurboTaxRedirectScreen(
        onDismiss = {},
        onRedirect = { false },
        viewModel = PreviewViewModel(TurboTaxInfoViewState.Error("link", RuntimeException("")))
    )
}

/**
 * The sample values are already formatted, in the form toUI produces.
 */
@Preview
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun LoadedPreview() {
    TurboTaxRedirectScreen(
        onDismiss = {},
        onRedirect = { false },
        viewModel = PreviewViewModel(
            TurboTaxInfoViewState.Loaded(
                TurboTaxInfoUI(fein = "12-3456789", box1 = "12,345.67", affiliateLink = "affiliateLink")
            )
        )
    )
}
