package com.mimevex.wireless.a.business.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.my.net.UserNetRequest;
import com.mimevex.wireless.a.business.my.net.entity.FeedbackEntity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.databinding.ActivityFeedbackBinding;
import com.mimevex.wireless.fm_library.net.BaseResponse;
import com.mimevex.wireless.fm_library.tools.ShowNotice;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {

    private ActivityFeedbackBinding mBinding;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        mBinding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setActionBarTitle(R.string.feedback_title);
        // Photo grid and save button are hidden; only text is sent.
        mBinding.feedbackPhotoGv.setVisibility(View.GONE);
        mBinding.inventorySaveBtn.setVisibility(View.GONE);
        mBinding.feedbackSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String content = mBinding.feedbackContentEt.getText().toString().trim();
        // Trimmed first, so whitespace-only feedback is rejected.
        if (TextUtils.isEmpty(content)) {
            ShowNotice.showShortNotice(this, R.string.feedback_content_empty);
            return;
        }
        showWaitting(getString(R.string.net_loading));
        UserNetRequest.getInstance(this).requestFeedBack(new FeedbackEntity.FeedbackRequest(content),
                new Response.Listener<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        closeWaitting();
                        ShowNotice.showShortNotice(FeedbackActivity.this, R.string.feedback_success);
                        finish();
                    }
                }, new NetRequest.NetErrorListener<BaseResponse>() {
                    @Override
                    public void onResponseError(ErrorType errorType) {
                        // On failure the activity stays open, so the typed text is kept for
                        // another try.
                        closeWaitting();
                        ShowNotice.showShortNotice(FeedbackActivity.this, R.string.feedback_fail);
                    }
                }, this);
    }

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }
}
