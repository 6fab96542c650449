/*
 * Shows a help screen after identity verification fails, offering a support phone number and a
 * button back to sign-in. VerificationErrorScreen supplies the side effects: opening the dialer
 * for the number, and logging a catalog event and then calling onFinish for the back button. It
 * passes both as callbacks into VerificationErrorContent, which only lays out the title, image,
 * texts, tappable number and button. Because the content takes plain lambdas, the preview can
 * render it with no-op callbacks.
 */
package com.telmedor.foundation.login.view.persona

import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.login.R
import com.telmedor.foundation.login.catalog.persona.PersonaCatalog
import com.telmedor.foundation.login.ext.asPhoneNumber
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

/**
 * Kept as raw digits because it serves as the test tag and as the value passed to onPhoneClick,
 * while the visible text is its asPhoneNumber formatting.
 */
const val CX_PHONE_NUMBER = "5550100123"
private const val TAG = "VerificationErrorScreen"

@Composable
fun VerificationErrorScreen(onFinish: () -> Unit) {
    val context = LocalContext.current
    // The lazy delegate means PersonaCatalog.require() runs only on first access, which happens
    // inside onBackClick, so composing the screen does not resolve the catalog.
    val catalog by lazy {
        PersonaCatalog.require()
    }
    val onPhoneClick: (String) -> Unit = { phoneNumber ->
        val result = runCatching {
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call, so no call permission is needed.
            val intent = Intent(Intent.ACTION_DIAL)
            // With the constant above, the data URI becomes tel:5550100123.
            intent.data = Uri.parse("tel:$phoneNumber")
            context.startActivity(intent)
        }
        result.exceptionOrNull()
            ?.let { Log.e(TAG, "Something went wrong opening the Phone number: $phoneNumber", it) }
    }

    // The catalog event is recorded before onFinish so that it fires even if the caller closes
    // this screen in response.
    val onBackClick: () -> Unit = {
        catalog.tapButtonPersonaTwoFactorBypassBackToLoginPersonaVerificationErrorPagePersonaFlow()
        onFinish()
    }
    VerificationErrorContent(
        onPhoneClick = onPhoneClick,
        onBackClick = onBackClick
    )
}

@Composable
fun VerificationErrorContent(
    @StringRes titleResId: Int? = R.string.persona_verify_failed_help_title,
    onPhoneClick: (String) -> Unit,
    onBackClick: () -> Unit
) {
    Column(
        modifier = Modifier
                .fillMaxSize()
                .background(WorkbenchTheme.colors.background),
    ) {
        titleResId?.let { resourceId ->
            Row(modifier = Modifier.fillMaxWidth()) {
                GustoText(
                    modifier = Modifier
                            .padding(mediumPadding())
                            .fillMaxWidth()
                            .testTag(resourceId.toString()),
                    text = stringResource(resourceId),
                    style = workmateTypography.headline.withColor(WorkbenchTheme.colors.onSurface),
                    textAlign = TextAlign.Center
                )
            }
        }
        Row(
            modifier = Modifier
                    .padding(mediumPadding())
                    .weight(1f)
        ) {
            Column {
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_question_employee),
                    contentDescription = stringResource(id = R.string.persona_help_question_icon),
                    modifier = Modifier.fillMaxWidth()
                )
                GustoText(
                    modifier = Modifier.padding(
                        vertical = mediumPadding()
                    ),
                    text = stringResource(id = R.string.persona_verify_failed_help_headline),
                    style = workmateTypography.title.withColor(WorkbenchTheme.colors.onSurface)
                )
                GustoText(
                    modifier = Modifier.padding(bottom = mediumPadding()),
                    text = stringResource(id = R.string.persona_verify_failed_help_photo_id_text),
                    style = workmateTypography.bodyMedium.withColor(WorkbenchTheme.colors.onSurfaceVariant)
                )
                GustoText(
                    modifier = Modifier.padding(bottom = mediumPadding()),
                    text = stringResource(id = R.string.persona_verify_failed_help_reachout_text),
                    style = workmateTypography.bodyMedium.withColor(WorkbenchTheme.colors.onSurfaceVariant)
                )
                // Wrapping the number in a Box makes the padded area clickable as well as the
                // text, and the raw digits serve as its test tag.
                Box(
                    modifier = Modifier
                            .padding(bottom = mediumPadding())
                            .testTag(CX_PHONE_NUMBER)
                            .clickable(onClick = { onPhoneClick(CX_PHONE_NUMBER) })
                ) {
                    GustoText(
                        modifier = Modifier
                                .padding(vertical = smallPadding()),
                        text = CX_PHONE_NUMBER.asPhoneNumber(),
                        style = workmateTypography.bodyMedium.withColor(WorkbenchTheme.colors.primary)
                    )
                }
                GustoText(
                    modifier = Modifier.padding(bottom = mediumPadding()),
                    text = stringResource(id = R.string.persona_verify_failed_help_reachout_hours_operation),
                    style = workmateTypography.bodyMedium.withColor(WorkbenchTheme.colors.onSurfaceVariant)
                )
            }
        }

        // Tapping the button only calls onBackClick, so the catalog event and onFinish happen in
        // the caller's lambda.
        FilledButton(
            modifier = Modifier
                    .padding(
                        horizontal = mediumPadding(),
                        vertical = largePadding()
                    ),
            text = stringResource(id = R.string.persona_verify_failed_help_back_to_signin),
            onClick = onBackClick
        )
    }
}

@Preview
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun VerificationErrorContentPreview() {
    // Relies on the default title resource, so the preview shows the full layout including the
    // title row.
    VerificationErrorContent(onPhoneClick = {}, onBackClick = {})
}
