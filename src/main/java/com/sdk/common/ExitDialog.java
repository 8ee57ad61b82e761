/*
 * Shows a confirm/cancel dialog built from dialog_layout and sized in onCreate. newInstance
 * creates and shows it at once, so listeners chained onto the returned dialog are set after show.
 * A click dismisses the dialog, then calls the listener for the pressed button if one was set.
 */
package com.sdk.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ExitDialog extends Dialog implements View.OnClickListener {


    private OnConfirmListener onConfirmListener;
    private OnCancelListener onCancelListener;

    public static ExitDialog newInstance(Context context) {
        ExitDialog dialog = new ExitDialog(context);
        dialog.show();
        return dialog;
    }

    public ExitDialog(Context context) {
        this(context, R.style.dialogStyle);
    }

    public ExitDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A ColorDrawable made with no color is transparent, so only the layout's own backgrounds
        // are visible.
        getWindow().setBackgroundDrawable(new ColorDrawable());
        setContentView(R.layout.dialog_layout);

        // Dialog width is three quarters of the screen height
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // For example, a screen height of 1920 pixels gives a width of 1440; the cast drops any
        // fraction.
        lp.width = (int) (ScreenUtils.getScreenHeight(getContext()) * 0.75);
        window.setAttributes(lp);
        initView();
    }

    private void initView() {
        View btnCancel = findViewById(R.id.btnCancel);
        View btnConfirm = findViewById(R.id.btnConfirm);

        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Dismissing runs before the listener call, so a listener sees the dialog already closed.
        dismiss();
        if (v.getId() == R.id.btnCancel){
            if (onCancelListener != null){
                onCancelListener.onCancel();
            }
        }else if (v.getId() == R.id.btnConfirm){
            if (onConfirmListener != null){
                onConfirmListener.onConfirm();
            }
        }
    }

    /**
     * Returns this so setters can be chained after newInstance; with a null listener the button
     * only dismisses.
     */
    public ExitDialog setConfirmListener(OnConfirmListener onConfirmListener){
        this.onConfirmListener = onConfirmListener;
        return this;
    }

    public ExitDialog setOnCancelListener(OnCancelListener onCancelListener){
        this.onCancelListener = onCancelListener;
        return this;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelListener{
        void onCancel();
    }

}
