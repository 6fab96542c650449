/*
 * Holds one renderable link and builds it from stream link data, copying url, linkId and slug
 * unchanged and mapping the link type through DisplayDeepLinkType.from.
 */
package com.telmedor.guschat.view

import com.telmedor.guschat.data.StreamContent

data class DisplayDeepLink(
    val url: String,
    val type: DisplayDeepLinkType,
    val linkId: String,
    val slug: String? = null
) {
    companion object {
        fun from(linkData: StreamContent.LinkData): DisplayDeepLink =
            DisplayDeepLink(
                url = linkData.url,
                type = DisplayDeepLinkType.from(linkData.deepLinkType),
                linkId = linkData.linkId,
                slug = linkData.slug
            )
    }
}
