/*
 * Builds a refund work order from an existing payment and lets the user add photos before
 * submitting it. startActivity passes the payment detail in the intent. setUpViewAndData sets the
 * layout, binds the views and locks most fields, then fills them from that detail and from the
 * stored user name and phone, and prepares the photo grid. Photos from the camera or the picker
 * are watermarked and saved, and their paths are kept in tmpImgs; the grid list is rebuilt from
 * those paths. On submit the form is checked. Any photos are uploaded first, and the upload
 * receiver then sends the refund request; with no photos the request goes out at once.
 */
package com.mimevex.wireless.a.business.epayment.create;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Menu;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Response;
import com.mimevex.wireless.a.R;
import com.mimevex.wireless.a.business.common.CacheMediaDBHelper;
import com.mimevex.wireless.a.business.epayment.common.EpmLocationHelper;
import com.mimevex.wireless.a.business.epayment.net.EPmNetRequest;
import com.mimevex.wireless.a.business.epayment.net.entity.NetCustomerEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmBaseEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmCreateEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetEpmDetailEntity;
import com.mimevex.wireless.a.business.epayment.net.entity.NetRefundCreateEntity;
import com.mimevex.wireless.a.business.my.UserPrefs;
import com.mimevex.wireless.a.business.others.CommonImageShowActivity;
import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.UserPrefEntity;
import com.mimevex.wireless.a.business.reportfault.net.entity.AudioEntity;
import com.mimevex.wireless.a.business.workorder.common.SelectPhotoPopupWindow;
import com.mimevex.wireless.a.business.workorder.net.WorkOrderServerConfig;
import com.mimevex.wireless.a.business.workorder.write.ImageAddGridViewAdapter;
import com.mimevex.wireless.a.common.base.BaseActivity;
import com.mimevex.wireless.a.common.net.NetRequest;
import com.mimevex.wireless.a.common.utils.GosonUtils;
import com.mimevex.wireless.a.common.utils.ToastUtils;
import com.mimevex.wireless.a.common.widget.MultiInputView;
import com.mimevex.wireless.fm_library.photoselector.model.PhotoModel;
import com.mimevex.wireless.fm_library.photoselector.ui.PhotoSelectorActivity;
import com.mimevex.wireless.fm_library.tools.DensityUtil;
import com.mimevex.wireless.fm_library.tools.ImageUtils;
import com.mimevex.wireless.fm_library.tools.ShowNotice;
import com.mimevex.wireless.fm_library.tools.StringUtil;
import com.mimevex.wireless.fm_library.uploadservice.AbstractUploadServiceReceiver;
import com.mimevex.wireless.fm_library.uploadservice.UploadImage;
import com.mimevex.wireless.fm_library.widget.EditItemView;
import com.mimevex.wireless.fm_library.widget.NoScrollGridView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * isClickable, showWaitting and closeWaitting are inherited from BaseActivity. They are shared by
 * the submit menu, the upload callbacks and the request callbacks.
 */
public class EpmRefundWoCreateActivity extends BaseActivity{
	public static final String EPAYMENT_DETAIL = "epayment_detail";
	/**
	 * Request code for camera results. saveBitmap(int, ...) also uses it as a type tag that
	 * decides whether the photo is recorded in the media cache.
	 */
	public static final int CAMERA_PHOTO = 108;
	/**
	 * Limit on the number of photos that can be picked, passed to the photo picker as key_max.
	 */
	private static final int IMAGE_MAX = 9;
	public static final int SELECT_PHOTO = 109;
	@InjectView(R.id.refund_name_view)
	EditItemView refundNameView;
	@InjectView(R.id.refund_contact_view)
	EditItemView refundContactView;
	@InjectView(R.id.refund_customer_name_et)
	EditText refundCustomerNameEt;
	@InjectView(R.id.refund_customer_contact_view)
	EditItemView refundCustomerContactView;
	@InjectView(R.id.refund_customer_job_view)
	EditItemView refundCustomerJobView;
	@InjectView(R.id.refund_customer_email_view)
	EditItemView refundCustomerEmailView;
	@InjectView(R.id.refund_customer_tax_code_view)
	EditItemView refundCustomerTaxCodeView;
	@InjectView(R.id.refund_customer_phone_view)
	EditItemView refundCustomerPhoneView;
	@InjectView(R.id.refund_position_view)
	EditItemView refundPositionView;
	@InjectView(R.id.refund_cost_view)
	EditItemView refundCostView;
	@InjectView(R.id.refund_type_view)
	EditItemView refundTypeView;
	@InjectView(R.id.refund_desc_view)
	MultiInputView refundDescView;
	@InjectView(R.id.refund_photos_gv)
	NoScrollGridView mPhotosGv;
	@InjectView(R.id.payment_wo_code_ll)
	LinearLayout mEpmWoCodeLl;
	@InjectView(R.id.payment_wo_code_view)
	EditItemView mEpmWoCodeView;

