/*
 * Renders the banking onboarding consent block. It shows a headline and two checkbox rows: one for
 * the e-sign disclosures, and one for the banking documents plus optional cash-account terms. Both
 * checked flags are owned by the caller, and toggle requests go back through the callbacks, so
 * nothing here keeps state. While the agreements data is null, each row shows a skeleton through a
 * Crossfade, and both the row and its checkbox are disabled. The visible text carries DOC_LINK
 * annotations so a tap on a title opens its URL. Accessibility gets a separate plain label and
 * per-document custom actions, while the inner checkbox and text are cleared from semantics.
 */
package com.telmedor.money.banking.onboarding.common.view.termsandagreements

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.xxxSmallPadding
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.entities.onboarding.BankDocument
import com.telmedor.money.banking.domain.entities.onboarding.BankingProductTermsAndAgreements
import com.telmedor.money.banking.domain.entities.onboarding.EcbsvAgreement
import com.telmedor.money.banking.onboarding.common.view.screen.MultiLineTextLoadSkeleton

/**
 * Terms and agreements section with two custom checkboxes:
 * - E-Sign disclosure agreement checkbox
 * - Banking terms of service and privacy policy checkbox
 *
 * Checkboxes render immediately with loading skeleton placeholders until the agreements
 * data is available. Each ClickableText uses an AnnotatedString so that tapping the text
 * toggles the checkbox while tapping an underlined link opens the document.
 *
 * @param modifier Modifier for the container
 * @param eSignChecked Whether the e-sign agreement checkbox is checked
 * @param bankingDocsChecked Whether the banking docs agreement checkbox is checked
 * @param isEnabled Whether the checkboxes can be toggled
 * @param docs The agreements data; null when loading (renders skeletons inline)
 * @param onEsignAgreedChange Callback when e-sign checkbox state changes
 * @param onBankDocsAgreedChange Callback when banking docs checkbox state changes
 * @param onFileClicked Callback when a URL in the text is clicked
 */
