package com.mimevex.wireless.a.business.affiche.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class AfficheUnreadAdapter$ViewHolder$$ViewInjector<T extends AfficheUnreadAdapter.ViewHolder>
    implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_affiche, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title_affiche, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_auther_date, "field 'tvAutherDate'");
    target.tvAutherDate = finder.castView(view, R.id.tv_auther_date, "field 'tvAutherDate'");
    view = finder.findRequiredView(source, R.id.tab_item_line1, "field 'bottomLine'");
    target.bottomLine = view;
    view = finder.findRequiredView(source, R.id.iv_affiche_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_affiche_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_stick, "field 'tvStick'");
    target.tvStick = finder.castView(view, R.id.tv_stick, "field 'tvStick'");
    view = finder.findRequiredView(source, R.id.tv_tag_company_level, "field 'tvTagCompanyLevel'");
    target.tvTagCompanyLevel = finder.castView(view, R.id.tv_tag_company_level, "field 'tvTagCompanyLevel'");
    view = finder.findRequiredView(source, R.id.tv_tag_project_level, "field 'tvTagProjectLevel'");
    target.tvTagProjectLevel = finder.castView(view, R.id.tv_tag_project_level, "field 'tvTagProjectLevel'");
  }

  @Override public void reset(T target) {
    target.tvTitle = null;
    target.tvAutherDate = null;
    target.bottomLine = null;
    target.ivImage = null;
    target.tvStick = null;
    target.tvTagCompanyLevel = null;
    target.tvTagProjectLevel = null;
  }
}
