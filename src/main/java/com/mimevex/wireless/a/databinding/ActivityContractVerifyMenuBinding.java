/*
 * Wraps the contract-verify menu layout, rooted in a RelativeLayout, and exposes the pass and
 * un-pass buttons, a cancel button and its row, the operation row, a top divider and the root.
 * Both inflate overloads funnel into bind, which looks up each required child in turn and only
 * then calls the private constructor. A missing child stops binding with a NullPointerException
 * that names its resource. root and rootView refer to the same view.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityContractVerifyMenuBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout contractDetailOperateCancelLl;

    @NonNull
    public final LinearLayout contractDetailOperateLl;

    @NonNull
    public final View contractDetailOperateTopLine;

    @NonNull
    public final Button operateCancelBtn;

    @NonNull
    public final Button passBtn;

    /**
     * Filled from the cast rootView, not from a lookup, so it equals getRoot().
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final Button unPassBtn;

    private ActivityContractVerifyMenuBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout contractDetailOperateCancelLl,
            @NonNull LinearLayout contractDetailOperateLl,
            @NonNull View contractDetailOperateTopLine, @NonNull Button operateCancelBtn,
            @NonNull Button passBtn, @NonNull RelativeLayout root, @NonNull Button unPassBtn) {
        this.rootView = rootView;
        this.contractDetailOperateCancelLl = contractDetailOperateCancelLl;
        this.contractDetailOperateLl = contractDetailOperateLl;
        this.contractDetailOperateTopLine = contractDetailOperateTopLine;
        this.operateCancelBtn = operateCancelBtn;
        this.passBtn = passBtn;
        this.root = root;
        this.unPassBtn = unPassBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContractVerifyMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContractVerifyMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false leaves attaching to the branch below, which needs a non-null parent when
        // attachToParent is true; a given parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_contract_verify_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContractVerifyMenuBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the message after the block can name the first
        // missing view.
        int id;
        // Every null lookup breaks to the code after this block; the only normal completion is
        // through the return.
        missingId: {
            id = R.id.contract_detail_operate_cancel_ll;
            LinearLayout contractDetailOperateCancelLl = rootView.findViewById(id);
            if (contractDetailOperateCancelLl == null) {
                break missingId;
            }

            id = R.id.contract_detail_operate_ll;
            LinearLayout contractDetailOperateLl = rootView.findViewById(id);
            if (contractDetailOperateLl == null) {
                break missingId;
            }

            id = R.id.contract_detail_operate_top_line;
            View contractDetailOperateTopLine = rootView.findViewById(id);
            if (contractDetailOperateTopLine == null) {
                break missingId;
            }

            id = R.id.operate_cancel_btn;
            Button operateCancelBtn = rootView.findViewById(id);
            if (operateCancelBtn == null) {
                break missingId;
            }

            id = R.id.pass_btn;
            Button passBtn = rootView.findViewById(id);
            if (passBtn == null) {
                break missingId;
            }

            // This cast sits between the pass_btn and un_pass_btn lookups, so a non-RelativeLayout
            // root throws ClassCastException before un_pass_btn is checked, even when that view is
            // also missing.
            RelativeLayout root = (RelativeLayout) rootView;

            // Example: with pass_btn present and un_pass_btn absent, id becomes R.id.un_pass_btn,
            // the null check breaks, and the thrown message carries that name.
            id = R.id.un_pass_btn;
            Button unPassBtn = rootView.findViewById(id);
            if (unPassBtn == null) {
                break missingId;
            }

            return new ActivityContractVerifyMenuBinding((RelativeLayout) rootView,
                    contractDetailOperateCancelLl, contractDetailOperateLl,
                    contractDetailOperateTopLine, operateCancelBtn, passBtn, root, unPassBtn);
        }
        // getResourceName yields the package-qualified name, so the message identifies the layout
        // id directly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
