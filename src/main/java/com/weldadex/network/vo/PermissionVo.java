/*
 * Models a three-level menu tree as nested mutable holders: the outer class holds a top entry and
 * a list of ChildBeanX, each ChildBeanX holds a list of ChildBean, and each ChildBean holds a
 * List<?> with no fixed element type. Every level repeats the same eleven String fields plus
 * child, and the levels share no base type, so code walking the tree must handle each class
 * separately. Nothing here sorts, filters or links levels; ordering and enable values are only
 * stored as text, and each child list is whatever reference was assigned, possibly null.
 */
package com.weldadex.network.vo;

import java.util.List;

public class PermissionVo {

    private String appId;
    private String component;
    /**
     * Stored as text only; no entry is filtered out here based on this value.
     */
    private String enable;
    private String id;
    private String menuIcon;
    /**
     * Text that nothing checks against the entry's actual nesting depth.
     */
    private String menuLevel;
    private String menuName;
    /**
     * Held as a String, so compared as text "10" comes before "9"; parse it to an int before
     * sorting entries numerically.
     */
    private String sort;
    private String menuTitle;
    private String menuType;
    private String menuUrl;
    /**
     * null until set; callers iterating it must check for null first.
     */
    private List<ChildBeanX> child;

    public String getAppId() {
        return appId;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this entry's
     * children.
     */
    public List<ChildBeanX> getChild() {
        return child;
    }

    public String getComponent() {
        return component;
    }

    public String getEnable() {
        return enable;
    }

    public String getId() {
        return id;
    }

    public String getMenuIcon() {
        return menuIcon;
    }

    public String getMenuLevel() {
        return menuLevel;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getMenuTitle() {
        return menuTitle;
    }

    public String getMenuType() {
        return menuType;
    }

    public String getMenuUrl() {
        return menuUrl;
    }

    public String getSort() {
        return sort;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Stores the caller's list reference, not a copy; later changes to that list show through
     * getChild.
     */
    public void setChild(List<ChildBeanX> child) {
        this.child = child;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMenuIcon(String menuIcon) {
        this.menuIcon = menuIcon;
    }

    public void setMenuLevel(String menuLevel) {
        this.menuLevel = menuLevel;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public void setMenuUrl(String menuUrl) {
        this.menuUrl = menuUrl;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * Static nested class, so it holds no reference to a PermissionVo and can be created on its
     * own; it mirrors the outer fields one level down.
     */
    public static class ChildBeanX {

        private String appId;
        private String component;
        private String enable;
        private String id;
        private String menuIcon;
        private String menuLevel;
        private String menuName;
        private String sort;
        private String menuTitle;
        private String menuType;
        private String menuUrl;
        /**
         * Typed to ChildBean, one level deeper; null until set.
         */
        private List<ChildBean> child;

        public String getAppId() {
            return appId;
        }

        /**
         * Same list reference that was set, so changes through it reach this entry.
         */
        public List<ChildBean> getChild() {
            return child;
        }

        public String getComponent() {
            return component;
        }

        public String getEnable() {
            return enable;
        }

        public String getId() {
            return id;
        }

        public String getMenuIcon() {
            return menuIcon;
        }

        public String getMenuLevel() {
            return menuLevel;
        }

        public String getMenuName() {
            return menuName;
        }

        public String getMenuTitle() {
            return menuTitle;
        }

        public String getMenuType() {
            return menuType;
        }

        public String getMenuUrl() {
            return menuUrl;
        }

        public String getSort() {
            return sort;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        /**
         * Keeps the given reference without copying, so later changes to it by the caller are
         * visible here.
         */
        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        public void setComponent(String component) {
            this.component = component;
        }

        public void setEnable(String enable) {
            this.enable = enable;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMenuIcon(String menuIcon) {
            this.menuIcon = menuIcon;
        }

        public void setMenuLevel(String menuLevel) {
            this.menuLevel = menuLevel;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public void setMenuTitle(String menuTitle) {
            this.menuTitle = menuTitle;
        }

        public void setMenuType(String menuType) {
            this.menuType = menuType;
        }

        public void setMenuUrl(String menuUrl) {
            this.menuUrl = menuUrl;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        /**
         * Static and nested inside ChildBeanX, so outside code names it
         * PermissionVo.ChildBeanX.ChildBean; it is the deepest typed level of the tree.
         */
        public static class ChildBean {

            private String appId;
            private String component;
            private String enable;
            private String id;
            private String menuIcon;
            private String menuLevel;
            private String menuName;
            private String sort;
            private String menuTitle;
            private String menuType;
            private String menuUrl;
            /**
             * Wildcard element type, so elements come out as Object and nothing except null can be
             * added through this reference.
             */
            private List<?> child;

            public String getAppId() {
                return appId;
            }

            /**
             * Elements must be checked with instanceof and cast by the caller before use.
             */
            public List<?> getChild() {
                return child;
            }

            public String getComponent() {
                return component;
            }

            public String getEnable() {
                return enable;
            }

            public String getId() {
                return id;
            }

            public String getMenuIcon() {
                return menuIcon;
            }

            public String getMenuLevel() {
                return menuLevel;
            }

            public String getMenuName() {
                return menuName;
            }

            public String getMenuTitle() {
                return menuTitle;
            }

            public String getMenuType() {
                return menuType;
            }

            public String getMenuUrl() {
                return menuUrl;
            }

            public String getSort() {
                return sort;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            /**
             * Accepts a list of any element type; no check is made on what it holds.
             */
            public void setChild(List<?> child) {
                this.child = child;
            }

            public void setComponent(String component) {
                this.component = component;
            }

            public void setEnable(String enable) {
                this.enable = enable;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMenuIcon(String menuIcon) {
                this.menuIcon = menuIcon;
            }

            public void setMenuLevel(String menuLevel) {
                this.menuLevel = menuLevel;
            }

            public void setMenuName(String menuName) {
                this.menuName = menuName;
            }

            public void setMenuTitle(String menuTitle) {
                this.menuTitle = menuTitle;
            }

            public void setMenuType(String menuType) {
                this.menuType = menuType;
            }

            public void setMenuUrl(String menuUrl) {
                this.menuUrl = menuUrl;
            }

            /**
             * Any text is accepted, including values that do not parse as a number.
             */
            public void setSort(String sort) {
                this.sort = sort;
            }
        }
    }
}
