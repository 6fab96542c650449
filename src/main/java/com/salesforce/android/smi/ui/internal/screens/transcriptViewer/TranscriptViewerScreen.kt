/*
 * Routes a transcript view model's state into a screen that draws one of three states, and turns
 * the screen's save and share taps into work. TranscriptViewerRoute collects the view model's
 * Result<File> and starts the first fetch. It hands TranscriptViewerScreen a retry callback and a
 * save callback that launches saveFileToMediaStorage on a scope bound to the composition.
 * TranscriptViewerScreen picks a spinner, the PDF pages with TranscriptActions, or an error with
 * retry, from that Result. TranscriptActions puts saving behind a write permission below Android
 * 10 and shares the file directly.
 */
package com.salesforce.android.smi.ui.internal.screens.transcriptViewer

import android.Manifest
import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.component.LoadingSpinner
import com.salesforce.android.smi.ui.internal.common.component.PermissionGate
import com.salesforce.android.smi.ui.internal.common.component.ScreenScaffold
import com.salesforce.android.smi.ui.internal.common.domain.extensions.shareFile
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component.PdfPager
import com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component.saveFileToMediaStorage
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons
import java.io.File
import kotlinx.coroutines.launch

/**
 * The conversation's transcript, fetched from the messaging service when the screen opens and
 * shown as its PDF pages, with save and share actions.
 */
@Composable
internal fun TranscriptViewerRoute(
    globalState: SMIGlobalState,
    navigateBack: () -> Unit,
    viewModel: TranscriptViewerViewModel = viewModel { TranscriptViewerViewModel(globalState) },
) {
    val context = LocalContext.current
    // Coroutines launched here are cancelled when the route leaves the composition, so an
    // unfinished save stops with the screen.
    val scope = rememberCoroutineScope()
    // The same name is passed to the first fetch and to every retry.
    val fileName = stringResource(R.string.smi_transcript_file_name)
    // Collection pauses while the lifecycle is below STARTED, and each new value recomposes the
    // screen.
    val transcriptState by viewModel.transcriptState.collectAsStateWithLifecycle()
    // Fetched once per view model: coming back to the screen keeps the transcript it has.
    LaunchedEffect(viewModel) {
        // The check reads the flow's current value. If the view model is already in Success, Error
        // or Empty, nothing is fetched here, and only the retry button fetches again.
        if (viewModel.transcriptState.value == Result.Loading) viewModel.retrieveTranscript(context, fileName)
    }
    // The arguments are positional: state, title, back, retry, save. Unlike the effect above, the
    // retry lambda fetches with no state check.
    TranscriptViewerScreen(
        transcriptState,
        stringResource(R.string.smi_transcript_title),
        navigateBack,
        { viewModel.retrieveTranscript(context, fileName) },
        { file, message ->
            scope.launch {
                // Whatever string the save routine passes to the callback is shown as a short
                // toast.
                saveFileToMediaStorage(context, file, { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }, message)
            }
        },
    )
}

/**
 * The transcript screen by [transcriptState]: a spinner while it loads, its pages with save and
 * share once it is there, else the error with a retry. [onSave] gets the file and the message to
 * show once it is saved.
 */
@Composable
internal fun TranscriptViewerScreen(
    transcriptState: Result<File>,
    title: String,
    navigateBack: () -> Unit,
    onRetry: () -> Unit,
    onSave: (File, String) -> Unit,
) {
    // The bar title comes from the resource id. The title parameter is only used as the PDF
    // pager's content description. The scaffold's snackbar callback is handed down to the actions.
    ScreenScaffold(titleId = R.string.smi_transcript_title, navigateBack = navigateBack) { showSnackBar ->
        when (transcriptState) {
            Result.Loading -> Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                LoadingSpinner()
            }
            is Result.Success -> Column(Modifier.fillMaxSize()) {
                // The weight gives the pager all the height the action row leaves, which keeps the
                // row at the bottom.
                PdfPager(file = transcriptState.data, modifier = Modifier.weight(1f), contentDescription = title)
                // Actions exist only in the Success branch, so they always have a file to save or
                // share.
                TranscriptActions(transcriptState.data, onSave, showSnackBar)
            }
            is Result.Error,
            Result.Empty,
            -> Column(Modifier.fillMaxSize().padding(SMIDimens.Padding.dp16), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                // Error and Empty share one message, and no detail of the error is shown.
                Text(text = stringResource(R.string.smi_transcript_error), style = MaterialTheme.typography.bodyMedium)
                TextButton(onClick = onRetry) { Text(stringResource(R.string.smi_action_retry)) }
            }
        }
    }
}

/**
 * Save and share buttons for a loaded transcript file.
 */
@Composable
private fun TranscriptActions(file: File, onSave: (File, String) -> Unit, showSnackBar: (String) -> Unit) {
    val context = LocalContext.current
    // Strings are resolved here because the permission callbacks run outside composition, where
    // stringResource cannot be called.
    val savedMessage = stringResource(R.string.smi_transcript_saved_message)
    val deniedMessage = stringResource(R.string.smi_image_download_denied_body)
    // A 32dp gap between the buttons, with the pair centred across the row.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp32, Alignment.CenterHorizontally),
    ) {
        // Scoped storage on Android 10+ needs no write permission.
        PermissionGate(
            permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) null else Manifest.permission.WRITE_EXTERNAL_STORAGE,
            onDenied = { showSnackBar(deniedMessage) },
            onGranted = { onSave(file, savedMessage) },
        ) {
            // A tap only starts the gate's request. Saving happens in onGranted above, and a
            // refusal shows the denied snackbar.
            IconButton(onClick = requestPermissions) {
                Icon(
                    painter = MaterialTheme.icons.download,
                    contentDescription = stringResource(R.string.smi_transcript_save_button_accessibility),
                    tint = MaterialTheme.branding.common.ctaButtons.tintable(MaterialTheme.icons.download),
                )
            }
        }
        // Sharing needs no permission and passes the file as it is.
        IconButton(onClick = { context.shareFile(file) }) {
            Icon(
                painter = MaterialTheme.icons.share,
                contentDescription = stringResource(R.string.smi_transcript_share_button_accessibility),
                tint = MaterialTheme.branding.common.ctaButtons.tintable(MaterialTheme.icons.share),
            )
        }
    }
}
