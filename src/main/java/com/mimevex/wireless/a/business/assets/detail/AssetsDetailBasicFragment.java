/*
 * Shows one asset device's details on a collapsible scrolling page: text fields, a parameter list,
 * a service-zone list and a one-row picture grid. Views are bound in onCreateView, and
 * onViewCreated then sets the grid's column count and builds the backing lists and adapters, so
 * refreshData works only after that point. Each refreshData call copies the entity into the views
 * and lists, hides empty sections, notifies the adapters and scrolls back to the top. Header
 * clicks toggle sections through boolean flags, logging an analytics event each time a section
 * opens, and onResume/onPause bracket the page for MobclickAgent timing.
 */
package com.mimevex.wireless.a.business.assets.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.assets.net.entity.AssetDeviceDetailEntity;
import com.mimevex.wireless.a.business.my.net.UserServerConfig;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity;
import com.mimevex.wireless.a.business.workorder.write.ImageAddGridViewAdapter;
import com.mimevex.wireless.a.common.base.BaseFragment;
import com.mimevex.wireless.fm_library.tools.Dateformat;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;
import com.mimevex.wireless.fm_library.widget.NoScrollListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * The bound view fields are package-private because the view injector in this package assigns them
 * directly; they are null before onCreateView and after the injector's reset.
 */
public class AssetsDetailBasicFragment extends BaseFragment {

    ScrollView mScrollView;
    ImageView mBasicTipIv;
    LinearLayout mBasicInfoDetailRl;

    View mParamsView;
    ImageView mParamsTipIv;
    View mParamsLineView;
    NoScrollListView mParamsLv;
    View mServerAreaView;
    ImageView mServerAreaTipIv;
    View mServerAreaLineView;
    NoScrollListView mServerAreaLv;

    View mPictureView;
    NoScrollGridView mPictureGv;
    View mPictureLineView;

    TextView mDeviceCodeTv;
    TextView mDeviceNameTv;
    TextView mDevicePositionTv;
    TextView mDeviceStatus;
    TextView mDeviceTypeTv;
    TextView mDevicePinPaiTv;
    TextView mDeviceSizeTv;
    TextView mDeviceSerialNumberTv;
    TextView mDeviceReleaseDateTv;
    TextView mDeviceInstallDateTv;
    TextView mDeviceUseDateTv;
    TextView mDeviceWeightTv;
    TextView mDeviceLifeTv;
    TextView mDeviceDescribeTv;

    /**
     * Day-precision pattern shared by the manufactured, installed and in-service dates, so the
     * time of day is never shown.
     */
    private final static String FORMAT_DATETIME = "yyyy-MM-dd";

    private AssetDeviceDetailEntity.AssetDeviceDetail mAssetDeviceDetail;

    /**
     * Each flag records whether its section was last toggled open; all start false, so the first
     * header click opens a section.
     */
    private boolean mBasicInfoShow = false, mServerAreaShow = false, mParamsShow = false;

    private ArrayList<AssetDeviceDetailEntity.Params> mParams;
    private ParamsAdapter mParamsAdapter;

    private ArrayList<AssetDeviceDetailEntity.ServeArea> mServeArea;
    private ServeAreaAdapter mServeAreaAdapter;

