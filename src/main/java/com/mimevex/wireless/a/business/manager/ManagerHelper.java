/*
 * Builds, once per process, one table from grid key strings to WorkEntity by merging the tables of
 * each module's config, and uses it to resolve key lists and fill in badge counts on home-screen
 * grids. getWorkEntityList turns keys into entities in their given order. setWorkEntityNum copies
 * each pending count from the server response onto the matching grid by integer id. It gives each
 * module's home grid the sum of only those sub-grid counts that the user's authority trees grant.
 * getSecondGridKeys does that grant check by resolving a tree's keys through the same table and
 * indexing the result by id.
 */
package com.mimevex.wireless.a.business.manager;

import com.mimevex.wireless.a.business.affiche.config.AfficheConfig;
import com.mimevex.wireless.a.business.assets.config.AssetConfig;
import com.mimevex.wireless.a.business.chart.config.ChartConfig;
import com.mimevex.wireless.a.business.clock.config.SignConfig;
import com.mimevex.wireless.a.business.contract.config.ContractConfig;
import com.mimevex.wireless.a.business.energy.config.EnergyConfig;
import com.mimevex.wireless.a.business.inventory.config.InventoryConfig;
import com.mimevex.wireless.a.business.knowlage.config.KnowlageConfig;
import com.mimevex.wireless.a.business.manager.activityids.AfficheActivityIds;
import com.mimevex.wireless.a.business.manager.activityids.ContractActivityIds;
import com.mimevex.wireless.a.business.manager.activityids.EPaymentActivityIds;
import com.mimevex.wireless.a.business.manager.activityids.InventoryActivityIds;
import com.mimevex.wireless.a.business.manager.activityids.PPMActivityIds;
import com.mimevex.wireless.a.business.manager.activityids.PatrolActivityIds;
import com.mimevex.wireless.a.business.manager.activityids.ServiceActivityIds;
import com.mimevex.wireless.a.business.manager.activityids.WoActivityIds;
import com.mimevex.wireless.a.business.manager.config.DefaultConfig;
import com.mimevex.wireless.a.business.manager.net.entity.AuthorityEntity;
import com.mimevex.wireless.a.business.message.config.MessageConfig;
import com.mimevex.wireless.a.business.my.config.MyConfig;
import com.mimevex.wireless.a.business.my.net.entity.UndoNumberEntity;
import com.mimevex.wireless.a.business.patrol.config.PatrolConfig;
import com.mimevex.wireless.a.business.reportfault.config.ReportConfig;
import com.mimevex.wireless.a.business.scheduledmaintenance.config.PPMConfig;
import com.mimevex.wireless.a.business.servicecontrol.config.ServiceConfig;
import com.mimevex.wireless.a.business.smartoperation.config.SmartOperationConfig;
import com.mimevex.wireless.a.business.work.entiy.WorkEntity;
import com.mimevex.wireless.a.business.workorder.config.WorkOrderConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManagerHelper {
    /**
     * The config objects are kept after initConfig, though in this class only their work-entity
     * tables, merged into workEntityMap, are read.
     */
    private MessageConfig mMsgConfig; // 信息配置
    private AfficheConfig mAfficheConfig; // 头条公告配置
    private ServiceConfig mServiceConfig;
    private WorkOrderConfig mWoConfig;
    private PPMConfig mPPMConfig;
    private AssetConfig mAssetConfig;
    private EnergyConfig mEnergyConfig;
    private SmartOperationConfig mSmartOperationConfig;// 能效指令
    private InventoryConfig mInventoryConfig;
    private PatrolConfig mPatrolConfig;
    private ReportConfig mReportConfig; //事务管理
    private ChartConfig mChartConfig;
    private KnowlageConfig mKnowlageConfig;
    private ContractConfig mContractConfig;
    private MyConfig mMyConfig;
    private SignConfig mSignConfig;
    private DefaultConfig mDefaultConfig;

    /**
     * This is the shared lookup from grid key to entity; it is filled once in initConfig and
     * returned by reference to callers.
     */
    private Map<String, WorkEntity> workEntityMap;

    private static ManagerHelper managerHelper;
    public static final int PROJECT_TYPE_DEFAULT = -1;
    public static final int PROJECT_TYPE_FACILITY = 0;
    public static final int PROJECT_TYPE_SERVICE = 1;
    public static final int PROJECT_TYPE_MIX = 2;

    /**
     * The helper is created on the first call, which builds the whole table then; every later call
     * returns that same object.
     */
    public static ManagerHelper getInstance() {
        if (managerHelper == null) {
            managerHelper = new ManagerHelper();
        }
        return managerHelper;
    }

    private ManagerHelper() {
        initData();
    }

    private void initData() {
        initConfig();
    }

    // 初始化配置文件
    private void initConfig() {
        // The configs are merged in this order, and putAll replaces entries with equal keys, so
        // for a key defined by two configs the later one wins. For example, a key present in both
        // DefaultConfig and SmartOperationConfig maps to the SmartOperationConfig entity.
        // Reordering these lines can change which entity a key resolves to.
        workEntityMap = new HashMap<>();
        mDefaultConfig = new DefaultConfig();
        workEntityMap.putAll(mDefaultConfig.getWorkEntityMap());
        mAfficheConfig = new AfficheConfig();
        workEntityMap.putAll(mAfficheConfig.getWorkEntityMap());
        mPatrolConfig = new PatrolConfig();
        workEntityMap.putAll(mPatrolConfig.getWorkEntityMap());
        mServiceConfig = new ServiceConfig();
        workEntityMap.putAll(mServiceConfig.getWorkEntityMap());
        mWoConfig = new WorkOrderConfig();
        workEntityMap.putAll(mWoConfig.getWorkEntityMap());
        mPPMConfig = new PPMConfig();
        workEntityMap.putAll(mPPMConfig.getWorkEntityMap());
        mAssetConfig = new AssetConfig();
        workEntityMap.putAll(mAssetConfig.getWorkEntityMap());
        mEnergyConfig = new EnergyConfig();
        workEntityMap.putAll(mEnergyConfig.getWorkEntityMap());
        mInventoryConfig = new InventoryConfig();
        workEntityMap.putAll(mInventoryConfig.getWorkEntityMap());
        mChartConfig = new ChartConfig();
        workEntityMap.putAll(mChartConfig.getWorkEntityMap());
        mSignConfig = new SignConfig();
        workEntityMap.putAll(mSignConfig.getWorkEntityMap());
        mContractConfig = new ContractConfig();
        workEntityMap.putAll(mContractConfig.getWorkEntityMap());
        mKnowlageConfig = new KnowlageConfig();
        workEntityMap.putAll(mKnowlageConfig.getWorkEntityMap());
        mMyConfig = new MyConfig();
        workEntityMap.putAll(mMyConfig.getWorkEntityMap());
        mReportConfig = new ReportConfig();
        workEntityMap.putAll(mReportConfig.getWorkEntityMap());
        mMsgConfig = new MessageConfig();
        workEntityMap.putAll(mMsgConfig.getWorkEntityMap());
        mSmartOperationConfig = new SmartOperationConfig();
        workEntityMap.putAll(mSmartOperationConfig.getWorkEntityMap());
    }

    /**
     * 获取宫格总键值对
     */
    public Map<String, WorkEntity> getWorkEntityMap() {
        // This returns the live table rather than a copy, so changes a caller makes affect every
        // later lookup.
        return workEntityMap;
    }

    /**
     * 根据keyList获取工作对象列表
     */
    public List<WorkEntity> getWorkEntityList(List<String> workKeys) {
        // Keys are looked up in order and unknown keys are skipped, so the result keeps the input
        // order and may be shorter; a repeated key yields its entity twice. For keys a, x, a where
        // only a is known, the result holds a's entity two times. A null or empty key list gives
        // an empty list.
        List<WorkEntity> workGridList = new ArrayList<>();
        if (workKeys != null && workKeys.size() > 0) {
            for (int i = 0; i < workKeys.size(); i++) {
                WorkEntity workEntity = workEntityMap.get(workKeys.get(i));
                if (workEntity != null) {
                    workGridList.add(workEntity);
                }
            }
        }
        return workGridList;
    }

    /**
     * 设置宫格个数
     *
     * @param response 待办数量
     * @param levelOneGridMap 宫格id与宫格的对应
     */
    public void setWorkEntityNum(UndoNumberEntity.UndoNumberResponseData response, final Map<Integer, WorkEntity> levelOneGridMap) {
        // Nothing happens when the grid map is null or empty; otherwise the response is read
        // without a null check wherever a matching grid or granted sub-grid is found.
        if (levelOneGridMap != null && levelOneGridMap.size() > 0) {
            // 公告
            if (levelOneGridMap.get(AfficheActivityIds.HOME_ID) != null) {
                // Single grids take their count straight from the response; a grid id missing from
                // the map is simply skipped.
                levelOneGridMap.get(AfficheActivityIds.HOME_ID).setNum(response.unReadBulletinNumber);
            }

            // 巡检任务
            if (levelOneGridMap.get(PatrolActivityIds.SECOND_ID_TASK) != null) {
                levelOneGridMap.get(PatrolActivityIds.SECOND_ID_TASK).setNum(response.patrolTaskNumber);
            }
            // The authority trees are static fields of AuthorityEntity read at call time, so they
            // must already hold the current grants for the totals to match.
            Map<Integer, WorkEntity> secondGridMap = getSecondGridKeys(AuthorityEntity.patrolTrees);
            // A non-empty map means at least one patrol grid is granted.
            boolean isAuth = !secondGridMap.isEmpty();
            int num = 0;
            // The patrol home total counts tasks only when the patrol tree grants the task grid:
            // with 3 pending tasks and that grant the home shows 3, and without it 0.
            if (isAuth && secondGridMap.get(PatrolActivityIds.SECOND_ID_TASK) != null) {
                num += response.patrolTaskNumber;
            }

            // 巡检
            if (levelOneGridMap.get(PatrolActivityIds.HOME_ID) != null) {
                levelOneGridMap.get(PatrolActivityIds.HOME_ID).setNum(num);
            }

            // 需求审批
            if (levelOneGridMap.get(ServiceActivityIds.SECOND_ID_APPROVAL) != null) {
                levelOneGridMap.get(ServiceActivityIds.SECOND_ID_APPROVAL).setNum(response.unApprovalRequirementNumber);
            }
            // 需求处理
            if (levelOneGridMap.get(ServiceActivityIds.SECOND_ID_UN_FINISH) != null) {
                levelOneGridMap.get(ServiceActivityIds.SECOND_ID_UN_FINISH).setNum(response.undoRequirementNumber);
            }
            // 需求评价
            if (levelOneGridMap.get(ServiceActivityIds.SECOND_ID_EVALUATE) != null) {
                levelOneGridMap.get(ServiceActivityIds.SECOND_ID_EVALUATE).setNum(response.unEvaluateRequirementNumber);
            }
            // Example: with 2 to approve, 5 unfinished and 1 to evaluate, and a tree granting
            // approval and evaluation only, the service home shows 3.
            secondGridMap = getSecondGridKeys(AuthorityEntity.requipGridTrees);
            // num is reused for each module, so it must be reset here; otherwise the previous
            // module's total would be added to this one.
            num = 0;
            if (!secondGridMap.isEmpty()) {
                // 需求审批
                if (secondGridMap.get(ServiceActivityIds.SECOND_ID_APPROVAL) != null) {
                    num += response.unApprovalRequirementNumber;
                }
                // 需求处理
                if (secondGridMap.get(ServiceActivityIds.SECOND_ID_UN_FINISH) != null) {
                    num += response.undoRequirementNumber;
                }
                // 需求评价
                if (secondGridMap.get(ServiceActivityIds.SECOND_ID_EVALUATE) != null) {
                    num += response.unEvaluateRequirementNumber;
                }
            }

            // 服务需求
            if (levelOneGridMap.get(ServiceActivityIds.HOME_ID) != null) {
                levelOneGridMap.get(ServiceActivityIds.HOME_ID).setNum(num);
            }

            // 待抢单工单
            if (levelOneGridMap.get(WoActivityIds.SECOND_ID_UN_DO) != null) {
                // Sub-grids found in the level-one map get their own counts here regardless of the
                // authority trees, which affect only the home totals.
                levelOneGridMap.get(WoActivityIds.SECOND_ID_UN_DO).setNum(response.undoOrderNumber);
            }
            // 待做工单
            if (levelOneGridMap.get(WoActivityIds.SECOND_ID_ARRAGE) != null) {
                levelOneGridMap.get(WoActivityIds.SECOND_ID_ARRAGE).setNum(response.unArrangeOrderNumber);
            }

            // 审批工单
            if (levelOneGridMap.get(WoActivityIds.SECOND_ID_APPROVAL) != null) {
                levelOneGridMap.get(WoActivityIds.SECOND_ID_APPROVAL).setNum(response.unApprovalOrderNumber);
            }
            // 归档工单
            if (levelOneGridMap.get(WoActivityIds.SECOND_ID_ARCHIVE) != null) {
                levelOneGridMap.get(WoActivityIds.SECOND_ID_ARCHIVE).setNum(response.unArchivedOrderNumber);
            }
            // The work-order home total adds the undo, unarranged, unapproved and unarchived order
            // counts, each only when its sub-grid is granted.
            secondGridMap = getSecondGridKeys(AuthorityEntity.woGridTrees);
            num = 0;
            if (!secondGridMap.isEmpty()) {
                if (secondGridMap.get(WoActivityIds.SECOND_ID_UN_DO) != null) {
                    num += response.undoOrderNumber;
                }
                if (secondGridMap.get(WoActivityIds.SECOND_ID_ARRAGE) != null) {
                    num += response.unArrangeOrderNumber;
                }
                if (secondGridMap.get(WoActivityIds.SECOND_ID_APPROVAL) != null) {
                    num += response.unApprovalOrderNumber;
                }
                if (secondGridMap.get(WoActivityIds.SECOND_ID_ARCHIVE) != null) {
                    num += response.unArchivedOrderNumber;
                }
            }
            // 工单
            if (levelOneGridMap.get(WoActivityIds.HOME_ID) != null) {
                // The home grid is set even when no sub-grid is granted, in which case it shows 0.
                levelOneGridMap.get(WoActivityIds.HOME_ID).setNum(num);
            }

            // 保养计划
            if (levelOneGridMap.get(PPMActivityIds.HOME_ID) != null) {
                // Maintenance plans and contracts have no sub-grid sum; their home grid shows the
                // response count directly.
                levelOneGridMap.get(PPMActivityIds.HOME_ID).setNum(response.scheduledMaintainNumber);
            }

            // 物料预订记录
            if (levelOneGridMap.get(InventoryActivityIds.SECOND_ID_BOOK) != null) {
                levelOneGridMap.get(InventoryActivityIds.SECOND_ID_BOOK).setNum(response.materialBookNumber);
            }
            // 我的物料预订
            if (levelOneGridMap.get(InventoryActivityIds.SECOND_ID_MY_BOOK) != null) {
                levelOneGridMap.get(InventoryActivityIds.SECOND_ID_MY_BOOK).setNum(response.materialMyBookNumber);
            }
            // 物料预订审批
            if (levelOneGridMap.get(InventoryActivityIds.SECOND_ID_APPROVAL) != null) {
                levelOneGridMap.get(InventoryActivityIds.SECOND_ID_APPROVAL).setNum(response.unApprovalInventoryNumber);
            }
            // 物料出库
            if (levelOneGridMap.get(InventoryActivityIds.SECOND_ID_OUT) != null) {
                levelOneGridMap.get(InventoryActivityIds.SECOND_ID_OUT).setNum(response.toBeOutInventoryNumber);
            }
            // The inventory home total adds the booking, my-booking, approval and to-be-out
            // counts, each only when its sub-grid is granted.
            secondGridMap = getSecondGridKeys(AuthorityEntity.inventoryGridTrees);
            num = 0;
            if (!secondGridMap.isEmpty()) {
                if (secondGridMap.get(InventoryActivityIds.SECOND_ID_BOOK) != null) {
                    num += response.materialBookNumber;
                }
                if (secondGridMap.get(InventoryActivityIds.SECOND_ID_MY_BOOK) != null) {
                    num += response.materialMyBookNumber;
                }
                if (secondGridMap.get(InventoryActivityIds.SECOND_ID_APPROVAL) != null) {
                    num += response.unApprovalInventoryNumber;
                }
                if (secondGridMap.get(InventoryActivityIds.SECOND_ID_OUT) != null) {
                    num += response.toBeOutInventoryNumber;
                }
            }
            // 库存
            if (levelOneGridMap.get(InventoryActivityIds.HOME_ID) != null) {
                levelOneGridMap.get(InventoryActivityIds.HOME_ID).setNum(num);
            }
            // 合同管理
            if (levelOneGridMap.get(ContractActivityIds.HOME_ID) != null) {
                levelOneGridMap.get(ContractActivityIds.HOME_ID).setNum(response.contractNumber);
            }

            // 收款管理，未缴费
            if (levelOneGridMap.get(EPaymentActivityIds.SECOND_ID_UNPAY) != null) {
                levelOneGridMap.get(EPaymentActivityIds.SECOND_ID_UNPAY).setNum(response.unPaidPaymentNumber);
            }
            // 已缴费
            if (levelOneGridMap.get(EPaymentActivityIds.SECOND_ID_PAYED) != null) {
                levelOneGridMap.get(EPaymentActivityIds.SECOND_ID_PAYED).setNum(response.paidPaymentNumber);
            }
            // 待退款
            if (levelOneGridMap.get(EPaymentActivityIds.SECOND_ID_REFUND) != null) {
                levelOneGridMap.get(EPaymentActivityIds.SECOND_ID_REFUND).setNum(response.refundPaymentNumber);
            }
            // The payment home total includes the paid count along with the unpaid and refund
            // counts, each only when its sub-grid is granted.
            secondGridMap = getSecondGridKeys(AuthorityEntity.epaymentTrees);
            num = 0;
            if (!secondGridMap.isEmpty()) {
                if (secondGridMap.get(EPaymentActivityIds.SECOND_ID_UNPAY) != null) {
                    num += response.unPaidPaymentNumber;
                }
                // 已缴费
                if (secondGridMap.get(EPaymentActivityIds.SECOND_ID_PAYED) != null) {
                    num += response.paidPaymentNumber;
                }
                if (secondGridMap.get(EPaymentActivityIds.SECOND_ID_REFUND) != null) {
                    num += response.refundPaymentNumber;
                }
            }
            // 收款管理
            if (levelOneGridMap.get(EPaymentActivityIds.HOME_ID) != null) {
                levelOneGridMap.get(EPaymentActivityIds.HOME_ID).setNum(num);
            }

        }

    }

    /**
     * Returns an id-to-entity map of the grids a tree list grants, and callers treat an empty map
     * as nothing granted. Each tree's myKeys is resolved through the key table, so keys with no
     * entity drop out, and a later entity with the same id replaces an earlier one. Null or empty
     * trees give an empty map.
     */
    private Map<Integer, WorkEntity> getSecondGridKeys(List<AuthorityEntity.AuthorityTree> gridTrees) {
        List<WorkEntity> workKeyList = new ArrayList<>();
        Map<Integer, WorkEntity> workKeyMap = new HashMap<>();
        List<String> keyList = new ArrayList<>();
        if (gridTrees != null && gridTrees.size() > 0) {
            for (AuthorityEntity.AuthorityTree tree : gridTrees) {
                keyList.add(tree.myKeys);
            }
            // getInstance returns this same object, because the constructor is private and only
            // getInstance creates one, so this call does not build a second table.
            workKeyList.addAll(ManagerHelper.getInstance().getWorkEntityList(keyList));
            // An empty result leaves the map empty rather than null, so callers can call isEmpty
            // on it without a check.
            if (workKeyList.size() > 0) {
                for (WorkEntity workEntity : workKeyList) {
                    workKeyMap.put(workEntity.getId(), workEntity);
                }
            }
        }
        return workKeyMap;
    }


}
