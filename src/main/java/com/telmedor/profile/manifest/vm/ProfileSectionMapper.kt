package com.telmedor.profile.manifest.vm

import com.telmedor.manifest.api.ContentType
import com.telmedor.manifest.api.ProfileItem
import com.telmedor.manifest.api.ResolvedProfileSection
import com.telmedor.profile.manifest.domain.ProfileItemAction
import com.telmedor.profile.manifest.resolver.ProfileIconResolver
import com.telmedor.manifest.api.TitleKeyResolver
import javax.inject.Inject

/**
 * Mapping from [ResolvedProfileSection]s (manifest-resolved, raw `titleKey` and string icon keys)
 * into [ProfileSectionUi]s (display-ready: string resources, [Icons][com.telmedor.compose.foundations.Icons]
 * and composed [ProfileItemAction] payloads).
 *
 * Depends only on [TitleKeyResolver] and [ProfileIconResolver]; the VM calls [map] whenever the
 * manifest provides new section data.
 */
class ProfileSectionMapper @Inject constructor(
  private val titleKeyResolver: TitleKeyResolver,
  private val iconResolver: ProfileIconResolver,
) {

  /**
   * Map a list of resolved [sections] into the UI state the screen renders. Sections whose items
   * are all filtered out (no title, no icon, unsupported content, etc.) are dropped.
   *
   * Note: the input order is preserved; the mapper does not re-sort.
   */
  fun map(sections: List<ResolvedProfileSection>): ProfileManifestUiState {
    // Sections keep their input order. A missing or unresolved section titleKey gives a null
    // titleRes rather than dropping the section.
    val mapped = sections.map { section ->
      ProfileSectionUi(
        id = section.id,
        titleRes = section.titleKey?.let { titleKeyResolver.resolve(it) },
        items = section.items.mapNotNull { mapItem(it) },
      )
    }.filter { it.items.isNotEmpty() }
    // analyticsPageName is left at its default; the caller supplies it.
    return ProfileManifestUiState(sections = mapped)
  }

  private fun mapItem(item: ProfileItem): ProfileItemUi? {
    // Drop the item when its titleKey is missing or unresolved, or it has no unselected icon key.
    val titleKey = item.titleKey ?: return null
    val titleRes = titleKeyResolver.resolve(titleKey) ?: return null
    val iconRef = item.icons?.unselected ?: return null

    // This is a `when` expression with no else branch, so any new ContentType value needs a branch
    // here before the code compiles.
    val action: ProfileItemAction = when (item.contentType) {
      ContentType.NATIVE -> {
        // The feedback id is checked before the generic native case, so this item becomes Feedback
        // and never Native.
        if (item.id == FEEDBACK_CONTENT_KEY) {
          ProfileItemAction.Feedback(item.analyticsPageName)
        } else {
          ProfileItemAction.Native(
            id = item.id,
            analyticsPageName = item.analyticsPageName,
          )
        }
      }

      ContentType.WEB -> {
        // A web item with no configured path is dropped rather than shown with no target.
        val path = item.webConfig?.path ?: return null
        ProfileItemAction.Web(
          id = item.id,
          path = path,
          analyticsPageName = item.analyticsPageName,
        )
      }

      // IA structures (e.g., notifications) keyed off IaConfig.structureRef. Each structureRef
      // routes to its dedicated domain action. Unknown structureRefs fall through and drop.
      ContentType.IA -> when (item.iaConfig?.structureRef) {
        "notifications" -> ProfileItemAction.Notifications(
          id = item.id,
          analyticsPageName = item.analyticsPageName,
        )
        else -> return null
      }
    }

    return ProfileItemUi(
      id = item.id,
      titleRes = titleRes,
      icon = iconResolver.resolve(iconRef),
      action = action,
    )
  }

  companion object {
    // The manifest content key of the feedback item.
    const val FEEDBACK_CONTENT_KEY = "profileFeedback"
  }
}
