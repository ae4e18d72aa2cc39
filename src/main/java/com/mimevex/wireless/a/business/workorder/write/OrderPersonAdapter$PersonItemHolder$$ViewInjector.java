/*
 * Binds the nine view references of an OrderPersonAdapter row holder to one inflated row and
 * clears them on reset. ButterKnife.inject in the holder's constructor calls inject with the new
 * row as source, and each field is found by its layout id through findRequiredView, which fails
 * with the quoted field description when the id is absent. Fields with a specific view type also
 * pass through castView, which reports the same description when the view at that id has a
 * different type.
 */
package com.mimevex.wireless.a.business.workorder.write;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.fm_library.widget.DotView;

public class OrderPersonAdapter$PersonItemHolder$$ViewInjector<T extends OrderPersonAdapter.PersonItemHolder>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mPersonNameTv = finder.castView((View) finder.findRequiredView(source,
                R.id.work_order_person_name_tv, "field 'mPersonNameTv'"), R.id.work_order_person_name_tv, "field 'mPersonNameTv'");
        target.mPhoneTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_person_phone_tv,
                "field 'mPhoneTv'"), R.id.work_order_person_phone_tv, "field 'mPhoneTv'");
        target.mReponsibleTv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_person_responsible_tv,
                "field 'mReponsibleTv'"), R.id.work_order_person_responsible_tv, "field 'mReponsibleTv'");
        target.mFinishStatusTv = finder.castView((View) finder.findRequiredView(source,
                R.id.work_order_person_finish_status_tv, "field 'mFinishStatusTv'"),
                R.id.work_order_person_finish_status_tv, "field 'mFinishStatusTv'");
        target.mWorkDateTv = finder.castView((View) finder.findRequiredView(source,
                R.id.work_order_person_work_time_tv, "field 'mWorkDateTv'"),
                R.id.work_order_person_work_time_tv, "field 'mWorkDateTv'");
        target.mEditIv = finder.castView((View) finder.findRequiredView(source, R.id.work_order_person_eidt_iv,
                "field 'mEditIv'"), R.id.work_order_person_eidt_iv, "field 'mEditIv'");
        target.mRootLl = finder.castView((View) finder.findRequiredView(source, R.id.work_order_person_ll,
                "field 'mRootLl'"), R.id.work_order_person_ll, "field 'mRootLl'");
        target.mDashView = finder.castView((View) finder.findRequiredView(source, R.id.work_order_person_bottom_dv,
                "field 'mDashView'"), R.id.work_order_person_bottom_dv, "field 'mDashView'");
        // botLongLine is declared as a plain View, so the found view is assigned without castView.
        target.botLongLine = (View) finder.findRequiredView(source, R.id.work_order_person_bottom_long_line,
                "field 'botLongLine'");
    }

    @Override
    public void reset(T target) {
        // Each field assigned in inject is cleared here, so the holder keeps no views after reset;
        // adding a field to one of the two methods means adding it to the other.
        target.mPersonNameTv = null;
        target.mPhoneTv = null;
        target.mReponsibleTv = null;
        target.mFinishStatusTv = null;
        target.mWorkDateTv = null;
        target.mEditIv = null;
        target.mRootLl = null;
        target.mDashView = null;
        target.botLongLine = null;
    }
}
