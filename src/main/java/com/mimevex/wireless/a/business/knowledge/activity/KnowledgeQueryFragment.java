/*
 * Drawer filter form that keeps one Condition object that the form edits. sure copies the name and
 * tag text into it and passes that same object to the listener. The classification type changes
 * only through setClassify, which the activity calls after the picker returns. reset clears the
 * condition and the fields. setFilterListener must be called before any click, since sure and
 * selectClassify call the listener without a null check.
 */
package com.mimevex.wireless.a.business.knowledge.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.knowledge.net.entity.KnowledgeEntity;
import com.mimevex.wireless.a.business.knowledge.net.entity.RepositoryEntity;
import com.mimevex.wireless.a.common.base.BaseFragment;

public class KnowledgeQueryFragment extends BaseFragment{

    @InjectView(R.id.knowledge_query_name_et)
    EditText mNameEt;
    @InjectView(R.id.knowledge_query_tag_et)
    EditText mTagEt;
    @InjectView(R.id.knowledge_query_classify_tv)
    TextView mClassifyTv;

    private RepositoryEntity.Condition mCondition;
    private KnowledgeFilterListener mFilterListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_knowledge_query_menu, container, false);
        ButterKnife.inject(this, view);
        initData();

        return view;
    }

    private void initData() {
        // A new condition is made each time the view is created, so a recreated view starts with
        // no filter.
        mCondition = new RepositoryEntity.Condition();
    }

    @OnClick(R.id.fliter_reset_btn)
    public void reset() {
        resetCondition();
        mNameEt.setText("");
        mTagEt.setText("");
        mClassifyTv.setText("");
    }


    private void resetCondition() {
        mCondition.type = null;
        mCondition.name = null;
        mCondition.tag = null;
    }

    @OnClick(R.id.fliter_sure_btn)
    public void sure() {
        // Blank fields give empty strings here, not null.
        mCondition.name = mNameEt.getText().toString();
        mCondition.tag = mTagEt.getText().toString();
        // The listener receives this fragment's own object, so changes it makes to the object
        // remain here.
        mFilterListener.filter(mCondition);

    }

    @OnClick(R.id.knowledge_query_classify_ll)
    public void selectClassify() {
        mFilterListener.selectClassify();
    }

    /**
     * Null clears the classification; otherwise the type id is stored, and the full name is shown,
     * or the short name when the full name is empty.
     */
    public void setClassify(KnowledgeEntity.Knowledge knowledge) {
        if (knowledge == null) {
            mCondition.type = null;
            mClassifyTv.setText("");
        } else {
            mCondition.type = knowledge.typeId;
            mClassifyTv.setText(TextUtils.isEmpty(knowledge.fullName) ? knowledge.name : knowledge.fullName);
        }
    }


    public RepositoryEntity.Condition getCondition() {
        return mCondition;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds the views when the view is destroyed.
        ButterKnife.reset(this);
    }

    public void setFilterListener(KnowledgeFilterListener listener) {
        mFilterListener = listener;
    }

    public interface KnowledgeFilterListener {
        void filter(RepositoryEntity.Condition condition);

        void selectClassify();
    }
}
