package com.telmedor.benefits.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.telmedor.benefits.R
import com.telmedor.benefits.catalog.BenefitCardType
import com.telmedor.compose.GustoText
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xSmallPadding
import com.telmedor.foundation.util.extensions.asCurrency
import com.telmedor.money.perks.model.PerksUI
import com.telmedor.money.perks.model.StrideBenefit

/**
 * Renders the perks list in a fixed order. Each card appears only when its eligibility says
 * showPerk. Savi and Insurify also need their enabled flag. Every shown card reports
 * onBenefitCardLoaded each time the lifecycle owner resumes.
 */
@Composable
fun PerksSection(
  perksUI: PerksUI,
  onStrideBenefit: (StrideBenefit) -> Unit = {},
  onGlicRx: () -> Unit,
  onLemonadeRentersInsurance: (String) -> Unit,
  onLemonadePetInsurance: (String) -> Unit,
  onLadderLife: (String) -> Unit,
  onSaviClick: (String) -> Unit,
  isSaviEnabled: Boolean,
  onInsurifyClick: (String) -> Unit,
  isInsurifyEnabled: Boolean,
  onBenefitCardLoaded: (BenefitCardType) -> Unit = {},
) {
  // Every card effect below is keyed on this owner, so a new owner removes the old observers and
  // registers new ones.
  val owner = LocalLifecycleOwner.current
  Column(
    modifier = Modifier.padding(horizontal = largePadding()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {

    GustoText(
      modifier = Modifier.testTag("BenefitsDashboardScreen.PERKS_TITLE"),
      text = stringResource(id = R.string.benefits_dashboard_benefits_store),
      style = workmateTypography.subhead.withColor(neutral1400).copy(fontWeight = FontWeight.Medium)
    )
    Spacer(modifier = Modifier.height(xSmallPadding()))

    perksUI.strideHealth?.takeIf { it.eligibility.showPerk }?.let { strideHealthPerk ->
      strideHealthPerk.strideBenefits.forEach { benefit ->
        val type = BenefitCardType.fromString(benefit.analyticsCardType) ?: return@forEach
        // ON_RESUME fires on every resume, so a card can be reported many times per visit. If the
        // owner is already resumed, adding the observer delivers ON_RESUME at once. Two benefits
        // with the same type each register an observer and both report.
        DisposableEffect(type, owner) {
          val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
              onBenefitCardLoaded(type)
            }
          }
          owner.lifecycle.addObserver(observer)
          // Removing the observer when the card leaves composition stops a hidden card from
          // reporting on later resumes.
          onDispose {
            owner.lifecycle.removeObserver(observer)
          }
        }
      }
      StrideBenefitCards(
        strideHealthPerk = strideHealthPerk,
        onStrideBenefit = onStrideBenefit,
      )
      Spacer(modifier = Modifier.height(mediumPadding()))
    }

    // This flag is kept outside the block because the disclaimer condition below reuses it.
    val showLemonadeRenters = perksUI.lemonadeRenters?.eligibility?.showPerk == true
    perksUI.lemonadeRenters?.takeIf { showLemonadeRenters }?.let { lemonadeRenters ->
      DisposableEffect(showLemonadeRenters, owner) {
        val observer = LifecycleEventObserver { _, event ->
          if (event == Lifecycle.Event.ON_RESUME) {
            onBenefitCardLoaded(BenefitCardType.LEMONADE_RENTERS_INSURANCE)
          }
        }
        owner.lifecycle.addObserver(observer)
        onDispose {
          owner.lifecycle.removeObserver(observer)
        }
      }
      BenefitsDashboardCard(
        R.drawable.ic_lemonade_icon,
        stringResource(R.string.benefits_dashboard_lemonade),
        ActionIcons.EXTERNAL_LINK,
        null,
        stringResource(R.string.benefits_dashboard_lemonade_renters_insurance),
        stringResource(R.string.benefits_dashboard_lemonade_renters_insurance_desc),
        { onLemonadeRentersInsurance(lemonadeRenters.partnerLink) },
        Modifier.testTag("BenefitsDashboardScreen.LEMONADE_RENTERS_INSURANCE_CARD")
      )
      Spacer(modifier = Modifier.height(mediumPadding()))
    }

    val showLemonadePet = perksUI.lemonadePet?.eligibility?.showPerk == true
    perksUI.lemonadePet?.takeIf { showLemonadePet }?.let { lemonadePet ->
      DisposableEffect(showLemonadePet, owner) {
        val observer = LifecycleEventObserver { _, event ->
          if (event == Lifecycle.Event.ON_RESUME) {
            onBenefitCardLoaded(BenefitCardType.LEMONADE_PET_INSURANCE)
          }
        }
        owner.lifecycle.addObserver(observer)
        onDispose {
          owner.lifecycle.removeObserver(observer)
        }
      }
      // The value is null when there is no discount or it fails isValid. That null hides the
      // discount text and selects the plain partner link.
      val percent: String? = lemonadePet.discount?.takeIf { it.isValid() }?.humanReadableDiscountPercent
      BenefitsDashboardCard(
        R.drawable.ic_lemonade_icon,
        stringResource(R.string.benefits_dashboard_lemonade),
        ActionIcons.EXTERNAL_LINK,
        null,
        stringResource(R.string.benefits_dashboard_lemonade_pet_insurance),
        stringResource(R.string.benefits_dashboard_lemonade_pet_insurance_desc),
        {
          // The link is chosen at click time. With a valid discount, discountPartnerLink is
          // preferred and partnerLink is the fallback when it is missing.
          val linkResource = when (percent) {
            null -> lemonadePet.partnerLink
            else -> lemonadePet.discountPartnerLink ?: lemonadePet.partnerLink
          }
          onLemonadePetInsurance(linkResource)
        },
        Modifier.testTag("BenefitsDashboardScreen.LEMONADE_PET_INSURANCE_CARD"),
        discountDescription = percent?.let {
          stringResource(R.string.benefits_dashboard_lemonade_pet_insurance_discount_desc, it)
        },
      )

      Spacer(modifier = Modifier.height(mediumPadding()))
    }

    val showLadderLife = perksUI.ladderLife?.eligibility?.showPerk == true
    perksUI.ladderLife?.takeIf { showLadderLife }?.let { ladderLife ->
      DisposableEffect(showLadderLife, owner) {
        val observer = LifecycleEventObserver { _, event ->
          if (event == Lifecycle.Event.ON_RESUME) {
            onBenefitCardLoaded(BenefitCardType.LADDER_LIFE_INSURANCE)
          }
        }
        owner.lifecycle.addObserver(observer)
        onDispose {
          owner.lifecycle.removeObserver(observer)
        }
      }
      BenefitsDashboardCard(
        R.drawable.logo_ladder_life,
        stringResource(R.string.benefits_dashboard_ladderlife),
        ActionIcons.EXTERNAL_LINK,
        null,
        stringResource(R.string.benefits_dashboard_ladderlife_life_insurance),
        stringResource(R.string.benefits_dashboard_ladderlife_life_insurance_desc),
        { onLadderLife(ladderLife.partnerLink) },
        Modifier.testTag("BenefitsDashboardScreen.LADDER_LIFE_INSURANCE_CARD")
      )
      Spacer(modifier = Modifier.height(mediumPadding()))
    }

    // GlicRx has no show flag, so this card never triggers the shared disclaimer below. It uses
    // the card overload with subtitle text instead of an external-link icon, and its click handler
    // receives no link.
    perksUI.glicRx?.takeIf { it.eligibility.showPerk }?.let { glicRx ->
      DisposableEffect(glicRx.eligibility.showPerk, owner) {
        val observer = LifecycleEventObserver { _, event ->
          if (event == Lifecycle.Event.ON_RESUME) {
            onBenefitCardLoaded(BenefitCardType.GLIC_RX)
          }
        }
        owner.lifecycle.addObserver(observer)
        onDispose {
          owner.lifecycle.removeObserver(observer)
        }
      }
      BenefitsDashboardCard(
        R.drawable.logo_glic_rx,
        stringResource(R.string.benefits_dashboard_glicrx),
        stringResource(R.string.benefits_dashboard_glicrx_pharmacy_discounts),
        stringResource(
          R.string.benefits_dashboard_glicrx_prescription_savings,
          glicRx.amount.asCurrency(hideZeroCents = true)
        ),
        onGlicRx,
        Modifier.testTag("BenefitsDashboardScreen.GLIC_RX_CARD")
      )
      Spacer(modifier = Modifier.height(mediumPadding()))
    }

    // Savi needs both a showPerk eligibility and isSaviEnabled. The same flag drives the
    // disclaimer choice below.
    val showSavi = perksUI.savi?.eligibility?.showPerk == true && isSaviEnabled
    perksUI.savi?.takeIf { showSavi }?.let { savi ->
      DisposableEffect(showSavi, owner) {
        val observer = LifecycleEventObserver { _, event ->
          if (event == Lifecycle.Event.ON_RESUME) {
            onBenefitCardLoaded(BenefitCardType.SAVI_BENEFITS)
          }
        }
        owner.lifecycle.addObserver(observer)
        onDispose {
          owner.lifecycle.removeObserver(observer)
        }
      }
      BenefitsDashboardCard(
        R.drawable.ic_savi_logo,
        stringResource(R.string.benefits_dashboard_savi),
        ActionIcons.EXTERNAL_LINK,
        null,
        stringResource(R.string.benefits_dashboard_savi_title),
        stringResource(R.string.benefits_dashboard_savi_description),
        { onSaviClick(savi.partnerLink) },
        Modifier.testTag("BenefitsDashboardScreen.SAVI_CARD")
      )
      Spacer(modifier = Modifier.height(mediumPadding()))
    }

    // Insurify needs both a showPerk eligibility and isInsurifyEnabled. The same flag also adds
    // its own disclaimer.
    val showInsurify = perksUI.insurify?.eligibility?.showPerk == true && isInsurifyEnabled
    perksUI.insurify?.takeIf { showInsurify }?.let { insurify ->
      DisposableEffect(showInsurify, owner) {
        val observer = LifecycleEventObserver { _, event ->
          if (event == Lifecycle.Event.ON_RESUME) {
            onBenefitCardLoaded(BenefitCardType.INSURIFY)
          }
        }
        owner.lifecycle.addObserver(observer)
        onDispose {
          owner.lifecycle.removeObserver(observer)
        }
      }
      BenefitsDashboardCard(
        R.drawable.ic_insurify_logo,
        stringResource(R.string.benefits_dashboard_insurify),
        ActionIcons.EXTERNAL_LINK,
        null,
        insurify.title,
        insurify.subtitle,
        { onInsurifyClick(insurify.partnerLink) },
        Modifier.testTag("BenefitsDashboardScreen.INSURIFY_CARD")
      )
      Spacer(modifier = Modifier.height(mediumPadding()))
    }

    Row(
      modifier = Modifier
        .padding(top = xSmallPadding())
        .semantics(mergeDescendants = true) {},
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      Image(
        painter = painterResource(id = R.drawable.ic_circle_info_neutral1400),
        contentDescription = stringResource(R.string.content_desc_info_icon)
      )
      Spacer(modifier = Modifier.width(xSmallPadding()))
      GustoText(
        modifier = Modifier.weight(1f),
        text = stringResource(R.string.benefits_dashboard_still_access),
        style = workmateTypography.small.withColor(neutral1400)
      )
    }

    Spacer(modifier = Modifier.height(mediumPadding()))

    GustoText(
      modifier = Modifier,
      text = stringResource(R.string.benefits_dashboard_eligibility),
      style = workmateTypography.footnote.withColor(neutral1400)
    )

    // Only partner cards with a show flag count here. A screen showing just Stride or GlicRx cards
    // gets no disclaimer.
    if (
      showLemonadeRenters ||
      showLemonadePet ||
      showLadderLife ||
      showSavi ||
      showInsurify
    ) {
      Spacer(modifier = Modifier.height(mediumPadding()))
      GustoText(
        modifier = Modifier.testTag("BenefitsDashboardScreen.DISCLAIMER_TEXT"),
        text = stringResource(
          when {
            // The Savi disclaimer wins whenever Savi is shown. In every other case the Ladder Life
            // eligibility text is used, even when only Lemonade or Insurify is visible.
            showSavi -> R.string.benefits_dashboard_perks_disclaimer
            else -> R.string.benefits_dashboard_ladder_life_eligibility
          }
        ),
        style = workmateTypography.footnote.withColor(neutral1400)
      )
    }

    // This is added on top of the disclaimer above, so Insurify can show two disclaimers.
    if (showInsurify) {
      Spacer(modifier = Modifier.height(mediumPadding()))
      GustoText(
        text = stringResource(R.string.benefits_dashboard_insurify_disclaimer),
        style = workmateTypography.footnote.withColor(neutral1400)
      )
    }

    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.benefits_dashboard_cover_art_height)))
  }
}
