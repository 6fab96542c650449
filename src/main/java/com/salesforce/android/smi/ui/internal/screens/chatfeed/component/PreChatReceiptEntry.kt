package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.branding

/** The line that the pre-chat form was sent; a tap on its row shows what was sent. [isEnd] puts it on the user's side. */
@Composable
fun PreChatReceiptEntry(isEnd: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = if (isEnd) Arrangement.End else Arrangement.Start,
    ) {
        Text(
            text = stringResource(R.string.smi_pre_chat_receipt),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.branding.chatFeed.footerText,
            textDecoration = TextDecoration.Underline,
        )
    }
}
