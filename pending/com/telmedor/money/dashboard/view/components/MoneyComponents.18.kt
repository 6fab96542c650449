package com.telmedor.money.dashboard.view.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telmedor.money.dashboard.view.model.MoneyFundingConfidence

// Restart lambdas: each re-invokes its composable with the caller's change flags,
// with bit 0 set so the recomposition is forced.

internal fun `PayrollFundingConfidenceCardHighPreview$lambda$0`(changed: Int, composer: Composer, force: Int): Unit {
    PayrollFundingConfidenceCardHighPreview(composer, updateChangedFlags(changed or 1))
}

internal fun `PayrollFundingConfidenceCardLowPreview$lambda$0`(changed: Int, composer: Composer, force: Int): Unit {
    PayrollFundingConfidenceCardLowPreview(composer, updateChangedFlags(changed or 1))
}

internal fun `PayrollFundingConfidenceCardMediumPreview$lambda$0`(changed: Int, composer: Composer, force: Int): Unit {
    PayrollFundingConfidenceCardMediumPreview(composer, updateChangedFlags(changed or 1))
}

internal fun `PayrollFundingConfidenceCardPreview$lambda$1`(
    confidence: MoneyFundingConfidence,
    changed: Int,
    composer: Composer,
    force: Int,
): Unit {
    // The confidence value captured from the first call is replayed, so a restart shows the same
    // confidence level as the call it restarts.
    PayrollFundingConfidenceCardPreview(confidence, composer, updateChangedFlags(changed or 1))
}

internal fun `PayrollFundingConfidenceCardSkippedPreview$lambda$0`(changed: Int, composer: Composer, force: Int): Unit {
    PayrollFundingConfidenceCardSkippedPreview(composer, updateChangedFlags(changed or 1))
}

internal fun `PayrollFundingConfidenceCardSweepPreview$lambda$0`(changed: Int, composer: Composer, force: Int): Unit {
    PayrollFundingConfidenceCardSweepPreview(composer, updateChangedFlags(changed or 1))
}

internal fun `PayrollFundingConfidenceCardUnavailablePreview$lambda$0`(changed: Int, composer: Composer, force: Int): Unit {
    PayrollFundingConfidenceCardUnavailablePreview(composer, updateChangedFlags(changed or 1))
}

internal fun `RepaymentStat$lambda$1`(
    modifier: Modifier,
    value: Int,
    label: String,
    alignment: Alignment.Horizontal,
    changed: Int,
    defaults: Int,
    composer: Composer,
    force: Int,
): Unit {
    // defaults is passed through without change, so parameters the caller left at their default
    // values are still treated as defaults on the rerun.
    RepaymentStat(modifier, value, label, alignment, composer, updateChangedFlags(changed or 1), defaults)
}

internal fun `ShortcutButton$lambda$1`(
    modifier: Modifier,
    iconRes: Int,
    labelRes: Int,
    onClick: () -> Unit,
    changed: Int,
    defaults: Int,
    composer: Composer,
    force: Int,
): Unit {
    // onClick is replayed as captured. A new handler from the parent arrives through a fresh call,
    // not through this restart.
    ShortcutButton(modifier, iconRes, labelRes, onClick, composer, updateChangedFlags(changed or 1), defaults)
}

internal fun `ShortcutButtonPreview$lambda$0`(changed: Int, composer: Composer, force: Int): Unit {
    ShortcutButtonPreview(composer, updateChangedFlags(changed or 1))
}

internal fun `Stat_ww6aTOc$lambda$1`(
    modifier: Modifier,
    value: Int,
    label: String,
    color: Long,
    changed: Int,
    defaults: Int,
    composer: Composer,
    force: Int,
): Unit {
    // Arguments keep their original order, with composer and flags placed before defaults to match
    // the parameter list of the target.
    Stat_ww6aTOc(modifier, value, label, color, composer, updateChangedFlags(changed or 1), defaults)
}
