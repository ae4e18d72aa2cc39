/*
 * Starts multipart video uploads through UploadRequest and UploadService, for a list of paths or a
 * single path. Each call draws a random UUID as the upload id, sends Device-Type and Device-Id
 * headers, attaches every file as video/mpeg, sets notification texts from string resources and
 * returns the id so broadcasts can be matched to this upload. A null argument returns null and
 * builds no request.
 */
package com.mimevex.wireless.fm_library.uploadservice;

import android.content.Context;

import com.mimevex.wireless.fm.library.R;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class UploadVideo {
	public static String UploadVideo(String actionURL,List<String> videos,Context context,String userAgent,String deviceId){
		// An empty list passes this check and an upload with no files is started.
		if (videos == null) {
			return null ;
		}
		final String uploadId = UUID.randomUUID().toString();
        final UploadRequest request = new UploadRequest(context, uploadId, actionURL);        
		request.addHeader("Device-Type", "android");
        request.addHeader("Device-Id", deviceId);
        for (String video : videos) {
        	// The path goes in twice and its last segment becomes the file name, e.g.
        	// /sdcard/v/clip.mp4 gives clip.mp4, still typed video/mpeg.
        	request.addFileToUpload(video, video,new File(video).getName(), "video/mpeg");
		}
        request.setNotificationConfig(R.drawable.ic_launcher, userAgent,
        		context.getString(R.string.upload_ing),
        		context.getString(R.string.upload_success),
        		context.getString(R.string.upload_fail),
                false);
        
        try {
        	UploadService.startUpload(request);
		} catch (Exception e) {
			return uploadId;
		}
        return uploadId;
	}
	
	public static String UploadVideo(String actionURL,String video,Context context,String userAgent,String deviceId){
		if (video == null) {
			return null ;
		}
		final String uploadId = UUID.randomUUID().toString();
        final UploadRequest request = new UploadRequest(context, uploadId, actionURL);        
		request.addHeader("Device-Type", "android");
        request.addHeader("Device-Id", deviceId);
        request.addFileToUpload(video, video,new File(video).getName(), "video/mpeg");
        request.setNotificationConfig(R.drawable.ic_launcher, userAgent,
        		context.getString(R.string.upload_ing),
        		context.getString(R.string.upload_success),
        		context.getString(R.string.upload_fail),
                false);
        
        // Any exception from startUpload is caught and the id returned anyway, the same as on
        // success.
        try {
        	UploadService.startUpload(request);
		} catch (Exception e) {
			return uploadId;
		}
        return uploadId;
	}
}
