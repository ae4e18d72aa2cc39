/*
 * Fills the nine view fields of a MaterialInfoAdapter.ViewHolder from a row view, and clears them
 * again. inject looks up each layout id inside source through the ButterKnife finder, checks the
 * view's type against the field, and assigns it. The quoted field name is used only in the error
 * raised when a required view is missing or has the wrong type. reset sets the same fields back to
 * null.
 */
package com.mimevex.wireless.a.business.inventory.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class MaterialInfoAdapter$ViewHolder$$ViewInjector<T extends MaterialInfoAdapter.ViewHolder> implements ButterKnife.Injector<T>
{
    @Override
    public void inject( final ButterKnife.Finder finder, final T target, Object source )
    {
        target.mMaterialNameTv = ( TextView )finder.castView(
                finder.findRequiredView( source, R.id.f_material_name_tv, "field 'mMaterialNameTv'" ),
                R.id.f_material_name_tv, "field 'mMaterialNameTv'" );
        target.mStatusTv = ( TextView )finder.castView( finder.findRequiredView( source, R.id.status_tv, "field 'mStatusTv'" ),
                R.id.status_tv, "field 'mStatusTv'" );
        target.mBrandTv = ( TextView )finder.castView( finder.findRequiredView( source, R.id.brand_tv, "field 'mBrandTv'" ),
                R.id.brand_tv, "field 'mBrandTv'" );
        target.mTvModel = ( TextView )finder.castView( finder.findRequiredView( source, R.id.tv_model, "field 'mTvModel'" ),
                R.id.tv_model, "field 'mTvModel'" );
        target.mTvRealNumber = ( TextView )finder.castView(
                finder.findRequiredView( source, R.id.tv_real_number, "field 'mTvRealNumber'" ), R.id.tv_real_number,
                "field 'mTvRealNumber'" );
        target.mTvMinNumber = ( TextView )finder.castView(
                finder.findRequiredView( source, R.id.tv_min_number, "field 'mTvMinNumber'" ), R.id.tv_min_number,
                "field 'mTvMinNumber'" );
        target.mDotLine = ( DotView )finder.castView( finder.findRequiredView( source, R.id.dot_line,
                "field 'mDotLine'" ), R.id.dot_line, "field 'mDotLine'" );
        // The solid line is held as a plain View, so unlike the other eight fields it gets no
        // castView type check.
        target.mSolidLine = ( View )finder.findRequiredView( source, R.id.solid_line, "field 'mSolidLine'" );
        target.mImage = ( ImageView )finder.castView( finder.findRequiredView( source, R.id.iv_img, "field 'mImage'" ),
                R.id.iv_img, "field 'mImage'" );
    }

    /**
     * Nulls every field that inject set, so a released holder no longer refers to the row's views.
     */
    @Override
    public void reset( T target )
    {
        target.mMaterialNameTv = null;
        target.mStatusTv = null;
        target.mBrandTv = null;
        target.mTvModel = null;
        target.mTvRealNumber = null;
        target.mTvMinNumber = null;
        target.mDotLine = null;
        target.mSolidLine = null;
        target.mImage = null;
    }
}
