package com.mimevex.wireless.a.business.affiche.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.affiche.net.entity.NetAfficheReceiverEntiity;
import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.fm_library.picasso.FMImageLoader;
import com.mimevex.wireless.fm_library.widget.CircleImageView;

import java.util.List;

public class AfficheReceiverReadAdapter extends RecyclerView.Adapter<AfficheReceiverReadAdapter.MyViewHolder> {
    private Context mContext;
    private List<NetAfficheReceiverEntiity.AfficheReceiverPersonBean> mData;

    public AfficheReceiverReadAdapter(Context context, List<NetAfficheReceiverEntiity.AfficheReceiverPersonBean> contents) {
        mContext = context;
        mData = contents;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        return new MyViewHolder(inflater.inflate(R.layout.affiche__nomargin_receiver_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        NetAfficheReceiverEntiity.AfficheReceiverPersonBean receiverPersonBean = mData.get(position);

        holder.circleImageView.setImageResource(R.drawable.user_default_head);
        if (receiverPersonBean.photoId != null) {  //设置用户头像
            String serverImage = UserServerConfig.getServerImage(receiverPersonBean.photoId);
            holder.circleImageView.setTag(serverImage);
            FMImageLoader.getInstance(mContext)
                    .displayImage(serverImage, holder.circleImageView,
                            R.drawable.user_default_head, FMAPP.getDeviceId_2());
        }

        //员工名称
        if (!TextUtils.isEmpty(receiverPersonBean.name)) {
            holder.tvEmpName.setText(receiverPersonBean.name);
        } else {
            holder.tvEmpName.setText("");
        }

        if (receiverPersonBean.projectName != null) {
            if (!TextUtils.isEmpty(receiverPersonBean.projectName)) {
                holder.llReceiverProject.setVisibility(View.VISIBLE);
                holder.tvReceiverProject.setText(receiverPersonBean.projectName);
            }else{
                holder.llReceiverProject.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.llReceiverProject.setVisibility(View.INVISIBLE);
            holder.tvReceiverProject.setText("");
        }

        Long emId = receiverPersonBean.emId;
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView circleImageView;
        public TextView tvEmpName;
        public LinearLayout llReceiverItem;

        public TextView tvReceiverProject;
        public LinearLayout llReceiverProject;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
