/*
 * Base for one base-data download. It holds the handler, message id, context and finish text, and
 * tracks a TaskStatus. It reports each step as a handler Message whose what is the id and whose
 * arg1 is begin, loading or end. begin() is the entry point and runs the subclass's execute().
 * Subclasses then call begin(page), progress and finishAfter from their network callbacks. Each
 * task registers itself as its own onRequestListener, which paging subclasses override to fetch
 * the next page.
 */
package com.mimevex.wireless.a.business.others.basicdata;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.mimevex.wireless.a.common.net.NetPage;

/**
 * desc  : 基础数据下载
 */
public abstract class DownloadTask implements OnRequestListener {

    /**
     * arg1 values of the handler messages.
     */
    public static final int TASK_STATUS_BEGIN = 1;
    public static final int TASK_STATUS_END = 2;
    public static final int TASK_STATUS_LOADING = 3;

    /**
     * arg2 of the end message, telling whether the download succeeded.
     */
    public static final int TASK_DOWNLOAD_STATUS_SUCCESS = 4;
    public static final int TASK_DOWNLOAD_STATUS_ERROR = 5;

    public enum TaskStatus {
        NOT_BEGIN, LOADING, END
    }

    public Handler handler;
    public int id;
    public Context context;
    public String finishMsg;
    public TaskStatus status;

    /**
     * Interrupted by over(). Any exception there, including one from a null thread, is ignored.
     */
    public Thread saveThread;

    public DownloadTask(Handler handler, int id, Context context, String finishMsg){
        this.handler = handler;
        this.id = id;
        this.context = context;
        this.status = TaskStatus.NOT_BEGIN;
        this.finishMsg = finishMsg;
        setOnRequestListener(this);
    }

    /**
     * Sends the begin notice, marks LOADING, then runs execute(). BasicDataService calls this for
     * each task it runs.
     */
    public void begin() {
        if (handler != null) {
            Message message = Message.obtain();
            message.what = id;
            message.arg1 = TASK_STATUS_BEGIN;
            handler.sendMessage(message);
        }
        status = TaskStatus.LOADING;
        execute();
    }

    /**
     * Same notice with paging info in obj, but it does not call execute(). Subclasses use it from
     * their response callbacks.
     */
    public void begin(NetPage.NetPageResponse netPage) {
        if (handler != null) {
            Message message = Message.obtain();
            message.what = id;
            message.arg1 = TASK_STATUS_BEGIN;
            message.obj = netPage;
            handler.sendMessage(message);
        }
        status = TaskStatus.LOADING;
    }

    public void progress(NetPage.NetPageResponse netPage) {

        if (handler != null) {
            Message message = Message.obtain();
            message.what = id;
            message.arg1 = TASK_STATUS_LOADING;
            message.obj = netPage;
            handler.sendMessage(message);
        }

        status = TaskStatus.LOADING;
    }

    /**
     * Like progress(page), with a row count added in arg2.
     */
    public void progress(NetPage.NetPageResponse netPage, int dataSize) {

        if (handler != null) {
            Message message = Message.obtain();
            message.what = id;
            message.arg1 = TASK_STATUS_LOADING;
            message.arg2 = dataSize;
            message.obj = netPage;
            handler.sendMessage(message);
        }

        status = TaskStatus.LOADING;
    }


    public abstract void execute();

    /**
     * End message with TASK_DOWNLOAD_STATUS_SUCCESS or TASK_DOWNLOAD_STATUS_ERROR in arg2 and the
     * finish text in obj.
     */
    public void finishAfter(int success) {
        if (handler != null) {
            Message message = Message.obtain();
            message.what = id;
            message.arg1 = TASK_STATUS_END;
            message.obj = finishMsg;
            message.arg2 = success;
            handler.sendMessage(message);
        }
        this.status = TaskStatus.END;
    }

    public void over() {
        this.status = TaskStatus.END;
        try{
            saveThread.interrupt();
        }catch (Exception e){
        }
    }

    protected OnRequestListener onRequestListener;

    /**
     * Polled by the service's watcher thread.
     */
    public synchronized TaskStatus getStatus() {
        return status;
    }

    private void setOnRequestListener(OnRequestListener onRequestListener) {
        this.onRequestListener = onRequestListener;
    }

    @Override
    public void onRequestListener() {

    }
}
