/*
 * Shows a title-less handwriting pad where the user draws on a HandWritePaintView added into the
 * layout's tablet frame. Three buttons clear the drawing, pass its bitmap to the listener, or
 * cancel. The listener gets the bitmap as a plain Object, and the dialog closes only after that
 * callback returns without throwing.
 */
package com.mimevex.wireless.fm_library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import com.mimevex.wireless.fm.library.R;
import com.mimevex.wireless.fm_library.widget.HandWritePaintView;

public class HandWriteDialog extends Dialog {

	Context context;
	HandWriteDialogListener handWriteDialogListener;
	HandWritePaintView mView;

	public HandWriteDialog(Context context, HandWriteDialogListener handWriteDialogListener) {
		super(context);
		this.context = context;
		this.handWriteDialogListener = handWriteDialogListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws; both
		// requests therefore come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题
		requestWindowFeature(Window.FEATURE_PROGRESS);
		setContentView(R.layout.dialog_hand_write_pad);

		// The paint view is built only in onCreate, so mView stays null until the dialog is first
		// shown.
		mView = new HandWritePaintView(context);
		FrameLayout layout = (FrameLayout) findViewById(R.id.tablet_view);
		layout.addView(mView);
		mView.requestFocus();

		Button clear = (Button) findViewById(R.id.tablet_clear);
		clear.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mView.removeAllPaint();
			}
		});
		Button save = (Button) findViewById(R.id.tablet_ok);
		save.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// If the listener throws, the exception is only printed and dismiss is skipped, so
				// the pad stays open with its drawing intact.
				try {
					handWriteDialogListener.handWriteDialogListener(mView
							.getmBitmap());
					dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

		Button cancel = (Button) findViewById(R.id.tablet_cancel);
		cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				cancel();
			}
		});
	}

	public interface HandWriteDialogListener {
		void handWriteDialogListener(Object obj);
	}
}
