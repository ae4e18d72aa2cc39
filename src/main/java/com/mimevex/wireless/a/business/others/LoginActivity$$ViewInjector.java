/*
 * Connects a login screen's views to its methods: a debounced click on the login button calls
 * login(), and a long press on the server-address text calls modifyServerIp(), whose boolean
 * result tells Android whether the long press was consumed.
 */
package com.mimevex.wireless.a.business.others;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

public class LoginActivity$$ViewInjector<T extends LoginActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the source's layout, so both views must exist
    // before inject runs.
    view = finder.findRequiredView(source, R.id.login_login_btn, "method 'login'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.login();
        }
      });
    view = finder.findRequiredView(source, R.id.login_modify_server_ip_tv, "method 'modifyServerIp'");
    view.setOnLongClickListener(
      new View.OnLongClickListener() {
        @Override public boolean onLongClick(View p0) {
          return target.modifyServerIp();
        }
      });
  }

  /**
   * Nothing to clear, since no view references are stored on the target.
   */
  @Override public void reset(T target) {
  }
}
