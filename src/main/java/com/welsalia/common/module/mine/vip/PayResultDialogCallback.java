/*
 * Handles the two buttons of the "payment result" confirm dialog, which has the message "no
 * payment result found, please confirm" and the buttons "paid" and "not paid". Both paths dismiss
 * the dialog if it is present, then act on the owning fragment. Confirming asks the fragment to
 * check the payment again. Dismissing closes the fragment's loading dialog and drops its pending
 * order.
 */
package com.welsalia.common.module.mine.vip;

import android.app.Dialog;

import androidx.viewbinding.ViewBinding;

import com.rainy.dialog.CommonBindDialog;

import dialogcallback.ConfirmDialogCallback;

public final class PayResultDialogCallback extends ConfirmDialogCallback {
    public final Dialog dialog;
    public final AhzyVipFragment<ViewBinding, AhzyVipViewModel> fragment;

    @Override
    public final void onPayConfirmed() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        // The fragment is not null-checked, unlike the dialog.
        AhzyVipFragment<ViewBinding, AhzyVipViewModel> fragment = this.fragment;
        // Cleared before checkPayResult runs, so that call sees the flag as false.
        fragment.waitingPayResult = false;
        fragment.checkPayResult();
    }

    @Override
    public final void onPayDismissed() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        AhzyVipFragment<ViewBinding, AhzyVipViewModel> fragment = this.fragment;
        ((CommonBindDialog) fragment.loadingDialog.getValue()).dismissAllowingStateLoss();
        fragment.pendingOrder = null;
    }

    public PayResultDialogCallback(Dialog dialog, AhzyVipFragment<ViewBinding, AhzyVipViewModel> fragment) {
        super("支付结果", "未查询到支付结果，请确认", "已支付", "未支付", 48);
        this.dialog = dialog;
        this.fragment = fragment;
    }
}
