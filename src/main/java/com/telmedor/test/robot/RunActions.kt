package com.telmedor.test.robot

/**
 * Flags for after a run: sleep, or print the semantics tree to the log.
 */
data class RunActions(
    val pause: Boolean = false,
    val dumpTree: Boolean = false
)
