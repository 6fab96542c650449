/*
 * Draws a Deposit Settings card in two variants: one that lists the member's payment methods with
 * an edit action, and an empty one that offers to add a bank account. Both public composables
 * build the same card shell around the same three-part column: a body, an inset divider, and a
 * tappable chinstrap row. Data flows one way. The list goes to DepositSettingsCardBody, which
 * emits one AccountRow per entry, and the only way back out is the chinstrap's click callback.
 * Every element carries a tag from DepositSettingsCardTestTags so UI tests can find the header,
 * rows and chinstrap.
 */
package com.telmedor.money.pay.memberized.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.GustoDivider
import com.telmedor.compose.foundations.Icon
import com.telmedor.compose.foundations.IconSize
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.illustration.Illustration
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.ShadowToken
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.cardElevation
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1100
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.spacedBy
import com.telmedor.compose.theme.withColor
import com.telmedor.money.pay.R
import com.telmedor.money.pay.memberized.domain.model.MemberPaymentMethod
import com.telmedor.robots.testTag

/**
 * Deposit Settings card listing the member's paycheck split accounts, followed by a
 * divider and an "Edit Payment Split" chinstrap.
 *
 * @param paymentMethods rendered in the order given, one row each. A row whose split
 *   display is empty shows the Remainder label instead.
 * @param onEditClick invoked on a tap of the chinstrap.
 */
@Composable
fun DepositSettingsCard(
  paymentMethods: List<MemberPaymentMethod>,
  onEditClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The shape, color and elevation here are repeated in DepositSettingsEmptyCard, so a change to
  // any of them must be made in both places to keep the two states looking the same; only the test
  // tag differs.
  Card(
    modifier = modifier
      .fillMaxWidth()
      .testTag(DepositSettingsCardTestTags.Card),
    shape = RoundedCornerShape(RadiusToken.Base.R400.value),
    colors = CardDefaults.cardColors(containerColor = neutral0),
    elevation = CardDefaults.cardElevation(ShadowToken.Base.S300),
  ) {
    // The divider's horizontal inset of S400 matches the body's S400 padding, so it lines up with
    // the header and rows instead of running edge to edge.
    Column {
      DepositSettingsCardBody(paymentMethods = paymentMethods)
      GustoDivider(
        modifier = Modifier.padding(horizontal = SpacingToken.Base.S400),
      )
      DepositSettingsChinstrap(
        label = stringResource(R.string.deposit_settings_edit_payment_split),
        onClick = onEditClick,
      )
    }
  }
}

/**
 * Empty state of the Deposit Settings card: same card chrome as [DepositSettingsCard]
 * around a [DepositSettingsEmptyBody], with an "Add Bank Account" chinstrap.
 *
 * @param onClick invoked on a tap of the chinstrap.
 */
@Composable
fun DepositSettingsEmptyCard(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The EmptyCard tag is the only tag that tells this variant apart from the populated card,
  // because both bodies tag their header with the same Header tag.
  Card(
    modifier = modifier
      .fillMaxWidth()
      .testTag(DepositSettingsCardTestTags.EmptyCard),
    shape = RoundedCornerShape(RadiusToken.Base.R400.value),
    colors = CardDefaults.cardColors(containerColor = neutral0),
    elevation = CardDefaults.cardElevation(ShadowToken.Base.S300),
  ) {
    Column {
      DepositSettingsEmptyBody()
      GustoDivider(
        modifier = Modifier.padding(horizontal = SpacingToken.Base.S400),
      )
      DepositSettingsChinstrap(
        label = stringResource(R.string.deposit_settings_add_bank_account),
        onClick = onClick,
      )
    }
  }
}

/**
 * Body of the empty-state Deposit Settings card: the card's header followed by a row
 * with the sync illustration and the empty-state message.
 */
@Composable
private fun DepositSettingsEmptyBody() {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(SpacingToken.Base.S400),
    verticalArrangement = spacedBy(SpacingToken.Base.S400),
  ) {
    Text(
      text = stringResource(R.string.paycheck_split_title),
      modifier = Modifier.testTag(DepositSettingsCardTestTags.Header),
      style = Typeface.size75.Medium().withColor(neutral1100),
    )

    Row(
      modifier = Modifier.testTag(DepositSettingsCardTestTags.EmptyBody),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = spacedBy(SpacingToken.Base.S400),
    ) {
      // A null content description marks the illustration as decorative, so accessibility services
      // read only the message text beside it.
      Illustration.SYNC.Image(
        modifier = Modifier
          .size(dimensionResource(R.dimen.deposit_settings_empty_illustration_size))
          .testTag(DepositSettingsCardTestTags.EmptyIllustration),
        contentDescription = null,
      )
      Text(
        text = stringResource(R.string.deposit_settings_empty_body),
        style = Typeface.size100.withColor(
          WorkbenchTheme.colors.onSurface,
        ),
      )
    }
  }
}

/**
 * Draws the header followed by one AccountRow per payment method, in list order. Nothing here
 * sorts by splitPriority, so the caller decides the order. An empty list leaves only the header
 * and a chinstrap; the caller must choose DepositSettingsEmptyCard itself to show the empty state.
 */
