package com.telmedor.money.banking.earnedWageAccess.transactions.viewModel;

/**
 * A class to determine the key value stored in the Map.
 *
 * <pre>
 * <code>@Module
 *  abstract class MyModule {
 *    {@literal @}Binds
 *    {@literal @LazyClassKey(MyViewModel.class)}
 *    {@literal @IntoMap}
 *    abstract ViewModel binds(MyViewModel viewModel);
 *  }
 *  <code/>
 * </pre>
 */
@SuppressWarnings("unchecked")
public final class EarnedWageAccessTransactionHistoryViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * Never assigned. Its declared type keeps a reference to the view model class alongside the
   * string key.
   */
  static EarnedWageAccessTransactionHistoryViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name, or lookups by class miss this entry.
   */
  public static String lazyClassKeyName = "com.telmedor.money.banking.earnedWageAccess.transactions.viewModel.EarnedWageAccessTransactionHistoryViewModel";
}
