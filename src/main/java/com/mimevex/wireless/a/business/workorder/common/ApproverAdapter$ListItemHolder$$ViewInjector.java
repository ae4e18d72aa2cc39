/*
 * Binds ApproverAdapter's row holder. inject looks up the name and delete views by id under the
 * row view and casts them to TextView, and reset nulls both so the holder drops its view
 * references.
 */
package com.mimevex.wireless.a.business.workorder.common;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;

public class ApproverAdapter$ListItemHolder$$ViewInjector<T extends com.mimevex.wireless.a.business.workorder.common.ApproverAdapter.ListItemHolder>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    target.mPersonNameTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.person_name_tv, "field 'mPersonNameTv'"), R.id.person_name_tv, "field 'mPersonNameTv'"));
    target.mDelTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.person_delete_tv, "field 'mDelTv'"), R.id.person_delete_tv, "field 'mDelTv'"));
  }

  @Override
  public void reset(T target)
  {
    target.mPersonNameTv = null;
    target.mDelTv = null;
  }
}