	/**
	 * Width in pixels of each grid cell, computed in initData from the screen width.
	 */
	private int mGridItemWidth;

	private final int IMAGE_NUM_COLUMNS = 4;
	private Long mUserId;
	/**
	 * Id returned by UploadImage for the current upload. The receiver compares it with the id of
	 * each event.
	 */
	private String mUploadId;
	private NetEpmDetailEntity.EpaymentDetail mDetail;
	private String mName;
	private String mPhone;
	/**
	 * Grid contents in order: local photos, then the pictures in mOldImages, then one placeholder
	 * with id -1. refreshImage rebuilds this list.
	 */
	private ArrayList<CommonImageShowActivity.Picture> mShowImages;
	private ArrayList<CommonImageShowActivity.Picture> mOldImages;
	/**
	 * Ids of removed pictures that were not local, collected by delete.
	 */
	private ArrayList<Integer> delList;
	private ImageAddGridViewAdapter imageAddGridViewAdapter;
	/**
	 * Registered in onResume and unregistered in onDestroy. Both onError and onCompleted for the
	 * current upload go on to send the refund request.
	 */
	private final AbstractUploadServiceReceiver uploadReceiver = new AbstractUploadServiceReceiver() {
		@Override
		public void onProgress(String uploadId, int progress) {

		}

		@Override
		public void onError(String uploadId, Exception exception) {
			closeWaitting();
			if (mUploadId != null && mUploadId.equals(uploadId)) {
				createEpmRefundWo();
			}
		}

		@Override
		public void onCompleted(String uploadId, int serverResponseCode, String serverResponseMessage) {
			closeWaitting();
			// Events for other uploads are ignored by comparing ids. A response without file ids
			// sends the request without pictures, as an upload error does.
			if (mUploadId != null && mUploadId.equals(uploadId)) {
				List<Long> pictureLong = GosonUtils.getFileIds(serverResponseMessage);
				if (pictureLong != null && pictureLong.size() > 0) {
					pictures = new ArrayList<Long>();
					pictures.addAll(pictureLong);
				}
				createEpmRefundWo();
			}
		}
	};
	/**
	 * File ids parsed from the upload response, sent as request.pictures. initData starts it as an
	 * empty list.
	 */
	private List<Long> pictures;
	private NetCustomerEntity.Customer mCustomer;
	private NetEpmCreateEntity.Location mLocation;
	private String mCost;
	private String mDesc;
	private int mPayType;
	/**
	 * Paths of local photos waiting to be uploaded, in grid order. The id of a local Picture is
	 * its index in this list.
	 */
	private List<String> tmpImgs;
	private SelectPhotoPopupWindow mSelectPhotoPopupWindow;
	private final int IMAGE_COLUMNS_NUM = 4;
	private EpmLocationHelper helper;
	private Uri mPhotoUri;

	@Override
	protected void setUpViewAndData(Bundle savedInstanceState) {
		setContentView(R.layout.activity_epm_refund_create);
		ButterKnife.inject(this);
		initTitle();
		initView();
		initData();
		work();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The item id is the ordinal of SUBMIT, which is 0; onClickMenuItem maps it back through
		// MenuType.values().
		addMenuTextBtnItem(MenuType.SUBMIT.ordinal(), R.string.feedback_submit);
		return true;
	}