@Composable
private fun DepositSettingsCardBody(paymentMethods: List<MemberPaymentMethod>) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(SpacingToken.Base.S400),
    verticalArrangement = spacedBy(SpacingToken.Base.S400),
  ) {
    Text(
      text = stringResource(R.string.paycheck_split_title),
      modifier = Modifier.testTag(DepositSettingsCardTestTags.Header),
      style = Typeface.size75.Medium().withColor(neutral1100),
    )

    // Every row shares the AccountRow tag, so tests must tell rows apart by their index or by
    // their AccountName text.
    paymentMethods.forEach { paymentMethod ->
      AccountRow(paymentMethod = paymentMethod)
    }
  }
}

/**
 * Lays out a circle icon, the account name and the split value in one vertically centered row.
 */
@Composable
private fun AccountRow(paymentMethod: MemberPaymentMethod) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .testTag(DepositSettingsCardTestTags.AccountRow),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = spacedBy(SpacingToken.Base.S400),
  ) {
    CircleIllo()

    // The weight of 1f gives the name all the width left after the icon and the split text. This
    // pushes the split value against the end edge, and a long name wraps instead of squeezing the
    // split value out.
    Text(
      text = paymentMethod.accountName,
      modifier = Modifier
        .weight(1f)
        .testTag(DepositSettingsCardTestTags.AccountName),
      style = Typeface.size100.withColor(WorkbenchTheme.colors.onSurface),
    )

    Text(
      text = paymentMethod.splitDisplay.ifEmpty {
        stringResource(R.string.paysplit_card_remainder_label)
      },
      modifier = Modifier.testTag(DepositSettingsCardTestTags.SplitDisplay),
      style = Typeface.size100.Medium().withColor(
        WorkbenchTheme.colors.onSurface,
      ),
    )
  }
}

/**
 * Bottom chinstrap row: [label] with a chevron pinned to the end. The whole row is
 * tappable and forwards to [onClick].
 */
@Composable
private fun DepositSettingsChinstrap(label: String, onClick: () -> Unit) {
  // The clickable modifier comes before the padding, so the tap target covers the padded area as
  // well as the content. SpaceBetween keeps the label at the start and the chevron at the end
  // across the full width.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .clickable(onClick = onClick)
      .padding(
        horizontal = SpacingToken.Base.S400,
        vertical = SpacingToken.Base.S400,
      )
      .testTag(DepositSettingsCardTestTags.Chinstrap),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.SpaceBetween,
  ) {
    Text(
      text = label,
      modifier = Modifier.testTag(DepositSettingsCardTestTags.ChinstrapLabel),
      style = Typeface.size100.Medium().withColor(brand800),
    )
    // The chevron is decorative, so its description is null, and it uses the same brand800 tint as
    // the label.
    Icons.CHEVRON_RIGHT.Icon(
      contentDescription = null,
      size = IconSize.Medium,
      tint = brand800,
    )
  }
}

/**
 * Preview of a single account whose split shows as "Remainder".
 */
@Preview
@Composable
private fun DepositSettingsCardPreview() {
  WorkbenchTheme(false) {
    DepositSettingsCard(
      paymentMethods = listOf(
        MemberPaymentMethod(
          accountName = "Gusto Cash - Checking",
          splitDisplay = "Remainder",
          splitPriority = 1,
        ),
      ),
      onEditClick = {},
    )
  }
}

/**
 * Preview of two accounts, with the fixed amount listed before the remainder.
 */
@Preview
@Composable
private fun DepositSettingsCardMultipleAccountsPreview() {
  WorkbenchTheme(false) {
    DepositSettingsCard(
      paymentMethods = listOf(
        MemberPaymentMethod(
          accountName = "Gusto Cash - HYSA",
          splitDisplay = "$200",
          splitPriority = 2,
        ),
        MemberPaymentMethod(
          accountName = "Gusto Cash - Checking",
          splitDisplay = "Remainder",
          splitPriority = 3,
        ),
      ),
      onEditClick = {},
    )
  }
}

/**
 * Preview of the same two accounts in the opposite order, showing that rows follow the list order
 * whatever their splitPriority values are.
 */
@Preview
@Composable
private fun DepositSettingsCardAmountSplitPreview() {
  WorkbenchTheme(false) {
    DepositSettingsCard(
      paymentMethods = listOf(
        MemberPaymentMethod(
          accountName = "Gusto Cash - Checking",
          splitDisplay = "Remainder",
          splitPriority = 4,
        ),
        MemberPaymentMethod(
          accountName = "Gusto Cash - HYSA",
          splitDisplay = "$200",
          splitPriority = 5,
        ),
      ),
      onEditClick = {},
    )
  }
}

/**
 * Preview of the empty-state variant, which takes no payment methods.
 */
@Preview
@Composable
private fun DepositSettingsEmptyCardPreview() {
  WorkbenchTheme(false) {
    DepositSettingsEmptyCard(
      onClick = {},
    )
  }
}
