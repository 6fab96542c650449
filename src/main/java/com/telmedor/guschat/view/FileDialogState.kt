/*
 * Picks which file dialog shows: none, attach menu or replace.
 */
package com.telmedor.guschat.view

enum class FileDialogState {
    NONE,
    FILE_ATTACH_MENU,
    REPLACE_FILE_DIALOG,
}
