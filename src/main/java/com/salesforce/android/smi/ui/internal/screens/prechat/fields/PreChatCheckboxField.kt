package com.salesforce.android.smi.ui.internal.screens.prechat.fields

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.prechat.components.FormCheckbox
import com.salesforce.android.smi.ui.internal.theme.SMITheme

/**
 * The isEditable() result is passed twice, once folded into the read-only flag and once on its
 * own.
 */
@Composable
internal fun PreChatCheckboxField(
    modifier: Modifier = Modifier,
    preChatField: PreChatField,
    readOnly: Boolean = false,
    displayValidationErrors: Boolean = false,
) {
    // A field that is not editable is always shown as read-only
    FormCheckbox(
        preChatField,
        modifier,
        displayValidationErrors,
        readOnly || !preChatField.isEditable(),
        preChatField.isEditable(),
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview(name = "PreChatCheckboxField - Preview")
@Composable
private fun PreChatCheckboxFieldPreview() {
    val testData = PreviewTestData.preChatField

    SMITheme {
        // Defaults leave readOnly and displayValidationErrors false, so the preview shows no
        // validation errors.
        PreChatCheckboxField(
            modifier = Modifier,
            preChatField = testData,
        )
    }
}
