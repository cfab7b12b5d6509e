/*
 * Lists roles as id and name pairs; setId is the only setter, so the id is the only value of an
 * entry that can be changed after it is filled.
 */
package com.weldadex.network.vo;

import java.util.List;

public class RoleVo {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String roleName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRoleName() {
            return roleName;
        }
    }
}
