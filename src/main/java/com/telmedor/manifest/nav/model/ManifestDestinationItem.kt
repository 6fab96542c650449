package com.telmedor.manifest.nav.model

import com.telmedor.compose.components.navigation.DestinationItem
import com.telmedor.compose.components.navigation.DestinationItemBadge
import com.telmedor.compose.foundations.StringData
import com.telmedor.manifest.api.ContentType
import com.telmedor.manifest.api.IconResolver
import com.telmedor.manifest.api.TabItem
import com.telmedor.manifest.api.TitleKeyResolver

/**
 * [DestinationItem] implementation backed by manifest-supplied model data.
 *
 * [TitleKeyResolver] and [IconResolver] lookups are performed in [fromTabItem],
 * so the item only holds already-resolved values.
 *
 * @property id stable identifier from the manifest (e.g. "pay")
 * @property route navigation route
 * @property contentType manifest content type
 * @property structureRef structure reference from the tab's IA config, if any
 * @property analyticsPageName analytics page name, if provided by the manifest
 * @property label pre-resolved localized label
 * @property icon pre-resolved unselected icon drawable resource
 * @property selectedIcon pre-resolved selected icon drawable resource
 * @property contentDescription accessibility description
 * @property badge optional badge content
 */
data class ManifestDestinationItem(
    val id: String,
    val route: String,
    val contentType: ContentType,
    val structureRef: String? = null,
    val analyticsPageName: String? = null,
    override val label: StringData,
    override val icon: Int,
    override val selectedIcon: Int?,
    override val contentDescription: String? = null,
    override val badge: DestinationItemBadge? = null,
) : DestinationItem {
    companion object {
        /**
         * Creates a [ManifestDestinationItem] from a manifest [TabItem].
         *
         * Icon and title key names are resolved to resource IDs here.
         */
        fun fromTabItem(
            tab: TabItem,
            iconResolver: IconResolver,
            titleKeyResolver: TitleKeyResolver,
        ): ManifestDestinationItem {
            // With no icon config the tab id is passed as the icon name. Resolvers keyed on names
            // like "ic_pay" will not match an id like "pay" and return their fallback icon.
            val iconName = tab.icons?.unselected ?: tab.id
            // A missing titleKey skips the lookup. A key the resolver does not know also yields
            // null, so both cases reach the raw-text branch below.
            val resolvedTitleResId = tab.titleKey?.let { titleKeyResolver.resolve(it) }

            // Route is always set to the tab id, so id and route are equal for every item built
            // here.
            return ManifestDestinationItem(
                id = tab.id,
                route = tab.id,
                contentType = tab.contentType,
                structureRef = tab.iaConfig?.structureRef,
                analyticsPageName = tab.analyticsPageName,
                label =
                    if (resolvedTitleResId != null) {
                        StringData.Resource(resolvedTitleResId)
                    } else {
                        // Unresolved keys are shown verbatim. An unmapped key "payroll" renders as
                        // "payroll", and with no key at all the tab id is shown.
                        StringData.RawValue(tab.titleKey ?: tab.id)
                    },
                icon = iconResolver.resolve(iconName, selected = false),
                selectedIcon = iconResolver.resolve(iconName, selected = true),
            )
        }
    }
}
