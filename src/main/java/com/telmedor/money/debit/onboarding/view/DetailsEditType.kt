/*
 * Lists the two address kinds an edit can target, held in editType.
 */
package com.telmedor.money.debit.onboarding.view

enum class DetailsEditType {
    PERMANENT_ADDRESS,
    MAILING_ADDRESS
}
