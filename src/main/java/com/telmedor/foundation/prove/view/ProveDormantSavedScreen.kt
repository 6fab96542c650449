package com.telmedor.foundation.prove.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.components.button.PrimaryButton
import com.telmedor.compose.components.scaffold.TopBarConfig
import com.telmedor.compose.components.scaffold.WorkbenchScaffold
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.VerticalSpacer
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.prove.R
import com.telmedor.foundation.prove.vm.ProveUiState
import com.telmedor.foundation.prove.vm.ProveViewModel

/**
 * "All protected" screen shown after the user enrolls in dormant credential
 * monitoring. On entry it tracks the view and triggers
 * [ProveViewModel.onDormantEnroll]; the CTA fires [ProveViewModel.onDormantContinue].
 * Renders nothing unless the UI state is [ProveUiState.Success].
 */
@Composable
public fun ProveDormantSavedScreen(viewModel: ProveViewModel) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The early return sits before the effect, so enrollment and tracking start only once the
    // state is Success. If the state later leaves Success, the effect leaves composition and is
    // cancelled. Returning to Success starts it again. The alert is collected only while the state
    // is Success.
    val success = uiState as? ProveUiState.Success ?: return
    val alert by viewModel.alert.collectAsStateWithLifecycle()

    // Keyed on Unit, so it runs once each time it enters composition, not on every recomposition
    // or state change. The view is tracked before enrollment is requested.
    LaunchedEffect(Unit) {
        viewModel.trackSuccessView()
        viewModel.onDormantEnroll()
    }

    ProveDormantSavedContent(
        state = success,
        onContinue = viewModel::onDormantContinue,
        alertMessage = alert,
        onAlertDismiss = viewModel::onAlertDismissed,
    )
}

/**
 * Stateless form of the dormant-saved screen. The parent fires the enrollment
 * from [ProveDormantSavedScreen] on entry; this composable only renders the
 * panel and the CTA.
 *
 * A non-loading error on [state] is shown via [ProveInlineError] above the CTA.
 *
 * Layout: vertically centered shield + title + body, with `S400` outer padding
 * and the CTA at the bottom full-width.
 *
 * @param state Current [ProveUiState.Success]. Drives CTA `isLoading` / `enabled`.
 * @param onContinue Called when the CTA is tapped.
 * @param alertMessage Message shown in the error banner, if any.
 * @param onAlertDismiss Called when the banner is dismissed.
 */
@Composable
internal fun ProveDormantSavedContent(
    state: ProveUiState.Success,
    onContinue: () -> Unit,
    alertMessage: StringData? = null,
    onAlertDismiss: () -> Unit = {},
) {
    WorkbenchScaffold(topBarConfig = TopBarConfig.None) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .padding(SpacingToken.Base.S400.value),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ProveErrorBanner(message = alertMessage, onDismiss = onAlertDismiss)

            // weight(1f) gives this column all height left after the banner and CTA, which keeps
            // the CTA at the bottom. The scroll lets the panel scroll on short screens while the
            // banner and CTA stay in place.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_shield_protected),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(R.dimen.prove_dormant_saved_shield_size)),
                )

                VerticalSpacer(SpacingToken.Base.S400)

                WorkbenchText(
                    text = StringData.Resource(R.string.prove_dormant_saved_title),
                    typefaceToken = TypefaceToken.Title,
                    color = WorkbenchTheme.colors.onSurface,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                )

                VerticalSpacer(SpacingToken.Base.S200)

                WorkbenchText(
                    text = StringData.Resource(R.string.prove_dormant_saved_body),
                    typefaceToken = TypefaceToken.Body,
                    color = WorkbenchTheme.colors.onSurfaceVariant,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                )
            }

            // The error is hidden while a request is in flight, so an earlier error is not shown
            // next to the spinner.
            if (!state.isLoading && state.error != null) {
                ProveInlineError(message = state.error)
                VerticalSpacer(SpacingToken.Base.S200)
            }

            // Disabled spinner while a request is in flight, enabled continue otherwise.
            PrimaryButton(
                onClick = onContinue,
                text = StringData.Resource(R.string.prove_dormant_saved_cta),
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isLoading,
                loading = state.isLoading,
            )
        }
    }
}

@UIModePreviews
@Composable
fun ProveDormantSavedPreview() {
    WorkbenchTheme(false) {
        // The alert is left at its null default, so this preview shows no banner.
        ProveDormantSavedContent(state = previewProveUiState(), onContinue = {})
    }
}

/** Loading preview showing the disabled-spinner CTA. */
@UIModePreviews
@Composable
fun ProveDormantSavedLoadingPreview() {
    WorkbenchTheme(false) {
        ProveDormantSavedContent(
            state = previewProveUiState(isLoading = true),
            onContinue = {},
        )
    }
}
