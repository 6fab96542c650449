/*
 * Renders the expense form and sends every user action to three view models. EditExpenseViewModel
 * holds the editable expense and edition info (capabilities, team members, categories). Its events
 * go to ExpenseEventCollector, together with the loading, error, snackbar and initial-loading
 * holders. MerchantPickerViewModel backs the merchant sheet, and OCRViewModel runs the camera
 * scan, whose receipt is copied into the expense. Each row click sets a single bottomSheetState,
 * and the sheet's callback writes its result through updateExpense. The role flags, derived from
 * status, tab and capabilities, choose which rows are editable and which buttons appear at the
 * bottom.
 */
package com.telmedor.expenses.view

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.expenses.R
import com.telmedor.expenses.model.MerchantSelection
import com.telmedor.expenses.view.components.AddApproveButtons
import com.telmedor.expenses.view.components.AmountRow
import com.telmedor.expenses.view.components.ApproveRejectButtons
import com.telmedor.expenses.view.components.CategoryRow
import com.telmedor.expenses.view.components.ConfirmDeleteDialog
import com.telmedor.expenses.view.components.ContentTitle
import com.telmedor.expenses.view.components.DateSubmittedRow
import com.telmedor.expenses.view.components.DescriptionRow
import com.telmedor.expenses.view.components.EditReceiptRow
import com.telmedor.expenses.view.components.ExpenseBottomSheet
import com.telmedor.expenses.view.components.ExpenseBottomSheetState
import com.telmedor.expenses.view.components.ExpenseButton
import com.telmedor.expenses.view.components.ExpenseButtonStyle
import com.telmedor.expenses.view.components.ExpensesTheme
import com.telmedor.expenses.view.components.ExpensesTopBar
import com.telmedor.expenses.view.components.LoadingContent
import com.telmedor.expenses.view.components.MerchantRow
import com.telmedor.expenses.view.components.OwnerRow
import com.telmedor.expenses.view.components.RateRows
import com.telmedor.expenses.view.components.StatusRow
import com.telmedor.expenses.view.components.SubmitButton
import com.telmedor.expenses.view.components.TeamMemberRow
import com.telmedor.expenses.view.components.TransactionDateRow
import com.telmedor.expenses.view.model.ExpenseStatus
import com.telmedor.expenses.view.model.RateInfo
import com.telmedor.expenses.view.model.RoutingExpense
import com.telmedor.expenses.vm.EditExpenseViewModel
import com.telmedor.expenses.vm.MerchantPickerViewModel
import com.telmedor.expenses.vm.OCRUIEvent
import com.telmedor.expenses.vm.OCRViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Ids of the three receipt-source items; the receipt sheet's onComplete matches on them, so they
 * must stay distinct.
 */
private const val RECEIPT_CAMERA = "camera"
private const val RECEIPT_GALLERY = "gallery"
private const val RECEIPT_FILE = "file"

/**
 * Creates, edits or reviews one expense.
 *
 * The expense is loaded (or prefilled from a scanned receipt) once per destination. Rows are
 * editable for a new expense and for one of the user's own expenses still in review; a reviewer
 * (team tab, approve capability) approves, rejects or unapproves instead. Each editable row opens
 * a bottom sheet whose result goes into the view model's editable expense; Save submits it and
 * the view model validates it (an invalid form marks the missing rows).
 */
