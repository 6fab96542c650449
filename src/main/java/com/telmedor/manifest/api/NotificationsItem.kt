/*
 * Serializable manifest entry for notifications; only id lacks a default, so decoding needs just
 * an id.
 */
package com.telmedor.manifest.api

import kotlinx.serialization.Serializable

/**
 * Absent lists decode as empty, not null, while an absent webConfig stays null.
 */
@Serializable
data class NotificationsItem(
    override val id: String,
    override val order: Int = 0,
    override val condition: VisibilityCondition = VisibilityCondition.Always,
    override val titleKey: String? = null,
    override val contentType: ContentType = ContentType.WEB,
    override val icons: IconConfig? = null,
    override val analyticsPageName: String? = null,
    val deepLinkIds: List<String> = emptyList(),
    val webConfig: WebConfig? = null,
    val effectiveWebRules: List<WebRule> = emptyList(),
    val effectiveDownloadMimeTypes: List<String> = emptyList(),
) : ManifestItem