	@Override
	protected void onClickMenuItem(int menuId) {
		super.onClickMenuItem(menuId);
		MenuType id = MenuType.values()[menuId];
		// isClickable blocks a second submit while one is running. It is turned back on here only
		// when validation fails; a submit that passes validation leaves it off until the request fails.
		if (isClickable) {
			isClickable = false;
			switch (id) {
				case SUBMIT:
					if (NoErrorParameter()) {
						// The customer and location copied below are read from mDetail, so a
						// submit expects the payment detail to have both set. mPhone is read again
						// from the contact field, which initData filled from the stored phone.
						mDesc = refundDescView.getContent().trim();
						mCost = refundCostView.getText();
						mCustomer = new NetCustomerEntity.Customer();
						mPhone = refundContactView.getText();
						mCustomer.customerId = mDetail.customer.customerId;
						mCustomer.contact = mDetail.customer.contact;
						mCustomer.email = mDetail.customer.email;
						mCustomer.customerName = mDetail.customer.customerName;
						mCustomer.phone = mDetail.customer.phone;
						mCustomer.position = mDetail.customer.position;
						mCustomer.taxCode = mDetail.customer.taxCode;
						mLocation = new NetEpmCreateEntity.Location();
						mLocation.cityId = mDetail.location.cityId;
						mLocation.siteId = mDetail.location.siteId;
						mLocation.buildingId = mDetail.location.buildingId;
						mLocation.floorId = mDetail.location.floorId;
						mLocation.roomId = mDetail.location.roomId;
						// When there are photos, the upload receiver sends the request after the
						// upload ends; otherwise the request is sent now.
						if (tmpImgs.size() > 0) {
							uploadImage(tmpImgs);
						} else {
							createEpmRefundWo();
						}
					} else {
						isClickable = true;
					}
					break;
			}
		}
	}


	/**
	 * Checks the fields in screen order and stops at the first failure, showing a toast for that
	 * field. For example, an empty cost with every earlier field filled shows the refund cost
	 * notice and returns false. The photo check runs last, and only for the cost types that
	 * needPicture accepts.
	 */
	private boolean NoErrorParameter() {
		if (!TextUtils.isEmpty(refundNameView.getText())) {
			if (!TextUtils.isEmpty(refundContactView.getText())) {
				if (StringUtil.isPhone(refundContactView.getText())) {
					if (!TextUtils.isEmpty(refundCustomerNameEt.getText())) {
						if (!TextUtils.isEmpty(refundCustomerContactView.getText())) {
							if (!TextUtils.isEmpty(refundCustomerPhoneView.getText())) {
								if (!TextUtils.isEmpty(refundPositionView.getText())) {
									if (!TextUtils.isEmpty(refundCostView.getText())) {
										if (!TextUtils.isEmpty(refundTypeView.getText())) {
											if (!TextUtils.isEmpty(refundDescView.getContent())) {
												if(needPicture() && tmpImgs.size()<=0){
													ToastUtils.toast(R.string.payment_cashier_offline_attachment_notice);
													return false;
												}
												return true;
											} else {
												ToastUtils.toast(R.string.payment_charge_item_add_placehoder_desc);
												return false;
											}
										} else {
											ToastUtils.toast(R.string.refund_pay_type_empty_notice);
											return false;
										}
									} else {
										ToastUtils.toast(R.string.payment_refund_cost_empty_notice);
										return false;
									}
								} else {
									ToastUtils.toast(R.string.payment_create_notice_location);
									return false;
								}
							} else {
								ToastUtils.toast(R.string.payment_customer_empty_notict);
								return false;
							}
						} else {
							ToastUtils.toast(R.string.payment_create_notice_contact);
							return false;
						}
					} else {
						ToastUtils.toast(R.string.payment_create_notice_customer);
						return false;
					}
				} else {
					ToastUtils.toast(R.string.payment_notice_phone_invalid);
					return false;
				}
			} else {
				ToastUtils.toast(R.string.payment_creator_phone_empty_notice);
				return false;
			}
		} else {
			ToastUtils.toast(R.string.payment_create_notice_creator);
			return false;
		}
	}

	// cost types 2 and 3 require at least one attached picture
	private boolean needPicture() {
		return mPayType == NetEpmBaseEntity.EPM_PAYTYPE_OUTLINE
				|| mPayType == NetEpmBaseEntity.EPM_PAYTYPE_OUTLINE_CARD;
	}

