/*
 * Wraps the contract-detail operation menu layout, whose root is a RelativeLayout, and exposes its
 * buttons, button rows, divider and root as final fields so callers skip repeated view lookups.
 * Both inflate methods end in bind, which looks up each required child by id and builds the object
 * through the private constructor only when all of them are found. A missing child aborts with a
 * NullPointerException naming the resource, so a layout edit that drops or renames an id fails at
 * inflation rather than at first use. The binding holds only view references and keeps no other
 * state.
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

public final class ActivityContractDetailMenuBinding implements ViewBinding {
    /**
     * Same object that getRoot returns; bind also passes the same cast root view into the public
     * root field.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnCheckAccept;

    @NonNull
    public final Button btnContractClose;

    @NonNull
    public final Button btnContractRecover;

    @NonNull
    public final Button btnContractSave;

    @NonNull
    public final LinearLayout contractDetailOperateCancelLl;

    @NonNull
    public final LinearLayout contractDetailOperateCheckAcceptLl;

    @NonNull
    public final LinearLayout contractDetailOperateLl;

    @NonNull
    public final LinearLayout contractDetailOperateRecoverLl;

    @NonNull
    public final LinearLayout contractDetailOperateSaveLl;

    @NonNull
    public final View contractDetailOperateTopLine;

    @NonNull
    public final LinearLayout llContractClose;

    @NonNull
    public final Button operateCancelBtn;

    /**
     * bind fills this with rootView cast to RelativeLayout rather than looking it up by id, so it
     * is the same instance getRoot returns.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * Private so instances come only from bind, which has already checked every argument for null.
     */
    private ActivityContractDetailMenuBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnCheckAccept, @NonNull Button btnContractClose,
            @NonNull Button btnContractRecover, @NonNull Button btnContractSave,
            @NonNull LinearLayout contractDetailOperateCancelLl,
            @NonNull LinearLayout contractDetailOperateCheckAcceptLl,
            @NonNull LinearLayout contractDetailOperateLl,
            @NonNull LinearLayout contractDetailOperateRecoverLl,
            @NonNull LinearLayout contractDetailOperateSaveLl,
            @NonNull View contractDetailOperateTopLine, @NonNull LinearLayout llContractClose,
            @NonNull Button operateCancelBtn, @NonNull RelativeLayout root) {
        this.rootView = rootView;
        this.btnCheckAccept = btnCheckAccept;
        this.btnContractClose = btnContractClose;
        this.btnContractRecover = btnContractRecover;
        this.btnContractSave = btnContractSave;
        this.contractDetailOperateCancelLl = contractDetailOperateCancelLl;
        this.contractDetailOperateCheckAcceptLl = contractDetailOperateCheckAcceptLl;
        this.contractDetailOperateLl = contractDetailOperateLl;
        this.contractDetailOperateRecoverLl = contractDetailOperateRecoverLl;
        this.contractDetailOperateSaveLl = contractDetailOperateSaveLl;
        this.contractDetailOperateTopLine = contractDetailOperateTopLine;
        this.llContractClose = llContractClose;
        this.operateCancelBtn = operateCancelBtn;
        this.root = root;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContractDetailMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached;
        // the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContractDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater never attaches; a non-null parent is only used to
        // build the root's layout params, and attaching is done by hand below, so attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_contract_detail_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so the returned references point at the views now inside
        // the parent's hierarchy.
        return bind(root);
    }

    @NonNull
    public static ActivityContractDetailMenuBinding bind(@NonNull View rootView) {
        // Overwritten before each lookup, so after a break it holds the id of the first child that
        // was not found.
        int id;
        // Each null lookup breaks out of this block, and the only normal exit is the return, so
        // the code after the block runs only for a missing view. Example: if btn_contract_recover
        // is absent, the first two lookups succeed, id becomes R.id.btn_contract_recover, the
        // break skips the remaining nine lookups, and the exception names that resource.
        missingId: {
            id = R.id.btn_check_accept;
            // findViewById searches rootView and all its descendants, so the id may sit anywhere
            // in the menu tree.
            Button btnCheckAccept = rootView.findViewById(id);
            if (btnCheckAccept == null) {
                break missingId;
            }

            id = R.id.btn_contract_close;
            Button btnContractClose = rootView.findViewById(id);
            if (btnContractClose == null) {
                break missingId;
            }

            id = R.id.btn_contract_recover;
            Button btnContractRecover = rootView.findViewById(id);
            if (btnContractRecover == null) {
                break missingId;
            }

            id = R.id.btn_contract_save;
            Button btnContractSave = rootView.findViewById(id);
            if (btnContractSave == null) {
                break missingId;
            }

            id = R.id.contract_detail_operate_cancel_ll;
            LinearLayout contractDetailOperateCancelLl = rootView.findViewById(id);
            if (contractDetailOperateCancelLl == null) {
                break missingId;
            }

            id = R.id.contract_detail_operate_check_accept_ll;
            LinearLayout contractDetailOperateCheckAcceptLl = rootView.findViewById(id);
            if (contractDetailOperateCheckAcceptLl == null) {
                break missingId;
            }

            id = R.id.contract_detail_operate_ll;
            LinearLayout contractDetailOperateLl = rootView.findViewById(id);
            if (contractDetailOperateLl == null) {
                break missingId;
            }

            id = R.id.contract_detail_operate_recover_ll;
            LinearLayout contractDetailOperateRecoverLl = rootView.findViewById(id);
            if (contractDetailOperateRecoverLl == null) {
                break missingId;
            }

            id = R.id.contract_detail_operate_save_ll;
            LinearLayout contractDetailOperateSaveLl = rootView.findViewById(id);
            if (contractDetailOperateSaveLl == null) {
                break missingId;
            }

            id = R.id.contract_detail_operate_top_line;
            View contractDetailOperateTopLine = rootView.findViewById(id);
            if (contractDetailOperateTopLine == null) {
                break missingId;
            }

            id = R.id.ll_contract_close;
            LinearLayout llContractClose = rootView.findViewById(id);
            if (llContractClose == null) {
                break missingId;
            }

            id = R.id.operate_cancel_btn;
            Button operateCancelBtn = rootView.findViewById(id);
            if (operateCancelBtn == null) {
                break missingId;
            }

            // Cast rather than looked up; if the layout's top element is not a RelativeLayout this
            // throws ClassCastException instead of the missing-view error, but only after all
            // twelve lookups have succeeded.
            RelativeLayout root = (RelativeLayout) rootView;

            return new ActivityContractDetailMenuBinding((RelativeLayout) rootView, btnCheckAccept,
                    btnContractClose, btnContractRecover, btnContractSave,
                    contractDetailOperateCancelLl, contractDetailOperateCheckAcceptLl,
                    contractDetailOperateLl, contractDetailOperateRecoverLl,
                    contractDetailOperateSaveLl, contractDetailOperateTopLine, llContractClose,
                    operateCancelBtn, root);
        }
        // Turns the int id into its package-qualified resource name for the message; reached only
        // through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
