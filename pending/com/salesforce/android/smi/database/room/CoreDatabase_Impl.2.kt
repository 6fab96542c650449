package com.salesforce.android.smi.database.room

import com.salesforce.android.smi.database.room.dao.CancelActionDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.errorMessage.ErrorDetailDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.errorMessage.ErrorMessageDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeChoicesDao_Impl
import com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeResponseDao_Impl
import com.salesforce.android.smi.database.room.dao.crossReference.ConversationEntryParticipantCrossRefDao_Impl
import com.salesforce.android.smi.database.room.dao.crossReference.ConversationParticipantCrossRefDao_Impl
import com.salesforce.android.smi.database.room.dao.crossReference.EntriesCrossRefDao_Impl
import com.salesforce.android.smi.database.room.dao.crossReference.FormOptionItemCrossRefDao_Impl
import com.salesforce.android.smi.database.room.dao.crossReference.FormOptionItemSelectionCrossRefDao_Impl
import com.salesforce.android.smi.database.room.dao.crossReference.InteractionOptionItemCrossRefDao_Impl
import com.salesforce.android.smi.database.room.dao.crossReference.OptionItemCrossRefDao_Impl
import com.salesforce.android.smi.database.room.model.crossReference.ChoiceListCrossRefDao_Impl

/**
 * Each DAO below is held as a Lazy, so callers must read its value. No DAO is built when this
 * database object is constructed.
 */
public class CoreDatabase_Impl : CoreDatabase() {

    // Data access objects, each created on first use and bound to this database.
    private val _experienceTypeChoicesDao = lazy { ExperienceTypeChoicesDao_Impl(this) }

    /**
     * Kotlin's default lazy is synchronized, so two threads reading the same DAO for the first
     * time still share one instance.
     */
    private val _experienceTypeResponseDao = lazy { ExperienceTypeResponseDao_Impl(this) }

    private val _errorMessageDao = lazy { ErrorMessageDao_Impl(this) }

    private val _errorDetailDao = lazy { ErrorDetailDao_Impl(this) }

    private val _cancelActionDao = lazy { CancelActionDao_Impl(this) }

    /**
     * Inside each lambda, this is the CoreDatabase_Impl instance, so every DAO runs against this
     * same database and never a separate one.
     */
    private val _conversationParticipantCrossRefDao = lazy { ConversationParticipantCrossRefDao_Impl(this) }

    private val _conversationEntryParticipantCrossRefDao = lazy { ConversationEntryParticipantCrossRefDao_Impl(this) }

    private val _entriesCrossRefDao = lazy { EntriesCrossRefDao_Impl(this) }

    private val _optionItemCrossRefDao = lazy { OptionItemCrossRefDao_Impl(this) }

    private val _formOptionItemCrossRefDao = lazy { FormOptionItemCrossRefDao_Impl(this) }

    private val _formOptionItemSelectionCrossRefDao = lazy { FormOptionItemSelectionCrossRefDao_Impl(this) }

    private val _choiceListCrossRefDao = lazy { ChoiceListCrossRefDao_Impl(this) }

    private val _interactionOptionItemCrossRefDao = lazy { InteractionOptionItemCrossRefDao_Impl(this) }
}
