package com.telmedor.benefits.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.telmedor.benefits.R
import com.telmedor.benefits.catalog.BenefitCardType
import com.telmedor.compose.EmptyState
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.animations.LoadSkeleton
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.padding
import com.telmedor.money.perks.model.InsurifyUI
import com.telmedor.money.perks.model.LadderLifeUI
import com.telmedor.money.perks.model.LemonadePerkUI
import com.telmedor.money.perks.model.SaviUI

// Reports the given card type each time the lifecycle owner resumes.
private fun DisposableEffectScope.perkCardResumeEffect(
  lifecycleOwner: LifecycleOwner,
  onResume: (BenefitCardType) -> Unit,
  type: BenefitCardType,
): DisposableEffectResult {
  // Every lifecycle event reaches this observer; only ON_RESUME is passed on, so the callback runs
  // once per resume.
  val observer = LifecycleEventObserver { _, event ->
    if (event == Lifecycle.Event.ON_RESUME) {
      onResume(type)
    }
  }
  // If the owner is already resumed, the lifecycle brings a new observer up to its current state,
  // so onResume fires at once on registration, not only on the next resume.
  lifecycleOwner.lifecycle.addObserver(observer)
  // Removing the observer when the effect leaves composition or restarts stops a restarted effect
  // from stacking a second observer and reporting each resume twice.
  return onDispose {
    lifecycleOwner.lifecycle.removeObserver(observer)
  }
}

// ========================================
// Lemonade Renters Card Lifecycle
// ========================================

private fun DisposableEffectScope.lemonadeRentersResumeEffect(
  lifecycleOwner: LifecycleOwner,
  onResume: (BenefitCardType) -> Unit,
): DisposableEffectResult {
  // Same pattern as perkCardResumeEffect, with the reported type fixed to LEMONADE_RENTERS.
  val observer = LifecycleEventObserver { _, event ->
    if (event == Lifecycle.Event.ON_RESUME) {
      onResume(BenefitCardType.LEMONADE_RENTERS)
    }
  }
  lifecycleOwner.lifecycle.addObserver(observer)
  return onDispose {
    lifecycleOwner.lifecycle.removeObserver(observer)
  }
}

/**
 * Hands the link to the caller unchanged; opening it is the caller's job.
 */
private fun openLemonadePartnerLink(onPartnerLinkClick: (String) -> Unit, ui: LemonadePerkUI) {
  onPartnerLinkClick(ui.partnerLink)
}

// ========================================
// Lemonade Pet Card Lifecycle
// ========================================

private fun DisposableEffectScope.lemonadePetResumeEffect(
  lifecycleOwner: LifecycleOwner,
  onResume: (BenefitCardType) -> Unit,
): DisposableEffectResult {
  // Same pattern, reporting LEMONADE_PET on each resume.
  val observer = LifecycleEventObserver { _, event ->
    if (event == Lifecycle.Event.ON_RESUME) {
      onResume(BenefitCardType.LEMONADE_PET)
    }
  }
  lifecycleOwner.lifecycle.addObserver(observer)
  return onDispose {
    lifecycleOwner.lifecycle.removeObserver(observer)
  }
}

// ========================================
// Ladder Life Card Lifecycle
// ========================================

private fun DisposableEffectScope.ladderLifeResumeEffect(
  lifecycleOwner: LifecycleOwner,
  onResume: (BenefitCardType) -> Unit,
): DisposableEffectResult {
  // Same pattern, reporting LADDER_LIFE on each resume.
  val observer = LifecycleEventObserver { _, event ->
    if (event == Lifecycle.Event.ON_RESUME) {
      onResume(BenefitCardType.LADDER_LIFE)
    }
  }
  lifecycleOwner.lifecycle.addObserver(observer)
  return onDispose {
    lifecycleOwner.lifecycle.removeObserver(observer)
  }
}

private fun openLadderLifePartnerLink(onPartnerLinkClick: (String) -> Unit, ui: LadderLifeUI) {
  onPartnerLinkClick(ui.partnerLink)
}

// ========================================
// GlicRx Card Lifecycle
// ========================================

