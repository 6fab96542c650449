/*
 * Keeps one shared string constant, DOWNLOADABLE_DOC, in an internal object.
 */
package com.telmedor.money.banking.onboarding.common.view.termsandagreements

internal object AnnotationTags {
	const val DOWNLOADABLE_DOC = "DOC_LINK"
}
