package com.telmedor.manifest.api

import kotlinx.serialization.Serializable

/**
 * A tab in the app.
 */
@Serializable
data class TabItem(
    override val id: String,
    override val titleKey: String? = null,
    override val order: Int = 0,
    override val condition: VisibilityCondition = VisibilityCondition.Always,
    override val contentType: ContentType = ContentType.NATIVE,
    override val icons: IconConfig? = null,
    override val analyticsPageName: String? = null,
    /** Marks this tab as the default tab. */
    val isDefault: Boolean = false,
    /** IA configuration. */
    val iaConfig: IaConfig? = null,
    /** Navigation bar configuration. */
    val navigationBar: NavigationBarConfig? = null,
    /** Deep link IDs. */
    val deepLinkIds: List<String> = emptyList(),
    val iterableLocation: String? = null,
) : ManifestItem
