/*
 * Builds a Compose screen where the user previews a W-4 form, types a full-name signature and
 * ticks an agreement checkbox before signing. The entry overload gets a scaffold view model whose
 * toolbar shows only a close button, then passes it to the overload that adds the theme, scaffold
 * and a loading flag. That flag is set when the preview is opened and disables the preview card
 * and sign button in the content. The content keeps the signature text, checkbox state and
 * per-field error ids in remembered state, and it validates them only when the sign button is
 * pressed.
 */
package com.telmedor.april.view

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telmedor.april.R
import com.telmedor.compose.GustoCheckbox
import com.telmedor.compose.GustoScaffold
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.GustoScaffoldViewModelFactory
import com.telmedor.compose.GustoTintedButton
import com.telmedor.compose.GustoText
import com.telmedor.compose.GustoToolbarState
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.ToolbarMenuConfig
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.TextButton
import com.telmedor.compose.button.WorkmateButtonShape
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.styles.surface.SurfaceCardStyle
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.compose.textfield.ThemedTextField
import com.telmedor.compose.textfield.ThemedTextFieldPlaceholder
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xSmallPadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import kotlinx.coroutines.launch

/**
 * Entry point for callers that have no scaffold view model of their own; it builds one and
 * delegates to the overload below.
 */
@Composable
public fun W4SigningScreen(
    onDismiss: () -> Unit,
    onOpenPdf: () -> Unit,
    onSign: (signature: String, isAgreementChecked: Boolean) -> Unit
) {
    // viewModel() returns the instance already stored for the current ViewModelStoreOwner if there
    // is one, so the factory, and with it buildToolbarState(), only takes effect when the model is
    // first created.
    val scaffoldViewModel: GustoScaffoldViewModel =
        viewModel(factory = GustoScaffoldViewModelFactory(buildToolbarState()))
    W4SigningScreen(
        onDismiss = onDismiss,
        onOpenPdf = onOpenPdf,
        onSign = onSign,
        scaffoldViewModel = scaffoldViewModel
    )
}

/**
 * Overload that takes the scaffold view model directly, which lets previews build one without a
 * factory. The modifier is applied to the content, not to the scaffold, and is combined with the
 * scaffold's inner padding.
 */
@Composable
public fun W4SigningScreen(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    onOpenPdf: () -> Unit,
    onSign: (signature: String, isAgreementChecked: Boolean) -> Unit,
    scaffoldViewModel: GustoScaffoldViewModel
) {
    // The PARSNIP palette is copied with only its background color replaced by neutral0; all other
    // colors stay as they are.
    GustoTheme(
        Palette.PARSNIP.copy(
            colors = Palette.PARSNIP.colors.copy(background = neutral0)
        )
    ) {
        // remember keeps the flag across recompositions but not across configuration changes. Only
        // the preview-open path below writes to it, and it only ever sets it to true.
        val loading = remember { mutableStateOf(false) }
        val coroutineScope = rememberCoroutineScope()
        // Only the close button leads to dismissal; any other toolbar button is ignored, as is the
        // second callback argument.
        GustoScaffold(
            scaffoldViewModel = scaffoldViewModel,
            onToolbarItemClick = { iconButton, _ ->
                if (iconButton == GustoTintedButton.CLOSE_BUTTON) onDismiss()
            }
        ) { innerPadding ->
            W4SigningContent(
                modifier = modifier.padding(innerPadding),
                loading = loading.value,
                onOpenPdf = {
                    coroutineScope.launch {
                        // The flag is set before the callback, so the next recomposition shows the
                        // preview button, preview image and sign button as disabled.
                        loading.value = true
                        onOpenPdf()
                    }
                },
                onSign = onSign
            )
        }
    }
}

/**
 * Holds the form state itself; loading is the only state the caller supplies, and the callbacks
 * are the only way the entered values leave.
 */
