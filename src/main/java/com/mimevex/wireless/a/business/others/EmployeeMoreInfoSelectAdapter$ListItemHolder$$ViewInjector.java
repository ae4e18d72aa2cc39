/*
 * Fills a row holder of the employee list from an inflated row view: the name and description
 * labels, the more icon, the dotted separator and the plain separator. Each lookup throws if its
 * id is missing from the row layout, and reset sets all five fields back to null.
 */
package com.mimevex.wireless.a.business.others;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class EmployeeMoreInfoSelectAdapter$ListItemHolder$$ViewInjector<T extends EmployeeMoreInfoSelectAdapter.ListItemHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
        target.tvContentDesc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvContentDesc, "field 'tvContentDesc'"), R.id.tvContentDesc, "field 'tvContentDesc'");
        target.ivMore = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivMore, "field 'ivMore'"), R.id.ivMore, "field 'ivMore'");
        target.mLineDv = (DotView) finder.castView((View) finder.findRequiredView(source, R.id.person_search_line_dv, "field 'mLineDv'"), R.id.person_search_line_dv, "field 'mLineDv'");
        // The plain line needs no cast because its field is declared as View.
        target.mLine = (View) finder.findRequiredView(source, R.id.person_search_line, "field 'mLine'");
    }

    @Override
    public void reset(T target) {
        target.tvContent = null;
        target.tvContentDesc = null;
        target.ivMore = null;
        target.mLineDv = null;
        target.mLine = null;
    }
}
