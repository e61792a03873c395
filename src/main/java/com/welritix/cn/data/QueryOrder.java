/*
 * Holds an order lookup result made of two nested parts, the order's state and the user's account
 * details, each a plain bean with getters and setters. Nothing here checks or converts values, and
 * both nested references stay null until set. None of these classes implements Serializable,
 * unlike most beans in this package.
 */
package com.welritix.cn.data;

public class QueryOrder {

    /**
     * Either part can be null, so callers must check before reading nested fields.
     */
    private OrderResultDTO orderResult;
    private UserInfoDTO userInfo;

    public OrderResultDTO getOrderResult() {
        return orderResult;
    }

    public void setOrderResult(OrderResultDTO orderResult) {
        this.orderResult = orderResult;
    }

    public UserInfoDTO getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoDTO userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Carries the order number, status code, its text form and pay time as given.
     */
    public static class OrderResultDTO {

        private String orderNo;
        /**
         * Boxed Integer, so null when absent.
         */
        private Integer orderStatus;
        /**
         * Held separately from orderStatus; no code here derives one from the other, so each must
         * be set on its own.
         */
        private String orderStatusStr;
        /**
         * Kept as a String with no parsing or format check.
         */
        private String payTime;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public Integer getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(Integer orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderStatusStr() {
            return orderStatusStr;
        }

        public void setOrderStatusStr(String orderStatusStr) {
            this.orderStatusStr = orderStatusStr;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }
    }

    /**
     * Carries user account fields as given, each with a getter and setter and no checks.
     */
    public static class UserInfoDTO {

        private String avatar;
        private String email;
        /**
         * memberExpireTime is a boxed Long and memberExpireTimeStr a separate String; setting one
         * never updates the other.
         */
        private Long memberExpireTime;
        private String memberExpireTimeStr;
        /**
         * memberStatus, remainNum, sex and status are boxed Integers that are null when absent,
         * and unboxing a null one throws NullPointerException.
         */
        private Integer memberStatus;
        /**
         * Like the other Str fields, this text is stored independently of its numeric partner.
         */
        private String memberStatusStr;
        private String nickname;
        /**
         * Stored as a String, unlike memberExpireTime, which is a Long.
         */
        private String registerTime;
        private Integer remainNum;
        private Integer sex;
        /**
         * sexStr and sex are set separately, so they can disagree if only one is updated.
         */
        private String sexStr;
        private Integer status;
        private String statusStr;
        /**
         * userId is a String, not a number, so comparisons must use equals.
         */
        private String userId;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public Long getMemberExpireTime() {
            return memberExpireTime;
        }

        public void setMemberExpireTime(Long memberExpireTime) {
            this.memberExpireTime = memberExpireTime;
        }

        public String getMemberExpireTimeStr() {
            return memberExpireTimeStr;
        }

        public void setMemberExpireTimeStr(String memberExpireTimeStr) {
            this.memberExpireTimeStr = memberExpireTimeStr;
        }

        public Integer getMemberStatus() {
            return memberStatus;
        }

        public void setMemberStatus(Integer memberStatus) {
            this.memberStatus = memberStatus;
        }

        public String getMemberStatusStr() {
            return memberStatusStr;
        }

        public void setMemberStatusStr(String memberStatusStr) {
            this.memberStatusStr = memberStatusStr;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }

        public Integer getRemainNum() {
            return remainNum;
        }

        public void setRemainNum(Integer remainNum) {
            this.remainNum = remainNum;
        }

        public Integer getSex() {
            return sex;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public String getSexStr() {
            return sexStr;
        }

        public void setSexStr(String sexStr) {
            this.sexStr = sexStr;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
