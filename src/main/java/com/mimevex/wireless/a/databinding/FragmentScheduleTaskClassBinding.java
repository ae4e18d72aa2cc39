package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;

/**
 * Typed references for fragment_schedule_task_class, whose root ScrollView holds a device section
 * and a position section.
 */
public final class FragmentScheduleTaskClassBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;

    /**
     * Declared as plain View, so any view class used for this line in the layout is accepted.
     */
    @NonNull
    public final View scheduledTaskClassDeviceLine;

    @NonNull
    public final NoScrollListView scheduledTaskClassDeviceLv;

    @NonNull
    public final TextView scheduledTaskClassDeviceTitle;

    @NonNull
    public final LinearLayout scheduledTaskClassDeviceView;

    @NonNull
    public final NoScrollListView scheduledTaskClassPositionLv;

    @NonNull
    public final TextView scheduledTaskClassPositionTitle;

    @NonNull
    public final LinearLayout scheduledTaskClassPositionView;

    @NonNull
    public final View scheduledTaskClassPostionLine;

    /**
     * Same object as rootView; the root element carries an ID and is exposed under it.
     */
    @NonNull
    public final ScrollView scrollView;

    private FragmentScheduleTaskClassBinding(@NonNull ScrollView rootView,
            @NonNull View scheduledTaskClassDeviceLine,
            @NonNull NoScrollListView scheduledTaskClassDeviceLv,
            @NonNull TextView scheduledTaskClassDeviceTitle,
            @NonNull LinearLayout scheduledTaskClassDeviceView,
            @NonNull NoScrollListView scheduledTaskClassPositionLv,
            @NonNull TextView scheduledTaskClassPositionTitle,
            @NonNull LinearLayout scheduledTaskClassPositionView,
            @NonNull View scheduledTaskClassPostionLine, @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.scheduledTaskClassDeviceLine = scheduledTaskClassDeviceLine;
        this.scheduledTaskClassDeviceLv = scheduledTaskClassDeviceLv;
        this.scheduledTaskClassDeviceTitle = scheduledTaskClassDeviceTitle;
        this.scheduledTaskClassDeviceView = scheduledTaskClassDeviceView;
        this.scheduledTaskClassPositionLv = scheduledTaskClassPositionLv;
        this.scheduledTaskClassPositionTitle = scheduledTaskClassPositionTitle;
        this.scheduledTaskClassPositionView = scheduledTaskClassPositionView;
        this.scheduledTaskClassPostionLine = scheduledTaskClassPostionLine;
        this.scrollView = scrollView;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScheduleTaskClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScheduleTaskClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; addView below attaches it only on request.
        View root = inflater.inflate(R.layout.fragment_schedule_task_class, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScheduleTaskClassBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so a missing view can be reported by resource name.
        int id;
        // On a failed lookup the break leaves id naming the missing view for the error message.
        missingId:
        {
            id = R.id.scheduled_task_class_device_line;
            View scheduledTaskClassDeviceLine = rootView.findViewById(id);
            if (scheduledTaskClassDeviceLine == null) {
                break missingId;
            }

            id = R.id.scheduled_task_class_device_lv;
            NoScrollListView scheduledTaskClassDeviceLv = rootView.findViewById(id);
            if (scheduledTaskClassDeviceLv == null) {
                break missingId;
            }

            id = R.id.scheduled_task_class_device_title;
            TextView scheduledTaskClassDeviceTitle = rootView.findViewById(id);
            if (scheduledTaskClassDeviceTitle == null) {
                break missingId;
            }

            id = R.id.scheduled_task_class_device_view;
            LinearLayout scheduledTaskClassDeviceView = rootView.findViewById(id);
            if (scheduledTaskClassDeviceView == null) {
                break missingId;
            }

            id = R.id.scheduled_task_class_position_lv;
            NoScrollListView scheduledTaskClassPositionLv = rootView.findViewById(id);
            if (scheduledTaskClassPositionLv == null) {
                break missingId;
            }

            id = R.id.scheduled_task_class_position_title;
            TextView scheduledTaskClassPositionTitle = rootView.findViewById(id);
            if (scheduledTaskClassPositionTitle == null) {
                break missingId;
            }

            id = R.id.scheduled_task_class_position_view;
            LinearLayout scheduledTaskClassPositionView = rootView.findViewById(id);
            if (scheduledTaskClassPositionView == null) {
                break missingId;
            }

            // The resource name is spelled "postion" here; it must match the layout exactly or the
            // lookup returns null and bind() throws.
            id = R.id.scheduled_task_class_postion_line;
            View scheduledTaskClassPostionLine = rootView.findViewById(id);
            if (scheduledTaskClassPostionLine == null) {
                break missingId;
            }

            // Taken from the root rather than looked up, so no null check applies; the cast needs
            // a ScrollView root.
            ScrollView scrollView = (ScrollView) rootView;

            return new FragmentScheduleTaskClassBinding((ScrollView) rootView,
                    scheduledTaskClassDeviceLine, scheduledTaskClassDeviceLv,
                    scheduledTaskClassDeviceTitle, scheduledTaskClassDeviceView,
                    scheduledTaskClassPositionLv, scheduledTaskClassPositionTitle,
                    scheduledTaskClassPositionView, scheduledTaskClassPostionLine, scrollView);
        }
        // Reached only via a break, so id always refers to a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
