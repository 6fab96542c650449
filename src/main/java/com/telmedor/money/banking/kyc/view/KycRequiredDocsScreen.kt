/*
 * Renders the KYC screen that lists the required identity documents, with a continue button,
 * inside a scrolling column that has a pinned bottom area. KycRequiredDocsScreen picks the title
 * from two flags. It puts PrivacyBanner in the scrolling content when follow-through is off, or in
 * the pinned area when it is on. It turns each document type into a numbered
 * DocumentDetailListItem. The single isLoadingDocuments flag drives every item's loading state and
 * disables the button. The remaining functions call these composables with fixed sample inputs.
 */
package com.telmedor.money.banking.kyc.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.animations.SkeletonCrossfade
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.entities.kyc.IdVerificationDocumentType

/**
 * Takes documents as nullable: a non-null set is drawn as a list even while loading, and null
 * means nothing is known yet. When the set is empty, no items appear, and no placeholders appear
 * either, whatever the loading flag.
 */
@Composable
internal fun KycRequiredDocsScreen(
  modifier: Modifier = Modifier,
  isAdditionalDocs: Boolean,
  isLoadingDocuments: Boolean,
  documents: Set<IdVerificationDocumentType>?,
  isKycFollowThroughEnabled: Boolean = false,
  onContinuePressed: () -> Unit
) {
  // Splits the screen into scrollContent (title, optional banner, list) and pinnedContent
  // (optional banner, button), so the button stays reachable however long the list is.
  ScrollingColumnWithBottomIndicator(
    modifier = modifier,
    scrollContent = {
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .padding(vertical = largePadding(), horizontal = mediumPadding())
          .testTag("required_docs_root"),
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        GustoText(
          modifier = Modifier
            .fillMaxWidth()
            .padding(top = mediumPadding())
            .semantics {
              // Marks the title as a heading so screen readers can jump to it.
              heading()
            }
            .testTag("required_docs_title"),
          text = stringResource(
            when {
              isAdditionalDocs -> R.string.kyc_required_additional_docs_title
              isKycFollowThroughEnabled -> R.string.kyc_required_docs_title_v2
              else -> R.string.kyc_required_docs_title
            }
          ),
          style = workmateTypography.title.withColor(neutral1900)
        )

        // Flag off: show privacy card in the scrolling content
        if (!isKycFollowThroughEnabled) {
          PrivacyBanner(showTitle = true)
        }

        // Fixed gap between the title or banner and the first item, added before each item's own
        // top padding.
        Spacer(modifier = Modifier.height(mediumPadding()))
        // Any non-null set, including an empty one, takes this branch, so the placeholder branch
        // is reached only when documents is null.
        if (documents != null) {
          // Numbering follows the set's iteration order, and setOf keeps insertion order; for
          // setOf(UTILITY_BILL, SSN_VERIFICATION) the items read "1." and "2.".
          documents.forEachIndexed { index, item ->
            DocumentDetailListItem(
              modifier = Modifier.padding(top = mediumPadding()),
              isLoadingDocuments = isLoadingDocuments,
              itemNumber = index + 1,
              type = item
            )
          }
        } else {
          // Null documents while not loading leaves the list area blank, with only the spacer
          // above.
          if (isLoadingDocuments) {
            // Placeholder items while documents load
            repeat(2) {
              // DRIVERS_LICENSE only gives the placeholder some text to lay out.
              // clearAndSetSemantics with an empty block drops these rows from the accessibility
              // tree, so their unreal content is not announced.
              DocumentDetailListItem(
                modifier = Modifier
                  .padding(top = mediumPadding())
                  .clearAndSetSemantics {},
                isLoadingDocuments = true,
                itemNumber = it + 1,
                type = IdVerificationDocumentType.DRIVERS_LICENSE
              )
            }
          }
        }
      }
    },
    pinnedContent = {
      Column(
        modifier = Modifier.padding(horizontal = mediumPadding())
      ) {
        // Flag on: show privacy card in the bottom bar
        if (isKycFollowThroughEnabled) {
          // Shown without the title, so here the banner uses the shorter v2 notice text.
          PrivacyBanner(showTitle = false)
        }

        // The same string serves as the visible label and as the semantics text set below.
        val buttonContentDescription = stringResource(id = R.string.common_continue)
        // Blocked while loading so the user cannot continue before the document list is known;
        // onContinuePressed is the only outward action on this screen.
        FilledButton(
          modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = largePadding())
            .semantics(mergeDescendants = true) {
              // Set inside the merged semantics block because mergeDescendants folds the button's
              // children into this single node.
              testTag = "continue_button"
              text = AnnotatedString(buttonContentDescription)
            },
          text = buttonContentDescription,
          enabled = !isLoadingDocuments,
          onClick = { onContinuePressed() }
        )
      }
    }
  )
}

