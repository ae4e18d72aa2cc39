/*
 * Binds the filter fragment's name, tag and classification views and routes clicks on the reset
 * button, the confirm button and the classification row to the fragment's reset, sure and
 * selectClassify. The buttons and the row are looked up only to attach listeners, so reset clears
 * just the three stored fields. A missing id fails in inject through findRequiredView.
 */
package com.mimevex.wireless.a.business.knowledge.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class KnowledgeQueryFragment$$ViewInjector<T extends com.mimevex.wireless.a.business.knowledge.activity.KnowledgeQueryFragment> implements ButterKnife.Injector<T> {

	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.knowledge_query_name_et, "field 'mNameEt'");
		target.mNameEt = (EditText) finder.castView(view, R.id.knowledge_query_name_et, "field 'mNameEt'");
		view = finder.findRequiredView(source, R.id.knowledge_query_tag_et, "field 'mTagEt'");
		target.mTagEt = (EditText) finder.castView(view, R.id.knowledge_query_tag_et, "field 'mTagEt'");
		view = finder.findRequiredView(source, R.id.knowledge_query_classify_tv, "field 'mClassifyTv'");
		target.mClassifyTv = (TextView) finder.castView(view, R.id.knowledge_query_classify_tv, "field 'mClassifyTv'");
		// Each click handler debounces, so a repeated tap within one main-thread cycle runs the
		// method once.
		view = finder.findRequiredView(source, R.id.fliter_reset_btn, "method 'reset'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View p0) {
				target.reset();
			}
		});
		view = finder.findRequiredView(source, R.id.fliter_sure_btn, "method 'sure'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View p0) {
				target.sure();
			}
		});
		view = finder.findRequiredView(source, R.id.knowledge_query_classify_ll, "method 'selectClassify'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View p0) {
				target.selectClassify();
			}
		});
	}

	@Override
	public void reset(T target) {
		target.mNameEt = null;
		target.mTagEt = null;
		target.mClassifyTv = null;
	}
}
