package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * Typed view references for fragment_removal; all fields are non-null once built, because bind()
 * fails before construction otherwise.
 */
public final class FragmentRemovalBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etMaterialsAddStoreName;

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

    /**
     * Same object as rootView; the layout's root carries its own ID, so it is also exposed under
     * that name.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView textView6;

    private FragmentRemovalBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etMaterialsAddStoreName,
            @NonNull MultiInputView inventoryBookDescEt, @NonNull Button inventorySaveBtn,
            @NonNull LinearLayout inventorySaveLl, @NonNull ImageView ivMaterialAddBtn,
            @NonNull LinearLayout llMaterialShow, @NonNull ScrollView msView,
            @NonNull SwipeMenuNoScrollListView myMaterialBookLv,
            @NonNull LinearLayout remarkLl, @NonNull RelativeLayout root,
            @NonNull TextView textView6) {
        this.rootView = rootView;
        this.etMaterialsAddStoreName = etMaterialsAddStoreName;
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

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRemovalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRemovalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is handled separately below so the inflated root, not the parent, is what
        // gets bound.
        View root = inflater.inflate(R.layout.fragment_removal, parent, false);
        if (attachToParent) {
            // Passing attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRemovalBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so a missing view can be reported by resource name.
        int id;
        // Breaking out of this block leaves id set to the lookup that failed, which the error
        // message then names.
        missingId:
        {
            id = R.id.et_materials_add_store_name;
            EditText etMaterialsAddStoreName = rootView.findViewById(id);
            if (etMaterialsAddStoreName == null) {
                break missingId;
            }

            id = R.id.inventory_book_desc_et;
            // The lookup assigns straight to the custom widget type, so a layout element of
            // another class fails with ClassCastException rather than returning null.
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

            // Taken from the root itself, not from a lookup, so it cannot be missing and needs no
            // null check; the cast requires a RelativeLayout root.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.textView6;
            TextView textView6 = rootView.findViewById(id);
            if (textView6 == null) {
                break missingId;
            }

            return new FragmentRemovalBinding((RelativeLayout) rootView, etMaterialsAddStoreName,
                    inventoryBookDescEt, inventorySaveBtn, inventorySaveLl, ivMaterialAddBtn,
                    llMaterialShow, msView, myMaterialBookLv, remarkLl, root, textView6);
        }
        // Only reached through a break, never after a successful return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
