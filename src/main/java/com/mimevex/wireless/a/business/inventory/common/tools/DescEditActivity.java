/*
 * Lets the user edit an inventory description and hands the edited text back to the calling
 * screen. A caller opens it through startActivityForResult, passing the current text under
 * INVENTORY_DESC. setUpViewAndData then inflates the layout, binds mDescEt, sets the title and
 * fills the input from that extra, with a limit of 200 set on the input view. Tapping the Save
 * menu item trims the text, puts it back under the same key and finishes with RESULT_OK.
 */
package com.mimevex.wireless.a.business.inventory.common.tools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.widget.MultiInputView;

public class DescEditActivity extends BaseActivity {
    /** 要传到应用到editActivity界面的数据 */
    public static final String INVENTORY_DESC = "inventory_desc";

    MultiInputView mDescEt;

    private String mDesc;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // init view
        setContentView(R.layout.activity_edit_desc);
        // This must come after setContentView so the view can be found, and before initData, which
        // uses mDescEt right away.
        ButterKnife.inject(this);
        // init title
        initTitle();
        // init data
        initData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item id is the enum ordinal, which onClickMenuItem turns back into a MenuType
        // through values().
        addMenuTextBtnItem(MenuType.SAVE.ordinal(), R.string.save);
        return true;
    }

    private void initData() {
        mDescEt.setMaxNumber(200);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // A missing extra gives an empty string, and the input is then left untouched.
                mDesc = extras.getString(INVENTORY_DESC, "");
                if (!TextUtils.isEmpty(mDesc)) {
                    mDescEt.setContentText(mDesc);
                }
            }
        }

    }

    private void initTitle() {
        setActionBarTitle(getString(R.string.inventory_edit_desc));
    }

    @Override
    protected void onClickMenuItem(int id) {
        switch (MenuType.values()[id]) {
        case SAVE:
            // Because of the trim, an entry made only of spaces comes back as an empty string.
            mDesc = mDescEt.getContent().trim();
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString(INVENTORY_DESC, mDesc);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
            break;
        default:
            break;
        }
    }

    public static void startActivityForResult(Activity fromActivity, String desc, int requestCode) {
        Intent intent = new Intent(fromActivity, DescEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(INVENTORY_DESC, desc);
        intent.putExtras(bundle);
        fromActivity.startActivityForResult(intent, requestCode);

    }

    enum MenuType {
        /**
         * 保存
         */
        SAVE
    };
}