	/**
	 * Reads the payment detail from the intent extras, then the current user's id, name and phone
	 * from stored preferences. A missing extra leaves mDetail null and the customer fields empty.
	 */
	private void initData() {
		helper = new EpmLocationHelper(this);
		// init EpaymentDetail
		Bundle mBundle = getIntent().getExtras();
		if (mBundle != null) {
			mDetail = (NetEpmDetailEntity.EpaymentDetail) mBundle.getSerializable(EPAYMENT_DETAIL);
			if (mDetail != null) {
				setRefundData();
				mPayType = mDetail.costType;
			}
		}
		mUserId = UserPrefEntity.getUserId();
		mName = UserPrefs.getPrefs(this).getGlobalString(UserPrefs.PRE_USER_REAL_NAME,"");
		mPhone = UserPrefs.getPrefs(this).getGlobalString(UserPrefs.PRE_USER_PHONE);
		setCreator();
		pictures = new ArrayList<Long>();
		delList = new ArrayList<Integer>();
		mOldImages = new ArrayList<CommonImageShowActivity.Picture>();
		// Screen width minus 46dp, split over four columns with integer division. For example, a
		// screen 1080 px wide at 3x density gives (1080 - 138) / 4 = 235.
		mGridItemWidth = (DensityUtil.getDisplayWidth(EpmRefundWoCreateActivity.this) - DensityUtil.dpToPx(46.0F))
				/ IMAGE_NUM_COLUMNS;
		mShowImages = new ArrayList<CommonImageShowActivity.Picture>();
		tmpImgs = new ArrayList<String>();
		imageAddGridViewAdapter = new ImageAddGridViewAdapter(EpmRefundWoCreateActivity.this, mGridItemWidth,
				mShowImages,true);
		mPhotosGv.setAdapter(imageAddGridViewAdapter);
		imageAddGridViewAdapter.setOnGridItemClickListener(new ImageAddGridViewAdapter.OnGridItemClickListener() {
			@Override
			public void deleteView(int position) {
				delete(position);
			}

			@Override
			public void addView() {
				// Shows the source picker at the bottom centre of the window, using the
				// description view as its anchor. The popup is created later in initData, so it
				// exists before any grid click can reach this code.
				mSelectPhotoPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
				mSelectPhotoPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
				mSelectPhotoPopupWindow.showAtLocation((View) findViewById(R.id.refund_desc_view), Gravity.CENTER_HORIZONTAL
						| Gravity.BOTTOM, 0, 0);
			}
		});

		mSelectPhotoPopupWindow = new SelectPhotoPopupWindow(EpmRefundWoCreateActivity.this);
		mSelectPhotoPopupWindow.setExternalOperate(false);
		mSelectPhotoPopupWindow.setOnSelectItemListener(new SelectPhotoPopupWindow.OnSelectItemListener() {
			@Override
			public void onSelectItemListener(int position) {
				switch (position) {
					case SelectPhotoPopupWindow.TAKE_PHOTO:
						selectTakePhoto();
						break;
					case SelectPhotoPopupWindow.SELECT_PHOTO:
						selectSelectPhoto();
						break;
				}
			}
		});
	}
	/**
	 * Empty customer strings are shown as empty text. The pay type label is looked up in the map
	 * by costType, and the work order code field is filled even when the code is empty.
	 */
	private  void setRefundData(){
		if(mDetail.customer!=null){
			refundCustomerNameEt.setText(TextUtils.isEmpty(mDetail.customer.customerName)?"":mDetail.customer.customerName);
			refundCustomerContactView.setContentText(TextUtils.isEmpty(mDetail.customer.contact)?"":mDetail.customer.contact);
			refundCustomerJobView.setContentText(TextUtils.isEmpty(mDetail.customer.position)?"":mDetail.customer.position);
			refundCustomerEmailView.setContentText(TextUtils.isEmpty(mDetail.customer.email)?"":mDetail.customer.email);
			refundCustomerPhoneView.setContentText(TextUtils.isEmpty(mDetail.customer.phone)?"":mDetail.customer.phone);
			refundCustomerTaxCodeView.setContentText(TextUtils.isEmpty(mDetail.customer.taxCode)?"":mDetail.customer.taxCode);
		}
		if(mDetail.location!=null){
			setLocation();
		}
		mEpmWoCodeView.setContentText(!TextUtils.isEmpty(mDetail.code)?mDetail.code:"");
		if(mDetail.costType!=null){
			refundTypeView.setContentText(NetEpmBaseEntity.getPayTypeMap(this).get(mDetail.costType));
		}
		// Refund cost is the sum of cost plus taxes over all charges. For example, charges of
		// 100+6 and 50+3 give 159.0, which is then formatted for display. A null or empty cost or
		// tax string counts as 0.
		if(mDetail.charges!=null && mDetail.charges.size()>0){
			Double totalCost = 0D;
			for (NetEpmCreateEntity.Charges charge: mDetail.charges) {
				double cost = TextUtils.isEmpty(charge.cost) ? 0 : Double.parseDouble(charge.cost);
				double taxes = TextUtils.isEmpty(charge.taxes) ? 0 : Double.parseDouble(charge.taxes);
				totalCost += cost+taxes;
			}
			refundCostView.setContentText(StringUtil.formatDoubleCost(totalCost));
		}

	}
	private void work() {
		refreshOldImage();
	}
	private void selectSelectPhoto() {
		Intent intent = new Intent(EpmRefundWoCreateActivity.this, PhotoSelectorActivity.class);
		intent.putExtra("key_max", IMAGE_MAX);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivityForResult(intent, SELECT_PHOTO);
	}

