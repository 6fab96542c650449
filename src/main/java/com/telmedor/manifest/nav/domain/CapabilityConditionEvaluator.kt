package com.telmedor.manifest.nav.domain

import com.telmedor.foundation.features.FeatureFlag
import com.telmedor.manifest.api.VisibilityCondition
import com.telmedor.manifest.evaluator.ConditionEvaluator

/**
 * [ConditionEvaluator] that resolves `VisibilityCondition.Capability` against
 * a set of unlocked capabilities. The **optimistic** instance has no set and
 * admits every `Capability`. `FeatureFlag` conditions are resolved through
 * [FeatureFlag], `Always` passes, and every other condition is denied.
 */
internal class CapabilityConditionEvaluator private constructor(
  /** Null = optimistic (every `Capability` admitted). */
  private val capabilities: Set<String>?,
) : ConditionEvaluator {
  /**
   * Not, AllOf and AnyOf are never recursed into; they return false like backend, experiment and
   * debug conditions. With no else branch, a new VisibilityCondition subtype breaks compilation
   * here until it is handled.
   */
  override fun evaluate(condition: VisibilityCondition): Boolean = when (condition) {
    is VisibilityCondition.Capability -> capabilities == null || condition.key in capabilities
    is VisibilityCondition.FeatureFlag -> FeatureFlag(condition.key).isActive()
    is VisibilityCondition.Always -> true
    is VisibilityCondition.BackendProperty,
    is VisibilityCondition.Experiment,
    is VisibilityCondition.Debug,
    is VisibilityCondition.Not,
    is VisibilityCondition.AllOf,
    is VisibilityCondition.AnyOf,
    -> false
  }

  /**
   * invoke keeps call sites looking like a constructor, while the private constructor lets null,
   * meaning optimistic, come only from optimistic().
   */
  companion object {
    /** Resolve `Capability` against the given unlocked set (empty = denies). */
    operator fun invoke(capabilities: Set<String>): CapabilityConditionEvaluator =
      CapabilityConditionEvaluator(capabilities)

    /** Optimistic: every `Capability` admitted. */
    fun optimistic(): CapabilityConditionEvaluator =
      CapabilityConditionEvaluator(/* capabilities = */ null)
  }
}
