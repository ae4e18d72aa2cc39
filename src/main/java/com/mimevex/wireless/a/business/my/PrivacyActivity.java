/*
 * Shows a static text page chosen by an int extra. startActivity puts the type into the launch
 * Intent, and setUpViewAndData reads it back. When the type is TYPE_PRIVACY, it adds a padded
 * TextView of privacy-policy text under the action bar title.
 */
package com.mimevex.wireless.a.business.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.databinding.ActivityAppPrivacyBinding;

/**
 * 隐私政策
 */
public class PrivacyActivity extends BaseActivity {

    /**
     * Extra key used by both startActivity and setUpViewAndData, so the type written on launch is
     * the one read back.
     */
    private static final String TYPE = "type";
    /**
     * 隐私政策
     */
    public static final int TYPE_PRIVACY = 1;

    private ActivityAppPrivacyBinding mBinding;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        mBinding = ActivityAppPrivacyBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // A missing extra falls back to TYPE_PRIVACY, so a plain Intent still shows the policy.
        // Any other value leaves only the inflated layout and sets no title here.
        int type = getIntent().getIntExtra(TYPE, TYPE_PRIVACY);
        if (type == TYPE_PRIVACY) {
            setActionBarTitle(R.string.app_privacy_policy_title);
            TextView contentTv = new TextView(this);
            contentTv.setText(R.string.app_privacy_policy_content);
            contentTv.setTextColor(getResources().getColor(R.color.grey_level1));
            int padding = getResources().getDimensionPixelSize(R.dimen.privacy_content_padding);
            contentTv.setPadding(padding, padding, padding, padding);
            mBinding.linearLayout.addView(contentTv);
        }
    }

    /**
     * Passes the caller's type through unchanged; it is not checked until the activity reads it.
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }
}
