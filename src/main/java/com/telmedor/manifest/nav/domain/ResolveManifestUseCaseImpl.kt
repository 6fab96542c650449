/*
 * Loads the manifest for a persona, resolves its conditions with the caller's evaluator, then maps
 * each resolved bottom tab to a destination item and picks the default one. Each step consumes the
 * previous step's output, so they must run in this order. Non-cancellation exceptions from any
 * step are logged and come back as a failed Result instead of propagating.
 */
package com.telmedor.manifest.nav.domain

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.manifest.api.IconResolver
import com.telmedor.manifest.api.Persona
import com.telmedor.manifest.api.TitleKeyResolver
import com.telmedor.manifest.evaluator.ConditionEvaluator
import com.telmedor.manifest.loader.ManifestLoader
import com.telmedor.manifest.nav.model.ManifestDestinationItem
import com.telmedor.manifest.resolver.ManifestResolver
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class ResolveManifestUseCaseImpl @Inject constructor(
    private val manifestLoader: ManifestLoader,
    private val manifestResolver: ManifestResolver,
) : ResolveManifestUseCase {
    override suspend operator fun invoke(
        persona: Persona,
        evaluator: ConditionEvaluator,
        iconResolver: IconResolver,
        titleKeyResolver: TitleKeyResolver,
    ): Result<ManifestNavResult> = try {
        val manifest = manifestLoader.load(persona)
        val resolvedManifest = manifestResolver.resolve(manifest, evaluator)

        // Destinations keep the order of the resolved bottom tabs.
        val destinations = resolvedManifest.bottomTabs.map { tabItem ->
            ManifestDestinationItem.fromTabItem(tabItem, iconResolver, titleKeyResolver)
        }

        // Null when the manifest has no default tab, or when no destination shares its id; for
        // example, a default tab "home" with destinations "inbox" and "profile" yields null.
        val defaultDestination = resolvedManifest.defaultTab?.let { defaultTab ->
            destinations.find { it.id == defaultTab.id }
        }

        Result.success(
            ManifestNavResult(
                manifest = resolvedManifest,
                destinations = destinations,
                defaultDestination = defaultDestination,
            ),
        )
    } catch (@Suppress("FRAMEWORK_SOC_TooGeneralExceptions") e: Exception) {
        // Re-throw coroutine cancellation so structured concurrency stays intact.
        if (e is CancellationException) {
            throw e
        }
        Log.notifyException(e, Log.Severity.ERROR, "Manifest resolution failed")
        // Callers receive the original exception inside the Result.
        Result.failure(e)
    }

    private companion object {
        const val TAG = "ResolveManifestUseCase"
    }
}