@Composable
fun BankingTermsSection(
    modifier: Modifier = Modifier,
    eSignChecked: Boolean,
    bankingDocsChecked: Boolean,
    isEnabled: Boolean,
    docs: BankingProductTermsAndAgreements?,
    onEsignAgreedChange: (Boolean) -> Unit,
    onBankDocsAgreedChange: (Boolean) -> Unit,
    onFileClicked: (url: String) -> Unit,
) {
  // These two labels feed each row's stateDescription. The row has to announce its own checked
  // state because each inner Checkbox has its semantics cleared with clearAndSetSemantics.
  val checkedLabel =
      stringResource(com.telmedor.money.banking.R.string.accessibility_checked)
  val uncheckedLabel =
      stringResource(com.telmedor.money.banking.R.string.accessibility_unchecked)

  // Build accessibility label for e-sign section
  val eSignPrefix = stringResource(com.telmedor.money.banking.R.string.terms_esign_prefix)
  // All strings are read up front because stringResource is composable and cannot be called inside
  // remember's calculation lambda or the semantics block below.
  val bankingDocsPrefix = stringResource(com.telmedor.money.banking.R.string.terms_banking_docs_prefix)
  val cashAccountsPrefix =
      stringResource(com.telmedor.money.banking.R.string.terms_banking_cash_accounts_tos_item_prefix)
  val cashAccountsSuffix =
      stringResource(com.telmedor.money.banking.R.string.terms_banking_cash_accounts_tos_item_suffix)
  val andStr = stringResource(com.telmedor.money.banking.R.string.common_and)

  // Rebuilt only when the disclosure list changes. For example, prefix "P" and titles A, B, C give
  // "P A, B and C." and a single title A gives "P A.". With docs null the loop is skipped, leaving
  // the prefix, a space and the period.
  val eSignSemanticsLabel =
      remember(docs?.eSignDisclosure) {
        buildString {
          append(eSignPrefix)
          append(" ")
          docs?.eSignDisclosure?.forEachIndexed { index, disclosure ->
            if (index > 0) {
              // The smart cast to a non-null docs holds here because the loop only runs when
              // eSignDisclosure was non-null. The last item is joined with the localized "and",
              // and earlier items are joined with a comma.
              append(
                  if (index == docs.eSignDisclosure.lastIndex) " $andStr "
                  else ", ",
              )
            }
            append(disclosure.title)
          }
          append(".")
        }
      }

  // Build accessibility label for banking docs section
  val bankingDocsSemanticsLabel =
      remember(docs?.documents, docs?.cashAccountsTerms) {
        // Joins the document titles, then adds the cash-account sentence when present. For
        // example, documents [ToS, Privacy] and cash terms "Cash" give "PREFIX ToS and Privacy.
        // CASHPREFIX Cash CASHSUFFIX". The prefix is emitted only at index 0, so an empty or
        // missing list leaves the label starting with ". ".
        buildString {
          docs?.documents?.forEachIndexed { index, doc ->
            if (index == 0) {
              append(bankingDocsPrefix)
              append(" ")
            } else {
              if (index == docs.documents.lastIndex) append(" $andStr ") else append(", ")
            }
            append(doc.title)
          }
          append(". ")
          docs?.cashAccountsTerms?.let {
            append(cashAccountsPrefix)
            append(" ")
            append(it.title)
            append(" ")
            append(cashAccountsSuffix)
          }
        }
      }

  // Rows stack top to bottom in a fixed order: the headline, then the e-sign row, then the banking
  // documents row.
  Column(
      modifier = modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
  ) {
    // Section headline
    GustoText(
        text = stringResource(R.string.terms_section_banking_headline),
        style = workmateTypography.bodyMedium.withColor(neutral1400),
    )

    // E-Sign Agreement Checkbox
    Row(
        modifier =
            Modifier.clickable(
                    enabled = isEnabled && docs != null,
                    role = Role.Checkbox,
                    onClick = { onEsignAgreedChange(!eSignChecked) },
                )
                .semantics(mergeDescendants = false) {
                  // Screen readers focus the Row as a single checkbox, using Role.Checkbox from
                  // clickable. This state text therefore stands in for the cleared Checkbox's own
                  // state.
                  stateDescription = if (eSignChecked) checkedLabel else uncheckedLabel
                  text = AnnotatedString(eSignSemanticsLabel)
                  // Adds one "Open <title>" action per disclosure so screen-reader users can open
                  // each file without tapping inside the text. Each action returns true to report
                  // it handled. With docs null the list is empty.
                  customActions =
                      docs?.eSignDisclosure?.map { item ->
                        CustomAccessibilityAction("Open ${item.title}") {
                          onFileClicked(item.downloadUrl)
                          true
                        }
                      } ?: emptyList()
                },
        horizontalArrangement = Arrangement.spacedBy(xxxSmallPadding()),
        verticalAlignment = Alignment.Top,
    ) {
      // onCheckedChange passes the new value straight through, while the row click passes
      // !eSignChecked. Both produce the same value. It is disabled under the same condition as the
      // row.
      Checkbox(
          checked = eSignChecked,
          onCheckedChange = onEsignAgreedChange,
          modifier = Modifier.testTag("chk_esign_terms").clearAndSetSemantics {},
          enabled = isEnabled && docs != null,
          colors = checkboxColors(),
      )

      // ClickableText content swaps between skeleton and real text
      androidx.compose.animation.Crossfade(
          targetState = docs?.eSignDisclosure,
          modifier = Modifier.padding(top = mediumPadding()),
      ) { disclosures ->
        if (disclosures != null && disclosures.isNotEmpty()) {
          // Shown only for a non-null, non-empty list. This mirrors the plain semantics label, but
          // each title becomes a tappable styled span instead of plain text.
          val annotatedString = buildAnnotatedString {
            // Prefix followed by the disclosure links
            append(stringResource(R.string.terms_esign_prefix))
            append(" ")

            // Add each disclosure as a clickable link
            disclosures.forEachIndexed { index, disclosure ->
              if (index > 0) {
                if (index == disclosures.lastIndex) {
                  append(" $andStr ")
                } else {
                  append(", ")
                }
              }
              // Each title becomes an underlined brand-coloured span tagged DOC_LINK that carries
              // its download URL. The comma and "and" separators stay untagged, so tapping them
              // toggles instead of opening a file.
              pushDocumentAnnotation(disclosure.title, disclosure.downloadUrl)
            }

            append(".")
            // The superscript marker follows the period with no annotation, so a tap on it falls
            // through to the toggle branch.
            append(stringResource(R.string.terms_superscript_1))
          }

          // getStringAnnotations(offset, offset) returns the annotations whose range covers the
          // tapped character, and the first DOC_LINK among them wins. Link taps open files even
          // when isEnabled is false. Taps outside a link toggle the checkbox only while isEnabled
          // is true.
          ClickableText(
              text = annotatedString,
              modifier = Modifier.clearAndSetSemantics {},
              style = workmateTypography.bodyMedium.withColor(neutral1900),
              onClick = { offset ->
                val annotation =
                    annotatedString
                        .getStringAnnotations(start = offset, end = offset)
                        .firstOrNull { it.tag == "DOC_LINK" }
                if (annotation != null) {
                  // The annotation item is the URL that pushDocumentAnnotation stored for that
                  // title.
                  onFileClicked(annotation.item)
                } else if (isEnabled) {
                  // Passes the negation of the current flag, so the caller decides whether the
                  // state actually changes.
                  onEsignAgreedChange(!eSignChecked)
                }
              },
          )
        } else {
          // The placeholder is two lines, with the last line at 40% width. It is shown while docs
          // is null or the disclosure list is null or empty.
          MultiLineTextLoadSkeleton(
              lines = 2,
              finalLineWidthPercentage = 0.4f,
          )
        }
      }
    }

    // Banking Terms of Service and Privacy Policy Checkbox
    Row(
        modifier =
            Modifier.clickable(
                    enabled = isEnabled && docs != null,
                    role = Role.Checkbox,
                    onClick = { onBankDocsAgreedChange(!bankingDocsChecked) },
                )
                .semantics(mergeDescendants = false) {
                  // Uses the same checked and unchecked labels as the e-sign row, so both rows
                  // announce their state consistently.
                  stateDescription = if (bankingDocsChecked) checkedLabel else uncheckedLabel
                  text = AnnotatedString(bankingDocsSemanticsLabel)
                  // Actions are listed in text order: one per document, then the cash-account
                  // terms if present. With docs null the list stays empty.
                  customActions = buildList {
                    docs?.documents?.forEach { doc ->
                      add(
                          CustomAccessibilityAction("Open ${doc.title}") {
                            onFileClicked(doc.downloadUrl)
                            true
                          },
                      )
                    }
                    docs?.cashAccountsTerms?.let { terms ->
                      add(
                          CustomAccessibilityAction("Open ${terms.title}") {
                            onFileClicked(terms.downloadUrl)
                            true
                          },
                      )
                    }
                  }
                },
        horizontalArrangement = Arrangement.spacedBy(xxxSmallPadding()),
        verticalAlignment = Alignment.Top,
    ) {
      // This checkbox is cleared from semantics and tagged for tests. Its enablement depends on
      // both isEnabled and docs being loaded.
      Checkbox(
          checked = bankingDocsChecked,
          onCheckedChange = onBankDocsAgreedChange,
          modifier = Modifier.testTag("chk_banking_terms").clearAndSetSemantics {},
          enabled = isEnabled && docs != null,
          colors = checkboxColors(),
      )

      // ClickableText content swaps between skeleton and real text
      androidx.compose.animation.Crossfade(
          targetState = docs,
          modifier = Modifier.padding(top = mediumPadding()),
      ) { data ->
        if (data != null) {
          // Crossfade is keyed on the whole docs object, so any change to it animates this text.
          // The branches are tested in order, first then last, so a single document gets the
          // prefix rather than the "and". For example, [A] gives "PREFIX A", [A, B] gives "PREFIX
          // A and B", and [A, B, C] gives "PREFIX A, B and C".
          val annotatedString = buildAnnotatedString {
            // Prefix followed by the document links
            data.documents.forEach { doc ->
              when {
                doc == data.documents.firstOrNull() -> {
                  append(stringResource(com.telmedor.money.banking.R.string.terms_banking_docs_prefix))
                  append(" ")
                }
                doc == data.documents.lastOrNull() -> {
                  append(" ")
                  append(stringResource(com.telmedor.money.banking.R.string.common_and))
                  append(" ")
                }
                else -> {
                  append(", ")
                }
              }
              pushDocumentAnnotation(doc.title, doc.downloadUrl)
            }

            // The ". " is appended even when cashAccountsTerms is null, so the text then ends with
            // a trailing space.
            append(". ")

            // Cash Accounts Terms, wrapped in its own prefix and suffix
            data.cashAccountsTerms?.let { cashTerms ->
              append(
                  stringResource(
                      com.telmedor.money.banking.R.string.terms_banking_cash_accounts_tos_item_prefix,
                  ),
              )
              // The surrounding spaces sit inside the link span, so they are underlined and
              // tappable along with the title. This also separates the title from the prefix and
              // suffix strings.
              pushDocumentAnnotation(" ${cashTerms.title} ", cashTerms.downloadUrl)
              append(
                  stringResource(
                      com.telmedor.money.banking.R.string.terms_banking_cash_accounts_tos_item_suffix,
                  ),
              )
            }
          }

          // Same tap routing as the e-sign text: DOC_LINK hits open the file, and other taps
          // toggle the banking documents flag only while isEnabled is true.
          ClickableText(
              text = annotatedString,
              modifier = Modifier.clearAndSetSemantics {},
              style = workmateTypography.bodyMedium.withColor(neutral1900),
              onClick = { offset ->
                val annotation =
                    annotatedString
                        .getStringAnnotations(start = offset, end = offset)
                        .firstOrNull { it.tag == "DOC_LINK" }
                if (annotation != null) {
                  onFileClicked(annotation.item)
                } else if (isEnabled) {
                  onBankDocsAgreedChange(!bankingDocsChecked)
                }
              },
          )
        } else {
          // A five-line placeholder with the default final-line width. It is shown only while docs
          // is null, because loaded data with no documents still renders text.
          MultiLineTextLoadSkeleton(
              lines = 5,
          )
        }
      }
    }
  }
}

