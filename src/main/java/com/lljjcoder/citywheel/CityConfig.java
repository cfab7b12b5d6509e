/*
 * Immutable settings object for CityPickerView: callers chain Builder setters, call build(), and
 * pass the result to CityPickerView.setConfig, whose showCityPicker reads it through the getters
 * each time the dialog opens. The Builder starts from defaults, so a caller sets only what differs
 * from them. build() copies every builder field into a final field, so changing or reusing the
 * Builder afterwards leaves configs already built unchanged.
 */
package com.lljjcoder.citywheel;

/**
 * Settings of CityPickerView, built with CityConfig.Builder. Colours are "#RRGGBB" strings, text
 * sizes are sp. province/city/district name the rows selected when the picker opens.
 */
public class CityConfig {

    /**
     * Chooses the visible columns: PRO shows only provinces, PRO_CITY adds cities, PRO_CITY_DIS
     * adds districts too. CityPickerView compares with ==, so a null type shows the city column
     * but not the district one, and confirm then reports a city but no district.
     */
    public enum WheelType {
        PRO, PRO_CITY, PRO_CITY_DIS
    }

    /**
     * CityPickerView applies a text size only when it is above zero and a colour only when the
     * string is non-empty, so 0 or an empty string keeps the dialog layout's own value. A colour
     * that Color.parseColor cannot read makes it throw IllegalArgumentException when the picker
     * opens.
     */
    private final String title;
    private final int titleTextSize;
    private final String titleTextColor;
    private final String confirmText;
    private final int confirmTextSize;
    private final String confirmTextColor;
    private final String cancelText;
    private final int cancelTextSize;
    private final String cancelTextColor;
    private final WheelType wheelType;
    private final boolean showBackground;
    /**
     * Each column is 40dp high per visible row, and values below 1 count as 1; the default 5 gives
     * 200dp.
     */
    private final int visibleItemsCount;
    /**
     * Compared by exact String.equals against row names when the picker opens; null or no match
     * opens on the first row. city is searched only among the chosen province's children and
     * district only among the chosen city's, so a city from another province falls back to row 0.
     */
    private final String province;
    private final String city;
    private final String district;
    /**
     * An empty string keeps the ListView's own divider; lineHeigh is set as the divider height
     * either way, so 0 hides the lines.
     */
    private final String lineColor;
    private final int lineHeigh;
    /**
     * Read when the picker opens: provinces whose names start with one of the three words are left
     * out of the first column, and the shared dictionary itself is not changed.
     */
    private final boolean showGAT;
    /**
     * Picks between the platform's single-choice and activated row layouts.
     */
    private final boolean showCheck;

