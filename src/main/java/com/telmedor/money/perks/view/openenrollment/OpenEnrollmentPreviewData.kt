package com.telmedor.money.perks.view.openenrollment

import com.telmedor.money.perks.model.OEPState
import com.telmedor.money.perks.model.OpenEnrollmentPeriodUI
import com.telmedor.money.perks.model.OpenEnrollmentUI
import com.telmedor.money.perks.model.PerkEligibility
import com.telmedor.money.perks.model.PerksUI
import com.telmedor.money.perks.model.StrideHealthUI

/**
 * Perks with an ongoing open-enrollment period, for the open-enrollment overlay's previews.
 */
internal val previewPerksUI = PerksUI(
    glicRx = null,
    strideHealth = StrideHealthUI(
        openEnrollmentUI = OpenEnrollmentUI(
            start = "2025-11-01",
            end = "2026-01-15",
            openEnrollmentPeriodState = OEPState.MidOEP,
        ),
        openEnrollmentPeriodUI = OpenEnrollmentPeriodUI.Hide,
        eligibility = PerkEligibility.ELIGIBLE,
    ),
    lemonadeRenters = null,
    lemonadePet = null,
    ladderLife = null,
    savi = null,
)
