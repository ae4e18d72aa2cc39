// Stand-in for FamiliarRecyclerView (cn.iwgang.familiarrecyclerview, not served): a RecyclerView
// that lays its items out as a vertical list unless given another layout manager.
package cn.iwgang.familiarrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FamiliarRecyclerView extends RecyclerView {

    public FamiliarRecyclerView(Context context) {
        this(context, null);
    }

    public FamiliarRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }
}