    /**
     * Private, so build() is the only way to create a config; it copies each of the builder's
     * nineteen values.
     */
    private CityConfig(Builder builder) {
        this.title = builder.title;
        this.titleTextSize = builder.titleTextSize;
        this.titleTextColor = builder.titleTextColor;
        this.confirmText = builder.confirmText;
        this.confirmTextSize = builder.confirmTextSize;
        this.confirmTextColor = builder.confirmTextColor;
        this.cancelText = builder.cancelText;
        this.cancelTextSize = builder.cancelTextSize;
        this.cancelTextColor = builder.cancelTextColor;
        this.wheelType = builder.wheelType;
        this.showBackground = builder.showBackground;
        this.visibleItemsCount = builder.visibleItemsCount;
        this.province = builder.province;
        this.city = builder.city;
        this.district = builder.district;
        this.lineColor = builder.lineColor;
        this.lineHeigh = builder.lineHeigh;
        this.showGAT = builder.showGAT;
        this.showCheck = builder.showCheck;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleTextSize() {
        return titleTextSize;
    }

    public String getTitleTextColor() {
        return titleTextColor;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public int getConfirmTextSize() {
        return confirmTextSize;
    }

    public String getConfirmTextColor() {
        return confirmTextColor;
    }

    public String getCancelText() {
        return cancelText;
    }

    public int getCancelTextSize() {
        return cancelTextSize;
    }

    public String getCancelTextColor() {
        return cancelTextColor;
    }

    public WheelType getWheelType() {
        return wheelType;
    }

    public boolean isShowBackground() {
        return showBackground;
    }

    public int getVisibleItemsCount() {
        return visibleItemsCount;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getLineColor() {
        return lineColor;
    }

    public int getLineHeigh() {
        return lineHeigh;
    }

    public boolean isShowGAT() {
        return showGAT;
    }

    public boolean isShowCheck() {
        return showCheck;
    }

    /**
     * Each setter overwrites one field and returns the same builder, so calls chain in any order
     * and the last call for a field wins.
     */
    public static class Builder {
        private String title = "选择地区";
        private int titleTextSize = 18;
        private String titleTextColor = "#FFFFFF";
        private String confirmText = "确定";
        private int confirmTextSize = 15;
        private String confirmTextColor = "#1677FF";
        private String cancelText = "取消";
        private int cancelTextSize = 15;
        private String cancelTextColor = "#1677FF";
        /**
         * The default shows all three columns; province, city and district stay null, so the
         * picker opens on the first row of each column.
         */
        private WheelType wheelType = WheelType.PRO_CITY_DIS;
        private boolean showBackground = true;
        private int visibleItemsCount = 5;
        private String province;
        private String city;
        private String district;
        private String lineColor = "#aaaaaa";
        private int lineHeigh = 1;
        private boolean showGAT = true;
        private boolean showCheck = false;

        public Builder() {
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleTextSize(int titleTextSize) {
            this.titleTextSize = titleTextSize;
            return this;
        }

        public Builder titleTextColor(String titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }

        public Builder confirTextColor(String confirmTextColor) {
            this.confirmTextColor = confirmTextColor;
            return this;
        }

        public Builder confirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder confirmTextSize(int confirmTextSize) {
            this.confirmTextSize = confirmTextSize;
            return this;
        }

        public Builder cancelTextColor(String cancelTextColor) {
            this.cancelTextColor = cancelTextColor;
            return this;
        }

        public Builder cancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder cancelTextSize(int cancelTextSize) {
            this.cancelTextSize = cancelTextSize;
            return this;
        }

        public Builder setCityWheelType(WheelType wheelType) {
            this.wheelType = wheelType;
            return this;
        }

        /**
         * Dims the screen behind the picker.
         */
        public Builder showBackground(boolean showBackground) {
            this.showBackground = showBackground;
            return this;
        }

        /**
         * Rows visible in each column.
         */
        public Builder visibleItemsCount(int visibleItemsCount) {
            this.visibleItemsCount = visibleItemsCount;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        // The columns are plain lists: they neither wrap around nor draw shadows, so the three
        // *Cyclic options and drawShadows are accepted for the callers' chains and have no effect.
        public Builder provinceCyclic(boolean provinceCyclic) {
            return this;
        }

        public Builder cityCyclic(boolean cityCyclic) {
            return this;
        }

        public Builder districtCyclic(boolean districtCyclic) {
            return this;
        }

        public Builder drawShadows(boolean drawShadows) {
            return this;
        }

        /**
         * Colour of the lines between rows.
         */
        public Builder setLineColor(String lineColor) {
            this.lineColor = lineColor;
            return this;
        }

        /**
         * Height in pixels of the lines between rows.
         */
        public Builder setLineHeigh(int lineHeigh) {
            this.lineHeigh = lineHeigh;
            return this;
        }

        /**
         * false leaves out 香港, 澳门 and 台湾.
         */
        public Builder setShowGAT(boolean showGAT) {
            this.showGAT = showGAT;
            return this;
        }

        /**
         * true marks the selected row of each column with a check mark instead of a highlight.
         */
        public Builder setShowCheck(boolean showCheck) {
            this.showCheck = showCheck;
            return this;
        }

        /**
         * May be called repeatedly; each call returns a new CityConfig holding the builder's
         * values at that moment.
         */
        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
