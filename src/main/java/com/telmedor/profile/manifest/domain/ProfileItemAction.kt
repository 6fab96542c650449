package com.telmedor.profile.manifest.domain

sealed interface ProfileItemAction {
    data class Web(val id: String, val path: String, val analyticsPageName: String?) : ProfileItemAction

    data class Native(val id: String, val analyticsPageName: String?) : ProfileItemAction

    data class Notifications(val id: String, val analyticsPageName: String?) : ProfileItemAction

    /**
     * Has no id, so its content key is always [CONTENT_KEY] and its item id is null.
     */
    data class Feedback(val analyticsPageName: String?) : ProfileItemAction {
        companion object {
            /** Manifest content key that [Feedback] resolves to. */
            const val CONTENT_KEY: String = "profileFeedback"
        }
    }

    /**
     * Both extensions return null for this action, so it resolves to no content.
     */
    data object Unsupported : ProfileItemAction
}

/** Key of the manifest content that handles this action, or null when there is none. */
val ProfileItemAction.contentKey: String?
    get() = when (this) {
        is ProfileItemAction.Web -> id
        is ProfileItemAction.Native -> id
        is ProfileItemAction.Notifications -> id
        is ProfileItemAction.Feedback -> ProfileItemAction.Feedback.CONTENT_KEY
        // For Web, Native and Notifications the content key is the item id itself, e.g. an id
        // "profileDeviceSecurity" maps to that key.
        ProfileItemAction.Unsupported -> null
    }

/** Manifest item id of this action; null for feedback and unsupported actions. */
val ProfileItemAction.itemId: String?
    get() = when (this) {
        is ProfileItemAction.Web -> id
        is ProfileItemAction.Native -> id
        is ProfileItemAction.Notifications -> id
        is ProfileItemAction.Feedback -> null
        ProfileItemAction.Unsupported -> null
    }