/** Helper to apply annotation styling and tag to AnnotatedString builder. */
private fun AnnotatedString.Builder.pushDocumentAnnotation(title: String, url: String) {
  // The style is pushed first and the annotation second. The two pops below close them in reverse
  // order. Dropping either pop would let the underline or the DOC_LINK range spill onto the
  // following separators and period, making them open the file instead of toggling.
  pushStyle(
      SpanStyle(
          color = brand800,
          textDecoration = TextDecoration.Underline,
      ),
  )
  // The tag string must match the "DOC_LINK" filter used in both onClick handlers, or taps on
  // titles would toggle instead of opening the file.
  pushStringAnnotation(tag = "DOC_LINK", annotation = url)
  append(title)
  pop()
  pop()
}

/** Shared checkbox colors for terms and agreements checkboxes. */
@Composable
fun checkboxColors(): CheckboxColors =
    CheckboxDefaults.colors(
        checkedColor = brand800,
        uncheckedColor = neutral1200,
        checkmarkColor = neutral0,
        disabledColor = neutral1200.copy(alpha = ContentAlpha.disabled),
    )

/**
 * With docs null, both rows show skeletons, and the checkboxes and row clicks are disabled even
 * though isEnabled is true.
 */
@Preview(showBackground = true, name = "Loading state")
@Composable
fun BankingTermsSection_Loading_Preview() {
  // Padding gives the preview some margin, and the top-start alignment matches how the section
  // lays out from its top-left corner.
  Box(
      modifier = Modifier.padding(mediumPadding()),
      contentAlignment = Alignment.TopStart,
  ) {
    // The callbacks are no-ops, so toggles and link taps do nothing in the preview.
    BankingTermsSection(
        eSignChecked = false,
        bankingDocsChecked = false,
        isEnabled = true,
        docs = null,
        onEsignAgreedChange = {},
        onBankDocsAgreedChange = {},
        onFileClicked = {},
    )
  }
}

