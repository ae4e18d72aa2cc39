/*
 * Holds the relative paths of the service demand endpoints and builds absolute URLs for uploading
 * and fetching demand media by joining SystemConfig.SERVER_URL, a path prefix, the numeric id and
 * a path suffix. Upload URLs and the image URL carry only the access token as a query parameter.
 * Audio, video and attachment URLs carry the device id first and then the access token. Both the
 * token and the device id are read again on every call, so each URL reflects the login state at
 * that moment. When either is absent, an empty value is put in its place. The request entities
 * join the plain path constants with SERVER_URL themselves.
 */
package com.mimevex.wireless.a.business.servicecontrol.net;

import com.mimevex.wireless.a.business.others.FMAPP;
import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.oauth2.OAuthFM;

/**
 * 
 * @Description: 服务需求相关的参数 <br>
 */
public class ServiceDemandConfig {
	/** 【Post】服务需求数量获取 */
	public static final String USER_SEVICE_DEMAND_NUMBER = "/m/v1/common/tasks/undo";
	/** 【Post】服务需求类型列表获取 */
	public static final String GET_DEMAND_TYPE_URL = "/m/v1/requirementtype";
	/** 【Post】服务需求类型修改 */
	public static final String DEMAND_SERVER_EDIT_STYPE_URL = "/m/v1/servicecenter/edittype";
	/** 【Post】服务评价参数列表获取 */
	public static final String GET_SATISFY_DEGREE_TYPE_URL = "/m/v1/satisfactiondegree";
	/** 【POST】创建服务需求 */
	public static final String CREATE_DEMAND_URL = "/m/v2/servicecenter/create";
	/** 【图片】上传地址 */
	public static final String DEMAND_UPLOAD_IMAGE_URL = "/m/v1/files/upload/picture/servicecenter/";
	/** 【图片】上传地址结尾 */
	public static final String DEMAND_UPLOAD_IMAGE_URL_END = "/img/";
	/** 【音频】上传地址 */
	public static final String DEMAND_UPLOAD_AUDIO_URL = "/m/v1/files/upload/voicemedia/Requirement/";
	/** 【音频】上传地址结尾 */
	public static final String DEMAND_UPLOAD_AUDIO_URL_END = "/audio/";
	/** 【视频】上传地址 */
	public static final String DEMAND_UPLOAD_VIDEO_URL = "/m/v1/files/upload/videomedia/Requirement/";
	/** 【视频】上传地址结尾 */
	public static final String DEMAND_UPLOAD_VIDEO_URL_END = "/video/";
	/** 【图片】服务器地址 */
	public static final String DEMAND_SERVER_IMAGE_URL = "/common/files/id/";
	/** 【图片】服务器地址结尾 */
	public static final String DEMAND_SERVER_IMAGE_URL_END = "/img";
	/** 【音频】服务器地址 */
	public static final String DEMAND_SERVER_AUDIO_URL = "/common/media/";
	/** 【音频】服务器地址结尾 */
	public static final String DEMAND_SERVER_AUDIO_URL_END = "?device_id=";
	/** 【视频】服务器地址 */
	public static final String DEMAND_SERVER_VIDEO_URL = "/common/media/";
	/** 【视频】服务器地址结尾 */
	public static final String DEMAND_SERVER_VIDEO_URL_END = "?device_id=";
	/** 【附件】服务器地址 */
	public static final String DEMAND_SERVER_ATTACHMENT_URL = "/common/files/id/";
	/** 【附件】服务器地址结尾 */
	public static final String DEMAND_SERVER_ATTACHMENT_URL_END = "?device_id=";
	/** 【Post】服务需求列表获取 */
	public static final String GET_DEMAND_SIMPLE_LIST_URL = "/m/v1/servicecenter/list";
	/** 【Post】服务需求综合详情获取 */
	public static final String GET_DEMAND_DETAIL_SERVICE_DEMAND_URL = "/m/v1/servicecenter/detail";
	/** 【Post】服务需求满意度操作 */
	public static final String OPERATE_DEMAND_SATISFACTION_URL = "/m/v1/servicecenter/evaluate";
	/** 【Post】服务需求详情的相关操作 */
	public static final String OPERATE_DEMAND_DETAIL_SERVICE_DEMAND_URL = "/m/v1/servicecenter/operation";