private fun DisposableEffectScope.glicRxResumeEffect(
  lifecycleOwner: LifecycleOwner,
  onResume: (BenefitCardType) -> Unit,
): DisposableEffectResult {
  // Same pattern, reporting GLIC_RX on each resume.
  val observer = LifecycleEventObserver { _, event ->
    if (event == Lifecycle.Event.ON_RESUME) {
      onResume(BenefitCardType.GLIC_RX)
    }
  }
  lifecycleOwner.lifecycle.addObserver(observer)
  return onDispose {
    lifecycleOwner.lifecycle.removeObserver(observer)
  }
}

// ========================================
// Savi Card Lifecycle
// ========================================

private fun DisposableEffectScope.saviResumeEffect(
  lifecycleOwner: LifecycleOwner,
  onResume: (BenefitCardType) -> Unit,
): DisposableEffectResult {
  // Same pattern, reporting SAVI on each resume.
  val observer = LifecycleEventObserver { _, event ->
    if (event == Lifecycle.Event.ON_RESUME) {
      onResume(BenefitCardType.SAVI)
    }
  }
  lifecycleOwner.lifecycle.addObserver(observer)
  return onDispose {
    lifecycleOwner.lifecycle.removeObserver(observer)
  }
}

private fun openSaviPartnerLink(onPartnerLinkClick: (String) -> Unit, ui: SaviUI) {
  onPartnerLinkClick(ui.partnerLink)
}

// ========================================
// Insurify Card Lifecycle
// ========================================

private fun DisposableEffectScope.insurifyResumeEffect(
  lifecycleOwner: LifecycleOwner,
  onResume: (BenefitCardType) -> Unit,
): DisposableEffectResult {
  // Same pattern, reporting INSURIFY on each resume.
  val observer = LifecycleEventObserver { _, event ->
    if (event == Lifecycle.Event.ON_RESUME) {
      onResume(BenefitCardType.INSURIFY)
    }
  }
  lifecycleOwner.lifecycle.addObserver(observer)
  return onDispose {
    lifecycleOwner.lifecycle.removeObserver(observer)
  }
}

private fun openInsurifyPartnerLink(onPartnerLinkClick: (String) -> Unit, ui: InsurifyUI) {
  onPartnerLinkClick(ui.partnerLink)
}

// ========================================
// Empty State
// ========================================

@Composable
private fun BenefitsDashboardEmptyState() {
  Box(
    modifier = Modifier
      .fillMaxSize()
      .background(color = WorkbenchTheme.colors.background)
      .padding(SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING),
    contentAlignment = Alignment.Center,
  ) {
    // A null content description marks the illustration as decorative, so accessibility services
    // skip it and rely on the title and text.
    EmptyState(
      imageRes = R.drawable.illo_calendar_heart,
      imageContentDescription = null,
      title = stringResource(R.string.benefits_dashboard_empty_state_title),
      text = stringResource(R.string.benefits_dashboard_empty_state_description),
    )
  }
}

// ========================================
// Loading Skeleton
// ========================================

@Composable
private fun PerksLoadingSkeleton() {
  // Vertical padding is zero because each skeleton below supplies its own top gap.
  Column(
    modifier = Modifier
      .padding(horizontal = largePadding(), vertical = 0.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Padding comes before height, clip and background, so the 16dp bar sits below an unpainted
    // mediumPadding gap, and the slot is mediumPadding plus 16dp tall.
    LoadSkeleton(
      modifier = Modifier
        .width(192.dp)
        .padding(start = 0.dp, top = mediumPadding(), end = 0.dp, bottom = 0.dp)
        .height(16.dp)
        .clip(RoundedCornerShape(dimensionResource(R.dimen.pay_dash_card_radius)))
        .background(neutral400),
    )
    // A smaller gap than the others keeps this block visually tied to the title bar above it.
    LoadSkeleton(
      modifier = Modifier
        .padding(start = 0.dp, top = smallPadding(), end = 0.dp, bottom = 0.dp)
        .height(94.dp)
        .clip(RoundedCornerShape(dimensionResource(R.dimen.pay_dash_card_radius)))
        .background(neutral400),
    )
    // Together with the block above, this shows five 94dp placeholders in total.
    repeat(4) {
      LoadSkeleton(
        modifier = Modifier
          .padding(start = 0.dp, top = mediumPadding(), end = 0.dp, bottom = 0.dp)
          .height(94.dp)
          .clip(RoundedCornerShape(dimensionResource(R.dimen.pay_dash_card_radius)))
          .background(neutral400),
      )
    }
  }
}
