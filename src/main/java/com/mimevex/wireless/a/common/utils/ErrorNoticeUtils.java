/*
 * Shows a toast for a server error code. Each listed fmcode has its own fixed message string, and
 * any other code gets a generic message with the code itself filled in.
 */
package com.mimevex.wireless.a.common.utils;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.others.FMAPP;

/**
 * 服务器错误码提示: tells the user what a failed answer's fmcode means.
 */
public class ErrorNoticeUtils {

    public static void showNotice(int fmcode) {
        switch (fmcode) {
            case 10004:
                ToastUtils.toast(R.string.error_notice_username_passwd);
                break;
            case 10005:
                ToastUtils.toast(R.string.error_notice_app_version);
                break;
            case 10007:
                ToastUtils.toast(R.string.error_notice_project);
                break;
            case 10008:
                ToastUtils.toast(R.string.error_notice_project_overdue);
                break;
            case 10009:
                ToastUtils.toast(R.string.error_notice_system_overdue);
                break;
            default:
                // The code is the format argument of error_notice_server_code, so 12345 is
                // inserted into that text.
                ToastUtils.toast(FMAPP.getContext().getString(R.string.error_notice_server_code, fmcode));
                break;
        }
    }
}
