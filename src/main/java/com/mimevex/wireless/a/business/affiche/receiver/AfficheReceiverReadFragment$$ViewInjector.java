/*
 * Binds the two view fields of AfficheReceiverReadFragment from an inflated view tree and clears
 * them again; the fragment calls inject right after inflating its layout and reset when its view
 * is destroyed.
 */
package com.mimevex.wireless.a.business.affiche.receiver;

import android.view.View;

import butterknife.ButterKnife;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NetRequestView;

public class AfficheReceiverReadFragment$$ViewInjector<T extends com.mimevex.wireless.a.business.affiche.receiver.AfficheReceiverReadFragment> implements ButterKnife.Injector<T> {

  /**
   * findRequiredView fails with the quoted field description if an id is absent, so the layout
   * must contain both ids; castView then casts each view to its field's type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.nrvReadReceiverItem = (NetRequestView) finder.castView((View) finder.findRequiredView(
        source, R.id.nrv_read_receiver_item, "field 'nrvReadReceiverItem'"), R.id.nrv_read_receiver_item, "field 'nrvReadReceiverItem'");
    target.mGridRecyclerView = (FamiliarRefreshRecyclerView) finder.castView((View) finder.findRequiredView(
        source, R.id.cv_refreshGridRecyclerView, "field 'mGridRecyclerView'"), R.id.cv_refreshGridRecyclerView, "field 'mGridRecyclerView'");
  }

  @Override public void reset(T target) {
    target.nrvReadReceiverItem = null;
    target.mGridRecyclerView = null;
  }
}
