package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.SystemMessageTextEntry

/** A system entry of a kind this UI does not know, as a system line. */
@Composable
fun UnknownSystemMessageEntry() {
    SystemMessageTextEntry(text = stringResource(R.string.smi_unknown_entry_message))
}
