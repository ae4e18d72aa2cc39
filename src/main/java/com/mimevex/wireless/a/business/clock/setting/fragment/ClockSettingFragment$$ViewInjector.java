/*
 * Binds the views of the clock-setting layout to the fields of a ClockSettingFragment and routes
 * clicks on eight rows to its single onClick method, using ButterKnife's Finder. inject looks up
 * each id in the source, casts it to the field's type and assigns it. For the four see-all rows
 * and the four setting rows it also installs a debouncing click listener. reset sets every field
 * that inject assigned back to null. The fragment calls inject from onCreateView and reset from
 * onDestroyView, so the fields are only non-null while its view exists.
 */
package com.mimevex.wireless.a.business.clock.setting.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mimevex.wireless.a.R;

/**
 * The type parameter lets the same binder fill a subclass of the fragment, because every field and
 * onClick is reached through T.
 */
public class ClockSettingFragment$$ViewInjector<T extends ClockSettingFragment> implements ButterKnife.Injector<T> {

    /**
     * Ids are resolved against source, which ButterKnife searches through the Finder. All views
     * are required, so a layout without any one of these ids stops the binding with an exception,
     * and no later field is assigned.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {


        // findRequiredView throws an IllegalStateException that quotes the description string when
        // the id is missing. castView then casts to the field's declared type and also fails if
        // the layout holds a different widget class.
        target.tvPersonSetting = finder.castView((View) finder.findRequiredView(source, R.id.tv_person_setting, "field 'tvPersonSetting'"), R.id.tv_person_setting, "field 'tvPersonSetting'");


        target.personLv = finder.castView((View) finder.findRequiredView(source, R.id.person_lv, "field 'personLv'"), R.id.person_lv, "field 'personLv'");


        target.tvPersonAll = finder.castView((View) finder.findRequiredView(source, R.id.tv_person_all, "field 'tvPersonAll'"), R.id.tv_person_all, "field 'tvPersonAll'");





        // This row is both a field and a click target, so it is looked up twice: once here to
        // assign the field, and again for the listener. That is why its description names the
        // field and the method 'onClick'.
        target.peopleSeeAllLl = finder.castView((View) finder.findRequiredView(source, R.id.people_seeAll_ll, "field 'peopleSeeAllLl' and method 'onClick'"), R.id.people_seeAll_ll, "field 'peopleSeeAllLl'");


        ((View) finder.findRequiredView(source, R.id.people_seeAll_ll, "field 'peopleSeeAllLl' and method 'onClick'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    // DebouncingOnClickListener drops further clicks until its posted re-enable
                    // runs. A quick double tap on a row therefore reaches onClick once rather than
                    // starting two activities.
                    @Override
                    public void doClick(View view) {
                        // Every row forwards to the same target.onClick, which tells the rows
                        // apart by view.getId(). A new row needs both a listener here and a
                        // matching case there.
                        target.onClick
                                (view);
                    }
                });

        // The position, Wi-Fi and Bluetooth groups repeat the person pattern: a list, a count
        // label, and a see-all row that is also clickable.
        target.positionLv = finder.castView((View) finder.findRequiredView(source, R.id.position_lv, "field 'positionLv'"), R.id.position_lv, "field 'positionLv'");


        target.tvPositionAll = finder.castView((View) finder.findRequiredView(source, R.id.tv_position_all, "field 'tvPositionAll'"), R.id.tv_position_all, "field 'tvPositionAll'");


        target.positionSeeAllLl = finder.castView((View) finder.findRequiredView(source, R.id.position_seeAll_ll, "field 'positionSeeAllLl' and method 'onClick'"), R.id.position_seeAll_ll, "field 'positionSeeAllLl'");


        ((View) finder.findRequiredView(source, R.id.position_seeAll_ll, "field 'positionSeeAllLl' and method 'onClick'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onClick
                                (view);
                    }
                });

        target.wifiLv = finder.castView((View) finder.findRequiredView(source, R.id.wifi_lv, "field 'wifiLv'"), R.id.wifi_lv, "field 'wifiLv'");


        target.tvWifiAll = finder.castView((View) finder.findRequiredView(source, R.id.tv_wifi_all, "field 'tvWifiAll'"), R.id.tv_wifi_all, "field 'tvWifiAll'");


        target.wifiSeeAllLl = finder.castView((View) finder.findRequiredView(source, R.id.wifi_seeAll_ll, "field 'wifiSeeAllLl' and method 'onClick'"), R.id.wifi_seeAll_ll, "field 'wifiSeeAllLl'");


        ((View) finder.findRequiredView(source, R.id.wifi_seeAll_ll, "field 'wifiSeeAllLl' and method 'onClick'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onClick
                                (view);
                    }
                });

        target.bluetoothLv = finder.castView((View) finder.findRequiredView(source, R.id.bluetooth_lv, "field 'bluetoothLv'"), R.id.bluetooth_lv, "field 'bluetoothLv'");


        target.tvBluetoothAll = finder.castView((View) finder.findRequiredView(source, R.id.tv_bluetooth_all, "field 'tvBluetoothAll'"), R.id.tv_bluetooth_all, "field 'tvBluetoothAll'");


        target.bluetoothSeeAllLl = finder.castView((View) finder.findRequiredView(source, R.id.bluetooth_seeAll_ll, "field 'bluetoothSeeAllLl' and method 'onClick'"), R.id.bluetooth_seeAll_ll, "field 'bluetoothSeeAllLl'");


        ((View) finder.findRequiredView(source, R.id.bluetooth_seeAll_ll, "field 'bluetoothSeeAllLl' and method 'onClick'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onClick
                                (view);
                    }
                });

        target.ivPersonAll = finder.castView((View) finder.findRequiredView(source, R.id.iv_person_all, "field 'ivPersonAll'"), R.id.iv_person_all, "field 'ivPersonAll'");


        // The field and id are spelled ivPosiionAll and iv_posiion_all. Renaming one side alone
        // breaks this line.
        target.ivPosiionAll = finder.castView((View) finder.findRequiredView(source, R.id.iv_posiion_all, "field 'ivPosiionAll'"), R.id.iv_posiion_all, "field 'ivPosiionAll'");


        target.ivWifiAll = finder.castView((View) finder.findRequiredView(source, R.id.iv_wifi_all, "field 'ivWifiAll'"), R.id.iv_wifi_all, "field 'ivWifiAll'");


        target.ivBluetoothAll = finder.castView((View) finder.findRequiredView(source, R.id.iv_bluetooth_all, "field 'ivBluetoothAll'"), R.id.iv_bluetooth_all, "field 'ivBluetoothAll'");


        target.tvPerson = finder.castView((View) finder.findRequiredView(source, R.id.tv_person, "field 'tvPerson'"), R.id.tv_person, "field 'tvPerson'");


        // These four fields are declared as plain View, so the looked-up view is assigned without
        // castView.
        target.vp = (View) finder.findRequiredView(source, R.id.v_p, "field 'vp'");


        target.vg = (View) finder.findRequiredView(source, R.id.v_g, "field 'vg'");


        target.vw = (View) finder.findRequiredView(source, R.id.v_w, "field 'vw'");


        target.vb = (View) finder.findRequiredView(source, R.id.v_b, "field 'vb'");


        ((View) finder.findRequiredView(source, R.id.ll_person_setting, "method 'onClick'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    // The four setting rows are bound only for clicks and have no field. reset
                    // therefore has nothing to clear for them.
                    @Override
                    public void doClick(View view) {
                        target.onClick
                                (view);
                    }
                });


        ((View) finder.findRequiredView(source, R.id.ll_position_setting, "method 'onClick'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onClick
                                (view);
                    }
                });


        ((View) finder.findRequiredView(source, R.id.ll_wifi_setting, "method 'onClick'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onClick
                                (view);
                    }
                });


        ((View) finder.findRequiredView(source, R.id.ll_bluetooth_setting, "method 'onClick'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onClick
                                (view);
                    }
                });
    }


    /**
     * Nulls the same set of fields that inject assigned, so the fragment holds no view references
     * after its view is destroyed. Click listeners stay on the views themselves. Any field added
     * to inject must also be cleared here.
     */
    @Override
    public void reset(T target) {


        target.tvPersonSetting = null;


        target.personLv = null;


        target.tvPersonAll = null;


        target.peopleSeeAllLl = null;


        target.positionLv = null;


        target.tvPositionAll = null;


        target.positionSeeAllLl = null;


        target.wifiLv = null;


        target.tvWifiAll = null;


        target.wifiSeeAllLl = null;


        target.bluetoothLv = null;


        target.tvBluetoothAll = null;


        target.bluetoothSeeAllLl = null;


        target.ivPersonAll = null;


        target.ivPosiionAll = null;


        target.ivWifiAll = null;


        target.ivBluetoothAll = null;


        target.tvPerson = null;


        target.vp = null;


        target.vg = null;


        target.vw = null;


        target.vb = null;
    }
}
