/*
 * String constants used as Compose test tags for the remove-factor confirmation screen. Each one
 * starts with the "RemoveFactor." prefix.
 */
package com.telmedor.foundation.mfamanagement.view.remove

/**
 * Test tags for the [RemoveFactorConfirmationScreen] Compose tree.
 */
public object RemoveFactorConfirmationTestTags {
    public const val PASSWORD_FIELD: String = "RemoveFactor.PasswordField"
    public const val CODE_FIELD: String = "RemoveFactor.CodeField"
    public const val ERROR_MESSAGE: String = "RemoveFactor.ErrorMessage"
    public const val RESEND_CTA: String = "RemoveFactor.ResendCta"
    public const val PRIMARY_CTA: String = "RemoveFactor.PrimaryCta"
    public const val CONFIRM_DIALOG: String = "RemoveFactor.ConfirmDialog"
    /**
     * The dialog's button tags start with the CONFIRM_DIALOG tag plus a dot, which keeps them
     * grouped under the dialog.
     */
    public const val CONFIRM_DIALOG_CONFIRM: String = "RemoveFactor.ConfirmDialog.Confirm"
    public const val CONFIRM_DIALOG_CANCEL: String = "RemoveFactor.ConfirmDialog.Cancel"
}
