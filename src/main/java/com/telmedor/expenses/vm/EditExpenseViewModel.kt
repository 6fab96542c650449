/*
 * Drives an add/edit expense screen: creation starts loading edition info (capabilities,
 * categories, the caller's member id) and, for approvers, the team members, and getExpense waits
 * for that before building the form state. That state is either a blank form or a fetched expense
 * plus its receipt, which comes from an existing download, a new download finished later through
 * onDownloadEvent, or nothing. UI edits go through updateExpense and setExpenseReceipt into
 * _editableExpenseUI, which submitExpense, deleteExpense and the status actions then read,
 * reporting outcomes as one-shot events on _expenseEditEvent. Loading, saving, deleting and status
 * changes share expenseJob, so starting one cancels the one still running. The track methods
 * forward analytics to the catalog; trackExpenseSaved compares the current form against the
 * snapshot cached at load time.
 */
package com.telmedor.expenses.vm

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.expenses.R
import com.telmedor.expenses.catalog.ExpensesCatalog
import com.telmedor.expenses.domain.AddAndApproveExpenseUseCase
import com.telmedor.expenses.domain.AddExpenseUseCase
import com.telmedor.expenses.domain.BuildExpenseEditInputUseCase
import com.telmedor.expenses.domain.DeleteExpenseUseCase
import com.telmedor.expenses.domain.ExpenseEditionInfo
import com.telmedor.expenses.domain.FindExistingDownloadUseCase
import com.telmedor.expenses.domain.GetAvailableMembersUseCase
import com.telmedor.expenses.domain.GetExpenseEditionInfoUseCase
import com.telmedor.expenses.domain.GetExpenseReceiptUseCase
import com.telmedor.expenses.domain.GetExpenseUseCase
import com.telmedor.expenses.domain.ParseFileContentUseCase
import com.telmedor.expenses.domain.UpdateExpenseStatusUseCase
import com.telmedor.expenses.domain.UpdateExpenseUseCase
import com.telmedor.expenses.domain.UploadReceiptUseCase
import com.telmedor.expenses.domain.extractFileName
import com.telmedor.expenses.domain.mimeTypeFromFileName
import com.telmedor.expenses.domain.model.ReceiptContent
import com.telmedor.expenses.model.DomainExpenseAction
import com.telmedor.expenses.model.DomainExpenseStatus
import com.telmedor.expenses.model.Expense
import com.telmedor.expenses.model.ExpensesRepository
import com.telmedor.expenses.model.ReceiptFileException
import com.telmedor.expenses.view.model.EditableExpenseUI
import com.telmedor.expenses.view.model.ExpenseStatus
import com.telmedor.expenses.view.model.RateInfo
import com.telmedor.expenses.view.model.RoutingExpense
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.observability.logging.Log.Severity
import com.telmedor.foundation.webview.domain.DownloadFromUrlUseCase
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EditExpenseViewModel
@Inject
internal constructor(
  private val getExpenseUseCase: GetExpenseUseCase,
  private val getExpenseEditionInfoUseCase: GetExpenseEditionInfoUseCase,
  private val buildExpenseEditInputUseCase: BuildExpenseEditInputUseCase,
  private val getAvailableMembersUseCase: GetAvailableMembersUseCase,
  private val getExpenseReceiptUseCase: GetExpenseReceiptUseCase,
  internal val parseFileContentUseCase: ParseFileContentUseCase,
  private val uploadReceiptUseCase: UploadReceiptUseCase,
  private val addExpenseUseCase: AddExpenseUseCase,
  private val addAndApproveExpenseUseCase: AddAndApproveExpenseUseCase,
  private val updateExpenseUseCase: UpdateExpenseUseCase,
  private val updateExpenseStatusUseCase: UpdateExpenseStatusUseCase,
  private val deleteExpenseUseCase: DeleteExpenseUseCase,
  private val downloadFromUrlUseCase: DownloadFromUrlUseCase,
  private val findExistingDownloadUseCase: FindExistingDownloadUseCase,
  private val expensesCatalog: ExpensesCatalog,
) : ViewModel() {
  // Created with no replay and no extra buffer, so an event emitted while nothing collects is
  // dropped, and with a collector emit suspends until it is received.
  internal val _expenseEditEvent = MutableSharedFlow<EditExpenseEvent>()
  // Stays null until loadEditionInfo succeeds; readers of memberId, categories and capabilities
  // fall back to empty or false while it is null.
  internal val _expenseEditionInfoState = MutableStateFlow<ExpenseEditionInfo?>(null)
  // Placeholder form, also restored by invalidateEditExpense.
  internal val _editableExpenseUI = MutableStateFlow(EditableExpenseUI(""))
  // Id of the receipt download started by getExpense; onDownloadEvent handles only the event
  // carrying this id and clears it, so one completion is processed at most once.
  private var pendingDownloadId: Long? = null

  // getExpense joins this job so the form is built only after edition info, including the member
  // list, has been published.
  internal var editionInfoJob: Job? = null
  // One slot shared by getExpense, submitExpense, deleteExpense and updateExpenseStatus; each
  // cancels the previous job before storing its own.
  private var expenseJob: Job? = null
  // submitExpense joins this job so a receipt still being parsed is in the form before the save
  // input is built.
  private var receiptJob: Job? = null
  // Baseline for the changed-fields report in trackExpenseSaved; only getExpense sets it and
  // invalidateEditExpense clears it.
  private var cachedEditableExpenseUI: EditableExpenseUI? = null

  val expenseEditEvent = _expenseEditEvent.asSharedFlow()
  val expenseEditionInfoState = _expenseEditionInfoState.asStateFlow()
  val editableExpenseUI = _editableExpenseUI.asStateFlow()

  // Reads the flag on each call, so the result follows the flag's current state.
  fun isMerchantPickerEnabled(): Boolean = WalletFeatureFlags.FLAG_EXPENSES_MERCHANTS.isActive()

  // Loading starts at construction so getExpense always has a job to join.
  init {
    loadEditionInfo()
  }

  private fun loadEditionInfo() {
    // A running load is cancelled before a new one replaces it, so only the newest result reaches
    // the state.
    editionInfoJob?.cancel()
    editionInfoJob =
      viewModelScope.launch {
        // On failure an Error event is emitted and getOrNull yields null, so the let block is
        // skipped and the state stays null.
        getExpenseEditionInfoUseCase()
          .onFailure { error ->
            Log.notifyException(error, Severity.ERROR, "Expense edition info load failed")
            _expenseEditEvent.emit(
              EditExpenseEvent.Error(error.message ?: "Unknown error fetching info."),
            )
          }
          .getOrNull()
          ?.let { editionInfo ->
            val teamMembers =
              if (editionInfo.capabilities.canApprove()) {
                // Members are fetched only when the caller can approve, passing whether they can
                // participate. On failure both onFailure blocks run, the first logging and the
                // second emitting Error, and getOrElse then substitutes an empty list so edition
                // info is still published.
                getAvailableMembersUseCase(editionInfo.capabilities.canParticipate())
                  .onFailure { error ->
                    Log.notifyException(error, Severity.ERROR, "Accessible members load failed")
                  }
                  .onFailure { error ->
                    _expenseEditEvent.emit(
                      EditExpenseEvent.Error(
                        error.message ?: "Unknown error fetching info.",
                      ),
                    )
                  }
                  .getOrElse { emptyList() }
              } else {
                emptyList()
              }
            Log.d(TAG, "Loaded edition info: $editionInfo with team members: $teamMembers")
            // The published info carries the resolved member list, replacing whatever list the use
            // case returned.
            _expenseEditionInfoState.emit(editionInfo.copy(teamMembers = teamMembers))
          }
      }
  }

  // The coroutine is not stored in expenseJob, so a later getExpense, save, delete or status call
  // does not cancel it.
  fun initWithExpense(routingExpense: RoutingExpense) {
    viewModelScope.launch {
      _expenseEditEvent.emit(EditExpenseEvent.Loading)
      // Routed OCR data waits for edition info so it is shown only after capabilities and members
      // are known. Unlike getExpense, this neither cancels expenseJob nor sets the cached snapshot.
      loadRoutedExpense(routingExpense)
    }
  }

  // A null id starts a blank form; any other id fetches that expense and resolves its receipt.
  fun getExpense(id: String?) {
    expenseJob?.cancel()
    expenseJob =
      viewModelScope.launch {
        _expenseEditEvent.emit(EditExpenseEvent.Loading)
        editionInfoJob?.join() // Ensure edition info is loaded before fetching the expense

        if (id == null) {
          // The caller's own entry is looked up in the loaded members by memberId. For a
          // non-approver the list is empty, so selfMember is null and the form gets an empty
          // selfMemberId and no team member.
          val selfMember =
            _expenseEditionInfoState.value?.teamMembers?.find { member ->
              member.id == _expenseEditionInfoState.value?.memberId
            }
          Log.d(
            TAG,
            "No expense ID provided, initializing new expense for member: ${selfMember?.name}",
          )
          val newEditUI =
            EditableExpenseUI(
              selfMemberId = selfMember?.id ?: "",
              teamMemberId = selfMember?.id,
              teamMemberName = selfMember?.name,
            )
          // The blank form becomes the baseline for trackExpenseSaved before it is published.
          cachedEditableExpenseUI = newEditUI
          _editableExpenseUI.emit(newEditUI)
          _expenseEditEvent.emit(EditExpenseEvent.Idle)
          return@launch
        }

        // onFailure is inline, so the return@launch inside it ends the whole coroutine right after
        // the FetchError event and nothing below runs.
        val editableUI =
          getExpenseUseCase(id)
            .onFailure { error ->
              Log.notifyException(error, Severity.ERROR, "Expense $id fetch failed")
              _expenseEditEvent.emit(
                EditExpenseEvent.FetchError(
                  error.message ?: "Unknown error fetching the expense.",
                ),
              )
              return@launch
            }
            .map { expense ->
              val fileUrl = expense.receipt?.let { getExpenseReceiptUseCase(id).getOrNull() }
              val existingUri =
                fileUrl?.let {
                  Log.d(TAG, "Checking for existing download for URL: $fileUrl")
                  findExistingDownloadUseCase(it)
                }
              // Three cases: a file already downloaded for the URL is parsed now; a URL with no
              // local file starts a download and shows a Loading placeholder; no URL leaves
              // receiptContent null.
              if (existingUri != null) {
                Log.d(
                  TAG,
                  "Existing download found for URL: $fileUrl at URI: $existingUri, parsing content",
                )
                // A parse failure is swallowed here and gives a form with no receipt content.
                val result = parseFileContentUseCase(existingUri, isOCR = false).getOrNull()
                buildEditableExpenseUI(expense, result)
              } else if (fileUrl != null) {
                Log.d(TAG, "Starting download for receipt URL: $fileUrl")
                val fileName = extractFileName(fileUrl)
                // The placeholder takes its file name from the URL and its MIME type from that
                // name; the same three values are passed to the download.
                val loadingUI =
                  ReceiptContent.Loading(
                    sourceUrl = fileUrl,
                    fileName = fileName,
                    mimeType = mimeTypeFromFileName(fileName),
                  )
                // Download the file content associated to the expense receipt
                Log.d(TAG, "Starting async download for receipt URL: $fileUrl")
                // Only the download id is used here; the file itself arrives later through
                // onDownloadEvent.
                val downloadResult =
                  downloadFromUrlUseCase.invoke(
                    loadingUI.sourceUrl,
                    loadingUI.mimeType,
                    loadingUI.fileName,
                  )
                // Stored so onDownloadEvent can recognise the completion of this download among
                // others.
                pendingDownloadId = downloadResult.id

                // The placeholder carries the download id so the form can tell which download it
                // is waiting on.
                buildEditableExpenseUI(
                  expense,
                  loadingUI.copy(downloadId = downloadResult.id),
                )
              } else {
                buildEditableExpenseUI(expense, null)
              }
            }
            .getOrNull() ?: return@launch

        // Filter the categories rates based on the expense category selection
        val shouldFilterCategoryRates =
          _expenseEditionInfoState.value?.categories?.firstOrNull { it.id == editableUI.category?.id }?.rates
        val filteredEditableUI =
          editableUI.copy(
            category =
              editableUI.category?.copy(
                rates = shouldFilterCategoryRates ?: emptyList(),
              ),
          )
        Log.d(TAG, "Emitting editable expense UI: $filteredEditableUI")

        // The snapshot is stored before publishing, so trackExpenseSaved compares against exactly
        // what was first shown.
        cachedEditableExpenseUI = filteredEditableUI
        _editableExpenseUI.emit(filteredEditableUI)
        _expenseEditEvent.emit(EditExpenseEvent.Idle)
      }
  }

  fun updateExpense(transform: (EditableExpenseUI) -> EditableExpenseUI) {
    // update applies the transform atomically and may re-run it if another write lands in between,
    // so the transform should be free of side effects.
    _editableExpenseUI.update(transform)
  }

  fun setExpenseReceipt(url: String?) {
    // A newer receipt call cancels a parse still running, so only the latest choice reaches the
    // form.
    receiptJob?.cancel()
    receiptJob =
      viewModelScope.launch {
        when {
          url == null -> {
            Log.d(TAG, "Clearing expense receipt")
            _editableExpenseUI.update { it.copy(receiptContent = null) }
          }

          // A blank URL, or one that is neither renderable nor downloadable, clears the receipt
          // without an error event.
          url.isBlank() || (!url.isRenderableUri() && !url.isDownloadable()) -> {
            Log.d(TAG, "Invalid receipt URI: $url")
            _editableExpenseUI.update { it.copy(receiptContent = null) }
          }

          else -> {
            // Success replaces receiptContent with the parsed result; failure leaves the previous
            // content in place and emits Error.
            parseFileContentUseCase(url, isOCR = false).apply {
              onSuccess { result ->
                Log.d(TAG, "Receipt file loaded successfully")
                _editableExpenseUI.update { it.copy(receiptContent = result) }
              }
              onFailure { error ->
                Log.w(TAG, "Receipt file load failed: ${error.message}", error)
                val errorMessage = error.message ?: "Unknown error parsing the file."
                // Both branches emit the same Error event; only the reported severity differs,
                // WARNING for file validation failures and ERROR otherwise.
                if (error is ReceiptFileException) {
                  Log.notifyException(error, Severity.WARNING, "Receipt load failed (file validation)")
                  _expenseEditEvent.emit(
                    EditExpenseEvent.Error(errorMessage),
                  )
                } else {
                  Log.notifyException(error, Severity.ERROR, "Receipt load failed")
                  _expenseEditEvent.emit(
                    EditExpenseEvent.Error(errorMessage),
                  )
                }
              }
            }
          }
        }
      }
  }

  fun submitExpense(shouldAutoApprove: Boolean) {
    expenseJob?.cancel()
    expenseJob =
      viewModelScope.launch {
        // Make sure receipt is loaded in before proceeding
        receiptJob?.join()

        val currentExpenseUI = _editableExpenseUI.value
        // Invalid input emits InvalidFieldError and returns before Loading is emitted, so
        // validation errors never show a loading state.
        val editInput =
          buildExpenseEditInputUseCase(
            currentExpenseUI,
            _expenseEditionInfoState.value?.memberId,
          )
            .onFailure { error ->
              _expenseEditEvent.emit(
                EditExpenseEvent.InvalidFieldError(
                  error.message ?: "Invalid input.",
                ),
              )
              return@launch
            }
            .getOrThrow()
        // Once input is valid, any attached file is uploaded and its result becomes fileId; with
        // no fileUri, Result.success(null) is used, so fileId is set to null and the save still
        // proceeds.
        _expenseEditEvent.emit(EditExpenseEvent.Loading)

        // Upload the attached receipt, if any, before saving the expense
        val expenseInput =
          (editInput.fileUri?.let { uri -> uploadReceiptUseCase(Uri.parse(uri)) } ?: Result.success(null))
            .onFailure { error ->
              error.apply {
                // isNewExpense lets the SavingError event tell the screen whether a create or an
                // edit failed.
                val isNewExpense = currentExpenseUI.isNew
                if (this is ReceiptFileException) {
                  Log.notifyException(error, Severity.WARNING, "Receipt upload failed during save (file validation)")
                } else {
                  Log.notifyException(error, Severity.ERROR, "Receipt upload failed during save")
                }
                _expenseEditEvent.emit(
                  EditExpenseEvent.SavingError(
                    error.message ?: "Unknown error creating the expense.",
                    isNewExpense = isNewExpense,
                  ),
                )
              }
              // An upload failure ends the coroutine here, so the expense itself is never saved.
              return@launch
            }
            .map { uploadResult -> editInput.copy(fileId = uploadResult) }
            .getOrThrow()

        // Without edition info the caller is treated as unable to approve.
        val canApprove =
          _expenseEditionInfoState.value?.capabilities?.canApprove() ?: false
        // For a blank form built by getExpense both ids come from the same member, so this is true
        // unless another member was picked.
        val isSelfMemberEdit = currentExpenseUI.selfMemberId == currentExpenseUI.teamMemberId
        val wasNewExpense = currentExpenseUI.isNew

        val result =
          when {
            // Example: a new expense, an approver, another member and shouldAutoApprove true gives
            // add-and-approve; the same with the caller's own member gives a plain add; any
            // existing expense is updated whatever shouldAutoApprove says.
            wasNewExpense && canApprove && !isSelfMemberEdit && shouldAutoApprove -> addAndApproveExpenseUseCase(expenseInput)
            !wasNewExpense -> updateExpenseUseCase(expenseInput)
            else -> addExpenseUseCase(expenseInput)
          }

        // The success event depends on wasNewExpense, not on which use case ran, so
        // add-and-approve also reports ExpenseCreated.
        result.onSuccess {
          _expenseEditEvent.emit(
            if (wasNewExpense) {
              EditExpenseEvent.ExpenseCreated
            } else {
              EditExpenseEvent.ExpenseUpdated
            },
          )
        }.onFailure { error ->
          Log.notifyException(error, Severity.ERROR, "Expense save failed (isNewExpense=$wasNewExpense)")
          _expenseEditEvent.emit(
            EditExpenseEvent.SavingError(
              error.message ?: "Unknown error creating the expense.",
              isNewExpense = wasNewExpense,
            ),
          )
        }
      }
  }

  fun deleteExpense() {
    expenseJob?.cancel()
    expenseJob =
      viewModelScope.launch {
        val currentExpenseId = _editableExpenseUI.value.expenseId
        // A form with no expenseId, such as a new one, emits Error at once without a Loading
        // event.
        if (currentExpenseId == null) {
          _expenseEditEvent.emit(
            EditExpenseEvent.Error("Invalid Expense ID."),
          )
          return@launch
        }
        _expenseEditEvent.emit(EditExpenseEvent.Loading)

        deleteExpenseUseCase(currentExpenseId)
          .onSuccess {
            _expenseEditEvent.emit(EditExpenseEvent.ExpenseDeleted)
          }
          .onFailure { error ->
            Log.notifyException(error, Severity.ERROR, "Expense $currentExpenseId delete failed")
            _expenseEditEvent.emit(
              EditExpenseEvent.Error(
                error.message ?: "Unknown error deleting the expense.",
              ),
            )
          }
      }
  }

  fun invalidateEditExpense() {
    // Running jobs are not cancelled here, and edition info is reloaded only by loadEditionInfo,
    // which only init calls.
    _editableExpenseUI.value = EditableExpenseUI("")
    _expenseEditionInfoState.value = null
    pendingDownloadId = null
    cachedEditableExpenseUI = null
  }

  fun onDownloadEvent(downloadId: Long, uri: String?, isError: Boolean) {
    // Events for other downloads, or arriving after the pending id was cleared, are ignored.
    if (pendingDownloadId != downloadId) return
    // Cleared before launching so a repeated event for the same id is dropped.
    pendingDownloadId = null
    viewModelScope.launch {
      _expenseEditEvent.emit(EditExpenseEvent.Loading)
      // A failed download or a missing URI clears the Loading placeholder and reports an error.
      if (isError || uri == null) {
        _editableExpenseUI.update { it.copy(receiptContent = null) }
        _expenseEditEvent.emit(EditExpenseEvent.Error("Invalid file URI."))
        return@launch
      }
      // The parsed file replaces the placeholder and Idle ends the loading state; a parse failure
      // clears the receipt and emits Error.
      parseFileContentUseCase(uri, isOCR = false).onSuccess { result ->
        _editableExpenseUI.update { it.copy(receiptContent = result) }
        _expenseEditEvent.emit(EditExpenseEvent.Idle)
      }
        .onFailure { error ->
          Log.notifyException(error, Severity.ERROR, "Downloaded receipt parse failed")
          _editableExpenseUI.update { it.copy(receiptContent = null) }
          _expenseEditEvent.emit(
            EditExpenseEvent.Error(error.message ?: "Unknown error downloading the file."),
          )
        }
    }
  }

  fun approveExpense(comment: String? = null) {
    // The three public actions differ only in the action passed to updateExpenseStatus.
    updateExpenseStatus(DomainExpenseAction.Approve, comment)
  }

  fun rejectExpense(comment: String? = null) {
    updateExpenseStatus(DomainExpenseAction.Reject, comment)
  }

  fun unapproveExpense(comment: String? = null) {
    updateExpenseStatus(DomainExpenseAction.Unapprove, comment)
  }

  private fun updateExpenseStatus(
    expenseAction: DomainExpenseAction,
    comment: String?,
  ) {
    // Cancels any load, save or delete still running in the shared slot.
    expenseJob?.cancel()
    expenseJob =
      viewModelScope.launch {
        _expenseEditEvent.emit(EditExpenseEvent.Loading)

        // The label is chosen before the id check so both error events and the success event carry
        // the action's string.
        val actionStringRes =
          when (expenseAction) {
            DomainExpenseAction.Approve -> R.string.expenses_status_approved
            DomainExpenseAction.Reject -> R.string.expenses_status_rejected
            DomainExpenseAction.Unapprove -> R.string.expenses_status_unapproved
          }
        // A form with no expenseId has nothing to update, so StatusUpdateError is sent instead.
        val currentExpenseId = _editableExpenseUI.value.expenseId
        if (currentExpenseId == null) {
          Log.w(TAG, "Cannot update expense status, invalid expense ID: ${_editableExpenseUI.value.expenseId}")
          _expenseEditEvent.emit(
            EditExpenseEvent.StatusUpdateError(actionStringRes, "Invalid Expense ID."),
          )
          return@launch
        }

        Log.d(
          TAG,
          "Updating expense status for expense ID: $currentExpenseId " +
            "with action: $expenseAction and comment: $comment",
        )
        // A blank comment is sent as null, while StatusUpdated receives comment.orEmpty(), so a
        // null comment reaches the screen as an empty string.
        val statusInput =
          ExpensesRepository.ExpenseStatusInput(
            expenseUuid = currentExpenseId,
            status = expenseAction,
            comment = comment?.takeIf { it.isNotBlank() },
          )

        updateExpenseStatusUseCase(statusInput)
          .onSuccess {
            Log.d(TAG, "Expense status updated successfully for expense ID: $currentExpenseId")
            _expenseEditEvent.emit(
              EditExpenseEvent.StatusUpdated(actionStringRes, comment.orEmpty()),
            )
          }
          .onFailure { error ->
            Log.notifyException(
              error,
              Severity.ERROR,
              "Expense $currentExpenseId status update failed (action=$expenseAction)",
            )
            _expenseEditEvent.emit(
              EditExpenseEvent.StatusUpdateError(
                actionStringRes,
                error.message ?: "Unknown error updating expense status.",
              ),
            )
          }
      }
  }

  // Maps a fetched expense into form state, with selfMemberId taken from edition info or left
  // empty while none is loaded. rateInfo's third value is baseAmount times conversionAmount: a
  // base of 10.0 with conversion 1.5 gives 15.0.
  private fun buildEditableExpenseUI(
    expense: Expense,
    receiptContent: ReceiptContent?,
  ): EditableExpenseUI {
    val selfMemberId = _expenseEditionInfoState.value?.memberId ?: ""
    return EditableExpenseUI(
      selfMemberId = selfMemberId,
      expenseId = expense.id,
      status = expense.status.toStatus(),
      teamMemberName = expense.userName,
      amount = expense.amount.amount,
      description = expense.description,
      category = expense.category,
      transactionDate = expense.purchaseDate,
      submittedDate = expense.submittedDate,
      receiptContent = receiptContent,
      rateInfo = expense.rate?.let { RateInfo(it.id, it.amount, it.baseAmount * it.conversionAmount) },
      merchantId = expense.merchantId,
      merchantName = expense.merchantName,
      displayName = expense.displayName,
    )
  }

  // Carries each known status's description into the UI status; Unknown maps to null.
  private fun DomainExpenseStatus.toStatus(): ExpenseStatus? {
    return when (this) {
      is DomainExpenseStatus.NeedsReview -> ExpenseStatus.NeedsReview(description)
      is DomainExpenseStatus.Approved -> ExpenseStatus.Approved(description)
      is DomainExpenseStatus.Rejected -> ExpenseStatus.Rejected(description)
      is DomainExpenseStatus.Paid -> ExpenseStatus.Paid(description)
      is DomainExpenseStatus.Unknown -> null
    }
  }

  fun trackEditFetchError(errorMessage: String) {
    expensesCatalog.customEventFetchExpenseFailureEditExpenseExpensesFlow(
      failure_reason = errorMessage,
    )
  }

  // Sends the add-page view for new expenses and the edit-page view otherwise.
  fun trackEditExpenseView(isNewExpense: Boolean) {
    if (isNewExpense) {
      expensesCatalog.viewPageAddExpenseExpensesFlow()
    } else {
      expensesCatalog.viewPageEditExpenseExpensesFlow()
    }
  }

  fun trackSaveExpense(
    isNewExpense: Boolean,
    hasReceipt: Boolean,
    categoryId: String,
  ) {
    // The category id is reported only for new expenses; the edit event carries just the receipt
    // flag.
    if (isNewExpense) {
      expensesCatalog.tapButtonSaveButtonAddExpenseExpensesFlow(
        has_receipt = hasReceipt,
        category_uuid = categoryId,
      )
    } else {
      expensesCatalog.tapButtonSaveButtonEditExpenseExpensesFlow(
        has_receipt = hasReceipt,
      )
    }
  }

  fun trackCancelEdition(isNewExpense: Boolean) {
    if (isNewExpense) {
      expensesCatalog.tapButtonCancelButtonAddExpenseExpensesFlow()
    } else {
      expensesCatalog.tapButtonCancelButtonEditExpenseExpensesFlow()
    }
  }

  fun trackAddReceipt() {
    expensesCatalog.tapButtonAddReceiptButtonAddExpenseExpensesFlow()
  }

  fun trackExpenseSaved(isNewExpense: Boolean) {
    val currentExpenseUI = _editableExpenseUI.value
    // Amount is sent in cents, rounded: 12.5 gives 1250, and a null amount counts as 0.
    if (isNewExpense) {
      val fileAttached = currentExpenseUI.receiptContent != null
      // An empty string is sent when no category is chosen.
      val categoryName = currentExpenseUI.category?.id ?: ""
      val amountCents = ((currentExpenseUI.amount ?: 0.0) * 100).roundToInt()
      expensesCatalog.customEventAddExpenseSuccessAddExpenseExpensesFlow(
        has_receipt = fileAttached,
        category_uuid = categoryName,
        amount_cents = amountCents,
      )
    } else {
      // Each compared field that differs from the load-time snapshot is listed and joined with ",
      // ", for example "amount, receipt". With no snapshot, every field whose current value is not
      // null counts as changed.
      val fieldsChanged = mutableListOf<String>()
      if (cachedEditableExpenseUI?.amount != currentExpenseUI.amount) fieldsChanged.add("amount")
      if (cachedEditableExpenseUI?.description != currentExpenseUI.description) fieldsChanged.add("description")
      if (cachedEditableExpenseUI?.category != currentExpenseUI.category) fieldsChanged.add("category")
      if (cachedEditableExpenseUI?.transactionDate != currentExpenseUI.transactionDate) fieldsChanged.add("transaction_date")
      if (cachedEditableExpenseUI?.receiptContent != currentExpenseUI.receiptContent) fieldsChanged.add("receipt")
      if (cachedEditableExpenseUI?.rateInfo != currentExpenseUI.rateInfo) fieldsChanged.add("rate_info")
      if (cachedEditableExpenseUI?.teamMemberId != currentExpenseUI.teamMemberId) fieldsChanged.add("team_member")

      expensesCatalog.customEventEditExpenseSuccessEditExpenseExpensesFlow(
        changed_fields = fieldsChanged.joinToString(),
      )
    }
  }

  fun trackApproveExpense() {
    expensesCatalog.tapButtonApproveExpenseExpenseActionsExpensesFlow()
  }

  fun trackApproveExpenseSuccess() {
    // Uses the form's current amount in cents, rounded, with null counted as 0.
    expensesCatalog.customEventApproveExpenseSuccessExpenseActionsExpensesFlow(
      amount_cents = (((_editableExpenseUI.value.amount ?: 0.0).times(100)).roundToInt()),
    )
  }

  fun trackApproveExpenseError(errorMessage: String) {
    expensesCatalog.customEventApproveExpenseFailureExpenseActionsExpensesFlow(
      failure_reason = errorMessage,
    )
  }

  fun trackRejectExpense() {
    expensesCatalog.tapButtonRejectExpenseExpenseActionsExpensesFlow()
  }

  fun trackRejectExpenseSuccess(reason: String) {
    expensesCatalog.customEventRejectExpenseSuccessExpenseActionsExpensesFlow(
      rejection_reason = reason,
    )
  }

  fun trackRejectExpenseError(errorMessage: String) {
    expensesCatalog.customEventRejectExpenseFailureExpenseActionsExpensesFlow(
      failure_reason = errorMessage,
    )
  }

  fun trackUnapproveExpense() {
    expensesCatalog.tapButtonUnapproveExpenseExpenseActionsExpensesFlow()
  }

  fun trackUnapproveExpenseSuccess(reason: String) {
    expensesCatalog.customEventUnapproveExpenseSuccessExpenseActionsExpensesFlow(
      reason = reason,
    )
  }

  fun trackUnapproveExpenseError(errorMessage: String) {
    expensesCatalog.customEventUnapproveExpenseFailureExpenseActionsExpensesFlow(
      failure_reason = errorMessage,
    )
  }

  fun trackExpenseErrorWhenSaving(
    isNewExpense: Boolean,
    errorMessage: String,
  ) {
    // Sends the add failure for new expenses and the edit failure otherwise.
    if (isNewExpense) {
      expensesCatalog.customEventAddExpenseFailureAddExpenseExpensesFlow(failure_reason = errorMessage)
    } else {
      expensesCatalog.customEventEditExpenseFailureEditExpenseExpensesFlow(failure_reason = errorMessage)
    }
  }

  fun trackTakePhoto() {
    expensesCatalog.tapButtonTakePhotoAttachmentOptionsExpensesFlow()
  }

  fun trackImageFromGallery() {
    expensesCatalog.tapButtonChooseFromLibraryAttachmentOptionsExpensesFlow()
  }

  fun trackUploadFile() {
    expensesCatalog.tapButtonUploadFileAttachmentOptionsExpensesFlow()
  }

  companion object {
    /**
     * Tag attached to this view model's log lines.
     */
    private const val TAG = "EditExpenseViewModel"
  }
}
