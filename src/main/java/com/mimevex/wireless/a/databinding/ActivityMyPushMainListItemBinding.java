/*
 * Binds the activity_my_push_main_list_item layout to the same fifteen fields and ids used by
 * ActivityMyPushListItemBinding. Only the layout resource inflated here differs. The root must
 * again be a SwipeMenuLayout. Callers either inflate the layout, which ends in bind, or call bind
 * on a tree they already have. bind checks each child id in turn and builds the binding only when
 * all are present; otherwise it throws with the missing id's name.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * 推送列表item
 */
public final class ActivityMyPushMainListItemBinding implements ViewBinding {
  /**
   * Top view of the bound tree. It is cast to SwipeMenuLayout in bind, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final Button btnRead;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RelativeLayout myPushItemRootRl;

  @NonNull
  public final CheckBox myPushItemSelectStatusCb;

  /**
   * Not the same view as myPushListItemStatusTv below; the two fields are filled from different
   * ids.
   */
  @NonNull
  public final TextView myPushItemStatusTv;

  @NonNull
  public final LinearLayout myPushListItemContentLl;

  @NonNull
  public final TextView myPushListItemContentTv;

  @NonNull
  public final TextView myPushListItemDateTv;

  @NonNull
  public final View myPushListItemLine;

  @NonNull
  public final TextView myPushListItemReadStatusTv;

  @NonNull
  public final TextView myPushListItemStatusTv;

  @NonNull
  public final LinearLayout myPushListItemTitleLl;

  @NonNull
  public final TextView myPushListItemTitleTv;

  /**
   * Private constructor: bind is the only caller, and it passes views it has already checked for
   * null.
   */
  private ActivityMyPushMainListItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull Button btnDelete, @NonNull ImageView btnMore, @NonNull Button btnRead,
      @NonNull LinearLayout llMore, @NonNull RelativeLayout myPushItemRootRl,
      @NonNull CheckBox myPushItemSelectStatusCb, @NonNull TextView myPushItemStatusTv,
      @NonNull LinearLayout myPushListItemContentLl, @NonNull TextView myPushListItemContentTv,
      @NonNull TextView myPushListItemDateTv, @NonNull View myPushListItemLine,
      @NonNull TextView myPushListItemReadStatusTv, @NonNull TextView myPushListItemStatusTv,
      @NonNull LinearLayout myPushListItemTitleLl, @NonNull TextView myPushListItemTitleTv) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnMore = btnMore;
    this.btnRead = btnRead;
    this.llMore = llMore;
    this.myPushItemRootRl = myPushItemRootRl;
    this.myPushItemSelectStatusCb = myPushItemSelectStatusCb;
    this.myPushItemStatusTv = myPushItemStatusTv;
    this.myPushListItemContentLl = myPushListItemContentLl;
    this.myPushListItemContentTv = myPushListItemContentTv;
    this.myPushListItemDateTv = myPushListItemDateTv;
    this.myPushListItemLine = myPushListItemLine;
    this.myPushListItemReadStatusTv = myPushListItemReadStatusTv;
    this.myPushListItemStatusTv = myPushListItemStatusTv;
    this.myPushListItemTitleLl = myPushListItemTitleLl;
    this.myPushListItemTitleTv = myPushListItemTitleTv;
  }

  /**
   * Each call returns the one stored SwipeMenuLayout, typed so callers can use SwipeMenuLayout
   * methods directly.
   */
  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent's LayoutParams; the caller decides where the root is
   * added.
   */
  @NonNull
  public static ActivityMyPushMainListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since this method calls parent.addView
   * itself.
   */
  @NonNull
  public static ActivityMyPushMainListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the layout root, not parent. Attaching
    // happens in the next step instead, and only when asked.
    View root = inflater.inflate(R.layout.activity_my_push_main_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView or fails on the first missing one. rootView must be
   * the SwipeMenuLayout at the top of this layout, or the final cast fails.
   */
  @NonNull
  public static ActivityMyPushMainListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Every failed lookup breaks out of this block past the return and lands on the throw below,
    // carrying the last id assigned.
    missingId: {
      // The order here fixes which id is reported. If btn_delete is absent, the error names it
      // even when later views are also absent.
      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_read;
      Button btnRead = rootView.findViewById(id);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.my_push_item_root_rl;
      RelativeLayout myPushItemRootRl = rootView.findViewById(id);
      if (myPushItemRootRl == null) {
        break missingId;
      }

      id = R.id.my_push_item_select_status_cb;
      CheckBox myPushItemSelectStatusCb = rootView.findViewById(id);
      if (myPushItemSelectStatusCb == null) {
        break missingId;
      }

      id = R.id.my_push_item_status_tv;
      TextView myPushItemStatusTv = rootView.findViewById(id);
      if (myPushItemStatusTv == null) {
        break missingId;
      }

      id = R.id.my_push_list_item_content_ll;
      LinearLayout myPushListItemContentLl = rootView.findViewById(id);
      if (myPushListItemContentLl == null) {
        break missingId;
      }

      id = R.id.my_push_list_item_content_tv;
      TextView myPushListItemContentTv = rootView.findViewById(id);
      if (myPushListItemContentTv == null) {
        break missingId;
      }

      id = R.id.my_push_list_item_date_tv;
      TextView myPushListItemDateTv = rootView.findViewById(id);
      if (myPushListItemDateTv == null) {
        break missingId;
      }

      id = R.id.my_push_list_item_line;
      View myPushListItemLine = rootView.findViewById(id);
      if (myPushListItemLine == null) {
        break missingId;
      }

      id = R.id.my_push_list_item_read_status_tv;
      TextView myPushListItemReadStatusTv = rootView.findViewById(id);
      if (myPushListItemReadStatusTv == null) {
        break missingId;
      }

      id = R.id.my_push_list_item_status_tv;
      TextView myPushListItemStatusTv = rootView.findViewById(id);
      if (myPushListItemStatusTv == null) {
        break missingId;
      }

      id = R.id.my_push_list_item_title_ll;
      LinearLayout myPushListItemTitleLl = rootView.findViewById(id);
      if (myPushListItemTitleLl == null) {
        break missingId;
      }

      id = R.id.my_push_list_item_title_tv;
      TextView myPushListItemTitleTv = rootView.findViewById(id);
      if (myPushListItemTitleTv == null) {
        break missingId;
      }

      // Only reached once all fifteen views were found. A root that is not a SwipeMenuLayout fails
      // with ClassCastException here, not with the missing-view error.
      return new ActivityMyPushMainListItemBinding((SwipeMenuLayout) rootView, btnDelete, btnMore,
          btnRead, llMore, myPushItemRootRl, myPushItemSelectStatusCb, myPushItemStatusTv,
          myPushListItemContentLl, myPushListItemContentTv, myPushListItemDateTv,
          myPushListItemLine, myPushListItemReadStatusTv, myPushListItemStatusTv,
          myPushListItemTitleLl, myPushListItemTitleTv);
    }
    // The int id is turned into its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is ever returned with a null field; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
