/*
 * Binds the five views of a ClockPositionAdapter list row to the holder's fields by resource id,
 * and clears them again in reset. inject looks up each required view in the source through the
 * ButterKnife finder and casts it to the field's type.
 */
package com.mimevex.wireless.a.business.clock.setting.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class ClockPositionAdapter$ListItemHolder$$ViewInjector<T extends ClockPositionAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field in the error the finder raises when the id is
        // missing from the row layout.
        view = finder.findRequiredView(source, R.id.tv_position_name, "field 'mNameTv'");
        target.mNameTv = finder.castView(view, R.id.tv_position_name, "field 'mNameTv'");
        view = finder.findRequiredView(source, R.id.tv_position_adress, "field 'mDescTv'");
        target.mDescTv = finder.castView(view, R.id.tv_position_adress, "field 'mDescTv'");
        view = finder.findRequiredView(source, R.id.tv_position_state, "field 'mEnableTv'");
        target.mEnableTv = finder.castView(view, R.id.tv_position_state, "field 'mEnableTv'");
        view = finder.findRequiredView(source, R.id.settings_position_item_dotline, "field 'settingsPositionItemDotline'");
        target.settingsPositionItemDotline = finder.castView(view, R.id.settings_position_item_dotline, "field 'settingsPositionItemDotline'");
        view = finder.findRequiredView(source, R.id.settings_position_item_solidline, "field 'settingsPositionItemSolidline'");
        // The solid line field is a plain View, so it is stored without a cast.
        target.settingsPositionItemSolidline = view;
    }

    /**
     * Drops every view reference so the holder no longer keeps the row's views.
     */
    @Override public void reset(T target) {
        target.mNameTv = null;
        target.mDescTv = null;
        target.mEnableTv = null;
        target.settingsPositionItemDotline = null;
        target.settingsPositionItemSolidline = null;
    }
}
