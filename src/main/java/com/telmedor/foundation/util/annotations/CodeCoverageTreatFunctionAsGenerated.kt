package com.telmedor.foundation.util.annotations

/**
 * Marks a function that the code coverage task should treat as generated code and ignore.
 */
@Target(AnnotationTarget.FUNCTION)
annotation class CodeCoverageTreatFunctionAsGenerated
