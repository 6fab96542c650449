package com.jalrador.sdk2.inquiry.network.dto.ui.components

/** A picture the server names by [url], shown in place of one of the SDK's own. */
data class RemoteImage(val url: String)
