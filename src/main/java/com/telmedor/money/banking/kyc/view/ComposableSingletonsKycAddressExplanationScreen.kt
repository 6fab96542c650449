/*
 * Lays out the address verification explanation as a full-width padded column: a heading, a detail
 * paragraph, then one bulleted row for each entry in a string array resource. The bullets are
 * filled circles drawn with Canvas beside each document's text. Semantics mark the title as a
 * heading. They also merge each row into one accessibility node that carries the document text and
 * a shared test tag.
 */
package com.telmedor.money.banking.kyc.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.banking.R

internal object ComposableSingletonsKycAddressExplanationScreenKt {
  // Content of the address verification explanation: title, detail text and a bulleted list of accepted documents.
  internal val `lambda$-457574837`: @Composable ColumnScope.() -> Unit = {
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = mediumPadding(), vertical = largePadding())
        .testTag("explanation_root"),
    ) {
      // The heading semantics let screen reader users jump straight to this title.
      GustoText(
        Modifier
          .fillMaxWidth()
          .padding(top = mediumPadding())
          .semantics { heading() }
          .testTag("explanation_title"),
        stringResource(R.string.kyc_address_verify_explanation_title),
        workmateTypography.title.withColor(neutral1900),
      )
      GustoText(
        Modifier
          .fillMaxWidth()
          .padding(top = smallPadding())
          .testTag("explanation_description"),
        stringResource(R.string.kyc_address_verify_explanation_detail),
        workmateTypography.list.withColor(neutral1400),
      )
      Spacer(Modifier.height(mediumPadding()))
      // Rows follow the array's resource order. An empty array leaves only the title, the detail
      // text and the spacer.
      for (doc in stringArrayResource(R.array.kyc_address_verify_accepted_docs)) {
        Row(
          modifier = Modifier
            .padding(top = mediumPadding())
            .semantics(mergeDescendants = true) {
              contentDescription = doc
              // Every row gets this same tag, so tests must match it as a collection rather than
              // as a single node.
              testTag = "document_bullet"
            },
        ) {
          Canvas(
            modifier = Modifier
              .padding(top = xxSmallPadding())
              .size(dimensionResource(R.dimen.kyc_address_doc_bullet_size)),
          ) {
            // With no radius or center given, drawCircle fills a circle of half the canvas's
            // smaller side, centered in the bullet area.
            drawCircle(neutral1900)
          }
          // Filling the remaining width lets long document names wrap beside the bullet.
          GustoText(
            Modifier
              .fillMaxWidth()
              .padding(start = smallPadding()),
            doc,
            workmateTypography.list.withColor(neutral1400),
          )
        }
      }
    }
  }
}
