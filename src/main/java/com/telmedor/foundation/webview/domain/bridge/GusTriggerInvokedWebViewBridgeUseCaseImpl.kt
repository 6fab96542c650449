package com.telmedor.foundation.webview.domain.bridge

import com.telmedor.foundation.webview.model.GusEntry
import com.telmedor.foundation.webview.model.js.bridge.GusTriggerInvoked
import javax.inject.Inject

class GusTriggerInvokedWebViewBridgeUseCaseImpl @Inject constructor(): GusTriggerInvokedWebViewBridgeUseCase {

    override fun invoke(event: GusTriggerInvoked): Result<GusEntry> {
        // A null utterance gives a failure instead of an entry. Otherwise the utterance becomes
        // the prompt and entryPoint is always "gus_trigger".
        return event.agentConfig.utterance?.let {
            Result.success(
                GusEntry(
                    prompt = it,
                    audience = event.agentConfig.audience,
                    entryPoint = "gus_trigger"
                )
            )
        } ?: Result.failure(Throwable("No utterance found in event"))
    }

}
