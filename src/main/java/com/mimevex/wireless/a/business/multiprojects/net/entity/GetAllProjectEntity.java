package com.mimevex.wireless.a.business.multiprojects.net.entity;

import com.mimevex.wireless.a.business.others.SystemConfig;
import com.mimevex.wireless.fm_library.net.BaseRequest;
import com.mimevex.wireless.fm_library.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 获取用户的全部项目(按分组)
 */
public class GetAllProjectEntity {

    /**
     * Asks for every project of one user, grouped; the reply is GetAllProjectResponseDataResponse.
     */
    public static class GetAllProjectRequest extends BaseRequest {

        public Long userId;

        public GetAllProjectRequest(Long userId) {
            this.userId = userId;
        }

        @Override
        public String getUrl() {
            // The path is appended to SystemConfig.SERVER_URL, then passed to wrapUrl.
            return wrapUrl(SystemConfig.SERVER_URL + "/m/v1/project/list");
        }
    }

    public static class GetAllProjectResponseDataResponse extends BaseResponse<List<ProjectGroup>> {
    }

    /**
     * 项目分组
     */
    public static class ProjectGroup {
        public String name;
        public List<Project> projects;
    }

    /**
     * 项目
     */
    public static class Project implements Serializable {
        /**
         * Fixed so serialized Project objects keep matching this class.
         */
        private static final long serialVersionUID = 1L;
        public Long projectId;
        public String name;
        public String city;
        public String province;
        public String status;
        public Long imgId;
        public int msgCount;
    }

    /**
     * 列表项类型: 分组 / 项目
     */
    public enum ItemType {
        /**
         * GROUP rows carry a ProjectGroup in ListItemEntity.data, CHILD rows a Project.
         */
        GROUP, CHILD
    }

    /**
     * 列表项: 分组(ProjectGroup)或项目(Project)
     */
    public static class ListItemEntity {
        public ItemType type;
        /**
         * Typed Object, so readers cast it by type; the two must agree.
         */
        public Object data;

        public ListItemEntity(ItemType type, Object data) {
            this.type = type;
            this.data = data;
        }
    }
}
