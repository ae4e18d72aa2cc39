/*
 * Turns a list of inventory records into rows showing material name and code, brand, model, stock
 * and minimum numbers, a picture, and a shortage tag. getView reuses a passed-in row view and
 * keeps its ViewHolder in the view's tag. It then resets every part of the row from the record, so
 * nothing from a recycled row remains. The adapter reads the caller's list directly, so rows
 * change by editing that list and calling notifyDataSetChanged.
 */
package com.mimevex.wireless.a.business.inventory.query;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.inventory.net.entity.NetInventorySelectEntity;
import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.fm_library.picasso.FMImageLoader;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.widget.DotView;

import java.util.List;

public class MaterialInfoAdapter extends BaseAdapter
{
    /**
     * Held by reference from the constructor; when null, getCount reports no rows.
     */
    private List< NetInventorySelectEntity.InventorySelect > materialInventories;

    public MaterialInfoAdapter( List< NetInventorySelectEntity.InventorySelect > materialInventories )
    {
        this.materialInventories = materialInventories;
    }

    @Override
    public int getCount()
    {
        return materialInventories == null ? 0 : materialInventories.size();
    }

    @Override
    public Object getItem(int position)
    {
        return materialInventories.get( position );
    }

    @Override
    public long getItemId(int position)
    {
        // Row ids are just positions, so an id follows the position, not the record, when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup)
    {
        ViewHolder holder;

        if( view == null )
        {
            // Inflating with the parent but attachToRoot false gives the row the parent's layout
            // params without adding it; the adapter view adds it itself.
            View convertView = LayoutInflater.from( FMAPP.getContext() ).inflate( R.layout.material_info_item_view, viewGroup, false );
            holder = new ViewHolder( convertView );
            convertView.setTag( holder );
            view = convertView;
        }
        else
        {
            holder = ( ViewHolder )view.getTag();
        }
        NetInventorySelectEntity.InventorySelect mi = materialInventories.get( position );
        // An empty or null model or brand hides its view instead of leaving a blank line.
        holder.mTvModel.setVisibility( TextUtils.isEmpty( mi.materialModel ) ? View.GONE : View.VISIBLE );
        holder.mBrandTv.setVisibility( TextUtils.isEmpty( mi.materialBrand ) ? View.GONE : View.VISIBLE );

        holder.mTvModel.setText( mi.materialModel == null ? "" : mi.materialModel );
        holder.mBrandTv.setText( mi.materialBrand == null ? "" : mi.materialBrand );

        // The code is appended in brackets only when present: name Bolt with code B12 gives
        // Bolt(B12), and a null code gives just Bolt.
        holder.mMaterialNameTv.setText( ( mi.materialName == null ? "" : mi.materialName )
                + ( mi.materialCode == null ? "" : "(" + mi.materialCode + ")" ) );
        holder.mTvRealNumber.setText( mi.totalNumber == null ? "" : StringUtil.formatDoubleCost( mi.totalNumber ) );
        holder.mTvMinNumber.setText( mi.minNumber == null ? "" : StringUtil.formatDoubleCost( mi.minNumber ) );

        //图片
        if( mi.pictures != null && mi.pictures.size() != 0 )
        {
            // Only the first picture is shown; its server image path is built here and also stored
            // as the image view's tag.
            String tempPicPath = UserServerConfig.getServerImage( mi.pictures.get( 0 ) );
            holder.mImage.setTag( tempPicPath );
            FMImageLoader.getInstance( FMAPP.getContext() ).displayImage( tempPicPath, holder.mImage,
                    R.drawable.material_default_image, FMAPP.getDeviceId_2() );
        }
        else
        {
            // Without pictures, the default drawable is set explicitly, replacing any image a
            // recycled row still shows.
            holder.mImage.setImageResource( R.drawable.material_default_image );
        }
        // With no total the status tag is hidden, so a recycled row never shows the previous
        // row's text and background.
        holder.mStatusTv.setVisibility( mi.totalNumber == null ? View.GONE : View.VISIBLE );
        if( mi.totalNumber != null )
        {
            // A row is short when the total is at or below a known minimum, or is zero. Total 3
            // with minimum 5 is short, 5 with 5 is short, 0 with no minimum is short, and 7 with 5
            // is enough.
            boolean mIsShort = ( mi.minNumber != null && mi.totalNumber <= mi.minNumber ) || mi.totalNumber == 0;
            holder.mStatusTv.setText( mIsShort ? R.string.lack : R.string.enough );
            holder.mStatusTv.setBackgroundResource( mIsShort ? R.drawable.fm_tag_fill_red_background
                    : R.drawable.fm_tag_fill_blue_background );
        }
        // Only the last row gets the solid line; every other row shows the dotted separator.
        if( position == materialInventories.size() - 1 )
        {
            holder.mDotLine.setVisibility( View.GONE );
            holder.mSolidLine.setVisibility( View.VISIBLE );
        }
        else
        {
            holder.mDotLine.setVisibility( View.VISIBLE );
            holder.mSolidLine.setVisibility( View.GONE );
        }
        return view;
    }

    static class ViewHolder
    {
        @InjectView( R.id.f_material_name_tv )
        TextView mMaterialNameTv;
        @InjectView( R.id.status_tv )
        TextView mStatusTv;
        @InjectView( R.id.brand_tv )
        TextView mBrandTv;
        @InjectView( R.id.tv_model )
        TextView mTvModel;
        @InjectView( R.id.tv_real_number )
        TextView mTvRealNumber;
        @InjectView( R.id.tv_min_number )
        TextView mTvMinNumber;
        @InjectView( R.id.dot_line )
        DotView mDotLine;
        @InjectView( R.id.solid_line )
        View mSolidLine;
        @InjectView( R.id.iv_img )
        ImageView mImage;

        /**
         * Binds all annotated fields from the row view in one call, so the layout must contain
         * every listed id.
         */
        ViewHolder( View view )
        {
            ButterKnife.inject( this, view );
        }

    }
}
