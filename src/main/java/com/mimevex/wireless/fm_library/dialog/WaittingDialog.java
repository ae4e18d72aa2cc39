/*
 * SweetAlertDialog preset to progress type 5 with a tip text; setProgessTip changes the title
 * instead.
 */
package com.mimevex.wireless.fm_library.dialog;

import android.content.Context;

public class WaittingDialog extends SweetAlertDialog {
	public WaittingDialog(Context context, String tip) {
		// dialog type 5: progress style
		super(context, 5);
		setTipText(tip);
	}

	public void setProgessTip(String progessTip) {
		setTitleText(progessTip);
	}
}
