/*
 * Opens the device's SMS app with the recipient and message body already filled in.
 */
package com.mimevex.wireless.fm_library.tools;

import android.content.Context;
import android.content.Intent;

/* 
 *邮件、短信分享正文内容类
 */
public class ShareUtil {

	/**发送短信神器*/
	public static void shareTextBySms(Context context, String RecipientsPhoneNumber, String textContent){
		Intent intent = new Intent(Intent.ACTION_VIEW);

		// 提供可选的发送短信的号码
		intent.putExtra("address", RecipientsPhoneNumber);
		// 提供发送短信的短信内容
		intent.putExtra("sms_body", textContent);
		// This MIME type directs the intent to the messaging app, which reads the "address" and
		// "sms_body" extras.
		intent.setType("vnd.android-dir/mms-sms");
		//开启此应用
		context.startActivity(intent);
	}
}
