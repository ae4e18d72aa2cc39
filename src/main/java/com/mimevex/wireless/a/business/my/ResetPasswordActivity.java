/*
 * Collects the old password, the new password and the repeated new password, then checks them
 * locally. A ChangePasswordRequest is sent only when all checks pass. On server success the
 * activity returns RESULT_OK to its launcher and finishes; on failure it stays open and shows a
 * notice.
 */
package com.mimevex.wireless.a.business.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.my.net.UserNetRequest;
import com.mimevex.wireless.a.business.my.net.entity.ChangePasswordEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.databinding.ActivityResetPasswordBinding;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.tools.ShowNotice;

/**
 * 修改密码: 成功后返回 RESULT_OK, 首页清除保存的密码并回到登录界面
 */
public class ResetPasswordActivity extends BaseActivity {

    private ActivityResetPasswordBinding mBinding;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        mBinding = ActivityResetPasswordBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setActionBarTitle(R.string.reset_password_title);
        mBinding.resetPasswordResetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPassword();
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure: old or new empty, then new not
     * matching the repeat, then new equal to old. Example: old "a1", new "a1", repeat "a1" passes
     * the first two checks and is rejected by the third.
     */
    private void resetPassword() {
        String oldPassword = mBinding.resetPasswordOldCet.getText().toString();
        String newPassword = mBinding.resetPasswordNewCet.getText().toString();
        // 再次输入的新密码(布局中有, 绑定类没有它的字段)
        EditText newPassword2Et = mBinding.getRoot().findViewById(R.id.reset_password_new2_cet);
        if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword)) {
            ShowNotice.showShortNotice(this, R.string.reset_password_input_empty);
            return;
        }
        // The repeat field is not checked for emptiness on its own. An empty repeat fails here
        // because the new password is already known to be non-empty.
        if (!newPassword.equals(newPassword2Et.getText().toString())) {
            ShowNotice.showShortNotice(this, R.string.reset_password_not_same);
            return;
        }
        if (oldPassword.equals(newPassword)) {
            ShowNotice.showShortNotice(this, R.string.reset_password_same);
            return;
        }
        showWaitting(getString(R.string.net_loading));
        UserNetRequest.getInstance(this).requestChangePassword(new ChangePasswordEntity.ChangePasswordRequest(oldPassword, newPassword),
                new Response.Listener<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        closeWaitting();
                        ShowNotice.showShortNotice(ResetPasswordActivity.this, R.string.reset_password_success);
                        // The result is set before finish so the launcher's onActivityResult sees
                        // RESULT_OK under the request code given to startActivity.
                        setResult(RESULT_OK);
                        finish();
                    }
                }, new NetRequest.NetErrorListener<BaseResponse>() {
                    @Override
                    public void onResponseError(ErrorType errorType) {
                        closeWaitting();
                        ShowNotice.showShortNotice(ResetPasswordActivity.this, R.string.reset_password_fail);
                    }
                }, this);
    }

    /**
     * Launched for a result, so the caller must handle requestCode in onActivityResult to react to
     * a successful change.
     */
    public static void startActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ResetPasswordActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
}