/**
 * showTitle switches between two layouts. When true it shows a header plus the first description.
 * When false it shows no header and the v2 notice, with no extra top padding.
 */
@Composable
private fun PrivacyBanner(
  modifier: Modifier = Modifier,
  showTitle: Boolean
) {
  Surface(
    modifier = modifier
      .padding(top = mediumPadding())
      .semantics(mergeDescendants = true) {
        testTag = "privacy_card"
      },
    shape = RoundedCornerShape(dimensionResource(id = R.dimen.card_corner_radius)),
    color = neutral0,
    border = BorderStroke(hairlineWidth(), neutral400)
  ) {
    Row(
      modifier = Modifier.padding(mediumPadding()),
      verticalAlignment = Alignment.Top
    ) {
      Image(
        painter = painterResource(id = R.drawable.ic_lock_closed),
        contentDescription = null // Decorative icon, description not needed
      )
      // weight(1f) gives the text column all width left after the icon, so long text wraps beside
      // it instead of pushing past the row.
      Column(
        modifier = Modifier
          .padding(start = mediumPadding())
          .weight(1f),
        horizontalAlignment = Alignment.Start
      ) {
        // Privacy flag off: show header title
        if (showTitle) {
          GustoText(
            modifier = Modifier.testTag("privacy_header"),
            text = stringResource(R.string.kyc_privacy_title),
            style = workmateTypography.smallMedium.withColor(neutral1900)
          )
        }
        // The top padding only separates the description from the header, so it is skipped when no
        // header is drawn.
        GustoText(
          modifier = Modifier
            .then(if (showTitle) Modifier.padding(top = xSmallPadding()) else Modifier)
            .testTag("privacy_description"),
          text = stringResource(
            if (showTitle) R.string.kyc_privacy_desc
            else R.string.kyc_privacy_notice_v2
          ),
          style = workmateTypography.small.withColor(neutral1400)
        )
      }
    }
  }
}

/**
 * Shows one row as "N." followed by a title and a description, each derived from type. When
 * isLoadingDocuments is true, each of the three texts is handed to SkeletonCrossfade with that
 * flag.
 */
@Composable
private fun DocumentDetailListItem(
  modifier: Modifier = Modifier,
  isLoadingDocuments: Boolean,
  itemNumber: Int,
  type: IdVerificationDocumentType,
) {
  // The empty semantics block with mergeDescendants makes number, title and description one
  // focusable node for accessibility.
  Row(
    modifier = modifier
      .semantics(mergeDescendants = true) {},
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    // Any type not listed gets an empty title; the description below follows the same rule.
    val title = when (type) {
      IdVerificationDocumentType.DRIVERS_LICENSE -> stringResource(R.string.kyc_required_docs_id_title)
      IdVerificationDocumentType.SELF_PORTRAIT -> stringResource(R.string.kyc_required_docs_selfie_title)
      IdVerificationDocumentType.UTILITY_BILL -> stringResource(R.string.kyc_required_docs_utility_title)
      IdVerificationDocumentType.SSN_VERIFICATION -> stringResource(R.string.kyc_required_docs_ssn_title)
      IdVerificationDocumentType.ADDRESS_VERIFICATION -> stringResource(R.string.kyc_required_docs_address_title)
      else -> ""
    }
    val description = when (type) {
      IdVerificationDocumentType.DRIVERS_LICENSE -> stringResource(R.string.kyc_required_docs_id_desc)
      IdVerificationDocumentType.SELF_PORTRAIT -> stringResource(R.string.kyc_required_docs_selfie_desc)
      IdVerificationDocumentType.UTILITY_BILL -> stringResource(R.string.kyc_required_docs_utility_desc)
      IdVerificationDocumentType.SSN_VERIFICATION -> stringResource(R.string.kyc_required_docs_ssn_desc)
      IdVerificationDocumentType.ADDRESS_VERIFICATION -> stringResource(R.string.kyc_required_docs_address_desc)
      else -> ""
    }

    // Each text has its own SkeletonCrossfade wrapper, all driven by the same flag, so the three
    // pieces switch state together.
    SkeletonCrossfade(isLoading = isLoadingDocuments, content = {
      GustoText(text = "$itemNumber.", style = workmateTypography.headline.withColor(neutral1900))
    })

    Column(
      modifier = Modifier.padding(start = mediumPadding()),
      horizontalAlignment = Alignment.Start
    ) {
      SkeletonCrossfade(isLoading = isLoadingDocuments, content = {
        GustoText(
          modifier = Modifier.testTag("required_doc_title"),
          text = title,
          style = workmateTypography.headline.withColor(neutral1900)
        )
      })

      // The padding sits on the wrapper rather than the text, so the gap stays the same in both
      // loading states.
      SkeletonCrossfade(
        isLoading = isLoadingDocuments,
        modifier = Modifier.padding(top = smallPadding()),
        content = {
          GustoText(
            modifier = Modifier.testTag("required_doc_description"),
            text = description,
            style = workmateTypography.list.withColor(neutral1400)
          )
        })
    }
  }
}

