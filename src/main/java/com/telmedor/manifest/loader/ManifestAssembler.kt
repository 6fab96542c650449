/*
 * Builds the per-persona navigation manifest by splitting the persona's structure mappings by
 * structure name into bottom tabs and three sectioned menus (more menu, profile, notifications),
 * and joining each mapping with its entry in the content registry. Menu entries are grouped by
 * section key, given their section definitions and sorted by order at both levels. Each menu item
 * also gets web rules and download MIME types resolved through the companion's layering helpers.
 * The assembler holds no state, every input arrives through assemble, and the companion functions
 * depend only on their arguments.
 */
package com.telmedor.manifest.loader

import com.telmedor.manifest.api.ContentDefinition
import com.telmedor.manifest.api.MoreMenuItem
import com.telmedor.manifest.api.MoreMenuSection
import com.telmedor.manifest.api.NotificationsItem
import com.telmedor.manifest.api.NotificationsSection
import com.telmedor.manifest.api.PresentationStyle
import com.telmedor.manifest.api.ProfileItem
import com.telmedor.manifest.api.ProfileSection
import com.telmedor.manifest.api.TabItem
import com.telmedor.manifest.api.VisibilityCondition
import com.telmedor.manifest.api.WebRule
import com.telmedor.manifest.model.IaManifest
import com.telmedor.manifest.model.PersonaManifest
import com.telmedor.manifest.model.PersonaMapping
import com.telmedor.manifest.model.SectionDefinition
import com.telmedor.manifest.model.StructureMapping
import javax.inject.Inject

/**
 * Assembles a [PersonaManifest] from persona mappings and content registry.
 *
 * Assembly steps:
 * 1. Filter mappings for bottomTabs structure → map to TabItems
 * 2. Filter mappings for moreMenu structure → group by section → sort within sections
 * 3. Filter mappings for profile structure → group by section → sort within sections
 * 4. Filter mappings for notifications structure → group by section → sort within sections
 * 5. Skip mappings whose content key is missing from the registry
 */