/**
 * Two documents plus cash-account terms exercise the "and" join and the cash prefix and suffix
 * wrapping.
 */
@Preview(showBackground = true, name = "Unchecked")
@Composable
fun BankingTermsSection_Unchecked_Preview() {
  // Same padded container as the other previews, so the states line up when compared side by side.
  Box(
      modifier = Modifier.padding(mediumPadding()),
      contentAlignment = Alignment.TopStart,
  ) {
    // The ecbsvConsent value is supplied only to construct the entity. This composable never reads
    // it.
    BankingTermsSection(
        docs =
            BankingProductTermsAndAgreements(
                eSignDisclosure =
                    listOf(
                        BankDocument(
                            downloadUrl = "https://example.com/esign.pdf",
                            slug = "esign-disclosure",
                            title = "E-Sign Disclosure",
                        ),
                    ),
                documents =
                    listOf(
                        BankDocument(
                            downloadUrl = "https://example.com/tos.pdf",
                            slug = "terms-of-service",
                            title = "Terms of Service",
                        ),
                        BankDocument(
                            downloadUrl = "https://example.com/privacy.pdf",
                            slug = "privacy-policy",
                            title = "Privacy Policy",
                        ),
                    ),
                cashAccountsTerms =
                    BankDocument(
                        downloadUrl = "https://example.com/cash.pdf",
                        slug = "cash-accounts-terms",
                        title = "Cash Accounts Terms",
                    ),
                ecbsvConsent =
                    EcbsvAgreement(
                        detail =
                            "I authorize Acme to verify my Social Security Number with the " +
                                "Social Security Administration for identity verification purposes.",
                        footer =
                            "By checking this box, you consent to SSN verification.",
                    ),
            ),
        eSignChecked = false,
        bankingDocsChecked = false,
        isEnabled = true,
        onEsignAgreedChange = {},
        onBankDocsAgreedChange = {},
        onFileClicked = {},
    )
  }
}

