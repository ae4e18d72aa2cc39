/*
 * Builds a guide page with a "use now" button, created in code and placed in the page's
 * RelativeLayout. Tapping it asks the hosting GuideActivity to switch to login.
 */
package com.mimevex.wireless.a.business.others;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.tools.DensityUtil;

public class EntryFragment extends Fragment {
    private RelativeLayout enterIv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_entry, null);
        enterIv = (RelativeLayout) view.findViewById(R.id.entry_fl);
        //现在使用
        final Button btn = new Button(getActivity());
        btn.setBackgroundResource(R.drawable.icon_use_now_btn);
        btn.setText(R.string.guide_use_now);
        btn.setTextColor(Color.WHITE);
        btn.setPadding(0, 0, 0, 0);
        // The button is 151 by 31 dp, converted to pixels for the current density.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtil.dpToPx(151), DensityUtil.dpToPx(31));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        // Bottom margin is 7/20 of the display height; on a 1920 px tall display that is 672 px,
        // which lifts the button above the bottom edge.
        params.setMargins(0, 0, 0, DensityUtil.getDisplayHeight(getActivity()) * 7 / 20);
        enterIv.addView(btn, params);
        // The click casts the host to GuideActivity, so this fragment works only inside that
        // activity.
        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                ((GuideActivity) getActivity()).switchToLogin();
            }
        });
        return view;
    }
}
