/*
 * Binds the two view fields of AfficheReceiverUnReadFragment from its inflated layout and nulls
 * them on reset; the fragment calls inject in onCreateView and reset in onDestroyView.
 */
package com.mimevex.wireless.a.business.affiche.receiver;

import android.view.View;

import butterknife.ButterKnife;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.NetRequestView;

public class AfficheReceiverUnReadFragment$$ViewInjector<T extends com.mimevex.wireless.a.business.affiche.receiver.AfficheReceiverUnReadFragment> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The unread field is looked up under R.id.nrv_read_receiver_item, so the unread layout must
    // define that id; a missing id makes findRequiredView fail with the quoted description.
    target.nrvUnreadReceiverItem = (NetRequestView) finder.castView((View) finder.findRequiredView(
        source, R.id.nrv_read_receiver_item, "field 'nrvUnreadReceiverItem'"), R.id.nrv_read_receiver_item, "field 'nrvUnreadReceiverItem'");
    target.mGridRecyclerView = (FamiliarRefreshRecyclerView) finder.castView((View) finder.findRequiredView(
        source, R.id.cv_refreshGridRecyclerView, "field 'mGridRecyclerView'"), R.id.cv_refreshGridRecyclerView, "field 'mGridRecyclerView'");
  }

  @Override public void reset(T target) {
    target.nrvUnreadReceiverItem = null;
    target.mGridRecyclerView = null;
  }
}
