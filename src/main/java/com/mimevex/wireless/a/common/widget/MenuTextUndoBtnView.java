/*
 * Inflates a menu entry with a name label and a count badge. The badge starts hidden, and
 * setNumber shows it only for positive counts.
 */
package com.mimevex.wireless.a.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimevex.wireless.a.R;

public class MenuTextUndoBtnView extends RelativeLayout{

    private TextView mNameTv;
    private TextView mNumberTv;

    public MenuTextUndoBtnView(Context context) {
        super(context);
        init(null);
    }

    public MenuTextUndoBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MenuTextUndoBtnView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.custom_view_menu_text_undo, this, true);

        mNameTv = (TextView)findViewById(R.id.menu_text_undo_name_tv);
        mNumberTv = (TextView)findViewById(R.id.menu_text_undo_number_tv);
        // The badge is hidden from the start, so it stays off until setNumber receives a count
        // above zero.
        mNumberTv.setVisibility(GONE);
    }

    public void setName(String name){
        mNameTv.setText(name);
    }

    /**
     * For 5 the badge reads "5" and becomes visible. For 0 or a negative value it is hidden with
     * GONE, and its old text is kept.
     */
    public void setNumber(int number){
        if(number>0){
            mNumberTv.setText(""+number);
            mNumberTv.setVisibility(VISIBLE);
        }else{
            mNumberTv.setVisibility(GONE);
        }
    }

}
