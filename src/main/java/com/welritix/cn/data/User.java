/*
 * Serializable holder that pairs a jwt string with a profile object and nests UserInfoDTO, a bean
 * of profile fields. Both classes only store what their setters receive, with no checks or derived
 * values.
 */
package com.welritix.cn.data;

import java.io.Serializable;

public class User implements Serializable {
    private String jwt;
    /**
     * This object is serialized along with the User, so the instance held here must itself be
     * Serializable for SpUtils.setObject to store the User.
     */
    private Usern.UserInfoDTO userInfo;

    public String getJwt() {
        return this.jwt;
    }

    public Usern.UserInfoDTO getUserInfo() {
        return this.userInfo;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public void setUserInfo(Usern.UserInfoDTO userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Not Serializable itself. Its boxed Long and Integer fields stay null until set, while
     * vipLevel is a public int that starts at 0 and has no getter or setter.
     */
    public static class UserInfoDTO {
        private String avatar;
        private String email;
        /**
         * Numeric fields have text twins: memberExpireTime, memberStatus, sex and status each pair
         * with a Str field. Each setter fills only its own field, so nothing keeps a pair in step;
         * setting sex to 1 leaves sexStr unchanged.
         */
        private Long memberExpireTime;
        private String memberExpireTimeStr;
        private Integer memberStatus;
        private String memberStatusStr;
        private String nickname;
        private String registerTime;
        private Integer remainNum;
        private Integer sex;
        private String sexStr;
        private Integer status;
        private String statusStr;
        private String userId;
        public int vipLevel;

        public String getAvatar() {
            return this.avatar;
        }

        public String getEmail() {
            return this.email;
        }

        public Long getMemberExpireTime() {
            return this.memberExpireTime;
        }

        public String getMemberExpireTimeStr() {
            return this.memberExpireTimeStr;
        }

        public Integer getMemberStatus() {
            return this.memberStatus;
        }

        public String getMemberStatusStr() {
            return this.memberStatusStr;
        }

        public String getNickname() {
            return this.nickname;
        }

        public String getRegisterTime() {
            return this.registerTime;
        }

        public Integer getRemainNum() {
            return this.remainNum;
        }

        public Integer getSex() {
            return this.sex;
        }

        public String getSexStr() {
            return this.sexStr;
        }

        public Integer getStatus() {
            return this.status;
        }

        public String getStatusStr() {
            return this.statusStr;
        }

        public String getUserId() {
            return this.userId;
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