/**
 * Two initial documents, loaded, flag off: shows the default title and the banner with a header in
 * the scrolling area.
 */
@Composable
fun KycRequiredDocsScreenPreview_InitialDocs_NotLoading() {
  KycRequiredDocsScreen(
    isAdditionalDocs = false,
    isLoadingDocuments = false,
    documents = setOf(
      IdVerificationDocumentType.DRIVERS_LICENSE,
      IdVerificationDocumentType.SELF_PORTRAIT
    ),
    isKycFollowThroughEnabled = false,
    onContinuePressed = {}
  )
}

/**
 * Null documents while loading takes the two-placeholder path with the continue button disabled.
 */
@Composable
fun KycRequiredDocsScreenPreview_InitialDocs_Loading() {
  KycRequiredDocsScreen(
    isAdditionalDocs = false,
    isLoadingDocuments = true,
    documents = null,
    isKycFollowThroughEnabled = false,
    onContinuePressed = {}
  )
}

/**
 * Additional-docs title with three numbered items, "1." through "3.".
 */
@Composable
fun KycRequiredDocsScreenPreview_AdditionalDocs_NotLoading() {
  KycRequiredDocsScreen(
    isAdditionalDocs = true,
    isLoadingDocuments = false,
    documents = setOf(
      IdVerificationDocumentType.UTILITY_BILL,
      IdVerificationDocumentType.SSN_VERIFICATION,
      IdVerificationDocumentType.ADDRESS_VERIFICATION
    ),
    isKycFollowThroughEnabled = false,
    onContinuePressed = {}
  )
}

/**
 * Same placeholder path as the initial loading case; only the title differs.
 */
@Composable
fun KycRequiredDocsScreenPreview_AdditionalDocs_Loading() {
  KycRequiredDocsScreen(
    isAdditionalDocs = true,
    isLoadingDocuments = true,
    documents = null,
    isKycFollowThroughEnabled = false,
    onContinuePressed = {}
  )
}

/**
 * Flag on with all five listed types: shows the v2 title, and the banner moves to the pinned area
 * without its header.
 */
@Composable
fun KycRequiredDocsScreenPreview_FollowThrough_InitialDocs() {
  KycRequiredDocsScreen(
    isAdditionalDocs = false,
    isLoadingDocuments = false,
    documents = setOf(
      IdVerificationDocumentType.DRIVERS_LICENSE,
      IdVerificationDocumentType.SELF_PORTRAIT,
      IdVerificationDocumentType.UTILITY_BILL,
      IdVerificationDocumentType.SSN_VERIFICATION,
      IdVerificationDocumentType.ADDRESS_VERIFICATION
    ),
    isKycFollowThroughEnabled = true,
    onContinuePressed = {}
  )
}

/**
 * Both flags true: the additional-docs title is still chosen because that branch is checked first.
 */
@Composable
fun KycRequiredDocsScreenPreview_FollowThrough_AdditionalDocs() {
  KycRequiredDocsScreen(
    isAdditionalDocs = true,
    isLoadingDocuments = false,
    documents = setOf(
      IdVerificationDocumentType.UTILITY_BILL,
      IdVerificationDocumentType.ADDRESS_VERIFICATION
    ),
    isKycFollowThroughEnabled = true,
    onContinuePressed = {}
  )
}

/**
 * The banner layout used when follow-through is off, with header and description.
 */
@Composable
fun PrivacyBannerPreview_FlagOff() {
  PrivacyBanner(showTitle = true)
}

/**
 * The banner layout used when follow-through is on, with the v2 notice only.
 */
@Composable
fun PrivacyBannerPreview_FlagOn() {
  PrivacyBanner(showTitle = false)
}

/**
 * A single loaded row numbered "1." with the driver's license title and description.
 */
@Composable
fun DocumentDetailListItemPreview_DriversLicense() {
  DocumentDetailListItem(
    isLoadingDocuments = false,
    itemNumber = 1,
    type = IdVerificationDocumentType.DRIVERS_LICENSE
  )
}

/**
 * The same row with the loading flag set, so each text goes through its SkeletonCrossfade in the
 * loading state.
 */
@Composable
fun DocumentDetailListItemPreview_Loading() {
  DocumentDetailListItem(
    isLoadingDocuments = true,
    itemNumber = 1,
    type = IdVerificationDocumentType.DRIVERS_LICENSE
  )
}
