/*
 * Filters and orders a persona manifest's tabs and sections by their visibility conditions, then
 * picks the start tab and builds a deep-link lookup from what remains. Every condition goes
 * through evaluateCondition. It settles Always, Not, AllOf and AnyOf itself and hands the leaf
 * kinds to the supplied ConditionEvaluator. Sections are checked on their own condition first and
 * then their items. A section left with no items is dropped. The deep-link index is built only
 * after filtering, so a hidden tab or item never gets an entry.
 */
package com.telmedor.manifest.resolver

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.manifest.api.ManifestItem
import com.telmedor.manifest.api.ResolvedMoreMenuSection
import com.telmedor.manifest.api.ResolvedNotificationsSection
import com.telmedor.manifest.api.ResolvedProfileSection
import com.telmedor.manifest.api.TabItem
import com.telmedor.manifest.api.VisibilityCondition
import com.telmedor.manifest.evaluator.ConditionEvaluator
import com.telmedor.manifest.model.PersonaManifest
import com.telmedor.manifest.model.ResolvedManifest
import javax.inject.Inject

/**
 * Resolves a [PersonaManifest] into a [ResolvedManifest] by evaluating all
 * [VisibilityCondition]s. Empty sections after item filtering are dropped.
 */
class ManifestResolver @Inject constructor() {

    fun resolve(manifest: PersonaManifest, evaluator: ConditionEvaluator): ResolvedManifest {
        val tabs = manifest.bottomTabs
            .filter { evaluateCondition(it.condition, evaluator) }
            .sortedBy { it.order }

        // A section can pass its own condition and still lose every item; the trailing isNotEmpty
        // filter removes it, so no resolved section is ever empty.
        val more = manifest.moreMenuSections
            .filter { evaluateCondition(it.condition, evaluator) }
            .sortedBy { it.order }
            .map { section ->
                ResolvedMoreMenuSection(section.id, section.titleKey, section.order, visibleSorted(section.items, evaluator))
            }
            .filter { it.items.isNotEmpty() }

        val profile = manifest.profileSections
            .filter { evaluateCondition(it.condition, evaluator) }
            .sortedBy { it.order }
            .map { section ->
                ResolvedProfileSection(section.id, section.titleKey, section.order, visibleSorted(section.items, evaluator))
            }
            .filter { it.items.isNotEmpty() }

        val notifications = manifest.notificationsSections
            .filter { evaluateCondition(it.condition, evaluator) }
            .sortedBy { it.order }
            .map { section ->
                ResolvedNotificationsSection(section.id, section.titleKey, section.order, visibleSorted(section.items, evaluator))
            }
            .filter { it.items.isNotEmpty() }

        // A visible tab flagged isDefault wins, and if several are flagged, the lowest-order one
        // does. If none is flagged, the lowest-order tab is used, and with no visible tabs
        // defaultTab is null. For example, with orders 3, 1 and 2 and the flag on 2, the result is
        // the order-2 tab; without any flag it is the order-1 tab.
        val startTab = tabs.firstOrNull { it.isDefault } ?: tabs.firstOrNull()

        val deepLinkIdToRouteId = buildDeepLinkIdIndex(
            DeepLinkIndexSources(
                bottomTabs = tabs,
                moreMenuSections = more,
                profileSections = profile,
                notificationsSections = notifications,
            )
        )

        return ResolvedManifest(
            persona = manifest.persona,
            bottomTabs = tabs,
            defaultTab = startTab,
            moreMenuSections = more,
            profileSections = profile,
            notificationsSections = notifications,
            profileAnalyticsPageName = manifest.profileAnalyticsPageName,
            deepLinkIdIndex = deepLinkIdToRouteId,
        )
    }

    private fun buildDeepLinkIdIndex(sources: DeepLinkIndexSources): Map<String, String> {
        val (bottomTabs, moreMenuSections, profileSections, notificationsSections) = sources
        val index = mutableMapOf<String, String>()

        // The first route registered for a deep link id wins.
        fun register(deepLinkId: String, routeId: String, source: String) {
            val existing = index[deepLinkId]
            // Registering the same id to the same route again is silently accepted; only a
            // conflicting route is logged and ignored.
            if (existing != null && existing != routeId) {
                Log.w(TAG, "Duplicate deepLinkId '$deepLinkId' — existing='$existing', new='$routeId' (from $source). Keeping existing.")
                return
            }
            index[deepLinkId] = routeId
        }

        // Registration order sets priority: bottom tabs, then more menu, then profile, then
        // notifications. An id seen earlier keeps its route.
        bottomTabs.forEach { tab -> tab.deepLinkIds.forEach { id -> register(id, tab.id, "bottomTabs") } }
        // More-menu item ids are indexed only when some visible tab's iaConfig has structureRef
        // "moreMenu"; otherwise none of them enter the index.
        if (bottomTabs.any { it.iaConfig?.structureRef == "moreMenu" }) {
            moreMenuSections.flatMap { it.items }.forEach { item ->
                item.deepLinkIds.forEach { id -> register(id, item.id, "moreMenu") }
            }
        }
        profileSections.flatMap { it.items }.forEach { item ->
            item.deepLinkIds.forEach { id -> register(id, item.id, "profile") }
        }
        // Notification items get no route of their own. Their ids all map to
        // "profileNotifications", and only when a profile item with that id survived filtering.
        if (profileSections.flatMap { it.items }.any { it.id == "profileNotifications" }) {
            notificationsSections.flatMap { it.items }.forEach { item ->
                item.deepLinkIds.forEach { id -> register(id, "profileNotifications", "notifications") }
            }
        }
        // toMap returns a read-only copy, so later changes to the local builder cannot leak to
        // callers.
        return index.toMap()
    }

    /**
     * The combinators short-circuit. With an empty list, Not and AllOf yield true and AnyOf yields
     * false.
     */
    internal fun evaluateCondition(condition: VisibilityCondition, evaluator: ConditionEvaluator): Boolean =
        when (condition) {
            is VisibilityCondition.Always        -> true
            is VisibilityCondition.Not           -> condition.conditions.none { evaluateCondition(it, evaluator) }
            is VisibilityCondition.AllOf         -> condition.conditions.all { evaluateCondition(it, evaluator) }
            is VisibilityCondition.AnyOf         -> condition.conditions.any { evaluateCondition(it, evaluator) }
            is VisibilityCondition.Capability,
            is VisibilityCondition.FeatureFlag,
            is VisibilityCondition.BackendProperty,
            is VisibilityCondition.Experiment,
            is VisibilityCondition.Debug         -> evaluator.evaluate(condition)
        }

    private fun <T : ManifestItem> List<T>.visibleSorted(evaluator: ConditionEvaluator): List<T> =
        filter { evaluateCondition(it.condition, evaluator) }
            .sortedBy { it.order }

    /**
     * The explicit JVM name is required because this function and the extension above would
     * otherwise compile to the same visibleSorted(List, ConditionEvaluator) signature.
     */
    @JvmName("visibleSortedItems")
    private fun <T : ManifestItem> visibleSorted(items: List<T>, evaluator: ConditionEvaluator): List<T> =
        items.visibleSorted(evaluator)

    /**
     * buildDeepLinkIdIndex destructures this by position, so reordering these fields silently
     * swaps the lists it reads.
     */
    private data class DeepLinkIndexSources(
        val bottomTabs: List<TabItem>,
        val moreMenuSections: List<ResolvedMoreMenuSection>,
        val profileSections: List<ResolvedProfileSection>,
        val notificationsSections: List<ResolvedNotificationsSection>,
    )

    private companion object {
        const val TAG = "ManifestResolver"
    }
}
