package com.mimevex.wireless.a.business.affiche.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.CircleImageView;

public class AfficheReceiverReadAdapter$MyViewHolder$$ViewInjector<T extends AfficheReceiverReadAdapter.MyViewHolder>
    implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.circleImageView, "field 'circleImageView'");
    target.circleImageView =
        finder.castView(view, R.id.circleImageView, "field 'circleImageView'");
    view = finder.findRequiredView(source, R.id.tv_emp_name, "field 'tvEmpName'");
    target.tvEmpName = finder.castView(view, R.id.tv_emp_name, "field 'tvEmpName'");
    view = finder.findRequiredView(source, R.id.ll_receiver_item, "field 'llReceiverItem'");
    target.llReceiverItem = finder.castView(view, R.id.ll_receiver_item, "field 'llReceiverItem'");
    view = finder.findRequiredView(source, R.id.tv_receiver_project, "field 'tvReceiverProject'");
    target.tvReceiverProject = finder.castView(view, R.id.tv_receiver_project, "field 'tvReceiverProject'");
    view = finder.findRequiredView(source, R.id.ll_receiver_project, "field 'llReceiverProject'");
    target.llReceiverProject = finder.castView(view, R.id.ll_receiver_project, "field 'llReceiverProject'");
  }

  @Override public void reset(T target) {
    target.circleImageView = null;
    target.tvEmpName = null;
    target.llReceiverItem = null;
    target.tvReceiverProject = null;
    target.llReceiverProject = null;
  }
}
