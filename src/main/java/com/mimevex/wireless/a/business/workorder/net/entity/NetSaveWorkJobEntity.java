/*
 * Request body for saving or completing a work order, sent to the v1 wos/complete path. It carries
 * an operation code, a reason, a completion report, an approval flag, picture ids, and lists of
 * equipment, charges, laborers and tools. The equipment, charge, laborer and tool lists start
 * empty, and callers fill them before sending.
 */
package com.mimevex.wireless.a.business.workorder.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;

import java.util.ArrayList;
import java.util.List;

public class NetSaveWorkJobEntity {

    public static class SaveWorkJobRequest extends BaseRequest {
        /**
         * Uses the numbering of the constants at the bottom of this class, which differs from
         * NetAcceptWorkJobEntity. Here 4 is save and 5 is terminate; there 4 is terminate and 5 is
         * complete.
         */
        public Integer operateType;//1驳回，2暂停-继续,3暂停-不继续,4保存，5终止,6完成,7审核,8归档,9接单
        public String operateDescription;//暂停或终止原因
        public String woContent;//完工报告
        public Boolean validatePass;//审核通过
        /**
         * Unlike the four lists below, pictures has no initial value and is null until assigned.
         */
        public List<Long> pictures;//图片
        public Long woId;

        public List<WriteOrderEquipment> equipments = new ArrayList<>();
        public List<NetWorkJobBaseEntity.Charge> charge = new ArrayList<>();
        public List<WriteOrderLaborer> laborers = new ArrayList<>();//人员(这里叫联系人)
        public List<WriteOrderTool> tools = new ArrayList<>();//工具

        @Override
        public String getUrl() {
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/workorder/wos/complete");
        }
    }

    public static class WriteOrderEquipment {
        public String equipmentName;//工单设备(工单单个设备的原因，措施)
        public String equipmentCode;
        public String equipmentSystemName;//设备系统中的名字

        public Long woId;
        public Long equipmentId;
        public String location;//设备所在位置
        public String failureDesc;//故障描述
        public String repairDesc;//保养描述(为保存后台写入进去的)
    }

    public static class WriteOrderLaborer {
        public Long actualArriveDate;//实际到达时间
        public Long actualFinishDate;//实际完成时间

        public Long laborerId;//服务人(取此id)
        public Long woLaborerId;//这里的联系人Id不取
    }

    public static class WriteOrderTool {
        public String name;//工具名称
        public String brand;//品牌
        public String model;//型号
        /**
         * amount is a primitive int, so an unset tool quantity is zero rather than null.
         */
        public int amount;//数量
        public String unit;//单位
        public Double cost;//单价
        public String comment;//备注
        public Long woId;//宿主工单
        public Long toolId;//选择工具时用到，这个在edit时不用传
    }

    public final static  int REJECT=1;//拒单
    public final static  int PAUSE_CONTINUE=2;//暂停-继续
    public final static  int PAUSE_NOT_CONTINUE=3;//暂停-不继续
    public final static  int SAVE=4;//保存
    public final static  int TERMINATE=5;//终止
    public final static  int COMPLETE=6;//完成
    public final static  int VERIFY=7;//审核
    public final static  int ARCHIVE=8;//归档
    public final static  int ACCEPT=9;//接单
}
