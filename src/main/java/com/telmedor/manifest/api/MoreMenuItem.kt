/*
 * Holds one serializable menu entry, taking the shared fields of ManifestItem with defaults and
 * adding a subtitle key, deep link ids, optional webConfig and iaConfig, web rules, download MIME
 * types and a presentation style.
 */
package com.telmedor.manifest.api

import kotlinx.serialization.Serializable

/**
 * Only id lacks a default, so it is the one field the decoded input must contain.
 */
@Serializable
data class MoreMenuItem(
    override val id: String,
    override val order: Int = 0,
    override val condition: VisibilityCondition = VisibilityCondition.Always,
    override val titleKey: String? = null,
    override val contentType: ContentType = ContentType.NATIVE,
    override val icons: IconConfig? = null,
    override val analyticsPageName: String? = null,
    val subtitleKey: String? = null,
    val deepLinkIds: List<String> = emptyList(),
    val webConfig: WebConfig? = null,
    val iaConfig: IaConfig? = null,
    val effectiveWebRules: List<WebRule> = emptyList(),
    val effectiveDownloadMimeTypes: List<String> = emptyList(),
    val presentationStyle: PresentationStyle = PresentationStyle.Push
) : ManifestItem
