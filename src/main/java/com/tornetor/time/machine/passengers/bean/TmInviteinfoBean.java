/*
 * Invite response extending TmBaseMessage with a coupon amount, a return percentage and a QR code
 * address, all strings, plus share parameters. Fields are package-private behind plain accessors
 * and read back null until set.
 */
package com.tornetor.time.machine.passengers.bean;

public class TmInviteinfoBean extends TmBaseMessage{
    String couponAmount ;
    /**
     * Kept as text, so a value such as "5" must be parsed before any percentage arithmetic.
     */
    String returnPercentage ;
    String qrcodeUrl;
    ShareParams shareParams ;

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getReturnPercentage() {
        return returnPercentage;
    }

    public void setReturnPercentage(String returnPercentage) {
        this.returnPercentage = returnPercentage;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public ShareParams getShareParams() {
        return shareParams;
    }

    public void setShareParams(ShareParams shareParams) {
        this.shareParams = shareParams;
    }

    /**
     * ShareParams is an inner, not static, class: each instance holds a reference to its
     * TmInviteinfoBean, and outside code creates it through that instance.
     */
    public class ShareParams {
        /**
         * Title, description and three URL strings; none is checked for format.
         */
        String title;
        String desc ;
        String logoUrl;
        String logoBigUrl ;
        String friendUrl ;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getLogoBigUrl() {
            return logoBigUrl;
        }

        public void setLogoBigUrl(String logoBigUrl) {
            this.logoBigUrl = logoBigUrl;
        }

        public String getFriendUrl() {
            return friendUrl;
        }

        public void setFriendUrl(String friendUrl) {
            this.friendUrl = friendUrl;
        }
    }
}