@Composable
public fun W4SigningContent(
    loading: Boolean,
    modifier: Modifier = Modifier,
    onOpenPdf: () -> Unit,
    onSign: (signature: String, isAgreementChecked: Boolean) -> Unit
) {
    val signatureTextFieldValue = remember { mutableStateOf("") }
    val agreementCheckedState = remember { mutableStateOf(false) }

    val autofocusRequester = remember { FocusRequester() }
    // Holds a string resource id for the message to show, or null for no error. Errors are written
    // only when sign is pressed, so an error stays visible while the user edits the field until
    // the next press.
    val signatureError: MutableState<Int?> = remember { mutableStateOf(null) }
    val agreementCheckboxError: MutableState<Int?> = remember { mutableStateOf(null) }

    // Title, preview, field and checkbox go in the scrolling part, and the sign button is pinned
    // below it, so it stays reachable on small screens.
    ScrollingColumnWithBottomIndicator(
        modifier = modifier.padding(mediumPadding()),
        scrollContent = {
            GustoText(
                modifier = Modifier.testTag("W4_SIGNING_SCREEN_TITLE"),
                text = stringResource(id = R.string.sign_w4_title),
                style = workmateTypography.title
            )

            Spacer(Modifier.height(8.dp))

            GustoText(
                modifier = Modifier.testTag("W4_SIGNING_SCREEN_SUBTITLE"),
                text = stringResource(id = R.string.sign_w4_subtitle),
                style =
                workmateTypography.androidTypography.body1.copy(
                    fontSize = 16.sp,
                    lineHeight = 21.sp
                ).copy(color = neutral1400)
            )

            Spacer(Modifier.height(24.dp))

            W4PreviewCard(
                loading = loading,
                onOpenPdf = onOpenPdf
            )

            Spacer(Modifier.height(24.dp))

            val currentSignatureError = signatureError.value
            ThemedTextField(
                value = signatureTextFieldValue.value,
                onValueChange = { signatureTextFieldValue.value = it },
                singleLine = true,
                isError = currentSignatureError != null,
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(autofocusRequester)
                    .testTag("W4_SIGNING_SCREEN_INPUT"),
                placeholder = { ThemedTextFieldPlaceholder("Your full name") }
            )

            if (currentSignatureError != null) {
                // The label takes the same resource id that set the field's error state, so the
                // red outline and the message always appear together.
                ErrorLabel(currentSignatureError)
            }

            Spacer(Modifier.height(12.dp))

            GustoCheckbox(
                modifier = Modifier
                    .testTag("W4_SIGNING_SCREEN_CHECKBOX")
                    .semantics {
                        // Mirrors the checked Boolean into the semantics tree as On or Off, so
                        // tests and accessibility services can read the checkbox state.
                        this[SemanticsProperties.ToggleableState] = ToggleableState(agreementCheckedState.value)
                    },
                checked = agreementCheckedState.value,
                onClick = {
                    agreementCheckedState.value = it
                },
                text = stringResource(id = R.string.sign_w4_agreement),
                style = workmateTypography.androidTypography.body1.copy(
                    fontSize = 16.sp,
                    lineHeight = 21.sp
                ),
                verticalAlignment = Alignment.Top
            )

            val currentAgreementCheckboxError = agreementCheckboxError.value
            if (currentAgreementCheckboxError != null) {
                // Shown below the checkbox only after a sign press found it unchecked.
                ErrorLabel(currentAgreementCheckboxError)
            }
        },
        pinnedContent = {
            Spacer(Modifier.height(mediumPadding()))

            FilledButton(
                modifier = Modifier.testTag("W4_SIGNING_SCREEN_SIGN_BUTTON"),
                text = stringResource(id = R.string.sign_w4_sign),
                onClick = {
                    signatureError.value = if (signatureTextFieldValue.value.trim().isEmpty()) {
                        // Blank input is rejected after trimming, so "   " gives this error, while
                        // " Ann " passes.
                        R.string.sign_w4_sign_error
                    } else null

                    agreementCheckboxError.value = if (!agreementCheckedState.value) {
                        // Both checks always run before the decision below, so a single press can
                        // show both errors at once.
                        R.string.sign_w4_must_accept_agreement
                    } else null

                    if (signatureError.value != null || agreementCheckboxError.value != null) {
                        // Do nothing.
                    } else {
                        // Sends the text as typed, without trimming it, so " Ann " arrives with
                        // its spaces. This branch runs only when the checkbox is ticked, so the
                        // second argument is always true here.
                        onSign(signatureTextFieldValue.value, agreementCheckedState.value)
                    }
                },
                loading = loading,
                enabled = !loading
            )

            Spacer(Modifier.height(mediumPadding()))
        }
    )

    // The requester is remembered, so this key does not change and the effect runs once when the
    // content enters composition, putting focus in the signature field.
    LaunchedEffect(autofocusRequester) {
        autofocusRequester.requestFocus()
    }
}

/**
 * Card with a description and a "view form" button on the left, and a W-4 thumbnail on the right,
 * separated by a thin divider. The button and the image both call onOpenPdf.
 */
