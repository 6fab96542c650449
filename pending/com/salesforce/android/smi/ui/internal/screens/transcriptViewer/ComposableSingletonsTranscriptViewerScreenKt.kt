/*
 * Holds composable lambdas as shared instances for the transcript viewer: icons for the save and
 * share buttons, a save button, and three calls that render the screen in fixed states. The save
 * button lambda runs inside a PermissionGateScope: its click invokes that scope's
 * requestPermissions, and its content reuses the download icon lambda. Both icons take their tint
 * from the branding's call-to-action button colors. The three screen calls pass the same "title"
 * and do-nothing callbacks, so the Result they show is their only difference.
 */
package com.salesforce.android.smi.ui.internal.screens.transcriptViewer

import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.PermissionGateScope
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

import java.io.File

/** Shared composable lambdas of the transcript viewer screen and its previews. */
internal object `ComposableSingletons$TranscriptViewerScreenKt` {
    // Download icon shown inside the save button.
    internal val `lambda$-163381603`: @Composable () -> Unit = {
        Icon(
            painter = MaterialTheme.icons.download,
            contentDescription = stringResource(R.string.smi_transcript_save_button_accessibility),
            tint = MaterialTheme.branding.common.ctaButtons.tintable(MaterialTheme.icons.download),
        )
    }

    // Save button that asks for the storage permission before saving.
    internal val `lambda$-701665541`: @Composable PermissionGateScope.() -> Unit = {
        IconButton(
            onClick = requestPermissions,
            content = `lambda$-163381603`,
        )
    }

    // Share icon shown inside the share button.
    internal val `lambda$1133546707`: @Composable () -> Unit = {
        Icon(
            painter = MaterialTheme.icons.share,
            contentDescription = stringResource(R.string.smi_transcript_share_button_accessibility),
            tint = MaterialTheme.branding.common.ctaButtons.tintable(MaterialTheme.icons.share),
        )
    }

    /**
     * Renders the screen in its success state, with a File wrapped in Result.Success. The last
     * callback ignores both its File and its String argument.
     */
    internal val `lambda$1348255369`: @Composable () -> Unit = {
        TranscriptViewerScreen(
            Result.Success(File("")),
            "title",
            {},
            {},
            { _: File, _: String -> },
        )
    }

    /**
     * Renders the screen in Result.Loading, so no file is passed to it.
     */
    internal val `lambda$1409245634`: @Composable () -> Unit = {
        TranscriptViewerScreen(
            Result.Loading,
            "title",
            {},
            {},
            { _: File, _: String -> },
        )
    }

    /**
     * Renders the error state with an exception carrying a fixed message, so the error display can
     * be seen without a real failure.
     */
    internal val `lambda$-1985073648`: @Composable () -> Unit = {
        TranscriptViewerScreen(
            Result.Error(Exception("Fake error")),
            "title",
            {},
            {},
            { _: File, _: String -> },
        )
    }
}
