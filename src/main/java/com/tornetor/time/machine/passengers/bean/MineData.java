/*
 * Mutable holder for a user profile summary: name, type and auth codes with their text, pending
 * counts, several flags, a nested activity image and a safety level. Setters store values
 * unchanged, and nothing keeps paired fields such as userType and userTypeStr in step. toString
 * prints every field and reaches into ActivityImageInfo through that class's own toString.
 */
package com.tornetor.time.machine.passengers.bean;

public class MineData {

    private String userName;
    /**
     * Numeric type code, stored separately from userTypeStr; an unset value reads 0, and changing
     * one does not update the other.
     */
    private int userType;
    private String userTypeStr;
    /**
     * Like userType, auth has text companions, authStr and authButtonStr, that are each set on
     * their own.
     */
    private int auth;
    private String authStr;
    private String authButtonStr;
    /**
     * The three counts default to 0 until set; the code places no bound or sign check on them.
     */
    private int countStayPayOrder;
    private int countStayUseCoupons;
    private int countStayUseRedeemCode;
    /**
     * Boolean flags default to false; their getters use the isX form, so hasBindPhone is read
     * through isHasBindPhone.
     */
    private boolean securityReminder;
    private boolean about;
    private boolean hasBindPhone;
    private boolean hasBindEmail;
    /**
     * May stay null; toString then prints activityImageInfo=null rather than failing, since string
     * concatenation turns a null reference into the text null.
     */
    private ActivityImageInfo activityImageInfo;
    private String safetyLevel;
    private boolean showMineRed;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getUserTypeStr() {
        return userTypeStr;
    }

    public void setUserTypeStr(String userTypeStr) {
        this.userTypeStr = userTypeStr;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public String getAuthStr() {
        return authStr;
    }

    public void setAuthStr(String authStr) {
        this.authStr = authStr;
    }

    public String getAuthButtonStr() {
        return authButtonStr;
    }

    public void setAuthButtonStr(String authButtonStr) {
        this.authButtonStr = authButtonStr;
    }

    public int getCountStayPayOrder() {
        return countStayPayOrder;
    }

    public void setCountStayPayOrder(int countStayPayOrder) {
        this.countStayPayOrder = countStayPayOrder;
    }

    public int getCountStayUseCoupons() {
        return countStayUseCoupons;
    }

    public void setCountStayUseCoupons(int countStayUseCoupons) {
        this.countStayUseCoupons = countStayUseCoupons;
    }

    public int getCountStayUseRedeemCode() {
        return countStayUseRedeemCode;
    }

    public void setCountStayUseRedeemCode(int countStayUseRedeemCode) {
        this.countStayUseRedeemCode = countStayUseRedeemCode;
    }

    public boolean isSecurityReminder() {
        return securityReminder;
    }

    public void setSecurityReminder(boolean securityReminder) {
        this.securityReminder = securityReminder;
    }

    public boolean isAbout() {
        return about;
    }

    public void setAbout(boolean about) {
        this.about = about;
    }

    public boolean isHasBindPhone() {
        return hasBindPhone;
    }

    public void setHasBindPhone(boolean hasBindPhone) {
        this.hasBindPhone = hasBindPhone;
    }

    public boolean isHasBindEmail() {
        return hasBindEmail;
    }

    public void setHasBindEmail(boolean hasBindEmail) {
        this.hasBindEmail = hasBindEmail;
    }

    public ActivityImageInfo getActivityImageInfo() {
        return activityImageInfo;
    }

    public void setActivityImageInfo(ActivityImageInfo activityImageInfo) {
        this.activityImageInfo = activityImageInfo;
    }

    public String getSafetyLevel() {
        return safetyLevel;
    }

    public void setSafetyLevel(String safetyLevel) {
        this.safetyLevel = safetyLevel;
    }

    public boolean isShowMineRed() {
        return showMineRed;
    }

    public void setShowMineRed(boolean showMineRed) {
        this.showMineRed = showMineRed;
    }

    /**
     * String fields are wrapped in single quotes and numbers and booleans are not: userName "abc"
     * and userType 2 give MineData{userName='abc', userType=2, ... An unset userName prints as
     * 'null', which looks the same as the text null.
     */
    @Override
    public String toString() {
        return "MineData{" +
                "userName='" + userName + '\'' +
                ", userType=" + userType +
                ", userTypeStr='" + userTypeStr + '\'' +
                ", auth=" + auth +
                ", authStr='" + authStr + '\'' +
                ", authButtonStr='" + authButtonStr + '\'' +
                ", countStayPayOrder=" + countStayPayOrder +
                ", countStayUseCoupons=" + countStayUseCoupons +
                ", countStayUseRedeemCode=" + countStayUseRedeemCode +
                ", securityReminder=" + securityReminder +
                ", about=" + about +
                ", hasBindPhone=" + hasBindPhone +
                ", hasBindEmail=" + hasBindEmail +
                ", activityImageInfo=" + activityImageInfo +
                ", safetyLevel='" + safetyLevel + '\'' +
                ", showMineRed=" + showMineRed +
                '}';
    }

    /**
     * Static nested class, so it can be created without a MineData instance; it holds an image
     * address, a jump address and an int type that defaults to 0.
     */
    public static class ActivityImageInfo {
        private String imageUrl;
        private String jumpUrl;
        private int type;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Same quoting rule as the outer toString: imageUrl "a" and type 1 with jumpUrl unset give
         * ActivityImageInfo{imageUrl='a', jumpUrl='null', type=1}.
         */
        @Override
        public String toString() {
            return "ActivityImageInfo{" +
                    "imageUrl='" + imageUrl + '\'' +
                    ", jumpUrl='" + jumpUrl + '\'' +
                    ", type=" + type +
                    '}';
        }
    }
}
