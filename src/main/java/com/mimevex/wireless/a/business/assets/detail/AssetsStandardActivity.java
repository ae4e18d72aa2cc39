/*
 * Shows one asset repair or maintenance standard. It reads an id and a type from the launching
 * intent, asks the server for the detail, and fills in a title, a category, a creator line, tag
 * chips, an HTML body in a WebView and a list of attachments. setUpViewAndData runs the steps in a
 * fixed order: layout and view binding, then intent and adapter setup, then the title, the WebView
 * settings and finally the request. The success callback passes its data to refreshData, which
 * writes into the views and into the attachment list that the adapter already holds. Tapping an
 * attachment fills the shared download map and starts a download; on success the downloaded file
 * is opened.
 */
package com.mimevex.wireless.a.business.assets.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.assets.net.AssetsNetRequest;
import com.mimevex.wireless.a.business.assets.net.entity.AssetStandardDetailEntity;
import com.mimevex.wireless.a.business.servicecontrol.net.ServiceDemandConfig;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.widget.NewFlowLayout;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.OpenFileHelper;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;
import com.mimevex.wireless.fm_library.zxing.utils.MyUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AssetsStandardActivity extends BaseActivity {

    /**
     * Bundle keys shared by startActivity, which writes them, and initData, which reads them.
     */
    private static final String ASSET_STANDARD_TYPE = "asset_standard_type";
    private static final String ASSET_STANDARD_ID = "asset_standard_id";

    @InjectView(R.id.standard_title_tv)
    TextView mTitleTv;

    @InjectView(R.id.standard_tag_fl)
    NewFlowLayout mTagFl;

    @InjectView(R.id.standard_category)
    TextView mCategory;

    @InjectView(R.id.standard_creator_time_tv)
    TextView mCreatorTimeTv;

    @InjectView(R.id.wv_detail_content)
    WebView mContentWv;
    @InjectView(R.id.standard_detail_attach_gv)
    NoScrollListView mAttachGv;

    /**
     * The adapter and this list are one pairing: refreshData refills mAttachmentBeens in place,
     * and the adapter picks up the change after notifyDataSetChanged.
     */
    private AttachmentAdapter attachmentAdapter;
    private List<AssetStandardDetailEntity.Attachment> mAttachmentBeens;

    /**
     * Created in initData on the thread that runs setup; the download success handling is posted
     * through it.
     */
    private Handler mServiceHandler;


    /**
     * mId is -1 when the bundle lacks the id key, and stays 0 when there is no bundle at all. A
     * missing type reads as 0, which initTitle shows as maintenance.
     */
    private long mId;
    private int mType;
    /**
     * 下载文件所用到的参数
     */
    private HashMap<String, String> mHashMap;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.inject. initData must run before initTitle
        // because it is what reads mType from the intent.
        setContentView(R.layout.activity_asset_standard);
        ButterKnife.inject(this);
        initData();
        initTitle();
        initView();
        work();
    }

    private void work() {
        // Both the success callback and the error callback in requestData close this wait dialog.
        showWaitting("");
        requestData();
    }


    private void initView() {
        WebSettings settings = mContentWv.getSettings();
        mContentWv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true marks every touch as handled, so the WebView itself receives no
                // touch events.
                return true;
            }
        });
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        // no zoom
        settings.setSupportZoom(false);
        // Alpha 0 makes the WebView background fully transparent, so the layout behind it shows
        // through.
        mContentWv.setBackgroundColor(Color.argb(0, 0, 0, 0));
        //支持点击WebView链接
        mContentWv.setWebViewClient(new MyWebViewClient());
    }


    /**
     * request data
     */
    private void requestData() {
        AssetStandardDetailEntity.AssetStandDetailRequest request = new AssetStandardDetailEntity.AssetStandDetailRequest();
        request.documentId = mId;
        request.type = mType;

        // Both callbacks close the wait dialog first. Only a success reaches refreshData, and if
        // that data is null the screen stays empty.
        AssetsNetRequest.getInstance(this).requestStandDetail(request, new Response.Listener<AssetStandardDetailEntity.AssetStandardDetailResponse>() {
            @Override
            public void onResponse(AssetStandardDetailEntity.AssetStandardDetailResponse response) {
                closeWaitting();
                refreshData(response.data);
            }
        }, new NetRequest.NetErrorListener<AssetStandardDetailEntity.AssetStandardDetailResponse>() {
            @Override
            public void onResponseError(ErrorType errorType) {
                closeWaitting();
                ShowNotice.showShortNotice(AssetsStandardActivity.this, R.string.net_load_error);
            }
        }, this);

    }

    /**
     * refresh data
     *
     * @param data
     */
    private void refreshData(AssetStandardDetailEntity.StandardDetailData data) {

        if (data != null) {
            mTitleTv.setText(TextUtils.isEmpty(data.title) ? "" : data.title);
            mCategory.setText(TextUtils.isEmpty(data.category) ? "" : data.category);
            // With creator "X" the line reads "X " followed by createDate in yyyy-MM-dd form; with
            // no creator the line starts with the space.
            String createrTime = (TextUtils.isEmpty(data.creator) ? "" : data.creator) + " " + Dateformat.getFormatString(data.createDate, "yyyy-MM-dd");
            mCreatorTimeTv.setText(createrTime);
            if (data.tagArray != null && data.tagArray.size() > 0) {
                // One params object serves every tag: 20dp tall, wrapping width, a 10dp top margin
                // and a 15dp right margin, each converted to pixels for this screen.
                int height = MyUtil.dip2px(this, 20);
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, height);
                params.setMargins(0, MyUtil.dip2px(this, 10), MyUtil.dip2px(this, 15), 0);
                for (String tag : data.tagArray) {
                    TextView tagView = new TextView(this);
                    tagView.setBackground(getResources().getDrawable(R.drawable.fm_tag_fill_gray_standard_background));
                    tagView.setGravity(Gravity.CENTER_VERTICAL);
                    tagView.setLines(1);
                    tagView.setText(tag);
                    tagView.setPadding(MyUtil.dip2px(this, 5), 0, MyUtil.dip2px(this, 5), 0);
                    tagView.setTextColor(getResources().getColor(R.color.stand_tag_text_color));
                    mTagFl.addView(tagView, params);
                }
            }
            if (!TextUtils.isEmpty(data.content)) {
                StringBuffer buffer = new StringBuffer();
                // Wraps the HTML fragment in a full page. The page has a utf-8 charset and a
                // device-width viewport fixed at scale 1.0. Format-detection is turned off, so
                // phone numbers, emails, dates and addresses are not turned into links.
                buffer.append("<!DOCTYPE html>\n")
                        .append("<html>\n")
                        .append("    <head>\n")
                        .append("        <meta charset=\"utf-8\">\n")
                        .append("        <meta name=\"viewport\" content=\"maximum-scale=1.0,minimum-scale=1.0,user-scalable=0,width=device-width,initial-scale=1.0\"/>\n")
                        .append("        <meta name=\"format-detection\" content=\"telephone=no,email=no,date=no,address=no\">        \n")
                        .append("    </head>\n")
                        .append("    <body>")
                        .append(data.content).append("</body></html>");
                // The base URL and history URL are null, so the page has no base address for
                // relative references.
                mContentWv.loadDataWithBaseURL(null, buffer.toString(), "text/html", "UTF-8", null);
            }

            // Server attachments replace the list only when the array is present and non-empty. An
            // absent or empty array keeps what the list already held, which on the first load is
            // nothing.
            if (data.attachment != null && data.attachment.size() > 0) {
                mAttachmentBeens.clear();
                mAttachmentBeens.addAll(data.attachment);
            }
            if (mAttachmentBeens != null) {
                // The adapter holds this same list, so notifying it is enough to redraw the rows.
                attachmentAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * init title
     */
    private void initTitle() {
        // Type 1 means repair; every other value, including the default 0, gets the maintenance
        // title.
        if (mType == 1) {//repair
            setActionBarTitle(getString(R.string.asset_device_repair_standard));
        } else {
            setActionBarTitle(getString(R.string.asset_device_maintenance_standard));
        }
    }


    /**
     * init data
     */
    private void initData() {
        // init attach listview
        mAttachmentBeens = new ArrayList<AssetStandardDetailEntity.Attachment>();
        attachmentAdapter = new AttachmentAdapter(this, mAttachmentBeens);
        mAttachGv.setAdapter(attachmentAdapter);
        //点击item,下载文件
        attachmentAdapter.setOnClickAttachListener(new AttachmentAdapter.OnClickAttachListener() {
            @Override
            public void onClickAttachListener(int position) {
                // The map is reused for each click. Clearing it drops the previous attachment's
                // entries before name and url are set from the tapped row.
                mHashMap.clear();
                mHashMap.put("name", mAttachmentBeens.get(position).fileName);
                // The download address is built from the attachment's fileId through
                // ServiceDemandConfig; fileName only goes under the "name" key.
                mHashMap.put("url", ServiceDemandConfig.getDemandAttachmentServerUrl(mAttachmentBeens
                        .get(position).fileId));
                downloadFile();
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                mId = bundle.getLong(ASSET_STANDARD_ID, -1);
                mType = bundle.getInt(ASSET_STANDARD_TYPE);
            }
        }
        // mHashMap is created here, after the click listener is registered. The listener only
        // touches it when a row is clicked, which comes later.
        mServiceHandler = new Handler();
        mHashMap = new HashMap<String, String>();
    }



    /**
     * download file
     */
    private void downloadFile() {
        // The dialog is closed inside the success runnable, or in the failure branch for marks 0,
        // 2 and 3.
        showWaitting(getString(R.string.net_loading));
        OpenFileHelper.downloadFile(AssetsStandardActivity.this, mHashMap, new OpenFileHelper.OpenXFileListener() {
            @Override
            public void openFileSuccessListener(final File file, final String fileName) {
                // Opening the file is posted to mServiceHandler instead of running directly in the
                // callback, so it runs on that handler's thread.
                mServiceHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        closeWaitting();
                        try {
                            //打开文件
                            startActivity(OpenFileHelper.openFile(file, fileName));
                        } catch (Exception e) {
                            // startActivity can throw, for example when no installed app handles
                            // the file's intent; that failure is shown as a short notice.
                            ShowNotice.showShortNotice(AssetsStandardActivity.this, R.string.open_attachment_fail_tip);
                        }
                    }
                });
            }

            @Override
            public void openFileTypeListener(int mark) {
                //下载失败
                if (mark == 0 || mark == 2 || mark == 3) {
                    // Marks 0, 2 and 3 count as a failed download and show the empty-attachment
                    // notice. Unlike the success path, this callback runs directly and not through
                    // mServiceHandler.
                    ShowNotice.showShortNotice(AssetsStandardActivity.this, R.string.open_attachment_fail_empty_tip);
                    closeWaitting();
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Puts the id and type into the bundle under the keys that initData reads, then starts the
     * activity from fromActivity.
     */
    public static void startActivity(Activity fromActivity, long id, int type) {
        Intent intent = new Intent(fromActivity, AssetsStandardActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(ASSET_STANDARD_ID, id);
        bundle.putInt(ASSET_STANDARD_TYPE, type);
        intent.putExtras(bundle);
        fromActivity.startActivity(intent);
    }

    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //打开网址
            view.loadUrl(url.startsWith("http://") || url.startsWith("https://") ? url : "http://" + url);
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Applies the same scheme rule before passing the url to the base class.
            super.onPageStarted(view, url.startsWith("http://") || url.startsWith("https://") ? url : "http://" + url, favicon);
        }
    }
}
