/*
 * Shows an alert dialog for editing the server address, prefilled with SystemConfig.SERVER_URL.
 * onCreate inflates the layout, binds the views through ButterKnife and sets the window width.
 * Confirm hands the typed text to the registered OnModIpListener and then closes, while cancel
 * only closes. setOnModIpListener must be called before confirm is pressed, or the text is not
 * reported.
 */
package com.mimevex.wireless.a.business.others;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.tools.DensityUtil;

public class ModIpDialog extends AlertDialog {

    /**
     * Null until ButterKnife.inject runs in onCreate.
     */
    @InjectView(R.id.mod_ip_content_et)
    EditText ipEt;

    /**
     * Kept only for the width calculation in onCreate.
     */
    private Context context;
    private OnModIpListener onModIpListener;


    public interface OnModIpListener {
        /**
         * 确定按钮事件
         */
        void onModIpListener(String ipStr);
    }


    protected ModIpDialog(Context context) {
        super(context);
        this.context = context;
    }

    protected ModIpDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    protected ModIpDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diag_mod_ip_view);
        // Must follow setContentView so the views exist to be found.
        ButterKnife.inject(this);
        ipEt.setText(SystemConfig.SERVER_URL);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is the screen width less 40dp. For example, on a 1080px screen at density 3 this
        // gives 1080 - 120 = 960px.
        params.width = DensityUtil.getDisplayWidth(context) - DensityUtil.dpToPx(40.0f);
        getWindow().setAttributes(params);
    }

    ////////////////////////////////////////////////////////////////////////////////
    // inject
    ////////////////////////////////////////////////////////////////////////////////

    @OnClick(R.id.mod_ip_cancel_btn)
    public void onCancel() {
        dismiss();
    }


    @OnClick(R.id.mod_ip_sure_btn)
    public void onSure() {
        if (onModIpListener != null) {
            String value = ipEt.getText().toString();
            // The listener gets the text as typed, with no trimming or checks, and an empty field
            // yields an empty string.
            onModIpListener.onModIpListener(TextUtils.isEmpty(value) ? "" : value);
        }
        // Closes whether or not a listener was registered.
        dismiss();
    }

    ////////////////////////////////////////////////////////////////////////////////
    // encapsulation method
    ////////////////////////////////////////////////////////////////////////////////

    public void setOnModIpListener(OnModIpListener onModIpListener) {
        this.onModIpListener = onModIpListener;
    }


}
