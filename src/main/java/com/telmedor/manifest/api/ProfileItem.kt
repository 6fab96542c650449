package com.telmedor.manifest.api

import kotlinx.serialization.Serializable

/**
 * Manifest entry for a profile. Web, IA and navigation bar settings are kept flat on the item.
 */
@Serializable data class ProfileItem(
    override val id: String,
    override val order: Int = 0,
    override val condition: VisibilityCondition = VisibilityCondition.Always,
    override val titleKey: String? = null,
    override val contentType: ContentType = ContentType.NATIVE,
    override val icons: IconConfig? = null,
    override val analyticsPageName: String? = null,
    val isCustom: Boolean = false,
    val deepLinkIds: List<String> = emptyList(),
    val webConfig: WebConfig? = null,
    val iaConfig: IaConfig? = null,
    val navigationBar: NavigationBarConfig? = null,
    val effectiveWebRules: List<WebRule> = emptyList(),
    val effectiveDownloadMimeTypes: List<String> = emptyList(),
) : ManifestItem
