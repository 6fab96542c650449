/*
 * Declares DAO contracts for forms. Four extend BaseDao with no methods of their own: one for each
 * of the three nested DatabaseInput types, plus one for form errors. The other five are empty
 * classes, each backed by a matching empty _Impl.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import com.salesforce.android.smi.database.room.dao.BaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormError

abstract class DatePickerInputDao : BaseDao<DatabaseInput.DatabaseDatePickerInput>()

abstract class SelectInputDao : BaseDao<DatabaseInput.DatabaseSelectInput>()

abstract class TextInputDao : BaseDao<DatabaseInput.DatabaseTextInput>()

abstract class FormErrorDao : BaseDao<DatabaseFormError>()

/** Form sections, responses and values; nothing reads or writes them yet. */
abstract class FormInputsDao

abstract class SingleInputSectionDao

abstract class FormResponseDao

abstract class FormRecordResultDao

abstract class FormInputValueDao
