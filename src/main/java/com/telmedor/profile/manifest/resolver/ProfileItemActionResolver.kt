/*
 * Maps a tapped profile action to a navigation or error result. It checks the action against the
 * current manifest items and against the set of route keys that have registered content. The
 * function only reads its inputs and returns a value, and callers act on that result. An id
 * missing from the items becomes a service error. A route missing from the content keys becomes a
 * developer error.
 */
package com.telmedor.profile.manifest.resolver

import com.telmedor.manifest.api.ProfileItem
import com.telmedor.manifest.api.contractorFeedbackSurveyUrl
import com.telmedor.profile.manifest.domain.ProfileItemAction
import com.telmedor.profile.manifest.domain.ProfileItemActionResult

/**
 * Resolves a tapped [ProfileItemAction] to a side-effect-free [ProfileItemActionResult].
 */
fun resolveProfileItemAction(
    action: ProfileItemAction,
    itemsById: Map<String, ProfileItem>,
    contentKeys: Set<String>,
    feedbackUserId: String?
): ProfileItemActionResult {
    return when (action) {
        is ProfileItemAction.Native -> {
            // The return leaves the whole function, so an id absent from itemsById stops here,
            // before the content check.
            val item =
                itemsById[action.id]
                    ?: return ProfileItemActionResult.ServiceError(
                        "No ProfileItem registered for native action id='${action.id}'"
                    )
            // The content check uses the looked-up item's own id. For example, an item found for
            // the tap but whose id is not in contentKeys yields DeveloperError, with the
            // registered keys in the message.
            if (item.id !in contentKeys) {
                ProfileItemActionResult.DeveloperError(
                    "No ManifestContent for profile native route='${item.id}'. Registered keys: $contentKeys"
                )
            } else {
                ProfileItemActionResult.NavigateNative(item.id)
            }
        }
        is ProfileItemAction.Web -> {
            // Web needs only a matching item. contentKeys is not consulted, so no content
            // registration is required.
            if (itemsById[action.id] == null) {
                return ProfileItemActionResult.ServiceError(
                    "No ProfileItem registered for web action id='${action.id}'"
                )
            }
            ProfileItemActionResult.NavigateWeb(action.id)
        }
        is ProfileItemAction.Notifications -> {
            if (itemsById[action.id] == null) {
                return ProfileItemActionResult.ServiceError(
                    "No ProfileItem registered for notifications action id='${action.id}'"
                )
            }
            // This follows the same order as Native. The item check runs first, so a missing item
            // reports ServiceError even when its route also has no content.
            if (action.id !in contentKeys) {
                ProfileItemActionResult.DeveloperError(
                    "No ManifestContent for notifications route='${action.id}'. Registered keys: $contentKeys"
                )
            } else {
                ProfileItemActionResult.NavigateNotifications(action.id)
            }
        }
        // Opens the contractor feedback survey URL.
        is ProfileItemAction.Feedback ->
            ProfileItemActionResult.OpenExternalUrl(contractorFeedbackSurveyUrl(feedbackUserId))
        // Unsupported actions resolve to a no-op developer error.
        ProfileItemAction.Unsupported ->
            ProfileItemActionResult.DeveloperError("Unsupported profile action — no-op")
    }
}
