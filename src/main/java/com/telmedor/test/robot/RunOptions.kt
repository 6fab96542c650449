package com.telmedor.test.robot

/**
 * Pairs the actions taken after a passing verify with those after a failing one; the companion
 * holds three presets.
 */
data class RunOptions(
    val onSuccess: RunActions = RunActions(),
    val onError: RunActions = RunActions()
) {
    companion object {
        /**
         * Dumps the tree on error without pausing, so the run still ends.
         */
        val ciRunOptions = RunOptions(
            onSuccess = RunActions(),
            onError = RunActions(
                pause = false,
                dumpTree = true
            )
        )

        /**
         * Also pauses on error, leaving the screen open for inspection.
         */
        val interactiveRunOptions = RunOptions(
            onSuccess = RunActions(),
            onError = RunActions(
                pause = true,
                dumpTree = true
            )
        )

        /**
         * Pauses after both passing and failing runs.
         */
        val debugRunOptions = RunOptions(
            onSuccess = RunActions(
                pause = true,
                dumpTree = true
            ),
            onError = RunActions(
                pause = true,
                dumpTree = true
            )
        )
    }
}
