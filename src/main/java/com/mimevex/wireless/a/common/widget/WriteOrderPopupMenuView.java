/*
 * Content of a popup menu built from a list of labels. setMenu replaces the stored labels and
 * rebuilds one WriteOrderMenuItemView row per label. Each row's TextView gets its list index as
 * its view id and this view as its click listener, so onClick passes that index on to the
 * OnMenuClickListener as the position.
 */
package com.mimevex.wireless.a.common.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mimevex.wireless.a.R;

import java.util.ArrayList;
import java.util.List;

public class WriteOrderPopupMenuView extends LinearLayout implements View.OnClickListener {
    private LinearLayout mRootLl;
    private List<String> mMenus;
    private OnMenuClickListener mOnMenuListener;

    public WriteOrderPopupMenuView(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates the layout and creates the label list, and setMenu relies on
     * both.
     */
    public WriteOrderPopupMenuView(Activity parent) {
        super(parent);

        parent.setTheme(android.R.style.Animation_Dialog);

        LayoutInflater.from(parent).inflate(R.layout.write_order_popup_menu, this);

        initView();
        initData();
    }

    private void initView() {
        mRootLl = (LinearLayout) findViewById(R.id.main_root_ll);
    }

    private void initData() {
        mMenus = new ArrayList<String>();
    }

    /**
     * Clears the old rows first so that repeated setMenu calls replace the rows instead of adding
     * to them.
     */
    private void refreshMenu() {
        mRootLl.removeAllViews();
        for (String menu : mMenus) {
            WriteOrderMenuItemView menuItem = new WriteOrderMenuItemView(getContext());
            menuItem.getNameTextView().setText(menu);
            // The id is the index from indexOf, which returns the first match, so equal labels
            // share an id: ["A","B","A"] gives ids 0, 1, 0.
            menuItem.getNameTextView().setId(mMenus.indexOf(menu));
            menuItem.getNameTextView().setOnClickListener(this);

            mRootLl.addView(menuItem);

            // The layout params are read after addView, which gives the child params from mRootLl;
            // the width is then set to MATCH_PARENT so each row spans the menu.
            ViewGroup.LayoutParams params = menuItem.getLayoutParams();

            params.width = ViewGroup.LayoutParams.MATCH_PARENT;

            menuItem.setLayoutParams(params);
        }

    }

    /**
     * Copies the elements into the internal list, so later changes to the caller's list do not
     * alter the menu until setMenu is called again.
     */
    public void setMenu(List<String> menu) {
        mMenus.clear();
        mMenus.addAll(menu);
        refreshMenu();
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        this.mOnMenuListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnMenuListener != null) {
            mOnMenuListener.onMenuClick(v, v.getId());
        }
    }

    public interface OnMenuClickListener {
        void onMenuClick(View v, int position);
    }
}
