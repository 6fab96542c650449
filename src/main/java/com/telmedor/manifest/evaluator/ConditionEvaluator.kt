package com.telmedor.manifest.evaluator

import com.telmedor.manifest.api.VisibilityCondition

/**
 * Evaluates visibility conditions for rule-based screens and blocks.
 */
interface ConditionEvaluator {

    /** Returns `true` if the given [condition] is satisfied. */
    fun evaluate(condition: VisibilityCondition): Boolean
}
