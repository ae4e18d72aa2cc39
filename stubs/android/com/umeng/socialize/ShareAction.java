// Stand-in for Umeng share (com.umeng.socialize, not served): open() shows a share board (a dialog
// with the title, one item per platform, in the app's socialize_share_menu_item layout when it has
// one, and the cancel button). Choosing a platform hands the web page's title, description and URL to
// Android's share sheet, since the platforms' own SDKs are not here.
package com.umeng.socialize;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

public class ShareAction {

    private final Activity mActivity;
    private SHARE_MEDIA[] mPlatforms = new SHARE_MEDIA[0];
    private UMWeb mWeb;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        mPlatforms = platforms;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        mWeb = web;
        return this;
    }

    public void open(ShareBoardConfig config) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout board = new LinearLayout(mActivity);
        board.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (12 * mActivity.getResources().getDisplayMetrics().density);
        board.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(mActivity);
        title.setText(config.getTitleText());
        board.addView(title);

        LinearLayout items = new LinearLayout(mActivity);
        int layout = mActivity.getResources().getIdentifier("socialize_share_menu_item", "layout",
                mActivity.getPackageName());
        int textId = mActivity.getResources().getIdentifier("socialize_text_view", "id", mActivity.getPackageName());
        for (final SHARE_MEDIA platform : mPlatforms) {
            View item;
            // Each item shows only the platform name, while the library's board shows each
            // platform's icon with its name.
            if (layout != 0) {
                item = LayoutInflater.from(mActivity).inflate(layout, items, false);
                TextView name = item.findViewById(textId);
                if (name != null) {
                    name.setText(platform.getName());
                }
            } else {
                TextView name = new TextView(mActivity);
                name.setText(platform.getName());
                item = name;
            }
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    share(platform);
                }
            });
            items.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        board.addView(items);

        TextView cancel = new TextView(mActivity);
        cancel.setText(config.getCancelButtonText());
        cancel.setPadding(0, padding, 0, 0);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        board.addView(cancel);
        dialog.setContentView(board);
        dialog.show();
    }

    private void share(SHARE_MEDIA platform) {
        if (mWeb == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        if (mWeb.getDescription() != null) {
            text.append(mWeb.getDescription()).append('\n');
        }
        text.append(mWeb.getUrl());
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // The thumbnail set on the UMWeb is not shared, unlike the library, which sends it with
        // the title and description.
        send.putExtra(Intent.EXTRA_SUBJECT, mWeb.getTitle());
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        // The chosen platform only titles the chooser, which lists every app taking plain text;
        // the library instead shares straight to that platform.
        mActivity.startActivity(Intent.createChooser(send, platform.getName()));
    }
}
