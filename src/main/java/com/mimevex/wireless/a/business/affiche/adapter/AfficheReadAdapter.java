package com.mimevex.wireless.a.business.affiche.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.affiche.net.entity.NetAfficheReceiverEntiity;
import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.fm_library.picasso.FMImageLoader;
import com.mimevex.wireless.fm_library.widget.CircleImageView;

import java.util.List;

/**
 * <pre>
 * description: 已阅读的人员adapter
 * </pre>
 */
public class AfficheReadAdapter extends BaseAdapter {
  public final static int ROW_COUNT = 4;   //每行显示4个

  private Context mContext;
  private List<NetAfficheReceiverEntiity.AfficheReceiverPersonBean> mData;

  public AfficheReadAdapter(Context mContext, List<NetAfficheReceiverEntiity.AfficheReceiverPersonBean> content) {
    this.mContext = mContext;
    this.mData = content;
  }

  @Override public int getCount() {
    return mData == null ? 0 : mData.size();
  }

  @Override public Object getItem(int i) {
    return mData.get(i);
  }

  @Override public View getView(int i, View view, ViewGroup viewGroup) {
    ViewHolder holder;
    if (view == null) {
      LayoutInflater inflater = (LayoutInflater.from(mContext));
      if ((i % ROW_COUNT) == 0) { //第一列使用无边距布局
        view = inflater.inflate(R.layout.affiche__nomargin_receiver_item, null);
      } else {
        view = inflater.inflate(R.layout.affiche_receiver_item, null);
      }
      holder = new ViewHolder(view);
      view.setTag(holder);
    } else {
      holder = (ViewHolder) view.getTag();
    }

    if (mData.get(i).photoId != null) {
      FMImageLoader.getInstance(mContext)
          .displayImage(UserServerConfig.getServerImage(mData.get(i).photoId), holder.circleImageView,
              R.drawable.user_default_head, FMAPP.getDeviceId_2());
    } else {
      holder.circleImageView.setImageResource(0);
    }

    //员工名称
    if (!TextUtils.isEmpty(mData.get(i).name)) {
      holder.tvEmpName.setText(mData.get(i).name);
    } else {
      holder.tvEmpName.setText("");
    }
    Long emId = mData.get(i).emId;
    return view;
  }

  @Override public long getItemId(int i) {
    return i;
  }

  static class ViewHolder {
    CircleImageView circleImageView;
    TextView tvEmpName;
    LinearLayout llReceiverItem;

    ViewHolder(View view) {
      ButterKnife.inject(this, view);
    }
  }
}
