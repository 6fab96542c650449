/*
 * Defines the analytics events for the Gus chat screens and sends each one through a single shared
 * tracker. The companion's require builds the only instance on its first call and returns that
 * same object afterwards, so callers must go through require before they can count on instance
 * being non-null. Every event method writes its typed arguments, then seven fixed descriptors
 * (category, action, location, workflow, identifier, version, product), into an ordered map. It
 * then merges the caller's optional map last, so a caller entry with an equal key replaces the
 * value set earlier. The finished map goes to one of three inherited calls: tapEvent for button
 * taps, pageViewEvent for views, or mobileCustomEvent for custom events.
 */
package com.telmedor.guschat.catalog

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap
import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated

/**
 * The constructor is private, so require is the only way to build a catalog. The analytics object
 * is handed straight to AnalyticsTracker, which provides the tapEvent, pageViewEvent and
 * mobileCustomEvent calls that every method below ends with.
 */
@CodeCoverageTreatClassAsGenerated
class GusCatalog private constructor(
    analytics: IGustoAnalytics
) : AnalyticsTracker(analytics) {

    /**
     * Keeps the one shared catalog. Creation happens only inside require, and it holds a lock on
     * this companion object, so two threads racing on the first call still end up with a single
     * instance.
     */
    companion object {
        /**
         * Stays null until require runs for the first time. Any code can read it, but only the
         * companion can write it, so nothing outside can replace or clear the shared catalog once
         * it is set.
         */
        var instance: GusCatalog? = null
            private set

        /**
         * The default argument is evaluated on every call that leaves it out, even when a catalog
         * already exists. The argument is used only while instance is still null, so a later call
         * with a different analytics object still gets the catalog built with the first one.
         */
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): GusCatalog {
            // The null check and the store below have to happen as one step under this lock.
            // Without it, two threads could both see null and each build a catalog bound to its
            // own analytics object, and the second store would overwrite the first.
            synchronized(this) {
                // This local shadows the companion property, so the field itself can only be
                // reached through the qualified name GusCatalog.instance. Reading it once into a
                // local var also lets the compiler treat it as non-null at the return once the
                // branch below has assigned it.
                var instance = GusCatalog.instance
                // Only the very first call takes this branch. For example, require(a) followed by
                // require(b) builds the catalog with a, and the second call gets back that same
                // a-backed catalog while b is ignored.
                if (instance == null) {
                    instance = GusCatalog(analytics)
                    // The new catalog is published while the lock is still held, and that is what
                    // makes every later call skip creation.
                    GusCatalog.instance = instance
                }
                // synchronized is an inline function, so this return leaves require itself, and
                // the lock is released on the way out.
                return instance
            }
        }
    }

    /**
     * Tap event for NavBar->Gus->GusHome NavBar::Gus::GusHome
     */
    fun tapButtonNavBarGusGusHomeNavBarGus(properties: Map<String, Any?>? = null) {
        // buildMap keeps entries in insertion order, and a later put with an equal key replaces
        // the earlier value. That rule is what lets the caller's map override the fixed values.
        // This is the only event here whose location is "NavBar"; every other method uses "Gus".
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("category").key, "Button")
            put(AnalyticsProperty("action").key, "Tap")
            put(AnalyticsProperty("location").key, "NavBar")
            put(AnalyticsProperty("workflow").key, "Gus")
            // This identifier is the same literal that names the AnalyticsTap below. The two agree
            // only as long as both strings are edited together.
            put(AnalyticsProperty("identifier").key, "NavBar::Gus::GusHome")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            // The caller's map is merged last. A null map adds nothing. If the map holds the same
            // key as AnalyticsProperty("version").key with the value "2", the recorded version
            // becomes "2" instead of "1".
            putAll(properties ?: emptyMap())
        }
        // The page handed over is "NavBar", which matches location rather than the "Gus" workflow.
        tapEvent(AnalyticsTap("NavBar::Gus::GusHome"), AnalyticsPage("NavBar"), mergedProperties)
    }

    /**
     * View event for Gus->Gus Page
     */
    fun viewPageGusGus(properties: Map<String, Any?>? = null) {
        // This method takes only the optional extra map, so every property beyond the seven fixed
        // descriptors has to come from the caller.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("category").key, "Page")
            put(AnalyticsProperty("action").key, "View")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // The other views use their page name as the identifier, but this one records the bare
            // word "Page" while the page passed below is "Gus". Queries that key on identifier
            // must use that word.
            put(AnalyticsProperty("identifier").key, "Page")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // A view sends no tap object; pageViewEvent gets only the page and the merged map.
        pageViewEvent(AnalyticsPage("Gus"), mergedProperties)
    }

    /**
     * Tap event for Gus->Gus->SelectPrompt Gus::SelectPrompt
     */
    fun tapButtonGusSelectPromptGusGus(isFirstMessage: Boolean, prompt_text: String, conversation_id: String, properties: Map<String, Any?>? = null) {
        // The typed arguments go in before the fixed descriptors. isFirstMessage is stored as a
        // Boolean value, not as text, because the map's values are Any?.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("isFirstMessage").key, isFirstMessage)
            // prompt_text is copied exactly as given. No trimming, length limit or emptiness check
            // happens here, so an empty prompt is recorded as an empty string.
            put(AnalyticsProperty("prompt_text").key, prompt_text)
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("category").key, "Button")
            put(AnalyticsProperty("action").key, "Tap")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            put(AnalyticsProperty("identifier").key, "Gus::SelectPrompt")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            // A caller entry whose key equals any key above, including the argument keys such as
            // conversation_id, replaces that value as well.
            putAll(properties ?: emptyMap())
        }
        // The tap is named after the identifier and the page after location. Changing either
        // literal alone makes the map and the call disagree.
        tapEvent(AnalyticsTap("Gus::SelectPrompt"), AnalyticsPage("Gus"), mergedProperties)
    }

    /**
     * Tap event for Gus->Gus->SubmitMessage Gus::SubmitMessage
     */
    fun tapButtonGusSubmitMessageGusGus(isFirstMessage: Boolean, hasAttachment: Boolean, conversation_id: String, properties: Map<String, Any?>? = null) {
        // This method takes the same three arguments as the Retry tap and the Failed custom event.
        // One submit attempt can therefore be reported by all three with identical flag values.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("isFirstMessage").key, isFirstMessage)
            // hasAttachment records only whether an attachment exists; nothing about the
            // attachment itself is stored.
            put(AnalyticsProperty("hasAttachment").key, hasAttachment)
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("category").key, "Button")
            put(AnalyticsProperty("action").key, "Tap")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // This identifier differs from the retry event's only by the "::Retry" suffix.
            // Anything that separates first sends from retries depends on the exact strings.
            put(AnalyticsProperty("identifier").key, "Gus::SubmitMessage")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // The tap and the page come from the same literals as identifier and location in the map.
        tapEvent(AnalyticsTap("Gus::SubmitMessage"), AnalyticsPage("Gus"), mergedProperties)
    }

    /**
     * Tap event for Gus->Gus->SubmitMessage::Retry Gus::SubmitMessage::Retry
     */
    fun tapButtonGusSubmitMessageRetryGusGus(isFirstMessage: Boolean, hasAttachment: Boolean, conversation_id: String, properties: Map<String, Any?>? = null) {
        // The properties are the same as the submit tap's, apart from the identifier and the tap
        // name below. A retry is a separate event, not a flag on the submit event.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("isFirstMessage").key, isFirstMessage)
            put(AnalyticsProperty("hasAttachment").key, hasAttachment)
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("category").key, "Button")
            put(AnalyticsProperty("action").key, "Tap")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // The suffixed identifier is the only value in the map that separates a retry from a
            // first submit.
            put(AnalyticsProperty("identifier").key, "Gus::SubmitMessage::Retry")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // The page stays "Gus", as it does for the submit tap.
        tapEvent(AnalyticsTap("Gus::SubmitMessage::Retry"), AnalyticsPage("Gus"), mergedProperties)
    }

    /**
     * Custom event for Gus->Gus->SubmitMessage::Failed Gus::SubmitMessage::Failed
     */
    fun customEventGusSubmitMessageFailedGusGus(isFirstMessage: Boolean, hasAttachment: Boolean, conversation_id: String, properties: Map<String, Any?>? = null) {
        // The arguments match the submit taps, but this is reported as a custom event. Its
        // category is "Mobile" and its action "CustomEvent", where the taps use "Button" and
        // "Tap".
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("isFirstMessage").key, isFirstMessage)
            put(AnalyticsProperty("hasAttachment").key, hasAttachment)
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("category").key, "Mobile")
            put(AnalyticsProperty("action").key, "CustomEvent")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // Every custom-event method in this class passes the same three leading strings to
            // mobileCustomEvent. The identifier in the map is therefore the only fixed value that
            // tells these events apart, so a caller map that overrides it changes which event is
            // reported.
            put(AnalyticsProperty("identifier").key, "Gus::SubmitMessage::Failed")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // The three strings repeat the category, action and location already in the map. The
        // event's own name travels only inside the map.
        mobileCustomEvent("Mobile", "CustomEvent", "Gus", mergedProperties)
    }

    /**
     * Custom event for Gus->Gus->SubmitMessage::StreamingError Gus::SubmitMessage::StreamingError
     */
    fun customEventGusSubmitMessageStreamingErrorGusGus(conversation_id: String, properties: Map<String, Any?>? = null) {
        // This method takes only conversation_id, unlike the Failed event. No first-message or
        // attachment flag is recorded for a streaming error.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("category").key, "Mobile")
            put(AnalyticsProperty("action").key, "CustomEvent")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // The identifier nests under SubmitMessage, so it groups with the submit, retry and
            // failure events by prefix.
            put(AnalyticsProperty("identifier").key, "Gus::SubmitMessage::StreamingError")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // The call is identical to the other custom events; only the map contents differ.
        mobileCustomEvent("Mobile", "CustomEvent", "Gus", mergedProperties)
    }

    /**
     * Tap event for Gus->Gus->Upload Gus::Upload
     */
    fun tapButtonGusUploadGusGus(conversation_id: String, properties: Map<String, Any?>? = null) {
        // Each of the Upload taps takes only conversation_id. They differ solely in the identifier
        // and the tap name, so the identifier string carries all of the meaning.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("category").key, "Button")
            put(AnalyticsProperty("action").key, "Tap")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // Its sub-events extend this identifier with "::" suffixes, such as
            // "Gus::Upload::Camera".
            put(AnalyticsProperty("identifier").key, "Gus::Upload")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // Every Upload tap passes the page "Gus".
        tapEvent(AnalyticsTap("Gus::Upload"), AnalyticsPage("Gus"), mergedProperties)
    }

    /**
     * Tap event for Gus->Gus->Upload::Camera Gus::Upload::Camera
     */
    fun tapButtonGusUploadCameraGusGus(conversation_id: String, properties: Map<String, Any?>? = null) {
        // Only conversation_id is added before the fixed descriptors.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("category").key, "Button")
            put(AnalyticsProperty("action").key, "Tap")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // This identifier nests under Upload. The settings taps use "Gus::Camera::..." without
            // Upload, so a prefix search on "Gus::Upload::Camera" does not find them.
            put(AnalyticsProperty("identifier").key, "Gus::Upload::Camera")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // The tap name repeats the identifier, as in every tap method here.
        tapEvent(AnalyticsTap("Gus::Upload::Camera"), AnalyticsPage("Gus"), mergedProperties)
    }

    /**
     * Tap event for Gus->Gus->Upload::Photos Gus::Upload::Photos
     */
    fun tapButtonGusUploadPhotosGusGus(conversation_id: String, properties: Map<String, Any?>? = null) {
        // Like the other Upload taps, this adds only conversation_id.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("category").key, "Button")
            put(AnalyticsProperty("action").key, "Tap")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // The Photos choice differs from Camera and Files only in this suffix.
            put(AnalyticsProperty("identifier").key, "Gus::Upload::Photos")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // The page is "Gus", the same as location.
        tapEvent(AnalyticsTap("Gus::Upload::Photos"), AnalyticsPage("Gus"), mergedProperties)
    }

    /**
     * Tap event for Gus->Gus->Upload::Files Gus::Upload::Files
     */
    fun tapButtonGusUploadFilesGusGus(conversation_id: String, properties: Map<String, Any?>? = null) {
        // Only conversation_id is added before the fixed descriptors.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("category").key, "Button")
            put(AnalyticsProperty("action").key, "Tap")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // The Files suffix is the only value that separates this choice from the other upload
            // sources.
            put(AnalyticsProperty("identifier").key, "Gus::Upload::Files")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // The tap and the page follow the same pattern as the other Upload taps.
        tapEvent(AnalyticsTap("Gus::Upload::Files"), AnalyticsPage("Gus"), mergedProperties)
    }

    /**
     * Tap event for Gus->Gus->Upload::Replace Gus::Upload::Replace
     */
    fun tapButtonGusUploadReplaceGusGus(conversation_id: String, properties: Map<String, Any?>? = null) {
        // Only conversation_id is added before the fixed descriptors.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("category").key, "Button")
            put(AnalyticsProperty("action").key, "Tap")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // A replace and a cancelled replace are separate events. A cancellation is reported by
            // its own method, not by a flag on this one.
            put(AnalyticsProperty("identifier").key, "Gus::Upload::Replace")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // The page is "Gus".
        tapEvent(AnalyticsTap("Gus::Upload::Replace"), AnalyticsPage("Gus"), mergedProperties)
    }

    /**
     * Tap event for Gus->Gus->Upload::ReplaceCancelled Gus::Upload::ReplaceCancelled
     */
    fun tapButtonGusUploadReplaceCancelledGusGus(conversation_id: String, properties: Map<String, Any?>? = null) {
        // Only conversation_id is added before the fixed descriptors.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("category").key, "Button")
            put(AnalyticsProperty("action").key, "Tap")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // The identifier extends Upload with "ReplaceCancelled", pairing it with the Replace
            // tap by name only.
            put(AnalyticsProperty("identifier").key, "Gus::Upload::ReplaceCancelled")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // This is sent as a tap with category "Button", even though it records a cancellation.
        tapEvent(AnalyticsTap("Gus::Upload::ReplaceCancelled"), AnalyticsPage("Gus"), mergedProperties)
    }

    /**
     * Tap event for Gus->Gus->Upload::Remove Gus::Upload::Remove
     */
    fun tapButtonGusUploadRemoveGusGus(conversation_id: String, properties: Map<String, Any?>? = null) {
        // Only conversation_id is added before the fixed descriptors.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("category").key, "Button")
            put(AnalyticsProperty("action").key, "Tap")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // The identifier is built in the same way as the other Upload actions.
            put(AnalyticsProperty("identifier").key, "Gus::Upload::Remove")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // The page is "Gus".
        tapEvent(AnalyticsTap("Gus::Upload::Remove"), AnalyticsPage("Gus"), mergedProperties)
    }

    /**
     * Custom event for Gus->Gus->Upload::Failed Gus::Upload::Failed
     */
    fun customEventGusUploadFailedGusGus(conversation_id: String, properties: Map<String, Any?>? = null) {
        // This is a custom event, and unlike the submit failure it records only conversation_id.
        // No attachment flag is kept.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("category").key, "Mobile")
            put(AnalyticsProperty("action").key, "CustomEvent")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // Within this custom event, the identifier is the only value that separates an upload
            // failure from the other "Mobile" events.
            put(AnalyticsProperty("identifier").key, "Gus::Upload::Failed")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // The leading strings are the same as in every other custom event here.
        mobileCustomEvent("Mobile", "CustomEvent", "Gus", mergedProperties)
    }

    /**
     * Custom event for Gus->Gus->Upload::ValidationError Gus::Upload::ValidationError
     */
    fun customEventGusUploadValidationErrorGusGus(conversation_id: String, properties: Map<String, Any?>? = null) {
        // Only conversation_id is added before the fixed descriptors.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("category").key, "Mobile")
            put(AnalyticsProperty("action").key, "CustomEvent")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // The ValidationError suffix separates this event from Upload::Failed; everything else
            // in both maps is the same apart from the caller's entries.
            put(AnalyticsProperty("identifier").key, "Gus::Upload::ValidationError")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // This is sent through mobileCustomEvent, not as a tap.
        mobileCustomEvent("Mobile", "CustomEvent", "Gus", mergedProperties)
    }

    /**
     * Tap event for Gus->Gus->Upload::Camera::AccessDenied Gus::Upload::Camera::AccessDenied
     */
    fun tapButtonGusUploadCameraAccessDeniedGusGus(conversation_id: String, properties: Map<String, Any?>? = null) {
        // A permission result is sent here as a button tap, with category "Button" and action
        // "Tap", not as a custom event.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("category").key, "Button")
            put(AnalyticsProperty("action").key, "Tap")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // The Denied and Granted camera results differ only in the last segment of this
            // identifier.
            put(AnalyticsProperty("identifier").key, "Gus::Upload::Camera::AccessDenied")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // The page is "Gus".
        tapEvent(AnalyticsTap("Gus::Upload::Camera::AccessDenied"), AnalyticsPage("Gus"), mergedProperties)
    }

    /**
     * Tap event for Gus->Gus->Upload::Camera::AccessGranted Gus::Upload::Camera::AccessGranted
     */
    fun tapButtonGusUploadCameraAccessGrantedGusGus(conversation_id: String, properties: Map<String, Any?>? = null) {
        // Only conversation_id is added before the fixed descriptors.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("category").key, "Button")
            put(AnalyticsProperty("action").key, "Tap")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // This identifier pairs with the AccessDenied one by its shared prefix.
            put(AnalyticsProperty("identifier").key, "Gus::Upload::Camera::AccessGranted")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // The tap name repeats the identifier.
        tapEvent(AnalyticsTap("Gus::Upload::Camera::AccessGranted"), AnalyticsPage("Gus"), mergedProperties)
    }

    /**
     * Tap event for Gus->Gus->Camera::OpenSettings Gus::Camera::OpenSettings
     */
    fun tapButtonGusCameraOpenSettingsGusGus(conversation_id: String, properties: Map<String, Any?>? = null) {
        // Only conversation_id is added before the fixed descriptors.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("category").key, "Button")
            put(AnalyticsProperty("action").key, "Tap")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // This identifier sits under "Gus::Camera", not "Gus::Upload::Camera".
            put(AnalyticsProperty("identifier").key, "Gus::Camera::OpenSettings")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // The page is "Gus".
        tapEvent(AnalyticsTap("Gus::Camera::OpenSettings"), AnalyticsPage("Gus"), mergedProperties)
    }

    /**
     * Tap event for Gus->Gus->Camera::OpenSettingsCancelled Gus::Camera::OpenSettingsCancelled
     */
    fun tapButtonGusCameraOpenSettingsCancelledGusGus(conversation_id: String, properties: Map<String, Any?>? = null) {
        // Only conversation_id is added before the fixed descriptors.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("category").key, "Button")
            put(AnalyticsProperty("action").key, "Tap")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // The cancelled choice is its own event, distinguished from OpenSettings by this
            // identifier only.
            put(AnalyticsProperty("identifier").key, "Gus::Camera::OpenSettingsCancelled")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // This is sent as a tap, not as a custom event.
        tapEvent(AnalyticsTap("Gus::Camera::OpenSettingsCancelled"), AnalyticsPage("Gus"), mergedProperties)
    }

    /**
     * Tap event for Gus->Gus->TapDeepLink Gus::TapDeepLink
     */
    fun tapButtonGusTapDeepLinkGusGus(deeplink_target: String, conversation_id: String, properties: Map<String, Any?>? = null) {
        // deeplink_target and conversation_id are both Strings, stored in that order and copied
        // without parsing. This tap is separate from the DeeplinkV2 custom events, which record
        // url, outcome and app_version instead.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("deeplink_target").key, deeplink_target)
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("category").key, "Button")
            put(AnalyticsProperty("action").key, "Tap")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // The identifier has no DeeplinkV2 prefix, so these taps do not group with the
            // DeeplinkV2 events.
            put(AnalyticsProperty("identifier").key, "Gus::TapDeepLink")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // The page is "Gus".
        tapEvent(AnalyticsTap("Gus::TapDeepLink"), AnalyticsPage("Gus"), mergedProperties)
    }

    /**
     * Tap event for Gus->Gus->TalktoText::Start Gus::TalktoText::Start
     */
    fun tapButtonGusTalktoTextStartGusGus(conversation_id: String, properties: Map<String, Any?>? = null) {
        // Only conversation_id is added before the fixed descriptors.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("category").key, "Button")
            put(AnalyticsProperty("action").key, "Tap")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // The start and completion events share the "Gus::TalktoText" prefix, keeping its
            // exact casing.
            put(AnalyticsProperty("identifier").key, "Gus::TalktoText::Start")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // This is sent as a tap.
        tapEvent(AnalyticsTap("Gus::TalktoText::Start"), AnalyticsPage("Gus"), mergedProperties)
    }

    /**
     * Tap event for Gus->Gus->TalktoText::Complete Gus::TalktoText::Complete
     */
    fun tapButtonGusTalktoTextCompleteGusGus(conversation_id: String, properties: Map<String, Any?>? = null) {
        // Only conversation_id is added before the fixed descriptors.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("category").key, "Button")
            put(AnalyticsProperty("action").key, "Tap")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // The Complete suffix is the only value that separates this event from Start.
            put(AnalyticsProperty("identifier").key, "Gus::TalktoText::Complete")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // The page is "Gus".
        tapEvent(AnalyticsTap("Gus::TalktoText::Complete"), AnalyticsPage("Gus"), mergedProperties)
    }

    /**
     * Custom event for Gus->Gus->TalktoText::Error Gus::TalktoText::Error
     */
    fun customEventGusTalktoTextErrorGusGus(conversation_id: String, properties: Map<String, Any?>? = null) {
        // A speech-to-text error is recorded as a custom event with only conversation_id; no error
        // detail is added unless the caller's map supplies it.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("category").key, "Mobile")
            put(AnalyticsProperty("action").key, "CustomEvent")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // The identifier is the only fixed value that separates this event from the other
            // custom events.
            put(AnalyticsProperty("identifier").key, "Gus::TalktoText::Error")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // The leading strings are identical to the other custom-event calls.
        mobileCustomEvent("Mobile", "CustomEvent", "Gus", mergedProperties)
    }

    /**
     * Tap event for Gus->Gus->Microphone::AccessDenied Gus::Microphone::AccessDenied
     */
    fun tapButtonGusMicrophoneAccessDeniedGusGus(conversation_id: String, properties: Map<String, Any?>? = null) {
        // The microphone permission events mirror the camera ones but take their own identifiers.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("category").key, "Button")
            put(AnalyticsProperty("action").key, "Tap")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // This identifier starts with "Gus::Microphone", with no Upload segment.
            put(AnalyticsProperty("identifier").key, "Gus::Microphone::AccessDenied")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // This is sent as a tap.
        tapEvent(AnalyticsTap("Gus::Microphone::AccessDenied"), AnalyticsPage("Gus"), mergedProperties)
    }

    /**
     * Tap event for Gus->Gus->Microphone::AccessGranted Gus::Microphone::AccessGranted
     */
    fun tapButtonGusMicrophoneAccessGrantedGusGus(conversation_id: String, properties: Map<String, Any?>? = null) {
        // Only conversation_id is added before the fixed descriptors.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("category").key, "Button")
            put(AnalyticsProperty("action").key, "Tap")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // This identifier pairs with the AccessDenied one by its shared prefix.
            put(AnalyticsProperty("identifier").key, "Gus::Microphone::AccessGranted")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // The page is "Gus".
        tapEvent(AnalyticsTap("Gus::Microphone::AccessGranted"), AnalyticsPage("Gus"), mergedProperties)
    }

    /**
     * Tap event for Gus->Gus->Microphone::OpenSettingsCancelled Gus::Microphone::OpenSettingsCancelled
     */
    fun tapButtonGusMicrophoneOpenSettingsCancelledGusGus(conversation_id: String, properties: Map<String, Any?>? = null) {
        // Only conversation_id is added before the fixed descriptors.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("category").key, "Button")
            put(AnalyticsProperty("action").key, "Tap")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // The cancelled choice is separated from OpenSettings by this identifier only.
            put(AnalyticsProperty("identifier").key, "Gus::Microphone::OpenSettingsCancelled")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // The tap name repeats the identifier.
        tapEvent(AnalyticsTap("Gus::Microphone::OpenSettingsCancelled"), AnalyticsPage("Gus"), mergedProperties)
    }

    /**
     * Tap event for Gus->Gus->Microphone::OpenSettings Gus::Microphone::OpenSettings
     */
    fun tapButtonGusMicrophoneOpenSettingsGusGus(conversation_id: String, properties: Map<String, Any?>? = null) {
        // Only conversation_id is added before the fixed descriptors.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("category").key, "Button")
            put(AnalyticsProperty("action").key, "Tap")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // The identifier ends in "OpenSettings", the same ending as the camera settings tap,
            // but under the Microphone segment.
            put(AnalyticsProperty("identifier").key, "Gus::Microphone::OpenSettings")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // The page is "Gus".
        tapEvent(AnalyticsTap("Gus::Microphone::OpenSettings"), AnalyticsPage("Gus"), mergedProperties)
    }

    /**
     * Tap event for Gus->Gus->SelectQuickReply Gus::SelectQuickReply
     */
    fun tapButtonGusSelectQuickReplyGusGus(conversation_id: String, quick_reply_text: String, properties: Map<String, Any?>? = null) {
        // The arguments are conversation_id then quick_reply_text, the reverse of the prompt tap,
        // which takes its text before conversation_id. Both are Strings, so swapped positional
        // arguments compile without complaint; named arguments keep them in place.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            // The reply text is copied as given, with no trimming or length check.
            put(AnalyticsProperty("quick_reply_text").key, quick_reply_text)
            put(AnalyticsProperty("category").key, "Button")
            put(AnalyticsProperty("action").key, "Tap")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            put(AnalyticsProperty("identifier").key, "Gus::SelectQuickReply")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // The page is "Gus".
        tapEvent(AnalyticsTap("Gus::SelectQuickReply"), AnalyticsPage("Gus"), mergedProperties)
    }

    /**
     * Tap event for Gus->Gus->ChooseContactOption Gus::ChooseContactOption
     */
    fun tapButtonGusChooseContactOptionGusGus(conversation_id: String, properties: Map<String, Any?>? = null) {
        // This records only which conversation the tap came from; the option chosen is not an
        // argument, so it must come from the caller's map if it is needed.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("category").key, "Button")
            put(AnalyticsProperty("action").key, "Tap")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // The identifier has no sub-segment for the chosen option.
            put(AnalyticsProperty("identifier").key, "Gus::ChooseContactOption")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // This is sent as a tap.
        tapEvent(AnalyticsTap("Gus::ChooseContactOption"), AnalyticsPage("Gus"), mergedProperties)
    }

    /**
     * Tap event for Gus->Gus->FeedbackSignal Gus::FeedbackSignal
     */
    fun tapButtonGusFeedbackSignalGusGus(event: String, type: String, conversation_id: String, message_id: String, properties: Map<String, Any?>? = null) {
        // All four typed arguments are Strings stored under separate keys, so passing them in the
        // wrong order compiles silently; named arguments at the call site prevent that.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("event").key, event)
            put(AnalyticsProperty("type").key, type)
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("message_id").key, message_id)
            put(AnalyticsProperty("category").key, "Button")
            put(AnalyticsProperty("action").key, "Tap")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // The feedback event keeps the generic "Button" category whatever value event and type
            // carry.
            put(AnalyticsProperty("identifier").key, "Gus::FeedbackSignal")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // The page is "Gus".
        tapEvent(AnalyticsTap("Gus::FeedbackSignal"), AnalyticsPage("Gus"), mergedProperties)
    }

    /**
     * Custom event for Gus->Gus->DeeplinkV2::NativeSuccess Gus::DeeplinkV2::NativeSuccess
     */
    fun customEventGusDeeplinkV2NativeSuccessGusGus(deeplink_url: String, deeplink_path: String, deeplink_outcome: String, conversation_id: String, app_version: String, properties: Map<String, Any?>? = null) {
        // This is the only DeeplinkV2 event that records deeplink_path; the other four take only
        // the url, the outcome, conversation_id and app_version. app_version is supplied by the
        // caller, not read here.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("deeplink_url").key, deeplink_url)
            put(AnalyticsProperty("deeplink_path").key, deeplink_path)
            put(AnalyticsProperty("deeplink_outcome").key, deeplink_outcome)
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("app_version").key, app_version)
            put(AnalyticsProperty("category").key, "Mobile")
            put(AnalyticsProperty("action").key, "CustomEvent")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // The DeeplinkV2 outcomes are told apart by this identifier and also by the
            // deeplink_outcome value, which the caller controls.
            put(AnalyticsProperty("identifier").key, "Gus::DeeplinkV2::NativeSuccess")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // This is sent as a custom event with the same leading strings as the others.
        mobileCustomEvent("Mobile", "CustomEvent", "Gus", mergedProperties)
    }

    /**
     * Custom event for Gus->Gus->DeeplinkV2::FallbackWebview Gus::DeeplinkV2::FallbackWebview
     */
    fun customEventGusDeeplinkV2FallbackWebviewGusGus(deeplink_url: String, deeplink_outcome: String, conversation_id: String, app_version: String, properties: Map<String, Any?>? = null) {
        // This event has no deeplink_path argument; the caller's map can still add one.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("deeplink_url").key, deeplink_url)
            put(AnalyticsProperty("deeplink_outcome").key, deeplink_outcome)
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("app_version").key, app_version)
            put(AnalyticsProperty("category").key, "Mobile")
            put(AnalyticsProperty("action").key, "CustomEvent")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // The fallback identifier is the only fixed value that separates this event from the
            // other DeeplinkV2 outcomes.
            put(AnalyticsProperty("identifier").key, "Gus::DeeplinkV2::FallbackWebview")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // This is sent through mobileCustomEvent.
        mobileCustomEvent("Mobile", "CustomEvent", "Gus", mergedProperties)
    }

    /**
     * Custom event for Gus->Gus->DeeplinkV2::SessionInvalid Gus::DeeplinkV2::SessionInvalid
     */
    fun customEventGusDeeplinkV2SessionInvalidGusGus(deeplink_url: String, deeplink_outcome: String, conversation_id: String, app_version: String, properties: Map<String, Any?>? = null) {
        // Four Strings are stored in order; an empty url or outcome is kept as an empty string.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("deeplink_url").key, deeplink_url)
            put(AnalyticsProperty("deeplink_outcome").key, deeplink_outcome)
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("app_version").key, app_version)
            put(AnalyticsProperty("category").key, "Mobile")
            put(AnalyticsProperty("action").key, "CustomEvent")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // The SessionInvalid suffix identifies this outcome.
            put(AnalyticsProperty("identifier").key, "Gus::DeeplinkV2::SessionInvalid")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // The leading strings are unchanged from the other custom events.
        mobileCustomEvent("Mobile", "CustomEvent", "Gus", mergedProperties)
    }

    /**
     * Custom event for Gus->Gus->DeeplinkV2::InternalWebview Gus::DeeplinkV2::InternalWebview
     */
    fun customEventGusDeeplinkV2InternalWebviewGusGus(deeplink_url: String, deeplink_outcome: String, conversation_id: String, app_version: String, properties: Map<String, Any?>? = null) {
        // Only the url, outcome, conversation and version arguments are added, as in the other
        // non-native DeeplinkV2 events.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("deeplink_url").key, deeplink_url)
            put(AnalyticsProperty("deeplink_outcome").key, deeplink_outcome)
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("app_version").key, app_version)
            put(AnalyticsProperty("category").key, "Mobile")
            put(AnalyticsProperty("action").key, "CustomEvent")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // The InternalWebview suffix is the only fixed value that separates this event from
            // ExternalBrowser.
            put(AnalyticsProperty("identifier").key, "Gus::DeeplinkV2::InternalWebview")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // This is sent as a custom event.
        mobileCustomEvent("Mobile", "CustomEvent", "Gus", mergedProperties)
    }

    /**
     * Custom event for Gus->Gus->DeeplinkV2::ExternalBrowser Gus::DeeplinkV2::ExternalBrowser
     */
    fun customEventGusDeeplinkV2ExternalBrowserGusGus(deeplink_url: String, deeplink_outcome: String, conversation_id: String, app_version: String, properties: Map<String, Any?>? = null) {
        // The arguments are the same as the other non-native DeeplinkV2 events.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("deeplink_url").key, deeplink_url)
            put(AnalyticsProperty("deeplink_outcome").key, deeplink_outcome)
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("app_version").key, app_version)
            put(AnalyticsProperty("category").key, "Mobile")
            put(AnalyticsProperty("action").key, "CustomEvent")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // The ExternalBrowser suffix identifies this outcome.
            put(AnalyticsProperty("identifier").key, "Gus::DeeplinkV2::ExternalBrowser")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // The leading strings are identical to the other custom events.
        mobileCustomEvent("Mobile", "CustomEvent", "Gus", mergedProperties)
    }

    /**
     * Custom event for Gus->Gus->LinkingComplete Gus::LinkingComplete
     */
    fun customEventGusLinkingCompleteGusGus(conversation_id: String, properties: Map<String, Any?>? = null) {
        // Only conversation_id is added before the fixed descriptors.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("category").key, "Mobile")
            put(AnalyticsProperty("action").key, "CustomEvent")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // The identifier has no DeeplinkV2 prefix, so linking events are counted apart from
            // deep-link outcomes.
            put(AnalyticsProperty("identifier").key, "Gus::LinkingComplete")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // This is sent as a custom event.
        mobileCustomEvent("Mobile", "CustomEvent", "Gus", mergedProperties)
    }

    /**
     * Custom event for Gus->Gus->LinkingFailed Gus::LinkingFailed
     */
    fun customEventGusLinkingFailedGusGus(properties: Map<String, Any?>? = null) {
        // This takes no conversation_id, unlike LinkingComplete. The map holds only the seven
        // fixed descriptors plus whatever the caller passes.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("category").key, "Mobile")
            put(AnalyticsProperty("action").key, "CustomEvent")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // The identifier is the only fixed value separating failure from completion.
            put(AnalyticsProperty("identifier").key, "Gus::LinkingFailed")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // This is sent through mobileCustomEvent.
        mobileCustomEvent("Mobile", "CustomEvent", "Gus", mergedProperties)
    }

    /**
     * View event for Gus->Gus->CxChannelSheet Gus::CxChannelSheet
     */
    fun viewGusCxChannelSheetGusGus(conversation_id: String, channels_visible: List<String>, properties: Map<String, Any?>? = null) {
        // channels_visible is stored as a List value, not joined into a string here, and an empty
        // list is stored as an empty list.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("channels_visible").key, channels_visible)
            put(AnalyticsProperty("category").key, "Page")
            put(AnalyticsProperty("action").key, "View")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // The identifier equals the page name passed below, which the CxChannelCard tap also
            // uses as its page.
            put(AnalyticsProperty("identifier").key, "Gus::CxChannelSheet")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // This view's page is the sheet, not "Gus", while location in the map stays "Gus".
        pageViewEvent(AnalyticsPage("Gus::CxChannelSheet"), mergedProperties)
    }

    /**
     * Tap event for Gus->Gus->CxChannelCard Gus::CxChannelCard
     */
    fun tapButtonGusCxChannelCardGusGus(conversation_id: String, channel_kind: String, properties: Map<String, Any?>? = null) {
        // channel_kind is stored as a free String; this method does not check it against
        // channels_visible.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("channel_kind").key, channel_kind)
            put(AnalyticsProperty("category").key, "Button")
            put(AnalyticsProperty("action").key, "Tap")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // The card identifier is its own value, separate from the sheet's.
            put(AnalyticsProperty("identifier").key, "Gus::CxChannelCard")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // The page is "Gus::CxChannelSheet", which ties the card tap to the sheet view above even
        // though location in the map is "Gus".
        tapEvent(AnalyticsTap("Gus::CxChannelCard"), AnalyticsPage("Gus::CxChannelSheet"), mergedProperties)
    }

    /**
     * View event for Gus->Gus->MiawBanner Gus::MiawBanner
     */
    fun viewGusMiawBannerGusGus(conversation_id: String, properties: Map<String, Any?>? = null) {
        // Only conversation_id is added before the fixed descriptors.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("category").key, "Page")
            put(AnalyticsProperty("action").key, "View")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // The banner view and the banner tap share this identifier; category, action and the
            // call used are what separate them.
            put(AnalyticsProperty("identifier").key, "Gus::MiawBanner")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // The page is named after the banner itself.
        pageViewEvent(AnalyticsPage("Gus::MiawBanner"), mergedProperties)
    }

    /**
     * Tap event for Gus->Gus->MiawBanner Gus::MiawBanner
     */
    fun tapButtonGusMiawBannerGusGus(conversation_id: String, properties: Map<String, Any?>? = null) {
        // Only conversation_id is added before the fixed descriptors.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("category").key, "Button")
            put(AnalyticsProperty("action").key, "Tap")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // This is the same identifier as the banner view, so identifier alone cannot tell a
            // view from a tap.
            put(AnalyticsProperty("identifier").key, "Gus::MiawBanner")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // The page here is "Gus", not "Gus::MiawBanner", unlike the banner view.
        tapEvent(AnalyticsTap("Gus::MiawBanner"), AnalyticsPage("Gus"), mergedProperties)
    }

    /**
     * View event for Gus->Gus->Unavailable Gus::Unavailable
     */
    fun viewGusUnavailableGusGus(conversation_id: String, properties: Map<String, Any?>? = null) {
        // Only conversation_id is added before the fixed descriptors.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("category").key, "Page")
            put(AnalyticsProperty("action").key, "View")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // The identifier is the page name used below and by both Unavailable taps.
            put(AnalyticsProperty("identifier").key, "Gus::Unavailable")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // This is sent as a page view with the page "Gus::Unavailable".
        pageViewEvent(AnalyticsPage("Gus::Unavailable"), mergedProperties)
    }

    /**
     * Tap event for Gus->Gus->Unavailable::TryAgain Gus::Unavailable::TryAgain
     */
    fun tapButtonGusUnavailableTryAgainGusGus(conversation_id: String, properties: Map<String, Any?>? = null) {
        // Only conversation_id is added before the fixed descriptors.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("category").key, "Button")
            put(AnalyticsProperty("action").key, "Tap")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // The identifier extends the Unavailable page name with "TryAgain".
            put(AnalyticsProperty("identifier").key, "Gus::Unavailable::TryAgain")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // The page is "Gus::Unavailable", matching the view above, while location in the map stays
        // "Gus".
        tapEvent(AnalyticsTap("Gus::Unavailable::TryAgain"), AnalyticsPage("Gus::Unavailable"), mergedProperties)
    }

    /**
     * Tap event for Gus->Gus->Unavailable::OtherSupport Gus::Unavailable::OtherSupport
     */
    fun tapButtonGusUnavailableOtherSupportGusGus(conversation_id: String, properties: Map<String, Any?>? = null) {
        // Only conversation_id is added before the fixed descriptors.
        val mergedProperties = buildMap<String, Any?> {
            put(AnalyticsProperty("conversation_id").key, conversation_id)
            put(AnalyticsProperty("category").key, "Button")
            put(AnalyticsProperty("action").key, "Tap")
            put(AnalyticsProperty("location").key, "Gus")
            put(AnalyticsProperty("workflow").key, "Gus")
            // The OtherSupport suffix is the only value that separates this tap from TryAgain.
            put(AnalyticsProperty("identifier").key, "Gus::Unavailable::OtherSupport")
            put(AnalyticsProperty("version").key, "1")
            put(AnalyticsProperty("product").key, "Wallet")
            putAll(properties ?: emptyMap())
        }
        // Like TryAgain, this tap is placed on the "Gus::Unavailable" page.
        tapEvent(AnalyticsTap("Gus::Unavailable::OtherSupport"), AnalyticsPage("Gus::Unavailable"), mergedProperties)
    }

}
