/*
 * Pairs an image and a caption inflated from one layout. Callers set the image from a server image
 * id, a URL or a drawable resource, and set the caption from text or a string resource.
 * getImageView and getTextView expose both children for direct changes.
 */
package com.mimevex.wireless.a.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.fm_library.picasso.FMImageLoader;

public class SimpleSlideItemView extends LinearLayout {
    private Context mContext;
    private ImageView mImageView;
    private TextView mTextView;

    public SimpleSlideItemView(Context context) {
        // Both shorter constructors chain to the three-argument one, so init runs exactly once.
        this(context, null);
    }

    public SimpleSlideItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleSlideItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.mContext = context;
        // Inflating with this view as root attaches the layout and returns this view, so the
        // lookups below search its children.
        View view = LayoutInflater.from(context).inflate(R.layout.simple_slide_item_view, this);
        mImageView = (ImageView) view.findViewById(R.id.iv_slide);
        mTextView = (TextView) view.findViewById(R.id.tv_slide);
    }

    public ImageView getImageView() {
        return mImageView;
    }

    public TextView getTextView() {
        return mTextView;
    }

    public void showImage(long imageId) {

        // Turns the numeric id into an image address through UserServerConfig and loads it with a
        // banner placeholder.
        FMImageLoader.getInstance(mContext).displayImage(UserServerConfig.getServerImage(imageId), mImageView,
                R.drawable.affiche_banner_default, FMAPP.getDeviceId_2());
    }

    public void showImage(String url) {
        // Only the URL variant tags this view with its image view before loading.
        setTag(mImageView);
        FMImageLoader.getInstance(mContext).displayImage(url, mImageView,
                R.drawable.affiche_banner_default, FMAPP.getDeviceId_2());
    }

    public void showImage(int res) {
        // A local drawable is set directly, with no loader or placeholder.
        mImageView.setImageResource(res);
    }

    public void showTitle(String title) {
        mTextView.setText(title);
    }

    public void showTitle(int res) {
        // Resolves the string resource before setting the caption.
        mTextView.setText(getResources().getString(res));
    }
}
