/*
 * Screen for editing one piece of text and handing it back to the screen that opened it. A caller
 * uses startActivity to pass the current text under WORK_CONTENT with a request code.
 * setUpViewAndData inflates the layout, binds mFailureEt, sets the title and fills the field with
 * that text. The menu OK item and the save button both log the same analytics event and call
 * backContent. backContent returns the edited text under the same key with RESULT_OK and closes
 * the screen.
 */
package com.mimevex.wireless.a.business.servicecontrol.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.umeng.analytics.MobclickAgent;

/**
 * 需求填写 处理内容
 */

public class HandleContentEditActivity extends BaseActivity {
    private enum MenuType {
        MENU_OK
    }

    MultiInputView mFailureEt;

    public static final String WORK_CONTENT = "work_content";

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden when the screen opens until the user taps the input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_handle_work_content_edit);
        // Must come after setContentView, because binding looks up views in the inflated layout.
        // initData must come after it, or mFailureEt would still be null.
        ButterKnife.inject(this);

        initTitle();
        initData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item id is the enum ordinal, so onClickMenuItem can turn it back into a MenuType
        // through values().
        addMenuTextBtnItem(MenuType.MENU_OK.ordinal(), R.string.function_service_demand_save_tip);
        return true;
    }

    @Override
    protected void onClickMenuItem(int id) {
        super.onClickMenuItem(id);
        // Any id that is not a MenuType ordinal is out of range here and throws
        // ArrayIndexOutOfBoundsException.
        MenuType state = MenuType.values()[id];
        switch (state) {
            case MENU_OK:
                MobclickAgent.onEvent(HandleContentEditActivity.this, "1070_1");
                backContent();
                break;
        }
    }

    private void backContent() {
        Intent data = new Intent();
        Bundle backBundle = new Bundle();
        // The caller reads the result from its onActivityResult data under WORK_CONTENT, the same
        // key used on the way in.
        backBundle.putString(WORK_CONTENT, mFailureEt.getContent());
        data.putExtras(backBundle);
        setResult(RESULT_OK, data);
        finish();
    }

    private void initTitle() {
        //标题
        setActionBarTitle(R.string.function_service_demand_content_tip);
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String des = bundle.getString(WORK_CONTENT);
            // Missing or empty input leaves the field in its layout-defined initial state.
            if (!TextUtils.isEmpty(des)) {
                mFailureEt.setContentText(des);
            }
        }
    }

    public void onSave() {
        MobclickAgent.onEvent(HandleContentEditActivity.this, "1070_1");
        backContent();
    }


    @Override
    public void onResume() {
        super.onResume();
        // shouldReStart and haveUp come from BaseActivity. When the restart path is taken, the
        // method returns before the analytics page start is recorded.
        if (shouldReStart && !haveUp) {
            restartApp();
            return;
        }
        MobclickAgent.onPageStart("处理内容填写"); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("处理内容填写");
        MobclickAgent.onPause(this);
    }


    /**
     * REQUEST_CONTENT_EDIT is the request code handed back to the caller's onActivityResult along
     * with the edited text.
     */
    public static void startActivity(Activity fromActivity, String currentDes, int REQUEST_CONTENT_EDIT) {
        Intent intent = new Intent(fromActivity, HandleContentEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(WORK_CONTENT, currentDes);
        intent.putExtras(bundle);
        fromActivity.startActivityForResult(intent, REQUEST_CONTENT_EDIT);
    }

}
