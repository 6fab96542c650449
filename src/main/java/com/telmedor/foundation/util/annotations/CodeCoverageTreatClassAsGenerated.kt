package com.telmedor.foundation.util.annotations

/**
 * Marks a class that the code coverage task should treat as generated code and ignore.
 */
@Target(AnnotationTarget.CLASS)
annotation class CodeCoverageTreatClassAsGenerated
