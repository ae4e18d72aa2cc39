/*
 * Banner page holder that builds a SimpleSlideItemView in createView and fills it with an
 * AfficheBean's title and image URL in UpdateUI, so createView must run before UpdateUI on the
 * same holder.
 */
package com.mimevex.wireless.a.common.widget;

import android.content.Context;
import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.mimevex.wireless.a.business.affiche.net.entity.AfficheListEntity;

public class LocalImageHolderView implements Holder<AfficheListEntity.AfficheBean> {
    private SimpleSlideItemView mSimpleSlideItemView;

    @Override
    public View createView(Context context) {
        //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
        mSimpleSlideItemView = new SimpleSlideItemView(context);
        return mSimpleSlideItemView;
    }

    @Override
    public void UpdateUI(Context context, int position, AfficheListEntity.AfficheBean data) {
        mSimpleSlideItemView.showTitle(data.title);
        mSimpleSlideItemView.showImage(data.imageUrl);
    }
}
