/*
 * Runs the queued base-data download tasks in a started service and stops itself when they are
 * done. Each start copies the tasks from OutlineDataActivity.mTasks, but only when the static
 * from_type is FROM_DOWN. It then submits each task's begin() to a one-thread executor. A watcher
 * thread polls every 100 ms until every task reports END or onDestroy sets over. If from_type is
 * FROM_DOWN and a handler was set through setOverHandler, it then posts DOWNLOAD_END in arg1, and
 * it always calls stopSelf.
 */
package com.mimevex.wireless.a.business.others.basicdata;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.mimevex.wireless.a.business.my.OutlineDataActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * desc  :基础数据项下载
 */
public class BasicDataService extends Service {

    public static final String TASK = "task";
    public static final int FROM_HOME = 1;
    public static final int FROM_DOWN = 2;

    public static int from_type;

    public static final int DOWNLOAD_END = 0x100;

    private List<DownloadTask> mTasks;

    private ExecutorService executorService;

    private boolean over;

    private static Handler mOverHandler;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // One worker thread, so each begin() runs only after the previous one has returned.
        executorService = Executors.newFixedThreadPool(1);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        over = false;
        // A fresh list on every start. With any other from_type it stays empty, so the watcher
        // finds nothing unfinished and the service stops after one 100 ms pass.
        mTasks = new ArrayList<>();
        if (from_type == FROM_DOWN) {
            mTasks.addAll(OutlineDataActivity.mTasks);
        }

        if (mTasks != null) {
            for (final DownloadTask task : mTasks) {
                executorService.submit(new Runnable() {
                    @Override
                    public void run() {
                        task.begin();
                    }
                });
            }
        }

        // 监视任务执行结果
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean result;
                // Keeps polling while any task is not END. For example, statuses END, LOADING, END
                // give result false and another 100 ms sleep.
                do {
                    result = true;
                    for (DownloadTask task : mTasks) {
                        if (task.getStatus() != DownloadTask.TaskStatus.END) {
                            result = false;
                            break;
                        }
                    }

                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                } while (!result && ! over);

                // After a stop request, only the first task not yet END is told to over().
                if (over) {
                    for (DownloadTask task : mTasks) {
                        if (task.getStatus() != DownloadTask.TaskStatus.END) {
                            task.over();
                            break;
                        }
                    }
                }

                if (from_type == FROM_DOWN && mOverHandler != null)  {
                    Message message = new Message();
                    message.arg1 = DOWNLOAD_END;
                    mOverHandler.sendMessage(message);
                }

                stopSelf();

            }
        }).start();

        return START_STICKY;
    }

    public static void setOverHandler(Handler handler) {
        mOverHandler = handler;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        over = true;

    }
}
