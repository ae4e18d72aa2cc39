/*
 * Describes the request and response for fetching one inspection content's detail and the data
 * that comes back. A caller fills contentId and contentType on InspectionContentDetailRequest,
 * whose getUrl appends the detail path to SystemConfig.SERVER_URL. InspectionContentDetailResponse
 * carries an InspectionContentDetail as its payload. That detail holds order and device data plus
 * a list of Item entries, each describing one check with its input bounds or select options and
 * the result recorded for it. Both the detail and Item are Serializable, so they can be passed on
 * as whole objects.
 */
package com.mimevex.wireless.a.business.inspection.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InspectionContentDetailEntity {


    /**
     * Two values named for a content's type, one for a position and one for a device; they are the
     * same numbers, 1 and 2, that the task detail entity uses for location and device content.
     */
    public static final int CONTENT_TYPE_POSITION = 1;
    public static final int CONTENT_TYPE_DEVICE = 2;

    /**
     * Two values named for how an item's result is taken: by typed input (0) or by picking from
     * options (1).
     */
    public static final int CONTENT_RESULT_TYPE_INPUT = 0;
    public static final int CONTENT_RESULT_TYPE_SELECT = 1;

    /**
     * The fields are boxed, so they stay null when the caller does not set them, and a request can
     * be built with either value missing.
     */
    public static class InspectionContentDetailRequest extends BaseRequest {

        public Long contentId;
        public Integer contentType;

        @Override
        public String getUrl() {
            // The address is rebuilt on each call by appending the detail path to whatever
            // SystemConfig.SERVER_URL holds at that moment.
            return SystemConfig.SERVER_URL + "/m/v1/inspection/content/detail";
        }
    }

    public static class InspectionContentDetailResponse extends BaseResponse<InspectionContentDetail> {
    }

    public static class InspectionContentDetail implements Serializable {

        /**
         * Serialized instances read back only while this id and the class shape stay compatible;
         * changing the id makes older serialized copies fail to deserialize with
         * InvalidClassException.
         */
        private static final long serialVersionUID = -6889341601355366464L;

        // 内容名称
        public String name;
        // 维保单状态
        public Integer orderStatus;
        // 单号
        public String orderCode;
        // 维保单主键
        public Long orderId;
        // 内容主键
        public Long contentId;
        // 内容类型
        public Integer type;
        // 处理人
        public String handler;
        // 泄露个数
        public Integer leakCount;
        // 异常个数
        public Integer exceptionCount;
        // 设备编码
        public String eqCode;
        // 设备主键
        public Long eqId;
        // 是否完工
        public Boolean finished;
        // 完工时间
        public Long finishTime;
        // 项目
        public List<Item> items;

        /**
         * One check within the content. Its fields are public, and most of them also have getters
         * and setters that read and write the same field, so either route sees the same value. The
         * boxed Boolean and Double fields can be null, and unboxing a null one throws
         * NullPointerException.
         */
        public static class Item implements Serializable {

            private static final long serialVersionUID = 231428675981977039L;

            // 巡更项主键id
            public Long itemId;
            // 标题
            public String title;
            // 结果类型
            public Integer resultType;
            // 选择枚举值
            public String selectEnums;
            // 选择正常值
            public String selectRightValue;
            // 选择框默认值
            public String defaultSelectValue;
            // 输入上限
            public Double inputUpper;
            // 输入下限
            public Double inputFloor;
            // 输入框默认值
            public Double defaultInputValue;
            // 单位
            public String unit;
            // 描述
            public String desc;
            // 是否泄露
            public Boolean isLeak;
            // 是否异常
            public Boolean isException;
            // 异常原因
            public String exceptions;
            // 上传图片
            public String uploadImage;
            // 输入框结果
            public String resultInput;
            // 选择框结果
            public String resultSelect;
            // 结果是否改变
            public Boolean change;
            /**
             * Starts as an empty list, so a freshly built Item returns a non-null list from
             * getPhotoIds, though setPhotoIds can still replace it with null.
             */
            public List<Long> photoIds = new ArrayList<>();

            public Boolean getChange() {
                return change;
            }

            public void setChange(Boolean change) {
                this.change = change;
            }

            public Long getItemId() {
                return itemId;
            }

            public void setItemId(Long itemId) {
                this.itemId = itemId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public Integer getResultType() {
                return resultType;
            }

            public void setResultType(Integer resultType) {
                this.resultType = resultType;
            }

            public String getSelectEnums() {
                return selectEnums;
            }

            public void setSelectEnums(String selectEnums) {
                this.selectEnums = selectEnums;
            }

            public String getSelectRightValue() {
                return selectRightValue;
            }

            public void setSelectRightValue(String selectRightValue) {
                this.selectRightValue = selectRightValue;
            }

            public Double getInputUpper() {
                return inputUpper;
            }

            public void setInputUpper(Double inputUpper) {
                this.inputUpper = inputUpper;
            }

            public Double getInputFloor() {
                return inputFloor;
            }

            public void setInputFloor(Double inputFloor) {
                this.inputFloor = inputFloor;
            }

            public Double getDefaultInputValue() {
                return defaultInputValue;
            }

            public void setDefaultInputValue(Double defaultInputValue) {
                this.defaultInputValue = defaultInputValue;
            }

            public String getDefaultSelectValue() {
                return defaultSelectValue;
            }

            public void setDefaultSelectValue(String defaultSelectValue) {
                this.defaultSelectValue = defaultSelectValue;
            }

            public String getExceptions() {
                return exceptions;
            }

            public void setExceptions(String exceptions) {
                this.exceptions = exceptions;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getResultInput() {
                return resultInput;
            }

            public void setResultInput(String resultInput) {
                this.resultInput = resultInput;
            }

            public String getResultSelect() {
                return resultSelect;
            }

            public void setResultSelect(String resultSelect) {
                this.resultSelect = resultSelect;
            }

            public List<Long> getPhotoIds() {
                return photoIds;
            }

            /**
             * Takes an ArrayList rather than a List, so a caller holding another List type must
             * copy it into an ArrayList first; the list is stored as given, not copied.
             */
            public void setPhotoIds(ArrayList<Long> photoIds) {
                this.photoIds = photoIds;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            /**
             * Accessor pair for isLeak, named without the is prefix; getException and setException
             * follow the same pattern for isException.
             */
            public Boolean getLeak() {
                return isLeak;
            }

            public void setLeak(Boolean leak) {
                isLeak = leak;
            }

            public Boolean getException() {
                return isException;
            }

            public void setException(Boolean exception) {
                isException = exception;
            }

            /**
             * Static accessor that returns the class's serialVersionUID constant.
             */
            public static long getSerialVersionUID() {
                return serialVersionUID;
            }
        }

    }

}
