/*
 * Picks one of four route outcomes for an item from its content type, registered content and
 * optional structure reference; because the interface is sealed, callers can match every outcome
 * exhaustively.
 */
package com.telmedor.manifest.api

public sealed interface ItemRouteResult {
    public data class Native(
        val itemId: String,
        val content: ManifestContent,
    ) : ItemRouteResult

    public data class Web(
        val itemId: String,
    ) : ItemRouteResult

    public data class IA(
        val itemId: String,
        val structureRef: String,
        val content: ManifestContent,
    ) : ItemRouteResult

    public data class Unhandled(
        val itemId: String,
        val contentType: ContentType,
    ) : ItemRouteResult
}

public fun resolveItemRoute(
    itemId: String,
    contentType: ContentType,
    registeredContent: ManifestContent?,
    iaStructureRef: String? = null,
): ItemRouteResult = when {
    // NATIVE with null registered content falls through to Unhandled.
    contentType == ContentType.NATIVE && registeredContent != null ->
        ItemRouteResult.Native(itemId, registeredContent)
    // WEB routes regardless of registered content or structure reference.
    contentType == ContentType.WEB ->
        ItemRouteResult.Web(itemId)
    // IA needs both values; with either missing, the result is Unhandled.
    contentType == ContentType.IA && iaStructureRef != null && registeredContent != null ->
        ItemRouteResult.IA(itemId, iaStructureRef, registeredContent)
    else ->
        ItemRouteResult.Unhandled(itemId, contentType)
}