	private void selectTakePhoto() {
		takePhoto();
	}

	/**
	 * Splits the current grid pictures into local paths, which go to tmpImgs, and the other
	 * pictures, which go to mOldImages. It then makes sure the placeholder entry is present and
	 * redraws the grid.
	 */
	private void refreshOldImage() {
		for (CommonImageShowActivity.Picture pic : mShowImages) {
			String path = pic.path;
			if (pic.local) {
				tmpImgs.add(path);
			} else {
				mOldImages.add(pic);
			}
		}
		addDefaultPicture();
		imageAddGridViewAdapter.notifyDataSetChanged();
	}

	/**
	 * Appends the placeholder with id -1 only when no entry with that id is already in the list,
	 * so repeated calls keep just one placeholder.
	 */
	private void addDefaultPicture() {
		for (CommonImageShowActivity.Picture pic : mShowImages) {
			if (pic.id == -1) {
				return;
			}
		}
		mShowImages.add(mShowImages.size(), new CommonImageShowActivity.Picture(true, null, -1));
	}

	/**
	 * Each picked photo is decoded first. If decoding gives null, the original path is kept
	 * unchanged. Photos are appended in the order picked, and refreshImage rebuilds the grid once
	 * at the end.
	 */
	private void saveBitmap(List<PhotoModel> photos) {
		for (PhotoModel photo : photos) {
			String path = photo.getOriginalPath();
			int degree = ImageUtils.readPictureDegree(path);
			// Decoding is sampled to about 1000x1000 and corrected by the EXIF rotation. The
			// watermarked result is saved as a copy in the cache folder, which is then attached.
			Bitmap bitmap = ImageUtils.decodeSampledBitmapFromResource(path, degree + "", 1000, 1000);
			if (null != bitmap) {
				try {
					// The folder of the first photo processed becomes IMAGES_SAVE_PATH, and only
					// while that preference is still empty.
					if (TextUtils.isEmpty(UserPrefs.getPrefs(this.getApplicationContext()).getGlobalString(
							UserPrefs.IMAGES_SAVE_PATH))) {
						File file = new File(path);
						UserPrefs.getPrefs(this.getApplicationContext()).putGlobalString(UserPrefs.IMAGES_SAVE_PATH,
								file.getParent());
					}
					bitmap = ImageUtils.watermarkBitmap(bitmap, "");
					// The copy's name starts with the current time in milliseconds, so photos with
					// the same file name don't overwrite each other. path changes only after
					// saveFile returns, so a failure keeps the original path.
					String target = new File(getCacheDir(), System.currentTimeMillis() + "_" + new File(path).getName()).getAbsolutePath();
					ImageUtils.saveFile(bitmap, target);
					path = target;
					try {
						bitmap.recycle();
					} catch (Exception e) {
						e.printStackTrace();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
			// This id is temporary. refreshImage replaces the entry with one whose id is the
			// path's index in tmpImgs.
			int id = mShowImages.size();
			tmpImgs.add(path);
			CommonImageShowActivity.Picture picture = new CommonImageShowActivity.Picture(true, path, id);
			mShowImages.add(picture);
			// Each selected photo is recorded in the media cache as an image, keyed by its path.
			AudioEntity entity = new AudioEntity();
			entity.local = picture.local;
			entity.path = picture.path;
			entity.id = picture.id;
			entity.type = AudioEntity.MEDIA_TYPE_IMAGE;
			CacheMediaDBHelper.getInstance(EpmRefundWoCreateActivity.this).insertCacheMedia(entity);
		}
		refreshImage();
	}
	/**
	 * Camera photos are watermarked and written back over the same file. Unlike photos from the
	 * picker, only entries tagged CAMERA_PHOTO are recorded in the media cache.
	 */
	private void saveBitmap(int type, Bitmap bitmap, String path) {
		if (null != bitmap) {
			try {
				if (TextUtils.isEmpty(UserPrefs.getPrefs(this.getApplicationContext()).getGlobalString(
						UserPrefs.IMAGES_SAVE_PATH))) {
					File file = new File(path);
					UserPrefs.getPrefs(this.getApplicationContext()).putGlobalString(UserPrefs.IMAGES_SAVE_PATH,
							file.getParent());
				}
				bitmap = ImageUtils.watermarkBitmap(bitmap, "");
				ImageUtils.saveFile(bitmap, path);
				try {
					bitmap.recycle();
				} catch (Exception e) {
					e.printStackTrace();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		// The new picture's id is its index in tmpImgs, which matches the id that refreshImage
		// assigns.
		int tmpPos = tmpImgs.size();
		tmpImgs.add(path);
		CommonImageShowActivity.Picture picture = new CommonImageShowActivity.Picture(true, path, tmpPos);
		if (type == CAMERA_PHOTO) {
			AudioEntity entity = new AudioEntity();
			entity.local = picture.local;
			entity.path = picture.path;
			entity.id = picture.id;
			entity.type = AudioEntity.MEDIA_TYPE_IMAGE;
			CacheMediaDBHelper.getInstance(EpmRefundWoCreateActivity.this).insertCacheMedia(entity);
		}
		refreshImage();
	}
	/**
	 * position is the index in the grid. A local picture is removed from the media cache and from
	 * tmpImgs by its id, which is its index in tmpImgs. Any other picture is dropped from
	 * mOldImages, and its id is added to delList.
	 */
	public void delete(int position) {
		MobclickAgent.onEvent(EpmRefundWoCreateActivity.this, "1099");
		CommonImageShowActivity.Picture p = mShowImages.get(position);
		if (p.local) {
			CacheMediaDBHelper.getInstance(EpmRefundWoCreateActivity.this).deleteCacheMediaByPath(tmpImgs.get(p.id));
			tmpImgs.remove(p.id);
		} else {
			mOldImages.remove(p.id);
			delList.add(p.id);
		}
		refreshImage();
	}

	/**
	 * Rebuilds the grid from scratch: one entry for each path in tmpImgs with its id set by
	 * indexOf, then the pictures in mOldImages, then the placeholder.
	 */
	private void refreshImage() {
		mShowImages.clear();
		if (tmpImgs != null) {
			for (String value : tmpImgs) {
				mShowImages.add(new CommonImageShowActivity.Picture(true, value, tmpImgs.indexOf(value)));
			}
		}
		mShowImages.addAll(mOldImages);
		addDefaultPicture();
		imageAddGridViewAdapter.notifyDataSetChanged();
	}

	/**
	 * Stores the returned id in mUploadId so the receiver can tell the events of this upload from
	 * those of others.
	 */
	public void uploadImage(List<String> tmpImgs) {
		showWaitting(getString(R.string.report_upload_ing));
		String url = WorkOrderServerConfig.getImageUploadUrl();
		String id = getString(R.string.app_name);
		mUploadId = UploadImage.uploadImage(url, tmpImgs, this, id, FMAPP.getDeviceId_2());
	}
	private void setCreator(){
		refundNameView.setContentText(mName);
		refundContactView.setContentText(mPhone);
	}
	private void setLocation(){
		refundPositionView.setContentText(TextUtils.isEmpty(mDetail.locationName)?"":mDetail.locationName);
	}
	private void initTitle() {
		setActionBarTitle(getString(R.string.create_refund_title));
	}
	private void initView() {
		refundNameView.editAble(false);
		refundContactView.editAble(true);
		refundContactView.setEnabled(false);
		refundCustomerNameEt.setEnabled(false);
		refundCustomerContactView.editAble(false);
		refundCustomerJobView.editAble(false);
		refundCustomerEmailView.editAble(false);
		refundCustomerPhoneView.editAble(false);
		refundCustomerTaxCodeView.editAble(false);
		refundPositionView.editAble(false);
		refundCostView.editAble(false);
		refundTypeView.editAble(false);
		mEpmWoCodeView.editAble(false);
		refundNameView.showMark(true);
		refundContactView.showMark(true);
		refundCustomerContactView.showMark(true);
		refundCustomerPhoneView.showMark(true);
		refundPositionView.showMark(true);
		refundCostView.showMark(true);
		refundTypeView.showMark(true);
		mEpmWoCodeView.showMark(true);
		mPhotosGv.setNumColumns(IMAGE_COLUMNS_NUM);
	}
	/**
	 * Builds the request from the values captured at submit and from mDetail. On success it shows
	 * a toast and closes the screen. On failure it turns submit back on so the user can try again.
	 */
	private void createEpmRefundWo() {
		showWaitting("");
		NetRefundCreateEntity.RefundCreateRequest request = new NetRefundCreateEntity.RefundCreateRequest();
		request.userId = mUserId;
		request.phone = mPhone;
		request.customer = mCustomer;
		request.location = mLocation;
		request.cost = mCost;
		request.costType = mDetail.costType;
		request.desc = mDesc;
		request.paymentId = mDetail.paymentId;
		request.pictures = pictures;
		EPmNetRequest.getInstance(this).createRefundEpmWo(request,
				new Response.Listener<NetRefundCreateEntity.RefundCreateResponse>() {
					@Override
					public void onResponse(NetRefundCreateEntity.RefundCreateResponse refundCreateResponse) {
						closeWaitting();
						ToastUtils.toast(R.string.payment_create_networking_success);
						finish();
					}
				}, new NetRequest.NetErrorListener<NetRefundCreateEntity.RefundCreateResponse>() {
					@Override
					public void onResponseError(ErrorType errorType) {
						closeWaitting();
						isClickable = true;
						ToastUtils.toast(R.string.payment_create_networking_failed);
					}
				}, this);
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == SELECT_PHOTO && resultCode == RESULT_OK) {
			if (data != null && data.getExtras() != null) {
				@SuppressWarnings("unchecked")
				List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
				if (photos != null && !photos.isEmpty()) {
					saveBitmap(photos);
				} else {
					ShowNotice.showLongNotice(EpmRefundWoCreateActivity.this, R.string.write_order_select_photo_fail);
				}
			}
		}
	}
	@Override
	public void androidTakePhotoResult(String cameraPath) {
		if (!TextUtils.isEmpty(cameraPath)) {
			Bitmap bitmap;
			int degree = ImageUtils.readPictureDegree(cameraPath);
			bitmap = ImageUtils.decodeSampledBitmapFromResource(cameraPath, degree + "", 1000, 1000);
			saveBitmap(CAMERA_PHOTO, bitmap, cameraPath);
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		// The receiver is registered on each resume and unregistered only in onDestroy.
		uploadReceiver.register(this);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		uploadReceiver.unregister(this);
	}

	private enum MenuType {
		SUBMIT;
	}
	/**
	 * Entry point for this screen. The detail is put in the extras under EPAYMENT_DETAIL, where
	 * initData reads it back.
	 */
	public static void startActivity(Activity from, NetEpmDetailEntity.EpaymentDetail epaymentDetail) {
		Intent intent = new Intent(from, EpmRefundWoCreateActivity.class);
		Bundle mBundle = new Bundle();
		mBundle.putSerializable(EPAYMENT_DETAIL, epaymentDetail);
		intent.putExtras(mBundle);
		from.startActivity(intent);
	}
}