@Composable
fun EditExpenseScreen(
    expense: RoutingExpense,
    isMyExpenses: Boolean,
    statusSnackbars: MutableList<StatusSnackbarUI>,
    onNavigateBack: () -> Unit,
    onViewReceipt: (imageUrls: List<String>, fallbackUrl: String) -> Unit,
    viewModel: EditExpenseViewModel = hiltViewModel(),
    merchantPickerViewModel: MerchantPickerViewModel = hiltViewModel(),
    ocrViewModel: OCRViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // Kept as State holders, not delegated vars, so ExpenseEventCollector receives the holders
    // themselves and can change them from outside this composition.
    val isLoadingState = remember { mutableStateOf(false) }
    val showErrorsState = remember { mutableStateOf(false) }
    // Starts true so only the loading content shows; the LaunchedOnce block clears it directly on
    // re-entry, and otherwise the holder is handed to the event collector.
    val isInitialLoadingState = remember { mutableStateOf(true) }
    // The State object is kept alongside the delegated value because the event collector is given
    // the holder, not a snapshot.
    val editableExpenseState = viewModel.editableExpenseUI.collectAsStateWithLifecycle()
    val editableExpense by editableExpenseState
    val editionInfo by viewModel.expenseEditionInfoState.collectAsStateWithLifecycle()
    val merchantQuery by merchantPickerViewModel.query.collectAsStateWithLifecycle()
    val merchantState by merchantPickerViewModel.uiState.collectAsStateWithLifecycle()
    // Saveable, so returning from the receipt viewer or recreating the screen does not load again.
    var isInitialized by rememberSaveable { mutableStateOf(false) }
    // Only one sheet can be open at a time; null hides it, and the sheet's dismiss callback resets
    // it to null.
    var bottomSheetState by remember { mutableStateOf<ExpenseBottomSheetState<*>?>(null) }
    var showDeleteDialog by remember { mutableStateOf(false) }

    // The collector is launched as a child of this block, so it keeps collecting after the block
    // has gone on to request the expense.
    LaunchedOnce {
        // Subscribed before the expense is requested: the view model's events are not replayed.
        launch(start = CoroutineStart.UNDISPATCHED) {
            viewModel.expenseEditEvent.collect(
                ExpenseEventCollector(
                    context = context,
                    viewModel = viewModel,
                    onBack = onNavigateBack,
                    routingExpense = expense,
                    isLoadingState = isLoadingState,
                    showErrorsState = showErrorsState,
                    statusSnackbarQueue = statusSnackbars,
                    isInitialLoadingState = isInitialLoadingState,
                    editableExpenseState = editableExpenseState,
                ),
            )
        }
        // A restored isInitialized means the load was already requested earlier, so the spinner is
        // dropped without loading again.
        if (!isInitialized) {
            isInitialized = true
            viewModel.initWithExpense(expense)
        } else {
            isInitialLoadingState.value = false
        }
    }

    // A receipt photographed with the document camera becomes this expense's receipt.
    LaunchedOnce {
        // Each event reads the OCR expense's receipt URL. Only a Complete event that has a receipt
        // copies it into this expense, and ocrViewModel.invalidate() is then called.
        ocrViewModel.ocrUIEvent.collect { event ->
            val receiptUrl = (ocrViewModel.ocrExpense.value as? RoutingExpense.OCR)?.receiptUrl
            if (event is OCRUIEvent.Complete && receiptUrl != null) {
                viewModel.setExpenseReceipt(receiptUrl)
                ocrViewModel.invalidate()
            }
        }
    }

    // Each download result is passed to both view models with the same id, URI and error flag.
    ReceiptDownloadListener { downloadId, uri, isError ->
        viewModel.onDownloadEvent(downloadId, uri, isError)
        ocrViewModel.onDownloadEvent(downloadId, uri, isError)
    }

    // GetContent takes a single MIME type and OpenDocument takes an array of them; a cancelled
    // picker returns null, which leaves the receipt unchanged.
    val pickImage = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { viewModel.setExpenseReceipt(it.toString()) }
    }
    val pickFile = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        uri?.let { viewModel.setExpenseReceipt(it.toString()) }
    }

    val capabilities = editionInfo?.capabilities
    // Read once per composition and passed to every row and button, so they all see the same
    // in-flight flag.
    val isLoading = isLoadingState.value
    val showErrors = showErrorsState.value
    val status = editableExpense.status
    // A null status counts as in review, so the owner can still edit an expense that has no
    // status.
    val isInReview = status == null || status is ExpenseStatus.NeedsReview
    // Example: on My Expenses, the user's NeedsReview expense is editable and an Approved one is
    // read-only; a new expense is editable on either tab.
    val isEditable = editableExpense.isNew || (isMyExpenses && isInReview)
    // Reviewer needs the team tab, an existing expense and canApprove() returning true; null
    // capabilities count as false.
    val isReviewer = !isMyExpenses && !editableExpense.isNew && capabilities?.canApprove() == true
    // Only used to decide whether Add and approve is offered, so a reviewer cannot add and approve
    // an expense for themselves.
    val isForAnotherMember = editableExpense.teamMemberId != editableExpense.selfMemberId

    // Shared by the top-bar back arrow and the system back, so the cancel is tracked on either
    // path before leaving.
    val goBack = {
        viewModel.trackCancelEdition(editableExpense.isNew)
        onNavigateBack()
    }
    BackHandler(onBack = goBack)

    // Tracks receipt and category facts before submitting, with a missing category tracked as an
    // empty id; shouldAutoApprove is true only from the Add and approve button.
    fun submit(shouldAutoApprove: Boolean) {
        viewModel.trackSaveExpense(
            isNewExpense = editableExpense.isNew,
            hasReceipt = editableExpense.receiptContent != null,
            categoryId = editableExpense.category?.id.orEmpty(),
        )
        viewModel.submitExpense(shouldAutoApprove)
    }

    ExpensesTheme {
        Scaffold(
            topBar = {
                ExpensesTopBar(
                    onBack = goBack,
                    trailingContent =
                        if (isEditable && !editableExpense.isNew) {
                            {
                                // Delete is offered only for an existing expense the user can
                                // still edit, and it is disabled while a request is running.
                                ExpenseButton(
                                    text = stringResource(R.string.expenses_edit_expense_delete_expense_cta),
                                    onClick = { showDeleteDialog = true },
                                    style = ExpenseButtonStyle.Text,
                                    enabled = !isLoading,
                                )
                            }
                        } else {
                            null
                        },
                )
            },
        ) { padding ->
            if (isInitialLoadingState.value) {
                // Until the initial load ends, only the loading content is drawn and the rest of
                // the form is skipped.
                LoadingContent(Modifier.padding(padding))
                return@Scaffold
            }
            Column(modifier = Modifier.fillMaxSize().padding(padding)) {
                // The rows scroll inside the weighted column, while the action buttons below stay
                // fixed at the bottom.
                Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                    ContentTitle(
                        modifier = Modifier.padding(bottom = SpacingToken.Base.S400.value),
                        titleRes = if (editableExpense.isNew) R.string.expenses_edit_expense_new else R.string.expenses_edit_expense_title,
                    )
                    status?.let { StatusRow(status = it) }
                    // Only a reviewer creating a new expense from the team tab chooses whose
                    // expense it is; on other team-tab views the owner is shown read-only.
                    if (editableExpense.isNew && !isMyExpenses && capabilities?.canApprove() == true) {
                        TeamMemberRow(expense = editableExpense, isLoading = isLoading) {
                            // Members are read when the row is clicked, so a list that arrives
                            // after the first frame is still offered; null edition info gives an
                            // empty list.
                            val members = editionInfo?.teamMembers.orEmpty()
                            bottomSheetState = ExpenseBottomSheetState.Selection(
                                titleRes = R.string.expenses_edit_expense_team_member,
                                items = members.map { ExpenseBottomSheetState.SelectionItem(it.id, it.name) },
                                searchable = true,
                                onComplete = { item ->
                                    item?.let { viewModel.updateExpense { e -> e.copy(teamMemberId = it.id, teamMemberName = it.label) } }
                                },
                            )
                        }
                    } else if (!isMyExpenses) {
                        OwnerRow(editableExpense)
                    }
                    AmountRow(editableExpense, isEditable, isLoading, showErrors) {
                        bottomSheetState = ExpenseBottomSheetState.Currency(editableExpense.amount) { amount ->
                            viewModel.updateExpense { it.copy(amount = amount) }
                        }
                    }
                    if (viewModel.isMerchantPickerEnabled()) {
                        MerchantRow(editableExpense, isEditable, isLoading, showErrors) {
                            // onOpen() runs before the sheet appears. Query and picker state are
                            // passed as lambdas, so the open sheet reads the latest collected
                            // values.
                            merchantPickerViewModel.onOpen()
                            bottomSheetState = ExpenseBottomSheetState.MerchantPicker(
                                query = { merchantQuery },
                                pickerState = { merchantState },
                                onQueryChange = MerchantQueryChangeListener(merchantPickerViewModel),
                                onComplete = { selection ->
                                    viewModel.updateExpense {
                                        // A known merchant keeps its id, while a custom name
                                        // clears the id so that only the typed name is stored; a
                                        // null selection leaves the expense unchanged.
                                        when (selection) {
                                            is MerchantSelection.Known -> it.copy(merchantId = selection.merchant.id, merchantName = selection.merchant.name)
                                            is MerchantSelection.Custom -> it.copy(merchantId = null, merchantName = selection.name)
                                            null -> it
                                        }
                                    }
                                },
                            )
                        }
                    }
                    CategoryRow(editableExpense, isEditable, isLoading, showErrors) {
                        val categories = editionInfo?.categories.orEmpty()
                        bottomSheetState = ExpenseBottomSheetState.Selection(
                            titleRes = R.string.expenses_edit_expense_category,
                            items = categories.map { ExpenseBottomSheetState.SelectionItem(it.id, it.name) },
                            searchable = true,
                            onComplete = { item ->
                                categories.firstOrNull { it.id == item?.id }?.let { category ->
                                    // A mileage category starts on its first rate with no distance yet.
                                    val rateInfo = category.rates.firstOrNull()?.let { RateInfo(it.id, 0.0, it.baseAmount * it.conversionAmount) }
                                    // Choosing a category resets the rate. A category with rates
                                    // starts on its first rate at zero distance and clears the
                                    // amount, while one without rates drops any old rate and keeps
                                    // the amount. Example: baseAmount 0.5 and conversionAmount 2.0
                                    // store 1.0 as the rate's third value.
                                    viewModel.updateExpense {
                                        it.copy(category = category, rateInfo = rateInfo, amount = if (rateInfo != null) null else it.amount)
                                    }
                                }
                            },
                        )
                    }
                    // Takes two callbacks: one edits the distance and the other picks one of the
                    // category's rates.
                    RateRows(
                        expense = editableExpense,
                        isEditable = isEditable,
                        isLoading = isLoading,
                        showErrors = showErrors,
                        onRate = {
                            bottomSheetState = ExpenseBottomSheetState.CustomDecimal(
                                titleRes = R.string.expenses_edit_expense_rate_mileage,
                                postfixRes = R.string.expenses_edit_expense_rate_mileage_unit,
                                value = editableExpense.rateInfo?.amount?.takeIf { it > 0 },
                            ) { distance ->
                                viewModel.updateExpense {
                                    // The distance sheet opens empty when the stored distance is
                                    // zero, and clearing it stores 0.0. The amount is recomputed
                                    // with totalAmount(), or becomes null when the expense has no
                                    // rate.
                                    val rateInfo = it.rateInfo?.copy(amount = distance ?: 0.0)
                                    it.copy(rateInfo = rateInfo, amount = rateInfo?.totalAmount())
                                }
                            }
                        },
                        onReimbursementRate = {
                            val rates = editableExpense.category?.rates.orEmpty()
                            bottomSheetState = ExpenseBottomSheetState.Selection(
                                titleRes = R.string.expenses_edit_expense_rate_reimbursement,
                                items = rates.map { ExpenseBottomSheetState.SelectionItem(it.id, it.name) },
                                onComplete = { item ->
                                    rates.firstOrNull { it.id == item?.id }?.let { rate ->
                                        viewModel.updateExpense {
                                            // Switching rate keeps the distance already entered
                                            // (0.0 if none) and recomputes the amount using the
                                            // new rate's base times conversion value.
                                            val rateInfo = RateInfo(rate.id, it.rateInfo?.amount ?: 0.0, rate.baseAmount * rate.conversionAmount)
                                            it.copy(rateInfo = rateInfo, amount = rateInfo.totalAmount())
                                        }
                                    }
                                },
                            )
                        },
                    )
                    TransactionDateRow(editableExpense, isEditable, isLoading, showErrors) {
                        bottomSheetState = ExpenseBottomSheetState.Date(editableExpense.transactionDate) { date ->
                            viewModel.updateExpense { it.copy(transactionDate = date) }
                        }
                    }
                    // A blank description is stored as null, so whitespace alone does not count as
                    // a description.
                    DescriptionRow(editableExpense, isEditable, isLoading, showErrors) {
                        bottomSheetState = ExpenseBottomSheetState.Text(
                            isOptional = true,
                            value = editableExpense.description,
                        ) { description ->
                            viewModel.updateExpense { it.copy(description = description?.takeIf { text -> text.isNotBlank() }) }
                        }
                    }
                    EditReceiptRow(
                        expense = editableExpense,
                        isEditable = isEditable,
                        isLoading = isLoading,
                        onReceiptClick = {
                            viewModel.trackAddReceipt()
                            bottomSheetState = ExpenseBottomSheetState.Selection(
                                titleRes = R.string.expenses_edit_expense_receipt,
                                items = listOf(
                                    ExpenseBottomSheetState.SelectionItem(RECEIPT_CAMERA, context.getString(R.string.expenses_receipt_take_photo), R.drawable.ic_camera),
                                    ExpenseBottomSheetState.SelectionItem(RECEIPT_GALLERY, context.getString(R.string.expenses_receipt_choose_image), R.drawable.ic_gallery),
                                    ExpenseBottomSheetState.SelectionItem(RECEIPT_FILE, context.getString(R.string.expenses_receipt_upload_file), R.drawable.ic_file),
                                ),
                                footerLines = listOf(
                                    context.getString(R.string.expenses_receipt_supported_formats),
                                    context.getString(R.string.expenses_receipt_max_size),
                                ),
                                onComplete = { item ->
                                    when (item?.id) {
                                        // The camera choice only starts the OCR scan; the receipt
                                        // arrives later through the ocrUIEvent collector above,
                                        // not here.
                                        RECEIPT_CAMERA -> {
                                            viewModel.trackTakePhoto()
                                            ocrViewModel.startOCRFlow()
                                        }
                                        // The gallery accepts images only, while the file picker
                                        // also accepts PDFs; both results go through the launchers
                                        // declared above.
                                        RECEIPT_GALLERY -> {
                                            viewModel.trackImageFromGallery()
                                            pickImage.launch("image/*")
                                        }
                                        RECEIPT_FILE -> {
                                            viewModel.trackUploadFile()
                                            pickFile.launch(arrayOf("application/pdf", "image/*"))
                                        }
                                    }
                                },
                            )
                        },
                        onViewReceipt = onViewReceipt,
                    )
                    DateSubmittedRow(editableExpense)
                }
                when {
                    // Order matters: the add-and-approve case is a narrower editable case and must
                    // be checked before plain Save. A screen that is neither editable nor a
                    // reviewer's NeedsReview or Approved expense shows no button.
                    isEditable && editableExpense.isNew && !isMyExpenses &&
                        capabilities?.canApprove() == true && isForAnotherMember ->
                        AddApproveButtons(isLoading = isLoading, onAdd = { submit(false) }, onAddAndApprove = { submit(true) })
                    isEditable -> SubmitButton(isLoading = isLoading, onSubmit = { submit(false) })
                    // Rejecting asks for a reason in a sheet that names the team member, while
                    // approving needs no confirmation.
                    isReviewer && status is ExpenseStatus.NeedsReview ->
                        ApproveRejectButtons(
                            isLoading = isLoading,
                            onReject = {
                                viewModel.trackRejectExpense()
                                bottomSheetState = ExpenseBottomSheetState.ExpenseAction(
                                    ExpenseBottomSheetState.ExpenseActionType.Reject,
                                    editableExpense.teamMemberName,
                                ) { reason -> viewModel.rejectExpense(reason) }
                            },
                            onApprove = {
                                viewModel.trackApproveExpense()
                                viewModel.approveExpense()
                            },
                        )
                    // Unapproving is also confirmed with a reason before unapproveExpense is
                    // called.
                    isReviewer && status is ExpenseStatus.Approved ->
                        ExpenseButton(
                            modifier = Modifier.fillMaxWidth().padding(SpacingToken.Base.S500.value),
                            text = stringResource(R.string.expenses_edit_expense_unapprove_expense_cta),
                            style = ExpenseButtonStyle.Outlined,
                            enabled = !isLoading,
                            onClick = {
                                viewModel.trackUnapproveExpense()
                                bottomSheetState = ExpenseBottomSheetState.ExpenseAction(
                                    ExpenseBottomSheetState.ExpenseActionType.Unapprove,
                                    editableExpense.teamMemberName,
                                ) { reason -> viewModel.unapproveExpense(reason) }
                            },
                        )
                }
            }
        }
    }

    // Drawn outside ExpensesTheme and the Scaffold. Closing the sheet clears its state, so each
    // row click builds a fresh sheet.
    bottomSheetState?.let { state ->
        ExpenseBottomSheet(state) { bottomSheetState = null }
    }
    // The dialog hides itself before deleteExpense is called, so it does not reappear while the
    // delete is in progress.
    if (showDeleteDialog) {
        ConfirmDeleteDialog(
            onConfirm = {
                showDeleteDialog = false
                viewModel.deleteExpense()
            },
            onDismiss = { showDeleteDialog = false },
        )
    }
}
