package com.telmedor.guschat.view.input

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telmedor.guschat.R

object `ComposableSingletons$MessageTextFieldKt` {
    /**
     * Enabled empty field with isTyping true, using the ask_gus placeholder.
     */
    val lambda_1264022419: @Composable () -> Unit = {
        MessageTextField(
            inputText = "",
            onTextChange = {  },
            onSendMessage = {  },
            enableInput = true,
            placeholderRes = R.string.ask_gus,
            isTyping = true,
            modifier = Modifier.fillMaxWidth(),
        )
    }

    /**
     * Same enabled field, but with prefilled text and isTyping false.
     */
    val lambda_336015589: @Composable () -> Unit = {
        MessageTextField(
            inputText = "Hello, how can I help?",
            onTextChange = {  },
            onSendMessage = {  },
            enableInput = true,
            placeholderRes = R.string.ask_gus,
            isTyping = false,
            modifier = Modifier.fillMaxWidth(),
        )
    }

    /**
     * Disabled field with the waiting_for_session placeholder; every callback here is a no-op.
     */
    val lambda_1092725380: @Composable () -> Unit = {
        MessageTextField(
            inputText = "",
            onTextChange = {  },
            onSendMessage = {  },
            enableInput = false,
            placeholderRes = R.string.waiting_for_session,
            isTyping = true,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
