/*
 * Models a link-opened bridge event: a serializable URL plus metadata naming the link's kind.
 */
package com.telmedor.foundation.webview.model.js.bridge

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ParafinOnLinkOpened(
    val metadata: Metadata,
    val url: String,
) : WebViewBridgeEvent {

    @Serializable
    data class Metadata(
        val type: LinkType
    )

    @Serializable
    enum class LinkType {
        /**
         * Each constant is matched by its lowercase serial name, not its Kotlin name.
         */
        @SerialName("auth")
        AUTH,

        @SerialName("document")
        DOCUMENT,

        @SerialName("email")
        EMAIL,

        @SerialName("phone")
        PHONE,

        @SerialName("webpage")
        WEBPAGE
    }
}
