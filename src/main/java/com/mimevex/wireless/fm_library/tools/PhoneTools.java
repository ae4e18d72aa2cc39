/*
 * Static helpers for screen density, the soft keyboard, dialing, and measuring file or folder
 * sizes. A size request runs from getCacheSize or either getAutoFileOrFilesSize overload, through
 * getFileSizes recursing into folders and getFileSize reading each file, to FormetFileSize.
 * FormetFileSize picks B, KB, MB or GB and keeps two decimals. A path that does not exist is
 * created as a directory before it is measured.
 */
package com.mimevex.wireless.fm_library.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.mimevex.wireless.fm.library.R;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.util.List;

@SuppressWarnings("deprecation")
public class PhoneTools {
    public static final int SIZETYPE_B = 1;//获取文件大小单位为B
    public static final int SIZETYPE_KB = 2;//获取文件大小单位为KB
    public static final int SIZETYPE_MB = 3;//获取文件大小单位为MB
    public static final int SIZETYPE_GB = 4;//获取文件大小单位为GB

    /**
     * Reads densityDpi from the default display's metrics, e.g. 480 on an xxhdpi screen.
     */
    public static int getPhoneDPI(WindowManager wm) {
        DisplayMetrics dm = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);

        return dm.densityDpi;
    }
    /**
     * 隐藏软键盘
     * @param mThis
     */
    public static void hideSoftKey(Activity mThis) {
        InputMethodManager imm = (InputMethodManager) mThis.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to pass, so nothing is hidden.
        if (mThis.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(mThis.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    /**
     * 拨打电话
     * @param cxt
     * @param contactNumber
     */
    public static void openSystemDial(Context cxt, String contactNumber) {
        if (!TextUtils.isEmpty(contactNumber)) {
            // ACTION_CALL places the call directly rather than opening the dialer, which the
            // platform allows only with the CALL_PHONE permission.
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + contactNumber));
            // Needed when cxt is not an Activity, since starting an activity from another kind of
            // context requires a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            cxt.startActivity(intent);
        } else {
            // A null or empty number shows a short toast from the library's string resources
            // instead.
            ShowNotice.showShortNotice(cxt, R.string.phone_number_empty);
        }
    }

    public static String getCacheSize(String filePath) {
        return getAutoFileOrFilesSize(filePath);
    }

    /**
     * 自动获取文件大小并且自动转换文件大小单位
     *
     * @param filePath
     * @return
     */
    public static String getAutoFileOrFilesSize(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            // mkdirs turns a missing path into an empty directory, so its size is 0 and
            // FormetFileSize returns "0KB".
            file.mkdirs();
        }
        long size = 0;
        try {
            if (file.isDirectory()) {
                size = getFileSizes(file);
            } else {
                size = getFileSize(file);
            }
        } catch (Exception e) {
            // The failure is printed and size stays 0.
            e.printStackTrace();
        }
        return FormetFileSize(size);
    }


    public static String getAutoFileOrFilesSize(List<String> mNodeData) {
        long size = 0;
        // Sizes add up across all paths; a path that throws contributes nothing, while the totals
        // from earlier paths are kept.
        for (String filePath : mNodeData) {
            File file = new File(filePath);
            if (!file.exists()) {
                file.mkdirs();
            }

            try {
                if (file.isDirectory()) {
                    size += getFileSizes(file);
                } else {
                    size += getFileSize(file);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return FormetFileSize(size);
    }





    // 获取文件指定文件的大小
    private static long getFileSize(File file) throws Exception {
        long size = 0;
        if (file.isFile()) {
            if (file.exists()) {
                // available() on a freshly opened FileInputStream supplies the byte count used as
                // the file size; try-with-resources closes the stream afterwards.
                try (FileInputStream fis = new FileInputStream(file)) {
                    size = fis.available();
                }
            } else {
                file.createNewFile();
            }
        }
        return size;
    }
    // 获取指定文件夹
    private static long getFileSizes(File f) throws Exception {
        long size = 0;
        File flist[] = f.listFiles();
        // Recurses depth-first through every subfolder, adding each file's size.
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getFileSizes(flist[i]);
            } else {
                size = size + getFileSize(flist[i]);
            }

        }
        return size;
    }
    private static String FormetFileSize(long fileS) {
        // Zero returns "0KB" here, before the unit chain is reached.
        if (fileS == 0) {
            return "0KB";
        }

        // "#.00" always prints two decimals, e.g. 1536 bytes is 1536/1024 = 1.5 and formats as
        // "1.50KB"; 500 bytes gives "500.00B".
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (fileS == 0) {
            fileSizeString = "0B";
        } else if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
        }
        return fileSizeString;
    }
    /**
     * Converts to the unit chosen by sizeType and parses the two-decimal text back to a double,
     * e.g. 1536 with SIZETYPE_KB gives 1.5; an unknown type returns 0.
     */
    private static double FormetFileSize(long fileS, int sizeType) {
        DecimalFormat df = new DecimalFormat("#.00");
        double fileSize = 0;
        switch (sizeType) {
            case SIZETYPE_B:
                fileSize = Double.valueOf(df.format((double) fileS));
                break;
            case SIZETYPE_KB:
                fileSize = Double.valueOf(df.format((double) fileS / 1024));
                break;
            case SIZETYPE_MB:
                fileSize = Double.valueOf(df.format((double) fileS / 1048576));
                break;
            case SIZETYPE_GB:
                fileSize = Double.valueOf(df.format((double) fileS / 1073741824));
                break;
            default:
                break;
        }
        return fileSize;
    }

}
