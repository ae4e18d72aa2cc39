/*
 * Fills a warehouse row's ViewHolder fields from its inflated row view when the holder constructor
 * calls ButterKnife.inject. Six text fields and one DotView are found and cast to their field
 * types, the plain View field is found without a cast, and reset sets all eight back to null.
 */
package com.mimevex.wireless.a.business.inventory.query;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class InventoryQueryAdapter$ViewHolder$$ViewInjector<T extends com.mimevex.wireless.a.business.inventory.query.InventoryQueryAdapter.ViewHolder>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup fails with the quoted field description if the row layout lacks the id, so
        // the row layout must contain every one of these ids.
        target.mTvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name,
                "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
        target.mTvAdmin = finder.castView((View) finder.findRequiredView(source, R.id.tv_admin,
                "field 'mTvAdmin'"), R.id.tv_admin, "field 'mTvAdmin'");
        target.mTvLocation = finder.castView((View) finder.findRequiredView(source, R.id.tv_location,
                "field 'mTvLocation'"), R.id.tv_location, "field 'mTvLocation'");
        target.mTvKind = finder.castView((View) finder.findRequiredView(source, R.id.tv_kind,
                "field 'mTvKind'"), R.id.tv_kind, "field 'mTvKind'");
        target.mTvTotal = finder.castView((View) finder.findRequiredView(source, R.id.tv_total,
                "field 'mTvTotal'"), R.id.tv_total, "field 'mTvTotal'");
        target.mTvShortage = finder.castView((View) finder.findRequiredView(source, R.id.tv_shortage,
                "field 'mTvShortage'"), R.id.tv_shortage, "field 'mTvShortage'");
        target.mDotLine = finder.castView((View) finder.findRequiredView(source, R.id.dot_line,
                "field 'mDotLine'"), R.id.dot_line, "field 'mDotLine'");
        // No cast is needed because mSolidLine is declared as a plain View.
        target.mSolidLine = finder.findRequiredView(source, R.id.solid_line, "field 'mSolidLine'");
    }

    @Override
    public void reset(T target) {
        // reset clears every field that inject set, the same eight in the same order.
        target.mTvName = null;
        target.mTvAdmin = null;
        target.mTvLocation = null;
        target.mTvKind = null;
        target.mTvTotal = null;
        target.mTvShortage = null;
        target.mDotLine = null;
        target.mSolidLine = null;
    }
}
