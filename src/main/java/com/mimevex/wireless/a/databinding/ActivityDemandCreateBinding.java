/*
 * Wraps the demand-creation screen layout, rooted in a RelativeLayout, and exposes four EditText
 * fields, a ReboundScrollView, two ImageView controls and the root. inflate creates the views and
 * hands them to bind, which looks up the seven required children in order and builds the binding
 * through the private constructor only when every one is found. A missing child ends binding with
 * a NullPointerException carrying its resource name, and root is the same instance getRoot
 * returns.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.ReboundScrollView;

public final class ActivityDemandCreateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText demandCreateDescribeEt;

    @NonNull
    public final EditText demandCreateOperatorDemandTypeEt;

    @NonNull
    public final EditText demandCreateOperatorEt;

    @NonNull
    public final EditText demandCreateOperatorPhoneEt;

    @NonNull
    public final ReboundScrollView mScrollView;

    @NonNull
    public final ImageView materialEditAddBtn;

    @NonNull
    public final ImageView materialEditSaveBtn;

    /**
     * Set from the cast rootView in bind rather than from a lookup, so it equals getRoot().
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * Private: the only construction path is bind, after all seven children are found non-null.
     */
    private ActivityDemandCreateBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText demandCreateDescribeEt,
            @NonNull EditText demandCreateOperatorDemandTypeEt,
            @NonNull EditText demandCreateOperatorEt, @NonNull EditText demandCreateOperatorPhoneEt,
            @NonNull ReboundScrollView mScrollView, @NonNull ImageView materialEditAddBtn,
            @NonNull ImageView materialEditSaveBtn, @NonNull RelativeLayout root) {
        this.rootView = rootView;
        this.demandCreateDescribeEt = demandCreateDescribeEt;
        this.demandCreateOperatorDemandTypeEt = demandCreateOperatorDemandTypeEt;
        this.demandCreateOperatorEt = demandCreateOperatorEt;
        this.demandCreateOperatorPhoneEt = demandCreateOperatorPhoneEt;
        this.mScrollView = mScrollView;
        this.materialEditAddBtn = materialEditAddBtn;
        this.materialEditSaveBtn = materialEditSaveBtn;
        this.root = root;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDemandCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDemandCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always false to the inflater: a supplied parent only yields layout params, and the
        // branch below does the attaching, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_demand_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDemandCreateBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so it names the first failure. Example: if
        // demand_create_operator_et is missing, the two EditText lookups before it succeed, id
        // becomes R.id.demand_create_operator_et, and the remaining four lookups are skipped.
        int id;
        missingId: {
            id = R.id.demand_create_describe_et;
            EditText demandCreateDescribeEt = rootView.findViewById(id);
            if (demandCreateDescribeEt == null) {
                break missingId;
            }

            id = R.id.demand_create_operator_demand_type_et;
            EditText demandCreateOperatorDemandTypeEt = rootView.findViewById(id);
            if (demandCreateOperatorDemandTypeEt == null) {
                break missingId;
            }

            id = R.id.demand_create_operator_et;
            EditText demandCreateOperatorEt = rootView.findViewById(id);
            if (demandCreateOperatorEt == null) {
                break missingId;
            }

            id = R.id.demand_create_operator_phone_et;
            EditText demandCreateOperatorPhoneEt = rootView.findViewById(id);
            if (demandCreateOperatorPhoneEt == null) {
                break missingId;
            }

            // The id resource is named mScrollView like the field; the result is assigned as a
            // ReboundScrollView, so a view of another type under that id raises
            // ClassCastException.
            id = R.id.mScrollView;
            ReboundScrollView mScrollView = rootView.findViewById(id);
            if (mScrollView == null) {
                break missingId;
            }

            id = R.id.material_edit_add_btn;
            ImageView materialEditAddBtn = rootView.findViewById(id);
            if (materialEditAddBtn == null) {
                break missingId;
            }

            id = R.id.material_edit_save_btn;
            ImageView materialEditSaveBtn = rootView.findViewById(id);
            if (materialEditSaveBtn == null) {
                break missingId;
            }

            // Cast only after all lookups succeed, so a wrong root type surfaces as
            // ClassCastException only once every child has been found.
            RelativeLayout root = (RelativeLayout) rootView;

            return new ActivityDemandCreateBinding((RelativeLayout) rootView,
                    demandCreateDescribeEt, demandCreateOperatorDemandTypeEt, demandCreateOperatorEt,
                    demandCreateOperatorPhoneEt, mScrollView, materialEditAddBtn,
                    materialEditSaveBtn, root);
        }
        // Converts the failing int id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
