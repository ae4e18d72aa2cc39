// Stand-in for FamiliarRefreshRecyclerView (cn.iwgang.familiarrecyclerview, not served): a
// FamiliarRecyclerView inside a SwipeRefreshLayout. Pulling down from the top of the list reports
// onPullRefresh until pullRefreshComplete; the load-more view sits under the list and is hidden by
// loadMoreComplete.
package cn.iwgang.familiarrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class FamiliarRefreshRecyclerView extends SwipeRefreshLayout {

    public interface OnPullRefreshListener {
        void onPullRefresh();
    }

    private final FamiliarRecyclerView mRecyclerView;
    private final FrameLayout mLoadMoreContainer;
    private View mLoadMoreView;
    private boolean mLoadMoreEnabled;

    public FamiliarRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public FamiliarRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        mRecyclerView = new FamiliarRecyclerView(context);
        content.addView(mRecyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        mLoadMoreContainer = new FrameLayout(context);
        content.addView(mLoadMoreContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public FamiliarRecyclerView getFamiliarRecyclerView() {
        return mRecyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void setOnPullRefreshListener(final OnPullRefreshListener listener) {
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onPullRefresh();
            }
        });
    }

    public void pullRefreshComplete() {
        setRefreshing(false);
    }

    public void setLoadMoreView(View loadMoreView) {
        mLoadMoreContainer.removeAllViews();
        mLoadMoreView = loadMoreView;
        mLoadMoreContainer.addView(loadMoreView);
        mLoadMoreContainer.setVisibility(mLoadMoreEnabled ? VISIBLE : GONE);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
        mLoadMoreContainer.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void loadMoreComplete() {
        if (mLoadMoreView != null) {
            mLoadMoreView.setVisibility(GONE);
        }
    }

    /**
     * A pull starts a refresh only when the list itself is at its top.
     */
    @Override
    public boolean canChildScrollUp() {
        return mRecyclerView.canScrollVertically(-1);
    }
}
