/*
 * Binds the three views of the info selection screen into the activity's fields and clears them
 * again. inject finds each id in the given source, casts it to the field's type and assigns it,
 * and reset sets the same three fields back to null.
 */
package com.mimevex.wireless.a.business.reportfault;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.SearchBox;

public class ReportInfoSelectActivity$$ViewInjector<T extends com.mimevex.wireless.a.business.reportfault.ReportInfoSelectActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field name is the description ButterKnife puts in its error when the id is
        // missing from the layout or the view has the wrong type.
        view = (View) finder.findRequiredView(source, R.id.search_box, "field 'mSearchBox'");
        target.mSearchBox = (SearchBox)finder.castView(view, R.id.search_box, "field 'mSearchBox'");
        view = (View) finder.findRequiredView(source, R.id.infoListLv, "field 'infoListLv'");
        target.infoListLv = (ListView)finder.castView(view, R.id.infoListLv, "field 'infoListLv'");
        view = (View) finder.findRequiredView(source, R.id.hintTextTv, "field 'tvHintText'");
        target.tvHintText = (TextView)finder.castView(view, R.id.hintTextTv, "field 'tvHintText'");
    }

    @Override 
    public void reset(T target) {
        // Nulling the fields drops the activity's references to its views.
        target.mSearchBox = null;
        target.infoListLv = null;
        target.tvHintText = null;
    }
}
