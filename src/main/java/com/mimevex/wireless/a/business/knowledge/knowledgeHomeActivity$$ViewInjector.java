/*
 * Binds the activity's mListView field to the knowledge_level_list view when the activity calls
 * ButterKnife.inject(this), and clears it on reset.
 */
package com.mimevex.wireless.a.business.knowledge;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class knowledgeHomeActivity$$ViewInjector<T extends knowledgeHomeActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mListView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.knowledge_level_list, "field 'mListView'"), R.id.knowledge_level_list, "field 'mListView'");
    }

    @Override
    public void reset(T target) {
        target.mListView = null;
    }
}
