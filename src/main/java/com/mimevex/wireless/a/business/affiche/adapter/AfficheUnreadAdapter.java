package com.mimevex.wireless.a.business.affiche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.affiche.net.entity.AfficheListEntity;
import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.fm_library.picasso.FMImageLoader;
import com.mimevex.wireless.fm_library.tools.Dateformat;

import java.util.List;

public class AfficheUnreadAdapter extends BaseAdapter {

  private List<AfficheListEntity.AfficheBean> data;
  private Context mContext;

  public AfficheUnreadAdapter(Context context, List<AfficheListEntity.AfficheBean> unReadAffiches) {
    this.mContext = context;
    this.data = unReadAffiches;
  }

  @Override public int getCount() {
    return data == null ? 0 : data.size();
  }

  @Override public Object getItem(int position) {
    return data.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    if (convertView == null) { // 判断是否有缓存
      convertView = LayoutInflater.from(mContext).inflate(R.layout.affiche_list_item, null);
      // 没有缓存，创建缓存对象
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    //完成对控件的赋值
    AfficheListEntity.AfficheBean afficheBean = data.get(position);
    holder.tvTitle.setText(afficheBean.title);

    String format = Dateformat.getFormatString(afficheBean.time, "yyyy.MM.dd");
    holder.tvAutherDate.setText(afficheBean.creator + "  " + format);

    FMImageLoader.getInstance(mContext).displayImage(UserServerConfig.getServerImage(afficheBean.imageId),
        holder.ivImage, R.drawable.affiche_item_default, FMAPP.getDeviceId_2());
    if (afficheBean.top) {
      holder.tvStick.setVisibility(View.VISIBLE);
    } else {
      holder.tvStick.setVisibility(View.GONE);
    }

    int type = afficheBean.type;
    if (type == 0) { //项目公告
      holder.tvTagProjectLevel.setVisibility(View.VISIBLE);
      holder.tvTagCompanyLevel.setVisibility(View.GONE);
    } else if (type == 1){  //企业公告
      holder.tvTagProjectLevel.setVisibility(View.GONE);
      holder.tvTagCompanyLevel.setVisibility(View.VISIBLE);
    }
    return convertView;
  }

  static class ViewHolder {
    TextView tvTitle;
    TextView tvAutherDate;
    View bottomLine;
    ImageView ivImage;
    TextView tvStick;  //置顶标识
    TextView tvTagCompanyLevel;   //企业级标签
    TextView tvTagProjectLevel;   //项目级标签

    ViewHolder(View view) {
      ButterKnife.inject(this, view);
    }
  }
}
