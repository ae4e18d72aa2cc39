/*
 * Starts multipart image uploads through UploadRequest and UploadService, one overload for a list
 * of paths and one for a single path. Each call creates a random UUID upload id, adds Device-Type
 * and Device-Id headers, attaches the files as image/jpeg, sets notification texts from string
 * resources and returns that id for matching later receiver callbacks. A null argument returns
 * null before any request exists.
 */
package com.mimevex.wireless.fm_library.uploadservice;

import android.content.Context;

import com.mimevex.wireless.fm.library.R;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class UploadImage {

	public static String uploadImage(String actionURL,List<String> paths,Context context,String userAgent,String deviceId){
		// Only null is rejected; an empty list still reaches startUpload with no files attached.
		if (paths == null) {
			return null ;
		}
		final String uploadId = UUID.randomUUID().toString();
        final UploadRequest request = new UploadRequest(context, uploadId, actionURL);        
		request.addHeader("Device-Type", "android");
        request.addHeader("Device-Id", deviceId);
        for (String path : paths) {
        	// Every file is typed image/jpeg regardless of its extension; the name sent is
        	// File.getName, e.g. /sdcard/p/x.png gives x.png.
        	request.addFileToUpload(path, path,new File(path).getName(), "image/jpeg");
		}
        request.setNotificationConfig(R.drawable.ic_launcher, userAgent,
        		context.getString(R.string.upload_ing),
        		context.getString(R.string.upload_success),
        		context.getString(R.string.upload_fail),
                false);
        
        // A failure in startUpload is swallowed and the same id is returned, so callers cannot
        // tell from the result that nothing started.
        try {
        	UploadService.startUpload(request);
		} catch (Exception e) {
			return uploadId ;
		}
        return uploadId;
	}
	
	public static String uploadImage(String actionURL,String path,Context context,String userAgent,String deviceId){
		if (path == null) {
			return null ;
		}
		final String uploadId = UUID.randomUUID().toString();
        final UploadRequest request = new UploadRequest(context, uploadId, actionURL);        
		request.addHeader("Device-Type", "android");
        request.addHeader("Device-Id", deviceId);
        request.addFileToUpload(path, path,new File(path).getName(), "image/jpeg");
        request.setNotificationConfig(R.drawable.ic_launcher, userAgent,
        		context.getString(R.string.upload_ing),
        		context.getString(R.string.upload_success),
        		context.getString(R.string.upload_fail),
                false);
        
        try {
        	UploadService.startUpload(request);
		} catch (Exception e) {
			return uploadId ;
		}
        return uploadId;
	}
	 
}
