package com.mimevex.wireless.a.business.my;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.my.net.UserNetRequest;
import com.mimevex.wireless.a.business.my.net.entity.BindPhoneEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.databinding.ActivityBindPhoneBinding;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.tools.ShowNotice;

/**
 * 绑定(更换)手机号: 获取短信验证码后绑定, 成功后保存新号码并返回 RESULT_OK
 */
public class BindPhoneActivity extends BaseActivity {

    /**
     * Intent extra holding the current number; absent or empty hides the old-number row.
     */
    private static final String PHONE = "phone";
    /* 验证码重新获取的等待时间 */
    private static final long CODE_WAIT_TIME = 60 * 1000L;

    private ActivityBindPhoneBinding mBinding;
    private CountDownTimer mTimer;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        mBinding = ActivityBindPhoneBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setActionBarTitle(R.string.bind_phone_title);

        String phone = getIntent().getStringExtra(PHONE);
        if (TextUtils.isEmpty(phone)) {
            mBinding.bindPhoneOldPhoneNumLl.setVisibility(View.GONE);
        } else {
            mBinding.bindPhoneOldPhoneNumLl.setVisibility(View.VISIBLE);
            mBinding.bindPhoneCurPhoneNumTv.setText(phone);
        }

        mBinding.bindPhonePhoneClearIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.bindPhonePhoneCet.setText("");
            }
        });
        mBinding.bindPhoneCodeClrIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.bindPhoneVerifyCodeCet.setText("");
            }
        });
        mBinding.bindPhoneTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCode();
            }
        });
        mBinding.bindPhoneBindBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindPhone();
            }
        });
    }

    private String getPhone() {
        return mBinding.bindPhonePhoneCet.getText().toString().trim();
    }

    /**
     * 获取验证码
     */
    private void requestCode() {
        final String phone = getPhone();
        // Only the length is checked, not the digits.
        if (phone.length() != 11) {
            ShowNotice.showShortNotice(this, R.string.bind_phone_phone_error);
            return;
        }
        // Disabled before the request so repeated taps send no second request; re-enabled on error
        // or when the timer ends.
        mBinding.bindPhoneTimeTv.setEnabled(false);
        // Same request type as binding; a null code is what this call sends.
        UserNetRequest.getInstance(this).requestBindPhone(new BindPhoneEntity.BindPhoneRequest(phone, null),
                new Response.Listener<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        // The countdown starts only after the server accepted the request.
                        startTimer();
                    }
                }, new NetRequest.NetErrorListener<BaseResponse>() {
                    @Override
                    public void onResponseError(ErrorType errorType) {
                        mBinding.bindPhoneTimeTv.setEnabled(true);
                    }
                }, this);
    }

    private void startTimer() {
        mTimer = new CountDownTimer(CODE_WAIT_TIME, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division: 59 999 ms left shows 59.
                mBinding.bindPhoneTimeTv.setText(getString(R.string.bind_phone_code_wait, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Only here does the button become usable again after a successful request.
                mBinding.bindPhoneTimeTv.setEnabled(true);
                mBinding.bindPhoneTimeTv.setText(R.string.bind_phone_get_code);
            }
        };
        mTimer.start();
    }

    /**
     * 绑定手机号
     */
    private void bindPhone() {
        final String phone = getPhone();
        String code = mBinding.bindPhoneVerifyCodeCet.getText().toString().trim();
        // Same length rule as requestCode, since the number may have been edited since.
        if (phone.length() != 11) {
            ShowNotice.showShortNotice(this, R.string.bind_phone_phone_error);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ShowNotice.showShortNotice(this, R.string.bind_phone_code_empty);
            return;
        }
        showWaitting(getString(R.string.net_loading));
        UserNetRequest.getInstance(this).requestBindPhone(new BindPhoneEntity.BindPhoneRequest(phone, code),
                new Response.Listener<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        closeWaitting();
                        // Saved only after the server confirms the bind.
                        UserPrefs.getPrefs(getApplicationContext()).putGlobalString(UserPrefs.PRE_USER_PHONE, phone);
                        ShowNotice.showShortNotice(BindPhoneActivity.this, R.string.bind_phone_success);
                        // The caller checks RESULT_OK to show the new number.
                        setResult(RESULT_OK);
                        finish();
                    }
                }, new NetRequest.NetErrorListener<BaseResponse>() {
                    @Override
                    public void onResponseError(ErrorType errorType) {
                        closeWaitting();
                    }
                }, this);
    }

    @Override
    protected void onDestroy() {
        // Cancelled so onTick never touches views after the activity is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * phone may be null or empty; the old-number row is then hidden.
     */
    public static void startActivityForResult(Fragment fragment, String phone, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), BindPhoneActivity.class);
        intent.putExtra(PHONE, phone);
        fragment.startActivityForResult(intent, requestCode);
    }
}
