/*
 * Shows the personal profile fields as a list with one row per PersonalInfoItem entry, filling
 * each row from the current value of the activity-scoped ProfileViewModel's profileManageUI.
 * Tapping an editable row opens its edit screen through a navigation action. onViewCreated assigns
 * viewBinding before the adapter is attached, because the bindView lambda in infoType reads it for
 * every row. onResume logs the page-land analytics event and restyles the toolbar each time the
 * screen comes back to the front.
 */
package com.telmedor.money.profile.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.util.extensions.format
import com.telmedor.foundation.util.extensions.isNullString
import com.telmedor.money.R
import com.telmedor.money.databinding.FragmentProfileListBinding
import com.telmedor.money.profile.edit.AddressType
import com.telmedor.money.profile.edit.PhoneType
import com.telmedor.money.profile.edit.PropertyDetail
import com.telmedor.money.profile.model.PersonalInfoItem
import com.telmedor.money.profile.model.PersonalInfoItem.ITEM_BIRTHDAY
import com.telmedor.money.profile.model.PersonalInfoItem.ITEM_EMAIL
import com.telmedor.money.profile.model.PersonalInfoItem.ITEM_EMERGENCY_CONTACT
import com.telmedor.money.profile.model.PersonalInfoItem.ITEM_HOME_ADDRESS
import com.telmedor.money.profile.model.PersonalInfoItem.ITEM_NAME
import com.telmedor.money.profile.model.PersonalInfoItem.ITEM_PERSONAL_PHONE
import com.telmedor.money.profile.model.PersonalInfoItem.ITEM_SSN
import com.telmedor.money.profile.model.PersonalInfoItem.ITEM_TWOFA_PHONE
import com.telmedor.money.profile.vm.ProfileViewModel
import com.telmedor.ui.adapter.GustoLayoutManager
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.adapter.GustoListItemViewType
import com.telmedor.ui.extensions.appendNonEmpty
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.toPhoneNumberFormat
import com.telmedor.ui.toolbar.ToolbarStyle
import com.telmedor.ui.views.rows.ListSubItemView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonalInfoFragment : Hilt_PersonalInfoFragment(R.layout.fragment_profile_list) {

	companion object {
		private const val TAG = "PersonalInfoFragment"
	}

	private lateinit var viewBinding: FragmentProfileListBinding
	/**
	 * Shared with other fragments of the same host activity. profileManageUI is only read at bind
	 * time and at click time, not observed here, so rows show whatever value it holds when they
	 * are bound.
	 */
	private val viewModel by activityViewModels<ProfileViewModel>()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewBinding = FragmentProfileListBinding.bind(view).apply {
			rvContent.layoutManager = GustoLayoutManager(requireContext())
		}

		// ITEM_EMAIL and ITEM_TWOFA_PHONE fall to else, so tapping them does nothing. This matches
		// the caret being hidden for those rows.
		val adapter = GustoListAdapter<PersonalInfoItem>(infoType) { _, item ->
			when (item) {
				ITEM_NAME -> navigateTo(R.id.action_personalInfo_to_nameEdit)
				// The phone number is read when the tap happens and is null if profileManageUI has
				// no value yet.
				ITEM_PERSONAL_PHONE -> navigateTo(R.id.action_personalInfo_to_phoneEdit, bundleOf(
					"phoneTypeArg" to PhoneType.PERSONAL,
					"phoneNumberArg" to viewModel.profileManageUI.value?.personalPhoneNumber
				))
				ITEM_BIRTHDAY -> navigateTo(R.id.action_personalInfo_to_birthdayEdit)
				// PropertyDetail is passed as an ordinal Int, so the receiving screen maps it back
				// by position, and reordering that enum changes what it opens.
				ITEM_SSN -> navigateTo(
					R.id.action_personalInfo_to_propertyDetail, bundleOf(
						"propertyDetail" to PropertyDetail.SSN.ordinal,
					)
				)
				ITEM_HOME_ADDRESS -> navigateTo(
					R.id.action_personalInfo_to_homeAddresses, bundleOf(
						"AddressType" to AddressType.HOME,
					)
				)

				ITEM_EMERGENCY_CONTACT -> navigateTo(R.id.action_personalInfo_to_contactInfoEdit)
				else -> Unit
			}
		}

		// Every PersonalInfoItem entry becomes a row, in declaration order.
		adapter.setItems(PersonalInfoItem.entries)
		viewBinding.rvContent.adapter = adapter
	}

	override fun onResume() {
		super.onResume()
		viewModel.analytics.pageLandPersonalInfo()
		gustoToolbar()?.apply {
			applyStyle(ToolbarStyle.WHITE)
			show()
			setTitle(getString(R.string.profile_item_personal_information))
			showBack(true)
		}
	}

	private fun navigateTo(actionRes: Int, bundle: Bundle? = null) {
		findNavController()
			.navigateSafely(actionRes, bundle, TAG)
	}

	/**
	 * Each row is built as a ListSubItemView. bindView ignores any view that is not one.
	 */
	private val infoType = GustoListItemViewType<PersonalInfoItem>(
		buildView = { context, _ ->
			ListSubItemView(context)
		},
		bindView = { view, item, _, _ ->
			(view as? ListSubItemView)?.run {
				// Each row's enabled state mirrors the RecyclerView's.
				isEnabled = viewBinding.rvContent.isEnabled

				// When profileManageUI has no value, nothing is set on the row, not even its
				// title.
				viewModel.profileManageUI.value?.let {
					setTitle(item.strRes)
					val formattedInfo: String? = when (item) {
						ITEM_NAME -> it.legalFullName
						ITEM_EMAIL -> it.personalEmail
						ITEM_PERSONAL_PHONE -> it.personalPhoneNumber
						ITEM_TWOFA_PHONE -> it.twoFAPhoneNumber
						ITEM_BIRTHDAY -> it.birthday?.format("MMMM d, yyyy")
						ITEM_SSN -> it.ssn
						ITEM_HOME_ADDRESS -> it.homeAddress?.formattedAddress()
						// A contact with no usable name shows a prompt instead: the lowercased
						// item title formatted into profile_add_property.
						ITEM_EMERGENCY_CONTACT -> it.emergencyContact.name.takeUnless { name -> name.isNullString() } ?: getString(
							R.string.profile_add_property,
							getString(
								PersonalInfoItem.ITEM_EMERGENCY_CONTACT.strRes
							).lowercase()
						)
					}
					// A null value leaves the row's existing text as it is.
					formattedInfo?.let {
						setText(it)
					}

					// The footer stays null, and is therefore hidden, for every item except name
					// and emergency contact.
					var footer: String? = null
					when (item) {
						ITEM_NAME -> {
							// With both a preferred first name and pronouns, the footer has two
							// lines, and appendLine is only added when something comes before the
							// pronouns.
							footer = buildString {
								it.preferredFirstName?.let {
									append(getString(R.string.common_preferred_first_name, it))
								}
								it.pronouns?.let {
									if (isNotEmpty()) appendLine()
									append(getString(R.string.common_pronouns, it))
								}
							}
						}
						ITEM_EMERGENCY_CONTACT -> {
							val text = buildString {
								// Relationship, formatted phone and email are appended only when
								// non-empty. The phone is formatted only when it is not a null
								// string.
								appendNonEmpty(it.emergencyContact.relationship)
								appendNonEmpty(it.emergencyContact.phone.takeUnless { phone -> phone.isNullString() }?.toPhoneNumberFormat())
								appendNonEmpty(it.emergencyContact.email)
								// The notification line is shown only when the flag is active and
								// a contact name exists. A null notifyIfArrestedOrDetained shows
								// the opted-out text.
								if (
									WalletFeatureFlags.FLAG_EMERGENCY_CONTACT_NOTIFICATION.isActive() &&
									!it.emergencyContact.name.isNullString()
								) {
									appendLine()
									appendNonEmpty(
										getString(
											it.emergencyContact.notifyIfArrestedOrDetained?.let { b: Boolean ->
												if(b) R.string.profile_emergency_contact_notify_opted_in
												else R.string.profile_emergency_contact_notify_opted_out
											} ?: R.string.profile_emergency_contact_notify_opted_out
										)
									)
								}
							}
							// The footer is only shown when it contains visible text
							footer = text.takeIf { t -> t.isNotBlank() }
						}
						else -> Unit
					}
					if(footer != null) {
						showFooter(true)
						setFooter(footer)
					} else {
						showFooter(false)
					}

					// The email and 2FA phone rows have no caret, matching their lack of a click
					// action.
					showCaret(when (item) {
						ITEM_EMAIL, ITEM_TWOFA_PHONE -> false // readonly
						else -> true
					})

					// A brand colour is used only when the emergency contact has no name, which is
					// when the add prompt is shown.
					setTextColor(when (item) {
						ITEM_EMERGENCY_CONTACT -> { if(it.emergencyContact.name.isNullString()) R.color.brand800 else R.color.neutral1900 }
						else -> R.color.neutral1900
					})
				}
			}
		}
	)
}
