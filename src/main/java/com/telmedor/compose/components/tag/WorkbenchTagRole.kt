package com.telmedor.compose.components.tag

import com.telmedor.compose.foundations.ActionIcons

/**
 * Semantic role carried by a [WorkbenchTag]. Drives the default leading icon associated
 * with the tag.
 */
enum class WorkbenchTagRole(
    public val defaultIcon: ActionIcons,
) {
    /** Default neutral framing — used for plain metadata tags. */
    Neutral(defaultIcon = ActionIcons.CIRCLE_INFO),

    /** Brand emphasis. */
    Brand(defaultIcon = ActionIcons.CIRCLE_INFO),

    /** Informational status. */
    Info(defaultIcon = ActionIcons.CIRCLE_INFO),

    /** Successful / positive outcome status. */
    Success(defaultIcon = ActionIcons.CIRCLE_CHECK_FILL),

    /** Cautionary / at-risk status. */
    Warning(defaultIcon = ActionIcons.WARNING),

    /** Failure / destructive outcome status. */
    Error(defaultIcon = ActionIcons.ERROR_FILL),

    /** AI-emphasized tag. */
    Ai(defaultIcon = ActionIcons.SPARKLE),
}
