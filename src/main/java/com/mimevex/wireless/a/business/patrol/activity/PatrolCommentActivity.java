/*
 * Lets the user edit a comment for one item and returns it to the caller together with the item's
 * index. startActivity packs the comment, index, exception list and caller type into extras.
 * initData restores them, pre-fills the text and hides the exception-picker row for inspection
 * callers. Tapping the row splits the "||"-separated exception string into choices and opens
 * ReportInfoSelectActivity, and the picked entry replaces the text. Both the menu OK item and the
 * confirm button return result code 101 with the index and text, then close the screen.
 */
package com.mimevex.wireless.a.business.patrol.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.reportfault.NodeItem;
import com.mimevex.wireless.a.business.reportfault.NodeList;
import com.mimevex.wireless.a.business.reportfault.ReportInfoSelectActivity;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.fm_library.tools.DebugLog;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class PatrolCommentActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Each ordinal doubles as a menu item id, and onClickMenuItem maps the id back through
     * values(), so ids and ordinals must stay in step.
     */
    private enum MenuType {
        MENU_OK
    }

    public static final int FROM_PATROL = 0;
    public static final int FROM_INSPECTION = 1;

    public static final String COMMENT = "Comment";
    public static final String INDEX = "Index";
    public static final String EXCEPTION = "exceptions";
    public static final String FROM_TYPE = "from_type";

    private EditText mCommentEt;
    private LinearLayout mCommentLl;
    private Button mSureBtn;
    private int mIndex;
    private int mFromType;
    private String mExceptions;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_patrol_comment);
        ButterKnife.inject(this);
        initTitle();
        initView();
        initData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        addMenuTextBtnItem(MenuType.MENU_OK.ordinal(), R.string.login_modify_server_ip_sure);
        return true;
    }

    @Override
    protected void onClickMenuItem(int itemId) {
        super.onClickMenuItem(itemId);
        // itemId must be a MenuType ordinal; for example, id 0 resolves to MENU_OK.
        MenuType menu = MenuType.values()[itemId];
        switch (menu) {
            case MENU_OK:
                MobclickAgent.onEvent(this, "1162");
                sureComment();
                break;
            default:
                break;
        }
    }

    private void initTitle() {
        setActionBarTitle(R.string.patrol_comment_title);
    }

    private void initView() {
        // The injector attaches the click handler to this same row; here it is kept only to toggle
        // its visibility.
        mCommentLl = (LinearLayout) findViewById(R.id.patrol_comment_content_model_ll);
        mCommentEt = (EditText) findViewById(R.id.patrol_comment_content_et);
        mSureBtn = (Button) findViewById(R.id.patrol_comment_sure_btn);
        mSureBtn.setOnClickListener(this);

    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String comment = bundle.getString(COMMENT);
            // getInt yields 0 for a missing key, so an absent from type counts as FROM_PATROL and
            // the row stays visible.
            mIndex = bundle.getInt(INDEX);
            mFromType = bundle.getInt(FROM_TYPE);
            mExceptions = bundle.getString(EXCEPTION);
            if (comment != null) {
                mCommentEt.setText(comment);
                // Puts the cursor after the pre-filled text.
                mCommentEt.setSelection(comment.length());
            }
        } else {
            DebugLog.e("Patrol comment exception, no params.");
        }
        // Without a bundle, mFromType keeps its default 0, which is FROM_PATROL.
        if (mFromType == FROM_INSPECTION) {
            mCommentLl.setVisibility(View.GONE);
        } else {
            mCommentLl.setVisibility(View.VISIBLE);
        }
    }

    private void showMenuWindow() {
        List<String> expectionList = new ArrayList<String>();
        String[] expectionArray = null;
        if (!TextUtils.isEmpty(mExceptions)) {
            // Splits on the literal "||": "A||B||C" gives three choices. A string made only of
            // separators, such as "||", yields an empty array, because split drops trailing empty
            // strings.
            expectionArray = mExceptions.split("\\|\\|");
        }

        // A null array (empty input) and a zero-length array both show the no-exceptions notice
        // instead of opening the picker.
        if (expectionArray == null || expectionArray.length == 0) {
            ShowNotice.showShortNotice(this, R.string.patrol_task_no_exceptions);
        } else {
            NodeList nodeList = new NodeList();
            nodeList.setDesc(getString(R.string.patrol_task_exception_select));
            // Each node's id is its array position, so "A||B" gives nodes 0:A and 1:B.
            for (long i = 0; i < expectionArray.length; i++) {
                nodeList.addNode(new NodeItem(i, expectionArray[(int) i]));
            }
            for (int i = 0; i < expectionArray.length; i++) {
                expectionList.add(expectionArray[i]);
            }

            // Request code 1536 must match the check in onActivityResult.
            ReportInfoSelectActivity.startActivityForResult(this, 1536, nodeList,
                    nodeList.getDesc());
        }
    }

    /**
     * The generated injector calls this when the exception row is tapped.
     */
    public void selectRegurlarException() {
        showMenuWindow();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.patrol_comment_sure_btn:
                MobclickAgent.onEvent(this, "1162");
                sureComment();
                break;
            default:
                break;
        }
    }

    private void sureComment() {
        String content = mCommentEt.getText().toString().trim();

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt(INDEX, mIndex);
        // The untrimmed text is returned, so leading and trailing spaces are kept.
        bundle.putString(COMMENT, mCommentEt.getText().toString());
        intent.putExtras(bundle);
        // The caller reads INDEX from this result to know which item the comment belongs to.
        this.setResult(101, intent);
        this.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request 1536 with result code 0x10 (16) is handled; any other pair leaves the text
        // unchanged.
        if (requestCode == 1536 && resultCode == 0x10) {
            NodeItem proIssue = (NodeItem) intent.getSerializableExtra(ReportInfoSelectActivity.KEY_NODE_ITEM);
            if (proIssue != null) {
                // The picked name replaces any typed text rather than appending to it.
                mCommentEt.setText(proIssue.name);
                mCommentEt.setSelection(mCommentEt.getText().length());
            }
        }
    }

    /**
     * The caller chooses requestCode, and the result comes back with code 101.
     */
    public static void startActivity(Activity activity, String comment, int index, int requestCode, String exceptions,
            int fromType) {
        Intent intent = new Intent(activity, PatrolCommentActivity.class);
        intent.putExtra(COMMENT, comment);
        intent.putExtra(INDEX, index);
        intent.putExtra(EXCEPTION, exceptions);
        intent.putExtra(FROM_TYPE, fromType);
        activity.startActivityForResult(intent, requestCode);
    }
}
