/*
 * Renders a KYC document-selection screen in Compose: a scrolling column with a heading, a
 * description and an embedded UploadFileView, above a pinned continue button. The caller owns all
 * state: it passes the selected file URI, the content launcher handed to the upload view, and the
 * removal and continue callbacks, and the screen only reflects them. AndroidView builds the view
 * once through its factory, and the update lambda then applies the file URI to it again on
 * recomposition. A preview composable supplies a do-nothing launcher so the screen can render
 * without an activity.
 */
package com.telmedor.money.banking.kyc.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.app.ActivityOptionsCompat
import com.telmedor.android.upload.view.UploadFileView
import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.banking.R

/**
 * Holds no state of its own. continueEnabled defaults to false, so the button stays disabled until
 * the caller turns it on. The default click label and button description are read from string
 * resources during composition.
 */
@Composable
fun KycDocumentSelectScreen(
    modifier: Modifier = Modifier,
    continueEnabled: Boolean = false,
    title: String,
    description: String,
    prompt: String,
    continueButtonText: String,
    onContinuePressed: () -> Unit,
    onContinueClickLabel: String = stringResource(R.string.kyc_click_label_document_selection_continue),
    continueButtonDesc: String = stringResource(R.string.kyc_button_desc_continue),
    fileContentLauncher: ActivityResultLauncher<String>,
    fileUri: Uri?,
    onFileRemoved: () -> Unit,
) {
    GustoTheme {
        ScrollingColumnWithBottomIndicator(
            modifier = modifier,
            scrollContent = {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(mediumPadding(), largePadding())
                        .testTag("kyc_doc_select_root"),
                ) {
                    GustoText(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = mediumPadding())
                            .semantics { heading() }
                            .testTag("kyc_doc_select_title"),
                        title,
                        style = workmateTypography.title.withColor(neutral1900),
                    )
                    GustoText(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = smallPadding())
                            .testTag("kyc_doc_select_description"),
                        description,
                        style = workmateTypography.list.withColor(neutral1400),
                    )
                    // AndroidView calls this factory only when it first creates the view, so the
                    // prompt, launcher and removal callback captured here are set once. On later
                    // recompositions only fileUri reaches the view, through updateFn.
                    val host = { context: Context ->
                        UploadFileView(context).apply {
                            setTitle(prompt)
                            showPromptIcon(true)
                            // Wraps the parameter from the composition that created the view, so a
                            // removal callback passed later is not seen by the view.
                            this.onFileRemoved = { onFileRemoved() }
                            this.fileContentLauncher = fileContentLauncher
                            // Applies the file that is current when the view is created, using the
                            // same call as updateFn.
                            setFileFromUri(fileUri, true)
                        }
                    }
                    // Re-applies the selected file whenever the URI changes.
                    val updateFn = remember(fileUri) { { view: UploadFileView -> view.setFileFromUri(fileUri, true) } }
                    // aspectRatio(1f) makes the upload area square, so its height matches the
                    // width it is given.
                    AndroidView(
                        factory = host,
                        modifier = Modifier
                            .padding(top = largePadding())
                            .aspectRatio(1f)
                            .fillMaxWidth()
                            .testTag("kyc_doc_select_prompt"),
                        update = updateFn,
                    )
                }
            },
            pinnedContent = {
                val cta = AnnotatedString(continueButtonText)
                FilledButton(
                    modifier = Modifier.fillMaxWidth().padding(mediumPadding(), largePadding())
                        .semantics {
                            // Only adds the label spoken for the click action. The null action
                            // means the click itself is still handled by the button's own onClick.
                            onClick(onContinueClickLabel, null)
                            contentDescription = continueButtonDesc
                            testTag = "kyc_doc_select_continue_button"
                            // Exposes the button text to semantics as an AnnotatedString built
                            // from the same continueButtonText.
                            text = cta
                        },
                    text = continueButtonText,
                    enabled = continueEnabled,
                    onClick = { onContinuePressed() },
                )
            },
        )
    }
}

@Preview
@Composable
fun KycDocumentSelectScreenPreview() {
    Column(Modifier.background(neutral0)) {
        // This launcher does nothing: its contract returns an empty Intent and ignores results,
        // and launch and unregister have no effect, so the preview needs no activity result
        // registry.
        val fileContentLauncher: ActivityResultLauncher<String> = object : ActivityResultLauncher<String>() {
            override val contract: ActivityResultContract<String, *>
                get() = object : ActivityResultContract<String, Unit>() {
                    override fun createIntent(context: Context, input: String): Intent {
                        return Intent()
                    }

                    override fun parseResult(resultCode: Int, intent: Intent?) {}
                }

            override fun launch(input: String, options: ActivityOptionsCompat?) {}

            override fun unregister() {}
        }
        // A null fileUri and the default continueEnabled of false show the empty prompt with the
        // continue button disabled.
        KycDocumentSelectScreen(
            title = "Title",
            description = "Description",
            prompt = "Prompt",
            continueButtonText = "Continue",
            onContinuePressed = {},
            fileContentLauncher = fileContentLauncher,
            fileUri = null,
            onFileRemoved = {},
        )
    }
}