class ManifestAssembler @Inject constructor(
) {

    /**
     * Assembles a [PersonaManifest] for the given persona mapping.
     *
     * @param iaManifest The parsed IA manifest containing structure definitions and global fields.
     * @param mapping The persona-specific mapping to assemble.
     * @param contentRegistry Map of content key → ContentDefinition.
     */
    fun assemble(
        iaManifest: IaManifest = IaManifest("1.0"),
        mapping: PersonaMapping,
        contentRegistry: Map<String, ContentDefinition>,
    ): PersonaManifest {
        // Bottom tabs keep the order in which they appear in mapping.mappings. The mapping's order
        // is only copied onto each TabItem, not used to sort here. A mapping whose contentKey has
        // no registry entry yields null and is dropped by mapNotNull, so the tab list can be
        // shorter than the filtered mappings.
        val bottomTabs = mapping.mappings
            .filter { it.structure == STRUCTURE_BOTTOM_TABS }
            .mapNotNull { m ->
                val content = contentRegistry[m.contentKey] ?: return@mapNotNull null
                // isDefault is true for every tab whose content key equals mapping.defaultTab, and
                // if no tab matches, none is marked default. A missing visibility condition falls
                // back to Always. Tabs get no effective web rules or MIME types, unlike menu
                // items.
                TabItem(
                    id = content.key,
                    titleKey = content.titleKey,
                    order = m.order,
                    condition = m.visibilityCondition ?: VisibilityCondition.Always,
                    contentType = content.type,
                    icons = content.icons,
                    analyticsPageName = content.analyticsPageName,
                    isDefault = content.key == mapping.defaultTab,
                    iaConfig = content.iaConfig,
                    navigationBar = content.navigationBar,
                    deepLinkIds = content.deepLinkIds,
                    iterableLocation = content.iterableLocation,
                )
            }

        // Each structure is filtered separately by its exact name, and mappings whose structure
        // matches none of the four constants are ignored. All three menus share mapping.sections,
        // so one section key gives the same title, order and condition in every structure that
        // uses it.
        val moreMenuSections = assembleMoreMenuSections(
            mappings = mapping.mappings.filter { it.structure == STRUCTURE_MORE_MENU },
            sectionDefs = mapping.sections,
            contentRegistry = contentRegistry,
            iaManifest = iaManifest,
        )

        val profileSections = assembleProfileSections(
            mappings = mapping.mappings.filter { it.structure == STRUCTURE_PROFILE },
            sectionDefs = mapping.sections,
            contentRegistry = contentRegistry,
            iaManifest = iaManifest,
        )

        val notificationsSections = assembleNotificationsSections(
            mappings = mapping.mappings.filter { it.structure == STRUCTURE_NOTIFICATIONS },
            sectionDefs = mapping.sections,
            contentRegistry = contentRegistry,
            iaManifest = iaManifest,
        )

        // The three analytics page names come from scanning the whole content registry, not this
        // persona's mappings, so they are the same for any persona given the same registry.
        // iaWebRules and iaDownloadMimeTypes carry the global values unmerged, alongside the
        // per-item effective lists.
        return PersonaManifest(
            persona = mapping.persona,
            bottomTabs = bottomTabs,
            moreMenuSections = moreMenuSections,
            moreMenuAnalyticsPageName = analyticsPageNameForStructure(contentRegistry, STRUCTURE_MORE_MENU),
            profileSections = profileSections,
            profileAnalyticsPageName = analyticsPageNameForStructure(contentRegistry, STRUCTURE_PROFILE),
            notificationsSections = notificationsSections,
            notificationsAnalyticsPageName = analyticsPageNameForStructure(contentRegistry, STRUCTURE_NOTIFICATIONS),
            iaWebRules = iaManifest.webRules,
            iaDownloadMimeTypes = iaManifest.downloadMimeTypes,
        )
    }

    private fun assembleMoreMenuSections(
        mappings: List<StructureMapping>,
        sectionDefs: Map<String, SectionDefinition>,
        contentRegistry: Map<String, ContentDefinition>,
        iaManifest: IaManifest,
    ): List<MoreMenuSection> {
        // Mappings without a section go to DEFAULT_SECTION. groupBy keeps keys in first-seen order
        // and sortedBy is stable, so sections with equal order stay in the order their first
        // mapping appeared; this includes every section without a definition, which gets order 0.
        // Example: mappings in sections b, a, b with no definitions give sections [b, a].
        return mappings
            .groupBy { it.section ?: DEFAULT_SECTION }
            .map { (sectionKey, sectionMappings) ->
                val sectionDef = sectionDefs[sectionKey]
                // A section whose mappings all miss the registry still produces a section, with an
                // empty item list. Items with equal order keep their mapping order because
                // sortedBy is stable.
                val items = sectionMappings
                    .mapNotNull { m ->
                        val content = contentRegistry[m.contentKey] ?: return@mapNotNull null
                        // presentationStyle defaults to Push when the mapping has none, and only
                        // more-menu items carry it. Web rules are resolved with the moreMenu
                        // structure key, so structure-level rules stored under that key apply
                        // here.
                        MoreMenuItem(
                            id = content.key,
                            order = m.order,
                            condition = m.visibilityCondition ?: VisibilityCondition.Always,
                            titleKey = content.titleKey,
                            contentType = content.type,
                            icons = content.icons,
                            analyticsPageName = content.analyticsPageName,
                            subtitleKey = content.subtitleKey,
                            deepLinkIds = content.deepLinkIds,
                            webConfig = content.webConfig,
                            iaConfig = content.iaConfig,
                            effectiveWebRules = resolveEffectiveWebRules(iaManifest, STRUCTURE_MORE_MENU, content),
                            effectiveDownloadMimeTypes = resolveEffectiveDownloadMimeTypes(iaManifest, content),
                            presentationStyle = m.presentationStyle ?: PresentationStyle.Push,
                        )
                    }
                    .sortedBy { it.order }

                // Without a SectionDefinition for the key, the section has a null titleKey, order
                // 0 and condition Always. This places it before any defined section with a
                // positive order.
                MoreMenuSection(
                    id = sectionKey,
                    titleKey = sectionDef?.titleKey,
                    order = sectionDef?.order ?: 0,
                    condition = sectionDef?.condition ?: VisibilityCondition.Always,
                    items = items,
                )
            }
            .sortedBy { it.order }
    }

    private fun assembleProfileSections(
        mappings: List<StructureMapping>,
        sectionDefs: Map<String, SectionDefinition>,
        contentRegistry: Map<String, ContentDefinition>,
        iaManifest: IaManifest,
    ): List<ProfileSection> {
        // Grouping and sorting follow the same rules as the more menu: unsectioned mappings share
        // DEFAULT_SECTION, and ties keep first-seen order.
        return mappings
            .groupBy { it.section ?: DEFAULT_SECTION }
            .map { (sectionKey, sectionMappings) ->
                val sectionDef = sectionDefs[sectionKey]
                val items = sectionMappings
                    .mapNotNull { m ->
                        val content = contentRegistry[m.contentKey] ?: return@mapNotNull null
                        // Profile items carry navigationBar like tabs. They resolve web rules with
                        // the profile structure key, so rules attached to other structures are not
                        // applied.
                        ProfileItem(
                            id = content.key,
                            titleKey = content.titleKey,
                            order = m.order,
                            condition = m.visibilityCondition ?: VisibilityCondition.Always,
                            contentType = content.type,
                            icons = content.icons,
                            analyticsPageName = content.analyticsPageName,
                            deepLinkIds = content.deepLinkIds,
                            webConfig = content.webConfig,
                            iaConfig = content.iaConfig,
                            navigationBar = content.navigationBar,
                            effectiveWebRules = resolveEffectiveWebRules(iaManifest, STRUCTURE_PROFILE, content),
                            effectiveDownloadMimeTypes = resolveEffectiveDownloadMimeTypes(iaManifest, content),
                        )
                    }
                    .sortedBy { it.order }

                ProfileSection(
                    id = sectionKey,
                    titleKey = sectionDef?.titleKey,
                    order = sectionDef?.order ?: 0,
                    condition = sectionDef?.condition ?: VisibilityCondition.Always,
                    items = items,
                )
            }
            .sortedBy { it.order }
    }

    private fun assembleNotificationsSections(
        mappings: List<StructureMapping>,
        sectionDefs: Map<String, SectionDefinition>,
        contentRegistry: Map<String, ContentDefinition>,
        iaManifest: IaManifest,
    ): List<NotificationsSection> {
        // Same grouping, defaulting and two-level sorting as the other menus, keyed by the
        // notifications structure.
        return mappings
            .groupBy { it.section ?: DEFAULT_SECTION }
            .map { (sectionKey, sectionMappings) ->
                val sectionDef = sectionDefs[sectionKey]
                val items = sectionMappings
                    .mapNotNull { m ->
                        val content = contentRegistry[m.contentKey] ?: return@mapNotNull null
                        // Notification items carry neither iaConfig nor navigationBar. Their web
                        // rules use the notifications structure key.
                        NotificationsItem(
                            id = content.key,
                            order = m.order,
                            condition = m.visibilityCondition ?: VisibilityCondition.Always,
                            titleKey = content.titleKey,
                            contentType = content.type,
                            icons = content.icons,
                            analyticsPageName = content.analyticsPageName,
                            deepLinkIds = content.deepLinkIds,
                            webConfig = content.webConfig,
                            effectiveWebRules = resolveEffectiveWebRules(iaManifest, STRUCTURE_NOTIFICATIONS, content),
                            effectiveDownloadMimeTypes = resolveEffectiveDownloadMimeTypes(iaManifest, content),
                        )
                    }
                    .sortedBy { it.order }

                NotificationsSection(
                    id = sectionKey,
                    titleKey = sectionDef?.titleKey,
                    order = sectionDef?.order ?: 0,
                    condition = sectionDef?.condition ?: VisibilityCondition.Always,
                    items = items,
                )
            }
            .sortedBy { it.order }
    }

    /**
     * The helpers live in the companion and take everything as parameters, so they read no
     * instance state.
     */
    private companion object {
        /**
         * Structure names are matched exactly against StructureMapping.structure and are also used
         * as keys into iaManifest.structures.
         */
        const val STRUCTURE_BOTTOM_TABS = "bottomTabs"
        const val STRUCTURE_MORE_MENU = "moreMenu"
        const val STRUCTURE_NOTIFICATIONS = "notifications"
        const val STRUCTURE_PROFILE = "profile"
        /**
         * Key for mappings whose section is null. A SectionDefinition stored under this same key
         * in mapping.sections supplies that group's title, order and condition.
         */
        const val DEFAULT_SECTION = "_default"

        /**
         * Resolves the effective ordered WebRules list for a content item.
         * Chain: IaManifest.webRules (global default)
         *     → IaStructure.webRules (per-structure)
         *         → content.webConfig.rules (per-content)
         * Each layer is merged into the previous one with [mergeWebRules].
         */
        fun resolveEffectiveWebRules(
            iaManifest: IaManifest,
            structureKey: String,
            content: ContentDefinition,
        ): List<WebRule> {
            // A structure absent from iaManifest.structures, or one without webRules, contributes
            // an empty list, which mergeWebRules passes through unchanged. Content without
            // webConfig behaves the same way.
            val structureRules = iaManifest.structures[structureKey]?.webRules.orEmpty()
            val contentRules = content.webConfig?.rules.orEmpty()

            // Layer: global + structure
            val afterStructure = mergeWebRules(iaManifest.webRules, structureRules)
            // Layer: + content
            return mergeWebRules(afterStructure, contentRules)
        }

        /**
         * Merges child rules into parent list:
         * - Parent rules whose key matches a child rule with override=true are dropped
         * - Order: remaining parent rules (in order), then all child rules (in order)
         */
        private fun mergeWebRules(
            parent: List<WebRule>,
            child: List<WebRule>,
        ): List<WebRule> {
            // An empty child layer leaves the parent untouched. An empty parent has nothing an
            // override could remove, so the child stands alone.
            if (child.isEmpty()) return parent
            if (parent.isEmpty()) return child
            // Keys that the child wants to completely override/purge from parent
            val overrideKeys = child.filter { it.override }.map { it.key }.toSet()
            // Only child rules with override set remove parent rules, and each one removes every
            // parent rule sharing its key. A child rule without override is appended beside a
            // parent rule of the same key. Example: parent [x1, y1] and child [x2 override, z2]
            // give [y1, x2, z2]; if x2 does not override, the result is [x1, y1, x2, z2].
            return parent.filter { it.key !in overrideKeys } + child
        }

        /**
         * Resolves the effective downloadMimeTypes for a content item.
         * Content-level takes priority; fallback to global IaManifest default.
         */
        fun resolveEffectiveDownloadMimeTypes(
            iaManifest: IaManifest,
            content: ContentDefinition,
        ): List<String> {
            val contentMimes = content.webConfig?.downloadMimeTypes.orEmpty()
            // Content-level types replace the global list entirely rather than adding to it.
            // Content [application/pdf] with global [image/png] gives [application/pdf], while
            // empty or absent content types give the global list.
            return contentMimes.ifEmpty { iaManifest.downloadMimeTypes }
        }

        /**
         * Resolves the analyticsPageName for a structure from the first content
         * whose IA config refers to the given structureKey.
         */
        fun analyticsPageNameForStructure(
            contentRegistry: Map<String, ContentDefinition>,
            structureKey: String,
        ): String? {
            // Takes the first registry value, in the map's iteration order, whose iaConfig points
            // at the structure. If that content has no analyticsPageName, the result is null even
            // when a later match has one. Null is also returned when nothing matches.
            return contentRegistry.values
                .firstOrNull { content ->
                    content.iaConfig?.structureRef == structureKey
                }
                ?.analyticsPageName
        }
    }
}