    /**
     * Pixel width of one grid cell, computed once in initData from the screen width.
     */
    private int mGridItemWidth;
    /**
     * mPictures holds the URL of every picture and is passed to setSrcImages on each refresh.
     * mShowPictures is the list the grid renders; it is only cleared and refilled, never replaced,
     * because the adapter was given this instance.
     */
    private ArrayList<CommonImageShowActivity.Picture> mPictures = new ArrayList<>();
    private ArrayList<CommonImageShowActivity.Picture> mShowPictures = new ArrayList<>();
    private ImageAddGridViewAdapter mImageAdapter;
    /**
     * Sets the grid's column count, divides the width for each cell, and is the cutoff above which
     * extra pictures collapse into a placeholder cell.
     */
    private final int IMAGE_NUM_COLUMNS = 4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.assets_detail_basic_fragment, container, false);
        // Injection must come before onViewCreated, which uses the bound views.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView and initData both rely on the views injected in onCreateView.
        initView();
        initData();
    }

    private void initData() {
        // Each list is created once and handed to its adapter, so the refresh methods change these
        // lists in place instead of reassigning them.
        mParams = new ArrayList<>();
        mParamsAdapter = new ParamsAdapter(getActivity(), mParams);
        mParamsLv.setAdapter(mParamsAdapter);

        mServeArea = new ArrayList<>();
        mServeAreaAdapter = new ServeAreaAdapter(getActivity(), mServeArea);
        mServerAreaLv.setAdapter(mServeAreaAdapter);

        mPictures = new ArrayList<>();
        // Screen width minus 30dp of margins, split across 4 columns by integer division: a
        // display 1080px wide at density 3 gives (1080 - 90) / 4 = 247px per cell.
        mGridItemWidth = (DensityUtil.getDisplayWidth(getActivity()) - DensityUtil.dpToPx(30)) / IMAGE_NUM_COLUMNS;
        mImageAdapter = new ImageAddGridViewAdapter(getActivity(), mGridItemWidth, mShowPictures, false);
        mPictureGv.setAdapter(mImageAdapter);
    }

    private void initView() {
        mPictureGv.setNumColumns(IMAGE_NUM_COLUMNS);
    }

    public void refreshData(AssetDeviceDetailEntity.AssetDeviceDetail assetDeviceDetail) {
        // A null detail is ignored, leaving whatever was shown before on screen.
        if (assetDeviceDetail == null) {
            return;
        }
        // Stored first because each refresh helper reads the field rather than taking a parameter.
        mAssetDeviceDetail = assetDeviceDetail;
        refreshBasicInfo();
        refreshParams();
        refreshServerArea();
        refreshPicture();
        // Returns to the top so a newly shown device does not appear scrolled partway down.
        mScrollView.smoothScrollTo(0, 0);
    }

    private void refreshBasicInfo() {
        // Null fields become empty strings, so every refresh overwrites text left from a
        // previously shown device.
        mDeviceCodeTv.setText(mAssetDeviceDetail.code == null ? "" : mAssetDeviceDetail.code);
        mDeviceNameTv.setText(mAssetDeviceDetail.name == null ? "" : mAssetDeviceDetail.name);
        mDeviceStatus.setText(mAssetDeviceDetail.status == null ? "" : mAssetDeviceDetail.status);
        mDevicePositionTv.setText(mAssetDeviceDetail.location == null ? "" : mAssetDeviceDetail.location);
        mDeviceTypeTv.setText(mAssetDeviceDetail.equipmentSystemName == null ? "" : mAssetDeviceDetail.equipmentSystemName);

        mDevicePinPaiTv.setText(mAssetDeviceDetail.brand == null ? "" : mAssetDeviceDetail.brand);
        mDeviceSizeTv.setText(mAssetDeviceDetail.model == null ? "" : mAssetDeviceDetail.model);
        mDeviceSerialNumberTv.setText(mAssetDeviceDetail.serialNumber == null ? "" : mAssetDeviceDetail.serialNumber);
        if (mAssetDeviceDetail.dateManufactured != null) {
            mDeviceReleaseDateTv.setText(Dateformat.getFormatString(mAssetDeviceDetail.dateManufactured, FORMAT_DATETIME));
        } else {
            mDeviceReleaseDateTv.setText("");
        }

        if (mAssetDeviceDetail.dateInstalled != null) {
            mDeviceInstallDateTv.setText(Dateformat.getFormatString(mAssetDeviceDetail.dateInstalled, FORMAT_DATETIME));
        } else {
            mDeviceInstallDateTv.setText("");
        }

        if (mAssetDeviceDetail.dateInService != null) {
            mDeviceUseDateTv.setText(Dateformat.getFormatString(mAssetDeviceDetail.dateInService, FORMAT_DATETIME));
        } else {
            mDeviceUseDateTv.setText("");
        }
        mDeviceWeightTv.setText(mAssetDeviceDetail.weight == null ? "" : mAssetDeviceDetail.weight);
        // isEmpty treats null and empty alike. Otherwise the year suffix resource is appended, so
        // a life of "10" shows as 10 followed by that string.
        if (!TextUtils.isEmpty(mAssetDeviceDetail.life)) {
            mDeviceLifeTv.setText(mAssetDeviceDetail.life + getString(R.string.year_x));
        } else {
            mDeviceLifeTv.setText("");
        }
        mDeviceDescribeTv.setText(mAssetDeviceDetail.eqDescription != null ? mAssetDeviceDetail.eqDescription : "");
    }

    private void refreshParams() {
        // Cleared and refilled in place so the adapter holding this list sees the new items after
        // notifyDataSetChanged; with no params, the whole section is hidden.
        mParams.clear();
        if (mAssetDeviceDetail.params != null) {
            mParams.addAll(mAssetDeviceDetail.params);
        }
        if (mParams != null && mParams.size() > 0) {
            mParamsView.setVisibility(View.VISIBLE);
        } else {
            mParamsView.setVisibility(View.GONE);
        }
        if (mParamsAdapter != null) {
            mParamsAdapter.notifyDataSetChanged();
        }
    }

    private void refreshServerArea() {
        // Same in-place refill for service zones; an empty or null zone list hides the section.
        mServeArea.clear();
        if (mAssetDeviceDetail.serviceZones != null) {
            mServeArea.addAll(mAssetDeviceDetail.serviceZones);
        }
        if (mServeArea != null && mServeArea.size() > 0) {
            mServerAreaView.setVisibility(View.VISIBLE);
        } else {
            mServerAreaView.setVisibility(View.GONE);
        }
        if (mServeAreaAdapter != null) {
            mServeAreaAdapter.notifyDataSetChanged();
        }
    }

    private void refreshPicture() {
        mPictures.clear();
        mShowPictures.clear();
        // A null id list leaves both picture lists empty, which hides the picture section below.
        if (mAssetDeviceDetail.pictureIds != null) {
            for (Long id : mAssetDeviceDetail.pictureIds) {
                mPictures.add(new CommonImageShowActivity.Picture(false, UserServerConfig.getServerImage(id), 0));
            }
            // The adapter receives the full picture list and total count even when the grid shows
            // only some of them.
            mImageAdapter.setSrcImages(mPictures, mAssetDeviceDetail.pictureIds.size());
            // With 6 ids, 6 > 4, so the cells are ids 0 to 2 plus one placeholder with an empty
            // URL and -1, four cells in all. With exactly 4 ids, all four are shown.
            if (mAssetDeviceDetail.pictureIds.size() > IMAGE_NUM_COLUMNS) {
                // one row only: the first pictures, then a placeholder cell for the rest
                for (int i = 0; i < IMAGE_NUM_COLUMNS - 1; i++) {
                    mShowPictures.add(new CommonImageShowActivity.Picture(false, UserServerConfig.getServerImage(mAssetDeviceDetail.pictureIds.get(i)), 0));
                }
                mShowPictures.add(new CommonImageShowActivity.Picture(false, "", -1));
            } else {
                for (Long id : mAssetDeviceDetail.pictureIds) {
                    mShowPictures.add(new CommonImageShowActivity.Picture(false, UserServerConfig.getServerImage(id), 0));
                }
            }
        }
        // Visibility follows mPictures, not mShowPictures; the line, grid and section container
        // are shown or hidden together.
        if (mPictures.size() > 0) {
            mPictureLineView.setVisibility(View.VISIBLE);
            mPictureGv.setVisibility(View.VISIBLE);
            mPictureView.setVisibility(View.VISIBLE);
        } else {
            mPictureLineView.setVisibility(View.GONE);
            mPictureGv.setVisibility(View.GONE);
            mPictureView.setVisibility(View.GONE);
        }
        if (mImageAdapter != null) {
            mImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 打开关闭基本信息详细
     */
    public void openBasicInformationDetail() {
        // ^= flips the flag and tests its new value, so a click opens the section when the flag
        // was false and closes it when it was true. The analytics event is sent only on opening.
        if (mBasicInfoShow ^= true) {
            mBasicInfoDetailRl.setVisibility(View.VISIBLE);
            mBasicTipIv.setBackgroundResource(R.drawable.icon_up_arrow);

            MobclickAgent.onEvent(getActivity(), "1008");
        } else {
            mBasicInfoDetailRl.setVisibility(View.GONE);
            mBasicTipIv.setBackgroundResource(R.drawable.icon_down_arrow);
        }
    }

    /**
     * 打开关闭服务区域
     */
    public void openCloseServerArea() {
        if (mServerAreaShow ^= true) {
            mServerAreaLv.setVisibility(View.VISIBLE);
            // On opening, the divider shows only when zones exist; closing always hides it.
            if (mServeArea != null && mServeArea.size() == 0) {
                mServerAreaLineView.setVisibility(View.GONE);
            } else {
                mServerAreaLineView.setVisibility(View.VISIBLE);
            }
            mServerAreaTipIv.setBackgroundResource(R.drawable.icon_up_arrow);

            MobclickAgent.onEvent(getActivity(), "1010");
        } else {
            mServerAreaLv.setVisibility(View.GONE);
            mServerAreaLineView.setVisibility(View.GONE);
            mServerAreaTipIv.setBackgroundResource(R.drawable.icon_down_arrow);
        }
    }

    /**
     * 打开关闭参数信息
     */
    public void openCloseParams() {
        if (mParamsShow ^= true) {
            mParamsLv.setVisibility(View.VISIBLE);
            // On opening, the divider shows only when params exist; closing always hides it.
            if (mParams != null && mParams.size() == 0) {
                mParamsLineView.setVisibility(View.GONE);
            } else {
                mParamsLineView.setVisibility(View.VISIBLE);
            }
            mParamsTipIv.setBackgroundResource(R.drawable.icon_up_arrow);

            MobclickAgent.onEvent(getActivity(), "1009");
        } else {
            mParamsLv.setVisibility(View.GONE);
            mParamsLineView.setVisibility(View.GONE);
            mParamsTipIv.setBackgroundResource(R.drawable.icon_down_arrow);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause so the two calls pair
        // into one page session.
        MobclickAgent.onPageStart("设备信息");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("设备信息");
    }
}
