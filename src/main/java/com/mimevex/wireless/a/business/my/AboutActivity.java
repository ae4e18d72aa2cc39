package com.mimevex.wireless.a.business.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.databinding.ActivityAboutBinding;

/**
 * 关于: 程序名称、版本和简介
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        ActivityAboutBinding binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setActionBarTitle(R.string.about_title);
        // The version format string takes two arguments: the app name, then the current version.
        binding.aboutApp.setText(getString(R.string.about_app_version, getString(R.string.app_name), FMAPP.getCurAppVersion()));
        binding.aboutContentTv.setText(R.string.about_content);
    }

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }
}