@Composable
private fun W4PreviewCard(
    modifier: Modifier = Modifier,
    cardStyle: SurfaceCardStyle = SurfaceCardStyleDefaults(color = neutral0, elevation = 0.dp),
    loading: Boolean,
    onOpenPdf: () -> Unit
) {
    // IntrinsicSize.Min gives the Row a fixed height taken from its tallest child. Without it, the
    // divider's fillMaxHeight and the column's weighted spacer would have no bounded height to
    // fill.
    Surface(
        modifier = modifier
            .testTag("W4_SIGNING_SCREEN_PREVIEW_CARD")
            .height(IntrinsicSize.Min),
        shape = cardStyle.shape,
        color = cardStyle.color,
        border = cardStyle.border,
        elevation = cardStyle.elevation
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = mediumPadding(), top = mediumPadding()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                GustoText(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .testTag("W4_SIGNING_SCREEN_PREVIEW_TITLE"),
                    text = stringResource(id = R.string.sign_w4_preview_description),
                    style = workmateTypography.list.Medium()
                )

                // Takes up the leftover height so the button sits at the bottom of the column,
                // level with the bottom of the thumbnail.
                Spacer(Modifier.weight(1f))

                TextButton(
                    modifier = Modifier.testTag("W4_SIGNING_SCREEN_PREVIEW_BUTTON"),
                    text = R.string.sign_w4_preview_view_form,
                    onClick = onOpenPdf,
                    enabled = !loading,
                    shape = WorkmateButtonShape.SMALL
                )
            }

            // Fills the height that the intrinsic measurement gives the row, drawing a 1 dp
            // vertical line between the text and the image.
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(width = 1.dp),
                color = neutral400
            )

            // The thumbnail is a second way to open the PDF, and it is disabled under the same
            // loading condition as the button.
            Box(
                modifier = Modifier
                    .padding(horizontal = xSmallPadding())
                    .testTag("W4_SIGNING_SCREEN_PREVIEW_IMAGE")
                    .clickable(enabled = !loading, onClick = { onOpenPdf() }),
                contentAlignment = Alignment.BottomEnd
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_w4),
                    contentDescription = stringResource(R.string.content_desc_w4_preview_image)
                )
                // Drawn after the thumbnail, so it overlays the bottom-end corner. Its null
                // description leaves it out of accessibility, since the thumbnail already has a
                // description.
                Image(
                    painter = painterResource(id = R.drawable.ic_zoom_out),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 8.dp, bottom = 8.dp)
                )
            }
        }
    }
}

/**
 * Row with an error icon and a message from a string resource, used under the signature field and
 * under the checkbox.
 */
@Composable
private fun ErrorLabel(@StringRes strId: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = dimensionResource(id = R.dimen.text_field_icon_padding)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified leaves the vector's own colors untouched, so no tint is applied.
        Icon(
            imageVector = ImageVector.vectorResource(id = com.telmedor.compose.R.drawable.ic_exclamation_circle),
            contentDescription = null,
            tint = Color.Unspecified
        )
        // Uses the same dimension as the row's vertical padding to set the gap between the icon
        // and the text.
        Spacer(Modifier.size(dimensionResource(id = R.dimen.text_field_icon_padding)))
        GustoText(
            text = stringResource(strId),
            style = workmateTypography.small.withColor(error800)
        )
    }
}

/**
 * Visible white toolbar with only the close button and no menu; the scaffold click handler above
 * matches this by handling only the close button.
 */
private fun buildToolbarState() = GustoToolbarState(
    visible = true,
    palette = Palette.WHITE,
    closeVisible = true,
    backVisible = false,
    menuConfig = ToolbarMenuConfig(
        visible = false
    )
)

/**
 * Builds the view model directly instead of through viewModel(), so the preview does not need a
 * ViewModelStoreOwner.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun ScreenPreview() {
    Box(
        modifier = Modifier.background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        val scaffoldViewModel: GustoScaffoldViewModel = remember { GustoScaffoldViewModel(buildToolbarState()) }
        W4SigningScreen(
            onDismiss = {},
            onOpenPdf = {},
            onSign = { _, _ -> },
            scaffoldViewModel = scaffoldViewModel
        )
    }
}

/**
 * Shows the card in its enabled state, with loading false.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun W4PreviewPreview() {
    Box(
        modifier = Modifier.background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        W4PreviewCard(
            loading = false,
            onOpenPdf = { }
        )
    }
}

/**
 * Shows the label using the blank-signature message.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun ErrorLabelPreview() {
    ErrorLabel(strId = R.string.sign_w4_sign_error)
}
