/*
 * Turns upload broadcasts into calls on subclass callbacks. onReceive ignores a null intent and
 * any action other than UploadService.getActionBroadcast(), then reads the status extra and sends
 * 1, 2 and 3 to onProgress, onCompleted and onError with the extras each case needs. A subclass is
 * registered from an activity with register and removed with unregister on that same activity.
 */
package com.mimevex.wireless.fm_library.uploadservice;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class AbstractUploadServiceReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(final Context context, final Intent intent) 
    {
        if (intent == null)
        {
            return;
        }
        if (UploadService.getActionBroadcast().equals(intent.getAction())) 
        {
            // A missing status defaults to 0, which matches no case, so such a broadcast is
            // dropped without any callback.
            final int status = intent.getIntExtra("status", 0);
            final String uploadID = intent.getStringExtra("id");
            // status: 1 = progress, 2 = completed, 3 = error
            switch (status) 
            {
                case 1:
                    final int progress = intent.getIntExtra("progress", 0);
                    onProgress(uploadID, progress);
                    break;
                    
                case 2:
                    final int serverResponseCode = intent.getIntExtra("serverResponseCode", 0);
                    final String serverResponseMessage = intent.getStringExtra("serverResponseMessage");
                    onCompleted(uploadID, serverResponseCode, serverResponseMessage);
                    break;
                    
                case 3:
                    // A missing errorException extra yields null, which is passed to onError as
                    // is.
                    final Exception exception = (Exception) intent.getSerializableExtra("errorException");
                    onError(uploadID, exception);
                    break;
            }
        }
    }

    public abstract void onProgress(final String uploadID, final int progress);
    public abstract void onCompleted(final String uploadID, final int serverResponseCode, final String serverResponseMessage);
    public abstract void onError(final String uploadID, final Exception exception);

    
    /**
     * Registers this receiver on the activity for the upload broadcast action only.
     */
    public void register(final Activity activityContext) 
    {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(UploadService.getActionBroadcast());
        activityContext.registerReceiver(this, filter);
    }

    /**
     * Any exception from unregisterReceiver, such as the one Android throws for a receiver that is
     * not registered, is printed and not rethrown.
     */
    public void unregister(final Activity activityContext) 
    {
        try 
        {
            activityContext.unregisterReceiver(this);
            
        } 
        catch (Exception e) 
        {
            e.printStackTrace();
        }
    }

}
