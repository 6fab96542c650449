package com.telmedor.manifest.nav.domain

import com.telmedor.manifest.api.IconResolver
import com.telmedor.manifest.api.Persona
import com.telmedor.manifest.api.TitleKeyResolver
import com.telmedor.manifest.evaluator.ConditionEvaluator

/**
 * Orchestrates manifest loading, condition evaluation, and navigation mapping
 * through a single DI-friendly entry point.
 *
 * Failures are reported through the returned Result.
 */
interface ResolveManifestUseCase {
  /**
   * Callers supply the evaluator and resolvers on each call. Failures come back as Result.failure
   * instead of being thrown.
   */
  suspend operator fun invoke(
    persona: Persona,
    evaluator: ConditionEvaluator,
    iconResolver: IconResolver,
    titleKeyResolver: TitleKeyResolver,
  ): Result<ManifestNavResult>
}
