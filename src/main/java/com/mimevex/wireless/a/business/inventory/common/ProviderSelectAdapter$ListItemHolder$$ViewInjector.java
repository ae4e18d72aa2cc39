/*
 * Fills the five view fields of a ProviderSelectAdapter row holder from an inflated row view, and
 * sets them all back to null in reset. Each lookup is required, so a row layout missing any of
 * these ids fails during injection with the quoted field name in the message.
 */
package com.mimevex.wireless.a.business.inventory.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class ProviderSelectAdapter$ListItemHolder$$ViewInjector<T extends com.mimevex.wireless.a.business.inventory.common.ProviderSelectAdapter.ListItemHolder> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvContent = finder.castView((View) finder.findRequiredView(
                source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent,
                "field 'tvContent'");
        target.tvContentDesc = finder.castView((View) finder.findRequiredView(
                source, R.id.tvContentDesc, "field 'tvContentDesc'"),
                R.id.tvContentDesc, "field 'tvContentDesc'");
        target.ivMore = finder.castView((View) finder.findRequiredView(
                source, R.id.ivMore, "field 'ivMore'"), R.id.ivMore,
                "field 'ivMore'");
        // mLineDv is cast to its declared DotView type through castView, while mLine is declared
        // as a plain View and only needs the cast to View.
        target.mLineDv = finder.castView((View) finder.findRequiredView(
                source, R.id.person_search_line_dv, "field 'mLineDv'"),
                R.id.person_search_line_dv, "field 'mLineDv'");
        target.mLine = (View) finder.findRequiredView(
                source, R.id.person_search_line, "field 'mLine'");
    }

    @Override
    public void reset(T target) {
        // Clearing the fields drops the holder's references to the row's views.
        target.tvContent = null;
        target.tvContentDesc = null;
        target.ivMore = null;
        target.mLineDv = null;
        target.mLine = null;
    }

}
