// Stand-in for XXPermissions (com.hjq.permissions, not served): asks Android for runtime
// permissions. Permissions already held are answered at once; the others are requested through a
// headless fragment of the calling FragmentActivity, whose result goes to the callback.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every permission goes through checkSelfPermission and requestPermissions here, whereas
 * XXPermissions sends special permissions to their settings pages and, in its debug mode, checks
 * the manifest for each one.
 */
public final class XXPermissions {

    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!mPermissions.contains(permission)) {
                mPermissions.add(permission);
            }
        }
        return this;
    }

    /**
     * An empty permission list reaches onGranted here, with an empty list and true. XXPermissions
     * refuses an empty list, throwing in its debug mode, and gives no answer.
     */
    public void request(OnPermissionCallback callback) {
        List<String> denied = denied(mContext, mPermissions);
        if (denied.isEmpty()) {
            callback.onGranted(new ArrayList<>(mPermissions), true);
            return;
        }
        Activity activity = findActivity(mContext);
        // XXPermissions asks from any Activity and stops, throwing in its debug mode, when the
        // context leads to none. Here only a FragmentActivity is asked; any other context just
        // gets the current state.
        if (activity instanceof FragmentActivity) {
            PermissionFragment fragment = new PermissionFragment();
            Bundle args = new Bundle();
            args.putStringArray(PermissionFragment.PERMISSIONS, mPermissions.toArray(new String[0]));
            fragment.setArguments(args);
            fragment.mCallback = callback;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(fragment, PermissionFragment.TAG).commitAllowingStateLoss();
        } else {
            // Without an activity nothing can be asked: report the current state.
            dispatch(activity, mPermissions, denied, callback);
        }
    }

    public static boolean isGranted(Context context, String... permissions) {
        return denied(context, Arrays.asList(permissions)).isEmpty();
    }

    /**
     * Opens the system settings page of this app, where the user can grant what was refused for good.
     */
    public static void startPermissionActivity(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    private static List<String> denied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    static void dispatch(Activity activity, List<String> permissions, List<String> denied,
                         OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean never = activity != null;
            for (String permission : denied) {
                if (activity == null || activity.shouldShowRequestPermissionRationale(permission)) {
                    never = false;
                }
            }
            callback.onDenied(denied, never);
        }
    }

    /**
     * Asks for the permissions once it is attached, hands the answer on and removes itself.
     */
    public static final class PermissionFragment extends Fragment {

        static final String TAG = "XXPermissions";
        static final String PERMISSIONS = "permissions";
        private static final int REQUEST_CODE = 1025;

        OnPermissionCallback mCallback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mCallback == null) {
                // recreated after the request: nobody waits for the answer any more
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(requireArguments().getStringArray(PERMISSIONS), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || mCallback == null) {
                return;
            }
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            OnPermissionCallback callback = mCallback;
            mCallback = null;
            Activity activity = getActivity();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            dispatch(activity, Arrays.asList(permissions), denied, callback);
        }
    }
}