	/**
	 * @Description: 【图片】图片上传路径
	 * @param id
	 * @return
	 */
	public static String getDemandImageUploadUrl(Long id) {
		// The token is looked up twice, once for the null check and once for the value, and an
		// empty string stands in when there is none. For example, id 42 gives SERVER_URL +
		// "/m/v1/files/upload/picture/servicecenter/42/img/?access_token=" followed by the token.
		// A null id is appended as the text "null" by string concatenation.
		return SystemConfig.SERVER_URL + DEMAND_UPLOAD_IMAGE_URL + id + DEMAND_UPLOAD_IMAGE_URL_END + "?access_token="
				+ (OAuthFM.getInstance().getToken() != null ? OAuthFM.getInstance().getToken().getAccessToken() : "");
	}

	/**
	 * @Description: 【音频】音频上传路径
	 * @param id
	 * @return
	 */
	public static String getDemandAudioUploadUrl(Long id) {
		// Uses the same layout as the image upload but with the voicemedia prefix and the
		// "/audio/" suffix. Id 5 gives ".../voicemedia/Requirement/5/audio/?access_token="
		// followed by the token.
		return SystemConfig.SERVER_URL + DEMAND_UPLOAD_AUDIO_URL + id + DEMAND_UPLOAD_AUDIO_URL_END + "?access_token="
				+ (OAuthFM.getInstance().getToken() != null ? OAuthFM.getInstance().getToken().getAccessToken() : "");
	}

	/**
	 * @Description: 【视频】视频上传路径
	 * @param id
	 * @return
	 */
	public static String getDemandVideoUploadUrl(Long id) {
		// Uses the same layout with the videomedia prefix and the "/video/" suffix. The query
		// string again holds only the access token.
		return SystemConfig.SERVER_URL + DEMAND_UPLOAD_VIDEO_URL + id + DEMAND_UPLOAD_VIDEO_URL_END + "?access_token="
				+ (OAuthFM.getInstance().getToken() != null ? OAuthFM.getInstance().getToken().getAccessToken() : "");
	}

	/**
	 * @Description: 【图片】图片URL
	 * @param id
	 * @return
	 */
	public static String getDemandServerImage(Long id) {
		// The image path ends in "/img" with no trailing slash, and "?access_token=" follows it
		// directly. Id 42 gives SERVER_URL + "/common/files/id/42/img?access_token=" followed by
		// the token.
		return SystemConfig.SERVER_URL + DEMAND_SERVER_IMAGE_URL + id + DEMAND_SERVER_IMAGE_URL_END + "?access_token="
				+ (OAuthFM.getInstance().getToken() != null ? OAuthFM.getInstance().getToken().getAccessToken() : "");
	}

	/**
	 * @Description: 【音频】音频URL
	 * @param id
	 * @return
	 */
	public static String getDemandAudioServerUrl(Long id) {
		// The suffix already opens the query with "?device_id=", so the token is joined with "&".
		// Id 7 gives SERVER_URL + "/common/media/7?device_id=" + device + "&access_token=" +
		// token, where a missing device id or token becomes empty.
		return SystemConfig.SERVER_URL + DEMAND_SERVER_AUDIO_URL + id + DEMAND_SERVER_AUDIO_URL_END
				+ (FMAPP.getDeviceId_2() != null ? FMAPP.getDeviceId_2() : "") + "&access_token="
				+ (OAuthFM.getInstance().getToken() != null ? OAuthFM.getInstance().getToken().getAccessToken() : "");
	}

	/**
	 * @Description: 【视频】视频URL
	 * @param id
	 * @return
	 */
	public static String getDemandVideoServerUrl(Long id) {
		// Builds exactly the same string as the audio URL because both its prefix and its suffix
		// constants hold the same values.
		return SystemConfig.SERVER_URL + DEMAND_SERVER_VIDEO_URL + id + DEMAND_SERVER_VIDEO_URL_END
				+ (FMAPP.getDeviceId_2() != null ? FMAPP.getDeviceId_2() : "") + "&access_token="
				+ (OAuthFM.getInstance().getToken() != null ? OAuthFM.getInstance().getToken().getAccessToken() : "");
	}

	/**
	 * @Description: 【附件】附件URL
	 * @param id
	 * @return
	 */
	public static String getDemandAttachmentServerUrl(Long id) {
		// Shares the "/common/files/id/" prefix with the image URL but has no "/img" segment.
		// After the id it adds the device id and then the token.
		return SystemConfig.SERVER_URL + DEMAND_SERVER_ATTACHMENT_URL + id + DEMAND_SERVER_ATTACHMENT_URL_END
				+ (FMAPP.getDeviceId_2() != null ? FMAPP.getDeviceId_2() : "") + "&access_token="
				+ (OAuthFM.getInstance().getToken() != null ? OAuthFM.getInstance().getToken().getAccessToken() : "");
	}
}
