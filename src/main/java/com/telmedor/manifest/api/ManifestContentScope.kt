package com.telmedor.manifest.api

/**
 * Typed scope for one [ManifestContent] entry. Each subtype carries the inputs
 * its content needs; required params are non-null by type.
 */
public sealed interface ManifestContentScope {

    /** Tab destination together with its capability state. */
    public data class Tab(
        val destination: ContentDestination,
        val capabilities: CapabilityState,
    ) : ManifestContentScope

    /** Menu page, pushed by default. */
    public data class MenuItem(
        val destination: ContentDestination,
        val onBack: () -> Unit,
        val presentationStyle: PresentationStyle = PresentationStyle.Push,
    ) : ManifestContentScope

    /** Profile page. */
    public data class ProfileRoot(
        val destination: ContentDestination,
        val onBack: () -> Unit,
        val sections: List<ResolvedProfileSection> = emptyList(),
        val notificationsSections: List<ResolvedNotificationsSection> = emptyList(),
        val resolveNotificationsTitleKey: (String) -> String = { it },
        val onLogOutRequested: (showConfirm: Boolean) -> Unit = {},
        val analyticsPageName: String? = null,
    ) : ManifestContentScope

    /**
     * Notifications root page. Child pages are supplied in [childContent],
     * keyed by string.
     */
    public data class NotificationsRoot(
        val destination: ContentDestination,
        val sections: List<ResolvedNotificationsSection>,
        val onBack: () -> Unit,
        val childContent: Map<String, ManifestContent>,
        val resolveWebUrl: (String) -> String,
        val resolveTitleKey: (String) -> String,
    ) : ManifestContentScope

    /** Notifications leaf page for a single [NotificationsItem]. */
    public data class NotificationsLeaf(
        val destination: ContentDestination,
        val item: NotificationsItem,
        val onBack: () -> Unit,
        val onExitFlow: () -> Unit,
        val resolveWebUrl: (String) -> String,
    ) : ManifestContentScope
}
