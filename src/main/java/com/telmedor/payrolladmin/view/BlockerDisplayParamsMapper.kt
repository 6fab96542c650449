/*
 * Turns a blocker case into screen display params by copying its five resource ids, or yields null
 * for cases that show no blocker.
 */
package com.telmedor.payrolladmin.view

import com.telmedor.manifest.view.BlockerDisplayParams
import com.telmedor.payrolladmin.nux.model.PayrollAdminBlocker

/**
 * Maps [PayrollAdminBlocker] cases to [BlockerDisplayParams].
 * Returns `null` for [PayrollAdminBlocker.NO_BLOCKER] and
 * [PayrollAdminBlocker.BLOCKER_ERROR] since neither renders blocker content.
 */
internal fun PayrollAdminBlocker.toDisplayParams(): BlockerDisplayParams? =
    when (this) {
        PayrollAdminBlocker.NO_BLOCKER,
        PayrollAdminBlocker.BLOCKER_ERROR,
        -> null
        // All three blocking cases share one mapping that reads resource ids from the enum's own
        // properties; a new enum case fails to compile until it is placed in a branch.
        PayrollAdminBlocker.USER_STILL_ONBOARDING,
        PayrollAdminBlocker.COMPANY_BLOCKER,
        PayrollAdminBlocker.CONTRACTOR_ONLY,
        ->
            BlockerDisplayParams(
                iconRes = iconResId,
                titleRes = titleResId,
                messageRes = messageResId,
                primaryCtaRes = primaryCTAResId,
                secondaryCtaRes = secondaryCTAResId,
            )
    }
