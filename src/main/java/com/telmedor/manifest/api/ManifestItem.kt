package com.telmedor.manifest.api

/**
 * A Manifest item with its content type, title key, icons, order and visibility condition.
 */
public interface ManifestItem {
    public val id: String
    public val contentType: ContentType
    public val titleKey: String?
    public val analyticsPageName: String?
    /**
     * Relative position among items. This interface does not itself sort by it.
     */
    public val order: Int
    public val icons: IconConfig?
    public val condition: VisibilityCondition
}
