/*
 * Wraps the activity_moval_material layout in typed, non-null view references. The inflate
 * overloads build the view tree and pass it to bind. bind looks up nine views by id in a fixed
 * order and casts the root to RelativeLayout. It then either returns one instance holding all of
 * them or throws a NullPointerException naming the first id it could not find. Callers use the
 * public final fields for the child views and getRoot for the top of the tree.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.widget.swipemenulistview.SwipeMenuNoScrollListView;

/**
 * Only bind calls the private constructor, so every instance holds a full set of non-null views
 * that cannot be reassigned.
 */
public final class ActivityMovalMaterialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MultiInputView inventoryBookDescEt;

  @NonNull
  public final Button inventorySaveBtn;

  @NonNull
  public final LinearLayout inventorySaveLl;

  @NonNull
  public final ImageView ivMaterialAddBtn;

  @NonNull
  public final LinearLayout llMaterialShow;

  @NonNull
  public final ScrollView msView;

  @NonNull
  public final SwipeMenuNoScrollListView myMaterialBookLv;

  @NonNull
  public final LinearLayout remarkLl;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView textView6;

  private ActivityMovalMaterialBinding(@NonNull RelativeLayout rootView,
      @NonNull MultiInputView inventoryBookDescEt, @NonNull Button inventorySaveBtn,
      @NonNull LinearLayout inventorySaveLl, @NonNull ImageView ivMaterialAddBtn,
      @NonNull LinearLayout llMaterialShow, @NonNull ScrollView msView,
      @NonNull SwipeMenuNoScrollListView myMaterialBookLv, @NonNull LinearLayout remarkLl,
      @NonNull RelativeLayout root, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.inventoryBookDescEt = inventoryBookDescEt;
    this.inventorySaveBtn = inventorySaveBtn;
    this.inventorySaveLl = inventorySaveLl;
    this.ivMaterialAddBtn = ivMaterialAddBtn;
    this.llMaterialShow = llMaterialShow;
    this.msView = msView;
    this.myMaterialBookLv = myMaterialBookLv;
    this.remarkLl = remarkLl;
    this.root = root;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovalMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovalMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot stays false lets the inflater build the root's layout
    // params from that parent without adding the root to it. The one-argument overload passes a
    // null parent, so no parent-derived params are applied.
    View root = inflater.inflate(R.layout.activity_moval_material, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups see the same tree whichever way inflate was
    // called.
    return bind(root);
  }

  @NonNull
  public static ActivityMovalMaterialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return, with id still
    // holding that lookup's resource id. The label shares its name with the String further down,
    // which Java allows because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.inventory_book_desc_et;
      // findViewById searches rootView itself and its descendants. If an id occurs more than once,
      // the first match found is used.
      MultiInputView inventoryBookDescEt = rootView.findViewById(id);
      if (inventoryBookDescEt == null) {
        break missingId;
      }

      id = R.id.inventory_save_btn;
      Button inventorySaveBtn = rootView.findViewById(id);
      if (inventorySaveBtn == null) {
        break missingId;
      }

      id = R.id.inventory_save_ll;
      LinearLayout inventorySaveLl = rootView.findViewById(id);
      if (inventorySaveLl == null) {
        break missingId;
      }

      id = R.id.iv_material_add_btn;
      ImageView ivMaterialAddBtn = rootView.findViewById(id);
      if (ivMaterialAddBtn == null) {
        break missingId;
      }

      id = R.id.ll_material_show;
      LinearLayout llMaterialShow = rootView.findViewById(id);
      if (llMaterialShow == null) {
        break missingId;
      }

      id = R.id.ms_view;
      ScrollView msView = rootView.findViewById(id);
      if (msView == null) {
        break missingId;
      }

      id = R.id.my_material_book_lv;
      SwipeMenuNoScrollListView myMaterialBookLv = rootView.findViewById(id);
      if (myMaterialBookLv == null) {
        break missingId;
      }

      id = R.id.remark_ll;
      LinearLayout remarkLl = rootView.findViewById(id);
      if (remarkLl == null) {
        break missingId;
      }

      // root is not looked up by id; it is the inflated root itself. If rootView is not a
      // RelativeLayout, this line throws ClassCastException instead of taking the missing-id path.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // The same RelativeLayout object is passed both as rootView and as root.
      return new ActivityMovalMaterialBinding((RelativeLayout) rootView, inventoryBookDescEt,
          inventorySaveBtn, inventorySaveLl, ivMaterialAddBtn, llMaterialShow, msView,
          myMaterialBookLv, remarkLl, root, textView6);
    }
    // Example: if inventory_save_btn is absent, the first lookup succeeds, id is left as
    // R.id.inventory_save_btn, and the name resolves to the package:id/inventory_save_btn form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
