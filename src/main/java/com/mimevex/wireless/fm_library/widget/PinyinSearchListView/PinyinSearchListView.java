/*
 * A FrameLayout that inflates a contacts list, a quick alphabetic bar and loading, empty and
 * no-result views, then shows or hides them as the caller reports each load outcome. The list
 * adapter is built once from the search contacts that ContactsHelper returns, and item clicks are
 * passed on through OnPinyinItemListener. Scrolling the list sets the bar's highlighted character
 * from a visible contact's sort key. Touching the bar or choosing from the index view queues
 * delayed display and disappear messages on a shared handler, and each new request replaces any
 * pending one.
 */
package com.mimevex.wireless.fm_library.widget.PinyinSearchListView;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mimevex.wireless.fm.library.R;
import com.mimevex.wireless.fm_library.tools.ViewUtil;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.adapter.ContactsAdapter;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.helper.ContactsHelper;
import com.mimevex.wireless.fm_library.widget.PinyinSearchListView.model.Contacts;

public class PinyinSearchListView extends FrameLayout implements ContactsIndexView.OnContactsIndexView,
        QuickAlphabeticBar.OnQuickAlphabeticBar {
    private static final int HANDLER_MSG_VIEW_DISPLAY = 1;
    private static final int HANDLER_MSG_VIEW_DISAPPEAR = 2;

    /**
     * Delay of 4000 ms for the disappear message, queued when the bar is released or a contact is
     * chosen.
     */
    private static final int VIEW_SHOW_TIME_MILLIS = 4000;
    /**
     * Delay of 100 ms for the display message queued when the bar is pressed.
     */
    private static final int VIEW_SHOW_DELAY_TIME_MILLIS = 100;

    private Context mContext;

    private View mContactsOperationView;
    private ListView mContactsLv;
    private QuickAlphabeticBar mQuickAlphabeticBar;

    private View mLoadContactsView;
    private TextView mSearchResultPromptTv;
    private TextView mLoadEmptyTv;

    private ContactsAdapter mContactsAdapter;

    private OnPinyinItemListener onPinyinItemListener;

    public void setOnPinyinItemListener(OnPinyinItemListener onPinyinItemListener) {
        this.onPinyinItemListener = onPinyinItemListener;
    }

    public interface OnPinyinItemListener {
        void onPinyinItemListener(int pos);
    }

    public PinyinSearchListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        initView();

        initData();

        initListener();
    }

    /**
     * Created with no looper argument, so it binds to the looper of the thread that builds the
     * view, which receives the queued display and disappear messages.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
        }
    };

    @Override
    public void onContactsSelected(Contacts selectContacts) {
        // A negative index means the contact is not in the search list, so the list does not move
        // and no disappear message is queued.
        int pos = ContactsHelper.getInstance().getSearchContactsIndex(selectContacts);
        if (pos < 0) return;

        mContactsLv.setSelection(pos);

        clearViewDisappearMsg();
        sendViewDisappearMsg();
    }

    @Override
    public void onQuickAlphabeticBarDown(String currentSelectChar) {
        clearViewDisappearMsg();
        // sendViewShowMsg also cancels a pending disappear, so pressing the bar within 4 s of a
        // release stops that earlier disappear message from arriving.
        sendViewShowMsg();
    }

    @Override
    public void onQuickAlphabeticBarUp(String currentSelectChar) {
        sendViewDisappearMsg();
    }

    public void contactsLoading() {
        ViewUtil.showView(mLoadContactsView);
    }

    /**
     * After this only the empty-text view is visible.
     */
    public void contactsLoadEmpty() {
        ViewUtil.hideView(mLoadContactsView);
        ViewUtil.hideView(mContactsLv);
        ViewUtil.hideView(mQuickAlphabeticBar);
        ViewUtil.hideView(mSearchResultPromptTv);
        ViewUtil.showView(mLoadEmptyTv);
    }

    public void contactsLoadSuccess() {
        ViewUtil.hideView(mLoadContactsView);
        updateContactsList(true);
    }

    /**
     * The list is shown as it stands, with no adapter refresh and without showing the alphabetic
     * bar.
     */
    public void contactsLoadFailed() {
        ViewUtil.hideView(mLoadContactsView);

        ViewUtil.showView(mContactsLv);
    }

    public void clearSelectedContacts() {
        mContactsAdapter.clearSelectedContacts();
    }

    public void notifyDataChange() {
        mContactsAdapter.notifyDataSetChanged();
    }

    /**
     * The flag only controls the alphabetic bar; refreshContactsLv then picks the list or the
     * no-result prompt from the adapter's item count.
     */
    public void updateContactsList(boolean visible) {
        if (mContactsLv == null) return;

        if (visible) {
            ViewUtil.showView(mQuickAlphabeticBar);
        } else {
            ViewUtil.hideView(mQuickAlphabeticBar);
        }

        refreshContactsLv();
    }


    public void refreshContactsLv() {
        if (mContactsLv == null) return;
        // If no adapter is set, nothing is refreshed and every view keeps its visibility.
        BaseAdapter adapter = (BaseAdapter) mContactsLv.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();

            // With zero items, for example a search that matches nothing, the list is hidden and
            // the no-result prompt is shown instead.
            if (adapter.getCount() > 0) {
                ViewUtil.showView(mContactsLv);
                ViewUtil.hideView(mSearchResultPromptTv);
                ViewUtil.hideView(mLoadEmptyTv);
            } else {
                ViewUtil.hideView(mContactsLv);
                ViewUtil.showView(mSearchResultPromptTv);
                ViewUtil.hideView(mLoadEmptyTv);
            }
        }
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this view as the root, the layout's children are added to this FrameLayout and
        // inflate returns this view, so the lookups below search this view's own children.
        mContactsOperationView = inflater.inflate(R.layout.contacts_operation, this);

        mContactsLv = (ListView) mContactsOperationView.findViewById(R.id.contacts_list_view);

        mQuickAlphabeticBar = (QuickAlphabeticBar) mContactsOperationView.findViewById(R.id.quick_alphabetic_bar);
        mQuickAlphabeticBar.setOnQuickAlphabeticBar(this);

        mLoadContactsView = mContactsOperationView.findViewById(R.id.load_contacts);
        mSearchResultPromptTv = (TextView) mContactsOperationView.findViewById(R.id.search_result_prompt_text_view);
        mLoadEmptyTv = (TextView) mContactsOperationView.findViewById(R.id.search_result_empty_text_view);

        // Every content view starts hidden until a contacts method or updateContactsList reveals
        // it.
        ViewUtil.hideView(mContactsLv);
        ViewUtil.hideView(mLoadContactsView);
        ViewUtil.hideView(mSearchResultPromptTv);
        ViewUtil.hideView(mLoadEmptyTv);
    }

    private void initData() {

        // The adapter is created only once, from the list returned at construction, and later
        // updates reach the screen through notifyDataSetChanged.
        mContactsAdapter = new ContactsAdapter(mContext, R.layout.contacts_list_item, ContactsHelper.getInstance().getSearchContacts());
        mContactsLv.setAdapter(mContactsAdapter);
        mContactsAdapter.setOnContactsItemListener(new ContactsAdapter.OnContactsItemListener() {
            @Override
            public void onContactsItemListener(int pos) {
                // Clicks that happen before a listener is set are dropped.
                if (onPinyinItemListener != null) {
                    onPinyinItemListener.onPinyinItemListener(pos);
                }
            }
        });

    }

    private void initListener() {
        mContactsLv.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                Adapter adapter = mContactsLv.getAdapter();
                if (adapter == null || adapter.getCount() <= 0) return;

                Contacts currentDisplayContacts = null;

                // At the end of the list, track the last item instead of the first visible one
                if (visibleItemCount + firstVisibleItem >= totalItemCount) {
                    // For example, with first item 18, 5 visible and 22 in total, 23 >= 22, so
                    // item 21 drives the bar and the last letters can be highlighted even though
                    // they never reach the top.
                    int endPos = totalItemCount - 1;
                    currentDisplayContacts = (Contacts) adapter.getItem(endPos);
                } else {
                    currentDisplayContacts = (Contacts) adapter.getItem(firstVisibleItem);
                }

                // A contact without a sort key leaves the bar's current character unchanged.
                if (currentDisplayContacts.getSortKey() == null) return;

                // The current-project tip is passed to the bar whole, while any other key is cut
                // to its first character, so "ZHANG" gives "Z".
                if (mContext.getString(R.string.search_current_project_tip).equals(currentDisplayContacts.getSortKey())) {
                    mQuickAlphabeticBar.setCurrentSelectChar(mContext.getString(R.string.search_current_project_tip));
                } else {
                    String pickPinyin = currentDisplayContacts.getSortKey().substring(0, 1);
                    mQuickAlphabeticBar.setCurrentSelectChar(pickPinyin);
                }
            }
        });

        // The adapter is given to the bar as its section indexer and the list as its target, so
        // the bar moves the list while onScroll sends the highlight back to the bar.
        mQuickAlphabeticBar.setSectionIndexer(mContactsAdapter);

        mQuickAlphabeticBar.setQuickAlphabeticLv(mContactsLv);
    }

    private void sendViewShowMsg() {
        clearViewDisappearMsg();
        handler.sendEmptyMessageDelayed(HANDLER_MSG_VIEW_DISPLAY, VIEW_SHOW_DELAY_TIME_MILLIS);
    }

    private void clearViewShowMsg() {
        if (handler.hasMessages(HANDLER_MSG_VIEW_DISPLAY)) {
            handler.removeMessages(HANDLER_MSG_VIEW_DISPLAY);
        }
    }

    /**
     * Any pending disappear message is removed first, so at most one is queued and the 4 s wait
     * restarts from this call.
     */
    private void sendViewDisappearMsg() {
        clearViewDisappearMsg();
        handler.sendEmptyMessageDelayed(HANDLER_MSG_VIEW_DISAPPEAR, VIEW_SHOW_TIME_MILLIS);
    }

    private void clearViewDisappearMsg() {
        if (handler.hasMessages(HANDLER_MSG_VIEW_DISAPPEAR)) {
            handler.removeMessages(HANDLER_MSG_VIEW_DISAPPEAR);
        }
    }

    public QuickAlphabeticBar getmQuickAlphabeticBar() {
        return mQuickAlphabeticBar;
    }

    /**
     * The bar passed in here is not registered as this view's listener and is not linked to the
     * list; only initView and initListener do that, for the inflated bar.
     */
    public void setmQuickAlphabeticBar(QuickAlphabeticBar mQuickAlphabeticBar) {
        this.mQuickAlphabeticBar = mQuickAlphabeticBar;
    }


}
