/*
 * Models a record that pairs a jwt string with a nested UserInfoDTO of profile values. Every field
 * except vipLevel matches a key named in a doc comment. The outer object holds only two
 * references, and the nested class holds the profile values. Numbers are kept as boxed Long and
 * Integer, so an unset value stays null rather than zero. Callers read and write everything
 * through plain getters and setters, except vipLevel, which is a public int used directly.
 */
package com.welritix.cn.data;

public class Usern {
    /**
     * jwt : string
     * userInfo : {}
     */

    private String jwt;
    /**
     * Held by reference: getUserInfo returns this same object, so edits made through it change
     * what this Usern holds. It stays null until setUserInfo runs.
     */
    private UserInfoDTO userInfo;

    public String getJwt() {
        return jwt;
    }

    public UserInfoDTO getUserInfo() {
        return userInfo;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public void setUserInfo(UserInfoDTO userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Flat holder of profile values. Each *Str field sits beside a numeric counterpart
     * (memberStatus and memberStatusStr, sex and sexStr, status and statusStr, memberExpireTime
     * and memberExpireTimeStr), and each is set on its own, so nothing here keeps a pair
     * consistent.
     */
    public static class UserInfoDTO {
        /**
         * avatar : string
         * email : string
         * memberExpireTime : 0
         * memberExpireTimeStr : string
         * memberStatus : 0
         * memberStatusStr : string
         * nickname : string
         * registerTime : string
         * remainNum : 0
         * sex : 0
         * sexStr : string
         * status : 0
         * statusStr : string
         * userId : string
         */

        private String avatar;
        private String email;
        /**
         * Boxed Long, so an unset expiry is null, not 0. Unboxing getMemberExpireTime() into a
         * long while it is null throws NullPointerException.
         */
        private Long memberExpireTime;
        private String memberExpireTimeStr;
        private Integer memberStatus;
        private String memberStatusStr;
        private String nickname;
        private String registerTime;
        /**
         * Starts null like the other Integer fields. A caller writing getRemainNum() > 0 unboxes
         * it and throws NullPointerException if it was never set.
         */
        private Integer remainNum;
        private Integer sex;
        private String sexStr;
        private Integer status;
        private String statusStr;
        private String userId;
        /**
         * Public int outside the accessor pattern and not among the listed keys. It defaults to 0
         * rather than null.
         */
        public int vipLevel;
        public String getAvatar() {
            return avatar;
        }

        public String getEmail() {
            return email;
        }

        public Long getMemberExpireTime() {
            return memberExpireTime;
        }

        public String getMemberExpireTimeStr() {
            return memberExpireTimeStr;
        }

        public Integer getMemberStatus() {
            return memberStatus;
        }

        public String getMemberStatusStr() {
            return memberStatusStr;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public Integer getRemainNum() {
            return remainNum;
        }

        public Integer getSex() {
            return sex;
        }

        public String getSexStr() {
            return sexStr;
        }

        public Integer getStatus() {
            return status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getUserId() {
            return userId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setMemberExpireTime(Long memberExpireTime) {
            this.memberExpireTime = memberExpireTime;
        }

        public void setMemberExpireTimeStr(String memberExpireTimeStr) {
            this.memberExpireTimeStr = memberExpireTimeStr;
        }

        public void setMemberStatus(Integer memberStatus) {
            this.memberStatus = memberStatus;
        }

        public void setMemberStatusStr(String memberStatusStr) {
            this.memberStatusStr = memberStatusStr;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }

        public void setRemainNum(Integer remainNum) {
            this.remainNum = remainNum;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public void setSexStr(String sexStr) {
            this.sexStr = sexStr;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
