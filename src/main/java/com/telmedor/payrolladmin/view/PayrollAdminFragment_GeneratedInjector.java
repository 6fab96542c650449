/*
 * Declares the one method that fills a PayrollAdminFragment's injected fields.
 */
package com.telmedor.payrolladmin.view;

public interface PayrollAdminFragment_GeneratedInjector {
  void injectPayrollAdminFragment(PayrollAdminFragment payrollAdminFragment);
}