/**
 * Only the e-sign box is checked here. The single document takes only the prefix branch, and the
 * null cash terms leave the banking text ending with ". ".
 */
@Preview(showBackground = true, name = "E-Sign checked")
@Composable
fun BankingTermsSection_ESignChecked_Preview() {
  // Same padded container as the other previews.
  Box(
      modifier = Modifier.padding(mediumPadding()),
      contentAlignment = Alignment.TopStart,
  ) {
    // eSignChecked is true while bankingDocsChecked is false, showing the two rows with
    // independent states.
    BankingTermsSection(
        docs =
            BankingProductTermsAndAgreements(
                eSignDisclosure =
                    listOf(
                        BankDocument(
                            downloadUrl = "https://example.com/esign.pdf",
                            slug = "esign-disclosure",
                            title = "E-Sign Disclosure",
                        ),
                    ),
                documents =
                    listOf(
                        BankDocument(
                            downloadUrl = "https://example.com/tos.pdf",
                            slug = "terms-of-service",
                            title = "Terms of Service",
                        ),
                    ),
                cashAccountsTerms = null,
                ecbsvConsent =
                    EcbsvAgreement(
                        detail =
                            "I authorize Acme to verify my Social Security Number.",
                        footer =
                            "By checking this box, you consent to SSN verification.",
                    ),
            ),
        eSignChecked = true,
        bankingDocsChecked = false,
        isEnabled = true,
        onEsignAgreedChange = {},
        onBankDocsAgreedChange = {},
        onFileClicked = {},
    )
  }
}

/**
 * Both boxes are checked. The two documents produce "PREFIX Terms of Service and Privacy Policy. "
 * with no cash-account sentence.
 */
@Preview(showBackground = true, name = "All Checked")
@Composable
fun BankingTermsSection_AllChecked_Preview() {
  // Same padded container as the other previews.
  Box(
      modifier = Modifier.padding(mediumPadding()),
      contentAlignment = Alignment.TopStart,
  ) {
    // Without cash terms, the banking row's custom actions hold just the two document entries.
    BankingTermsSection(
        docs =
            BankingProductTermsAndAgreements(
                eSignDisclosure =
                    listOf(
                        BankDocument(
                            downloadUrl = "https://example.com/esign.pdf",
                            slug = "esign-disclosure",
                            title = "E-Sign Disclosure",
                        ),
                    ),
                documents =
                    listOf(
                        BankDocument(
                            downloadUrl = "https://example.com/tos.pdf",
                            slug = "terms-of-service",
                            title = "Terms of Service",
                        ),
                        BankDocument(
                            downloadUrl = "https://example.com/privacy.pdf",
                            slug = "privacy-policy",
                            title = "Privacy Policy",
                        ),
                    ),
                cashAccountsTerms = null,
                ecbsvConsent =
                    EcbsvAgreement(
                        detail =
                            "I authorize Acme to verify my Social Security Number.",
                        footer =
                            "By checking this box, you consent to SSN verification.",
                    ),
            ),
        eSignChecked = true,
        bankingDocsChecked = true,
        isEnabled = true,
        onEsignAgreedChange = {},
        onBankDocsAgreedChange = {},
        onFileClicked = {},
    )
  }
}
