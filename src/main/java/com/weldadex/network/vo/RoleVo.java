package com.weldadex.network.vo;

public class RoleVo {

    public static class ListBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
