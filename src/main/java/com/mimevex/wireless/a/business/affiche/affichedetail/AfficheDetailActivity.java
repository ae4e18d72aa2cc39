/*
 * Shows one bulletin's detail. The screen reads a bulletin id from its launch extras and fetches
 * that bulletin over the network each time it resumes. It fills in a title, a creator and date
 * line, read and unread counts, an image, an HTML body in a WebView and an attachment list.
 * Tapping the counts opens the receiver list for the bulletin, and tapping an attachment downloads
 * it and hands it to another app to open. The static helpers put the id into the launch intent,
 * and each back or swipe exit sets RESULT_OK.
 */
package com.mimevex.wireless.a.business.affiche.affichedetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.affiche.adapter.AfficheAttachmentAdapter;
import com.mimevex.wireless.a.business.affiche.net.AfficheNetRequest;
import com.mimevex.wireless.a.business.affiche.net.entity.AfficheDetailEntity;
import com.mimevex.wireless.a.business.affiche.receiver.AfficheReceiverActivity;
import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.servicecontrol.net.ServiceDemandConfig;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.fm_library.picasso.FMImageLoader;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.OpenFileHelper;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AfficheDetailActivity extends BaseActivity {
    /**
     * Extra key under which the static launch helpers store the bulletin id and from which
     * initData reads it back.
     */
    public static final String REQUEST_BULLETINID = "request_bulletinid";
    public static final String READ_COUNT = "read_count";
    public static final String UNREAD_COUINT = "unread_couint";

    // bound by AfficheDetailActivity$$ViewInjector
    TextView tvDetailTitle;
    TextView tvDetailCreatorDate;
    TextView tvDetailReadUnread;
    ImageView ivDetailImage;
    WebView wv_detail_content;
    NoScrollListView attachmentListView;

    /**
     * Created while the activity is being set up, so work posted to it runs on that thread. The
     * download callbacks use it to update the UI.
     */
    private Handler mServiceHandler;
    /**
     * Holds the name and URL of the attachment being downloaded. It is cleared and refilled on
     * each tap and passed whole to OpenFileHelper.
     */
    private HashMap<String, String> mHashMap;
    private Long bulletinId;
    /**
     * The same list instance is given to the adapter, so it must be changed in place, not
     * replaced, for the adapter to see new attachments.
     */
    private List<AfficheDetailEntity.AfficheDetailResponseData.AttachmentBean> mAttachmentBeens;
    private AfficheAttachmentAdapter attachmentAdapter;

    @Override
    protected void setUpViewAndData(Bundle savedInstanceState) {
        // The layout must be set before injection because the injector looks up views in it.
        // initView and initData both use the injected views, so they run after injection.
        setContentView(R.layout.activity_affiche_detail);
        ButterKnife.inject(this);
        initTitle();
        initView();
        initData();
    }

    private void initTitle() {
        setActionBarTitle(R.string.affiche_title);
    }

    private void initView() {
        WebSettings webSettings = wv_detail_content.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        // Alpha 0 makes the WebView background transparent, so the screen behind the page shows
        // through.
        wv_detail_content.setBackgroundColor(Color.argb(0, 0, 0, 0));
    }

    private void initData() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // An extras bundle without the key gives -1. With no extras at all, bulletinId stays
            // null.
            bulletinId = bundle.getLong(REQUEST_BULLETINID, -1);
        }
        mAttachmentBeens = new ArrayList<>();
        attachmentAdapter = new AfficheAttachmentAdapter(this, mAttachmentBeens);
        attachmentListView.setAdapter(attachmentAdapter);
        attachmentAdapter.setOnClickAttachListener(new AfficheAttachmentAdapter.OnClickAttachListener() {
            @Override
            public void onClickAttachListener(int position) {
                //点击下载
                mHashMap.clear();
                // The map is cleared just above because it is shared across taps. It is created at
                // the end of initData, which has finished before any tap can arrive. The URL is
                // built from the attachment's id by ServiceDemandConfig.
                mHashMap.put("name", mAttachmentBeens.get(position).name);
                mHashMap.put("url", ServiceDemandConfig.getDemandAttachmentServerUrl(mAttachmentBeens.get(position).attachmentId));
                downloadFile();
            }
        });
        mServiceHandler = new Handler();
        mHashMap = new HashMap();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the counts and content are fetched again
        // when the user returns, for example from the receiver list.
        work();
    }

    private void work() {
        requestData(bulletinId);
    }

    private void requestData(final Long bulletinId) {
        // The wait dialog opened here is closed in both the success callback and the error
        // callback.
        showWaitting(getString(R.string.net_loading));
        AfficheDetailEntity.AfficheDetailRequset requset = new AfficheDetailEntity.AfficheDetailRequset(bulletinId);
        AfficheNetRequest.getInstance(this).requestAfficheDetail(requset, new Response.Listener<AfficheDetailEntity.AfficheDetailResponse>() {
            @Override
            public void onResponse(AfficheDetailEntity.AfficheDetailResponse response) {
                closeWaitting();
                final AfficheDetailEntity.AfficheDetailResponseData data = response.data;
                final Long responseBulletinId = data.bulletinId;
                // A null createTime is formatted as 0 instead of failing on unboxing.
                String date = Dateformat.getFormatString(data.createTime != null ? data.createTime : 0, "yyyy.MM.dd");
                tvDetailTitle.setText(TextUtils.isEmpty(data.title) ? "" : data.title);
                tvDetailCreatorDate.setText(!TextUtils.isEmpty(data.content) ?
                        data.creator + " " + (TextUtils.isEmpty(date) ? "" : date) : "");
                // Null counts show as 0. For read 5 and unread 2, the text is 5, the read label,
                // 2, then the unread label.
                tvDetailReadUnread.setText((data.read == null ? 0 : data.read) + getString(R.string.affiche_read)
                        + (data.unRead != null ? data.unRead : 0) + getString(R.string.affiche_unread));
                // The listener captures this response's data and id, so each new response replaces
                // it with current counts. A null id is passed on as -1.
                tvDetailReadUnread.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int read = data.read == null ? 0 : data.read;
                        int unread = data.unRead == null ? 0 : data.unRead;
                        Long id = responseBulletinId == null ? -1 : responseBulletinId;
                        AfficheReceiverActivity.startActivity(AfficheDetailActivity.this, id, unread, read);
                    }
                });
                FMImageLoader.getInstance(AfficheDetailActivity.this).displayImage(UserServerConfig.getServerImage(data.imageId),
                        ivDetailImage, R.drawable.affiche_details_default, FMAPP.getDeviceId_2());
                StringBuffer webContent = new StringBuffer();
                // The body text is wrapped in a full page. Its viewport meta fixes the scale at
                // 1.0, and its format-detection meta stops phone numbers, emails, dates and
                // addresses from being turned into links.
                webContent.append("<!DOCTYPE html>\n" +
                        "<html>\n" +
                        "    <head>\n" +
                        "        <meta charset=\"utf-8\">\n" +
                        "        <meta name=\"viewport\" content=\"maximum-scale=1.0,minimum-scale=1.0,user-scalable=0,width=device-width,initial-scale=1.0\"/>\n" +
                        "        <meta name=\"format-detection\" content=\"telephone=no,email=no,date=no,address=no\">        \n" +
                        "    </head>\n" +
                        "    <body>")
                        .append(data.content)
                        .append("</body></html>");
                // Loaded as UTF-8 HTML with a null base URL, the same encoding that the page's
                // charset meta declares.
                wv_detail_content.loadDataWithBaseURL(null, webContent.toString(), "text/html", "UTF-8", null);
                // When the response has no attachment list, the previous attachments stay shown.
                // Otherwise the shared list is emptied and refilled in place.
                if (data.attachment != null) {
                    mAttachmentBeens.clear();
                    mAttachmentBeens.addAll(data.attachment);
                }
                if (mAttachmentBeens != null) {
                    attachmentAdapter.notifyDataSetChanged();
                }
            }
        }, new NetRequest.NetErrorListener<AfficheDetailEntity.AfficheDetailResponse>() {
            @Override
            public void onResponseError(ErrorType error) {
                // On failure the earlier content stays on screen and only a short notice is shown.
                closeWaitting();
                ShowNotice.showShortNotice(AfficheDetailActivity.this, R.string.net_load_error);
            }
        }, this);
    }

    private void downloadFile() {
        showWaitting(getString(R.string.net_loading));
        OpenFileHelper.downloadFile(this, mHashMap, new OpenFileHelper.OpenXFileListener() {

            public void openFileSuccessListener(final File file, final String ext) {
                // Posted to mServiceHandler so that closing the dialog and calling startActivity
                // run on the handler's thread.
                mServiceHandler.post(new Runnable() {

                    public void run() {
                        closeWaitting();
                        try {
                            startActivity(OpenFileHelper.openFile(file, ext));
                        } catch (Exception e) {
                            ShowNotice.showShortNotice(AfficheDetailActivity.this, R.string.open_attachment_fail_tip);
                        }
                    }
                });
            }


            public void openFileTypeListener(int what) {
                // Only codes 0, 2 and 3 show the empty-attachment notice and close the wait
                // dialog.
                if (0 == what || 2 == what || 3 == what) {
                    ShowNotice.showShortNotice(AfficheDetailActivity.this, R.string.open_attachment_fail_empty_tip);
                    closeWaitting();
                }
            }
        });

    }

    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!url.startsWith("http://") &&
                    !url.startsWith("https://")) {
                url = "http://" + url;
            }
            view.loadUrl(url);
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (!url.startsWith("http://") &&
                    !url.startsWith("https://")) {
                url = "http://" + url;
            }
            super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onBackPressed() {
        // Each exit path sets RESULT_OK before finishing. A caller that used
        // startActivityForResult therefore gets that result whether the user presses back, swipes
        // back or hits the back key.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        setResult(RESULT_OK);
        super.onSwipeBackLayoutExecuted();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Sets the result before the default key handling closes the screen. Other keys pass
            // through untouched.
            setResult(RESULT_OK);
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void startActivity(Activity activity, Long bulletinId) {
        Intent intent = new Intent(activity, AfficheDetailActivity.class);
        Bundle budle = new Bundle();
        // putLong unboxes bulletinId, so a null id throws here.
        budle.putLong(REQUEST_BULLETINID, bulletinId);
        intent.putExtras(budle);
        activity.startActivity(intent);
    }

    public static void startActivity(Context context, Long bulletinId) {
        Intent intent = new Intent(context, AfficheDetailActivity.class);
        Bundle budle = new Bundle();
        budle.putLong(REQUEST_BULLETINID, bulletinId);
        intent.putExtras(budle);
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Long bulletinId, int requestCode) {
        Intent intent = new Intent(activity, AfficheDetailActivity.class);
        Bundle budle = new Bundle();
        budle.putLong(REQUEST_BULLETINID, bulletinId);
        intent.putExtras(budle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The activity only supplies the intent's context. The fragment starts the activity, so the
     * result goes to that fragment.
     */
    public static void startActivityForResult(Activity activity, Fragment fragment, Long bulletinId, int requestCode) {
        Intent intent = new Intent(activity, AfficheDetailActivity.class);
        Bundle budle = new Bundle();
        budle.putLong(REQUEST_BULLETINID, bulletinId);
        intent.putExtras(budle);
        fragment.startActivityForResult(intent, requestCode);
    }

}
