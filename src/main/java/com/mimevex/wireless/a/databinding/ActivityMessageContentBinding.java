/*
 * Gives typed access to the two text views of the activity_message_content layout, whose root must
 * be a LinearLayout. inflate builds the view tree and hands it to bind. bind can also be called on
 * a tree the caller already holds; it finds each view by ID and throws on the first one it cannot
 * find.
 */
package com.mimevex.wireless.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimevex.wireless.a.R;

public final class ActivityMessageContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageContentTv;

  @NonNull
  public final TextView messageTitleTv;

  private ActivityMessageContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageContentTv, @NonNull TextView messageTitleTv) {
    this.rootView = rootView;
    this.messageContentTv = messageContentTv;
    this.messageTitleTv = messageTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach off, so it only shapes the root's layout params. Attaching then
    // follows the flag, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_message_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageContentBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // A failed lookup breaks out of this block with id left on that view, so only the first
    // missing one is reported. If message_title_tv is absent, the message ends with a name in
    // package:type/entry form, ending in id/message_title_tv.
    missingId: {
      id = R.id.message_content_tv;
      TextView messageContentTv = rootView.findViewById(id);
      if (messageContentTv == null) {
        break missingId;
      }

      id = R.id.message_title_tv;
      TextView messageTitleTv = rootView.findViewById(id);
      if (messageTitleTv == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityMessageContentBinding((LinearLayout) rootView, messageContentTv,
          messageTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
