// Stand-in for Umeng share (com.umeng.socialize, not served): the title and cancel text of a share board.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {

    private String mTitleText;
    private String mCancelButtonText;

    public void setTitleText(String titleText) {
        mTitleText = titleText;
    }

    public void setCancelButtonText(String cancelButtonText) {
        mCancelButtonText = cancelButtonText;
    }

    public String getTitleText() {
        return mTitleText;
    }

    public String getCancelButtonText() {
        return mCancelButtonText;
    }
}
