/*
 * The options screen opened from the chat feed. It is a scaffold with a back action and a single
 * card menu. The card holds one item, the transcript, which calls navigateToTranscript; the screen
 * itself does nothing else.
 */
package com.salesforce.android.smi.ui.internal.screens.options

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRight
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.CardMenu
import com.salesforce.android.smi.ui.internal.common.component.CardMenuItem
import com.salesforce.android.smi.ui.internal.common.component.ScreenScaffold
import com.salesforce.android.smi.ui.internal.theme.SMIDimens

/** The menu the chat feed's overflow button opens: what can be done with the conversation. */
@Composable
internal fun OptionsScreen(
    navigateBack: () -> Unit,
    navigateToTranscript: () -> Unit,
) {
    ScreenScaffold(titleId = R.string.smi_options_title, navigateBack = navigateBack) {
        CardMenu(modifier = Modifier.padding(SMIDimens.Padding.dp16)) {
            // The only entry in the menu. Its icons are decorative and have no description.
            CardMenuItem(
                titleRes = R.string.smi_transcript_title,
                onClick = navigateToTranscript,
                leadingIcon = { Icon(imageVector = Icons.Outlined.Description, contentDescription = null) },
                trailingIcon = { Icon(imageVector = Icons.AutoMirrored.Outlined.KeyboardArrowRight, contentDescription = null) },
            )
        }
    }
}
